/*
 * Exposes the views of the course_arrange_activity layout as public final fields and holds three
 * bindable variables for that layout. A concrete subclass supplies the constructor arguments and
 * implements the three abstract setters, and the getters here only read back the protected fields
 * those setters fill. Instances come from the inflate overloads, which build a new view tree, or
 * from bind, which wraps a view already inflated from the same layout. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.course.live.RecordDetailViewModel;
import app.ui.base.ClickListener;
import com.pelvavex.mini.helper.network.LoadingInterface;

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.widget.AspectImageView;
import com.pelvavex.mini.view.widget.IdeaScrollView;

public abstract class ArrangeActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final IdeaScrollView scrollView;

  @NonNull
  public final AspectImageView coverImage;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final ImageView closeIcon;

  @Bindable
  protected RecordDetailViewModel mSearchModel;

  /**
   * Holds the LoadingInterface passed to setCourseListModel.
   */
  @Bindable
  protected LoadingInterface mCourseListModel;

  /**
   * Holds the ClickListener passed to setCourseModel.
   */
  @Bindable
  protected ClickListener mCourseModel;

  /**
   * Views arrive by position, and several share a type: three TextViews and two RelativeLayouts.
   * Swapping two of them still compiles but points the fields at the wrong views. _localFieldCount
   * tells ViewDataBinding how many observable fields the subclass tracks.
   */
  public ArrangeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ImageView avatarView, TextView subtitleView, RelativeLayout headerLayout,
      LinearLayout contentLayout, IdeaScrollView scrollView, AspectImageView coverImage,
      TextView priceView, RecyclerView listView, RelativeLayout footerLayout, ImageView closeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.avatarView = avatarView;
    this.subtitleView = subtitleView;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.coverImage = coverImage;
    this.priceView = priceView;
    this.listView = listView;
    this.footerLayout = footerLayout;
    this.closeIcon = closeIcon;
  }

  /**
   * Abstract, so how a new value reaches the views is decided by the concrete subclass.
   */
  public abstract void setSearchModel(@Nullable RecordDetailViewModel searchModel);

  public abstract void setCourseListModel(@Nullable LoadingInterface courseListModel);

  public abstract void setCourseModel(@Nullable ClickListener courseModel);

  /**
   * Returns whatever the subclass last stored in mSearchModel, which may be null.
   */
  @Nullable
  public RecordDetailViewModel getSearchModel() {
    return mSearchModel;
  }

  @Nullable
  public LoadingInterface getCourseListModel() {
    return mCourseListModel;
  }

  @Nullable
  public ClickListener getCourseModel() {
    return mCourseModel;
  }

  /**
   * attachToRoot works as in LayoutInflater: when it is true, the inflated tree is added to root.
   */
  @NonNull
  public static ArrangeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArrangeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArrangeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates course_arrange_activity and returns the binding created for its
    // root view.
    return ViewDataBinding.<ArrangeActivityBinding>inflateInternal(inflater, R.layout.course_arrange_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ArrangeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ArrangeActivityBinding>inflateInternal(inflater, R.layout.course_arrange_activity, null, false, component);
  }

  public static ArrangeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArrangeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from course_arrange_activity, cast to this
    // type.
    return (ArrangeActivityBinding)bind(component, view, R.layout.course_arrange_activity);
  }
}
