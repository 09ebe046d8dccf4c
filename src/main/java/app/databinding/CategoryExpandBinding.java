/*
 * Binds a ColumnItem and an ItemClickListener to a category header. The title shows the item name,
 * and an expand toggle (titleView, held by the parent class) shows or hides itself and switches
 * icon and text from the item's ObservableInt expanded state. Setters and the observable callback
 * only OR bits into mDirtyFlags and ask for a rebind. executeBindings then takes and clears those
 * bits in one locked step and updates only the views those bits cover. A click on the toggle goes
 * through ViewClickListener with id 1 into onViewClicked, which hands the view and the current
 * item to the listener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ItemClickListener;
import app.category.vm.ColumnItem;
import app.view.click.ViewClickListener;

import com.pelvavex.mini.R;

public class CategoryExpandBinding extends CategoryTitleBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps cateItemRV to slot 3 of the view array that mapBindings builds; the constructor passes
     * slot 3 to the parent as its RecyclerView, while slots 0 to 2 are the tagged header views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    //视图
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TextView titleTextView;

    // 接口回调
    @Nullable
    public final View.OnClickListener mCallback;

    /**
     * Bit 1 means the expanded observable changed, bit 2 the item was set, bit 4 the listener was
     * set, and bit 8 a full rebind from invalidateAll; the constructor's invalidateAll replaces
     * the -1 start value with 8.
     */
    public long mDirtyFlags = -1L;


    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cateItemRV, 3);
    }

    public CategoryExpandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the view array, which covers the highest slot, index 3, used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public CategoryExpandBinding(DataBindingComponent bindingComponent, View root, Object[] viewInfo) {
        super(bindingComponent, root, 1, (RecyclerView) viewInfo[3], (TextView) viewInfo[2]);
        this.headerLayout = (LinearLayout) viewInfo[0];
        this.headerLayout.setTag(null);    // 设置空
        this.titleTextView = (TextView) viewInfo[1];
        this.titleTextView.setTag(null);    // 设置空
        this.titleView.setTag(null);    // 设置空
        this.setRootTag(root);
        // 动态点击事件
        this.mCallback = new ViewClickListener(this, 1);
        // 标记全部待绑定，刷新UI
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 1 and 2 are the item and listener variables; any other id leaves state untouched and
        // returns false, so the caller knows this binding does not own it.
        boolean variableSet = true;
        //  variableId 跟xml保持一致
        if (1 == variableId) {
            setItem((ColumnItem) variable);
        } else if (2 == variableId) {
            setListener((ItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {  // 不相等，数据变化
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits collapse into bit 8, which every branch of
            // executeBindings tests through 0xb, 0xa or 8.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }


    @Override
    public void setItem(@Nullable ColumnItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    public void setListener(@Nullable ItemClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            // No branch in executeBindings tests bit 4; a new listener takes effect because
            // onViewClicked reads the field at click time.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the ObservableInt registered in executeBindings through
                // updateRegistration(0, ...); no other local field is observed.
                return onExpandChanged((ObservableInt) object, fieldId);
        }
        return false;
    }


    // 监听展开状态数据改变
    private boolean onExpandChanged(ObservableInt observableInt, int fieldId) {
        // fieldId 0 means the whole value changed; setting bit 1 and returning true makes the base
        // class schedule executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    // 更新局部数据
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock keeps bits that another thread sets during this
            // pass for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ColumnItem item = this.item;
        String title = null;
        ObservableInt expandObj = null;
        Drawable titleDrawable = null;
        int expandState = 0;
        String titleViewText = null;
        // 0xb is bits 1, 2 and 8, so the expand state is reread when the observable, the item or
        // the whole binding changed; the title uses 0xa (bits 2 and 8) and is skipped when only
        // the observable changed.
        if (((0xbL) & dirtyFlags) != 0) {
            if (((0xaL) & dirtyFlags) != 0) {
                if ((item != null ? true : false)) {
                    title = item.getName();
                }
            }
            if ((item != null ? true : false)) {
                expandObj = item.getExpandedState();
            }
            // Registering on each pass moves the observer to the current item's observable, or
            // drops it when the item or its state is null.
            updateRegistration(0, expandObj);
            int expandNumberObj = 0;
            boolean uiFlag = false;
            if (expandObj != null) {
                expandNumberObj = expandObj.get();
            }
            // 大于等于0时显示展开按钮，大于0时为已展开
            if (expandNumberObj >= 0) {
                expandState = 1;
            }
            if (expandNumberObj > 0) {
                uiFlag = true;
            }
            if (((0xbL) & dirtyFlags) != 0) {
                if (expandState != 0) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if (((0xbL) & dirtyFlags) != 0) {
                if (uiFlag) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if (((0xbL) & dirtyFlags) != 0) {
                if (uiFlag) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Examples: a value of -1 gives GONE with the down icon and "展开"; 0 gives VISIBLE with
            // the down icon; 2 gives VISIBLE with the up icon and "收起". A null item or observable
            // counts as 0.
            expandState = ((expandState) != 0) ? View.VISIBLE : View.GONE;
            if (uiFlag) {
                titleDrawable = getDrawableFromResource(titleView, R.drawable.ic_up_cate);
                titleViewText = "收起";
            } else {
                titleDrawable = getDrawableFromResource(titleView, R.drawable.ic_down_cate);
                titleViewText = "展开";
            }
        }

        // 局部刷新
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.titleTextView, title);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.titleView, titleDrawable);
            TextViewBindingAdapter.setText(this.titleView, titleViewText);
            this.titleView.setVisibility(expandState);
        }
        if ((dirtyFlags & 8L) != 0) {

            // mCallback never changes after construction, so it is attached only on a full rebind.
            this.titleView.setOnClickListener(mCallback);
        }

    }

    @Override
    public final void onViewClicked(int position, View view) {
        // 绑定事件
        ItemClickListener itemListener = this.listener;
        ColumnItem item = this.item;
        // With no listener the click is ignored; the item handed on may be null.
        boolean listenerFlag = (itemListener != null) ? true : false;
        if (listenerFlag) {
            itemListener.onItemClick(view, item);
        }
    }


}
