/*
 * Holds the views of the video_fragment layout: a root, an image, a refresh layout, an empty-state
 * layout, a list, a bottom bar and a divider. It also holds four bindable variables: an
 * IntentHelper, a ClickListener, a LoadingInterface and a VideoViewModel. The static inflate and
 * bind overloads create an instance for that layout through ViewDataBinding with the default
 * component. The four setters are abstract, so a concrete subclass decides how each variable
 * reaches the views. Each getter returns its protected field, which is null until a value is
 * stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.IntentHelper;
import app.ui.base.ClickListener;
import com.pelvavex.mini.helper.network.LoadingInterface;
import com.pelvavex.mini.view.recommend.viewmodel.VideoViewModel;

import com.pelvavex.mini.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class VideoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final View divider;

  /**
   * Kept protected so a subclass setter can store the variable; the getters below read these
   * fields with no copy or null check.
   */
  @Bindable
  protected IntentHelper listViewModel;

  @Bindable
  protected ClickListener commentViewModel;

  @Bindable
  protected LoadingInterface itemViewModel;

  @Bindable
  protected VideoViewModel playerViewModel;

  /**
   * The seven views arrive already located, so this constructor only stores them; _localFieldCount
   * is forwarded to size ViewDataBinding's table of observed fields.
   */
  public VideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView imageView, SmartRefreshLayout refreshLayout,
      RelativeLayout emptyLayout, RecyclerView recyclerView, RelativeLayout bottomLayout,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.refreshLayout = refreshLayout;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.bottomLayout = bottomLayout;
    this.divider = divider;
  }

  public abstract void setListViewModel(@Nullable IntentHelper listViewModel);

  @Nullable
  public IntentHelper getListViewModel() {
    return listViewModel;
  }

  public abstract void setCommentViewModel(@Nullable ClickListener commentViewModel);

  @Nullable
  public ClickListener getCommentViewModel() {
    return commentViewModel;
  }

  public abstract void setItemViewModel(@Nullable LoadingInterface itemViewModel);

  @Nullable
  public LoadingInterface getItemViewModel() {
    return itemViewModel;
  }

  public abstract void setPlayerViewModel(@Nullable VideoViewModel playerViewModel);

  @Nullable
  public VideoViewModel getPlayerViewModel() {
    return playerViewModel;
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the deprecated four-argument form, which
    // inflates R.layout.video_fragment into root when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoFragmentBinding>inflateInternal(inflater, R.layout.video_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and never attached, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<VideoFragmentBinding>inflateInternal(inflater, R.layout.video_fragment, null, false, component);
  }

  public static VideoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an already inflated view for the video_fragment layout id; the cast
    // gives back this abstract type.
    return (VideoFragmentBinding)bind(component, view, R.layout.video_fragment);
  }
}
