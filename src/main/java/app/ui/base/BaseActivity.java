/*
 * Base screen for data-bound activities. onCreate runs the setup in a fixed order: it may close a
 * repeated launcher start of the splash screen, then registers with EventBus, reports app start to
 * the push agent, adds the activity to the activity stack, inflates getLayoutId() through
 * DataBindingUtil, and then calls initView, loadData(true) when loadOnCreate is set, and
 * initImmersionBar. Later callbacks undo the setup in pairs: onStart and onStop attach and detach
 * the floating window, and onDestroy unregisters from EventBus and leaves the stack. Subclasses
 * supply the layout, view setup and loading, and read their launch extras through getExtra.
 */
package app.ui.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.pelvavex.mini.R;
import com.pelvavex.mini.aop.aspect.ViewOnClickAspect;
import com.pelvavex.mini.model.data.EmptyTag;
import com.umeng.message.PushAgent;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding2.ActivityStackManager;
import app.floating.ui.FloatingWindowManager;
import app.live.permission.LivePermissionDispatcher;
import app.main.core.ui.common.BaseView;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * BaseActivity
 */
public abstract class BaseActivity<VB extends ViewDataBinding> extends AppCompatActivity implements ClickListener, BaseView {
    // onOptionsItemSelected 的切面连接点
    public static JoinPoint.StaticPart optionsItemSelectedPart;
    /**
     * Set to this activity in onCreate before initView, so it is usable in initView and loadData
     * but still null before onCreate.
     */
    @NotNull
    public Context context;
    /**
     * Created on every initImmersionBar call, even when immersion is disabled; styled only when it
     * is enabled.
     */
    @Nullable
    public ImmersionBar immersionBar;
    /**
     * Read only at the end of onCreate, so a subclass must change it in a field initializer or in
     * initView for it to take effect.
     */
    public boolean immersionEnabled = true; //是否支持进行沉浸式

    /**
     * Assigned in onCreate from DataBindingUtil.setContentView and null until then.
     */
    @NotNull
    public VB binding;
    /**
     * Text is the decimal hashCode of this instance, e.g. a hashCode of 12345 gives "12345", fixed
     * for the object's life.
     */
    @NotNull
    public final EmptyTag tag = new EmptyTag("" + this.hashCode());
    /**
     * Created lazily by findViewCached; keys are boxed view ids.
     */
    public HashMap viewCache;

    /**
     * False by default, so onSaveInstanceState writes nothing unless a subclass turns this on.
     */
    public boolean stateSaveEnabled;

    /**
     * When true, onCreate calls loadData(true) right after initView.
     */
    public boolean loadOnCreate = true;


    /**
     * The first lookup of an id calls findViewById and stores the result; later lookups return the
     * stored view without a search. A null result is stored too, but it reads back as null, so
     * that id is searched again next time.
     */
    public View findViewCached(int id) {
        if(viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(id);
        if(view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @NotNull
    public final VB getBinding() {
        return binding;
    }

    public final void setBinding( @NotNull VB binding) {
        this.binding = binding;
    }

    @NotNull
    public final Context getContext() {
        return context;
    }

    public final void setContext( @NotNull Context context) {
        this.context = context;
    }

    /** The binding under the name the Kotlin screens read (mBinding), as in BaseFragment. */
    @NotNull
    public final VB getMBinding() {
        return binding;
    }

    /** The context under the name the Kotlin screens read (mContext), as in BaseFragment. */
    @NotNull
    public final Context getMContext() {
        return context;
    }

    @Nullable
    public final ImmersionBar getImmersionBar() {
        return this.immersionBar;
    }

    public final void setImmersionBar(@Nullable ImmersionBar immersionBar) {
        this.immersionBar = immersionBar;
    }

    public final boolean getImmersionEnabled() {
        return this.immersionEnabled;
    }

    public final void setImmersionEnabled(boolean immersionEnabled) {
        this.immersionEnabled = immersionEnabled;
    }

    public final boolean getStateSaveEnabled() {
        return this.stateSaveEnabled;
    }

    public final void setStateSaveEnabled(boolean stateSaveEnabled) {
        this.stateSaveEnabled = stateSaveEnabled;
    }

    public final boolean getLoadOnCreate() {
        return this.loadOnCreate;
    }

    public final void setLoadOnCreate(boolean loadOnCreate) {
        this.loadOnCreate = loadOnCreate;
    }


    /**
     * EventBus事件处理
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onMessageEvent(@NotNull String event) {
    }

    @NotNull
    public final EmptyTag getTag() {
        return this.tag;
    }

    /**
     * Call after the content views are replaced, or findViewCached keeps returning the old views.
     */
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * With immersion enabled this sets a white status bar, dark status bar text (0.2F as the alpha
     * argument) and fitsSystemWindows, then init() applies it all.
     */
    public void initImmersionBar() {
        this.immersionBar = ImmersionBar.with(this);
        if (this.immersionEnabled) {
            if (this.immersionBar != null) {
                this.immersionBar.statusBarColor(R.color.white);
            }
            if (this.immersionBar != null) {
                this.immersionBar.statusBarDarkFont(true, 0.2F);
            }
            if (this.immersionBar != null) {
                this.immersionBar.fitsSystemWindows(true);
            }
            if (this.immersionBar != null) {
                this.immersionBar.init();
            }
        }
    }




    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);

        // 任务已存在时从桌面再次启动，不重复打开启动页
        if ("SplashActivity".equals(this.getClass().getSimpleName()) && !this.isTaskRoot() && this.getIntent() != null) {
            Intent intent = this.getIntent();
            String action = intent.getAction();
            // The splash screen closes only for a MAIN action with the LAUNCHER category; return
            // skips the rest of onCreate, so no binding or data load happens.
            if (this.getIntent().hasCategory("android.intent.category.LAUNCHER") && "android.intent.action.MAIN".equals(action)) {
                this.finish();
                return;
            }
        }

        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);

        // push统计onAppStart
        PushAgent mPushAgent = PushAgent.getInstance((Context)this);
        mPushAgent.onAppStart();

        // Removed again in onDestroy.
        ActivityStackManager.Companion.getInstance().addActivity(this);

        VB binding = DataBindingUtil.setContentView(this, getLayoutId());
        setBinding(binding);
        // Hands this activity to binding variable id 2, and executePendingBindings evaluates the
        // layout expressions at once rather than on the next frame.
        this.binding.setVariable(2, this);
        this.binding.executePendingBindings();

        // Lets LiveData used in the layout follow this activity's lifecycle.
        this.binding.setLifecycleOwner(this);
        // Set before initView and loadData so both can use it.
        this.context = this;
        this.initView();
        if (this.loadOnCreate) {
            this.loadData(true);
        }

        // Runs last so an immersionEnabled change made in initView is honoured.
        this.initImmersionBar();
    }



