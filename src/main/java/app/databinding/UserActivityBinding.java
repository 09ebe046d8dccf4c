/*
 * Binds the user_activity layout: three text views for name, level and points, plus two bindable
 * variables, an AvatarViewModel and an AccountUtils. The static inflate and bind methods pass
 * R.layout.user_activity to ViewDataBinding and cast the result. Both setters are abstract, so a
 * concrete subclass stores each value and schedules any rebind. The getters return the stored
 * value, which is null until set.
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

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.utils.AccountUtils;

import app.address.viewmodel2.AvatarViewModel;

public abstract class UserActivityBinding extends ViewDataBinding {
    /**
     * Both variables are protected and written only by the subclass setters; either may be null.
     */
    @Bindable
    protected AvatarViewModel userViewModel;
    @Bindable
    protected AccountUtils accountUtils;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView pointsText;

    /**
     * All three views are TextView, so only the positional order nameText, levelText, pointsText
     * matches each field to its view.
     */
    public UserActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView nameText, TextView levelText, TextView pointsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.levelText = levelText;
        this.pointsText = pointsText;
    }
    public abstract void setUserViewModel(@Nullable AvatarViewModel userViewModel);
    public abstract void setAccountUtils(@Nullable AccountUtils accountUtils);

    @Nullable
    public AccountUtils getAccountUtils() {
        return accountUtils;
    }
    @Nullable
    public AvatarViewModel getUserViewModel() {
        return userViewModel;
    }
    @NonNull
    public static UserActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * bind expects the root view of a user_activity layout.
     */
    public static UserActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UserActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UserActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static UserActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with root null and attachToRoot false, so the caller must add
        // binding.getRoot() to a parent.
        return (UserActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity, null, false, component);
    }
    @Deprecated
    public static UserActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (UserActivityBinding)ViewDataBinding.bind(component, view, R.layout.user_activity);
    }
}
