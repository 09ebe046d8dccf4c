/*
 * Binds the search_result_fragment layout, holding its MagicIndicator and ViewPager together with
 * one bindable SearchResultViewModel. The static inflate and bind methods pass
 * R.layout.search_result_fragment to ViewDataBinding and cast the result. setIndicatorViewModel is
 * abstract, so a concrete subclass stores the value and schedules any rebind. The getter returns
 * that value, which is null until set.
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

import com.pelvavex.mini.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.search.SearchResultViewModel;

public abstract class SearchResultFragmentBinding extends ViewDataBinding {
    /**
     * Protected so the subclass setter can assign it; null until setIndicatorViewModel is called.
     */
    @Bindable
    protected SearchResultViewModel indicatorViewModel;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ViewPager viewPager;

    /**
     * magicIndicator and viewPager are both final, so both views are fixed for the life of the
     * binding; nothing here connects the indicator to the pager.
     */
    public SearchResultFragmentBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, MagicIndicator magicIndicator,
                                          ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }
    public abstract void setIndicatorViewModel(@Nullable SearchResultViewModel indicatorViewModel);

    @Nullable
    public SearchResultViewModel getIndicatorViewModel() {
        return indicatorViewModel;
    }
    @NonNull
    public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view should be the root of a search_result_fragment layout, since bind looks it up by
     * that layout id.
     */
    public static SearchResultFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SearchResultFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_result_fragment, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // root is fixed to null and attachToRoot to false, so the result is always detached.
        return (SearchResultFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_result_fragment, null, false, component);
    }
    @Deprecated
    public static SearchResultFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (SearchResultFragmentBinding)ViewDataBinding.bind(component, view, R.layout.search_result_fragment);
    }
}
