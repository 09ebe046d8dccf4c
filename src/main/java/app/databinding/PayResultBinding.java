/*
 * Binds a payment result screen and its included state layout to a PayResultViewModel, a
 * ClickListener and a LoadingInterface. The view model exposes an observable result entity, a
 * success flag, a remaining duration and a page-state LiveData; the LoadingInterface is only
 * passed through to the included layout. Setters and change callbacks mark bits in mDirtyFlags.
 * executeBindings snapshots those bits, reads only the observables whose group is dirty, derives
 * texts, a drawable and visibilities, and writes them to the views. The included
 * StateLayoutBinding shares invalidation, pending checks and the lifecycle owner with this binding
 * and is executed at the end of each pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pelvavex.mini.helper.network.LoadingInterface;
import app.ui.base.ClickListener;
import app.order.detail.PayResultViewModel;
import app.view.click.ViewClickListener;

import com.pelvavex.mini.model.data.PayResultEntity;
import com.pelvavex.mini.view.widget.CommonTitleBar;

/**
 * Binds the pay result screen plus the included layout_state binding. Dirty bits: 0x1 result,
 * 0x2 paySuccess (header), 0x4 duration, 0x8 paySuccess, 0x10 pageState LiveData, 0x20
 * PayResultViewModel, 0x40 click listener, 0x80 ChapterListViewModel, 0x100 full invalidation.
 * Higher bits are scratch bits set only inside executeBindings.
 */
public class PayResultBinding extends PayResultActivityBinding implements ViewClickListener.ClickCallback {

