/*
 * Binds the setting_activity layout, keeping a cache TextView, a push SwitchButton, a
 * RelativeLayout and another TextView in final fields. It also holds one bindable
 * UserInfoViewModel with a getter and an abstract setter. The static factories pass
 * R.layout.setting_activity to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and use
 * the default component when none is supplied.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.login.thirdbind.UserInfoViewModel;

import com.kyleduo.switchbutton.SwitchButton;
import com.pelvavex.mini.R;

public abstract class SettingBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView cacheText;

    @androidx.annotation.NonNull
    public final SwitchButton pushSwitch;

    @androidx.annotation.NonNull
    public final RelativeLayout studyCenterLayout;

    @androidx.annotation.NonNull
    public final TextView studyCenterText;

    /**
     * Hands the first three arguments to ViewDataBinding and keeps the four views as passed,
     * without any lookup.
     */
    public SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             TextView cacheText, SwitchButton pushSwitch, RelativeLayout studyCenterLayout, TextView studyCenterText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cacheText = cacheText;
        this.pushSwitch = pushSwitch;
        this.studyCenterLayout = studyCenterLayout;
        this.studyCenterText = studyCenterText;
    }

    @androidx.annotation.NonNull
    public static SettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the default component to bind a view that is already inflated.
     */
    public static SettingBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bindable, so a setter can report the change through notifyPropertyChanged.
     */
    @androidx.databinding.Bindable
    public UserInfoViewModel mSettingsPresenter;

    /**
     * Null until setSettingsPresenter stores a value.
     */
    @androidx.annotation.Nullable
    public UserInfoViewModel getSettingsPresenter() {
        return mSettingsPresenter;
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // attachToRoot chooses whether the view is added to root. With false, root only supplies
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.setting_activity, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static SettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so the view is inflated with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passing a null root and false leaves the view unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.setting_activity, null, false, component);
    }

    @Deprecated
    public static SettingBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast relies on ViewDataBinding.bind returning this class for
        // R.layout.setting_activity.
        return (SettingBinding)ViewDataBinding.bind(component, view, R.layout.setting_activity);
    }

    public abstract void setSettingsPresenter(@androidx.annotation.Nullable UserInfoViewModel settingsPresenter);
}
