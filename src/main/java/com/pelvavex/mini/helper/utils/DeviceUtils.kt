package com.pelvavex.mini.helper.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.telephony.TelephonyManager

/**
 * Facts about the device: version, screen, phone abilities.
 */
object DeviceUtils {

    /** The largest bitmap edge that is drawn without scaling it down first. */
    @JvmStatic
    fun getMaxBitmapSize(): Int = 4096

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun scaleBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)

    @JvmStatic
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /** The device id, or "" where the phone state may not be read. */
    @SuppressLint("MissingPermission", "HardwareIds")
    @JvmStatic
    fun getIMEI(context: Context): String = try {
        (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.deviceId ?: ""
    } catch (e: SecurityException) {
        ""
    }

    /** Whether the device can place a call: it has telephony and a ready SIM. */
    @JvmStatic
    fun isPhoneAvailable(context: Context): Boolean {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return false
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY) &&
                telephony.simState == TelephonyManager.SIM_STATE_READY
    }

    /** Opens the dialer with the number filled in. */
    @JvmStatic
    fun openDial(context: Context, phone: String) {
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
