/*
 * Binds a course header row of three text views inside a root layout. The only bound behaviour is
 * a click listener on subtitleView that reports taps to a presenter. The item and the presenter
 * are never shown in any view: the setters just store them and request a rebind, and onViewClicked
 * reads both at tap time.
 */
package app.databinding;

import android.view.View;

public class TitleDescriptionBinding extends app.databinding.ItemCourseHeaderBinding implements app.view.click.ViewClickListener.ClickCallback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // titleTv and descriptionTv have no binding expression, so mapBindings finds them by id
        // and places them in slots 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.R.id.titleTv, 2);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.descriptionTv, 3);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback;

    public TitleDescriptionBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: 0 holds the root, 1 the tagged subtitle view, and 2 and 3 the views found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TitleDescriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only subtitleView was tagged, so only its tag is cleared.
        this.subtitleView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new app.view.click.ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings acts on.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {

        boolean variableSet = true;
            // Ids 2 and 1 match the ids sent by notifyPropertyChanged; any other id returns false.
            if (2 == variableId) {
                setPresenter((app.ui.adapter.ItemClickListener) variable);
            }
            else if (1 == variableId) {
                setViewModel((app.ui.adapter.DummyItem) variable);
            }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPresenter(@androidx.annotation.Nullable app.ui.adapter.ItemClickListener Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Neither 0x1 nor 0x2 is tested in executeBindings, so setting the presenter or the
            // item changes no view and only matters once a tap reads them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable app.ui.adapter.DummyItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags under the lock keeps bits set during binding for the
            // next pass.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full rebind; the listener object is created once in the constructor.
            this.subtitleView.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onViewClicked(int sourceId, View callbackArg) {
        app.ui.adapter.ItemClickListener presenter = this.presenter;
        app.ui.adapter.DummyItem viewModel = this.viewModel;
        // Without a presenter the tap is ignored, and the item passed may be null.
        if (presenter != null) {
            presenter.onItemClick(callbackArg, viewModel);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as observable, so there is no field change to handle.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
