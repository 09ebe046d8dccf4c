/*
 * Binds the mine_header layout, keeping an avatar CircleImageView, two TextViews and a
 * QMUIRelativeLayout in final fields. It declares three bindable variables with getters and
 * abstract setters, so a subclass supplies how they are applied. Every static factory inflates or
 * binds with R.layout.mine_header. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.collect.viewmodel.CountViewModel;
import app.ui.base.ClickListener;

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.utils.AccountUtils;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MineHeaderBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    public ClickListener mUserModel;
    @androidx.databinding.Bindable
    public AccountUtils mAccountUtils;
    @androidx.databinding.Bindable
    public CountViewModel mAccountPresenter;

    @androidx.annotation.NonNull
    public final CircleImageView avatarImage;

    @androidx.annotation.NonNull
    public final TextView nameText;

    @androidx.annotation.NonNull
    public final TextView infoText;

    @androidx.annotation.NonNull
    public final QMUIRelativeLayout headerLayout;

    /**
     * Stores the four views exactly as passed. They are final and cannot be replaced later.
     */
    public MineHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                CircleImageView avatarImage, TextView nameText, TextView infoText, QMUIRelativeLayout headerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.infoText = infoText;
        this.headerLayout = headerLayout;
    }

    @androidx.annotation.NonNull
    public static MineHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. When attachToRoot is false, root is used only for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing mine_header view with the default component. The result is cast to this
     * class in the two-argument form.
     */
    public static MineHeaderBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Each getter returns its field as stored, which stays null until a setter assigns it.
     */
    @androidx.annotation.Nullable
    public ClickListener getUserModel() {
        return mUserModel;
    }

    @androidx.annotation.Nullable
    public AccountUtils getAccountUtils() {
        return mAccountUtils;
    }

    @androidx.annotation.Nullable
    public CountViewModel getAccountPresenter() {
        return mAccountPresenter;
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MineHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.mine_header, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static MineHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no root and no attach, so the view comes back without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MineHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.mine_header, null, false, component);
    }

    @Deprecated
    public static MineHeaderBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (MineHeaderBinding)ViewDataBinding.bind(component, view, R.layout.mine_header);
    }

    /**
     * The three setters are left to a subclass, and each one accepts null.
     */
    public abstract void setUserModel(@androidx.annotation.Nullable ClickListener userModel);
    public abstract void setAccountUtils(@androidx.annotation.Nullable AccountUtils accountUtils);
    public abstract void setAccountPresenter(@androidx.annotation.Nullable CountViewModel accountPresenter);
}
