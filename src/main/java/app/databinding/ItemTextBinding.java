/*
 * Binds a hot-city entry to a single TextView. The AddressHotWrapper's name is shown in nameView.
 * A click on nameView goes through ViewClickListener into onViewClicked, which passes the view and
 * the current city to the ItemClickListener held in the courseItem field. Setters mark dirty bits
 * and request a rebind; executeBindings clears the bits and updates only what they cover. No
 * observable is registered, so the view changes only when a setter or invalidateAll runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.adapter.ItemClickListener;
import com.pelvavex.mini.view.widget.address.model.AddressHotWrapper;
import app.view.click.ViewClickListener;

public class ItemTextBinding extends HotCityChildBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // 点击事件接口回调
    @Nullable
    public final View.OnClickListener mCallback;

    // 脏数据被更新
    public long mDirtyFlags = -1L;

    public ItemTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 1,
                        sIncludes, sViewsWithIds));
    }

    public ItemTextBinding(DataBindingComponent bindingComponent, View root, Object[] viewInfo) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0, (TextView) viewInfo[0]);
        this.nameView.setTag(null);
        this.setRootTag(root);


        // 基于动态设置点击事件
        mCallback = new ViewClickListener(this, 1);

        // 标记全部待绑定，刷新UI
        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 2 carries the ItemClickListener, stored through setCourseItem, and id 1 carries the
        // AddressHotWrapper; any other id returns false.
        boolean variableSet = true;
        //  variableId 跟xml保持一致
        if (2 == variableId) {
            setCourseItem((ItemClickListener) variable);
        } else if (1 == variableId) {
            setCityItem((AddressHotWrapper) variable);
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
            // Replaces any pending bits with 4, the full-rebind bit, which both branches of
            // executeBindings test.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String cityName = null;
        synchronized (this) {
            // Bit 1 means the listener was set, bit 2 the city was set, and bit 4 a full rebind;
            // the constructor's invalidateAll replaces the -1 start value with 4.
            dirtyFlags = mDirtyFlags;
            // 更新后，设置为0
            mDirtyFlags = 0L;
        }
        AddressHotWrapper cityItem = this.cityItem;
        // 6 is bits 2 and 4, so the name is reread when the city changes or on a full rebind; a
        // null city leaves cityName null, which clears the text.
        if (((6L) & dirtyFlags) != 0) {
            if (cityItem != null) {
                cityName = cityItem.getName();
            }
        }
        long flag4 = dirtyFlags & (4L);
        // mCallback is fixed after construction, so it is attached only on a full rebind.
        if (flag4 != 0) {
            // 设置点击事件,内部动态接口回调
            nameView.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, cityName);
        }
    }

    @Override
    public final void onViewClicked(int position, View view) {
        // 基于接口回调
        ItemClickListener listener = this.courseItem;
        // Both fields are read at click time, so no branch in executeBindings needs bit 1; with no
        // listener the click is ignored.
        AddressHotWrapper courseObj = this.cityItem;
        // 满足条件执行回调事件
        boolean callbackFlag = (listener != null) ? true : false;
        // 执行回调事件
        if (callbackFlag) {
            listener.onItemClick(view, courseObj);
        }
    }

    /**
     * 设置回调监听对象，向上接口回调，传递
     */
    @Override
    public void setCourseItem(@Nullable ItemClickListener listener) {
        this.courseItem = listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // 通知属性变化
        notifyPropertyChanged(2);
        // 刷新UI，调用executeBindings
        super.requestRebind();
    }

    /**
     * 向下赋值
     */
    @Override
    public void setCityItem(@Nullable AddressHotWrapper courseDetailVo) {
        this.cityItem = courseDetailVo;
        synchronized (this) {// 注意多线程同步
            mDirtyFlags |= 2L;
        }
        // 通知属性变化
        notifyPropertyChanged(1);
        // 刷新UI，调用executeBindings
        super.requestRebind();
    }

    //-----------空方法
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable is ever registered, so nothing calls this with a
        // real field.
        return false;
    }

}
