/*
 * Abstract binding for the item_report layout with one title TextView, an AnswerItem view model
 * and an ItemClickListener presenter. Subclasses implement the setters. The static inflate and
 * bind helpers route to ViewDataBinding with R.layout.item_report and use the default component
 * when none is given.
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

import app.exercise.list.AnswerItem;
import app.ui.adapter.ItemClickListener;

import com.pelvavex.mini.R;

public abstract class ReportItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Only the subclass setter assigns this, so getViewModel returns null before then.
   */
  @Bindable
  protected AnswerItem mViewModel;

  @Bindable
  protected ItemClickListener mPresenter;

  public ReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable AnswerItem viewModel);

  @Nullable
  public AnswerItem getViewModel() {
    return mViewModel;
  }

  public abstract void setPresenter(@Nullable ItemClickListener presenter);

  @Nullable
  public ItemClickListener getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on; with attachToRoot false, the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_report, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root.
    return (ReportItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_report, null, false, component);
  }

  public static ReportItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_report for ViewDataBinding to return this binding type.
    return (ReportItemBinding)ViewDataBinding.bind(component, view, R.layout.item_report);
  }
}
