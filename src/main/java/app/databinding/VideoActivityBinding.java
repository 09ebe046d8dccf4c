/*
 * Gives typed access to an image view and a full-screen video view from the video_activity layout,
 * with an empty view model as its only bindable variable. Every inflate and bind overload resolves
 * that layout through the base class and casts the result to this type. The overloads without a
 * component pass the default one. A concrete subclass implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.course.viewmodel.EmptyViewModel;
import com.pelvavex.mini.R;
import com.pelvavex.mini.widget.FullScreenVideoView;

public abstract class VideoActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FullScreenVideoView videoView;

  @Bindable
  protected EmptyViewModel viewModel;

  /**
   * Both views are resolved before construction and kept in final fields.
   */
  public VideoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, FullScreenVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.videoView = videoView;
  }

  public abstract void setViewModel(@Nullable EmptyViewModel viewModel);

  @Nullable
  public EmptyViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the root view is added to the parent. With false the parent only
    // provides layout parameters.
    return (VideoActivityBinding)ViewDataBinding.inflateInternal(inflater, com.pelvavex.mini.R.layout.video_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as passing a null parent and false to the parent-taking form.
    return (VideoActivityBinding)ViewDataBinding.inflateInternal(inflater, com.pelvavex.mini.R.layout.video_activity, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from video_activity, using the default component.
   */
  public static VideoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (VideoActivityBinding)ViewDataBinding.bind(bindingComponent, view, com.pelvavex.mini.R.layout.video_activity);
  }
}
