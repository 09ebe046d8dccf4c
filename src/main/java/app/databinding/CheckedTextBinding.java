/*
 * Binds a checkable list row. One AppCompatCheckedTextView shows the item's type text, its checked
 * state and a text colour that follows that state, and it passes clicks to a presenter. The
 * setters store the item or the presenter, set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes those bits under the lock and updates only the view properties whose
 * bits are set. The item's checked value is an ObservableBoolean registered as local field 0, so a
 * later flip comes back through onFieldChange and refreshes the check and colour without the item
 * being set again.
 */
package app.databinding;

import android.view.View;

import com.pelvavex.mini.R;

public class CheckedTextBinding extends app.databinding.ItemGradeDialogBinding implements app.view.click.ViewClickListener.ClickCallback {

    /**
     * Both are null because this layout has no included layouts and no views found only by id; the
     * root view is the only bound slot.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatCheckedTextView mboundView0;
    // listeners
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback;

    public CheckedTextBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 1 is the size of the bindings array that mapBindings fills, and slot 0 holds the
        // root checked text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CheckedTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, which matches the single updateRegistration(0,
        // ...) call for the checked value.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[0];
        // Clears the layout tag that mapBindings used to find this view, so the view's tag is free
        // afterwards.
        this.mboundView0.setTag(null);
        // Links the binding to its root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback = new app.view.click.ViewClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings installs the click listener and
        // sets the initial text and colour even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone is enough: every binding branch below
                // tests a mask that contains 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has view work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {

        boolean variableSet = true;
            // Ids 2 and 1 are the presenter and item ids also passed to notifyPropertyChanged; a
            // value of the wrong type fails the cast with a ClassCastException.
            if (2 == variableId) {
                setPresenter((app.ui.adapter.ItemClickListener) variable);
            }
            else if (1 == variableId) {
                setViewModel((app.ui.rule.GraduationTypeItem) variable);
            }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPresenter(@androidx.annotation.Nullable app.ui.adapter.ItemClickListener Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // No branch of executeBindings tests 0x2, so a new presenter causes no view update;
            // clicks read the presenter field at the moment they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable app.ui.rule.GraduationTypeItem viewModelChecked) {
        // The field viewModel holds the whole item, not only its checked value.
        this.viewModel = viewModelChecked;
        synchronized(this) {
            // 0x4 makes the next pass re-read the type text and re-register the checked observable
            // of the new item.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChecked(androidx.databinding.ObservableBoolean Checked, int fieldId) {
        // Field id 0 is the whole-object change that an ObservableBoolean reports from set, so
        // only that id marks bit 0x1 and returns true to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a change that arrives while views
            // are being set keeps its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCheckedType = null;
        int viewModelCheckedCheckedViewAndroidColorWhiteViewColorTextLight = 0;
        androidx.databinding.ObservableBoolean viewModelCheckedChecked = null;
        boolean viewModelCheckedCheckedGet = false;
        app.ui.rule.GraduationTypeItem viewModelChecked = this.viewModel;

        // 0xd covers the checked observable (0x1), the item (0x4) and a full rebind (0x8).
        if ((dirtyFlags & 0xdL) != 0) {


            // The text depends only on the item itself, so a change to the observable alone (0x1)
            // skips the getType call.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModelChecked != null) {
                        // read viewModelChecked.getType()
                        viewModelCheckedType = viewModelChecked.getType();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModelChecked != null) {
                        // read viewModelChecked.getChecked()
                        viewModelCheckedChecked = viewModelChecked.getCheckedObservable();
                    }
                    // Passing null when the item or its observable is null drops any earlier
                    // registration, so a reused row stops listening to its old item.
                    updateRegistration(0, viewModelCheckedChecked);


                    // A null item leaves the checked value false, so the row shows unchecked in
                    // the light text colour.
                    if (viewModelCheckedChecked != null) {
                        // read viewModelChecked.getChecked().get()
                        viewModelCheckedCheckedGet = viewModelCheckedChecked.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelCheckedCheckedGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModelChecked.getChecked().get() ? @color/white : @color/color_text_light
                    viewModelCheckedCheckedViewAndroidColorWhiteViewColorTextLight = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, viewModelCheckedCheckedGet ? R.color.white : R.color.color_text_light);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: if the item's observable holds true, the view is checked with white text;
            // setting it to false later marks 0x1, and this pass switches the view to unchecked
            // with color_text_light.
            this.mboundView0.setChecked(viewModelCheckedCheckedGet);
            this.mboundView0.setTextColor(viewModelCheckedCheckedViewAndroidColorWhiteViewColorTextLight);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full rebind, since the listener object never changes.
            this.mboundView0.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs for 0xc, so a null item clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelCheckedType);
        }
    }

    @Override
    public final void onViewClicked(int sourceId, View callbackArg) {
        // Both fields are read at click time, so the presenter receives whatever item is bound
        // when the tap happens, which may be null; without a presenter the click is dropped.
        app.ui.adapter.ItemClickListener presenter = this.presenter;
        app.ui.rule.GraduationTypeItem viewModelChecked = this.viewModel;
        if (presenter != null) {
            presenter.onItemClick(callbackArg, viewModelChecked);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelChecked.getChecked()
        flag 1 (0x2L): presenter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModelChecked.getChecked().get() ? @color/white : @color/color_text_light
        flag 5 (0x20L): viewModelChecked.getChecked().get() ? @color/white : @color/color_text_light
    flag mapping end*/
}
