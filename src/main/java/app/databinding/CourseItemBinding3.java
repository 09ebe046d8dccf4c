/*
 * Binds a CourseItem download model onto an eight-view row and tracks five observables inside that
 * model, as well as the model and presenter themselves. Each source owns one dirty bit: 1
 * editable, 2 status text, 4 progress, 8 checked, 16 state, 32 model, 64 presenter and 128 full
 * refresh. Setters and the onFieldChange handlers set these bits. executeBindings swaps the mask
 * out under the lock, re-registers each observable it re-reads, and updates only the views whose
 * mask meets the bits. Root clicks go through ViewClickListener to onViewClicked and on to the
 * presenter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.download.item.CourseItem;
import app.ui.adapter.ItemClickListener;
import app.view.click.ViewClickListener;
import com.pelvavex.mini.widget.CircularProgressView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public class CourseItemBinding3 extends DownloadingItemBinding implements
        ViewClickListener.ClickCallback {

    @NonNull
    public final RelativeLayout containerLayout;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @Nullable
    public final View.OnClickListener mClickListener;
    public long mDirtyFlags = -1L;

    @NonNull
    public final CheckBox checkBox; // 选择框
    @NonNull
    public final TextView titleView; // 标题
    @NonNull
    public final TextView subtitleView;  // 副标题
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final CircularProgressView progressView;

    public CourseItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout yields 8 bound views, which the next constructor reads by index 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public CourseItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches the observable slots 0 to 4 that executeBindings registers.
        super(bindingComponent, root, 5, (QMUILinearLayout) bindings[0]);

        this.checkBox = (CheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.containerLayout = (RelativeLayout) bindings[4];
        this.containerLayout.setTag(null);
        this.leftIcon = (ImageView) bindings[5];
        this.leftIcon.setTag(null);
        this.rightIcon = (ImageView) bindings[6];
        this.rightIcon.setTag(null);
        this.progressView = (CircularProgressView) bindings[7];
        this.progressView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);

        this.mClickListener = new ViewClickListener(this, 1);
        // Sets the mask to 128, so the first executeBindings re-reads every observable and
        // attaches the root click listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 1:
                setDownloadModel((CourseItem) variable);
                return true;

            case 2:
                setPresenter((ItemClickListener) variable);
                return true;
        }

        return false;
    }

    @Override
    public void setPresenter(@Nullable ItemClickListener itemClickListener) {
        this.mPresenter = itemClickListener;
        synchronized (this) {
            // Bit 64 is in none of the masks executeBindings tests, so a new presenter is only
            // read when a click arrives.
            this.mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setDownloadModel(@Nullable CourseItem model) {
        this.mDownloadModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        ObservableBoolean m;
        long flag;
        String title = null;
        String statusText = null;
        int index = 0;
        boolean next = false;
        int checkBoxVisibility = 0;
        boolean enable = false;
        long fileCount = 0;
        int finishIndex = 0;
        int downIndex = 0;
        long state;
        synchronized (this) {
            state = this.mDirtyFlags;
            this.mDirtyFlags = 0L; // 恢复默认标志位
        }

        CourseItem model = this.mDownloadModel;
        // 0xA1 covers a full refresh, a model change or an editable change. Every later mask also
        // includes 0x80 and 0x20, so either of those bits forces all sections to run, while an
        // observable change runs only its own section.
        long flags = state & 0xA1L;
        if (flags != 0L) {
            // 拿到图标的选择属性
            m = model != null ? model.getEditable() : null; // 不是为null，就返回是否被选择
            // Points slot 0 at the current model's editable observable, or at nothing for a null
            // model. Its later changes then reach onFieldChange case 0 and set bit 1.
            updateRegistration(0, m);
            boolean isSelected = m != null ? m.get() : false;
            if (flags != 0L) {
                // 设置当前的标志位属性
                if (isSelected) {
                    fileCount = state | 512L;
                    flag = 2048L;
                } else {
                    fileCount = state | 256L;
                    flag = 1024L;
                }
                state = fileCount | flag;
            }
            // Editable mode shows the check box and hides subtitleView and containerLayout. For
            // example, m.get() true gives VISIBLE, GONE, GONE, and a null model behaves as not
            // editable.
            checkBoxVisibility = isSelected ? View.VISIBLE : View.GONE;
            index = isSelected ? View.GONE : View.VISIBLE;
        }

        // The title comes from a plain getter, not an observable, so only a model change or a full
        // refresh (0xA0) re-reads it.
        long flags1 = state & 0xA0L;

        if (flags1 != 0L && model != null) {
            title = model.getTitle();
        }

        long l = state & 0xA2L;
        ObservableField str = null;

        if (l != 0L) {
            str = model != null ? model.getStatusText() : null;
            updateRegistration(1, str);
            // The cast assumes the field holds a String. A null model or field leaves the subtitle
            // text null.
            statusText = str != null ? (String) str.get() : null;
        }

        long curPro = state & 0xA4L;
        ObservableInt l2 = null;
        int isOver = 0;
        if (curPro != 0L) {
            l2 = model != null ? model.getStateProgress() : null; // 当前进度值
            updateRegistration(2, l2);

            // A missing progress observable sets the ring to 0.
            isOver = l2 != null ? l2.get() : 0;
        }

        long enabled = state & 0xA8L;
        if (enabled != 0L) {

            ObservableBoolean b5 = model != null ? model.getChecked() : null;
            updateRegistration(3, b5);
            enable = b5 != null ? b5.get() : false;

        }

        long state2 = state & 0xb0L;
        ObservableInt l3 = null;
        if (state2 != 0L) {
            l3 = model != null ? model.getState() : null; // 返回当前状态
            updateRegistration(4, l3);

            int cur = l3 != null ? l3.get() : 0;
            // A state value of 3 shows the right icon and hides the left one. Any other value,
            // including 0 from a missing observable, shows the left icon instead.
            next = cur == 3;
            if (state2 != 0L) {
                if (next) {
                    state |= 8192L;
                    fileCount = 32768L;
                } else {
                    state |= 4096L;
                    fileCount = 16384L;
                }
                state |= fileCount;
            }
            finishIndex = next ? View.VISIBLE : View.GONE; // 展现与否
            downIndex = next ? View.GONE : View.VISIBLE; // 展现与否
        }

        // Each view update tests the same mask that gated the computing of its value, so a view is
        // only written with a value this pass actually produced.
        if ((state & 0xA8L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, enable);
        }
        if (flags != 0L) {
            this.checkBox.setVisibility(checkBoxVisibility);
            this.subtitleView.setVisibility(index);
            this.containerLayout.setVisibility(index);
        }
        if (flags1 != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((state & 0xa2L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, statusText);
        }

        if ((state & 0xb0L) != 0L) {
            this.leftIcon.setVisibility(downIndex);
            this.rightIcon.setVisibility(finishIndex);
        }

        if ((state & 0xa4L) != 0L) {
            this.progressView.setProgress_value(isOver);
        }
        // Only a full refresh attaches the listener, which is final and needs no later update.
        if ((state & 0x80L) != 0L) {
            this.rootLayout.setOnClickListener(this.mClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x80L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: slot 2 holds the progress
        // observable and slot 4 the state observable. Each handler below sets bit 1 shifted left
        // by its slot.
        switch (localFieldId) {
            case 0:
                return onSelectedChanged((ObservableBoolean) object, fieldId); // 选择状态改变
            case 1:
                return onTitleChanged((ObservableField) object, fieldId); // 状态文字改变
            case 2:
                return onStateChanged((ObservableInt) object, fieldId); // 进度改变
            case 3:
                return onEnabledChanged((ObservableBoolean) object, fieldId);
            case 4:
                return onProgressChanged((ObservableInt) object, fieldId); // 状态改变
            default:
                return false;
        }

    }

    private boolean onSelectedChanged(ObservableBoolean observable, int fieldId) {
        // Only field id 0 counts as a change; any other id returns false and leaves the mask
        // alone. The same rule holds in the four handlers below.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onTitleChanged(ObservableField<String> para, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onStateChanged(ObservableInt observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onEnabledChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onProgressChanged(ObservableInt observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        return true;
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
        CourseItem model = this.mDownloadModel;
        // Without a presenter the click does nothing; the model is forwarded even when null.
        boolean isLive = listener != null;
        if (isLive) {
            listener.onItemClick(view, model);
        }
    }
}
