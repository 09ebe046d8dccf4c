/*
 * Binds a SubjectItem card model and an ItemClickListener presenter onto a three-view item layout.
 * Each setter sets its own dirty bit and requests a rebind: 1 for the model, 2 for the presenter,
 * and 4 for a full refresh from invalidateAll. executeBindings later swaps the bits out under the
 * lock and updates only the views those bits cover. Clicks on containerLayout go through a
 * ViewClickListener back into onViewClicked, which hands the view and the current model to the
 * presenter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.exercise.list.SubjectItem;
import app.ui.adapter.ItemClickListener;
import app.ui.binding.TextBindingKt;
import app.view.click.ViewClickListener;

public class ActionItemBinding2 extends ItemCardBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final TextView titleView;
    @Nullable
    public final View.OnClickListener mClickListener;
    public long mDirtyFlags = -1L;

    public ActionItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 3 views into the bindings array, at indices 0 to 2,
        // which the next constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActionItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);

        this.containerLayout = (RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);

        this.mClickListener = new ViewClickListener(this, 1);
        // Replaces the initial all-ones mask with bit 4 alone, so the first executeBindings does a
        // full pass, including attaching the click listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 1:
                setCardModel((SubjectItem) variable);
                return true;

            case 2:
                setPresenter((ItemClickListener) variable);
                return true;
        }

        return false;
    }

    @Override
    public void setCardModel(@Nullable SubjectItem cardModel) {
        this.mCardModel = cardModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ItemClickListener itemClickListener) {
        this.mPresenter = itemClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        String name = null;
        int type = 0;
        long flags;
        // Reading and clearing the mask in one locked step means a setter that runs during this
        // pass sets a fresh bit, which the next pass picks up.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SubjectItem data = mCardModel;
        int stickerVisible = 0;
        boolean state = false;
        // Bit 1 (model set) or bit 4 (full refresh) decides whether the model is re-read. A
        // presenter change alone (bit 2) touches no view, because onViewClicked reads mPresenter
        // at click time.
        long dataFlags = flags & 5L;
        if (dataFlags != 0L) {
            if (data != null) {
                type = data.getType();
                name = data.getLabel();
                state = data.isCorrect();
            }

            if (dataFlags != 0L) {
                flags |= state ? 16L : 8L; // 正确时显示贴纸，否则隐藏
            }

            // stickerVisible stays 0 (View.VISIBLE) only for a correct item; otherwise it becomes
            // 8 (View.GONE). A null model leaves state false, so titleView is hidden then too.
            if (!state) {
                stickerVisible = 8;
            }
        }

        if ((flags & 4L) != 0L) {
            this.containerLayout.setOnClickListener(this.mClickListener);
        }
        if ((flags & 5L) != 0L) {
            this.titleView.setVisibility(stickerVisible);
            TextViewBindingAdapter.setText(this.titleText, name);
            // With a null model, type stays 0 and data is null when both are handed to
            // setCardColor, and the text is set to null.
            TextBindingKt.setCardColor(this.titleText, type, data);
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
        SubjectItem data = this.mCardModel;
        // With no presenter the click is dropped; the model is forwarded as it is, even when null.
        boolean live = listener != null;
        if (live) {
            listener.onItemClick(view, data);
        }

    }
}
