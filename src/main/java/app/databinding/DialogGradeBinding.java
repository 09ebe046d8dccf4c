/*
 * Gives typed access to the views of the dialog_grade layout, which are an image, a confirm
 * button, a grade list and two text views, and holds one bindable ClickListener. Instances come
 * from inflate, which builds the layout, or bind, which wraps an existing view. The concrete
 * subclass implements setClickHandler and wires the handler into the layout's views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ClickListener;

import com.pelvavex.mini.R;

public abstract class DialogGradeBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final RecyclerView gradeList;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Returned as stored by getClickHandler; it stays null until a setClickHandler implementation
   * stores a value.
   */
  @Bindable
  protected ClickListener mClickHandler;

  /**
   * The view arguments arrive already found in the inflated tree; the base constructor records the
   * component, the root and the count of observed fields.
   */
  public DialogGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, Button confirmButton, RecyclerView gradeList, TextView titleView,
      TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.confirmButton = confirmButton;
    this.gradeList = gradeList;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  /**
   * A null handler is allowed by the annotation, and the layout's clicks then have no target.
   */
  public abstract void setClickHandler(@Nullable ClickListener clickHandler);

  @Nullable
  public ClickListener getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static DialogGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid because the binding registered for dialog_grade is a subclass of this
    // type.
    return (DialogGradeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_grade, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached until the caller adds it.
    return (DialogGradeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_grade, null, false, component);
  }

  public static DialogGradeBinding bind(@NonNull View view) {
    // Attaches to a view that was already inflated from dialog_grade.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGradeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGradeBinding)bind(component, view, R.layout.dialog_grade);
  }
}
