/*
 * Guards entry to the live screen behind a login check and the camera and microphone permissions.
 * gotoLiveWithPermissionCheck on a Fragment or Activity builds an AspectJ join point from static
 * parts prepared at init and calls guardLiveEntry. That guard sends logged-out users to login;
 * otherwise it either launches at once or stores a pendingRequest and asks for permissions with
 * PERMISSION_REQUEST_CODE. The host must forward its permission result to onLivePermissionsResult,
 * which grants the request or reports denial and then clears it. Direct launches and
 * GotoLivePermissionRequest.grant pass through the five-argument gotoLive, whose login check runs
 * again before QidaIntentUtil.startLive.
 */
package app.live.permission

import android.Manifest
import android.app.Activity
import androidx.fragment.app.Fragment
import com.pelvavex.mini.App
import com.pelvavex.mini.aop.annotation.CheckLogin
import com.pelvavex.mini.aop.aspect.CheckLoginAspect
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.helper.extens.toast
import com.pelvavex.mini.utils.QidaIntentUtil
import app.databinding2.IntentHelper
import androidx.core.app.ActivityCompat
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

object LivePermissionDispatcher {

    const val LIVE_TYPE_DEFAULT = 3
    const val LIVE_TYPE_ALT = 4

    /**
     * Static join point parts built once in init. The object initializer runs on first access, so
     * they are set before any entry point reads them.
     */
    private lateinit var fragmentJoinPoint: JoinPoint.StaticPart
    private lateinit var activityJoinPoint: JoinPoint.StaticPart
    private lateinit var gotoLiveJoinPoint: JoinPoint.StaticPart

