/*
 * Gives typed access to the views of the about_activity layout and holds an AboutViewModel for the
 * layout's expressions. A caller gets an instance from one of the inflate overloads, which build a
 * new view tree, or from bind, which wraps a tree already inflated. In both cases the constructor
 * fills every view field once, and the fields are final. The view model reaches the layout only
 * through setViewModel, which has no body here and must come from a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.login.thirdbind.AboutViewModel;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.CommonTitleBar;

/**
 * Abstract because setViewModel has no body here, so a subclass must supply how the model is
 * pushed into the views.
 */
public abstract class AboutActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final RelativeLayout updateLayout;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView copyrightText;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final RelativeLayout protocolLayout;

  @Bindable
  protected AboutViewModel mViewModel;

  /**
   * Receives the views already located, in a fixed order, along with the count of observed local
   * fields, which is forwarded to ViewDataBinding.
   */
  public AboutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView logoView, RelativeLayout updateLayout,
      TextView versionText, TextView copyrightText, CommonTitleBar titleBar, TextView feedbackText,
      ImageView arrowIcon, TextView privacyText, RelativeLayout protocolLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.logoView = logoView;
    this.updateLayout = updateLayout;
    this.versionText = versionText;
    this.copyrightText = copyrightText;
    this.titleBar = titleBar;
    this.feedbackText = feedbackText;
    this.arrowIcon = arrowIcon;
    this.privacyText = privacyText;
    this.protocolLayout = protocolLayout;
  }

  public abstract void setViewModel(@Nullable AboutViewModel viewModel);

  @Nullable
  public AboutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: the layout is inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates about_activity under root, attaching only when attachToRoot is true, and returns
    // the binding created for the new view tree.
    return ViewDataBinding.<AboutActivityBinding>inflateInternal(inflater, R.layout.about_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and no attach, the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<AboutActivityBinding>inflateInternal(inflater, R.layout.about_activity, null, false, bindingComponent);
  }

  public static AboutActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view tree already inflated from about_activity instead of creating a new one.
    return (AboutActivityBinding)bind(bindingComponent, view, R.layout.about_activity);
  }
}
