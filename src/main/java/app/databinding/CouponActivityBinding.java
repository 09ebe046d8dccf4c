/*
 * Declares the typed binding for the coupon_activity layout. It exposes the layout's indicator,
 * title bar and view pager as final fields, and holds a bindable TitleBarViewModel that a concrete
 * subclass pushes into the views through setViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.coupon_activity. The bind overloads build the
 * binding for a view already inflated from that layout. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.ui.coupon.TitleBarViewModel;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.CommonTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class CouponActivityBinding extends ViewDataBinding {
    @Bindable
    protected TitleBarViewModel mViewModel;
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final CommonTitleBar titleBar;
    @NonNull
    public final ViewPager viewPager;

    public CouponActivityBinding(Object obj, View view, int i, MagicIndicator magicIndicator,
            CommonTitleBar commonTitleBar, ViewPager viewPager2) {
        // The int goes unchanged to ViewDataBinding as the number of observed fields the concrete
        // subclass will register.
        super(obj, view, i);
        this.indicator = magicIndicator;
        this.titleBar = commonTitleBar;
        this.viewPager = viewPager2;
    }

    @NonNull
    public static CouponActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CouponActivityBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CouponActivityBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // With z true the inflated root is attached to viewGroup; with z false the parent is only
        // used for layout parameters.
        return (CouponActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.coupon_activity,
                viewGroup, z, obj);
    }

    @NonNull
    @Deprecated
    public static CouponActivityBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable Object obj) {
        // A null parent and false attach leave the inflated root detached from any view group.
        return (CouponActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.coupon_activity,
                null, false, obj);
    }

    public static CouponActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CouponActivityBinding bind(@NonNull View view, @Nullable Object obj) {
        // The layout id decides which generated binding the data binding mapper creates for this
        // view, so the view must come from coupon_activity for the cast to hold.
        return (CouponActivityBinding) ViewDataBinding.bind(obj, view, R.layout.coupon_activity);
    }

    @Nullable
    public TitleBarViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Implemented by the concrete binding; getViewModel only reflects what that implementation
     * stores in mViewModel.
     */
    public abstract void setViewModel(@Nullable TitleBarViewModel titleBarViewModel);
}
