/*
 * Data binding for a landscape video player layout. The constructor casts the views found by
 * mapBindings into the base class fields, creates two ViewClickListener callbacks and calls
 * invalidateAll to schedule a first pass. That pass attaches the callbacks to backImage and
 * lockImage, and onViewClicked sends both clicks to whichever ClickListener setVideoPlayViewModel
 * stored last. No observable is registered, so only invalidateAll ever sets a dirty flag. The
 * InputViewModel is stored without being read.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.course.viewmodel.InputViewModel;
import app.ui.base.ClickListener;
import app.view.click.ViewClickListener;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.indicatorSeekbar.IndicatorSeekBar;
import com.qmuiteam.qmui.widget.QMUILoadingView;

/**
 * Binds video_play_land_activity: the back and lock images forward their clicks to the play view
 * model; the input view model is stored for the screen.
 */
public class VideoPlayLandActivityBinding2 extends VideoPlayLandActivityBinding implements ViewClickListener.ClickCallback {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views found by id, after the root and the tagged views.
    sViewsWithIds = new SparseIntArray();
    // Indices 3 to 16 follow the root (0) and the two tagged images (1 and 2). They must match the
    // bindings[] indices the constructor casts.
    sViewsWithIds.put(R.id.playerContainer, 3);
    sViewsWithIds.put(R.id.titleText, 4);
    sViewsWithIds.put(R.id.loadingView, 5);
    sViewsWithIds.put(R.id.controlLayout, 6);
    sViewsWithIds.put(R.id.seekBar, 7);
    sViewsWithIds.put(R.id.speed05Radio, 8);
    sViewsWithIds.put(R.id.speed10Radio, 9);
    sViewsWithIds.put(R.id.speed15Radio, 10);
    sViewsWithIds.put(R.id.speed20Radio, 11);
    sViewsWithIds.put(R.id.speed25Radio, 12);
    sViewsWithIds.put(R.id.speedGroup, 13);
    sViewsWithIds.put(R.id.speedTitleText, 14);
    sViewsWithIds.put(R.id.playControl, 15);
    sViewsWithIds.put(R.id.currentTv, 16);
  }

  // views
  @NonNull
  public final RelativeLayout rootLayout;

  // listeners
  @Nullable
  public final View.OnClickListener mCallback1;

  @Nullable
  public final View.OnClickListener mCallback2;

  public VideoPlayLandActivityBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the number of mapped views: the root, the two tagged images and the fourteen id views,
    // giving bindings indices 0 to 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  public VideoPlayLandActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0, because this binding registers no observables.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[3]
        , (TextView) bindings[4]
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (QMUILoadingView) bindings[5]
        , (LinearLayout) bindings[6]
        , (IndicatorSeekBar) bindings[7]
        , (RadioButton) bindings[8]
        , (RadioButton) bindings[9]
        , (RadioButton) bindings[10]
        , (RadioButton) bindings[11]
        , (RadioButton) bindings[12]
        , (RadioGroup) bindings[13]
        , (TextView) bindings[14]
        , (ImageView) bindings[15]
        , (TextView) bindings[16]
        );
    // Clears the tags left on the tagged views now that they have been mapped.
    this.backImage.setTag(null);
    this.lockImage.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ViewClickListener(this, 1);
    // The source ids 1 and 2 come back to onViewClicked and select the case there.
    mCallback2 = new ViewClickListener(this, 2);
    // Runs after the callbacks are created, so the first binding pass finds them ready to attach.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag in this layout, so any pending pass is a full rebind.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than 2 or 4 returns false, telling the caller this layout has no such variable.
    if (2 == variableId) {
      setVideoPlayViewModel((ClickListener) variable);
    }
    else if (4 == variableId) {
      setVideoLandViewModel((InputViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * No dirty flag is set and no rebind is requested, because the listener is looked up only when a
   * click happens.
   */
  @Override
  public void setVideoPlayViewModel(@Nullable ClickListener videoPlayViewModel) {
    // Only stored: the clicks read it when they happen.
    this.mVideoPlayViewModel = videoPlayViewModel;
  }

  @Override
  public void setVideoLandViewModel(@Nullable InputViewModel videoLandViewModel) {
    // Only stored: no view in this layout reads it.
    this.mVideoLandViewModel = videoLandViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered, so no field change can reach this binding.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing the flags under the lock means a flag set during the pass schedules
      // another pass instead of being lost.
      mDirtyFlags = 0;
    }
    // the click listeners are attached once, on a full rebind
    if ((dirtyFlags & 0x1L) != 0) {
      this.backImage.setOnClickListener(mCallback1);
      this.lockImage.setOnClickListener(mCallback2);
    }
  }

  // every click is forwarded to the listener held at click time
  @Override
  public final void onViewClicked(int sourceId, View callbackArg_0) {
    // Both images forward the clicked view to the same listener. A null listener drops the click.
    switch (sourceId) {
      case 1: {
        ClickListener listener = this.mVideoPlayViewModel;
        if (listener != null) {
          listener.onClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        ClickListener listener = this.mVideoPlayViewModel;
        if (listener != null) {
          listener.onClick(callbackArg_0);
        }
        break;
      }
    }
  }

  /**
   * Starts with all bits set. The constructor's invalidateAll then replaces this with 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
