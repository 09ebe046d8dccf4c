/*
 * Base class for data-bound fragments. It inflates the layout from getLayoutId into a binding and
 * sets itself as the presenter. Once the activity exists, it runs initView, sets up the status
 * bar, and then calls either lazyLoad or loadData(true). It tracks whether the page is shown
 * through setUserVisibleHint, onHiddenChanged and the resume and pause callbacks, and uses
 * hasLoadOnce to pair page start and end reports to AnalyticsHelper. It stays registered with the
 * default EventBus from create to destroy, reads arguments with type-checked defaults, and caches
 * view lookups until the view is destroyed.
 */
package com.pelvavex.mini.view.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.ImmersionBar;
import app.analytics.AnalyticsHelper;
import app.live.permission.LivePermissionDispatcher;
import com.pelvavex.mini.model.data.EmptyTag;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseFragment<VB extends ViewDataBinding> extends Fragment implements Presenter {

    /**
     * Reports an end only after a matching start, and clearing hasLoadOnce lets the next
     * onPageStart report again. For example, onPause followed by onHiddenChanged(true) ends the
     * page once, not twice.
     */
    public final void onPageEnd() {
        if (isAutoUmeng() && this.hasLoadOnce) {
            AnalyticsHelper.INSTANCE.endPage(this.clsName);
            this.hasLoadOnce = false;
        }
    }

    /**
     * Skips the call while a start is already reported, so onResume followed by
     * setUserVisibleHint(true) sends a single start.
     */
    public final void onPageStart() {
        if (isAutoUmeng() && !this.hasLoadOnce) {
            AnalyticsHelper.INSTANCE.startPage(this.clsName);
            this.hasLoadOnce = true;
        }
    }

    public abstract int getLayoutId();

    @NotNull
    public VB mBinding;
    @NotNull
    public Context mContext;
    /**
     * Chooses the first load in onActivityCreated: true runs lazyLoad and false runs
     * loadData(true). It only takes effect if set before that callback.
     */
    public boolean flag;

    public final boolean getFlag() {
        return this.flag;
    }

    public final void setFlag(boolean flag) {
        this.flag = flag;
    }

    /**
     * Set true in onActivityCreated after initView, so it tells subclasses the views have been set
     * up.
     */
    public boolean isPrepared;

    public final boolean isPrepared() {
        return this.isPrepared;
    }

    public final void setPrepared(boolean isPrepared) {
        this.isPrepared = isPrepared;
    }

    @NotNull
    public final EmptyTag tag = new EmptyTag(String.valueOf(hashCode()));

    /**
     * Starts false and only becomes true through setUserVisibleHint or onHiddenChanged. Until
     * then, onResume, onPause and onStart skip both the page reports and the status bar.
     */
    public boolean visible;

    @NotNull
    public final EmptyTag getEmptyTag() {
        return this.tag;
    }

    public final boolean getVisible() {
        return this.visible;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void onVisible() {
        lazyLoad();
    }

    @NotNull
    public String clsName;

    public BaseFragment() {
        // The default page name for the reports is the runtime subclass's simple name, not
        // BaseFragment.
        this.clsName = getClass().getSimpleName();
    }

    @NotNull
    public final String getClsName() {
        return this.clsName;
    }

    public final void setClsName(@NotNull String clsName) {
        this.clsName = clsName;
    }

    public boolean hasLoadOnce;
    public final boolean getHasLoadOnce() {
        return this.hasLoadOnce;
    }
    public final void setHasLoadOnce(boolean hasLoadOnce) {
        this.hasLoadOnce = hasLoadOnce;
    }
    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        // mContext stays null until this point, so subclasses must not read it earlier. A null
        // activity throws here rather than going on without a context.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            this.mContext = activity;
            initView();
            initImmersionBar();
            // Set before either load call so lazyLoad and loadData already see the fragment as
            // prepared.
            this.isPrepared = true;
            if (this.flag) {
                lazyLoad();
            } else {
                loadData(true);
            }
        } else {
            throw new IllegalStateException("Required value was null.".toString());
        }
    }

    public abstract void initView();

    @Override // androidx.fragment.app.Fragment
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        initArgs(bundle);
        // Paired with the unregister in onDestroy. Registration succeeds because onBaseEvent gives
        // the class a subscriber method, which EventBus requires of any registered object.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override // androidx.fragment.app.Fragment
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Inflated with no parent and not attached, because the fragment manager attaches the
        // returned root itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, getLayoutId(), null, false);
        this.mBinding = (VB) inflate;
        // Passes this fragment, as Presenter, into the layout variable with that id, then flushes
        // the bindings at once so the handlers are bound before the view is returned.
        this.mBinding.setVariable(2, this);
        this.mBinding.executePendingBindings();
        // Lets LiveData bound in the layout follow this fragment's lifecycle.
        this.mBinding.setLifecycleOwner(this);
        return this.mBinding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override // androidx.fragment.app.Fragment
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown again, it reapplies the status bar and reports a start. When hidden, it
        // reports an end.
        this.visible = !hidden;
        if (!hidden) {
            initImmersionBar();
            onPageStart();
            return;
        }
        onPageEnd();
    }

    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        super.onPause();
        // Only a visible page ends its report when the host pauses, matching the check in
        // onResume.
        if (this.visible) {
            onPageEnd();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LivePermissionDispatcher.onLivePermissionsResultFragment(this, requestCode, grantResults);
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        if (this.visible) {
            onPageStart();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        if (this.visible) {
            initImmersionBar();
        }
    }

    @NotNull
    public final VB getMBinding() {
        return this.mBinding;
    }

    public final void setMBinding(@NotNull VB mBinding) {
        this.mBinding = mBinding;
    }

    /** The binding under the name the Kotlin screens read (binding), as in BaseActivity. */
    @NotNull
    public final VB getBinding() {
        return this.mBinding;
    }

    @NotNull
    public final Context getMContext() {
        return this.mContext;
    }

    @Override // androidx.fragment.app.Fragment
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back after super stores it. Becoming visible calls onVisible, which by
        // default runs lazyLoad, so lazyLoad can run every time the page becomes visible, not only
        // once.
        if (getUserVisibleHint()) {
            this.visible = true;
            onVisible();
            onPageStart();
            return;
        }
        this.visible = false;
        onInvisible();
        onPageEnd();
    }

    @Nullable
    public ImmersionBar mImmersionBar;

    @Nullable
    public final ImmersionBar getMImmersionBar() {
        return this.mImmersionBar;
    }

    /** The status bar helper under the name the Kotlin screens read (immersionBar), as in BaseActivity. */
    @Nullable
    public final ImmersionBar getImmersionBar() {
        return this.mImmersionBar;
    }

    /**
     * Defaults to false, so initImmersionBar does nothing unless a subclass turns this on.
     */
    public boolean isImmersionBarEnabled;
    public final boolean isImmersionBarEnabled() {
        return this.isImmersionBarEnabled;
    }

    public final void setImmersionBarEnabled(boolean isImmersionBarEnabled) {
        this.isImmersionBarEnabled = isImmersionBarEnabled;
    }

    public final void setMImmersionBar(@Nullable ImmersionBar immersionBar) {
        this.mImmersionBar = immersionBar;
    }

    public void initImmersionBar() {
        if (isImmersionBarEnabled()) {
            // Each call builds a new ImmersionBar and replaces the one held in mImmersionBar.
            this.mImmersionBar = ImmersionBar.with(this);
            ImmersionBar immersionBar = this.mImmersionBar;
            if (immersionBar != null) {
                immersionBar.init();
            }
        }
    }

    public final void setMContext(@NotNull Context context) {
        this.mContext = context;
    }

    /** Reads an argument by key, falling back to the given default when absent. */
    public final <T> T autoWired(@NotNull String key, T defaultValue) {
        // For example, autoWired("page", 1) returns the stored Integer when the key is present,
        // and 1 when there are no arguments or no such key.
        return getArguments() != null ? findWired(getArguments(), key, defaultValue) : defaultValue;
    }

    private final <T> T findWired(Bundle bundle, String key, T defaultValue) {
        // A missing key or a null value falls through to the default.
        if (bundle.get(key) != null) {
            try {
                // With a non-null default, the value is cast to the default's runtime class. A
                // mismatch, such as a String stored under a key read with default 0, prints the
                // stack trace and returns 0. With a null default, the raw value comes back
                // unchecked.
                return (T) (defaultValue != null ? defaultValue.getClass().cast(bundle.get(key)) : bundle.get(key));
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
        return defaultValue;
    }

    /** Whether page start and end are reported automatically. */
    public boolean isAutoUmeng() {
        return true;
    }

    public void initArgs(@Nullable Bundle bundle) {
    }

    /**
     * Receives String events on the main thread and ignores them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onBaseEvent(@NotNull String event) {
    }

    public abstract void loadData(boolean isRefresh);

    public HashMap viewCache;

    /** Looks up a view of the root by id, caching the result. */
    public View findView(int id) {
        // Created on first use and emptied in onDestroyView, so lookups never hand back views from
        // a destroyed hierarchy.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        // A cached null counts as a miss, so an id that was not found is looked up again on the
        // next call.
        if (view != null) {
            return view;
        }
        View root = getView();
        // Before the view exists, or after it is gone, this returns null without caching anything.
        if (root == null) {
            return null;
        }
        View findViewById = root.findViewById(id);
        this.viewCache.put(id, findViewById);
        return findViewById;
    }

    public void reload(boolean now) {
    }

    public void onInvisible() {
    }

    public void clearViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public boolean lazyLoad;
    public final boolean getLazyLoad() {
        return this.lazyLoad;
    }
    public final void setLazyLoad(boolean lazyLoad) {
        this.lazyLoad = lazyLoad;
    }
    @Override // com.pelvavex.mini.view.base.Presenter
    public void onClick(@Nullable View view) {
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    /**
     * No-op by default. It is called from onActivityCreated when flag is set, and from onVisible.
     */
    public void lazyLoad() {
    }

    public boolean onBackPressed() {
        return false;
    }
}
