/*
 * Abstract binding for tab_fragment. It holds a bottom navigation bar, a frame container and a
 * relative content layout, plus one bindable StatusViewModel. A concrete subclass passes the views
 * in the constructor's parameter order and implements setNavViewModel. The static inflate and bind
 * methods go through the data binding library with this layout id and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.main.viewmodel.StatusViewModel;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.BottomNavigationBar;

/**
 * tab_fragment 布局的视图绑定
 */
public abstract class TabFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final BottomNavigationBar bottomBar;

  /**
   * Null until the subclass setter stores a value; getNavViewModel returns it as stored.
   */
  @Bindable
  protected StatusViewModel navViewModel;

  /**
   * The parameter order differs from the field order: bottomBar comes first, then container, then
   * contentLayout.
   */
  public TabFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationBar bottomBar, FrameLayout container, RelativeLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.container = container;
    this.contentLayout = contentLayout;
  }

  public abstract void setNavViewModel(@Nullable StatusViewModel navViewModel);

  @Nullable
  public StatusViewModel getNavViewModel() {
    return navViewModel;
  }

  /**
   * The non-deprecated overloads use the default binding component; when attachToRoot is true, the
   * hierarchy is added to root.
   */
  @NonNull
  public static TabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static TabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast succeeds only when tab_fragment maps to this binding class.
    return (TabFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tab_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static TabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the caller owns attaching the returned root.
    return (TabFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tab_fragment, null, false, bindingComponent);
  }

  public static TabFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static TabFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from tab_fragment instead of inflating a new one.
    return (TabFragmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.tab_fragment);
  }
}
