/*
 * Binds an address item laid out as a ConstraintLayout with a button and two text views, taking an
 * ItemClickListener as parentModel and an AddressLocationWrapper as viewModel. Dirty bits in
 * mDirtyFlags record what changed: 0x1 the observed address field, 0x2 parentModel, 0x4 viewModel,
 * and 0x8 a full invalidate. executeBindings snapshots and clears these bits, then refreshes only
 * the views whose inputs changed. Clicks on either wired view arrive in onViewClicked through two
 * ViewClickListener instances, which read both models at click time and forward them to
 * parentModel.onItemClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.adapter.ItemClickListener;
import com.pelvavex.mini.view.widget.address.model.AddressLocationWrapper;
import app.view.click.ViewClickListener;

public class TitleBarBinding extends AddressItemBinding2 implements ViewClickListener.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // titleTV carries no expressions, so it is found by id into slot 3; slots 1 and 2 hold the
        // views that have bindings.
        sViewsWithIds.put(com.pelvavex.mini.R.id.titleTV, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener clickListener;
    @Nullable
    public final View.OnClickListener backClickListener;

    public long mDirtyFlags = -1L;
    public TitleBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count, covering the root plus three views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observer id, 0, which executeBindings uses for the
        // address field.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.actionButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are the keys onViewClicked switches on. clickListener goes on
        // titleText and backClickListener on actionButton.
        this.clickListener = new ViewClickListener(this, 1);
        this.backClickListener = new ViewClickListener(this, 2);
        invalidateAll();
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
            // Assigning 0x8 instead of OR-ing it replaces the initial -1 with just the invalidate
            // bit, which both masks in executeBindings include.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Only local field 0 is ever registered, so every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleText((androidx.databinding.ObservableField<java.lang.String>) variable, variableId);
        }
        return false;
    }
    private boolean onChangeTitleText(androidx.databinding.ObservableField<java.lang.String> viewModelTitleText, int fieldId) {
        // An ObservableField reports fieldId 0 when its value is set; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 selects parentModel and id 1 selects viewModel; an unknown id leaves both untouched
        // and returns false.
        if (2 == variableId) {
            setParentModel((ItemClickListener) variable);
        }
        else
        if (1 == variableId) {
            setViewModel((AddressLocationWrapper) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setParentModel(@Nullable ItemClickListener ParentModel) {
        // Bit 0x2 falls in neither mask used by executeBindings (0xd and 0x8), so a new
        // parentModel changes no view. Clicks still see the new value because onViewClicked reads
        // the field when the click happens.
        this.parentModel = ParentModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AddressLocationWrapper ViewModel) {
        // Bit 0x4 lies inside 0xd, so the next executeBindings rereads the address from the new
        // wrapper and re-observes it.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the lock, so a change that arrives mid-pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressLocationWrapper viewModel = this.viewModel;
        java.lang.String viewModelTitleTextGet = null;

        // 0xd = 0x1 | 0x4 | 0x8, so the text is recomputed when the address field fires, the
        // wrapper is replaced, or everything is invalidated. For example, after setViewModel the
        // flags are 0x4, and 0x4 & 0xd = 0x4, so this branch runs.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> viewModelTitleText;
            if (viewModel != null) {
                // read viewModel.address
                viewModelTitleText = viewModel.getAddress();
            }
            else {
                viewModelTitleText = null;
            }
            // Switches observation to the current field and drops the previous one, so a replaced
            // wrapper's field no longer triggers rebinds. Passing null just unregisters.
            updateRegistration(0, viewModelTitleText);

                // read viewModel.address.get()
                if(viewModelTitleText != null) {
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers once.
        // They do not need reattaching, because they call back into this binding rather than
        // holding the models.
        if ((dirtyFlags & 0x8L) != 0) {
            this.actionButton.setOnClickListener(backClickListener);
            this.titleText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // When the wrapper or its address field is null, viewModelTitleTextGet is still null
            // here and that null is passed to setText.
            TextViewBindingAdapter.setText(this.actionButton, viewModelTitleTextGet);
        }
    }
    @Override
    public final void onViewClicked(int sourceId, android.view.View callbackArg_0) {

        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // parentModel
                ItemClickListener parentModel = this.parentModel;
                // viewModel
                AddressLocationWrapper viewModel = this.viewModel;
                // parentModel != null

                boolean parentModelJavaLangObjectNull;



                parentModelJavaLangObjectNull = (parentModel) != (null);
                if (parentModelJavaLangObjectNull) {


                    // viewModel may be null; it is forwarded as is.
                    parentModel.onItemClick(callbackArg_0, viewModel);
                }
                break;
            }
            // This case runs exactly the same forwarding as case 1, so the two views differ only
            // in which view arrives as callbackArg_0.
            case 2: {
                // localize variables for thread safety
                // parentModel
                ItemClickListener parentModel = this.parentModel;
                // viewModel
                AddressLocationWrapper viewModel = this.viewModel;
                // parentModel != null

                boolean parentModelJavaLangObjectNull;



                parentModelJavaLangObjectNull = (parentModel) != (null);
                if (parentModelJavaLangObjectNull) {


                    parentModel.onItemClick(callbackArg_0, viewModel);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): parentModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
