/*
 * Wraps the search screen layout, keeping its FrameLayout container, its SearchView and a single
 * bindable SearchTagViewModel. Instances come from inflate on R.layout.search_activity or from
 * bind on an existing root. The model is set through the abstract setSearchModel and read back by
 * getSearchModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.search.SearchTagViewModel;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.searchView.SearchView;

public abstract class SearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SearchView searchView;

  @Bindable
  protected SearchTagViewModel mSearchModel;

  /**
   * Passes the component, root and local field count to the base class, then stores the two views,
   * which are never reassigned.
   */
  public SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.searchView = searchView;
  }

  public abstract void setSearchModel(@Nullable SearchTagViewModel searchModel);

  @Nullable
  public SearchTagViewModel getSearchModel() {
    return mSearchModel;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the caller must attach the returned root, for example as an
    // activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchActivityBinding>inflateInternal(inflater, R.layout.search_activity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchActivityBinding>inflateInternal(inflater, R.layout.search_activity, root, attachToRoot, component);
  }

  public static SearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses views already inflated from search_activity and casts the base bind result to this
    // type.
    return (SearchActivityBinding)bind(component, view, R.layout.search_activity);
  }
}
