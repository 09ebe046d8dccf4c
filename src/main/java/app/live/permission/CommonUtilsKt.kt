/*
 * Stateless helpers for hex encoding, the md5 and salted sha1 digests built on it,
 * password-composition checks, number and timestamp formatting, and builders for Gson JSON trees
 * and OkHttp JSON bodies. isValidPassword combines the three single-class regex checks, and
 * timeAgo falls back to formatTime for older timestamps.
 */
@file:JvmName("CommonUtilsKt")

package app.live.permission

import android.annotation.SuppressLint
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.RequestBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.regex.Pattern

/**
 * 将字节转换成16进制
 */
fun bytesToHex(bytes: ByteArray): String {
    // Each byte is masked to 0..255 and padded to two lowercase digits, so the output is twice the
    // byte count long. For example, 0x0A gives "0a" and -1 gives "ff".
    val sb = StringBuilder()
    for (b in bytes) {
        val hex = Integer.toHexString(b.toInt() and 0xff)
        if (hex.length == 1) {
            sb.append('0').append(hex)
        } else {
            sb.append(hex)
        }
    }
    return sb.toString()
}

/**
 * 将内容进行md5
 */
fun md5(value: String): String {
    // Digests the UTF-8 bytes. If MD5 is unavailable, the input itself is returned instead of a
    // hash.
    try {
        val md = MessageDigest.getInstance("MD5")
        val bytes = md.digest(value.toByteArray())
        return bytesToHex(bytes)
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
    }
    return value
}

/**
 * 将内容加盐后进行sha1
 */
fun sha1(value: String): String {
    // A fixed suffix is appended before hashing, so the result differs from a plain SHA-1 of the
    // value. If the algorithm is missing, an empty string is returned.
    val a = value + "YOUR_SALT_HERE"
    try {
        val md = MessageDigest.getInstance("SHA-1")
        val bytes = md.digest(a.toByteArray())
        return bytesToHex(bytes)
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
    }
    return ""
}

fun isAlphabeticPassword(password: String): Boolean {
    // The lookahead needs at least one letter and the body allows only letters, so this matches
    // strings of 6 to 16 letters. The numeric and symbol checks below follow the same shape.
    val p = Pattern.compile("^(?=.*[A-Za-z])[A-Za-z]{6,16}\$")
    val m = p.matcher(password)
    return m.find()
}

fun isNumericPassword(password: String): Boolean {
    val p = Pattern.compile("^(?=.*\\d)[\\d]{6,16}\$")
    val m = p.matcher(password)
    return m.find()
}

fun isSymbolPassword(password: String): Boolean {
    val p =
        Pattern.compile("^(?=.*[{}#%^*+=_/|~<>\$￥,.?!:—;\\-()@&])[{}#%^*+=_/|~<>\$￥,.?!:—;\\-()@&]{6,16}\$")
    val m = p.matcher(password)
    return m.find()
}

/**
 * Rejects any space and any 6 to 16 character string made of one class only. For example, "abcdef"
 * fails as all letters, while "abc123" matches no single-class pattern and passes.
 */
fun isValidPassword(password: String): Boolean {
    //空格
    if (password.contains(" "))
        return false
    //单一字母
    if (isAlphabeticPassword(password))
        return false
    //单一数字
    if (isNumericPassword(password))
        return false
    //单一字符
    if (isSymbolPassword(password))
        return false
    return true
}

/**
 * 扩展或添加内容
 */
inline fun buildOptions(init: JsonArray.() -> Unit) = JsonArray().apply(init)

/**
 * 去掉String类型double的尾部0，格式化成整数
 */
fun trimTrailingZeros(value: Double): String {
    // Shadows the parameter with its text form. For 100.0, "100.0" loses its trailing zero to
    // become "100." and then the dot, giving "100"; 2.5 stays "2.5".
    var value = value.toString()
    if (value.indexOf(".") > 0) {
        //去掉多余的0
        value = value.replace("0+?$".toRegex(), "")
        //如最后一位是.则去掉
        value = value.replace("[.]$".toRegex(), "")
    }
    return value
}

/**
 * double类型数据 转换成 String
 *
 * double类型数据 以整数显示100.00 显示100 以double显示100.00
 */
fun formatNumber(score: Double): String {
    // Double.toString renders 100.0 as "100.0", which ends in ".0" and is truncated to "100"; 99.5
    // is returned as "99.5".
    val strScore = score.toString()
    return if (strScore.endsWith(".00") || strScore.endsWith(".0")) {
        score.toInt().toString()
    } else strScore
}


/**
 * 扩展或添加内容
 */
inline fun buildParams(init: JsonObject.() -> Unit) = JsonObject().apply(init)


fun createJsonBody(json: String): RequestBody {
    return json.toRequestBody("application/json; charset=utf-8".toMediaType())
}

/**
 * A JSON request body, as [createJsonBody].
 */
fun toRequestBody(json: String): RequestBody = createJsonBody(json)

/**
 * 转化时间戳为时间形式
 * @param format 日期
 */
@SuppressLint("SimpleDateFormat")
fun formatTime(time: Long, format: String): String {
    val sdf = SimpleDateFormat(format)
    return sdf.format(time)
}

/**
 * 转化成百分制分数
 *
 * @return 转换成百分制分数
 */
fun formatHundredths(score: Double): String {
    // Reads the truncated value as hundredths. For example, 12345.0 gives 123, then 4 and 5 from
    // the last two digits, so "123.45".
    return "${score.toInt() / 100}.${(score.toInt() % 100) / 10}${(score.toInt() % 100) % 10}"
}


fun timeAgo(timeStamp: Long): String {
    val
            currentTime = System.currentTimeMillis()
    // Under a minute, including future timestamps, gives 刚刚. For example, 90,000 ms gives 1分钟前 and
    // 7,200,000 ms gives 2小时前. Under 30 days shows MM-dd; anything older shows yyyy-MM-dd.
    val distance = currentTime - timeStamp
    return when (distance) {
        in Long.MIN_VALUE until 60_000L -> "刚刚"
        in 60_000L until 3_600_000L -> "${distance / 60_000}分钟前"
        in 3_600_000L until 86_400_000L -> "${distance / 3_600_000}小时前"
        in 86_400_000L until 2_592_000_000L -> formatTime(timeStamp, "MM-dd")
        else -> formatTime(timeStamp, "yyyy-MM-dd")
    }
}
