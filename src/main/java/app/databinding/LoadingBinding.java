/*
 * Binds a load-state layout whose retry button calls a LoadingInterface presenter. The view tree
 * is scanned into four slots and passed to the LoadStateBinding constructor. One ViewClickListener
 * wrapping this binding is created, attached to the retry button by the first binding pass, and
 * routes clicks to onViewClicked, which calls onRefresh on whatever presenter is current. Because
 * the presenter is read at click time, replacing it needs no new listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.helper.network.LoadingInterface;
import app.view.click.ViewClickListener;

import com.pelvavex.mini.R;

public class LoadingBinding extends LoadStateBinding implements ViewClickListener.ClickCallback  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image and text views are found by id, at slots 2 and 3. Slots 0 and 1, the root
        // and the retry button, come from tags that the constructor clears.
        sViewsWithIds.put(R.id.loadIV, 2);
        sViewsWithIds.put(R.id.loadTV, 3);
    }

    @Nullable
    public final View.OnClickListener mCallback;

    public long mDirtyFlags = -1L;

    public LoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 5 is the presenter; a value that is not a LoadingInterface throws
        // ClassCastException.
        if(5 == variableId) {
            setPresenter((LoadingInterface) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public LoadingBinding(DataBindingComponent bindingComponent, View root, Object bindings[]) {
        super(bindingComponent, root, 0
            , (ConstraintLayout)bindings[0]
            , (Button)bindings[1]
            , (AppCompatImageView)bindings[2]
            , (AppCompatTextView)bindings[3]
            );
        this.rootLayout.setTag(null);
        this.retryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ViewClickListener(this, 1);
        // mCallback is assigned first, so the pass this schedules installs a non-null listener.
        // Its source id 1 reaches onViewClicked, which ignores it.
        invalidateAll();
    }

    @Override
    public void setPresenter(@Nullable LoadingInterface presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // Bit 0x1 marks a new presenter, but executeBindings tests only 0x2, so this rebind
            // leaves the views as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs on the first pass and after any later invalidateAll, since only invalidateAll
            // sets 0x2.
            this.retryButton.setOnClickListener(mCallback);
        }
    }

    // the retry button asks the presenter to reload
    @Override
    public final void onViewClicked(int sourceId , View callbackArg_0) {
        // A local copy means the null check and the call see the same presenter. With a null
        // presenter the click does nothing.
        LoadingInterface presenter = this.mPresenter;
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onRefresh();
        }
    }
}
