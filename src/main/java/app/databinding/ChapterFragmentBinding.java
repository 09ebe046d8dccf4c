/*
 * Ties the chapter_fragment layout to three views (a RecyclerView list, a SmartRefreshLayout and a
 * title label) and carries two bindable values: a LoadingInterface and a ChapterListViewModel.
 * Callers get an instance from one of the static inflate or bind factories, and each of them
 * passes the chapter_fragment layout id to ViewDataBinding. Values then go in through the abstract
 * setters, which a concrete subclass implements. The getters hand back whatever is in the
 * protected fields, so they may return null.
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

import com.pelvavex.mini.helper.network.LoadingInterface;
import app.chapter.viewmodel.ChapterListViewModel;

import com.pelvavex.mini.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ChapterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView title;

  /**
   * Holds the LoadingInterface value; the ChapterListViewModel is kept separately in
   * mChapterViewModel below.
   */
  @Bindable
  protected LoadingInterface mChapterListViewModel;

  @Bindable
  protected ChapterListViewModel mChapterViewModel;

  /**
   * The view references come from the inflated hierarchy and stay fixed for the binding's life,
   * which is why they are final. The superclass keeps the root view and the count of observed
   * local fields.
   */
  public ChapterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, SmartRefreshLayout refreshLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  public abstract void setChapterListViewModel(@Nullable LoadingInterface chapterListViewModel);

  public abstract void setChapterViewModel(@Nullable ChapterListViewModel chapterViewModel);

  @Nullable
  public LoadingInterface getChapterListViewModel() {
    return mChapterListViewModel;
  }

  @Nullable
  public ChapterListViewModel getChapterViewModel() {
    return mChapterViewModel;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(), which returns whatever component was registered
   * through setDefaultComponent, or null if none was.
   */
  @NonNull
  public static ChapterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChapterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ChapterFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chapter_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChapterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent with attachToRoot false, so the returned tree is detached and
   * LayoutInflater resolves no layout params for its root from a container.
   */
  @Deprecated
  @NonNull
  public static ChapterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ChapterFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chapter_fragment, null, false, component);
  }

  public static ChapterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChapterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a chapter_fragment tree. The layout id given here
    // selects which binding ViewDataBinding produces, and the cast assumes it is this class.
    return (ChapterFragmentBinding) ViewDataBinding.bind(component, view, R.layout.chapter_fragment);
  }
}