    /**
     * Layout resource inflated and bound in onCreate.
     */
    public abstract int getLayoutId();

    /**
     * Called once per onCreate, after binding and context are set.
     */
    public abstract void initView();

    /**
     * onCreate passes true; other callers choose refresh themselves.
     */
    public abstract void loadData(boolean refresh);

    @Override
    public void onClick(@Nullable View view) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        ActivityStackManager.Companion.getInstance().removeActivity(this);
    }


    /**
     * Builds the join point first so the aspect's advice in finally runs even if the home handling
     * or super throws; the result is always the one from super.
     */
    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        JoinPoint point = Factory.makeJP(optionsItemSelectedPart, this, this, item);
        try {
            if (item.getItemId() == android.R.id.home) {
                this.onBackPressed();
            }
            return super.onOptionsItemSelected(item);
        } finally {
            ViewOnClickAspect.aspectOf().onOptionsItemSelectedAOP(point);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded after super so the permission dispatcher sees every result this activity
        // receives.
        LivePermissionDispatcher.onLivePermissionsResultActivity(this, requestCode, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    @SuppressLint(value = {"MissingSuperCall"})
    public void onSaveInstanceState(@NotNull Bundle outState) {
        // When disabled, super is skipped and outState stays empty, so after recreation onCreate
        // gets no saved view or fragment state.
        if (this.stateSaveEnabled) {
            super.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Detached again in onStop, so the floating window follows only the started activity.
        FloatingWindowManager.getInstance().attachToActivity(this);
    }

    @Override
    public void onStateChanged(boolean empty, boolean error) {}

    @Override
    public void onStop() {
        super.onStop();
        FloatingWindowManager.getInstance().detachFromActivity(this);
    }

    /**
     * Returns dft when the launch intent carries no extras. For example, getExtra("id", "") gives
     * "" with no extras and "42" when the extra "id" holds "42".
     */
    public final <T> T getExtra(@NotNull String key, T dft) {
        T value = dft;
        Intent intent = this.getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            value = this.extractExtra(bundle, key, dft);
        }
        return value;
    }

    /**
     * Returns dft when the key is absent or maps to null; otherwise the stored value is cast to T.
     */
    private final <T> T extractExtra(Bundle bundle, String key, T dft) {
        Object value = bundle.get(key);
        if (value != null) {
            try {
                value = bundle.get(key);
                return (T) value;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return dft;
    }

    static {
        // Builds the static join-point part before any instance exists, since
        // onOptionsItemSelected passes it to Factory.makeJP on every call.
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("BaseActivity.kt", BaseActivity.class);
        // Describes onOptionsItemSelected as a method-execution join point for the click aspect.
        optionsItemSelectedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onOptionsItemSelected", "com.pelvavex.mini.view.base.BaseActivity",
                "android.view.MenuItem", "item", "", "boolean"), 0);
    }

}
