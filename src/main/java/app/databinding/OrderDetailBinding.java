/*
 * Binds a cart checkout screen to a CartCheckoutViewModel, a click listener and a loading
 * interface, and writes their observable values into the views of a layout that includes a state
 * layout. Setters and the observable change handlers only set bits in mDirtyFlags. executeBindings
 * later takes and clears those bits under the lock, reads the view model, re-registers each
 * observable it reads, and writes only the views whose bits are set. Seven ViewClickListeners are
 * created with this binding as callback and an id that onViewClicked switches on. The included
 * StateLayoutBinding is invalidated, given the lifecycle owner and executed together with this
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelvavex.mini.helper.network.LoadingInterface;
import app.ui.base.ClickListener;
import app.elective.cart.CartCheckoutViewModel;
import app.elective.cart.CouponItem;
import app.elective.cart.PaymentSummary;
import app.view.click.ViewClickListener;
import app.ui.binding.TextBindingKt;

public class OrderDetailBinding extends ElectiveActivityBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 24 binding slots in all: the views and the include found by tag use indices 0 to 17, and
        // the views found by id through sViewsWithIds use 18 to 23. The included layout_state
        // binding goes in slot 17, inside the view in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(3, new String[] {"layout_state"}, new int[] {17}, new int[] {com.pelvavex.mini.R.layout.layout_state});
        // These views carry no binding expression, so they are located by id, and the ids come
        // from two different R classes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.titleBar, 18);
        sViewsWithIds.put(com.pelvavex.mini.R.id.lineView, 19);
        sViewsWithIds.put(com.pelvavex.mini.R.id.header, 20);
        sViewsWithIds.put(com.pelvavex.mini.R.id.couponTv, 21);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.recyclerView, 22);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.bottomRL, 23);
    }
    // views
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RelativeLayout bottomRelativeLayout;
    @Nullable
    public final StateLayoutBinding layoutState;

    /**
     * Maps the inflated hierarchy into the 24-slot array and hands it to the main constructor,
     * which casts each slot to its view type.
     */
    public OrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public OrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, matching local field ids 0 to 8 handled by
        // onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[16]
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[20]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.Button) bindings[13]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing each bound view's tag removes the marker used while mapping; the root is tagged
        // with the binding itself by setRootTag below.
        this.radioButton.setTag(null);
        this.backImage.setTag(null);
        this.titleText.setTag(null);
        // Every other view's tag is cleared after mapping. The coupon layout (the base class's
        // bottomLayout, which this class's own bottomLayout hides) keeps a string tag, so code
        // reading its tag gets that value rather than null.
        super.bottomLayout.setTag("btn_course_coupon");
        this.countText.setTag(null);
        this.priceText.setTag(null);
        this.payButton.setTag(null);
        this.timeText.setTag(null);
        this.confirmButton.setTag(null);
        this.topLayout = (android.widget.LinearLayout) bindings[0];
        this.topLayout.setTag(null);
        this.priceLayout = (android.widget.LinearLayout) bindings[10];
        this.priceLayout.setTag(null);
        // Slot 15 fills this class's own bottomLayout, which executeBindings shows only for status
        // -2; writes meant for the coupon layout must go through super.bottomLayout.
        this.bottomLayout = (android.widget.LinearLayout) bindings[15];
        this.bottomLayout.setTag(null);
        this.bottomRelativeLayout = (android.widget.RelativeLayout) bindings[3];
        this.bottomRelativeLayout.setTag(null);
        // Registered as a contained binding so that the included layout's rebind requests are
        // routed through this binding.
        this.layoutState = (StateLayoutBinding) bindings[17];
        setContainedBinding(this.layoutState);
        this.emptyText.setTag(null);
        this.refreshLayout.setTag(null);
        this.selectButton.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ViewClickListener(this, 2);
        mCallback1 = new ViewClickListener(this, 1);
        mCallback7 = new ViewClickListener(this, 7);
        mCallback6 = new ViewClickListener(this, 6);
        mCallback5 = new ViewClickListener(this, 5);
        mCallback4 = new ViewClickListener(this, 4);
        mCallback3 = new ViewClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x1000, the full-invalidation bit, which every
                // mask tested in executeBindings includes, so the next pass recomputes and
                // rewrites every view and reattaches the click listeners.
                mDirtyFlags = 0x1000L;
        }
        layoutState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or the included state layout
        // still has bindings to run.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateRegistration and
        // updateLiveDataRegistration in executeBindings: 0 edit mode, 1 summary, 2 coupon list, 3
        // paid text, 4 discount text, 5 selected count, 6 selected amount, 7 refresh state, 8
        // status, whatever the handler names say. Returning true tells the library a rebind is
        // needed; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePriceInfo((ObservableField<PaymentSummary>) object, fieldId);
            case 2 :
                return onChangeItemList((ObservableArrayList<CouponItem>) object, fieldId);
            case 3 :
                return onChangeCouponTitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeCouponDesc((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeItemCount((ObservableInt) object, fieldId);
            case 6 :
                return onChangeCouponAmount((ObservableField<Integer>) object, fieldId);
            case 7 :
                return onChangeCourseState((MutableLiveData<Integer>) object, fieldId);
            case 8 :
                return onChangeStatus((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its slot's bit, 1 shifted by the local field id (slot 0 is 0x1, slot 8 is
     * 0x100), only when fieldId is 0, the id for a change of the whole observed value; any other
     * property id is ignored.
     */
    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePriceInfo(ObservableField<PaymentSummary> PriceInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemList(ObservableArrayList<CouponItem> ItemList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCouponTitle(ObservableField<String> CouponTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCouponDesc(ObservableField<String> CouponDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCount(ObservableInt ItemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCouponAmount(ObservableField<Integer> CouponAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCourseState(MutableLiveData<Integer> CourseState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus(MutableLiveData<Integer> Status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the included layout can observe its LiveData too; this
        // binding's own refresh-state and status LiveData are only observed while an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids 4, 2 and 5 select the view model, the click listener and the loading
        // interface; any other id returns false so the caller knows the variable is not part of
        // this layout.
        boolean variableSet = true;
        if (4 == variableId) {
            setQuestionViewModel((CartCheckoutViewModel) variable);
        }
        else if (2 == variableId) {
            setCourseViewModel((ClickListener) variable);
        }
        else if (5 == variableId) {
            setElectiveModel((LoadingInterface) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQuestionViewModel(@Nullable CartCheckoutViewModel ViewModel) {
        // Stored in mQuestionViewModel and read by executeBindings as courseViewModel; bit 0x200
        // is in every mask except the listener and loading-interface ones, so replacing it
        // recomputes all derived values and moves every observable registration to the new object.
        this.mQuestionViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setCourseViewModel(@Nullable ClickListener QuestionViewModel) {
        // Sets bit 0x400, which no mask in executeBindings tests, so no view is rewritten; the
        // click listeners read mCourseViewModel when a click happens.
        this.mCourseViewModel = QuestionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setElectiveModel(@Nullable LoadingInterface LoadingInterface) {
        // Bit 0x800 only causes the interface to be handed to the included state layout as its
        // page view model.
        this.mElectiveModel = LoadingInterface;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags inside the lock means a change that arrives while views
        // are being written sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All derived values below start at defaults such as null, false and 0, and those defaults
        // are what the views receive when the view model or one of its observables is null.
        CartCheckoutViewModel courseViewModel = this.mQuestionViewModel;
        LoadingInterface loadingInterface = this.mElectiveModel;
        ObservableArrayList<CouponItem> itemList = null;
        String actionTextValue = null;
        String checkoutText = null;
        String paidText = null;
        String discountText = null;
        String item0Value = null;
        String item1Value = null;
        String item2Value = null;
        String item0Display = null;
        String item1Display = null;
        String item2Display = null;
        boolean hasItem0 = false;
        boolean hasItem1 = false;
        boolean hasItem2 = false;
        boolean checkoutEnabled = false;
        boolean radioButtonChecked = false;
        boolean statusLoaded = false;
        boolean statusEmpty = false;
        int editButtonVisibility = 0;
        int checkoutVisibility = 0;
        int priceLayoutVisibility = 0;
        int couponLayoutVisibility = 0;
        int item1Visibility = 0;
        int item2Visibility = 0;
        int radioButtonVisibility = 0;
        int refreshState = 0;
        int bottomLayoutVisibility = 0;
        int layoutStateVisibility = 0;

        // 0x13ff covers every source read from the view model, bits 0x1 to 0x200, plus full
        // invalidation; bits from 0x2000 upward set below are local branch markers, and only the
        // coupon index markers are read later.
        if ((dirtyFlags & 0x13ffL) != 0) {

            if ((dirtyFlags & 0x1201L) != 0) {
                ObservableBoolean editMode = null;
                if (courseViewModel != null) {
                    // read courseViewModel.editMode
                    editMode = courseViewModel.getEditMode();
                }
                // Registering on every pass moves the listener to whatever ObservableBoolean the
                // current view model returns, or drops it when that is null.
                updateRegistration(0, editMode);

                boolean editing = false;
                if (editMode != null) {
                    // read courseViewModel.editMode.get()
                    editing = editMode.get();
                }
                if ((dirtyFlags & 0x1201L) != 0) {
                    if (editing) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                boolean notEditing = !editing;
                // Edit mode swaps the bottom bar: editing shows payButton and hides priceLayout
                // and selectButton, not editing does the reverse, and timeText gets one of the two
                // literal labels for each state. Example: editMode null or false gives payButton
                // GONE, priceLayout and selectButton VISIBLE.
                editButtonVisibility = ((editing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                actionTextValue = ((editing) ? ("完成") : ("编辑"));
                checkoutVisibility = ((editing) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if ((dirtyFlags & 0x1201L) != 0) {
                    if (notEditing) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                priceLayoutVisibility = ((notEditing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x125a groups every change that needs the summary object: the summary itself (0x2),
            // its paid text (0x8), discount text (0x10) and selected value (0x40), plus the view
            // model and full invalidation.
            if ((dirtyFlags & 0x125aL) != 0) {
                ObservableField<PaymentSummary> summaryField = null;
                if (courseViewModel != null) {
                    // read courseViewModel.summary
                    summaryField = courseViewModel.getSummary();
                }
                updateRegistration(1, summaryField);

                PaymentSummary summary = null;
                if (summaryField != null) {
                    // read courseViewModel.summary.get()
                    summary = summaryField.get();
                }
                // The nested fields are fetched again from the current summary and registered
                // under slots 3, 4 and 6, so replacing the summary object also moves these
                // listeners onto its fields.
                if ((dirtyFlags & 0x120aL) != 0) {
                    ObservableField<String> paidTextField = null;
                    if (summary != null) {
                        paidTextField = summary.getPaidText();
                    }
                    updateRegistration(3, paidTextField);
                    if (paidTextField != null) {
                        paidText = paidTextField.get();
                    }
                }
                if ((dirtyFlags & 0x1212L) != 0) {
                    ObservableField<String> discountTextField = null;
                    if (summary != null) {
                        discountTextField = summary.getDiscountText();
                    }
                    updateRegistration(4, discountTextField);
                    if (discountTextField != null) {
                        discountText = discountTextField.get();
                    }
                }
                if ((dirtyFlags & 0x1242L) != 0) {
                    ObservableField<Integer> selectedField = null;
                    if (summary != null) {
                        // read courseViewModel.summary.selected
                        selectedField = summary.getSelected();
                    }
                    updateRegistration(6, selectedField);

                    Integer selected = null;
                    if (selectedField != null) {
                        // read courseViewModel.summary.selected.get()
                        selected = selectedField.get();
                    }
                    // Example: selected 3 puts 3 between the full-width brackets of the label and
                    // enables checkout; a null value unboxes to 0, so checkout is disabled.
                    checkoutText = ("结算（") + (selected) + ("）");
                    checkoutEnabled = (ViewDataBinding.safeUnbox(selected)) > (0);
                }
            }
            if ((dirtyFlags & 0x1204L) != 0) {

                    if (courseViewModel != null) {
                        // read courseViewModel.coupons
                        itemList = courseViewModel.getCoupons();
                    }
                // The list is registered as slot 2, so adding or removing coupons sets bit 0x4 and
                // reruns this block.
                updateRegistration(2, itemList);

                    int size = 0;
                    if (itemList != null) {
                        // read ItemList.size()
                        size = itemList.size();
                    }

                    // Only the first three coupons are shown, each in its own view, and each flag
                    // says whether index 0, 1 or 2 exists. Example: size 2 gives true, true,
                    // false.
                    hasItem0 = (size) > (0);
                    hasItem1 = (size) > (1);
                    hasItem2 = (size) > (2);
                if((dirtyFlags & 0x1204L) != 0) {
                    // The set-when-true bits mark which indices may be read: 0x4000000 for index
                    // 0, 0x1000000 for index 1 and 0x100000000 for index 2. The item reads below
                    // run only on those bits, so get(i) is reached only when size is greater than
                    // i.
                    if(hasItem0) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if((dirtyFlags & 0x1204L) != 0) {
                    if(hasItem1) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x1204L) != 0) {
                    if(hasItem2) {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }
                    // read ItemList.size() > 0 ? View.VISIBLE : View.GONE
                    couponLayoutVisibility = ((hasItem0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ItemList.size() > 1 ? View.VISIBLE : View.GONE
                    item1Visibility = ((hasItem1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ItemList.size() > 2 ? View.VISIBLE : View.GONE
                    item2Visibility = ((hasItem2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1220L) != 0) {
                    ObservableInt selectedCount = null;
                    if (courseViewModel != null) {
                        // read courseViewModel.selectedCount
                        selectedCount = courseViewModel.getSelectedCount();
                    }
                updateRegistration(5, selectedCount);

                    int count = 0;
                    if (selectedCount != null) {
                        // read courseViewModel.selectedCount.get()
                        count = selectedCount.get();
                    }

                    // Example: count -1 hides the radio button; 0 shows it unchecked; 1 shows it
                    // checked; 2 shows it unchecked.
                    boolean countNegative = (count) < (0);
                    radioButtonChecked = (count) == (1);
                if((dirtyFlags & 0x1220L) != 0) {
                    if(countNegative) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }

                    // read (courseViewModel.selectedCount.get() < 0) ? View.GONE : View.VISIBLE
                    radioButtonVisibility = ((countNegative) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1280L) != 0) {
                    LiveData<Integer> refreshStateData = null;
                    if (courseViewModel != null) {
                        // read courseViewModel.refreshState
                        refreshStateData = courseViewModel.getRefreshState();
                    }
                // LiveData sources go through updateLiveDataRegistration and are observed via the
                // lifecycle owner; a null value unboxes to 0.
                updateLiveDataRegistration(7, refreshStateData);

                    // read ViewDataBinding.safeUnbox(courseViewModel.refreshState.getValue())
                    refreshState = ViewDataBinding.safeUnbox(refreshStateData != null ? refreshStateData.getValue() : null);
            }
            if ((dirtyFlags & 0x1300L) != 0) {
                    LiveData<Integer> statusData = null;
                    if (courseViewModel != null) {
                        // read courseViewModel.status
                        statusData = courseViewModel.getStatus();
                    }
                updateLiveDataRegistration(8, statusData);

                    // read ViewDataBinding.safeUnbox(courseViewModel.status.getValue())
                    int status = ViewDataBinding.safeUnbox(statusData != null ? statusData.getValue() : null);
                    // Status -2 also shows this class's bottomLayout. Any value other than 1 or
                    // -2, including 0 from a null LiveData value, leaves the state layout visible
                    // and bottomLayout gone.
                    statusLoaded = status == 1;
                    statusEmpty = status == -2;
                if((dirtyFlags & 0x1300L) != 0) {
                    if(statusLoaded) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x1300L) != 0) {
                    if(statusEmpty) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }

                    // read ViewDataBinding.safeUnbox(courseViewModel.status.getValue()) == -2 ? View.VISIBLE : View.GONE
                    bottomLayoutVisibility = ((statusEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The item reads come after the blocks above because their guard bits are only set there,
        // and itemList still holds the list fetched in this pass.
        if ((dirtyFlags & 0x100000000L) != 0) {
                CouponItem item2 = null;
                if (itemList != null) {
                    item2 = itemList.get(2);
                }
                if (item2 != null) {
                    // read ItemList[2].text
                    item2Value = item2.getText();
                }
        }
        if ((dirtyFlags & 0x4000000L) != 0) {
                CouponItem item0 = null;
                if (itemList != null) {
                    item0 = itemList.get(0);
                }
                if (item0 != null) {
                    // read ItemList[0].text
                    item0Value = item0.getText();
                }
        }
        if ((dirtyFlags & 0x1300L) != 0) {

                    // the state layout is hidden when status is 1 or -2
                    boolean hideLayoutState = ((statusLoaded) || (statusEmpty));
                if((dirtyFlags & 0x1300L) != 0) {
                    if(hideLayoutState) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }

                    layoutStateVisibility = ((hideLayoutState) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x1000000L) != 0) {
                CouponItem item1 = null;
                if (itemList != null) {
                    item1 = itemList.get(1);
                }
                if (item1 != null) {
                    // read ItemList[1].text
                    item1Value = item1.getText();
                }
        }
        // Missing indices get an empty string, so a shorter list clears text left from a longer
        // one. Example: size 1 gives titleText the first coupon's text and empty strings for
        // countText and priceText.
        if ((dirtyFlags & 0x1204L) != 0) {

                    // read ItemList.size() > 2 ? ItemList.get(2).text : ""
                    item2Display = ((hasItem2) ? (item2Value) : (""));

                    // read ItemList.size() > 0 ? ItemList.get(0).text : ""
                    item0Display = ((hasItem0) ? (item0Value) : (""));

                    // read ItemList.size() > 1 ? ItemList.get(1).text : ""
                    item1Display = ((hasItem1) ? (item1Value) : (""));
        }

        // Each view write is guarded by the same mask used to compute its value, so a view is
        // touched only when one of its sources changed or everything was invalidated.
        if ((dirtyFlags & 0x1220L) != 0) {
            this.radioButton.setVisibility(radioButtonVisibility);
            CompoundButtonBindingAdapter.setChecked(this.radioButton, radioButtonChecked);
        }
        // Listeners are attached only on full invalidation; a new click listener needs no
        // reattachment because onViewClicked reads mCourseViewModel at click time.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.radioButton.setOnClickListener(this.mCallback4);
            this.backImage.setOnClickListener(this.mCallback1);
            super.bottomLayout.setOnClickListener(this.mCallback3);
            this.payButton.setOnClickListener(this.mCallback6);
            this.timeText.setOnClickListener(this.mCallback2);
            this.confirmButton.setOnClickListener(this.mCallback7);
            this.selectButton.setOnClickListener(this.mCallback5);
        }
        // Index 0 text goes to titleText while super.bottomLayout is visible for any coupon at
        // all; index 1 goes to priceText and index 2 to countText, each hidden when its index is
        // missing.
        if ((dirtyFlags & 0x1204L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, item0Display);
            super.bottomLayout.setVisibility(couponLayoutVisibility);
            this.countText.setVisibility(item2Visibility);
            TextViewBindingAdapter.setText(this.countText, item2Display);
            this.priceText.setVisibility(item1Visibility);
            TextViewBindingAdapter.setText(this.priceText, item1Display);
        }
        if ((dirtyFlags & 0x1242L) != 0) {
            this.payButton.setEnabled(checkoutEnabled);
            this.selectButton.setEnabled(checkoutEnabled);
            TextViewBindingAdapter.setText(this.selectButton, checkoutText);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            this.payButton.setVisibility(editButtonVisibility);
            TextViewBindingAdapter.setText(this.timeText, actionTextValue);
            this.priceLayout.setVisibility(priceLayoutVisibility);
            this.selectButton.setVisibility(checkoutVisibility);
        }
        // Plain bottomLayout here is this class's slot-15 field, not the coupon layout; the
        // included layout is shown or hidden through its root view.
        if ((dirtyFlags & 0x1300L) != 0) {
            this.bottomLayout.setVisibility(bottomLayoutVisibility);
            this.layoutState.getRoot().setVisibility(layoutStateVisibility);
        }
        // Each object given to the included layout has its own guard bit, so changing one does not
        // resend the other.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.layoutState.setPageViewModel(loadingInterface);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            this.layoutState.setLoadingViewModel(courseViewModel);
        }
        // emptyText shows the summary's paid text and totalText its discount text; a null summary
        // or field writes null.
        if ((dirtyFlags & 0x120aL) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, paidText);
        }
        if ((dirtyFlags & 0x1280L) != 0) {
            TextBindingKt.setRefreshState(this.refreshLayout, refreshState);
        }
        if ((dirtyFlags & 0x1212L) != 0) {
            TextViewBindingAdapter.setText(this.totalText, discountText);
        }
        // Runs the included layout's pending bindings in this same pass, after it has received the
        // objects set above.
        executeBindingsOn(this.layoutState);
    }

    // Listener Stub Implementations
    @Override
    public final void onViewClicked(int methodId, View view) {
        // Ids 1 to 7 all call the same onClick with the clicked view, so the click listener tells
        // the buttons apart by the view. With no listener set, or an id outside 1 to 7, the click
        // does nothing.
        switch (methodId) {
            case 1: {
                if (mCourseViewModel != null) {
                    mCourseViewModel.onClick(view);
                }
                break;
            }
            case 2: {
                if (mCourseViewModel != null) {
                    mCourseViewModel.onClick(view);
                }
                break;
            }
            case 3: {
                if (mCourseViewModel != null) {
                    mCourseViewModel.onClick(view);
                }
                break;
            }
            case 4: {
                if (mCourseViewModel != null) {
                    mCourseViewModel.onClick(view);
                }
                break;
            }
            case 5: {
                if (mCourseViewModel != null) {
                    mCourseViewModel.onClick(view);
                }
                break;
            }
            case 6: {
                if (mCourseViewModel != null) {
                    mCourseViewModel.onClick(view);
                }
                break;
            }
            case 7: {
                if (mCourseViewModel != null) {
                    mCourseViewModel.onClick(view);
                }
                break;
            }
        }
    }
    // Listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback3;
    // dirty flag
    public long mDirtyFlags = -1L;
}
