/*
 * Binds one row of a logistics trace list to a TraceItemViewModel. Station text goes into
 * nameText, time text goes into timeText through a highlight-and-click adapter, and status text
 * goes into statusText. Icon and divider visibility are derived from the row's position. The three
 * texts are ObservableFields registered in slots 0 to 2, so a change to one of them calls
 * onFieldChange(), sets only its own dirty bit and re-runs just the matching block of
 * executeBindings(). setItem() sets 0x8 and invalidateAll() sets 0x10, and both bits fall inside
 * every mask, so either one refreshes the whole row.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.model.data.LogisticsEntity;

import java.util.ArrayList;

import app.logistics.viewmodel.TraceItemViewModel;
import app.ui.binding.TextBindingKt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LogisticsTraceBinding extends ItemLogisticsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only slot 7 comes from an id lookup. Slots 0 to 6 have no entry here, and the constructor
    // clears the tags of those views.
    sViewsWithIds.put(R.id.view_top_line, 7);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Slot 2 is a second divider. It is hidden when the position equals the last index of the traces
   * list, and this class holds it rather than the superclass.
   */
  @NonNull
  public final View dividerView;

  /**
   * Bits: 0x1 title, 0x2 subtitle, 0x4 status, 0x8 item, 0x10 full rebind. Starting at -1 sets
   * every bit, so hasPendingBindings() reports pending work until the first executeBindings().
   */
  public long dirtyFlags = -1;
  public LogisticsTraceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public LogisticsTraceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count 3 matches registration slots 0, 1 and 2 used for title, subtitle and
    // status in executeBindings().
    super(bindingComponent, root, 3
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (View) bindings[6]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (View) bindings[7]
        );
    this.timeText.setTag(null);
    this.nameText.setTag(null);
    this.divider.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.dividerView = (View) bindings[2];
    this.dividerView.setTag(null);
    this.iconview.setTag(null);
    this.statusText.setTag(null);
    setRootTag(root);
    // Called after every field is assigned, because the first executeBindings() writes to all
    // seven bound views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x10 only. Every mask in executeBindings() includes 0x10, so every view
        // is refreshed.
        dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Id 1 is the one setItem() reports through notifyPropertyChanged(). Other ids return false
      // and leave mItem untouched.
      if (1 == variableId) {
        setItem((TraceItemViewModel) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable TraceItemViewModel Item) {
    this.mItem = Item;
    synchronized(this) {
      // 0x8 is part of every mask in executeBindings(), because every bound value derives from the item.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    // localFieldId is the slot passed to updateRegistration(): 0 is station text, 1 is time text
    // and 2 is status text.
    switch (localFieldId) {
      case 0 :
        return onTitleChanged((ObservableField<String>) variable, variableId);
      case 1 :
        return onSubtitleChanged((ObservableField<String>) variable, variableId);
      case 2 :
        return onStatusChanged((ObservableField<String>) variable, variableId);
    }
    return false;
  }
  private boolean onTitleChanged(ObservableField<String> mItemTitle, int fieldId) {
    // Only property id 0 marks the bit and returns true. Any other id is ignored, so no rebind
    // follows.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onSubtitleChanged(ObservableField<String> mItemSubtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onStatusChanged(ObservableField<String> mItemStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a field change that arrives mid-pass sets new
      // bits and triggers another pass, so it is not lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    TraceItemViewModel item = mItem;
    String itemTitleGet = null;
    String itemSubtitleGet = null;
    String itemStatusGet = null;
    int itemPosition = 0;
    Drawable iconDrawable = null;
    int dividerVisibility = 0;
    int dividerViewVisibility = 0;
    int statusTextVisibility = 0;

    // 0x1f is the union of all five bits, so the reads below are skipped only when nothing is
    // pending.
    if ((dirtyFlags & 0x1fL) != 0) {

        // 0x19 is station text, item and rebind.
        if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> itemTitle = null;
                if (item != null) {
                    // read item.stationText
                    itemTitle = item.getStationText();
                }
                // Moves slot 0's listener to the current stationText field, or drops it when the
                // item or field is null, so later changes to an old item's field no longer mark
                // this row dirty.
                updateRegistration(0, itemTitle);

                if (itemTitle != null) {
                    // read item.stationText.get()
                    itemTitleGet = itemTitle.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> itemSubtitle = null;
                if (item != null) {
                    // read item.timeText
                    itemSubtitle = item.getTimeText();
                }
                updateRegistration(1, itemSubtitle);

                if (itemSubtitle != null) {
                    // read item.timeText.get()
                    itemSubtitleGet = itemSubtitle.get();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                LogisticsEntity itemTrace = null;
                ArrayList<LogisticsEntity.Trace> itemTraces = null;
                int itemTracesSize = 0;
                int itemTracesSize1 = 0;

                // With a null item, position stays 0 and traces stay null. The row is then treated
                // as first, and with a size of 0 it is never treated as last.
                if (item != null) {
                    // read item.position
                    itemPosition = item.getPosition();
                    // read item.logistics
                    itemTrace = item.getLogistics();
                }

                // read item.position == 0
                boolean isFirst = itemPosition == 0;
            // isFirst drives both the status line and the icon. Position 0 shows statusText and
            // the red dot; any other position hides statusText with GONE and uses the gray point.
            if((dirtyFlags & 0x18L) != 0) {
                if(isFirst) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }

                if (itemTrace != null) {
                    // read item.logistics.traces
                    itemTraces = itemTrace.getTraces();
                }

            // read item.position == 0 ? View.VISIBLE : View.GONE
            statusTextVisibility = isFirst ? View.VISIBLE : View.GONE;
            // read item.position == 0 ? R.drawable.ic_reddot : R.drawable.shape_gray_point
            iconDrawable = ViewDataBinding.getDrawableFromResource(iconview, isFirst ? R.drawable.ic_reddot : R.drawable.shape_gray_point);

                // Example: with 4 traces, positions 0 to 2 keep both dividers VISIBLE, while
                // position 3 equals size - 1, so both dividers become GONE. With traces null, the
                // size stays 0.
                if (itemTraces != null) {
                    // read item.trace.traces.size()
                    itemTracesSize = itemTraces.size();
                    itemTracesSize1 = itemTraces.size();
                }

                // read item.position == item.trace.traces.size() - 1
                boolean isLast = itemPosition == itemTracesSize - 1;
                // read item.position == item.trace.traces.lastIndex
                boolean isLastIndex = itemPosition == itemTracesSize1 - 1;
            if((dirtyFlags & 0x18L) != 0) {
                if(isLast) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(isLastIndex) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read item.position == item.trace.traces.size() - 1 ? View.GONE : View.VISIBLE
            dividerVisibility = isLast ? View.GONE : View.VISIBLE;
            // read item.position == item.trace.traces.lastIndex ? View.GONE : View.VISIBLE
            dividerViewVisibility = isLastIndex ? View.GONE : View.VISIBLE;
        }
        // 0x1c is status text, item and rebind.
        if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> itemStatus = null;
                if (item != null) {
                    // read item.statusText
                    itemStatus = item.getStatusText();
                }
                updateRegistration(2, itemStatus);

                if (itemStatus != null) {
                    // read item.statusText.get()
                    itemStatusGet = itemStatus.get();
                }
        }
    }
    // Time text goes through TextBindingKt.setHighlightClickableText, not plain setText. It runs
    // when the time field, the item or a full rebind is dirty.
    if ((dirtyFlags & 0x1aL) != 0) {
        TextBindingKt.setHighlightClickableText(this.timeText, itemSubtitleGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        TextViewBindingAdapter.setText(this.nameText, itemTitleGet);
    }
    // Position-derived views update only on the item bit or the full-rebind bit, because no
    // observable field feeds them.
    if ((dirtyFlags & 0x18L) != 0) {
        this.divider.setVisibility(dividerVisibility);
        this.dividerView.setVisibility(dividerViewVisibility);
        ImageViewBindingAdapter.setImageDrawable(this.iconview, iconDrawable);
        this.statusText.setVisibility(statusTextVisibility);
    }
    // statusText takes its visibility from the block above and its text from here, so a status
    // change on a non-first row still updates the hidden text.
    if ((dirtyFlags & 0x1cL) != 0) {
        TextViewBindingAdapter.setText(this.statusText, itemStatusGet);
    }
  }
}
