/*
 * Gives typed access to the seventeen views of the item_search_video layout and carries two
 * bindable variables: a VideoItemViewModel in mSearchViewModel and an ItemClickListener in
 * mVideoViewModel. Instances come from the static inflate methods, which build the layout fresh,
 * or from bind, which wraps an existing view of that layout. Both setters are abstract and left to
 * a concrete subclass, which decides how a new value reaches the views. Each getter returns the
 * field its setter fills, and is null before the first call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gcssloop.widget.RCRelativeLayout;
import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.EllipsizingTextView;
import com.pelvavex.mini.view.widget.likeButton.LikeButton;
import com.qmuiteam.qmui.widget.QMUILoadingView;

import app.ui.adapter.ItemClickListener;
import app.search.VideoItemViewModel;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemSearchVideoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout coverLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LikeButton likeButton;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final QMUILoadingView loadingView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final RCRelativeLayout itemLayout;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final EllipsizingTextView descText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView timeText;

  @Bindable
  protected VideoItemViewModel mSearchViewModel;

  @Bindable
  protected ItemClickListener mVideoViewModel;

  /**
   * Each view parameter is copied into the final field of the same name. The argument order here
   * must match the order in which a subclass passes the mapped views, or views get assigned to the
   * wrong fields or fail the parameter types.
   */
  public ItemSearchVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, LinearLayout contentLayout, TextView titleText,
      FrameLayout coverLayout, ImageView coverImage, LikeButton likeButton,
      LinearLayout infoLayout, QMUILoadingView loadingView, ProgressBar progressBar,
      ImageView playImage, TextView durationText, RCRelativeLayout itemLayout,
      LinearLayout tagLayout, TextView authorText, EllipsizingTextView descText, TextView tagText,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.coverLayout = coverLayout;
    this.coverImage = coverImage;
    this.likeButton = likeButton;
    this.infoLayout = infoLayout;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
    this.playImage = playImage;
    this.durationText = durationText;
    this.itemLayout = itemLayout;
    this.tagLayout = tagLayout;
    this.authorText = authorText;
    this.descText = descText;
    this.tagText = tagText;
    this.timeText = timeText;
  }

  /**
   * getVideoViewModel reads mVideoViewModel, so an implementation has to assign that field for the
   * getter to return the listener. Null is allowed by the annotation.
   */
  public abstract void setVideoViewModel(@Nullable ItemClickListener videoViewModel);

  @Nullable
  public ItemClickListener getVideoViewModel() {
    return mVideoViewModel;
  }

  /**
   * getSearchViewModel reads mSearchViewModel, so an implementation has to store the
   * VideoItemViewModel there. Passing null leaves the getter returning null.
   */
  public abstract void setSearchViewModel(@Nullable VideoItemViewModel searchViewModel);

  @Nullable
  public VideoItemViewModel getSearchViewModel() {
    return mSearchViewModel;
  }

  /**
   * With attachToRoot true the item view is added to root; with false, as is usual for list items,
   * root only lends layout parameters.
   */
  @NonNull
  public static ItemSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component. The non-deprecated overloads route here with
   * DataBindingUtil's default component, which may be null.
   */
  @NonNull
  @Deprecated
  public static ItemSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchVideoBinding>inflateInternal(inflater, R.layout.item_search_video, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the item root gets no layout parameters from a container until it
   * is attached later.
   */
  @NonNull
  public static ItemSearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchVideoBinding>inflateInternal(inflater, R.layout.item_search_video, null, false, component);
  }

  /**
   * The view must come from item_search_video, because the base result is cast to this class.
   */
  public static ItemSearchVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchVideoBinding) ViewDataBinding.bind(component, view, R.layout.item_search_video);
  }
}
