/*
 * Abstract binding for web_activity. It holds a file reader view, a progress view, a title bar and
 * an X5WebView, along with one bindable WebViewModel. The constructor stores the four views in
 * order, and the subclass implements setWebViewModel. The static factories inflate web_activity or
 * bind an already inflated view through the data binding library, then cast the result to this
 * type.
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

import app.ui.textedit.WebViewModel;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.CommonTitleBar;
import com.ycbjie.webviewlib.FileReaderView;
import com.ycbjie.webviewlib.WebProgress;
import com.ycbjie.webviewlib.X5WebView;

/**
 * web页面 WebView
 */
public abstract class WebBinding extends ViewDataBinding {
  @NonNull
  public final FileReaderView fileReader;

  @NonNull
  public final WebProgress progress;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final X5WebView webView;

  /**
   * Starts as null; getWebViewModel returns whatever the subclass setter last stored.
   */
  @Bindable
  protected WebViewModel webViewModel;

  /**
   * The views must be passed in the order fileReader, progress, titleBar, webView.
   */
  public WebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FileReaderView fileReader, WebProgress progress, CommonTitleBar titleBar,
      X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileReader = fileReader;
    this.progress = progress;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  /**
   * Null is accepted; the subclass decides how the value is applied.
   */
  public abstract void setWebViewModel(@Nullable WebViewModel webViewModel);

  @Nullable
  public WebViewModel getWebViewModel() {
    return webViewModel;
  }

  /**
   * Delegates with the default binding component and respects attachToRoot.
   */
  @NonNull
  public static WebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static WebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates web_activity; the cast requires that layout to map to this binding class.
    return (WebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.web_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static WebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the returned root is detached until the caller adds it.
    return (WebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.web_activity, null, false, bindingComponent);
  }

  public static WebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static WebBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from web_activity and casts what the library returns.
    return (WebBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.web_activity);
  }
}
