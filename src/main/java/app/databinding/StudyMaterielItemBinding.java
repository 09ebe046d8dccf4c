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
import com.qmuiteam.qmui.layout.QMUILinearLayout;

import app.course.resource.CourseResource;
import app.ui.adapter.ItemClickListener;

/**
 * Base binding for R.layout.item_study_materiel, holding a CourseResource and an
 * ItemClickListener. A concrete subclass implements both setters.
 */
public abstract class StudyMaterielItemBinding extends ViewDataBinding {
  @Bindable
  protected CourseResource mItem;

  /**
   * The handler bound alongside the item; getHandler returns it.
   */
  @Bindable
  protected ItemClickListener mHandler;

  @NonNull
  public final QMUILinearLayout mRoot;

  public StudyMaterielItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUILinearLayout mRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRoot = mRoot;
  }

  public abstract void setItem(@Nullable CourseResource item);

  @Nullable
  public CourseResource getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable ItemClickListener handler);

  @Nullable
  public ItemClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static StudyMaterielItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These shorter overloads pass the default component; every inflate path ends with
    // item_study_materiel.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static StudyMaterielItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudyMaterielItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudyMaterielItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<StudyMaterielItemBinding>inflateInternal(inflater, R.layout.item_study_materiel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StudyMaterielItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StudyMaterielItemBinding>inflateInternal(inflater, R.layout.item_study_materiel, null, false, component);
  }

  @Deprecated
  public static StudyMaterielItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_study_materiel.
    return (StudyMaterielItemBinding)bind(component, view, R.layout.item_study_materiel);
  }
}
