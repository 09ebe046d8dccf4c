/*
 * Gives typed access to the fifteen views of the item_video_bottom layout: a cover image and its
 * container, a title, an avatar and avatar icon, author, description and time labels, and three
 * panels for comments, likes and shares, each paired with a count label. It holds four bindable
 * values of unrelated types: an AppConfig, an ItemClickListener, an IntentHelper and a
 * VideoDetailViewModel. Each static factory passes that one layout id to ViewDataBinding. After
 * construction a caller fills the four values through the abstract setters and reads them back
 * through getters that return the protected fields, which may be null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config2.AppConfig;
import app.databinding2.IntentHelper;
import app.ui.adapter.ItemClickListener;
import app.video.detail.VideoDetailViewModel;

import com.gcssloop.widget.RCRelativeLayout;
import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.EllipsizingTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class VideoBottomItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final RCRelativeLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RelativeLayout commentPanel;

  @NonNull
  public final RelativeLayout likePanel;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final RelativeLayout sharePanel;

  @NonNull
  public final TextView shareCount;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView authorName;

  /**
   * Held as an EllipsizingTextView rather than a TextView, so that widget's own methods are
   * callable without a cast.
   */
  @NonNull
  public final EllipsizingTextView description;

  @NonNull
  public final TextView publishTime;

  @NonNull
  public final TextView timeLabel;

  /**
   * The four bindable slots use view-model-style names but carry an AppConfig, an
   * ItemClickListener, an IntentHelper and a VideoDetailViewModel, and each setter accepts only
   * its own type.
   */
  @Bindable
  protected AppConfig mProfileViewModel;

  @Bindable
  protected ItemClickListener mLikeViewModel;

  @Bindable
  protected IntentHelper mCommentViewModel;

  @Bindable
  protected VideoDetailViewModel mVideoViewModel;

  /**
   * The fifteen views must be passed in declaration order. Seven are TextViews, three are
   * RelativeLayouts and two are ImageViews, so swapping arguments within any of those groups
   * compiles but binds the wrong widget, for example likeCount into shareCount.
   */
  public VideoBottomItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover, RCRelativeLayout container, TextView title, ImageView avatarIcon,
      CircleImageView avatar, RelativeLayout commentPanel, RelativeLayout likePanel,
      TextView likeCount, RelativeLayout sharePanel, TextView shareCount, TextView commentCount,
      TextView authorName, EllipsizingTextView description, TextView publishTime,
      TextView timeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.container = container;
    this.title = title;
    this.avatarIcon = avatarIcon;
    this.avatar = avatar;
    this.commentPanel = commentPanel;
    this.likePanel = likePanel;
    this.likeCount = likeCount;
    this.sharePanel = sharePanel;
    this.shareCount = shareCount;
    this.commentCount = commentCount;
    this.authorName = authorName;
    this.description = description;
    this.publishTime = publishTime;
    this.timeLabel = timeLabel;
  }

  public abstract void setProfileViewModel(@Nullable AppConfig profileViewModel);

  public abstract void setLikeViewModel(@Nullable ItemClickListener likeViewModel);

  public abstract void setCommentViewModel(@Nullable IntentHelper commentViewModel);

  public abstract void setVideoViewModel(@Nullable VideoDetailViewModel videoViewModel);

  @Nullable
  public AppConfig getProfileViewModel() {
    return mProfileViewModel;
  }

  @Nullable
  public ItemClickListener getLikeViewModel() {
    return mLikeViewModel;
  }

  @Nullable
  public IntentHelper getCommentViewModel() {
    return mCommentViewModel;
  }

  @Nullable
  public VideoDetailViewModel getVideoViewModel() {
    return mVideoViewModel;
  }

  /**
   * Fills in the default component. A non-null root with attachToRoot false only lends layout
   * params, and true also adds the tree to root.
   */
  @NonNull
  public static VideoBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VideoBottomItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_video_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static VideoBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the parent is null and attachToRoot is false, so the tree is not placed
    // in any container.
    return (VideoBottomItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_video_bottom, null, false, component);
  }

  public static VideoBottomItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoBottomItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an item_video_bottom tree; the layout id given here decides the binding
    // class, and the cast assumes it is this one.
    return (VideoBottomItemBinding) ViewDataBinding.bind(component, view, R.layout.item_video_bottom);
  }
}
