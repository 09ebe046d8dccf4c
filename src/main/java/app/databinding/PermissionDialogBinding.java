/*
 * Gives typed access to the seven views of the dialog_permission layout: root, title, icon,
 * message, content area, and the confirm and cancel buttons. It binds no variables, so callers use
 * it only to reach these views, for example to set text or click listeners. Instances come from
 * inflate, which builds the view tree, or from bind, which wraps one already built. Either way,
 * ViewDataBinding returns the concrete subclass for this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

/**
 * Declares no bindable variables, so nothing is rebound from data; all content is set through the
 * view fields.
 */
public  abstract class PermissionDialogBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final ImageView iconImage;
    @androidx.annotation.NonNull
    public final Button confirmButton;
    @androidx.annotation.NonNull
    public final Button cancelButton;
    @androidx.annotation.NonNull
    public final RelativeLayout contentLayout;
    @androidx.annotation.NonNull
    public final TextView messageText;

    /**
     * Only stores the given references; each must already be the matching view from the layout.
     */
    public PermissionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout, TextView titleText, ImageView iconImage, Button confirmButton, Button cancelButton, RelativeLayout contentLayout, TextView messageText
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
    }

    @androidx.annotation.NonNull
    public static PermissionDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component forward the one returned by androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static PermissionDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Use this when the dialog_permission views already exist, to get typed access without
     * creating new views.
     */
    public static PermissionDialogBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
    @androidx.annotation.NonNull
    public static PermissionDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // root gives the layout params, and attachToRoot chooses whether the inflated tree is also
        // added to it.
        return ((PermissionDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_permission, root, attachToRoot, component));
    }


        @Deprecated
    @androidx.annotation.NonNull
    public static PermissionDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With no parent, the returned root view is not attached to anything; the caller adds it,
        // for example as dialog content.
        return ((PermissionDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_permission, null, false, component));
    }


        @Deprecated
    public static PermissionDialogBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The dialog_permission id selects the binding class before the cast to this type.
        return (PermissionDialogBinding)bind(component, view, R.layout.dialog_permission);
    }

}
