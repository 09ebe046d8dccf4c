/*
 * Holds the title TextView of the item_semester row layout and two bindable variables, a
 * SemesterEntity and an ItemClickListener. A concrete subclass implements the setters, and the
 * getters return whatever was last stored. The static inflate and bindView overloads replace a
 * missing component with DataBindingUtil's default, then delegate to ViewDataBinding with the
 * item_semester layout id.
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

import app.ui.adapter.ItemClickListener;

import com.pelvavex.mini.R;
import com.pelvavex.mini.model.data.SemesterEntity;

public abstract class ItemSemesterBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * This field is null until setSemester stores a value through the concrete subclass.
   */
  @Bindable
  protected SemesterEntity semester;

  @Bindable
  protected ItemClickListener viewModel;

  /**
   * The title view is passed in already found, so it stays final and non-null for the life of the
   * binding.
   */
  public ItemSemesterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * The setter is left abstract so the subclass can mark its own dirty bits when the entity
   * changes.
   */
  public abstract void setSemester(@Nullable SemesterEntity semester);

  @Nullable
  public SemesterEntity getSemester() {
    return semester;
  }

  public abstract void setViewModel(@Nullable ItemClickListener viewModel);

  @Nullable
  public ItemClickListener getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemSemesterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSemesterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the row's parent with attachToRoot false lets the root take layout params from that
    // parent without being added to it.
    return ViewDataBinding.<ItemSemesterBinding>inflateInternal(inflater, R.layout.item_semester, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSemesterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSemesterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the row is inflated without parent layout params.
    return ViewDataBinding.<ItemSemesterBinding>inflateInternal(inflater, R.layout.item_semester, null, false, component);
  }

  public static ItemSemesterBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSemesterBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_semester.
    return (ItemSemesterBinding)ViewDataBinding.bind(component, view, R.layout.item_semester);
  }
}
