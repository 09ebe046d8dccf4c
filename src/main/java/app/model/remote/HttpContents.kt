/*
 * Provides request-signing values for the HTTP layer: key name constants, device and app details
 * that are read once and then cached, and an MD5 signature over the request parameters. sign
 * gathers GET query parameters or POST form or JSON fields into a map sorted by key. It puts the
 * app id, timestamp and a seconds-level salt first, joins everything as key=value pairs with &,
 * then hashes the string and uppercases it. All members sit on the companion, so their values are
 * shared process-wide, and the var fields can be overwritten by any caller.
 */
package app.model.remote

import android.os.Build
import com.pelvavex.mini.helper.utils.DeviceUtils
import app.live.permission.md5
import com.pelvavex.mini.App
import com.pelvavex.mini.BuildConfig
import okhttp3.FormBody
import okhttp3.Request
import okio.Buffer
import org.json.JSONObject
import java.util.Locale
import java.util.TreeMap

class HttpContents {
    companion object {
        const val deviceKey = "Device"
        const val timestampKey = "Timestamp"
        const val accessTokenKey = "AccessToken"
        const val phoneModelKey = "PhoneModel"
        const val osVersionKey = "OsVersion"
        const val deviceIdfaImeiKey = "DeviceIdfaImei"
        const val appVersionKey = "AppVersion"

        // 首次读取时获取
        var versionName: String = ""
            get() {
                // The value is cached only once it is non-empty, so an empty result from
                // DeviceUtils is fetched again on the next read.
                if (field.isEmpty()) {
                    field = DeviceUtils.getVersionName(App.instance())
                }
                return field
            }

        var phoneModel: String = Build.MODEL

        var osVersion: String = Build.VERSION.RELEASE

        // 首次读取时获取
        var imei: String = ""
            get() {
                if (field.isEmpty()) {
                    field = DeviceUtils.getIMEI(App.instance())
                }
                return field
            }

        var deviceIdfa: String = ""

         /**
          * The id is chosen by the hash code of the build flavor name. One hash selects the long
          * id, and every other flavor gets "51".
          */
         val appId: String = when (BuildConfig.FLAVOR.hashCode()) {
            3470485 -> "510000001"
            else -> "51"
        }
        /**
         * Captured when the companion is first initialized, not when the app process starts.
         */
        var startTime =   System.currentTimeMillis()

        /** The current time in milliseconds, which the live calendar's day labels compare against. */
        val currentTime: Long
            get() = System.currentTimeMillis()


          fun sign(request: Request,timestamp:Long): String {

            // TreeMap keeps keys in ascending order, so the signature does not depend on the order
            // of the parameters. A repeated key keeps its last value. Methods other than GET and
            // POST add no parameters.
            val treeMap = TreeMap<String,Any?>()
            // get
            if (request.method == "GET") {
                val header = request.url.newBuilder().build()
                header.queryParameterNames.forEach {
                    treeMap.put(it,header.queryParameter(it))
                }
            }

            // post
            else if(request.method == "POST") {


                if (request.body is FormBody) {

                    val body = request.body as FormBody
                    val size = body.size
                    for(i in 0 until size){
                        treeMap.put( body.name(i), body.value(i))

                    }

                } else {

                    try {
                        val buffer =  Buffer()
                        request.body?.writeTo(buffer)
                        var params = buffer.readUtf8()
                        // Only a body containing "{" is parsed as JSON. Only top-level keys are
                        // added, and nested objects enter as their toString text. A body that
                        // fails to read or parse adds nothing.
                        if (params.isNotEmpty() && params.contains("{")) {
                            val jsonObject = JSONObject(params)
                            jsonObject.keys().forEach {key ->
                                treeMap.put(key!!, jsonObject.get(key))
                            }
                        }

                    } catch (e: Exception) {
                    }

                }

            }

            val sb = StringBuilder()
            // Example: timestamp 12345 and query ?b=2&a=1 give
            // "AppId=51&Timestamp=12345&Salt=12&a=1&b=2" once the trailing & is cut. A query
            // parameter without a value is written as null.
            sb.append("AppId=$appId&$timestampKey=$timestamp&Salt=${timestamp/1000}&")
            for((key,value) in treeMap) {
                sb.append("${key}=${value}&")
            }
            // The prefix always ends in &, so exactly one trailing separator is removed, even when
            // the map is empty.
            if(sb.endsWith("&")){
                sb.replace(sb.length - 1, sb.length, "")
            }

            var sign = sb.toString()
            // md5加密并且转大写
            sign = md5(sign).uppercase(java.util.Locale.US)
            return sign
        }

    }

}
