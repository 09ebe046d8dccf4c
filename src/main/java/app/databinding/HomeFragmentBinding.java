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
 * Abstract base for home_fragment, holding six view references and two variables.
 */
public  abstract class HomeFragmentBinding extends ViewDataBinding {

    @d.b.g0
    public final ImageView headerImage;
    @d.b.g0
    public final MagicIndicator tabIndicator;
    @d.b.g0
    public final ImageView messageImage;
    @d.b.g0
    public final RelativeLayout titleLayout;
    @d.b.g0
    public final View divider;
    @d.b.g0
    public final ViewPagerFixed viewPager;


    @d.l.c_2
    public ClickListener mTabViewModel;
    @d.l.c_2
    public PageIndexViewModel mMainViewModel;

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
     * A subclass implements both setters. The getters return the stored field, which is null until
     * set.
     */
    public abstract void setTabViewModel(@d.b.h0 ClickListener tabViewModel);

    @d.b.h0
    public ClickListener getTabViewModel() {
        return mTabViewModel;
    }

    public abstract void setMainViewModel(@d.b.h0 PageIndexViewModel mainViewModel);

    @d.b.h0
    public PageIndexViewModel getMainViewModel() {
        return mMainViewModel;
    }

    /**
     * The overloads without a component forward the one returned by d.l.m_2.a().
     */
    @d.b.g0
    public static HomeFragmentBinding inflate(@d.b.g0 LayoutInflater inflater, @d.b.h0 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, d.l.m_2.a());
    }
    @d.b.g0
    public static HomeFragmentBinding inflate(@d.b.g0 LayoutInflater inflater) {
        return inflate(inflater, d.l.m_2.a());
    }
    public static HomeFragmentBinding bind(@d.b.g0 View view) {
        return bind(view, d.l.m_2.a());
    }
        @Deprecated
    @d.b.g0
    public static HomeFragmentBinding inflate(@d.b.g0 LayoutInflater inflater, @d.b.h0 ViewGroup root, boolean attachToRoot, @d.b.h0 Object component) {
        // The cast holds only for a binding inflated from home_fragment.
        return ((HomeFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component));
    }


        @Deprecated
    @d.b.g0
    public static HomeFragmentBinding inflate(@d.b.g0 LayoutInflater inflater, @d.b.h0 Object component) {
        // With a null parent the view is not attached, and no parent layout params are applied to
        // its root.
        return ((HomeFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_fragment, null, false, component));
    }


        @Deprecated
    public static HomeFragmentBinding bind(@d.b.g0 View view, @d.b.h0 Object component) {
        // The view must be the root of a home_fragment layout.
        return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
    }

}
