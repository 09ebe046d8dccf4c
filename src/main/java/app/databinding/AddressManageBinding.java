/*
 * Keeps the address-and-payment layout in step with an AddressViewModel. Setters and observable
 * callbacks only record dirty bits in mDirtyFlags and request a rebind; executeBindings later
 * reads the view model and writes text, visibility and click listeners for just the groups whose
 * bits are set. Six observable slots (0 to 5) are registered during binding, and onFieldChange
 * maps a change in a slot back to its dirty bit. An included state layout is invalidated, given
 * the lifecycle owner and flushed together with this binding. The four click listeners all funnel
 * through onViewClicked to questionViewModel, which is read when the click happens rather than
 * bound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.pelvavex.mini.helper.network.LoadingInterface;
import app.ui.base.ClickListener;
import app.order.detail.AddressViewModel;
import app.order.detail.CouponItem;
import app.view.click.ViewClickListener;

/**
 * Binds the address and payment screen: observables read through paymentViewModel, the included
 * state layout and four click listeners. Dirty bits: 0x1 address, 0x2 hasAddress, 0x4 coupon text,
 * 0x8 price text, 0x10 coupon item (orderOptions), 0x20 page state, 0x40 paymentViewModel, 0x80 questionViewModel,
 * 0x100 homeViewModel, 0x200 full invalidation.
 */
