/*
 * Sets up the server mode and base URL from manifest meta-data before the base context attaches.
 * In onCreate it then starts startup tasks, preferences, networking and other init, and overrides
 * refresh-footer texts. It keeps a current activity, a list of activities whose last entry counts
 * as the top, and a WeChat API handle that must be set before it is read. intentToLogin runs
 * through a SingleClickAspect time check: an accepted call records its time and sends the top
 * activity to login or transition, while calls too close to the last accepted one are dropped.
 */
package app.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.pelvavex.mini.aop.annotation.SingleClick;
import com.pelvavex.mini.aop.aspect.SingleClickAspect;
import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.model.remote.BaseNetProvider;
import com.pelvavex.mini.task.UmengManager;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import com.app.base.core.net.NetManager;
import app.databinding2.IntentHelper;
import app.databinding2.PrefsManager;
import app.model.remote.AppConfig;
import app.startup.ChatInitTask;
import app.startup.UtilsInitTask;
import app.startup.VideoPlayerInitTask;
import com.app.common.BaseInitializer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.jay.launchstarter.TaskDispatcher;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BaseApplication extends Application {
    /**
     * Public and null until assigned; getWxApi throws rather than returning null when it is unset.
     */
    @NotNull
    public  IWXAPI wxApi;
    public int mode;
    @Nullable
    public Activity currentActivity;
    /**
     * The last element is treated as the top activity. The getter returns this same list, so
     * callers change it directly.
     */
    @NotNull
    public final List<Activity> activityStack = new ArrayList<>();

        @Override
        public void attachBaseContext(@Nullable Context base) {
            // Runs before super.attachBaseContext and uses the incoming context, so AppConfig has
            // its server mode and base URL before onCreate.
            initServerConfig(base);
            super.attachBaseContext(base);
            // MultiDex.install needs the base context attached, so it comes after the super call.
            androidx.multidex.MultiDex.install(this);
        }

    public final int getActivityCount() {
        return activityStack.size();
    }

    @NotNull
    public final IWXAPI getWxApi() {
        IWXAPI api = this.wxApi;
        // The Kotlin helper throws, so a read before setWxApi fails here and never hands out null.
        if (api == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("api");
        }

        return api;
    }

    public final int getMode() {
        return mode;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    @Nullable
    public final Activity getCurrentActivity() {
        return currentActivity;
    }

    public final void setCurrentActivity(@Nullable Activity activity) {
        currentActivity = activity;
    }

    @NotNull
    public final List<Activity> getActivityStack() {
        return activityStack;
    }

    @Nullable
    public final Activity getTopActivity() {
        // An empty list gives null; otherwise the last entry, e.g. index 2 when three activities
        // are held.
        return activityStack.size() <= 0 ? null : activityStack.get(activityStack.size() - 1);
    }

    public final void setWxApi(@NotNull IWXAPI iwxapi) {
        // Rejects null, so getWxApi never finds a null handle set through this setter.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(iwxapi, "<set-?>");
        wxApi = iwxapi;
    }

    @SingleClick
    public final void intentToLogin() {
        // Builds the runtime join point from the static part set up at class load, then lets the
        // around advice decide whether the body runs.
        JoinPoint point = Factory.makeJP(intentToLoginJoinPoint, this, this);
        intentToLoginAroundAdvice(this, point, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) point);
    }

    // Woven SingleClickAspect advice: runs the body only if enough time has passed since the last accepted call
    public static final void intentToLoginAroundAdvice(BaseApplication application, JoinPoint point, SingleClickAspect aspect, ProceedingJoinPoint joinPoint) {
        Intrinsics.checkParameterIsNotNull(joinPoint, "joinPoint");
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(calendar, "Calendar.getInstance()");
        long timeInMillis = calendar.getTimeInMillis();
        // Elapsed time must be strictly greater than the aspect's minimum delay. For example, with
        // a 500 ms delay and the last accepted call at 1000, a call at 1400 is dropped and one at
        // 1600 runs. Dropped calls leave lastClickTime unchanged.
        if (timeInMillis
                - SingleClickAspect.ajc$inlineAccessFieldGet$com_pelvavex_mini_aop_aspect_SingleClickAspect$com_pelvavex_mini_aop_aspect_SingleClickAspect$lastClickTime()
                > SingleClickAspect.ajc$inlineAccessFieldGet$com_pelvavex_mini_aop_aspect_SingleClickAspect$com_pelvavex_mini_aop_aspect_SingleClickAspect$MIN_CLICK_DELAY_TIME()) {
            // The time is stored before the body runs, so a nested call from the body is measured
            // against this call.
            SingleClickAspect.ajc$inlineAccessFieldSet$com_pelvavex_mini_aop_aspect_SingleClickAspect$com_pelvavex_mini_aop_aspect_SingleClickAspect$lastClickTime(timeInMillis);
            intentToLoginBody(application, joinPoint);
        }
    }

    public static final void intentToLoginBody(BaseApplication application, JoinPoint point) {
        // With no activity in the list, nothing happens.
        Activity activity = application.getTopActivity();
        if (activity != null) {
            Class clz = activity.getClass();
            // Matching is by simple class name, so a class with one of these names in any package
            // counts; on those screens no login screen is opened on top.
            if (clz != null && !kotlin.jvm.internal.Intrinsics.areEqual(clz.getSimpleName(), "LoginActivity") && !kotlin.jvm.internal.Intrinsics.areEqual(clz.getSimpleName(), "TransitionActivity")) {
                IntentHelper.INSTANCE.openLoginOrTransition(activity);
                // MainActivity stays in the back stack; any other screen is finished after the
                // login or transition screen is opened.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(clz.getSimpleName(), "MainActivity")) {
                    activity.finish();
                }
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        TaskDispatcher.init(this);
        PrefsManager.INSTANCE.init(this);
        // Reading the field makes sure AccountUtils is initialized early
        AccountUtils accountUtils = AccountUtils.INSTANCE;
        // The three tasks are added in this order, and start() hands them to the dispatcher set up
        // just above.
        TaskDispatcher.createInstance().addTask(new ChatInitTask()).addTask(new UtilsInitTask()).addTask(new VideoPlayerInitTask())
                .start();

        BaseInitializer.init(this);
        // The network provider is set after BaseInitializer.init and before UmengManager.init.
        NetManager.INSTANCE.setNetProvider(new BaseNetProvider(this));
        UmengManager.INSTANCE.init(this);

        // These are static fields, so the values apply process-wide from this point on. Only the
        // "nothing more" text is kept.
        ClassicsFooter.REFRESH_FOOTER_PULLING = "";
        ClassicsFooter.REFRESH_FOOTER_RELEASE = "";
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = "";
        ClassicsFooter.REFRESH_FOOTER_LOADING = "";
        ClassicsFooter.REFRESH_FOOTER_FINISH = "";
        ClassicsFooter.REFRESH_FOOTER_FAILED = "";
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "同学，已经到底了~";

    }

    /**
     * A null context skips all of this. Otherwise the method stores the SERVER_MODE meta-data
     * value and chooses a host for Test, Official or PreOfficial; any other value, null included,
     * keeps the current AppConfig base URL.
     */
    private void initServerConfig(Context context) {
        if (context != null) {
            try {
                String packageName = context.getPackageName();
                PackageManager packageManager = context.getPackageManager();
                ApplicationInfo applicationInfo = packageManager.
                        getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                if (applicationInfo == null) {
                    // A null ApplicationInfo ends here with a NullPointerException, which the
                    // catch below does not handle.
                    Intrinsics.throwNpe();
                }
                String serverMode = applicationInfo.metaData.getString("SERVER_MODE");
                AppConfig.setServerMode(serverMode);
                // Comparison is case-sensitive, e.g. "test" matches none of the modes and falls
                // through to the existing base URL.
                String host = Intrinsics.areEqual("Test", AppConfig.getServerMode()) ? "http://192.168.65.250:9000/" : (Intrinsics.areEqual("Official", AppConfig.getServerMode()) ? "https://app-server.example/" : (Intrinsics.areEqual("PreOfficial", AppConfig.getServerMode()) ? "http://203.0.113.10:9000/" : AppConfig.getBaseUrl()));
                AppConfig.setBaseUrl(host);

            } catch (PackageManager.NameNotFoundException exception) {
                // A missing package only prints the trace; server mode and base URL stay as they
                // were.
                exception.printStackTrace();
            }
        }
    }
    static {
        // Runs at class load, so intentToLoginJoinPoint is set before any intentToLogin call
        // builds a join point from it.
        initJoinPoints();
    }
    public static JoinPoint.StaticPart intentToLoginJoinPoint;
    public static  void initJoinPoints(){
        Factory factory = new Factory("BaseApplication.kt", BaseApplication.class);
        // Describes the intentToLogin execution join point with the source file name and signature
        // recorded for it.
        intentToLoginJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "intentToLogin", "com.pelvavex.mini.BaseApplication", "", "", "", "void"), 90);
    }

}
