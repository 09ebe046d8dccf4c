/*
 * Binds the search_recommend_fragment layout, whose one exposed view is a RecyclerView, and
 * carries two bindable values: a SearchRecommendViewModel and a LoadingInterface. The static
 * inflate and bind factories all route to ViewDataBinding with that layout id. After that, values
 * go in through the abstract setters and come out through getters that return the stored fields
 * unchanged.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.helper.network.LoadingInterface;
import app.search.SearchRecommendViewModel;

import com.pelvavex.mini.R;

public abstract class SearchRecommendFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @Bindable
  protected SearchRecommendViewModel mSearchRecommendViewModel;

  /**
   * Typed as a LoadingInterface, under the same name and type the chapter fragment binding uses.
   */
  @Bindable
  protected LoadingInterface mChapterListViewModel;

  /**
   * Only the list is kept as a field; the superclass still holds the root view, and a caller
   * reaches it through getRoot.
   */
  public SearchRecommendFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setSearchRecommendViewModel(
      @Nullable SearchRecommendViewModel searchRecommendViewModel);

  public abstract void setChapterListViewModel(@Nullable LoadingInterface chapterListViewModel);

  @Nullable
  public SearchRecommendViewModel getSearchRecommendViewModel() {
    return mSearchRecommendViewModel;
  }

  @Nullable
  public LoadingInterface getChapterListViewModel() {
    return mChapterListViewModel;
  }

  /**
   * With a non-null root and attachToRoot false, the inflated root takes its layout params from
   * root but is not added to it.
   */
  @NonNull
  public static SearchRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SearchRecommendFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_recommend_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached, because it passes a null parent and attachToRoot false.
    return (SearchRecommendFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_recommend_fragment, null, false, component);
  }

  public static SearchRecommendFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchRecommendFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from search_recommend_fragment, since the layout id decides which binding
    // class is returned and the cast assumes this one.
    return (SearchRecommendFragmentBinding) ViewDataBinding.bind(component, view, R.layout.search_recommend_fragment);
  }
}
