/*
 * Declares the typed view holder for the item_subject layout: a single title TextView with two
 * bindable variables, a CourseSubjectEntity and an ItemClickListener. The inflate overloads
 * delegate to inflateInternal with the item_subject id, and the bind overloads to the base bind.
 * Both use the default binding component when none is passed. The setters are abstract, so a
 * subclass stores the values and decides how the title is refreshed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.model.data.CourseSubjectEntity;

import app.ui.adapter.ItemClickListener;

public abstract class ItemSubjectBinding extends ViewDataBinding {
  @Bindable
  protected CourseSubjectEntity mItem;

  @Bindable
  protected ItemClickListener mClickHandler;

  @NonNull
  public final TextView mTitle;

  /**
   * mTitle is the one view the caller found in the inflated layout; _localFieldCount sizes the
   * base's observed-field table.
   */
  public ItemSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTitle = mTitle;
  }

  public abstract void setItem(@Nullable CourseSubjectEntity item);

  @Nullable
  public CourseSubjectEntity getItem() {
    return mItem;
  }

  public abstract void setClickHandler(@Nullable ItemClickListener clickHandler);

  @Nullable
  public ItemClickListener getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so no parent layout params apply.
    return ViewDataBinding.<ItemSubjectBinding>inflateInternal(inflater, R.layout.item_subject, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubjectBinding>inflateInternal(inflater, R.layout.item_subject, root, attachToRoot, component);
  }

  public static ItemSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind producing the item_subject binding for this view.
    return (ItemSubjectBinding)bind(component, view, R.layout.item_subject);
  }
}
