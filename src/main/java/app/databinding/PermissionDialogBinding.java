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
 * Abstract base for dialog_permission. It holds only view references and declares no variables.
 */
public  abstract class PermissionDialogBinding extends ViewDataBinding {

    @d.b.g0
    public final LinearLayout rootLayout;
    @d.b.g0
    public final TextView titleText;
    @d.b.g0
    public final ImageView iconImage;
    @d.b.g0
    public final Button confirmButton;
    @d.b.g0
    public final Button cancelButton;
    @d.b.g0
    public final RelativeLayout contentLayout;
    @d.b.g0
    public final TextView messageText;

    public PermissionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout, TextView titleText, ImageView iconImage, Button confirmButton, Button cancelButton, RelativeLayout contentLayout, TextView messageText
) {
        // The views are assigned in the same order as the constructor parameters, so a subclass
        // must pass them in that order.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
    }

    @d.b.g0
    public static PermissionDialogBinding inflate(@d.b.g0 LayoutInflater inflater, @d.b.h0 ViewGroup root, boolean attachToRoot) {
        // The overloads without a component forward the one returned by d.l.m_2.a().
        return inflate(inflater, root, attachToRoot, d.l.m_2.a());
    }
    @d.b.g0
    public static PermissionDialogBinding inflate(@d.b.g0 LayoutInflater inflater) {
        return inflate(inflater, d.l.m_2.a());
    }
    public static PermissionDialogBinding bind(@d.b.g0 View view) {
        return bind(view, d.l.m_2.a());
    }
        @Deprecated
    @d.b.g0
    public static PermissionDialogBinding inflate(@d.b.g0 LayoutInflater inflater, @d.b.h0 ViewGroup root, boolean attachToRoot, @d.b.h0 Object component) {
        return ((PermissionDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_permission, root, attachToRoot, component));
    }


        @Deprecated
    @d.b.g0
    public static PermissionDialogBinding inflate(@d.b.g0 LayoutInflater inflater, @d.b.h0 Object component) {
        // With a null parent the view is not attached, and no parent layout params are applied to
        // its root.
        return ((PermissionDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_permission, null, false, component));
    }


        @Deprecated
    public static PermissionDialogBinding bind(@d.b.g0 View view, @d.b.h0 Object component) {
        // The view must be the root of a dialog_permission layout.
        return (PermissionDialogBinding)bind(component, view, R.layout.dialog_permission);
    }

}
