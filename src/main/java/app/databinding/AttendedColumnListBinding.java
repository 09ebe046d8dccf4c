/*
 * Declares the typed view holder for the attended_colunm_list layout: a title text, a list and a
 * footer text, plus two bindable variables, a DummyItem model and an ItemClickListener. Every
 * inflate and bind factory ends in inflateInternal or the base bind with that layout id, and uses
 * the default binding component when none is given. The setters are abstract, so a subclass
 * decides how a new model or handler marks views dirty. The getters only return the protected
 * fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;

import app.ui.adapter.DummyItem;
import app.ui.adapter.ItemClickListener;

public abstract class AttendedColumnListBinding extends ViewDataBinding {
  @Bindable
  protected DummyItem mModel;

  @Bindable
  protected ItemClickListener mClickHandler;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final RecyclerView mList;

  @NonNull
  public final TextView mFooter;

  /**
   * The caller passes in the three views already found in the inflated layout, and
   * _localFieldCount sizes the base class's table of observed fields.
   */
  public AttendedColumnListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mTitle, RecyclerView mList, TextView mFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTitle = mTitle;
    this.mList = mList;
    this.mFooter = mFooter;
  }

  public abstract void setModel(@Nullable DummyItem model);

  @Nullable
  public DummyItem getModel() {
    return mModel;
  }

  public abstract void setClickHandler(@Nullable ItemClickListener clickHandler);

  @Nullable
  public ItemClickListener getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static AttendedColumnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot and only adds the default component; with attachToRoot true the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AttendedColumnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttendedColumnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and takes no layout params from a
    // parent.
    return ViewDataBinding.<AttendedColumnListBinding>inflateInternal(inflater, R.layout.attended_colunm_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AttendedColumnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttendedColumnListBinding>inflateInternal(inflater, R.layout.attended_colunm_list, root, attachToRoot, component);
  }

  public static AttendedColumnListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttendedColumnListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding for attended_colunm_list, the layout id
    // passed here.
    return (AttendedColumnListBinding)bind(component, view, R.layout.attended_colunm_list);
  }
}
