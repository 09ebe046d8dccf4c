/*
 * Base binding for the layout item_dialog_grade_grid, which holds a single RecyclerView and
 * declares no bindable variables. Its static inflate and bind overloads pass that layout id to
 * ViewDataBinding and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;

public abstract class GradeGridItemBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView listView;

    /**
     * Keeps the RecyclerView found by the subclass; there is nothing else to bind.
     */
    public GradeGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView listView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }

    @NonNull
    public static GradeGridItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GradeGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so layout_ parameters on the root wait
        // until it is added to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GradeGridItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (GradeGridItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_grade_grid, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static GradeGridItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (GradeGridItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_grade_grid, null, false, component);
    }
    public static GradeGridItemBinding bind(@NonNull View view) {
        // Binds an existing item_dialog_grade_grid view instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GradeGridItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (GradeGridItemBinding)bind(component, view, R.layout.item_dialog_grade_grid);
    }
}
