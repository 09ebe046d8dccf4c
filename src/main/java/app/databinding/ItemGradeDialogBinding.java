/*
 * Abstract binding for the item_dialog_grade layout. It keeps no view references, only two
 * bindable variables: a GraduationTypeItem and an ItemClickListener presenter. A concrete subclass
 * implements the setters. The static inflate and bind methods create or wrap the layout view, and
 * without a component argument they use DataBindingUtil's default component.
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

import app.ui.adapter.ItemClickListener;
import app.ui.rule.GraduationTypeItem;
import com.pelvavex.mini.R;

public abstract class ItemGradeDialogBinding extends ViewDataBinding {
  /**
   * Item shown by the row; null until setViewModel is called.
   */
  @Bindable
  protected GraduationTypeItem viewModel;

  /**
   * Handler for taps on the row; null until setPresenter is called.
   */
  @Bindable
  protected ItemClickListener presenter;

  /**
   * With no view fields, the constructor only forwards the component, root and local field count.
   */
  public ItemGradeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public GraduationTypeItem getViewModel() {
    return viewModel;
  }

  @Nullable
  public ItemClickListener getPresenter() {
    return presenter;
  }

  /**
   * Implemented by the subclass, which decides whether the change marks fields dirty.
   */
  public abstract void setViewModel(@Nullable GraduationTypeItem viewModel);

  public abstract void setPresenter(@Nullable ItemClickListener presenter);

  @NonNull
  public static ItemGradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach leave placing the root to the caller.
    return ViewDataBinding.<ItemGradeDialogBinding>inflateInternal(inflater, R.layout.item_dialog_grade, null, false, component);
  }

  @NonNull
  public static ItemGradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to the given parent only when attachToRoot is true.
    return ViewDataBinding.<ItemGradeDialogBinding>inflateInternal(inflater, R.layout.item_dialog_grade, root, attachToRoot, component);
  }

  public static ItemGradeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGradeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts on the assumption that the view was inflated from item_dialog_grade.
    return (ItemGradeDialogBinding)bind(component, view, R.layout.item_dialog_grade);
  }
}