    /**
     * Holds 23 binding slots in all: the state layout included under the root container at index 0
     * goes into slot 17, and the id-only views from the table below take slots 18 to 22.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[] {"layout_state"}, new int[] {17}, new int[] {com.pelvavex.mini.R.layout.layout_state});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.titleBar, 18);
        sViewsWithIds.put(com.pelvavex.mini.R.id.centerLine, 19);
        sViewsWithIds.put(com.pelvavex.mini.R.id.remainCountLL, 20);
        sViewsWithIds.put(com.pelvavex.mini.R.id.remainTimeLL, 21);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.remainTimeView, 22);
    }
    /**
     * -1 marks every bit pending until the constructor's invalidateAll replaces it with 0x100. The
     * scratch bits reach 0x100000000, so they need a long; they exist only in the local copy
     * inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @Nullable
    public final StateLayoutBinding layoutState;
    @NonNull
    public final android.view.View payStatusDivider;
    @NonNull
    public final android.widget.TextView remainTimeLabel;
    @NonNull
    public final android.widget.LinearLayout remainCountLayout;
    @NonNull
    public final android.widget.RelativeLayout remainTimeLayout;
    @NonNull
    public final android.view.View payFailedDivider;
    @NonNull
    public final android.widget.TextView groupStatusText;
    @NonNull
    public final android.widget.RelativeLayout paySuccessLayout;
    @NonNull
    public final android.widget.RelativeLayout countdownLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    /**
     * Entry point for an inflated root: mapBindings fills the 23-slot array, including the
     * included binding, and the second constructor casts each slot into its field.
     */
    public PayResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed up is the number of observable slots and matches onFieldChange cases 0 to 4.
     * Each bound view's tag is cleared after it has been located.
     */
    public PayResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            , (cn.iwgang.countdownview.CountdownView) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (CommonTitleBar) bindings[18]
            );
        this.amountLabel.setTag(null);
        this.orderLabel.setTag(null);
        this.statusLabel.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutState = (StateLayoutBinding) bindings[17];
        // Registering the included binding as a contained child ties its rebinds to this binding.
        setContainedBinding(this.layoutState);
        this.payStatusDivider = (android.view.View) bindings[1];
        this.payStatusDivider.setTag(null);
        this.remainTimeLabel = (android.widget.TextView) bindings[10];
        this.remainTimeLabel.setTag(null);
        this.remainCountLayout = (android.widget.LinearLayout) bindings[11];
        this.remainCountLayout.setTag(null);
        this.remainTimeLayout = (android.widget.RelativeLayout) bindings[13];
        this.remainTimeLayout.setTag(null);
        this.payFailedDivider = (android.view.View) bindings[15];
        this.payFailedDivider.setTag(null);
        this.groupStatusText = (android.widget.TextView) bindings[3];
        this.groupStatusText.setTag(null);
        this.paySuccessLayout = (android.widget.RelativeLayout) bindings[4];
        this.paySuccessLayout.setTag(null);
        this.countdownLayout = (android.widget.RelativeLayout) bindings[6];
        this.countdownLayout.setTag(null);
        this.hintText.setTag(null);
        this.successIcon.setTag(null);
        this.secondaryButton.setTag(null);
        this.primaryButton.setTag(null);
        this.messageLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ViewClickListener(this, 3);
        mCallback5 = new ViewClickListener(this, 5);
        mCallback4 = new ViewClickListener(this, 4);
        mCallback1 = new ViewClickListener(this, 1);
        mCallback2 = new ViewClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Variable id 4 is the result view model, 2 is the click listener and 5 is the loading
     * interface handed to the included layout; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setPayResultViewModel((PayResultViewModel) variable);
        }
        else if (2 == variableId) {
            setLogisticsInfoViewModel((ClickListener) variable);
        }
        else if (5 == variableId) {
            setChapterListViewModel((LoadingInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayResultViewModel(@Nullable PayResultViewModel PayResultViewModel) {
        this.mPayResultViewModel = PayResultViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask driven by the view model, so a new model causes all of its
            // observables to be re-read and re-registered, and it is handed to the included layout
            // as its loading model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLogisticsInfoViewModel(@Nullable ClickListener LogisticsInfoViewModel) {
        this.mLogisticsInfoViewModel = LogisticsInfoViewModel;
        synchronized(this) {
            // Bit 0x40 is in none of the masks tested in executeBindings. Taps use whatever
            // listener the field holds when they happen, so a replacement applies without any view
            // update.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setChapterListViewModel(@Nullable LoadingInterface ChapterListViewModel) {
        this.mChapterListViewModel = ChapterListViewModel;
        synchronized(this) {
            // Bit 0x80 only drives the 0x180 branch, which passes the value to the included
            // layout's page view model.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Also reports pending work when only the included binding has dirty bits, so callers waiting
     * for a settled screen account for both.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x100 remains set, and every mask in executeBindings contains it. The
                // included binding is invalidated as well, so both redraw fully.
                mDirtyFlags = 0x100L;
        }
        layoutState.invalidateAll();
        requestRebind();
    }

    /**
     * The page-state LiveData registered through updateLiveDataRegistration is only observed once
     * a lifecycle owner is set; forwarding the owner gives the included binding the same one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutState.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slots: 0 result, 1 header pay status, 2 duration, 3 pay success, 4 page-state LiveData. Only
     * fieldId 0 marks the slot's bit and returns true, so only then is a rebind requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePayResultField((androidx.databinding.ObservableField<com.pelvavex.mini.model.data.PayResultEntity>) object, fieldId);
            case 1 :
                return onChangePayStatusField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeRemainTimeField((androidx.databinding.ObservableLong) object, fieldId);
            case 3 :
                return onChangePaySuccessField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeGroupStatusField((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayResultField(androidx.databinding.ObservableField<com.pelvavex.mini.model.data.PayResultEntity> PayResultField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayStatusField(androidx.databinding.ObservableBoolean PayStatusField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRemainTimeField(androidx.databinding.ObservableLong RemainTimeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaySuccessField(androidx.databinding.ObservableBoolean PaySuccessField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroupStatusField(androidx.lifecycle.MutableLiveData<java.lang.Integer> GroupStatusField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so changes arriving during the pass set fresh
        // bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PayResultViewModel PayResultViewModel = mPayResultViewModel;
        LoadingInterface ChapterListViewModel = mChapterListViewModel;
        PayResultEntity payResultStatus = null;
        int payResultRemainNum = 0;
        int payResultGroupStatus = 0;
        java.lang.String payResultRemainNumJavaLangString = null;
        java.lang.String payResultGroupStatusText = null;
        ObservableField<PayResultEntity> PayResultViewModelPayResult = null;
        ObservableBoolean PayResultViewModelPayStatus = null;
        boolean payStatusGetValue = false;
        int payStatusViewVISIBLEViewGONE = 0;
        int payStatusViewGONEViewVISIBLE = 0;
        java.lang.String payStatusText = null;
        Drawable payStatusDrawable = null;
        ObservableLong PayResultViewModelRemainCount = null;
        long remainCountGetValue = 0L;
        int countdownVisibility = 0;
        ObservableBoolean PayResultViewModelPaySuccess = null;
        boolean paySuccessGetValue = false;
        boolean PayResultViewModelPayFailed = false;
        int paySuccessViewVISIBLEViewGONE = 0;
        int paySuccessViewGONEViewVISIBLE = 0;
        LiveData PayResultViewModelGroupStatus = null;
        int groupStatusVisibility = 0;
        boolean payFailedOrGroupDone = false;
        boolean failedViewsShown = false;
        int failedViewsVisibility = 0;

        // 0x13f covers every observable slot, the view model and full invalidation; a change of
        // only the listener or the loading interface skips all the reads below.
        if ((dirtyFlags & 0x13fL) != 0) {


            // Result group. A null model, observable or entity leaves the remaining number and
            // group status at 0, so hintText shows "0" and primaryButton shows the second label.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (PayResultViewModel != null) {
                        // read PayResultViewModel.result
                        PayResultViewModelPayResult = PayResultViewModel.getResult();
                    }
                    updateRegistration(0, PayResultViewModelPayResult);


                    if (PayResultViewModelPayResult != null) {
                        // read PayResultViewModel.payResult.get()
                        payResultStatus = PayResultViewModelPayResult.get();
                    }


                    if (payResultStatus != null) {
                        // read PayResultViewModel.payResult.get().getRemainNum()
                        payResultRemainNum = payResultStatus.getRemainNum();
                        // read PayResultViewModel.payResult.get().getGroupStatus()
                        payResultGroupStatus = payResultStatus.getGroupStatus();
                    }

                    // read ("") + (PayResultViewModel.payResult.get().getRemainNum())
                    payResultRemainNumJavaLangString = "" + payResultRemainNum;

                    // read PayResultViewModel.payResult.get().getGroupStatus() == 1
                    boolean payResultGroupStatusInt1 = payResultGroupStatus == 1;
                // Group status 1 picks the first label; any other value, including the default 0,
                // picks the second. The branch taken is recorded in bit 0x40000000 or 0x20000000.
                if((dirtyFlags & 0x121L) != 0) {
                    if(payResultGroupStatusInt1) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                    // read PayResultViewModel.payResult.get().getGroupStatus() == 1 ? "拼团中" : "拼团成功"
                    payResultGroupStatusText = ((payResultGroupStatusInt1) ? ("拼团中") : ("拼团成功"));
            }
            if ((dirtyFlags & 0x122L) != 0) {


                    // Slot 1 watches the same getPaySuccess() observable that slot 3 watches
                    // below. A single change therefore dirties both 0x2 and 0x8 and refreshes both
                    // groups of views.
                    if (PayResultViewModel != null) {
                        // read PayResultViewModel.paySuccess (the pay status shown in the header)
                        PayResultViewModelPayStatus = PayResultViewModel.getPaySuccess();
                    }
                    updateRegistration(1, PayResultViewModelPayStatus);


                    if (PayResultViewModelPayStatus != null) {
                        // read PayResultViewModel.payStatus.get()
                        payStatusGetValue = PayResultViewModelPayStatus.get();
                    }
                // Four scratch bits per outcome record the branch; every header view below
                // switches on this one flag.
                if((dirtyFlags & 0x122L) != 0) {
                    if(payStatusGetValue) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }

                    // read PayResultViewModel.payStatus.get() ? View.VISIBLE : View.GONE
                    payStatusViewVISIBLEViewGONE = ((payStatusGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read PayResultViewModel.payStatus.get() ? "支付成功" : "支付失败"
                    payStatusText = ((payStatusGetValue) ? ("支付成功") : ("支付失败"));

                    // read PayResultViewModel.payStatus.get() ? View.GONE : View.VISIBLE
                    payStatusViewGONEViewVISIBLE = ((payStatusGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read PayResultViewModel.payStatus.get() ? @drawable/ic_pay_success : @drawable/ic_pay_failed
                    payStatusDrawable = ((payStatusGetValue) ? (getDrawableFromResource(successIcon, com.pelvavex.mini.R.drawable.ic_pay_success)) : (getDrawableFromResource(successIcon, com.pelvavex.mini.R.drawable.ic_pay_failed)));
            }
            // The countdown shows only for a strictly positive duration: 30000 gives VISIBLE,
            // while 0 or a negative value gives GONE. A missing model or observable reads as 0.
            if ((dirtyFlags & 0x124L) != 0) {


                    if (PayResultViewModel != null) {
                        // read PayResultViewModel.duration (the group's remaining time)
                        PayResultViewModelRemainCount = PayResultViewModel.getDuration();
                    }
                    updateRegistration(2, PayResultViewModelRemainCount);


                    if (PayResultViewModelRemainCount != null) {
                        // read PayResultViewModel.remainCount.get()
                        remainCountGetValue = PayResultViewModelRemainCount.get();
                    }


                    // read PayResultViewModel.remainCount.get() > 0
                    boolean payResultRemainInt2 = remainCountGetValue > 0L;
                if((dirtyFlags & 0x124L) != 0) {
                    if(payResultRemainInt2) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read PayResultViewModel.remainCount.get() > 0 ? View.VISIBLE : View.GONE
                    countdownVisibility = ((payResultRemainInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // This mask also includes the result and duration bits, because the failure-row
            // visibility computed later combines all three values.
            if ((dirtyFlags & 0x12dL) != 0) {


                    if (PayResultViewModel != null) {
                        // read PayResultViewModel.paySuccess
                        PayResultViewModelPaySuccess = PayResultViewModel.getPaySuccess();
                    }
                    updateRegistration(3, PayResultViewModelPaySuccess);


                    if (PayResultViewModelPaySuccess != null) {
                        // read PayResultViewModel.paySuccess.get()
                        paySuccessGetValue = PayResultViewModelPaySuccess.get();
                    }
                // 0x128 limits the success-layout visibilities to changes of pay success itself,
                // the model or full invalidation.
                if((dirtyFlags & 0x128L) != 0) {
                    if(paySuccessGetValue) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    // read !PayResultViewModel.paySuccess.get()
                    PayResultViewModelPayFailed = (!paySuccessGetValue);
                // 0x800000 (success) lets the group-status test below run; 0x1000000 (failure)
                // already settles the failure-row answer.
                if((dirtyFlags & 0x12dL) != 0) {
                    if(PayResultViewModelPayFailed) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                if((dirtyFlags & 0x128L) != 0) {
                    // read PayResultViewModel.paySuccess.get() ? View.VISIBLE : View.GONE
                    paySuccessViewVISIBLEViewGONE = ((paySuccessGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read PayResultViewModel.paySuccess.get() ? View.GONE : View.VISIBLE
                    paySuccessViewGONEViewVISIBLE = ((paySuccessGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            // Page-state group. The LiveData sits in slot 4 and is observed through the lifecycle
            // owner rather than as a plain observable.
            if ((dirtyFlags & 0x130L) != 0) {

                    if (PayResultViewModel != null) {
                        // read PayResultViewModel.pageState
                        PayResultViewModelGroupStatus = PayResultViewModel.getPageState();
                    }
                    updateLiveDataRegistration(4, PayResultViewModelGroupStatus);


                    // read PayResultViewModel.groupStatus.getValue() == 1
                    boolean groupStatusIsOne = ViewDataBinding.safeUnbox(PayResultViewModelGroupStatus != null ? (java.lang.Integer) PayResultViewModelGroupStatus.getValue() : null) == 1;
                // safeUnbox turns a null LiveData or null value into 0. Only the value 1 hides the
                // included state layout; any other value shows it.
                if((dirtyFlags & 0x130L) != 0) {
                    if(groupStatusIsOne) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read PayResultViewModel.groupStatus.getValue() == 1 ? View.GONE : View.VISIBLE
                    groupStatusVisibility = ((groupStatusIsOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // Second operand of !paySuccess || groupStatus == 2, reached only on success. The result
        // is re-read and re-registered through the model, so it stays observed even in passes
        // where the result branch did not run. With a null entity, the group status from that
        // branch (default 0) is used.
        if ((dirtyFlags & 0x800000L) != 0) {

            ObservableField<PayResultEntity> payResultField = PayResultViewModel != null ? PayResultViewModel.getResult() : PayResultViewModelPayResult;
            updateRegistration(0, payResultField);
            if (payResultField != null) {
                payResultStatus = payResultField.get();
            }

            // read PayResultViewModel.payResult.get().getGroupStatus() == 2
            payFailedOrGroupDone = (payResultStatus != null ? payResultStatus.getGroupStatus() : payResultGroupStatus) == 2;
        }
        // Example: a failure makes this true outright; success with group status 2 is also true;
        // success with status 1 is false and sets 0x20000 so that the duration is checked next.
        if ((dirtyFlags & 0x12dL) != 0) {
            // read !PayResultViewModel.paySuccess.get() || PayResultViewModel.payResult.get().getGroupStatus() == 2
            if (PayResultViewModelPayFailed) {
                payFailedOrGroupDone = true;
            }
            if((dirtyFlags & 0x12dL) != 0) {
                if(payFailedOrGroupDone) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        else {
            // Reset when no input of the failure row changed; the failure-row views are not
            // written in that case.
            payFailedOrGroupDone = false;
        }
        // Third operand, evaluated only when payment succeeded and group status is not 2. A
        // duration of exactly 0 still shows the failure row, while 30000 leaves it hidden.
        // Re-registering slot 2 keeps the duration observed.
        if ((dirtyFlags & 0x20000L) != 0) {

            ObservableLong remainCountField = PayResultViewModel != null ? PayResultViewModel.getDuration() : PayResultViewModelRemainCount;
            updateRegistration(2, remainCountField);

            // read PayResultViewModel.remainCount.get() == 0
            failedViewsShown = (remainCountField != null ? remainCountField.get() : remainCountGetValue) == 0L;
        }
        // Combined rule: payFailedDivider and secondaryButton are VISIBLE when payment failed,
        // group status is 2, or the duration is 0. For example, success with status 1 and duration
        // 30000 gives GONE.
        if ((dirtyFlags & 0x12dL) != 0) {
            if (payFailedOrGroupDone) {
                failedViewsShown = true;
            }
            if((dirtyFlags & 0x12dL) != 0) {
                if(failedViewsShown) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

            failedViewsVisibility = ((failedViewsShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Listener ids: 1 statusLabel, 2 amountLabel, 3 messageLabel, 4 secondaryButton, 5
        // orderLabel.
        if ((dirtyFlags & 0x100L) != 0) {

            this.amountLabel.setOnClickListener(mCallback2);
            this.orderLabel.setOnClickListener(mCallback5);
            this.statusLabel.setOnClickListener(mCallback1);
            this.secondaryButton.setOnClickListener(mCallback4);
            this.messageLabel.setOnClickListener(mCallback3);
        }
        // Header group. True hides amountLabel, remainTimeLabel and remainCountLayout and shows
        // remainTimeLayout, with the first status text and the success drawable; false inverts
        // each of these.
        if ((dirtyFlags & 0x122L) != 0) {

            this.amountLabel.setVisibility(payStatusViewGONEViewVISIBLE);
            this.remainTimeLabel.setVisibility(payStatusViewGONEViewVISIBLE);
            this.remainCountLayout.setVisibility(payStatusViewGONEViewVISIBLE);
            this.remainTimeLayout.setVisibility(payStatusViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupStatusText, payStatusText);
            // The drawable was loaded through successIcon's own context, and both outcomes always
            // supply a drawable.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.successIcon, payStatusDrawable);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            // Visibility is set directly on the included layout's root view, not through a
            // variable of the included binding.
            this.layoutState.getRoot().setVisibility(groupStatusVisibility);
        }
        // Passed before executeBindingsOn at the end of the pass, so the included binding executes
        // with the values given here.
        if ((dirtyFlags & 0x180L) != 0) {

            this.layoutState.setPageViewModel(ChapterListViewModel);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.layoutState.setLoadingViewModel(PayResultViewModel);
        }
        // paySuccessLayout and payStatusDivider always take opposite visibilities.
        if ((dirtyFlags & 0x128L) != 0) {

            this.payStatusDivider.setVisibility(paySuccessViewGONEViewVISIBLE);
            this.paySuccessLayout.setVisibility(paySuccessViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12dL) != 0) {

            this.payFailedDivider.setVisibility(failedViewsVisibility);
            this.secondaryButton.setVisibility(failedViewsVisibility);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            this.countdownLayout.setVisibility(countdownVisibility);
        }
        // The remaining number is turned into text by "" + n, so 3 becomes "3".
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, payResultRemainNumJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, payResultGroupStatusText);
        }
        // Runs the included binding's pending work last, after it has received both view models
        // and its root visibility.
        executeBindingsOn(layoutState);
    }
    // Listener Stub Implementations
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // LogisticsInfoViewModel != null
        boolean LogisticsInfoViewModelJavaLangObjectNull = false;
        // logisticsInfoViewModel
        ClickListener LogisticsInfoViewModel = mLogisticsInfoViewModel;



        // Every id calls the same listener with the tapped view, so the listener tells the sources
        // apart by the view. Any other id does nothing, and so does a tap when no listener is set.
        switch (sourceId) {
            case 3: {
                LogisticsInfoViewModelJavaLangObjectNull = (LogisticsInfoViewModel) != (null);
                if (LogisticsInfoViewModelJavaLangObjectNull) {



                    LogisticsInfoViewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                LogisticsInfoViewModelJavaLangObjectNull = (LogisticsInfoViewModel) != (null);
                if (LogisticsInfoViewModelJavaLangObjectNull) {



                    LogisticsInfoViewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                LogisticsInfoViewModelJavaLangObjectNull = (LogisticsInfoViewModel) != (null);
                if (LogisticsInfoViewModelJavaLangObjectNull) {



                    LogisticsInfoViewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                LogisticsInfoViewModelJavaLangObjectNull = (LogisticsInfoViewModel) != (null);
                if (LogisticsInfoViewModelJavaLangObjectNull) {



                    LogisticsInfoViewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                LogisticsInfoViewModelJavaLangObjectNull = (LogisticsInfoViewModel) != (null);
                if (LogisticsInfoViewModelJavaLangObjectNull) {



                    LogisticsInfoViewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

}
