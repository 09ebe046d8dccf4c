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

/**
 * Abstract binding for R.layout.layout_data_state. The four views are fixed at construction, and
 * the class declares no variables to set.
 */
public abstract class LayoutDataStateBinding extends ViewDataBinding {
    @d.b.g0
    public final ConstraintLayout constraintLayout;

    @d.b.g0
    public final ImageView imageView;

    @d.b.g0
    public final TextView textView;

    @d.b.g0
    public final Button button;

    /**
     * Views are stored by position with no null or type check here, so the arguments must be
     * passed in this order.
     */
    public LayoutDataStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ConstraintLayout constraintLayout, ImageView imageView, TextView textView, Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.textView = textView;
        this.button = button;
    }

    @d.b.g0
    public static LayoutDataStateBinding inflate(@d.b.g0 LayoutInflater inflater, @d.b.h0 ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with d.l.m_2.a() as the component.
        return inflate(inflater, root, attachToRoot, d.l.m_2.a());
    }

    public static LayoutDataStateBinding bind(@d.b.g0 View view) {
        return bind(view, d.l.m_2.a());
    }

    @Deprecated
    @d.b.g0
    public static LayoutDataStateBinding inflate(@d.b.g0 LayoutInflater inflater, @d.b.h0 ViewGroup root, boolean attachToRoot, @d.b.h0 Object component) {
        return ViewDataBinding.a(inflater, R.layout.layout_data_state, root, attachToRoot, component);
    }

    @d.b.g0
    public static LayoutDataStateBinding inflate(@d.b.g0 LayoutInflater inflater) {
        return inflate(inflater, d.l.m_2.a());
    }

    @Deprecated
    @d.b.g0
    public static LayoutDataStateBinding inflate(@d.b.g0 LayoutInflater inflater, @d.b.h0 Object component) {
        // Always detached: the parent is null and attachToRoot is false.
        return ViewDataBinding.a(inflater, R.layout.layout_data_state, null, false, component);
    }

    @Deprecated
    public static LayoutDataStateBinding bind(@d.b.g0 View view,@d.b.h0 Object component) {
        // The cast throws ClassCastException if the binding for the view is not a
        // LayoutDataStateBinding.
        return (LayoutDataStateBinding)ViewDataBinding.a(component, view, R.layout.layout_data_state);
    }
}
