/*
 * Concrete binding for a semester row whose root view is the title TextView. It keeps a bitmask of
 * dirty state: 0x1 for the click listener variable, 0x2 for the semester, and 0x4 for the initial
 * full bind. executeBindings reads and clears the mask under a lock, then updates only what the
 * bits require. Clicks go through a ViewClickListener back into onViewClicked, which reads both
 * variables at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter.ItemClickListener;
import app.view.click.ViewClickListener;
import com.pelvavex.mini.model.data.SemesterEntity;

public class ItemSemesterBinding2 extends ItemSemesterBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no ids mapped, mapBindings fills only slot 0, which is the root TextView used as
        // title.
        sViewsWithIds = null;
    }
    /**
     * Created once in the constructor with flag 1 and reused. onViewClicked ignores the flag.
     */
    @Nullable
    public final View.OnClickListener mCallback;
    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public ItemSemesterBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemSemesterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root view, which is the title TextView itself.
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.title.setTag(null);
        setRootTag(root);
        this.mCallback = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 makes the next executeBindings both install the click listener and set
                // the text.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 2 selects the listener and id 1 the semester. Any other id returns false.
            if (2 == variableId) {
                setViewModel((app.ui.adapter.ItemClickListener) variable);
            }
            else if (1 == variableId) {
                setSemester((com.pelvavex.mini.model.data.SemesterEntity) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemClickListener ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Marks the listener as changed. No view reads it directly, because onViewClicked
            // fetches it on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setSemester(@Nullable SemesterEntity Semester) {
        this.semester = Semester;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the text is refreshed on the next bind.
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
        // The flags are copied and cleared under the lock, so a setter that runs during the bind
        // sets bits again and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvavex.mini.model.data.SemesterEntity semester = this.semester;
        java.lang.String semesterSemester = null;
        // Example: setSemester after the first bind leaves flags at 0x2. Since 0x2 & 0x6 is
        // nonzero, the text is read; since 0x2 & 0x4 is zero, the listener is not installed again.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null semester leaves semesterSemester null, so the title text is cleared.
                if (semester != null) {
                    semesterSemester = semester.getSemester();
                }
        }
        // the click listener is only installed on the initial bind
        if ((dirtyFlags & 0x4L) != 0) {
            this.title.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, semesterSemester);
        }
    }

    @Override
    public final void onViewClicked(int flag, View view) {
        // Both variables are read when the click happens, so a listener set after binding still
        // takes effect.
        app.ui.adapter.ItemClickListener viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        com.pelvavex.mini.model.data.SemesterEntity semester = this.semester;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no listener nothing happens. The semester may still be null when passed on.
        if (viewModelJavaLangObjectNull) {
            viewModel.onItemClick(view, semester);
        }
    }
}
