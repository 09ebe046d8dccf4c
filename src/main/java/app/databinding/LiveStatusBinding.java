/*
 * Binds a live-lesson item view to a LiveItemViewModel. Setters store the view model or click
 * listener, raise bits in mDirtyFlags under a lock and ask for a rebind. executeBindings later
 * reads and clears those bits and pushes the model's lesson name, teacher, time and status into
 * the views. The status number decides which of the status, more and icon views are shown and
 * which of two fixed label pairs is used. The click listener is bound to no view; a click on the
 * root layout goes through mCallback1 to onViewClicked, which reads the current listener and model
 * at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.adapter.ItemClickListener;
import app.index.viewmodel.LiveItemViewModel;
import app.view.click.ViewClickListener;

import com.pelvavex.mini.R;
import app.databinding2.DataBindingUtil;
import app.ui.binding.TextBindingKt;

public class LiveStatusBinding extends CourseLivingTodayBinding implements ViewClickListener.ClickCallback {

    // Included layouts
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the two views found by id to binding slots 8 and 9; slots 0 to 7 are filled from views
     * that carry binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.toLiveTv, 9);
    }

    // views
    @NonNull
    public final TextView liveTitle;

    @NonNull
    public final TextView liveStatus;

    @NonNull
    public final TextView liveMore;

    @NonNull
    public final ImageView liveIcon;

    @NonNull
    public final TextView liveTime;

    @NonNull
    public final TextView liveCountdown;

    public LiveStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 10 slots, one for each tagged view and each id-mapped view, and hands the
        // filled array to the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public LiveStatusBinding(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // Clearing the tags removes the markers that were used to find views during mapping; the
        // id-mapped slots 8 and 9 are not touched here.
        this.rootLayout.setTag(null);
        this.liveTitle = (android.widget.TextView) bindings[2];
        this.liveTitle.setTag(null);
        this.liveStatus = (android.widget.TextView) bindings[3];
        this.liveStatus.setTag(null);
        this.liveMore = (android.widget.TextView) bindings[4];
        this.liveMore.setTag(null);
        this.liveIcon = (android.widget.ImageView) bindings[5];
        this.liveIcon.setTag(null);
        this.liveTime = (android.widget.TextView) bindings[6];
        this.liveTime.setTag(null);
        this.liveCountdown = (android.widget.TextView) bindings[7];
        this.liveCountdown.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with only the full-rebind bit 0x4. The
        // first pass therefore both fills the views and attaches the click listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Id 1 routes to the view model and id 2 to the click listener; any other id returns false
        // so a caller can tell that the variable does not belong to this layout.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((LiveItemViewModel) value);
        }
        else if (2 == variableId) {
            setItem((ItemClickListener) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets the Bindable <code>viewModel</code>.
     */
    @Override
    public void setViewModel(@Nullable LiveItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; executeBindings tests it together with the
            // full-rebind bit through the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Sets the Bindable <code>item</code>.
     */
    @Override
    public void setItem(@Nullable ItemClickListener item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings because the listener affects no view; it
            // only keeps hasPendingBindings true until the next pass runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The view model is read through plain getters and no observable fields are registered, so
        // there is nothing to react to and no rebind is requested.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under one lock, so a setter that runs during binding sets
            // new bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        LiveItemViewModel viewModel = this.mViewModel;
        String title = null;
        String liveTimeText = null;
        String name = null;
        String statusText = null;
        String timeLabel = null;
        int statusVisibility = 0;
        int moreVisibility = 0;
        int iconVisibility = 0;
        if ((dirtyFlags & 0x5L) != 0) {
            int liveStatusValue = 0;
            if (viewModel != null) {
                title = viewModel.getLessonName();
                liveTimeText = viewModel.getLiveTime();
                name = viewModel.getTeacher();
                liveStatusValue = viewModel.getStatus();
            }
            // Worked cases: status 1 shows the more view, hides the status text and icon, and uses
            // the replay labels. Status 2 hides more, shows the status text and icon, and uses the
            // live labels. Any other status, including a null view model which leaves it 0, shows
            // the status text with the replay labels and hides both more and icon.
            boolean showMore = liveStatusValue == 1;
            boolean living = liveStatusValue == 2;
            if (showMore) {
                dirtyFlags |= 0x10L | 0x1000L;
            } else {
                dirtyFlags |= 0x8L | 0x800L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (living) {
                    dirtyFlags |= 0x40L | 0x100L | 0x400L;
                } else {
                    dirtyFlags |= 0x20L | 0x80L | 0x200L;
                }
            }
            statusVisibility = showMore ? View.GONE : View.VISIBLE;
            moreVisibility = showMore ? View.VISIBLE : View.GONE;
            iconVisibility = living ? View.VISIBLE : View.GONE;
            statusText = living ? "正在直播" : "看回放";
            timeLabel = living ? "直播中：" : "直播时间：";
        }
        // bit 0x4 is only set by invalidateAll: one-time setup
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
            DataBindingUtil.startAnimal(this.liveIcon, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingKt.setTextSpace(this.liveTitle, title, 3);
            TextViewBindingAdapter.setText(this.liveStatus, statusText);
            this.liveStatus.setVisibility(statusVisibility);
            this.liveMore.setVisibility(moreVisibility);
            this.liveIcon.setVisibility(iconVisibility);
            TextViewBindingAdapter.setText(this.liveTime, timeLabel);
            TextViewBindingAdapter.setText(this.liveCountdown, liveTimeText);
            // The teacher name goes into the inherited titleView, while the lesson name goes into
            // liveTitle.
            TextViewBindingAdapter.setText(this.titleView, name);
        }
    }
    // Listener Stub Implementations
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        LiveItemViewModel viewModel = this.mViewModel;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        ItemClickListener item = this.mItem;


        // With no listener set the click is dropped; otherwise the listener receives the clicked
        // view and the model, which may be null.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            item.onItemClick(callbackArg_0, viewModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
