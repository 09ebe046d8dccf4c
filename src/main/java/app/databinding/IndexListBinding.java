/*
 * Binds an index-list screen: a LinearLayout root holding a RecyclerView, an IndexBar and a
 * side-bar hint TextView, which are found by id and handed to the superclass. It binds no view
 * expressions. The AddressViewModel is only stored, and executeBindings just clears the dirty
 * flags that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.qida.R;
import com.pelvavex.mini.view.widget.indexBar.widget.IndexBar;

import app.address.viewmodel2.AddressViewModel;

public class IndexListBinding extends ProvinceActivityBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 hold these id-matched views and slot 0 is the root, so mapBindings is asked
        // for four slots.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.indexBar, 2);
        sViewsWithIds.put(R.id.tvSideBarHint, 3);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout mboundView0;

    public IndexListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public IndexListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order is not the argument order: slot 2 goes first as the IndexBar, then slot
        // 1 as the RecyclerView, then slot 3 as the TextView.
        super(bindingComponent, root, 0, (IndexBar) bindings[2], (RecyclerView) bindings[1], (TextView) bindings[3]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable AddressViewModel ViewModel) {
        // Stores the view model without setting a dirty bit or notifying listeners, so no rebind
        // follows.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((AddressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 keeps hasPendingBindings true until the next executeBindings clears it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
}
