/*
 * Binds one row of the assistance list to an item view model and a click presenter through the
 * data binding dirty-flag cycle. The constructor maps the view slots, clears the tags of five
 * bound views, wraps click source 1 in a ViewClickListener and marks a full rebind. Setting the
 * view model raises bit 0x1 and requests a rebind. executeBindings then takes and clears the flags
 * under the lock, copies four texts from the item and attaches the click listener only when bit
 * 0x2 is set. Clicks come back through onViewClicked, which reads the presenter at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.adapter.ItemClickListener;
import app.view.click.ViewClickListener;
import assistance.viewmodel.AssistItemViewModel;

import com.pelvavex.mini.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

/**
 * Binds one row of item_assistance: the course name, teacher, time range and assistance status come
 * from the item view model, and a click on the row goes to the presenter with the item.
 */
public class ItemAssistanceBinding2 extends ItemAssistanceBinding implements ViewClickListener.ClickCallback {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views found by id, after the root and the tagged views.
    sViewsWithIds = new SparseIntArray();
    // Each value is the slot in the bindings array, so contentLayout lands in bindings[5] and is
    // passed as the first RelativeLayout argument; slots 0 to 4 hold the root and the four text
    // views bound by tag.
    sViewsWithIds.put(R.id.contentLayout, 5);
    sViewsWithIds.put(R.id.subtitleView, 6);
    sViewsWithIds.put(R.id.iconView, 7);
    sViewsWithIds.put(R.id.countView, 8);
    sViewsWithIds.put(R.id.divider, 9);
    sViewsWithIds.put(R.id.actionView, 10);
    sViewsWithIds.put(R.id.footerLayout, 11);
    sViewsWithIds.put(R.id.infoView, 12);
    sViewsWithIds.put(R.id.badgeView, 13);
    sViewsWithIds.put(R.id.labelView, 14);
  }

  // listeners
  @Nullable
  public final View.OnClickListener mCallback1;

  public ItemAssistanceBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 15 covers slots 0 to 14: the root, four tagged views and the ten views listed by
    // id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  public ItemAssistanceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observable fields watched, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (QMUIRelativeLayout) bindings[0]
        , (RelativeLayout) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[6]
        , (ImageView) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[8]
        , (TextView) bindings[3]
        , (View) bindings[9]
        , (TextView) bindings[10]
        , (RelativeLayout) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[4]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        );
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    this.statusView.setTag(null);
    this.dateView.setTag(null);
    this.nameView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ViewClickListener(this, 1);
    // Sets 0x2, so the first executeBindings both fills the texts and attaches the listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, dropping a pending 0x1, but 0x2 still passes the 0x3 text mask,
      // so no refresh is lost.
      mDirtyFlags = 0x2L;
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
    // Id 1 selects the view model and id 2 the presenter; any other id returns false, so the
    // caller knows the variable was not taken.
    if (1 == variableId) {
      setViewModel((AssistItemViewModel) variable);
    }
    else if (2 == variableId) {
      setPresenter((ItemClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AssistItemViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    // Only the view model schedules a rebind; the presenter needs none because the click reads it
    // live.
    super.requestRebind();
  }

  @Override
  public void setPresenter(@Nullable ItemClickListener presenter) {
    // Only stored: the click reads it when it happens.
    this.presenter = presenter;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing under the lock means a setViewModel that runs during binding sets a fresh bit for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once, so all four texts come from the same item even if the field changes meanwhile.
    AssistItemViewModel viewModel = this.viewModel;
    String courseName = null;
    String teacherName = null;
    String timeRange = null;
    String statusText = null;
    // 0x3: a new item or a full rebind. With no item every text is cleared.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        courseName = viewModel.getCourseName();
        teacherName = viewModel.getTeacherName();
        timeRange = viewModel.getTimeRange();
        statusText = viewModel.getAssistStatusText();
      }
    }
    // the click listener is attached once, on a full rebind
    if ((dirtyFlags & 0x2L) != 0) {
      // With only setViewModel pending, the flags are 0x1, 0x1 & 0x2 is 0, and the listener
      // attached earlier stays in place.
      this.rootLayout.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, courseName);
      TextViewBindingAdapter.setText(this.nameView, teacherName);
      TextViewBindingAdapter.setText(this.dateView, timeRange);
      TextViewBindingAdapter.setText(this.statusView, statusText);
    }
  }

  // every click is forwarded to the listener held at click time
  @Override
  public final void onViewClicked(int sourceId, View callbackArg_0) {
    switch (sourceId) {
      case 1: {
        // A local copy keeps the null check and the call on the same reference.
        ItemClickListener listener = this.presenter;
        if (listener != null) {
          listener.onItemClick(callbackArg_0, this.viewModel);
        }
        break;
      }
    }
  }

  /**
   * The constructor's invalidateAll replaces this all-ones start value with 0x2 before any binding
   * runs.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
