/*
 * Binds the main_activity layout, exposing its mainView and viewPager views and three bindable
 * variables: homeViewModel, choiceViewModel and questionViewModel. Instances come from the static
 * inflate or bind methods, which pass R.layout.main_activity to ViewDataBinding and cast the
 * result. The abstract setters leave it to a concrete subclass to store each value and schedule a
 * rebind. The getters return whatever was last stored, which is null before any set.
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

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.CustomViewPager;

import com.pelvavex.mini.helper.network.LoadingInterface;
import app.ui.base.ClickListener;
import app.main.viewmodel.MainViewModel;

public abstract class MainActivityBinding extends ViewDataBinding {
    /**
     * Protected so the subclass setters can write them; this class only reads them through the
     * getters.
     */
    @Bindable
    protected LoadingInterface homeViewModel;
    @Bindable
    protected MainViewModel choiceViewModel;
    @Bindable
    protected ClickListener questionViewModel;
    @NonNull
    public final View mainView;
    @NonNull
    public final CustomViewPager viewPager;

    /**
     * mainView and viewPager are final and assigned once here, so the binding keeps pointing at
     * the views from the inflation that created it.
     */
    public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  View mainView, CustomViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainView = mainView;
        this.viewPager = viewPager;
    }
    public abstract void setHomeViewModel(@Nullable LoadingInterface homeViewModel);
    public abstract void setQuestionViewModel(@Nullable ClickListener questionViewModel);
    public abstract void setChoiceViewModel(@Nullable MainViewModel choiceViewModel);

    @Nullable
    public ClickListener getQuestionViewModel() {
        return questionViewModel;
    }
    @Nullable
    public LoadingInterface getHomeViewModel() {
        return homeViewModel;
    }
    @Nullable
    public MainViewModel getChoiceViewModel() {
        return choiceViewModel;
    }
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * bind attaches to an already inflated view, which should be the root of a main_activity
     * layout.
     */
    public static MainActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MainActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MainActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_activity, null, false, component);
    }
    @Deprecated
    public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The component argument may be null; the non-deprecated bind passes
        // DataBindingUtil.getDefaultComponent() in its place.
        return (MainActivityBinding)ViewDataBinding.bind(component, view, R.layout.main_activity);
    }
}
