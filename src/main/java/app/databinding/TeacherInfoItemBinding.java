/*
 * Binds the item_teacher_info layout to two variables, an info String and an ItemClickListener,
 * and keeps no view references of its own. The static factories inflate or bind that layout
 * through ViewDataBinding and cast the result to this class. The setters are abstract, so the
 * concrete subclass decides how the values reach the views, and the getters return what was last
 * stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

import app.ui.adapter.ItemClickListener;

public abstract class TeacherInfoItemBinding extends ViewDataBinding {

    /**
     * The text for this row; null until setInfo is called.
     */
    @Bindable
    protected String info;

    /**
     * The click handler for the row; null until setViewModel runs.
     */
    @Bindable
    protected ItemClickListener viewModel;

    /**
     * Only localFieldCount reaches the base class; no views are stored here.
     */
    public TeacherInfoItemBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    @NonNull
    public static TeacherInfoItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public String getInfo() {
        return this.info;
    }

    /**
     * Abstract; the subclass decides which views show the new string.
     */
    public abstract void setInfo(@Nullable String str);

    public abstract void setViewModel(@Nullable ItemClickListener itemClickListener);

    @Nullable
    public ItemClickListener getViewModel() {
        return this.viewModel;
    }

    @Deprecated
    @NonNull
    public static TeacherInfoItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // Inflates item_teacher_info and attaches the root to viewGroup only when attachToParent
        // is true.
        return (TeacherInfoItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_teacher_info, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * No parent is given, so the row root is returned unattached.
     */
    @NonNull
    public static TeacherInfoItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TeacherInfoItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return (TeacherInfoItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_teacher_info, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from item_teacher_info, using the default component.
     */
    public static TeacherInfoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TeacherInfoItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (TeacherInfoItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_teacher_info);
    }
}
