package app.databinding2

import android.util.Base64
import app.live.permission.md5
import java.net.URLEncoder

/**
 * The express-tracking request signature: Base64 of the lowercase MD5 of the request data and the app key.
 */
object SignUtils {
    @JvmStatic
    fun urlEncode(text: String, charset: String): String = URLEncoder.encode(text, charset)

    @JvmStatic
    fun sign(content: String, keyValue: String, charset: String): String =
        Base64.encodeToString(md5(content + keyValue).lowercase().toByteArray(charset(charset)), Base64.NO_WRAP)
}
