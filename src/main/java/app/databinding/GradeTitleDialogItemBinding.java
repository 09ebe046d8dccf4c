/*
 * Binds the item_dialog_grade_title layout through a single bindable GradeStyle variable and
 * exposes no view fields. The factories inflate or attach that layout, and the model then reaches
 * it through the abstract setter.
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

import app.ui.rule.GradeStyle;

/**
 * There are no view fields, so the constructor passes only the root view and field count; code
 * that needs a child view must find it under getRoot().
 */
public abstract class GradeTitleDialogItemBinding extends ViewDataBinding {
    @Bindable
    protected GradeStyle mGradeTitleModel;

    /**
     * Only the superclass state is initialised; mGradeTitleModel stays null until
     * setGradeTitleModel runs.
     */
    public GradeTitleDialogItemBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static GradeTitleDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GradeTitleDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GradeTitleDialogItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning this binding type for
        // R.layout.item_dialog_grade_title.
        return (GradeTitleDialogItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_grade_title, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static GradeTitleDialogItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        return (GradeTitleDialogItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_grade_title, null, false, component);
    }

    public static GradeTitleDialogItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GradeTitleDialogItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (GradeTitleDialogItemBinding)bind(component, view, R.layout.item_dialog_grade_title);
    }

    /**
     * The implementing subclass stores the model and refreshes the dependent views; null is
     * accepted.
     */
    public abstract void setGradeTitleModel(@Nullable GradeStyle gradeTitleModel);

    @Nullable
    public GradeStyle getGradeTitleModel() {
        return mGradeTitleModel;
    }
}