public class AddressManageBinding extends PaymentActivityBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 23 matches the slot count given to mapBindings. The include entry says the view in slot
        // 12 contains a layout_state include whose binding object is stored in slot 13, which the
        // constructor then casts to StateLayoutBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(12, new String[]{"layout_state"}, new int[]{13}, new int[]{com.pelvavex.mini.R.layout.layout_state});
        // Views that have an id but no binding expression get fixed slots 14 to 22, so the
        // constructor can pass them to the parent class by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.titleBar, 14);
        sViewsWithIds.put(com.pelvavex.mini.R.id.lineView, 15);
        sViewsWithIds.put(com.pelvavex.mini.R.id.noAddressIv, 16);
        sViewsWithIds.put(com.pelvavex.mini.R.id.noRightIv, 17);
        sViewsWithIds.put(com.pelvavex.mini.R.id.noReceiveTv, 18);
        sViewsWithIds.put(com.pelvavex.mini.R.id.addressIv, 19);
        sViewsWithIds.put(com.pelvavex.mini.R.id.receiveTv, 20);
        sViewsWithIds.put(com.pelvavex.mini.R.id.bottomLL, 21);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.recyclerView, 22);
    }

    /**
     * Pending-change bits, always read and written under synchronized(this). It starts at -1, but
     * the constructor's invalidateAll replaces it with 0x200 before any binding runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView couponLabelView;
    @NonNull
    public final android.widget.TextView couponHintView;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    /**
     * Binding of the included state layout. executeBindings drives its root visibility, page model
     * and loading model.
     */
    @Nullable
    public final StateLayoutBinding layoutState;
    @NonNull
    public final android.widget.TextView dateView;
    /**
     * Each of the four listeners forwards its id to onViewClicked. They are attached to views only
     * on a full invalidation, because they never change afterwards.
     */
    @Nullable
    public final android.view.View.OnClickListener callback3;
    @Nullable
    public final android.view.View.OnClickListener callback4;
    @Nullable
    public final android.view.View.OnClickListener callback1;
    @Nullable
    public final android.view.View.OnClickListener callback2;

    /**
     * Resolves the views under root into a 23-element array, then delegates to the array
     * constructor.
     */
    public AddressManageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public AddressManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots. It matches registration ids 0 to 5, which
        // executeBindings and onFieldChange use.
        super(bindingComponent, root, 6
                , (android.widget.ImageView) bindings[19]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[21]
                , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[9]
                , (android.view.View) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[18]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[20]
                , (androidx.recyclerview.widget.RecyclerView) bindings[22]
                , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[1]
                , (com.pelvavex.mini.view.widget.CommonTitleBar) bindings[14]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the tag that mapBindings used to locate each bound view, so the views keep no
        // binding-specific tag after setup.
        this.headerLayout.setTag(null);
        this.titleText.setTag(null);
        this.cardLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.couponLabelView = (android.widget.TextView) bindings[10];
        this.couponLabelView.setTag(null);
        this.couponHintView = (android.widget.TextView) bindings[11];
        this.couponHintView.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[12];
        this.bottomLayout.setTag(null);
        this.layoutState = (StateLayoutBinding) bindings[13];
        // Links the included binding to this one as its container.
        setContainedBinding(this.layoutState);
        this.dateView = (android.widget.TextView) bindings[7];
        this.dateView.setTag(null);
        this.payLayout.setTag(null);
        this.priceText.setTag(null);
        this.originText.setTag(null);
        this.summaryLayout.setTag(null);
        this.submitText.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        this.callback3 = new ViewClickListener(this, 3);
        this.callback4 = new ViewClickListener(this, 4);
        this.callback1 = new ViewClickListener(this, 1);
        this.callback2 = new ViewClickListener(this, 2);
        // This is the last constructor step, so all views and listeners already exist when the
        // first full bind attaches them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit, or if the included state layout
        // still has unapplied changes.
        synchronized (this) {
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
        synchronized (this) {
            // 0x200 on its own stands for full invalidation. Every group test in executeBindings
            // includes that bit, so all groups are recomputed.
            mDirtyFlags = 512L;
        }
        // The included layout is invalidated too, so both refresh on the next pass.
        layoutState.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same owner. The pageState LiveData in
        // slot 5 is observed through this owner.
        layoutState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes generated variable ids to the typed setters. Any other id returns false so the
        // caller can tell the value was ignored, and a value of the wrong type for a known id
        // fails on the cast.
        boolean variableSet = true;
        if (4 == variableId) {
            setPaymentViewModel((AddressViewModel) variable);
        } else if (2 == variableId) {
            setQuestionViewModel((ClickListener) variable);
        } else if (5 == variableId) {
            setHomeViewModel((LoadingInterface) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPaymentViewModel(@Nullable AddressViewModel PaymentViewModel) {
        // Sets 0x40, which every group that reads the view model tests. Address, hasAddress,
        // price, coupon and page state are all re-read from the new model, and the new model is
        // handed to the included layout.
        this.paymentViewModel = PaymentViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setQuestionViewModel(@Nullable ClickListener QuestionViewModel) {
        // Sets 0x80, which no group in executeBindings tests. Clicks read this field at the moment
        // they happen, so a new listener takes effect without rebinding any view.
        this.questionViewModel = QuestionViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setHomeViewModel(@Nullable LoadingInterface HomeViewModel) {
        // 0x100 matters only to the 0x300 test, which passes the model to the included layout
        // without touching this layout's own views.
        this.homeViewModel = HomeViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateRegistration in executeBindings,
        // and each handler sets bit 1 shifted left by that slot. For example, slot 4 sets 0x10 and
        // slot 5 sets 0x20. Returning true tells the framework a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeAddress((androidx.databinding.ObservableField<com.pelvavex.mini.model.data.AddressShopEntity>) object, fieldId);
            case 1:
                return onChangeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeCouponText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeCouponItem((androidx.databinding.ObservableField<CouponItem>) object, fieldId);
            case 5:
                return onChangeCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // Any other slot was never registered here, so no rebind is requested.
        return false;
    }

    private boolean onChangeAddress(androidx.databinding.ObservableField<com.pelvavex.mini.model.data.AddressShopEntity> Address, int fieldId) {
        // fieldId 0 means the observable's whole value changed. Any other property id is ignored
        // and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnabled(androidx.databinding.ObservableBoolean Enabled, int fieldId) {
        // Slot 1 holds the hasAddress flag, so its changes set 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> Count, int fieldId) {
        // pageState is registered in slot 5 through the LiveData path, so its changes set 0x20.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCouponText(androidx.databinding.ObservableField<java.lang.String> couponText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDateText(androidx.databinding.ObservableField<java.lang.String> DateText, int fieldId) {
        // The field in slot 3 is the one returned by getPriceText, so a change to it sets 0x8 and
        // refreshes dateView.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCouponItem(androidx.databinding.ObservableField<CouponItem> CouponItem, int fieldId) {
        // A new CouponItem sets 0x10, which makes executeBindings re-register slot 2 on the new
        // item's text field.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits under the lock. A change that arrives mid-bind then sets
        // fresh bits and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, false or 0. A null view model therefore yields null text and
        // the fallback visibilities computed below.
        java.lang.Integer paymentViewModelCountGetValue = null;
        java.lang.String paymentViewModelAddressGetDetailAddress = null;
        java.lang.String paymentViewModelAddressGetUserName = null;
        java.lang.String couponItemTextGet = null;
        androidx.databinding.ObservableField<CouponItem> paymentViewModelCouponItem = null;
        CouponItem couponItem = null;
        boolean couponItemTextGetIsEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> paymentViewModelCouponText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> paymentViewModelCount = null;
        int paymentViewModelCountGetValueInt1ViewGONEViewVISIBLE = 0;
        boolean addressEnabledGet = false;
        boolean paymentViewModelCountGetValueInt1 = false;
        int couponItemTextGetIsEmptyViewVISIBLEViewGONE = 0;
        AddressViewModel paymentViewModel = this.paymentViewModel;
        java.lang.String paymentViewModelAddressGetUaid = null;
        androidx.databinding.ObservableField<java.lang.String> paymentViewModelDateText = null;
        androidx.databinding.ObservableField<com.pelvavex.mini.model.data.AddressShopEntity> paymentViewModelAddress = null;
        boolean paymentViewModelAddressGetUaidIsEmpty = false;
        java.lang.String paymentViewModelDateTextGet = null;
        androidx.databinding.ObservableBoolean addressEnabled = null;
        int addressEnabledGetViewVISIBLEViewGONE = 0;
        LoadingInterface homeViewModel = this.homeViewModel;
        java.lang.String paymentViewModelAddressGetPhoneNum = null;
        com.pelvavex.mini.model.data.AddressShopEntity paymentViewModelAddressGet = null;
        int paymentViewModelAddressGetUaidIsEmptyViewGONEViewVISIBLE = 0;
        int paymentViewModelAddressGetUaidIsEmptyViewVISIBLEViewGONE = 0;
        int couponItemTextGetIsEmptyViewGONEViewVISIBLE = 0;

        // 0x27f covers bits 0x1 through 0x40 plus full invalidation. When only questionViewModel
        // or homeViewModel changed, every view-model read is skipped.
        if (((dirtyFlags & 0x27fL) != 0)) {


            // 0x241 fires on an address change, a new paymentViewModel or a full invalidation.
            if (((dirtyFlags & 0x241L) != 0)) {

                if (paymentViewModel != null) {
                    // read paymentViewModel.address
                    paymentViewModelAddress = paymentViewModel.getAddress();
                }
                // Re-registering slot 0 on every pass moves the observer to the current view
                // model's field. A null field drops the registration.
                updateRegistration(0, paymentViewModelAddress);


                if (paymentViewModelAddress != null) {
                    // read paymentViewModel.address.get()
                    paymentViewModelAddressGet = paymentViewModelAddress.get();
                }


                if (paymentViewModelAddressGet != null) {
                    // read paymentViewModel.address.get().uaid
                    paymentViewModelAddressGetUaid = paymentViewModelAddressGet.getUaid();
                    // read paymentViewModel.address.get().detailAddress
                    paymentViewModelAddressGetDetailAddress = paymentViewModelAddressGet.getDetailAddress();
                    // read paymentViewModel.address.get().userName
                    paymentViewModelAddressGetUserName = paymentViewModelAddressGet.getUserName();
                    // read paymentViewModel.address.get().phoneNum
                    paymentViewModelAddressGetPhoneNum = paymentViewModelAddressGet.getPhoneNum();
                }


                // read paymentViewModel.address.get().uaid.isEmpty()
                paymentViewModelAddressGetUaidIsEmpty = (paymentViewModelAddressGetUaid)!=null?(paymentViewModelAddressGetUaid).isEmpty():false;
                if((dirtyFlags & 0x241L) != 0) {
                    if(paymentViewModelAddressGetUaidIsEmpty) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read paymentViewModel.address.get().uaid.isEmpty() ? View.GONE : View.VISIBLE
                paymentViewModelAddressGetUaidIsEmptyViewGONEViewVISIBLE = ((paymentViewModelAddressGetUaidIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read paymentViewModel.address.get().uaid.isEmpty() ? View.VISIBLE : View.GONE
                paymentViewModelAddressGetUaidIsEmptyViewVISIBLEViewGONE = ((paymentViewModelAddressGetUaidIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x242 fires on a hasAddress change, a new model or a full bind. A null view model
            // leaves the flag false, so summaryLayout goes GONE.
            if (((dirtyFlags & 0x242L) != 0)) {

                if (paymentViewModel != null) {
                    // read paymentViewModel.hasAddress
                    addressEnabled = paymentViewModel.hasAddress;
                }
                updateRegistration(1, addressEnabled);


                if (addressEnabled != null) {
                    // read paymentViewModel.enabled.get()
                    addressEnabledGet = addressEnabled.get();
                }
                if((dirtyFlags & 0x242L) != 0) {
                    if(addressEnabledGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                // read paymentViewModel.enabled.get() ? View.VISIBLE : View.GONE
                addressEnabledGetViewVISIBLEViewGONE = ((addressEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x248 fires when the price-text field changes. The text it holds is what dateView
            // shows.
            if (((dirtyFlags & 0x248L) != 0)) {

                if (paymentViewModel != null) {
                    // read paymentViewModel.priceText
                    paymentViewModelDateText = paymentViewModel.getPriceText();
                }
                updateRegistration(3, paymentViewModelDateText);


                if (paymentViewModelDateText != null) {
                    // read paymentViewModel.dateText.get()
                    paymentViewModelDateTextGet = paymentViewModelDateText.get();
                }
            }

            // 0x254 fires on three triggers: the outer orderOptions field (0x10), the inner text
            // field (0x4) or a new model. The inner registration must be redone whenever the outer
            // item may have changed.
            if (((dirtyFlags & 0x254L) != 0)) {

                if (paymentViewModel != null) {
                    // read paymentViewModel.orderOptions
                    paymentViewModelCouponItem = paymentViewModel.getOrderOptions();
                }
                updateRegistration(4, paymentViewModelCouponItem);


                if (paymentViewModelCouponItem != null) {
                    // read paymentViewModel.couponItem.get()
                    couponItem = paymentViewModelCouponItem.get();
                }


                if (couponItem != null) {
                    // read paymentViewModel.couponItem.get().text
                    paymentViewModelCouponText = couponItem.getText();
                }
                // Slot 2 follows the text field of whichever CouponItem is current. When the item
                // is replaced, the old text field stops being observed.
                updateRegistration(2, paymentViewModelCouponText);


                if (paymentViewModelCouponText != null) {
                    // read paymentViewModel.couponItem.get().text.get()
                    couponItemTextGet = paymentViewModelCouponText.get();
                }


                // read paymentViewModel.couponItem.get().text.get().isEmpty()
                couponItemTextGetIsEmpty = (couponItemTextGet)!=null?(couponItemTextGet).isEmpty():false;
                if((dirtyFlags & 0x254L) != 0) {
                    if(couponItemTextGetIsEmpty) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read paymentViewModel.couponItem.get().text.get().isEmpty() ? View.GONE : View.VISIBLE
                couponItemTextGetIsEmptyViewGONEViewVISIBLE = ((couponItemTextGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read paymentViewModel.couponItem.get().text.get().isEmpty() ? View.VISIBLE : View.GONE
                couponItemTextGetIsEmptyViewVISIBLEViewGONE = ((couponItemTextGetIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x260 fires when the pageState LiveData changes, on a new model or on a full bind.
            if (((dirtyFlags & 0x260L) != 0)) {

                if (paymentViewModel != null) {
                    // read paymentViewModel.pageState
                    paymentViewModelCount = paymentViewModel.getPageState();
                }
                // LiveData uses its own registration call, which observes through the lifecycle
                // owner instead of an observable callback.
                updateLiveDataRegistration(5, paymentViewModelCount);

                if (paymentViewModelCount != null) {
                    // read paymentViewModel.count.getValue()
                    paymentViewModelCountGetValue = paymentViewModelCount.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(paymentViewModel.count.getValue()) == 1
                paymentViewModelCountGetValueInt1 = androidx.databinding.ViewDataBinding.safeUnbox(paymentViewModelCountGetValue) == 1;


                if((dirtyFlags & 0x260L) != 0) {
                    if(paymentViewModelCountGetValueInt1) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(paymentViewModel.count.getValue()) == 1 ? View.GONE : View.VISIBLE
                paymentViewModelCountGetValueInt1ViewGONEViewVISIBLE = ((paymentViewModelCountGetValueInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {
            // Header gets id 2, card gets 4, pay layout gets 1 and price text gets 3. All four end
            // up calling the same questionViewModel.
            this.headerLayout.setOnClickListener(this.callback2);
            this.cardLayout.setOnClickListener(this.callback4);
            this.payLayout.setOnClickListener(this.callback1);
            this.priceText.setOnClickListener(this.callback3);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            // An empty uaid hides the header and shows payLayout. Any other uaid, or a missing
            // address or view model, shows the header and hides payLayout, because a null uaid
            // counts as not empty.
            this.headerLayout.setVisibility(paymentViewModelAddressGetUaidIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, paymentViewModelAddressGetDetailAddress);
            this.payLayout.setVisibility(paymentViewModelAddressGetUaidIsEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originText, paymentViewModelAddressGetPhoneNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitText, paymentViewModelAddressGetUserName);
        }
        if ((dirtyFlags & 0x254L) != 0) {
            // An empty coupon text hides couponLabelView and shows couponHintView. A non-empty or
            // null text does the opposite.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponLabelView, couponItemTextGet);
            this.couponLabelView.setVisibility(couponItemTextGetIsEmptyViewGONEViewVISIBLE);
            this.couponHintView.setVisibility(couponItemTextGetIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x260L) != 0) {
            // safeUnbox turns a null value into 0, so only a pageState value of exactly 1 hides
            // the state layout's root. Values of 0, 2 or null leave it VISIBLE.
            this.layoutState.getRoot().setVisibility(paymentViewModelCountGetValueInt1ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // 0x300 fires when homeViewModel changes or on a full invalidation.
            this.layoutState.setPageViewModel(homeViewModel);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // The included layout also receives paymentViewModel as its loading model whenever the
            // model is replaced or fully invalidated.
            this.layoutState.setLoadingViewModel(paymentViewModel);
        }
        if ((dirtyFlags & 0x248L) != 0) {
            // dateView shows the text read from the slot-3 field obtained through getPriceText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, paymentViewModelDateTextGet);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            // summaryLayout is visible only while the hasAddress flag is true.
            this.summaryLayout.setVisibility(addressEnabledGetViewVISIBLEViewGONE);
        }
        // Flushes the included layout's pending changes in this same pass, after its variables
        // were set above.
        executeBindingsOn(layoutState);
    }

    @Override
    public final void onViewClicked(int sourceId, android.view.View view) {
        // All four source ids act the same way: the clicked view is forwarded to
        // questionViewModel, and a null model makes the click a no-op. Which view was clicked
        // reaches the listener only through the view argument.
        switch(sourceId) {
            case 1: {
                // questionViewModel != null
                boolean questionViewModelJavaLangObjectNull = false;
                // questionViewModel
                ClickListener questionViewModel = this.questionViewModel;

                questionViewModelJavaLangObjectNull = (questionViewModel) != (null);
                if (questionViewModelJavaLangObjectNull) {
                    // questionViewModel.onClick(view)
                    questionViewModel.onClick(view);
                }
                break;
            }
            case 2: {
                // questionViewModel != null
                boolean questionViewModelJavaLangObjectNull = false;
                // questionViewModel
                ClickListener questionViewModel = this.questionViewModel;

                questionViewModelJavaLangObjectNull = (questionViewModel) != (null);
                if (questionViewModelJavaLangObjectNull) {
                    // questionViewModel.onClick(view)
                    questionViewModel.onClick(view);
                }
                break;
            }
            case 3: {
                // questionViewModel != null
                boolean questionViewModelJavaLangObjectNull = false;
                // questionViewModel
                ClickListener questionViewModel = this.questionViewModel;

                questionViewModelJavaLangObjectNull = (questionViewModel) != (null);
                if (questionViewModelJavaLangObjectNull) {
                    // questionViewModel.onClick(view)
                    questionViewModel.onClick(view);
                }
                break;
            }
            // Id 4 comes from cardLayout's listener.
            case 4: {
                // questionViewModel != null
                boolean questionViewModelJavaLangObjectNull = false;
                // questionViewModel
                ClickListener questionViewModel = this.questionViewModel;

                questionViewModelJavaLangObjectNull = (questionViewModel) != (null);
                if (questionViewModelJavaLangObjectNull) {
                    // questionViewModel.onClick(view)
                    questionViewModel.onClick(view);
                }
                break;
            }
        }
    }
}
