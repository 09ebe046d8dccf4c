/*
 * Forwards clicks from the back and submit buttons to the click listener variable and otherwise
 * only holds the screen's variables. The constructor builds two ViewClickListener objects with
 * source ids 1 and 2. executeBindings attaches them on a full rebind, and each click comes back to
 * onViewClicked with its source id, which looks up the current listener. None of the setters ask
 * for a rebind, since no view shows a variable's value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.helper.network.LoadingInterface;
import app.exercise.list.ReportCardViewModel;
import app.ui.base.ClickListener;
import app.view.click.ViewClickListener;

import com.pelvavex.mini.R;

/**
 * Binds report_card_activity: the back and submit buttons forward their clicks to the click
 * listener; the report view model and the loading interface are stored for the screen.
 */
public class ReportCardActivityBinding2 extends ReportCardActivityBinding implements ViewClickListener.ClickCallback {
  /**
   * No layouts are included, so mapBindings gets null here.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots 3 to 13 are found by id; slots 1 and 2 are the two buttons, found by tag, and slot 0 is
   * the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views found by id, after the root and the tagged views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 3);
    sViewsWithIds.put(R.id.bottomLayout, 4);
    sViewsWithIds.put(R.id.iconView, 5);
    sViewsWithIds.put(R.id.topLayout, 6);
    sViewsWithIds.put(R.id.contentLayout, 7);
    sViewsWithIds.put(R.id.reportList, 8);
    sViewsWithIds.put(R.id.footerLayout, 9);
    sViewsWithIds.put(R.id.footerDivider, 10);
    sViewsWithIds.put(R.id.headerLayout, 11);
    sViewsWithIds.put(R.id.titleView, 12);
    sViewsWithIds.put(R.id.subtitleView, 13);
  }

  // views
  @NonNull
  public final RelativeLayout rootLayout;

  // listeners
  @Nullable
  public final View.OnClickListener mCallback1;

  @Nullable
  public final View.OnClickListener mCallback2;

  public ReportCardActivityBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public ReportCardActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means this binding watches no observables, so onFieldChange never has work to do.
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (View) bindings[3]
        , (LinearLayout) bindings[4]
        , (Button) bindings[2]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[7]
        , (RecyclerView) bindings[8]
        , (LinearLayout) bindings[9]
        , (View) bindings[10]
        , (RelativeLayout) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        );
    this.backButton.setTag(null);
    this.submitButton.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ViewClickListener(this, 1);
    // The second argument is the source id that onViewClicked receives; in executeBindings, 1 goes
    // to the back button and 2 to the submit button.
    mCallback2 = new ViewClickListener(this, 2);
    // The listeners are created before invalidateAll, so they exist when the first pass attaches
    // them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag, the full-rebind bit that attaches the listeners.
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
    // Ids 4, 2 and 5 select recordModel, courseModel and dataModel; other ids return false.
    if (4 == variableId) {
      setRecordModel((ReportCardViewModel) variable);
    }
    else if (2 == variableId) {
      setCourseModel((ClickListener) variable);
    }
    else if (5 == variableId) {
      setDataModel((LoadingInterface) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRecordModel(@Nullable ReportCardViewModel recordModel) {
    // Only stored: no view in this layout reads it.
    this.mRecordModel = recordModel;
  }

  @Override
  public void setCourseModel(@Nullable ClickListener courseModel) {
    // Only stored: the clicks read it when they happen.
    this.mCourseModel = courseModel;
  }

  @Override
  public void setDataModel(@Nullable LoadingInterface dataModel) {
    // Only stored: no view in this layout reads it.
    this.mDataModel = dataModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable slots are registered, so there is no field change to handle.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Because the flags are cleared, a later pass attaches nothing unless invalidateAll sets 0x1
      // again.
      mDirtyFlags = 0;
    }
    // the click listeners are attached once, on a full rebind
    if ((dirtyFlags & 0x1L) != 0) {
      this.backButton.setOnClickListener(mCallback1);
      this.submitButton.setOnClickListener(mCallback2);
    }
  }

  // every click is forwarded to the listener held at click time
  @Override
  public final void onViewClicked(int sourceId, View callbackArg_0) {
    // Both sources call the same listener with the clicked view, so the listener tells back and
    // submit apart by the view; a null listener drops the click.
    switch (sourceId) {
      case 1: {
        ClickListener listener = this.mCourseModel;
        if (listener != null) {
          listener.onClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        ClickListener listener = this.mCourseModel;
        if (listener != null) {
          listener.onClick(callbackArg_0);
        }
        break;
      }
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
