/*
 * Gives Kotlin and Java callers toasts, screen launches, number and time formatting, and a
 * permission-checked way into a live room. Most functions forward to ActivityIntentKt,
 * FragmentExtKt, the app.live.permission helpers or LivePermissionDispatcher, so the real
 * behaviour lives there. Several calls exist under two names.
 */
package com.pelvavex.mini.helper.extens

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.live.permission.ActivityIntentKt
import app.live.permission.FragmentExtKt
import app.live.permission.LivePermissionDispatcher

/*
 * Toasts, screen launches and formatting, as the screens call them.
 */

@JvmName("showToastOn")
fun showToast(context: Context, msg: CharSequence) = Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
fun Context.showToast(msg: CharSequence) = showToast(this, msg)
/**
 * requireContext throws IllegalStateException when the fragment is not attached, so this toast
 * must not be called after detach.
 */
fun Fragment.showToast(msg: CharSequence) = showToast(requireContext(), msg)

/** A colour resource as a colour. */
fun Context.getColorCompat(@androidx.annotation.ColorRes id: Int): Int = androidx.core.content.ContextCompat.getColor(this, id)

/** The text of an asset file, read whole. */
fun Context.readAssetAsString(fileName: String): String = assets.open(fileName).bufferedReader().use { it.readText() }

@JvmName("toastOn")
fun toast(fragment: Fragment, msg: CharSequence) = showToast(fragment.requireContext(), msg)
fun Fragment.toast(msg: CharSequence) = toast(this, msg)

fun <T> Activity.launch(clazz: Class<T>) = ActivityIntentKt.launch(this, clazz)
fun <T> Fragment.launch(clazz: Class<T>) = FragmentExtKt.launch(this, clazz)
@JvmName("launchFrom")
fun <T> launch(fragment: Fragment, clazz: Class<T>) = FragmentExtKt.launch(fragment, clazz)

fun Activity.launchWithBundle(clazz: Class<*>, bundle: Bundle) = ActivityIntentKt.launchWithBundle(this, clazz, bundle)
/**
 * Same call as launchWithBundle, kept as an overload of launch because the extra Bundle parameter
 * gives it a different signature from the one-argument launch.
 */
fun Activity.launch(clazz: Class<*>, bundle: Bundle) = ActivityIntentKt.launchWithBundle(this, clazz, bundle)
fun Fragment.launchWithBundle(clazz: Class<*>, bundle: Bundle) = FragmentExtKt.launchWithBundle(this, clazz, bundle)
@JvmName("launchWithBundleFrom")
fun launchWithBundle(activity: Activity, clazz: Class<*>, bundle: Bundle) = ActivityIntentKt.launchWithBundle(activity, clazz, bundle)
/**
 * The bundle and requestCode are handed unchanged to ActivityIntentKt.launchForResult.
 */
fun Activity.launchForResult(clazz: Class<*>, bundle: Bundle, requestCode: Int) =
    ActivityIntentKt.launchForResult(this, clazz, bundle, requestCode)

/** Opens [clazz] with [params] as its extras. */
fun Activity.openActivity(clazz: Class<*>, params: Bundle? = null) =
    startActivity(Intent(this, clazz).apply { params?.let { putExtras(it) } })

/**
 * from, title and content default to empty strings and are passed through as given.
 */
fun Activity.openWebPage(url: String, from: String = "", title: String = "", content: String = "") =
    ActivityIntentKt.openWebPage(this, url, from, title, content)

fun Double.formatNumber(): String = app.live.permission.formatNumber(this)
fun formatTime(time: Long, format: String): String = app.live.permission.formatTime(time, format)

/**
 * with(LivePermissionDispatcher) brings the dispatcher's member extension into scope, and the
 * labelled this makes the fragment its receiver. liveType defaults to LIVE_TYPE_DEFAULT and
 * lessonId to 0.
 */
fun Fragment.gotoLiveWithPermissionCheck(roomId: String, teacherAccount: String = "", liveType: Int = LivePermissionDispatcher.LIVE_TYPE_DEFAULT, lessonId: Int = 0) =
    with(LivePermissionDispatcher) { this@gotoLiveWithPermissionCheck.gotoLiveWithPermissionCheck(roomId, teacherAccount, liveType, lessonId) }

fun Activity.gotoLiveWithPermissionCheck(roomId: String, teacherAccount: String = "", liveType: Int = LivePermissionDispatcher.LIVE_TYPE_DEFAULT, lessonId: Int = 0) =
    with(LivePermissionDispatcher) { this@gotoLiveWithPermissionCheck.gotoLiveWithPermissionCheck(roomId, teacherAccount, liveType, lessonId) }

/**
 * lessonId is left at its default of 0.
 */
fun Activity.joinLive(roomId: String, teacherAccount: String, liveType: Int) = gotoLiveWithPermissionCheck(roomId, teacherAccount, liveType)
