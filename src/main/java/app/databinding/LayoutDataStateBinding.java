/*
 * Binds the layout_data_state layout to a ViewDataBinding that keeps a ConstraintLayout, an
 * ImageView, a TextView and a Button in final fields. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.layout_data_state. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

public abstract class LayoutDataStateBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout constraintLayout;

    @androidx.annotation.NonNull
    public final ImageView imageView;

    @androidx.annotation.NonNull
    public final TextView textView;

    @androidx.annotation.NonNull
    public final Button button;

    /**
     * The component, root and local field count go to ViewDataBinding. The four views are stored
     * as given and are not looked up under _root, so they should come from the same inflated tree.
     */
    public LayoutDataStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ConstraintLayout constraintLayout, ImageView imageView, TextView textView, Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.textView = textView;
        this.button = button;
    }

    @androidx.annotation.NonNull
    public static LayoutDataStateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that already exists, using the default component. The two-argument overload
     * casts the resulting binding to this class.
     */
    public static LayoutDataStateBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LayoutDataStateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root. With false, root only
        // supplies layout parameters, as with LayoutInflater.inflate.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_data_state, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static LayoutDataStateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Goes through inflate(inflater, component) with the default component, so the new view
        // has no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LayoutDataStateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null root and false mean the view is not attached and gets no layout parameters from a
        // parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_data_state, null, false, component);
    }

    @Deprecated
    public static LayoutDataStateBinding bind(@androidx.annotation.NonNull View view,@androidx.annotation.Nullable Object component) {
        // ViewDataBinding.bind matches view against layout_data_state. The cast assumes the
        // binding it returns is of this class.
        return (LayoutDataStateBinding)ViewDataBinding.bind(component, view, R.layout.layout_data_state);
    }
}