    private val PERMISSIONS = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO
    )

    const val PERMISSION_REQUEST_CODE: Int = 1010

    /**
     * One slot shared by the Fragment and Activity paths. A second request made before the first
     * result arrives replaces the first, and the slot is cleared after each matching result.
     */
    private var pendingRequest: GrantableRequest? = null

    init {
        initJoinPoints()
    }

    private fun initJoinPoints() {
        // The factory records the file name and class; each static part below describes a
        // five-parameter void method for the login aspect.
        val factory = Factory("LiveDispatcher.kt", LivePermissionDispatcher::class.java)
        fragmentJoinPoint = factory.makeSJP(
            "method-execution",
            factory.makeMethodSig(
                "19", "gotoLiveWithPermissionCheck",
                "com.pelvavex.mini.helper.extens.IndexFragmentPermissionsDispatcher",
                "androidx.fragment.app.Fragment:java.lang.String:java.lang.String:int:int",
                "\$this\$gotoLiveWithPermissionCheck:roomId:teacherAccount:liveType:lessonId", "",
                "void"
            ), 0
        )
        activityJoinPoint = factory.makeSJP(
            "method-execution",
            factory.makeMethodSig(
                "19", "gotoLiveWithPermissionCheck",
                "com.pelvavex.mini.helper.extens.IndexFragmentPermissionsDispatcher",
                "android.app.Activity:java.lang.String:java.lang.String:int:int",
                "\$this\$gotoLiveWithPermissionCheck:roomId:teacherAccount:liveType:lessonId", "",
                "void"
            ), 0
        )
        gotoLiveJoinPoint = factory.makeSJP(
            "method-execution",
            factory.makeMethodSig(
                "19", "gotoLive",
                "com.pelvavex.mini.helper.extens.IndexFragmentPermissionsDispatcher",
                "android.app.Activity:java.lang.String:java.lang.String:int:int",
                "activity:roomId:teacherAccount:liveType:lessonId", "",
                "void"
            ), 0
        )
    }

    /**
     * 需要申请的权限数组
     */
    @JvmStatic
     fun getPermissions() = PERMISSIONS

    /**
     * teacherAccount defaults to empty here but must be passed in the Activity overload.
     */
    @CheckLogin
    fun Fragment.gotoLiveWithPermissionCheck(roomId: String, teacherAccount: String = "", liveType: Int = LIVE_TYPE_DEFAULT, lessonId: Int = 0 ) {
        // Boxes the two ints so the join point's argument array mirrors the parameter list in
        // order.
        val checkLogin = Factory.makeJP(fragmentJoinPoint, null, null, arrayOf(this, roomId, teacherAccount, Conversions.intObject(liveType), Conversions.intObject(lessonId)))

        guardLiveEntry(this, roomId, teacherAccount, liveType, lessonId, checkLogin, CheckLoginAspect.aspectOf(), checkLogin as ProceedingJoinPoint )
    }


    @CheckLogin
    fun Activity.gotoLiveWithPermissionCheck(roomId: String, teacherAccount: String, liveType: Int= LIVE_TYPE_DEFAULT, lessonId: Int = 0) {
        val checkLogin = Factory.makeJP(activityJoinPoint, null, null, arrayOf(this, roomId, teacherAccount, Conversions.intObject(liveType), Conversions.intObject(lessonId)))

        guardLiveEntry(this, roomId, teacherAccount, liveType, lessonId, checkLogin, CheckLoginAspect.aspectOf(), checkLogin as ProceedingJoinPoint )
    }



    private fun guardLiveEntry(request: Fragment, roomId: String, teacherAccount: String, liveType: Int, lessonId: Int, thisJp: JoinPoint, checkLoginAspect: CheckLoginAspect, proceedingJoinPoint: ProceedingJoinPoint ) {
        // Any loginState other than 1 opens login or a transition on the current top activity, if
        // there is one, and stops without requesting permissions.
        if (AccountUtils.loginState() != 1) {
            App.getInstance().topActivity?.let {
                IntentHelper.openLoginOrTransition(it)
            }
            return
        }

        request.requestLivePermissionsFragment(roomId, teacherAccount, liveType, lessonId, thisJp)
    }


    private fun guardLiveEntry(request: Activity, roomId: String, teacherAccount: String, liveType: Int, lessonId: Int, thisJp: JoinPoint, checkLoginAspect: CheckLoginAspect, proceedingJoinPoint: ProceedingJoinPoint ) {


        if (AccountUtils.loginState() != 1) {
            App.getInstance().topActivity?.let {
                IntentHelper.openLoginOrTransition(it)
            }
            return
        }

        request.requestLivePermissionsActivity(roomId, teacherAccount, liveType, lessonId, thisJp)
    }

    /**
     * Same login guard as guardLiveEntry, but on success it launches directly instead of checking
     * permissions.
     */
    private fun guardLiveEntry2(request: Activity, roomId: String, teacherAccount: String, liveType: Int, lessonId: Int, thisJp: JoinPoint, checkLoginAspect: CheckLoginAspect, proceedingJoinPoint: ProceedingJoinPoint ) {


        if (AccountUtils.loginState() != 1) {
            App.getInstance().topActivity?.let {
                IntentHelper.openLoginOrTransition(it)
            }
            return
        }

        gotoLive(request, roomId, teacherAccount, liveType, lessonId, thisJp)
    }

    /**
     * 实际请求权限方式 私有方法
     */
    private fun Fragment.requestLivePermissionsFragment(roomId: String, teacherAccount: String, liveType: Int, lessonId: Int, thisJp: JoinPoint) {
        // When both permissions are already held, the launch is immediate and no pendingRequest is
        // stored. Otherwise the request object is parked before asking, so the result handler can
        // resume it.
        if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSIONS)) {
            gotoLive(activity as Activity, roomId, teacherAccount, liveType, lessonId)
        } else {
            pendingRequest = GotoLivePermissionRequest(this, roomId, teacherAccount, liveType, lessonId)
            requestPermissions(PERMISSIONS, PERMISSION_REQUEST_CODE)
        }
    }

    /**
     * 实际请求权限方式 私有方法
     */
    private fun Activity.requestLivePermissionsActivity(roomId: String, teacherAccount: String, liveType: Int, lessonId: Int, thisJp: JoinPoint ) {
        if (PermissionUtils.hasSelfPermissions(this, *PERMISSIONS)) {
            gotoLive(this, roomId, teacherAccount, liveType, lessonId)
        } else {
            // The Activity path parks a ClassroomPermissionRequest instead and asks through
            // ActivityCompat.
            pendingRequest = ClassroomPermissionRequest(this, roomId, teacherAccount, liveType, lessonId)
            ActivityCompat.requestPermissions(this, LivePermissionDispatcher.getPermissions(),
                LivePermissionDispatcher.PERMISSION_REQUEST_CODE)
        }
    }


    @CheckLogin
    @JvmStatic
    fun gotoLive(activity: Activity, roomId: String, teacherAccount: String, liveType: Int = LIVE_TYPE_DEFAULT, lessonId: Int = 0) {
        // Builds its own join point and rechecks login in guardLiveEntry2, which then calls the
        // six-argument gotoLive. So a launch after a permission grant is still refused for a
        // logged-out user.
        val checkLogin = Factory.makeJP(gotoLiveJoinPoint, null, null, arrayOf(activity, roomId, teacherAccount, Conversions.intObject(liveType), Conversions.intObject(lessonId)))
        guardLiveEntry2(activity, roomId, teacherAccount, liveType, lessonId, checkLogin, CheckLoginAspect.aspectOf(), checkLogin as ProceedingJoinPoint )
    }

    /**
     * 处理权限申请结果
     */
    @JvmStatic
    @JvmName("onLivePermissionsResultFragment")
    fun Fragment.onLivePermissionsResult(requestCode: Int, grantResults: IntArray) {
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                // The request is granted only if every result is granted; on denial the fragment
                // shows a toast through showPermissionDenied.
                if (PermissionUtils.verifyPermissions(*grantResults)) {
                    pendingRequest?.let {
                        it.grant()
                    }
                } else {
                    showPermissionDenied(this)
                }
                // Cleared on both outcomes so a stale request cannot be granted by a later result;
                // results with any other request code leave it in place.
                pendingRequest = null
            }
        }
    }

    /**
     * 处理权限申请结果
     */
    @JvmStatic
    @JvmName("onLivePermissionsResultActivity")
    fun Activity.onLivePermissionsResult(requestCode: Int, grantResults: IntArray) {
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                if (PermissionUtils.verifyPermissions(*grantResults)) {
                    pendingRequest?.let {
                        it.grant()
                    }
                } else {
                   // The Activity variant toasts directly with the default showToast style instead
                   // of calling showPermissionDenied.
                   showToast("请授予本应用相关权限！")
                }
                pendingRequest = null
            }
        }
    }

    fun showPermissionDenied(fragment: Fragment) {
        fragment.toast("请授予本应用相关权限！")
    }

    /**
     * The last step, with no login or permission check of its own: it only starts the live screen
     * through QidaIntentUtil.
     */
    @JvmStatic
    fun gotoLive(activity: Activity, roomId: String, teacherAccount: String, liveType: Int, lessonId: Int, thisJp: JoinPoint) {
        QidaIntentUtil.startLive(activity, roomId, teacherAccount, liveType, lessonId)
    }
}
