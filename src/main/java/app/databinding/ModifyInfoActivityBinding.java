/*
 * Exposes the nickname edit field and the title bar of the modify_info_activity layout and carries
 * a NicknameViewModel for the layout's expressions. The view model is handed over through
 * setViewModel, which a concrete subclass implements, and is read back with getViewModel.
 * Instances come from the static inflate and bind overloads, which either build a new view tree or
 * wrap an existing one.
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

import app.address.viewmodel2.NicknameViewModel;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.ClearEditText;
import com.pelvavex.mini.view.widget.CommonTitleBar;

public abstract class ModifyInfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText nicknameEdit;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Returned by getViewModel; it stays null until a subclass assigns it.
   */
  @Bindable
  protected NicknameViewModel mViewModel;

  /**
   * Stores the two located views; the local field count is forwarded to ViewDataBinding for
   * observable tracking.
   */
  public ModifyInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText nicknameEdit, CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nicknameEdit = nicknameEdit;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable NicknameViewModel viewModel);

  @Nullable
  public NicknameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModifyInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModifyInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModifyInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates modify_info_activity, attaching to root only if attachToRoot is true.
    return ViewDataBinding.<ModifyInfoActivityBinding>inflateInternal(inflater, R.layout.modify_info_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ModifyInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attach, the caller adds the root view.
    return ViewDataBinding.<ModifyInfoActivityBinding>inflateInternal(inflater, R.layout.modify_info_activity, null, false, bindingComponent);
  }

  public static ModifyInfoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModifyInfoActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view tree already inflated from modify_info_activity.
    return (ModifyInfoActivityBinding)bind(bindingComponent, view, R.layout.modify_info_activity);
  }
}
