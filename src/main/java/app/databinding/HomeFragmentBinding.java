/*
 * Gives typed access to the six views of the home_fragment layout and holds two bound values: a
 * ClickListener for the tabs and a PageIndexViewModel. Instances come from inflate, which builds
 * the views from the layout, or from bind, which wraps an existing view tree. ViewDataBinding
 * resolves both into a concrete subclass that implements the two abstract setters. The view
 * references are set once in the constructor, while both bound values start null and can be
 * replaced at any time.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.ViewPagerFixed;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.main.viewmodel.PageIndexViewModel;
import app.ui.base.ClickListener;

/**
 * Callers depend on this abstract type; the setters and the rebinding logic live in the concrete
 * subclass.
 */
public  abstract class HomeFragmentBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView headerImage;
    @androidx.annotation.NonNull
    public final MagicIndicator tabIndicator;
    @androidx.annotation.NonNull
    public final ImageView messageImage;
    @androidx.annotation.NonNull
    public final RelativeLayout titleLayout;
    @androidx.annotation.NonNull
    public final View divider;
    @androidx.annotation.NonNull
    public final ViewPagerFixed viewPager;


    /**
     * getTabViewModel and getMainViewModel return these fields directly, so each reads null until
     * a value is assigned.
     */
    @androidx.databinding.Bindable
    public ClickListener mTabViewModel;
    @androidx.databinding.Bindable
    public PageIndexViewModel mMainViewModel;

    /**
     * The constructor only stores the view references it is given; each view is looked up by the
     * caller before this runs.
     */
    public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView headerImage, MagicIndicator tabIndicator, ImageView messageImage, RelativeLayout titleLayout, View divider, ViewPagerFixed viewPager
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImage = headerImage;
        this.tabIndicator = tabIndicator;
        this.messageImage = messageImage;
        this.titleLayout = titleLayout;
        this.divider = divider;
        this.viewPager = viewPager;
    }

    /**
     * The concrete binding class implements this setter; this base class only exposes the getter.
     */
    public abstract void setTabViewModel(@androidx.annotation.Nullable ClickListener tabViewModel);

    @androidx.annotation.Nullable
    public ClickListener getTabViewModel() {
        return mTabViewModel;
    }

    public abstract void setMainViewModel(@androidx.annotation.Nullable PageIndexViewModel mainViewModel);

    @androidx.annotation.Nullable
    public PageIndexViewModel getMainViewModel() {
        return mMainViewModel;
    }

    /**
     * The overloads without a component forward the one returned by androidx.databinding.DataBindingUtil.getDefaultComponent().
     */
    @androidx.annotation.NonNull
    public static HomeFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static HomeFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that was already inflated from home_fragment instead of creating a new one.
     */
    public static HomeFragmentBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
    @androidx.annotation.NonNull
    public static HomeFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // root supplies the layout params, and attachToRoot decides whether the new tree is also
        // added to it.
        return ((HomeFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component));
    }


        @Deprecated
    @androidx.annotation.NonNull
    public static HomeFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // No parent is used, so the caller must attach the returned root view itself.
        return ((HomeFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_fragment, null, false, component));
    }


        @Deprecated
    public static HomeFragmentBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Passes the home_fragment layout id so the matching binding class is chosen; the result
        // is then cast to this type.
        return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
    }

}
