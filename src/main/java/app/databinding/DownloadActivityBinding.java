/*
 * Exposes the tab indicator and the ViewPager of the download_activity layout, together with two
 * bindable variables: a LoadingInterface and a DownloadSelectViewModel. A concrete subclass
 * implements the setters, and the getters only read back the protected fields. Bindings are
 * created through the inflate overloads, which build a new view tree, or through bind, which wraps
 * an existing view from this layout. Overloads without a component use DataBindingUtil's default
 * component.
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
import androidx.viewpager.widget.ViewPager;

import app.download.item.DownloadSelectViewModel;
import com.pelvavex.mini.helper.network.LoadingInterface;

import com.pelvavex.mini.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class DownloadActivityBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final ViewPager pager;

  /**
   * Set through setCourseListModel; it may be null.
   */
  @Bindable
  protected LoadingInterface mCourseListModel;

  /**
   * Holds the DownloadSelectViewModel passed to setDownloadModel.
   */
  @Bindable
  protected DownloadSelectViewModel mDownloadModel;

  /**
   * The two views have different types, so passing them in the wrong order fails to compile rather
   * than miswiring the fields.
   */
  public DownloadActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator tabIndicator, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIndicator = tabIndicator;
    this.pager = pager;
  }

  /**
   * Abstract; the concrete subclass decides how the new value reaches the views.
   */
  public abstract void setCourseListModel(@Nullable LoadingInterface courseListModel);

  public abstract void setDownloadModel(@Nullable DownloadSelectViewModel downloadModel);

  @Nullable
  public LoadingInterface getCourseListModel() {
    return mCourseListModel;
  }

  @Nullable
  public DownloadSelectViewModel getDownloadModel() {
    return mDownloadModel;
  }

  @NonNull
  public static DownloadActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DownloadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates download_activity and, when attachToRoot is true, adds it to root.
    return ViewDataBinding.<DownloadActivityBinding>inflateInternal(inflater, R.layout.download_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DownloadActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent; the caller places getRoot() itself.
    return ViewDataBinding.<DownloadActivityBinding>inflateInternal(inflater, R.layout.download_activity, null, false, component);
  }

  public static DownloadActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from download_activity and casts the result to this type.
    return (DownloadActivityBinding)bind(component, view, R.layout.download_activity);
  }
}
