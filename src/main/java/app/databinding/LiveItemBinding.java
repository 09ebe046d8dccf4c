/*
 * Binds a TodayLiveItem and a click presenter onto a live-lesson row, filling in the lesson name
 * and time and starting an animation on the live icon. The dirty bits are 1 for the presenter, 2
 * for the model and 4 for a full refresh. Setters set a bit and request a rebind, and
 * executeBindings reads and clears the bits under the lock. Root clicks pass through
 * ViewClickListener to onViewClicked, which hands the view and the current item to the presenter.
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

import app.course.live.TodayLiveItem;
import app.ui.adapter.ItemClickListener;
import app.view.click.ViewClickListener;
import com.pelvavex.mini.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import app.databinding2.DataBindingUtil;

public class LiveItemBinding extends CourseLivingBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView liveIcon;
    @NonNull
    public final TextView liveText;
    @Nullable
    public final View.OnClickListener mClickListener;
    public long mDirtyFlags = -1L;

    static {
        // toLiveTv has no binding expression, so this entry tells mapBindings to store it at index
        // 4, from where the constructor passes it to the parent class.
        sViewsWithIds.put(R.id.toLiveTv, 4);
    }

    public LiveItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, indices 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public LiveItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (QMUIRelativeLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[4]);

        this.rootLayout.setTag("btn_studyl_live");
        this.liveIcon = (ImageView) bindings[2];
        this.liveIcon.setTag(null);
        this.liveText = (TextView) bindings[3];
        this.liveText.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);

        this.mClickListener = new ViewClickListener(this, 1);
        // Starts with bit 4 only, so the first pass attaches the click listener and starts the
        // icon animation.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 2:
                setPresenter((ItemClickListener) variable);
                return true;

            case 1:
                setCourseModel((TodayLiveItem) variable);
                return true;
        }

        return false;
    }

    @Override
    public void setPresenter(@Nullable ItemClickListener itemClickListener) {
        // Bit 1 is in no mask that executeBindings tests, so a new presenter only changes what
        // onViewClicked calls.
        mPresenter = itemClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setCourseModel(@Nullable TodayLiveItem item) {
        this.mCourseModel = item;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        String lessonName = null;
        String lessonTime = null;

        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TodayLiveItem item = mCourseModel;
        // A model change (2) or a full refresh (4) refreshes both texts; a null item writes null
        // to both.
        long itemFlags = flags & 6L;
        if (itemFlags != 0L && item != null) {
            lessonName = item.getLessonName();
            lessonTime = item.getLessonTime();
        }

        // Only a full refresh reaches this block, so startAnimal runs once per invalidateAll, not
        // each time a new item is bound to the row.
        if ((flags & 4L) != 0L) {
            rootLayout.setOnClickListener(mClickListener);
            DataBindingUtil.startAnimal(liveIcon, true);
        }
        if (itemFlags != 0L) {
            TextViewBindingAdapter.setText(this.liveText, lessonTime);
            TextViewBindingAdapter.setText(this.titleView, lessonName);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void onViewClicked(int index, View view) {
        ItemClickListener listener = this.mPresenter;
        TodayLiveItem data = this.mCourseModel;
        // A missing presenter drops the click; the item is passed even when null.
        boolean live = listener != null;
        if (live) {
            listener.onItemClick(view, data);
        }
    }
}
