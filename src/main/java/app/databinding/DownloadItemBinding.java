/*
 * Binds a header row with two tappable images to a DummyItem and an ItemClickListener, forwarding
 * taps on either image to the listener with the current item. Neither variable is shown in any
 * view. So executeBindings only attaches the two listeners on a full rebind, and the setters just
 * record flags and request a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

public class DownloadItemBinding extends CourseHeaderItemBinding implements app.view.click.ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are found by id; mapBindings fills 5 slots in all, 0 to 4.
        sViewsWithIds.put(R.id.processingIv, 3);
        sViewsWithIds.put(R.id.myCourseTv, 4);
    }

    /**
     * Bits: 0x1 presenter, 0x2 header item, 0x4 full rebind. Every bit is set at first, until
     * invalidateAll in the constructor narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;

    public DownloadItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public DownloadItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observables are registered, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
        );
        // These two images keep fixed string tags instead of null, so code that reads View.getTag
        // on them finds those strings.
        this.coverImage.setTag("btn_study_download");
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightIcon.setTag("btn_study_outline");
        setRootTag(root);
        // listeners
        mCallback2 = new app.view.click.ViewClickListener(this, 2);
        mCallback1 = new app.view.click.ViewClickListener(this, 1);
        // Last, so that the first pass attaches the two listeners created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setCoursePresenter((app.ui.adapter.ItemClickListener) variable);
        } else if (1 == variableId) {
            setCourseHeaderModel((app.ui.adapter.DummyItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCoursePresenter(@Nullable app.ui.adapter.ItemClickListener CoursePresenter) {
        this.mCoursePresenter = CoursePresenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setCourseHeaderModel(@Nullable app.ui.adapter.DummyItem CourseHeaderModel) {
        this.mCourseHeaderModel = CourseHeaderModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x4L) != 0) {

            this.coverImage.setOnClickListener(mCallback1);
            this.rightIcon.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onViewClicked(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                app.ui.adapter.ItemClickListener coursePresenter = mCoursePresenter;
                app.ui.adapter.DummyItem courseHeaderModel = mCourseHeaderModel;
                boolean coursePresenterNotNull = coursePresenter != null;
                if (coursePresenterNotNull) {
                    coursePresenter.onItemClick(callbackArg_0, courseHeaderModel);
                }
                break;
            }
            case 2: {
                app.ui.adapter.ItemClickListener coursePresenter = mCoursePresenter;
                app.ui.adapter.DummyItem courseHeaderModel = mCourseHeaderModel;
                boolean coursePresenterNotNull = coursePresenter != null;
                if (coursePresenterNotNull) {
                    coursePresenter.onItemClick(callbackArg_0, courseHeaderModel);
                }
                break;
            }
        }
    }
}
