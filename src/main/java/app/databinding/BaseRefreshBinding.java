/*
 * Holds the four view references and the three variable slots. A subclass passes in the views it
 * maps from the layout and implements the three setters that fill the slots.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.chapter.viewmodel.CourseDetailsViewModel;
import com.pelvavex.mini.helper.network.LoadingInterface;
import app.ui.base.ClickListener;

import com.pelvavex.mini.view.widget.CommonTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract binding for course_details_activity: a title bar, a line under it and a refreshable
 * list, with the course view model, the click listener and the loading interface as variables.
 */
public abstract class BaseRefreshBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final View topLine;

  @Bindable
  protected CourseDetailsViewModel mCourseViewModel;

  @Bindable
  protected ClickListener mClickListener;

  @Bindable
  protected LoadingInterface mLoadingInterface;

  /**
   * _localFieldCount is how many observables the subclass may register with ViewDataBinding; it is
   * passed on unchanged before the views are stored.
   */
  public BaseRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, CommonTitleBar titleBar,
      View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.topLine = topLine;
  }

  public abstract void setCourseViewModel(@Nullable CourseDetailsViewModel courseViewModel);

  public abstract void setClickListener(@Nullable ClickListener clickListener);

  public abstract void setLoadingInterface(@Nullable LoadingInterface loadingInterface);
}
