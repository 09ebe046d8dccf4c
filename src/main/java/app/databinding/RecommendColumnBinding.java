/*
 * Abstract binding for recommend_column_activity. It exposes a frame container, a title bar and a
 * divider view, and it keeps two bindable variables: a ClickListener and a ColumnViewModel2. The
 * subclass stores both variables through its setters. The static factories either inflate the
 * layout or bind an existing view, and every one of them casts the library's result to this type.
 * The container is exposed so that other content can be placed inside it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.base.ClickListener;
import app.chapter.viewmodel.ColumnViewModel2;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.CommonTitleBar;

public abstract class RecommendColumnBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final View divider;

  /**
   * Both variables start as null; each getter returns the last value stored by the subclass
   * setter.
   */
  @Bindable
  protected ClickListener assistanceViewModel;

  @Bindable
  protected ColumnViewModel2 columnViewModel;

  /**
   * The arguments map one-to-one onto the three view fields in the order container, titleBar,
   * divider.
   */
  public RecommendColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, CommonTitleBar titleBar, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleBar = titleBar;
    this.divider = divider;
  }

  /**
   * Null is accepted; what the subclass does with the listener is up to its implementation.
   */
  public abstract void setAssistanceViewModel(@Nullable ClickListener assistanceViewModel);

  @Nullable
  public ClickListener getAssistanceViewModel() {
    return assistanceViewModel;
  }

  public abstract void setColumnViewModel(@Nullable ColumnViewModel2 columnViewModel);

  @Nullable
  public ColumnViewModel2 getColumnViewModel() {
    return columnViewModel;
  }

  /**
   * Uses the default binding component; root may be null only when attachToRoot is false, or there
   * is nothing to attach to.
   */
  @NonNull
  public static RecommendColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static RecommendColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The library inflates recommend_column_activity and returns its binding; the cast requires
    // that layout to map to this class.
    return (RecommendColumnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recommend_column_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RecommendColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static RecommendColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the result is detached and the caller must attach it.
    return (RecommendColumnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recommend_column_activity, null, false, bindingComponent);
  }

  public static RecommendColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static RecommendColumnBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an already inflated view of this layout rather than inflating it again.
    return (RecommendColumnBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.recommend_column_activity);
  }
}
