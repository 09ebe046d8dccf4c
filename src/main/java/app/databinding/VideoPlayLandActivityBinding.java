/*
 * Binds video_play_land_activity, exposing the player container, the title, back and lock
 * controls, a loading view, a control strip with a seek bar, five speed RadioButtons inside a
 * RadioGroup with its heading text, and the play overlay and time text. Two bindable variables
 * ride along: a ClickListener in mVideoPlayViewModel and an InputViewModel in mVideoLandViewModel.
 * Instances come from the static inflate overloads or from bind on an already inflated view. The
 * setters are abstract, and each getter returns its field, which is null until set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.base.ClickListener;
import app.course.viewmodel.InputViewModel;
import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.indicatorSeekbar.IndicatorSeekBar;
import com.qmuiteam.qmui.widget.QMUILoadingView;

public abstract class VideoPlayLandActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final QMUILoadingView loadingView;

  @NonNull
  public final LinearLayout controlLayout;

  @NonNull
  public final IndicatorSeekBar seekBar;

  /**
   * The five speed buttons are held both individually and through speedGroup, so code can check a
   * specific rate or query the group.
   */
  @NonNull
  public final RadioButton speed05Radio;

  @NonNull
  public final RadioButton speed10Radio;

  @NonNull
  public final RadioButton speed15Radio;

  @NonNull
  public final RadioButton speed20Radio;

  @NonNull
  public final RadioButton speed25Radio;

  @NonNull
  public final RadioGroup speedGroup;

  @NonNull
  public final TextView speedTitleText;

  /** The play icon over the video, shown while paused. */
  @NonNull
  public final ImageView playControl;

  /** The played time beside the progress bar. */
  @NonNull
  public final TextView currentTv;

  /**
   * Filled by setVideoPlayViewModel and read back by getVideoPlayViewModel.
   */
  @Bindable
  protected ClickListener mVideoPlayViewModel;

  @Bindable
  protected InputViewModel mVideoLandViewModel;

  /**
   * Sixteen view arguments are copied into final fields of the same name. Their order must match
   * what a subclass passes, because several share a type (three ImageViews, five RadioButtons) and
   * a swap would compile but wire the wrong view.
   */
  public VideoPlayLandActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout playerContainer, TextView titleText, ImageView backImage, ImageView lockImage,
      QMUILoadingView loadingView, LinearLayout controlLayout, IndicatorSeekBar seekBar,
      RadioButton speed05Radio, RadioButton speed10Radio, RadioButton speed15Radio,
      RadioButton speed20Radio, RadioButton speed25Radio, RadioGroup speedGroup,
      TextView speedTitleText, ImageView playControl, TextView currentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerContainer = playerContainer;
    this.titleText = titleText;
    this.backImage = backImage;
    this.lockImage = lockImage;
    this.loadingView = loadingView;
    this.controlLayout = controlLayout;
    this.seekBar = seekBar;
    this.speed05Radio = speed05Radio;
    this.speed10Radio = speed10Radio;
    this.speed15Radio = speed15Radio;
    this.speed20Radio = speed20Radio;
    this.speed25Radio = speed25Radio;
    this.speedGroup = speedGroup;
    this.speedTitleText = speedTitleText;
    this.playControl = playControl;
    this.currentTv = currentTv;
  }

  /**
   * getVideoPlayViewModel reads mVideoPlayViewModel, so an implementation has to assign that
   * field. Null is allowed.
   */
  public abstract void setVideoPlayViewModel(@Nullable ClickListener videoPlayViewModel);

  @Nullable
  public ClickListener getVideoPlayViewModel() {
    return mVideoPlayViewModel;
  }

  /**
   * getVideoLandViewModel reads mVideoLandViewModel, which is independent of the click-listener
   * field and only changes through this setter's implementation.
   */
  public abstract void setVideoLandViewModel(@Nullable InputViewModel videoLandViewModel);

  @Nullable
  public InputViewModel getVideoLandViewModel() {
    return mVideoLandViewModel;
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only provides layout
   * parameters.
   */
  @NonNull
  public static VideoPlayLandActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. The non-deprecated overloads route here with DataBindingUtil's
   * default component, which may be null.
   */
  @NonNull
  @Deprecated
  public static VideoPlayLandActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoPlayLandActivityBinding>inflateInternal(inflater, R.layout.video_play_land_activity, root, attachToRoot, component);
  }

  @NonNull
  public static VideoPlayLandActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with no parent and no attachment, so the root view gets no container
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static VideoPlayLandActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoPlayLandActivityBinding>inflateInternal(inflater, R.layout.video_play_land_activity, null, false, component);
  }

  /**
   * The view must be the root of video_play_land_activity, because the base result is cast to this
   * class.
   */
  public static VideoPlayLandActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPlayLandActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoPlayLandActivityBinding) ViewDataBinding.bind(component, view, R.layout.video_play_land_activity);
  }
}
