/*
 * Concrete binding for a list item that shows an avatar and a name inside a clickable
 * RelativeLayout. setPageViewModel supplies the ProjectItem to display, and setItemViewModel
 * supplies the listener to call on a click. Each setter ORs its bit into dirtyFlags and requests a
 * rebind. executeBindings then copies and clears the flags under the lock and, depending on the
 * bits, installs the click callback, loads the avatar image and sets the name. A click goes
 * through mCallback to onViewClicked, which reads both current values at that moment and forwards
 * the item to the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

import app.attention.viewmodel.ProjectItem;
import app.ui.adapter.ItemClickListener;
import app.view.click.ViewClickListener;

import de.hdodenhof.circleimageview.CircleImageView;
import app.databinding2.DataBindingUtil;

public class ProfileItemBinding extends AttendedColumnItemBinding implements app.view.click.ViewClickListener.ClickCallback {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @androidx.annotation.Nullable
    public static final SparseIntArray VIEWS;
    static {
        INCLUDES = null;
        // Both tables are null, so the three views are found through their tags alone, with no
        // include or id table.
        VIEWS = null;
    }

    public long dirtyFlags = -1L;

    /**
     * @method: 构造方法
     * @description: data binding构造方法
     * @param bindingComponent binding component
     * @param root view
     */
    public ProfileItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS));
    }

    /**
     * @method: setVariable
     * @description: data binding方法
     * @param variableId variable id
     * @param variable object
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setItemViewModel((ItemClickListener) variable);
        } else if (1 == variableId) {
            setPageViewModel((ProjectItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the only one that installs the click listener. It also falls in the 0x6
            // mask, so a full invalidation sets the listener as well as the avatar and name.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    public ProfileItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,  (RelativeLayout) bindings[0], (CircleImageView) bindings[1],  (TextView) bindings[2]);
        this.rootLayout.setTag(null);
        this.avatarView.setTag(null);
        this.nameView.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setItemViewModel( @androidx.annotation.Nullable ItemClickListener ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x1 falls outside both masks in executeBindings, so a new listener changes no
            // view; onViewClicked reads mItemViewModel at click time instead.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPageViewModel( @androidx.annotation.Nullable ProjectItem PageViewModel) {
        this.mPageViewModel = PageViewModel;
        synchronized(this) {
            // Bit 0x2 is in the 0x6 mask, so the next executeBindings reloads the avatar and name:
            // 0x2 & 0x6 = 0x2, which is nonzero.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing under the lock means a setter that runs during the binding
        // pass sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final String pageViewModelHeadImg;
        final String pageViewModelName;
        final ProjectItem pageViewModel = mPageViewModel;
        // With a null item both strings stay null, so loadImage is called with a null path and the
        // name text is set to null.
        if ((dirtyFlags & 0x6L) != 0 && pageViewModel != null) {
            pageViewModelName = pageViewModel.getName();
            pageViewModelHeadImg = pageViewModel.getHeadImg();
        } else {
            pageViewModelHeadImg = null;
            pageViewModelName = null;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            DataBindingUtil.loadImage(this.avatarView, pageViewModelHeadImg, getDrawableFromResource(avatarView, R.drawable.ic_portrait_default), getDrawableFromResource(avatarView, R.drawable.ic_portrait_default), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, pageViewModelName);
        }
    }
    // callback impls
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemViewModel != null
        boolean itemViewModelJavaLangObjectNull = false;
        // pageViewModel
        ProjectItem pageViewModel = mPageViewModel;
        // itemViewModel
        ItemClickListener itemViewModel = mItemViewModel;


        // A null listener makes the click do nothing; a null item is still forwarded when a
        // listener exists.
        itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
        if (itemViewModelJavaLangObjectNull) {


            itemViewModel.onItemClick(callbackArg_0, pageViewModel);
        }
    }
    @androidx.annotation.Nullable
    public final View.OnClickListener mCallback;

}
