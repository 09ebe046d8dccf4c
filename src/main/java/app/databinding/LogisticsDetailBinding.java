/*
 * Binds a logistics detail screen's views to a view model that exposes three observable strings,
 * and binds taps to a separate click listener. Setters and observable-change callbacks only set
 * bits in mDirtyFlags under the instance lock and request a rebind. executeBindings later
 * snapshots and clears those bits and rewrites only the views whose group of bits is set. The
 * tracking-number text and the info row's visibility come from the name and number strings, and
 * the company text comes from the state string. Taps on the status text go through
 * ViewClickListener to whichever ClickListener the field holds at the moment of the tap.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.base.ClickListener;
import app.logistics.viewmodel.LogisticsViewModel;
import app.view.click.ViewClickListener;

import com.pelvavex.mini.view.widget.CommonTitleBar;

public class LogisticsDetailBinding extends LogisticsDetailsActivityBinding implements ViewClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings only needs the view-id table below.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their fixed slots 5 to 9 in the
     * bindings array; slots 0 to 4 are the tagged views cast in the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.titleBar, 5);
        sViewsWithIds.put(com.pelvavex.mini.R.id.carImage, 6);
        sViewsWithIds.put(com.pelvavex.mini.R.id.shippRL, 7);
        sViewsWithIds.put(com.pelvavex.mini.R.id.receiveImage, 8);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.rvLogistics, 9);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x20. Bits: 0x1 name, 0x2 number, 0x4 state observable, 0x8 view
     * model, 0x10 click listener, 0x20 full invalidation; 0x40 to 0x200 are only ever set on the
     * local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.RelativeLayout infoLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback;

    /**
     * Entry point for an inflated root: mapBindings walks it and fills a 10-slot array, which the
     * second constructor casts into the view fields.
     */
    public LogisticsDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed up is the count of observable slots and matches the localFieldId values 0 to 2
     * handled in onFieldChange. Clearing each bound view's tag removes the marker mapBindings used
     * to find it, and invalidateAll at the end schedules the first full bind.
     */
    public LogisticsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (CommonTitleBar) bindings[5]
            );
        this.statusText.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.infoLayout = (android.widget.RelativeLayout) bindings[1];
        this.infoLayout.setTag(null);
        this.company.setTag(null);
        this.trackingNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ViewClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Dispatches by generated variable id: 4 is the view model and 2 is the click listener. Any
     * other id returns false so the caller can tell the variable is not declared here; an object
     * of the wrong type for a known id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setLogisticsViewModel((LogisticsViewModel) variable);
        }
        else if (2 == variableId) {
            setLogisticsInfoViewModel((ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogisticsViewModel(@Nullable LogisticsViewModel LogisticsViewModel) {
        // The field is assigned before bit 0x8 is marked, so the next executeBindings reads the
        // new model. notifyPropertyChanged informs observers of this binding, and requestRebind
        // schedules the pass instead of running it now.
        this.mLogisticsViewModel = LogisticsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLogisticsInfoViewModel(@Nullable ClickListener LogisticsInfoViewModel) {
        this.mLogisticsInfoViewModel = LogisticsInfoViewModel;
        synchronized(this) {
            // Bit 0x10 is in none of the masks executeBindings tests. A new listener still takes
            // effect because onViewClicked reads the field at tap time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags instead of OR-ing leaves only the full-invalidation bit.
                // Every mask tested in executeBindings contains that bit, so the next pass
                // rewrites all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 nameText, 1 numberText, 2 stateText.
     * Only fieldId 0, a change of the whole value, marks a bit and returns true; any other
     * property id returns false and requests no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTextField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTimeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleField(androidx.databinding.ObservableField<java.lang.String> TitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextField(androidx.databinding.ObservableField<java.lang.String> TextField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeField(androidx.databinding.ObservableField<java.lang.String> TimeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a change arriving while the views are being
        // updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textString = null;
        boolean textEmpty = false;
        boolean infoHidden = false;
        int infoLayoutVisibility = 0;
        java.lang.String stateTextString = null;
        LogisticsViewModel LogisticsViewModel = mLogisticsViewModel;
        androidx.databinding.ObservableField<java.lang.String> LogisticsViewModelStateText = null;
        java.lang.String textStringJavaLangString = null;
        androidx.databinding.ObservableField<java.lang.String> LogisticsViewModelNameText = null;
        androidx.databinding.ObservableField<java.lang.String> LogisticsViewModelNumberText = null;
        java.lang.String numberText = null;

        // 0x2f covers everything except the listener bit. 0x2b is the name/number group (full,
        // model, name, number) and 0x2c is the state group (full, model, state).
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x2bL) != 0) {

                    if (LogisticsViewModel != null) {
                        // read LogisticsViewModel.nameText
                        LogisticsViewModelNameText = LogisticsViewModel.getNameText();
                        // read LogisticsViewModel.numberText
                        LogisticsViewModelNumberText = LogisticsViewModel.getNumberText();
                    }
                    // Registering on every pass moves the listener to whatever observable the
                    // current model returns; a null model registers null, so no earlier observable
                    // keeps requesting rebinds.
                    updateRegistration(0, LogisticsViewModelNameText);
                    updateRegistration(1, LogisticsViewModelNumberText);


                    if (LogisticsViewModelNameText != null) {
                        // read LogisticsViewModel.nameText.get()
                        textString = LogisticsViewModelNameText.get();
                    }
                    if (LogisticsViewModelNumberText != null) {
                        // read LogisticsViewModel.numberText.get()
                        numberText = LogisticsViewModelNumberText.get();
                    }


                    // read LogisticsViewModel.nameText.get().isEmpty()
                    textEmpty = textString != null ? textString.isEmpty() : false;
                // Records which way the name-empty test went: 0x200 for an empty name, 0x100
                // otherwise. Only 0x100 lets the number be tested below, and a null name counts as
                // not empty.
                if((dirtyFlags & 0x2bL) != 0) {
                    if(textEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read LogisticsViewModel.numberText.get() + ":" + LogisticsViewModel.nameText.get()
                    textStringJavaLangString = numberText + ":" + textString;
            }
            if ((dirtyFlags & 0x2cL) != 0) {


                    if (LogisticsViewModel != null) {
                        // read LogisticsViewModel.stateText
                        LogisticsViewModelStateText = LogisticsViewModel.getStateText();
                    }
                    updateRegistration(2, LogisticsViewModelStateText);


                    if (LogisticsViewModelStateText != null) {
                        // read LogisticsViewModel.stateText.get()
                        stateTextString = LogisticsViewModelStateText.get();
                    }
            }
        }

        // The number is only examined when the name was not empty, which gives name-empty OR
        // number-empty without evaluating both; a null number counts as not empty.
        if ((dirtyFlags & 0x100L) != 0) {
            // read LogisticsViewModel.numberText.get().isEmpty()
            infoHidden = numberText != null ? numberText.isEmpty() : false;
        }
        // Example: name "Post" with number "" sets 0x100, infoHidden becomes true and the row is
        // GONE. Name "" skips the number test and hides the row as well. Two non-empty strings
        // leave it VISIBLE.
        if ((dirtyFlags & 0x2bL) != 0) {
            // the info layout is hidden when either the name or the number is empty
            if (textEmpty) {
                infoHidden = true;
            }
            if((dirtyFlags & 0x2bL) != 0) {
                if(infoHidden) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            infoLayoutVisibility = ((infoHidden) ? (View.GONE) : (View.VISIBLE));
        }

        // The listener object is final, so it is attached only on full invalidation, which the
        // constructor triggers.
        if ((dirtyFlags & 0x20L) != 0) {

            this.statusText.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            this.infoLayout.setVisibility(infoLayoutVisibility);
            // For number "SF1" and name "Post" the text is "SF1:Post". Java concatenation writes a
            // null part as null, so without a view model this reads null:null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackingNumber, textStringJavaLangString);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Written only in the state group, so a name or number change leaves company
            // untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.company, stateTextString);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // LogisticsInfoViewModel != null
        boolean LogisticsInfoViewModelJavaLangObjectNull = false;
        // logisticsInfoViewModel
        ClickListener LogisticsInfoViewModel = mLogisticsInfoViewModel;



        // With no listener set, the tap is dropped.
        LogisticsInfoViewModelJavaLangObjectNull = (LogisticsInfoViewModel) != (null);
        if (LogisticsInfoViewModelJavaLangObjectNull) {



            LogisticsInfoViewModel.onClick(callbackArg_0);
        }
    }

}
