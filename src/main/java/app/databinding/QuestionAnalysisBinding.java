/*
 * Binds a question layout whose options block is shown or hidden by an ObservableBoolean on the
 * question view model, and whose submit button forwards clicks to a ClickListener. The constructor
 * finds nine views through mapBindings, hands most of them to ChoiceQuestionFragmentBinding, and
 * ends with invalidateAll so that a first pass is scheduled. Setters and the visibility observer
 * set bits in mDirtyFlags under the instance lock; executeBindings snapshots and clears them, then
 * updates only the views whose bits are set. Clicks reach onViewClicked through mCallback, which
 * reads mOptionViewModel at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import app.view.click.ViewClickListener;
import app.exercise.list.SubjectViewModel;
import app.ui.base.ClickListener;

public class QuestionAnalysisBinding extends ChoiceQuestionFragmentBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the nine-element array from mapBindings. Slots 3 to 8 come
     * from this table, while slots 0 to 2 are filled from views the layout tags for binding.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.sdk.cp.R.id.scrollView, 3);
        sViewsWithIds.put(com.pelvavex.mini.R.id.tv_subject_title, 4);
        sViewsWithIds.put(com.pelvavex.mini.R.id.tvQuestionType, 5);
        sViewsWithIds.put(com.pelvavex.mini.R.id.lv_choices, 6);
        sViewsWithIds.put(com.pelvavex.mini.R.id.viewstub_analysis, 7);
        sViewsWithIds.put(com.pelvavex.mini.R.id.bottomEmpty, 8);
    }
    /**
     * Dirty bits: 0x1 means the visibility observable changed, 0x2 means optionViewModel was set,
     * 0x4 means questionViewModel was set, and 0x8 means a full rebind. Starting at -1 sets every
     * bit, so the first pass in executeBindings() applies everything.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback;

    public QuestionAnalysisBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the array length: the highest slot, 8 for bottomEmpty, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public QuestionAnalysisBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 sizes the observer table for the single slot 0 that executeBindings
        // registers. The casts rely on the slot numbers in sViewsWithIds and on the layout's tags.
        super(bindingComponent, root, 1
                , (View) bindings[8]
                , (LinearLayout) bindings[1]
                , (Button) bindings[2]
                , (RecyclerView) bindings[6]
                , (NestedScrollView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , new ViewStubProxy((ViewStub) bindings[7])
        );
        this.optionsLayout.setTag(null);
        this.submitButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the binding created when the view stub inflates attach itself to this one;
        // executeBindings later runs that binding whenever it exists.
        pageContainer.setContainingBinding(this);
        setRootTag(root);
        // listeners
        mCallback = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops other pending bits. 0x8 lies inside the 0xb
            // mask used in executeBindings(), so a full rebind also recomputes visibility.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public void setQuestionViewModel(@Nullable SubjectViewModel OptionViewModel) {
        this.mQuestionViewModel = OptionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Ids 4 and 2 match the ids dispatched in setVariable(int, Object) below.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setOptionViewModel(@Nullable ClickListener QuestionViewModel) {
        this.mOptionViewModel = QuestionViewModel;
        // Bit 0x4 lies outside the 0xb mask and the 0x8 check in executeBindings, so setting this
        // variable alone changes no view: with dirtyFlags 0x4, both 0x4 & 0xb and 0x4 & 0x8 are 0.
        // The new listener still takes effect because onViewClicked reads the field at click time.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        // Returns false for an id not handled here; for example, setVariable(3, x) leaves
        // everything unchanged. A value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (4 == localFieldId) {
            setQuestionViewModel((SubjectViewModel) variable);
        }
        else if (2 == localFieldId) {
            setOptionViewModel((ClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is observed: the ObservableBoolean passed to updateRegistration(0, ...) during
                // executeBindings().
                return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisible(ObservableBoolean ViewModelVisible, int fieldId) {
        // fieldId 0 is what an ObservableBoolean reports when its value is set, so only that
        // change marks bit 0x1. Returning true asks the base class to schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter or observer that fires while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelVisibleViewGONEViewVISIBLE = 0;
        boolean viewModelVisibleGet = false;
        SubjectViewModel optionViewModel = this.mQuestionViewModel;
        ObservableBoolean viewModelVisible = null;

        if ((dirtyFlags & 0xbL) != 0) {

                if (optionViewModel != null) {
                    // read optionViewModel.visible
                    viewModelVisible = optionViewModel.getVisible();
                }
            // Runs even when viewModelVisible is null, which drops any previously observed
            // ObservableBoolean, for example after setQuestionViewModel(null).
            updateRegistration(0, viewModelVisible);


            if (viewModelVisible != null) {
                // read optionViewModel.visible.get()
                viewModelVisibleGet = viewModelVisible.get();
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(viewModelVisibleGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read optionViewModel.visible.get() ? View.VISIBLE : View.GONE
                viewModelVisibleViewGONEViewVISIBLE = ((viewModelVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: visible.get() true gives VISIBLE. A false value, a null visible or a null
        // mQuestionViewModel all leave viewModelVisibleGet false and give GONE.
        if ((dirtyFlags & 0xbL) != 0) {

            this.optionsLayout.setVisibility(viewModelVisibleViewGONEViewVISIBLE);
        }
        // The listener is attached only on a full rebind: the initial -1 pass or after invalidateAll().
        if ((dirtyFlags & 0x8L) != 0) {

            this.submitButton.setOnClickListener(mCallback);
        }
        // Runs on every pass regardless of dirty bits, but only after the stub has inflated and
        // produced a binding.
        if (pageContainer.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(pageContainer.getBinding());
        }
    }
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {

        app.ui.base.ClickListener questionViewModel = this.mOptionViewModel;
        // questionViewModel != null
        boolean questionViewModelJavaLangObjectNull = false;



        // A click before setOptionViewModel, or after it was set to null, is ignored rather than
        // throwing.
        questionViewModelJavaLangObjectNull = (questionViewModel) != (null);
        if (questionViewModelJavaLangObjectNull) {



            questionViewModel.onClick(callbackArg_0);
        }
    }
}
