package app.databinding2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Environment
import android.os.StatFs

/**
 * Facts about the app and the device: version, network, installed apps, free space.
 */
object AppUtils {

    @JvmStatic
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /** Whether any of [packages] is installed. */
    @JvmStatic
    fun isInstalled(activity: Activity?, packages: Array<String>): Boolean {
        val pm = activity?.packageManager ?: return false
        return packages.any { pm.getLaunchIntentForPackage(it) != null }
    }

    /** Whether some app can dial a number. */
    @JvmStatic
    fun canDial(context: Context): Boolean =
        Intent(Intent.ACTION_DIAL, Uri.parse("tel:")).resolveActivity(context.packageManager) != null

    /** The free space of the external storage, in MB. */
    @JvmStatic
    fun freeSpace(): Long {
        val stat = StatFs(Environment.getExternalStorageDirectory().path)
        return stat.availableBytes / (1024 * 1024)
    }

    /** 1 on WiFi, 2 on mobile data, 0 without network. */
    @JvmStatic
    fun getNetworkType(context: Context): Int {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return 0
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 1
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 2
            else -> 0
        }
    }

    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        return cm.activeNetworkInfo?.isConnected == true
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = isNetworkConnected(context)
}
