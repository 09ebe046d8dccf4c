/*
 * Binds a GroupCountdownItem view model to a countdown group item, filling the views declared by
 * MakeGroupItemBinding2 from a ten-slot array of the inflated tree. Setting the view model or
 * presenter, or a change in the observed remainTime ObservableLong, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then snapshots and clears those bits and updates just the
 * views whose inputs changed. The remaining time decides which of three views are shown, and a
 * click on nameView goes through the ViewClickListener callback to the presenter's onItemClick
 * with the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.view.click.ViewClickListener;
import app.ui.adapter.ItemClickListener;
import app.course.live.GroupCountdownItem;
import app.databinding2.DataBindingUtil;

public class CountdownItemBinding2 extends MakeGroupItemBinding2 implements ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lookup that mapBindings uses to place the views with these ids into slots 7, 8 and 9 of the
     * bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static  {
        sViewsWithIds.put(com.pelvavex.mini.R.id.topLine, 7);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.remainTimeView, 8);
        sViewsWithIds.put(com.pelvavex.mini.R.id.tipsTv, 9);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;

    public CountdownItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots in all: the root LinearLayout at 0, the six views that carry expressions at 1
        // to 6, and the three id-only views at 7 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public CountdownItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single remainTime observable
        // registered at index 0 in executeBindings.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.pelvavex.mini.view.widget.CustomCountdownView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[7]
            );
        // Clears the tags on views with expressions; setRootTag then ties this binding to the root
        // view so it can be looked up from that view.
        this.avatarView.setTag(null);
        this.nameView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceView.setTag(null);
        this.statusView.setTag(null);
        this.container.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ViewClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings sets the click listener and all
        // view values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 passes the 0xb, 0xa and 0x8 masks in
                // executeBindings, so every view is updated.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction, because invalidateAll leaves 0x8 set until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 2 select viewModel and presenter, and any other id returns false. A value of
        // the wrong type makes the cast throw ClassCastException.
        if (1 == variableId) {
            setViewModel((GroupCountdownItem) variable);
        }
        else if (2 == variableId) {
            setPresenter((ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GroupCountdownItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in both the 0xa and 0xb masks, so avatar, owner name, count text and
            // the remaining-time visibilities are all recomputed.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners registered on this binding that variable id 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 lies in none of the masks in executeBindings, so a new presenter changes no
            // view; onViewClicked reads mPresenter at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the remainTime observable registered by updateRegistration(0, ...);
        // other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRemainTime((androidx.databinding.ObservableLong) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRemainTime(androidx.databinding.ObservableLong RemainTime, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-value change. Bit 0x1 lies in the 0xb mask but not in 0xa, so
            // the three visibilities are recomputed while avatar and texts are left alone;
            // returning true asks for a rebind.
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
        int viewModelRemainTimeViewStatusGoneViewStatusVisible = 0;
        java.lang.String viewModelRemainNumIdOString = null;
        long viewModelRemainTimeLong = 0;
        GroupCountdownItem viewModel = mViewModel;
        java.lang.String viewModelOwnerName = null;
        androidx.databinding.ObservableLong viewModelRemainTime = null;
        int viewModelRemainTimeViewStatusVisibleViewStatusGoneViewStatusGone = 0;
        boolean viewModelRemainTimeViewStatusGone = false;
        java.lang.String viewModelOwnerAvatar = null;
        int viewModelRemainNum = 0;
        int viewModelRemainTimeViewStatusVisibleViewStatusGone = 0;
        java.lang.String viewModelRemainNumIdOStringJavaLangStringViewModel = null;

        // Snapshots and clears under the lock: a change arriving during this pass sets fresh bits
        // and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // Entered for a remaining-time change, a view-model change or a full rebind (0x1, 0x2 or
        // 0x8).
        if ((dirtyFlags & 0xbL) != 0) {
            // Avatar, name and count are re-read only for a view-model change or a full rebind.
            // With a null view model they stay null and 0, so the status text becomes prefix, 0,
            // suffix; remainNum 3 gives prefix, 3, suffix.
            if((dirtyFlags & 0xaL) != 0) {
                if(viewModel != null) {
                    // read viewModel.ownerAvatar
                    viewModelOwnerAvatar = viewModel.getOwnerAvatar();
                    // read viewModel.ownerName
                    viewModelOwnerName = viewModel.getOwnerName();
                    // read viewModel.remainNum
                    viewModelRemainNum = viewModel.getRemainNum();
                }


                    // read ("还差") + (viewModel.remainNum)
                    viewModelRemainNumIdOString = ("还差") + (viewModelRemainNum);


                    // read ("还差") + (viewModel.remainNum) + ("人拼成")
                    viewModelRemainNumIdOStringJavaLangStringViewModel = (viewModelRemainNumIdOString) + ("人拼成");
            }


                // read viewModel.remainTime
                viewModelRemainTime = viewModel != null ? viewModel.getRemainTime() : null;
                // Re-registers on every pass, so observation moves to the new item's remainTime
                // when the view model is replaced; a null value drops the old registration.
                updateRegistration(0, viewModelRemainTime);


                // read viewModel.remainTime.get()
                viewModelRemainTimeLong = viewModelRemainTime != null ? viewModelRemainTime.get() : 0;


                // read (viewModel.remainTime.get()) > (0)
                viewModelRemainTimeViewStatusGone = (viewModelRemainTimeLong) > (0);
            if((dirtyFlags & 0xbL) != 0) {
                // Sets the branch bits 0x20 and 0x80 for a positive time, 0x10 and 0x40 otherwise,
                // in the local copy of the flags.
                if(viewModelRemainTimeViewStatusGone) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.remainTime.get() > 0 ? View.VISIBLE : View.GONE
                viewModelRemainTimeViewStatusVisibleViewStatusGoneViewStatusGone = viewModelRemainTimeViewStatusGone ? android.view.View.VISIBLE : android.view.View.GONE;
                // read viewModel.remainTime.get() > 0 ? View.VISIBLE : View.GONE
                viewModelRemainTimeViewStatusVisibleViewStatusGone = viewModelRemainTimeViewStatusGone ? android.view.View.VISIBLE : android.view.View.GONE;


                // read ((viewModel.remainTime.get()) > (0)) ? (View.GONE) : (View.VISIBLE)
                viewModelRemainTimeViewStatusGoneViewStatusVisible = ((viewModelRemainTimeViewStatusGone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // The click listener is set on a full rebind, not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.nameView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Passes the default portrait drawable as both drawable arguments and null as the last
            // argument to the project's image loader.
            DataBindingUtil.loadImage(this.avatarView, viewModelOwnerAvatar, getDrawableFromResource(avatarView, com.pelvavex.mini.R.drawable.ic_portrait_default), getDrawableFromResource(avatarView, com.pelvavex.mini.R.drawable.ic_portrait_default), null);
            // In this layout priceView shows the owner name and statusView the remaining-count
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, viewModelOwnerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, viewModelRemainNumIdOStringJavaLangStringViewModel);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Example: remainTime 5000 makes container and nameView VISIBLE and actionView GONE. A
            // value of 0 or below, or a null view model (read as 0), gives the reverse.
            this.container.setVisibility(viewModelRemainTimeViewStatusVisibleViewStatusGone);
            this.actionView.setVisibility(viewModelRemainTimeViewStatusGoneViewStatusVisible);
            this.nameView.setVisibility(viewModelRemainTimeViewStatusVisibleViewStatusGoneViewStatusGone);
        }
    }
    // callback impls
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // presenter
        ItemClickListener presenter = mPresenter;
        // viewModel
        GroupCountdownItem viewModel = mViewModel;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // The presenter is read when the click happens, not when the views were bound.
        presenterJavaLangObjectNull = (presenter) != (null);




        // A click is dropped when no presenter is set; the view model passed on may still be null.
        if (presenterJavaLangObjectNull) {


            // sourceId is not checked, because this binding creates one callback, with id 1.
            presenter.onItemClick(callbackArg_0, viewModel);
        }
    }
    // dirty flag
    // bit 0 (0x1L): remaining time, bit 1 (0x2L): view model, bit 2 (0x4L): presenter,
    // bit 3 (0x8L): full rebind, bits 4-7 (0x10L-0x80L): visibility branches
    public long mDirtyFlags = 0xffffffffffffffffL;
}
