/*
 * Declares the layout-bound base for R.layout.third_bind_activity. It exposes three TextViews and
 * holds an AccountUtils and a ThirdBindViewModel as bindable variables. Each static factory
 * resolves to inflateInternal or the library bind with this layout id and returns the subclass
 * that implements the two setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.login.thirdbind.ThirdBindViewModel;

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.utils.AccountUtils;

public abstract class ThirdBindActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView nickname;
    @NonNull
    public final TextView wechatName;
    @NonNull
    public final TextView phone;
    @Bindable
    protected AccountUtils mAccountUtils;
    @Bindable
    protected ThirdBindViewModel mPresenter;

    /**
     * All three views share the TextView type, so the argument order must match the subclass's
     * call; a swap would compile and store views under the wrong names.
     */
    public ThirdBindActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nickname, TextView wechatName, TextView phone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nickname = nickname;
        this.wechatName = wechatName;
        this.phone = phone;
    }

    @NonNull
    public static ThirdBindActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless one has been set.
        return ThirdBindActivityBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ThirdBindActivityBinding bind(@NonNull View view) {
        return ThirdBindActivityBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ThirdBindActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true.
        return ViewDataBinding.<ThirdBindActivityBinding>inflateInternal(inflater, R.layout.third_bind_activity, root, attachToRoot,
                component);
    }

    @NonNull
    public static ThirdBindActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return ThirdBindActivityBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ThirdBindActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves attaching to the caller.
        return ViewDataBinding.<ThirdBindActivityBinding>inflateInternal(inflater, R.layout.third_bind_activity, null, false,
                component);
    }

    @Deprecated
    public static ThirdBindActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from third_bind_activity.
        return (ThirdBindActivityBinding) bind(component, view, R.layout.third_bind_activity);
    }

    public abstract void setAccountUtils(@Nullable AccountUtils accountUtils);

    public abstract void setPresenter(@Nullable ThirdBindViewModel presenter);

    @Nullable
    public AccountUtils getAccountUtils() {
        // Both getters return the fields as they stand. Nothing in this class writes them, so each
        // is null until a subclass assigns it.
        return mAccountUtils;
    }

    @Nullable
    public ThirdBindViewModel getPresenter() {
        return mPresenter;
    }
}
