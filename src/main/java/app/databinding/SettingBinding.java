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

/**
 * Abstract binding for R.layout.setting_activity with one variable, mSettingsPresenter, of type
 * UserInfoViewModel.
 */
public abstract class SettingBinding extends ViewDataBinding {
    @d.b.g0
    public final TextView versionText;

    @d.b.g0
    public final SwitchButton pushSwitch;

    @d.b.g0
    public final RelativeLayout cacheLayout;

    @d.b.g0
    public final TextView cacheText;

    /**
     * The views are stored as passed, and nothing here checks them for null.
     */
    public SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             TextView versionText, SwitchButton pushSwitch, RelativeLayout cacheLayout, TextView cacheText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.versionText = versionText;
        this.pushSwitch = pushSwitch;
        this.cacheLayout = cacheLayout;
        this.cacheText = cacheText;
    }

    @d.b.g0
    public static SettingBinding inflate(@d.b.g0 LayoutInflater inflater, @d.b.h0 ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with d.l.m_2.a() as the component.
        return inflate(inflater, root, attachToRoot, d.l.m_2.a());
    }

    public static SettingBinding bind(@d.b.g0 View view) {
        return bind(view, d.l.m_2.a());
    }
    /**
     * This field is public and assignable, so a direct write skips setSettingsPresenter.
     */
    @d.l.c_2
    public UserInfoViewModel mSettingsPresenter;

    /**
     * Returns null until the field is assigned.
     */
    @d.b.h0
    public UserInfoViewModel getSettingsPresenter() {
        return mSettingsPresenter;
    }

    @Deprecated
    @d.b.g0
    public static SettingBinding inflate(@d.b.g0 LayoutInflater inflater, @d.b.h0 ViewGroup root, boolean attachToRoot, @d.b.h0 Object component) {
        return ViewDataBinding.a(inflater, R.layout.setting_activity, root, attachToRoot, component);
    }
    @d.b.g0
    public static SettingBinding inflate(@d.b.g0 LayoutInflater inflater) {
        return inflate(inflater, d.l.m_2.a());
    }

    @Deprecated
    @d.b.g0
    public static SettingBinding inflate(@d.b.g0 LayoutInflater inflater, @d.b.h0 Object component) {
        // Always detached: the parent is null and attachToRoot is false.
        return ViewDataBinding.a(inflater, R.layout.setting_activity, null, false, component);
    }

    @Deprecated
    public static SettingBinding bind(@d.b.g0 View view, @d.b.h0 Object component) {
        // The cast throws ClassCastException if the binding for the view is not a SettingBinding.
        return (SettingBinding)ViewDataBinding.a(component, view, R.layout.setting_activity);
    }

    public abstract void setSettingsPresenter(@d.b.h0 UserInfoViewModel settingsPresenter);
}
