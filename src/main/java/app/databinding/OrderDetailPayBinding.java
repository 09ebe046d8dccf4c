/*
 * Binds an order-detail screen's views to an observable view model and turns dirty bits into view
 * updates. Setters store variables and raise dirty bits, and observed fields raise their own bits
 * through onFieldChange. executeBindings later turns the accumulated bits into text, visibility,
 * rotation and click wiring. The model supplies an item with order fields, a countdown timer, an
 * expand toggle, a tip text, a course list and a page state, and the included state layout
 * receives the page and loading models. Clicks on eight views come back through onViewClicked and
 * go to the click listener variable, while the dirty words are guarded by synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.view.base.Presenter;
import com.pelvavex.mini.helper.network.LoadingInterface;
import app.ui.base.ClickListener;
import app.order.detail.CourseItem;
import app.order.detail.OrderItemModel;
import app.order.detail.OrderDetailViewModel;
import app.view.click.ViewClickListener;

import cn.iwgang.countdownview.CountdownView;

import com.pelvavex.mini.model.data.OrderEntity;
import com.pelvavex.mini.view.widget.CommonTitleBar;

import java.util.ArrayList;

/**
 * Extends the base binding, which holds the named view fields and the model variables. This class
 * adds the mboundView views, the eight click callbacks and the dirty-bit logic. Implementing
 * ClickCallback lets each ViewClickListener created in the constructor report back here with its
 * source id.
 */
public class OrderDetailPayBinding extends OrderDetailsActivityBinding implements ViewClickListener.ClickCallback {

    /**
     * Describes the included layouts for each parent slot: slot 0, the root, includes
     * layout_state, and that binding lands in bindings slot 43.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs that carry no binding expression to their slots in the bindings array, 44
     * through 52, so mapBindings can still find those views by ID.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 53 to match the bindings array length passed to mapBindings; every index the
        // constructor reads, 0 to 52, has to fall inside it.
        sIncludes = new ViewDataBinding.IncludedLayouts(53);
        sIncludes.setIncludes(0,
            new String[] {"layout_state"},
            new int[] {43},
            new int[] {com.pelvavex.mini.R.layout.layout_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.titleBar, 44);
        sViewsWithIds.put(com.pelvavex.mini.R.id.topLine, 45);
        sViewsWithIds.put(com.pelvavex.mini.R.id.statusImage, 46);
        sViewsWithIds.put(com.pelvavex.mini.R.id.receiveTv, 47);
        sViewsWithIds.put(com.pelvavex.mini.R.id.courseRv, 48);
        sViewsWithIds.put(com.pelvavex.mini.R.id.couponLL, 49);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.remainTimeView, 50);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.recyclerView, 51);
        sViewsWithIds.put(com.pelvavex.mini.R.id.actualPayTv, 52);
    }
    /**
     * Starts as all ones, but the constructor always ends with invalidateAll, which overwrites it
     * with the full-rebind bit before any pass can run.
     */
    public long mDirtyFlags = -1L;
    /**
     * Second dirty word. hasPendingBindings checks it, and it is cleared together with
     * mDirtyFlags.
     */
    public long mDirtyFlags_1 = -1L;
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Binding of the included state layout. Its invalidation, pending check, lifecycle owner and
     * execution are all driven from this outer binding.
     */
    @Nullable
    public final StateLayoutBinding layoutState;
    @NonNull
    public final TextView mboundView11;
    @NonNull
    public final ImageView mboundView12;
    @NonNull
    public final TextView mboundView13;
    @NonNull
    public final RelativeLayout mboundView14;
    @NonNull
    public final TextView mboundView15;
    @NonNull
    public final TextView mboundView16;
    @NonNull
    public final TextView mboundView17;
    @NonNull
    public final RelativeLayout mboundView18;
    @NonNull
    public final ImageView mboundView19;
    @NonNull
    public final View mboundView25;
    @NonNull
    public final TextView mboundView28;
    @NonNull
    public final TextView mboundView29;
    @NonNull
    public final TextView mboundView30;
    @NonNull
    public final TextView mboundView31;
    @NonNull
    public final TextView mboundView32;
    @NonNull
    public final LinearLayout mboundView33;
    @NonNull
    public final TextView mboundView34;
    @NonNull
    public final LinearLayout mboundView36;
    @NonNull
    public final RelativeLayout mboundView38;
    @NonNull
    public final TextView mboundView39;
    @NonNull
    public final View mboundView4;
    @NonNull
    public final View mboundView42;
    @NonNull
    public final View mboundView9;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback57;
    /**
     * Each callback is a ViewClickListener with a fixed source id created in the constructor; the
     * number in a field's name is not that id, for example mCallback63 carries id 8.
     */
    @Nullable
    public final View.OnClickListener mCallback63;
    @Nullable
    public final View.OnClickListener mCallback60;
    @Nullable
    public final View.OnClickListener mCallback58;
    @Nullable
    public final View.OnClickListener mCallback61;
    @Nullable
    public final View.OnClickListener mCallback59;
    @Nullable
    public final View.OnClickListener mCallback62;
    @Nullable
    public final View.OnClickListener mCallback56;

    /**
     * Inflation entry point: mapBindings walks the root and fills a 53-slot array using the layout
     * tags, sIncludes and sViewsWithIds, and the second constructor takes typed views out of that
     * array.
     */
    public OrderDetailPayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    public OrderDetailPayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 reserves local observable slots 0 to 13, which must match the localFieldId cases
        // in onFieldChange and the ids given to updateRegistration. The casts pick views by slot
        // index, so a changed layout needs these indices redone.
        super(bindingComponent, root, 14
            , (android.widget.TextView) bindings[52]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (CountdownView) bindings[50]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (CommonTitleBar) bindings[44]
            , (android.view.View) bindings[45]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // which leaves the tags free afterwards.
        this.priceLayout.setTag(null);
        this.dateText.setTag(null);
        this.bottomLayout.setTag(null);
        this.descText.setTag(null);
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        this.totalText.setTag(null);
        this.orderNoText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutState = (StateLayoutBinding) bindings[43];
        // Links the included binding to this one, so its rebind requests are routed through this
        // outer binding.
        setContainedBinding(this.layoutState);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView25 = (View) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView28 = (TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (LinearLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView36 = (LinearLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView38 = (RelativeLayout) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView42 = (View) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        this.discountLayout.setTag(null);
        this.originalPriceText.setTag(null);
        this.contentLayout.setTag(null);
        // payText is the one view given a fixed tag string instead of null, so a lookup by that
        // tag finds this view.
        this.payText.setTag("btn_order_detail_pay");
        this.payTimeText.setTag(null);
        this.createTimeText.setTag(null);
        this.phoneLayout.setTag(null);
        this.shippingText.setTag(null);
        this.cancelText.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        // Records this binding on the root view, so asking the root for its binding returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback57 = new ViewClickListener(this, 4);
        // Source ids 1 to 8 select the onViewClicked case. From the wiring in executeBindings, 1
        // is contentLayout, 2 priceLayout, 3 discountLayout, 4 orderNoText, 5 titleText, 6
        // totalText, 7 descText and 8 payText.
        mCallback63 = new ViewClickListener(this, 8);
        mCallback60 = new ViewClickListener(this, 5);
        mCallback58 = new ViewClickListener(this, 2);
        mCallback61 = new ViewClickListener(this, 6);
        mCallback59 = new ViewClickListener(this, 3);
        mCallback62 = new ViewClickListener(this, 7);
        mCallback56 = new ViewClickListener(this, 1);
        // Schedules the first pass with 0x40000 set, so that pass fills every view and attaches
        // the click listeners.
        invalidateAll();
    }

    /**
     * Requests a full rebind. 0x40000 is part of every mask that guards a view write in
     * executeBindings, so every derived value is recomputed and every view rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because the full-rebind bit already covers any bits
                // raised before it.
                mDirtyFlags = 0x40000L;
                mDirtyFlags_1 = 0L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        layoutState.invalidateAll();
        requestRebind();
    }

    /**
     * True while either dirty word or the included binding has work left. The included check is
     * needed because that binding keeps its own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (layoutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id (4, 2, 7, 5) to the typed setters. An object of the wrong type for
     * a known id fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setCouponModel((OrderDetailViewModel) variable);
        }
        else if (2 == variableId) {
            setOrderModel((ClickListener) variable);
        }
        else if (7 == variableId) {
            setPresenter((Presenter) variable);
        }
        else if (5 == variableId) {
            setAddressModel((LoadingInterface) variable);
        }
        else {
            // False tells the caller that this layout has no variable with that id; nothing is
            // stored.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4000 is in every model-derived mask, so a new model re-reads the timer, toggle, tip
     * text, item, courses and page state. updateRegistration moves each listener from the old
     * model's observables to the new ones, and a null model unregisters them and leaves null and
     * zero defaults.
     */
    @Override
    public void setCouponModel(@Nullable OrderDetailViewModel CouponModel) {
        this.mCouponModel = CouponModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells outside observers of this binding that variable 4 changed; requestRebind then
        // schedules the pass that consumes 0x4000.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 is in no mask tested by executeBindings, so setting this variable schedules a
     * pass that updates no view. The click callbacks read mOrderModel at click time, so a new
     * listener takes effect on the next click.
     */
    @Override
    public void setOrderModel(@Nullable ClickListener OrderModel) {
        this.mOrderModel = OrderModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Only stores the reference. It raises no dirty bit, requests no rebind, and executeBindings
     * does not read it.
     */
    @Override
    public void setPresenter(@Nullable Presenter Presenter) {
        this.mPresenter = Presenter;
    }
    /**
     * 0x20000 only reaches layoutState.setPageViewModel, under mask 0x60000.
     */
    @Override
    public void setAddressModel(@Nullable LoadingInterface AddressModel) {
        this.mAddressModel = AddressModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * The included binding keeps its own lifecycle owner, so it gets the same one. The page state
     * on slot 13 is LiveData, which data binding observes only against an owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutState.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from a registered observable to the handler for its local slot, using the
     * slot numbers passed to updateRegistration in executeBindings. A true result makes the base
     * class schedule a rebind, and an unknown slot returns false with no effect.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderItemOrderNo((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeOrderItemCreateTime((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeOrderItemDiscountAmount((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeCouponModelCountdown((ObservableLong) object, fieldId);
            case 4 :
                return onChangeOrderItemPayTime((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeCouponModelExpanded((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeCouponModelTipText((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeOrderItemRefundReason((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeOrderItemOrderStatus((ObservableInt) object, fieldId);
            case 9 :
                return onChangeCouponModelOrderItem((ObservableField<OrderItemModel>) object, fieldId);
            case 10 :
                return onChangeOrderItemPayTypeText((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeCouponModelCourseList((ObservableArrayList<CourseItem>) object, fieldId);
            case 12 :
                return onChangeOrderItemStatusText((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeCouponModelViewState((LiveData<Integer>) object, fieldId);
        }
        // Reached only for a slot outside 0 to 13, which no registration in executeBindings uses.
        return false;
    }
    /**
     * Every handler below has this shape. Only fieldId 0, the whole-object change that these
     * observables, the list listener and the LiveData observer report, raises the slot's bit; any
     * other field id is ignored. Bits go from 0x1 for slot 0, doubling per slot, to 0x2000 for
     * slot 13.
     */
    private boolean onChangeOrderItemOrderNo(ObservableField<String> OrderItemOrderNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderItemCreateTime(ObservableField<String> OrderItemCreateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderItemDiscountAmount(ObservableField<String> OrderItemDiscountAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCouponModelCountdown(ObservableLong CouponModelCountdown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderItemPayTime(ObservableField<String> OrderItemPayTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCouponModelExpanded(ObservableBoolean CouponModelExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCouponModelTipText(ObservableField<String> CouponModelTipText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderItemRefundReason(ObservableField<String> OrderItemRefundReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderItemOrderStatus(ObservableInt OrderItemOrderStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCouponModelOrderItem(ObservableField<OrderItemModel> CouponModelOrderItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderItemPayTypeText(ObservableField<String> OrderItemPayTypeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCouponModelCourseList(ObservableArrayList<CourseItem> CouponModelCourseList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderItemStatusText(ObservableField<String> OrderItemStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The page state is LiveData; each new value arrives with fieldId 0 and raises 0x2000.
     */
    private boolean onChangeCouponModelViewState(LiveData<Integer> CouponModelViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it computes every value whose mask meets the snapshot, then it
     * writes only the views whose mask meets it. Bits above 0x40000 are not stored state. They are
     * raised in the local copy while computing to record which side of a short-circuit still needs
     * evaluating; for example, 0x80000 means status is not 1, so status 3 must be checked.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. A change that lands after this point raises fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            mDirtyFlags_1 = 0L;
        }
        // The models are read once into locals, so the whole pass uses the same references even if
        // a setter replaces them meanwhile.
        OrderDetailViewModel couponModel = mCouponModel;
        LoadingInterface addressModel = mAddressModel;
        // Kept null so that, when there is no page-state LiveData, safeUnbox receives null and
        // yields 0.
        Integer noViewState = null;
        ObservableField<OrderItemModel> orderItemField = null;
        String remark;
        ObservableLong countdownField;
        boolean groupStateIsOne;
        ObservableInt orderStatusField;
        boolean statusIsOne;
        boolean statusIsFour;
        int stateViewVisibility;
        String statusText;
        String orderNo;
        String tipText;
        String expandText;
        int arrowRotation;
        int headImgVisibility;
        String subtitle;
        String title;
        String receiverName;
        String addressText;
        String lackText;
        String payAmountText;
        String createTime;
        String discountAmount;
        String payTime;
        String discountText;
        String refundReason;
        int refundReasonVisibility;
        int groupStateVisibility;
        int groupTypeVisibility;
        int moreCoursesVisibility;
        OrderItemModel orderItem;
        long countdown;
        int remarkVisibility;
        String totalPriceText;
        String payTypeText;
        int salePriceVisibility;
        int subtitleVisibility;
        int receiverNameVisibility;
        int receiverPhoneVisibility;
        String receiverPhone;
        int orderStatus;
        boolean statusIsFive;
        int countdownVisibility;

        // Outer gate: 0x47fff covers all 14 observable bits, the model bit and the full-rebind
        // bit. When none is set, the else branch fills the locals with null or zero, and none of
        // the view writes that read them run because their masks are unmet too.
        if ((dirtyFlags & 0x47fffL) != 0L) {

            if ((dirtyFlags & 0x44008L) != 0L) {
                    // The timer is registered on slot 3 again each time this branch runs, so the
                    // observed object follows whatever getTimer returns now.
                    countdownField = couponModel != null ? couponModel.getTimer() : null;
                    updateRegistration(3, countdownField);
                    countdown = countdownField != null ? countdownField.get() : 0L;
                    // Example: timer 90 gives hasCountdown true and VISIBLE for orderNoText,
                    // createTimeText and phoneLayout. A timer of 0, a negative value or no model
                    // gives GONE.
                    boolean hasCountdown = countdown > 0L;
                if ((dirtyFlags & 0x44008L) != 0L) {
                    if (hasCountdown) {
                            dirtyFlags |= 281474976710656L;
                    }
                    else {
                            dirtyFlags |= 140737488355328L;
                    }
                }
                    countdownVisibility = hasCountdown ? View.VISIBLE : View.GONE;
            }
            else {
                    countdown = 0L;
                    countdownField = null;
                    countdownVisibility = 0;
            }
            if ((dirtyFlags & 0x44020L) != 0L) {
                    // The toggle comes from getShowLogistics. True turns the arrow view 180
                    // degrees and picks the first of two fixed labels; false leaves it at 0
                    // degrees with the second label.
                    ObservableBoolean expandedField = couponModel != null ? couponModel.getShowLogistics() : null;
                    updateRegistration(5, expandedField);
                    boolean expanded = expandedField != null ? expandedField.get() : false;
                if ((dirtyFlags & 0x44020L) != 0L) {
                    if (expanded) {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 274877906944L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 137438953472L;
                    }
                }
                    arrowRotation = expanded ? 180 : 0;
                    expandText = expanded ? "\u70b9\u51fb\u6536\u8d77" : "\u5c55\u5f00\u66f4\u591a";
            }
            else {
                    expandText = null;
                    arrowRotation = 0;
            }
            if ((dirtyFlags & 0x44040L) != 0L) {
                    // The tip text is copied unchanged into shippingText during the write phase;
                    // null stays null.
                    ObservableField<String> tipTextField = couponModel != null ? couponModel.getCountdownText() : null;
                    updateRegistration(6, tipTextField);
                    tipText = tipTextField != null ? tipTextField.get() : null;
            }
            else {
                    tipText = null;
            }
            if ((dirtyFlags & 0x4579fL) != 0L) {
                    // Slot 9 watches the field that holds the item, so swapping the item re-runs
                    // all item-derived work. The item's own observables use slots 0, 1, 2, 4, 7,
                    // 8, 10 and 12 below.
                    orderItemField = couponModel != null ? couponModel.getCountInfo() : null;
                    updateRegistration(9, orderItemField);
                    orderItem = orderItemField != null ? orderItemField.get() : null;
                // 0x44201 means the order number changed, the item was swapped, or the model or
                // full bit is set. Each item field below follows the same pattern: its own bit,
                // plus 0x200, plus 0x44000.
                if ((dirtyFlags & 0x44201L) != 0L) {
                        ObservableField<String> orderNoField = orderItem != null ? orderItem.getOrderNo() : null;
                        updateRegistration(0, orderNoField);
                        orderNo = orderNoField != null ? orderNoField.get() : null;
                }
                else {
                        orderNo = null;
                }
                // The plain item properties here are read without registration, so a change to one
                // of them appears only when 0x200, 0x4000 or 0x40000 is dirty.
                if ((dirtyFlags & 0x44200L) != 0L) {
                        String totalPrice;
                        int lackCount;
                        String payAmount;
                        int groupType;
                        OrderEntity orderEntity;
                    if (orderItem != null) {
                            totalPrice = orderItem.getTotalPrice();
                            lackCount = orderItem.getLackCount();
                            payAmount = orderItem.getPayAmount();
                            orderEntity = orderItem.getOrder();
                            // getTitle and getShippingAddress return observables, but only their
                            // current values are taken, so the same refresh rule applies to them.
                            // Both getters must return non-null objects here.
                            title = orderItem.getTitle().get();
                            subtitle = orderItem.getSubtitle();
                            remark = orderItem.getRemark();
                            groupType = orderItem.getGroupType();
                            receiverPhone = orderItem.getReceiverPhone();
                            receiverName = orderItem.getReceiverName();
                            addressText = orderItem.getShippingAddress().get();
                    }
                    else {
                            payAmount = null;
                            totalPrice = null;
                            orderEntity = null;
                            subtitle = null;
                            remark = null;
                            title = null;
                            receiverPhone = null;
                            receiverName = null;
                            addressText = null;
                            lackCount = 0;
                            groupType = 0;
                    }
                        // Java string concatenation turns a null price into the fixed prefix
                        // followed by the text null, so these two texts are never null even when
                        // there is no item.
                        totalPriceText = "\u00a5" + totalPrice;
                        // Example: lackCount 2 produces the fixed leading text, a space and 2, and
                        // the fixed suffix is appended further down. With no item the count is 0.
                        String lackPrefix = "\u8fd8\u5dee " + lackCount;
                        payAmountText = "\u00a5" + payAmount;
                        // groupType 1 shows mboundView25. Any other value, including 0 when there
                        // is no item, hides it.
                        boolean isGroupType = groupType == 1;
                    if ((dirtyFlags & 0x44200L) != 0L) {
                            dirtyFlags |= isGroupType ? 72057594037927936L : 36028797018963968L;
                    }
                        ArrayList<String> headImgList;
                        double salePrice;
                    if (orderEntity != null) {
                            headImgList = orderEntity.getHeadImgList();
                            salePrice = orderEntity.getSalePrice();
                    }
                    else {
                            headImgList = null;
                            salePrice = 0.0;
                    }
                        // A null subtitle counts as not empty, so the view stays VISIBLE with null
                        // text; only an empty string hides it. Remark, receiver phone and receiver
                        // name follow the same rule.
                        boolean subtitleEmpty = subtitle != null ? subtitle.isEmpty() : false;
                    if ((dirtyFlags & 0x44200L) != 0L) {
                            dirtyFlags |= subtitleEmpty ? 4194304L : 2097152L;
                    }
                        boolean remarkEmpty = remark != null ? remark.isEmpty() : false;
                    if ((dirtyFlags & 0x44200L) != 0L) {
                            dirtyFlags |= remarkEmpty ? 4398046511104L : 2199023255552L;
                    }
                        boolean receiverPhoneEmpty = receiverPhone != null ? receiverPhone.isEmpty() : false;
                    if ((dirtyFlags & 0x44200L) != 0L) {
                            dirtyFlags |= receiverPhoneEmpty ? 288230376151711744L : 144115188075855872L;
                    }
                        boolean receiverNameEmpty = receiverName != null ? receiverName.isEmpty() : false;
                    if ((dirtyFlags & 0x44200L) != 0L) {
                            dirtyFlags |= receiverNameEmpty ? 1073741824L : 536870912L;
                    }
                        lackText = lackPrefix + " \u4eba\u62fc\u56e2\u6210\u529f";
                        groupTypeVisibility = isGroupType ? View.VISIBLE : View.GONE;
                        // salePrice comes from the order entity. Any value above 0.0 shows
                        // mboundView14, while 0.0 or a missing entity hides it; for example, 19.9
                        // gives VISIBLE.
                        boolean onSale = salePrice > 0.0;
                        subtitleVisibility = subtitleEmpty ? View.GONE : View.VISIBLE;
                        remarkVisibility = remarkEmpty ? View.GONE : View.VISIBLE;
                        receiverPhoneVisibility = receiverPhoneEmpty ? View.GONE : View.VISIBLE;
                        receiverNameVisibility = receiverNameEmpty ? View.GONE : View.VISIBLE;
                    if ((dirtyFlags & 0x44200L) != 0L) {
                            dirtyFlags |= onSale ? 4503599627370496L : 2251799813685248L;
                    }
                        // bottomLayout shows only when the head image list has at least one entry;
                        // a null list counts as size 0.
                        int headImgCount = headImgList != null ? headImgList.size() : 0;
                        salePriceVisibility = onSale ? View.VISIBLE : View.GONE;
                        boolean hasHeadImg = headImgCount > 0;
                    if ((dirtyFlags & 0x44200L) != 0L) {
                            dirtyFlags |= hasHeadImg ? 1152921504606846976L : 576460752303423488L;
                    }
                        headImgVisibility = hasHeadImg ? View.VISIBLE : View.GONE;
                }
                else {
                        lackText = null;
                        payAmountText = null;
                        totalPriceText = null;
                        subtitle = null;
                        remark = null;
                        title = null;
                        receiverPhone = null;
                        receiverName = null;
                        addressText = null;
                        salePriceVisibility = 0;
                        groupTypeVisibility = 0;
                        subtitleVisibility = 0;
                        headImgVisibility = 0;
                        remarkVisibility = 0;
                        receiverPhoneVisibility = 0;
                        receiverNameVisibility = 0;
                }
                if ((dirtyFlags & 0x44202L) != 0L) {
                        ObservableField<String> createTimeField = orderItem != null ? orderItem.getCreateTime() : null;
                        updateRegistration(1, createTimeField);
                        createTime = createTimeField != null ? createTimeField.get() : null;
                }
                else {
                        createTime = null;
                }
                if ((dirtyFlags & 0x44204L) != 0L) {
                        ObservableField<String> discountAmountField = orderItem != null ? orderItem.getDiscountAmount() : null;
                        updateRegistration(2, discountAmountField);
                        discountAmount = discountAmountField != null ? discountAmountField.get() : null;
                        // Built from a minus sign, a fixed symbol and the amount, so a null amount
                        // still yields a non-null string ending in null. mboundView13 gets this
                        // text and mboundView16 gets the raw amount.
                        discountText = "-\u00a5" + discountAmount;
                }
                else {
                        discountAmount = null;
                        discountText = null;
                }
                if ((dirtyFlags & 0x44210L) != 0L) {
                        ObservableField<String> payTimeField = orderItem != null ? orderItem.getPayTime() : null;
                        updateRegistration(4, payTimeField);
                        payTime = payTimeField != null ? payTimeField.get() : null;
                }
                else {
                        payTime = null;
                }
                if ((dirtyFlags & 0x44280L) != 0L) {
                        ObservableField<String> refundReasonField = orderItem != null ? orderItem.getRefundReason() : null;
                        updateRegistration(7, refundReasonField);
                        refundReason = refundReasonField != null ? refundReasonField.get() : null;
                        // An empty reason hides mboundView30, and a null reason keeps it VISIBLE,
                        // as with subtitle.
                        boolean refundReasonEmpty = refundReason != null ? refundReason.isEmpty() : false;
                    if ((dirtyFlags & 0x44280L) != 0L) {
                            dirtyFlags |= refundReasonEmpty ? 17179869184L : 8589934592L;
                    }
                        refundReasonVisibility = refundReasonEmpty ? View.GONE : View.VISIBLE;
                }
                else {
                        refundReason = null;
                        refundReasonVisibility = 0;
                }
                // isEms 1 (the order mails material) keeps the address rows shown. It also sets
                // 0x40000000000000, which asks for the status-2 check of the logistics row further
                // down.
                if ((dirtyFlags & 0x44300L) != 0L) {
                        // An item reaching this point must return a non-null order, since isEms is
                        // called on it directly. Example: isEms 0 with a freshly swapped item
                        // gives GONE for priceLayout and mboundView9.
                        int groupState = orderItem != null ? orderItem.getOrder().isEms() : 0;
                        groupStateIsOne = groupState == 1;
                    if ((dirtyFlags & 0x44200L) != 0L) {
                            dirtyFlags |= groupStateIsOne ? 68719476736L : 34359738368L;
                    }
                    if ((dirtyFlags & 0x44300L) != 0L) {
                        if (groupStateIsOne) {
                                dirtyFlags |= 0x40000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000000L;
                        }
                    }
                        // only hidden when the item part of the flags is dirty
                        groupStateVisibility = ((dirtyFlags & 0x44200L) != 0L && !groupStateIsOne) ? View.GONE : View.VISIBLE;
                }
                else {
                        groupStateIsOne = false;
                        groupStateVisibility = 0;
                }
                if ((dirtyFlags & 0x44308L) != 0L) {
                        // Status is registered on slot 8 and read as an int. With no item it is 0,
                        // which matches none of the checks for 1 to 5.
                        orderStatusField = orderItem != null ? orderItem.getStatus() : null;
                        updateRegistration(8, orderStatusField);
                        orderStatus = orderStatusField != null ? orderStatusField.get() : 0;
                    if ((dirtyFlags & 0x44300L) != 0L) {
                            // Only statuses 1 and 4 are tested here. Statuses 2, 3 and 5 are
                            // tested later, and only when a short-circuit bit shows their result
                            // is needed.
                            statusIsOne = orderStatus == 1;
                            statusIsFour = orderStatus == 4;
                        if ((dirtyFlags & 0x44300L) != 0L) {
                                // 0x80000 records that status is not 1, which makes the later
                                // block evaluate status 3 for the 1-or-3 rows.
                                dirtyFlags |= statusIsOne ? 1048576L : 524288L;
                        }
                        if ((dirtyFlags & 0x44300L) != 0L) {
                                // 0x2000000000000 records that status is not 4, so the later block
                                // evaluates status 5 for the 4-or-5 row.
                                dirtyFlags |= statusIsFour ? 1125899906842624L : 562949953421312L;
                        }
                    }
                    else {
                            statusIsFour = false;
                            statusIsOne = false;
                    }
                        // 0x8000000, meaning status is not 5, later triggers the timer check for
                        // the finished views; status 5 skips that check.
                        statusIsFive = orderStatus == 5;
                    if ((dirtyFlags & 0x44308L) != 0L) {
                        if (statusIsFive) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                }
                else {
                        orderStatusField = null;
                        statusIsFive = false;
                        orderStatus = 0;
                        statusIsFour = false;
                        statusIsOne = false;
                }
                if ((dirtyFlags & 0x44600L) != 0L) {
                        ObservableField<String> payTypeTextField = orderItem != null ? orderItem.getPayTypeText() : null;
                        updateRegistration(10, payTypeTextField);
                        payTypeText = payTypeTextField != null ? payTypeTextField.get() : null;
                }
                else {
                        payTypeText = null;
                }
                if ((dirtyFlags & 0x45200L) != 0L) {
                        ObservableField<String> statusTextField = orderItem != null ? orderItem.getStatusText() : null;
                        updateRegistration(12, statusTextField);
                        statusText = statusTextField != null ? statusTextField.get() : null;
                }
                else {
                        statusText = null;
                }
            }
            else {
                    // Every item-derived local is reset here because Java requires each local to
                    // be definitely assigned before the later code reads it. The writes that would
                    // use these values have unmet masks.
                    statusText = null;
                    payTypeText = null;
                    orderNo = null;
                    orderItemField = null;
                    orderItem = null;
                    subtitle = null;
                    remark = null;
                    title = null;
                    receiverPhone = null;
                    receiverName = null;
                    addressText = null;
                    lackText = null;
                    payAmountText = null;
                    createTime = null;
                    totalPriceText = null;
                    discountAmount = null;
                    payTime = null;
                    discountText = null;
                    refundReason = null;
                    orderStatusField = null;
                    groupTypeVisibility = 0;
                    salePriceVisibility = 0;
                    statusIsFour = false;
                    subtitleVisibility = 0;
                    headImgVisibility = 0;
                    remarkVisibility = 0;
                    receiverPhoneVisibility = 0;
                    receiverNameVisibility = 0;
                    groupStateIsOne = false;
                    refundReasonVisibility = 0;
                    groupStateVisibility = 0;
                    statusIsOne = false;
                    statusIsFive = false;
                    orderStatus = 0;
            }
            // The list is registered on slot 11, so adding or removing courses re-runs this. More
            // than 2 courses shows discountLayout: 3 gives VISIBLE, 2 gives GONE, and a null list
            // counts as 0.
            if ((dirtyFlags & 0x44800L) != 0L) {
                    ObservableArrayList<CourseItem> courseList = couponModel != null ? couponModel.getCourses() : null;
                    updateRegistration(11, courseList);
                    boolean hasMoreCourses = (courseList != null ? courseList.size() : 0) > 2;
                if ((dirtyFlags & 0x44800L) != 0L) {
                        dirtyFlags |= hasMoreCourses ? 16777216L : 8388608L;
                }
                    moreCoursesVisibility = hasMoreCourses ? View.VISIBLE : View.GONE;
            }
            else {
                    moreCoursesVisibility = 0;
            }
            if ((dirtyFlags & 0x46000L) != 0L) {
                    LiveData<Integer> viewState = couponModel != null ? couponModel.getPageState() : null;
                    updateLiveDataRegistration(13, viewState);
                    // safeUnbox turns a null value or a missing LiveData into 0. The state layout
                    // stays VISIBLE until the value is exactly 1, which hides it.
                    boolean viewStateIsOne = safeUnbox(viewState != null ? viewState.getValue() : noViewState) == 1;
                if ((dirtyFlags & 0x46000L) != 0L) {
                        dirtyFlags |= viewStateIsOne ? 70368744177664L : 35184372088832L;
                }
                    stateViewVisibility = viewStateIsOne ? View.GONE : View.VISIBLE;
            }
            else {
                    stateViewVisibility = 0;
            }
        }
        else {
                subtitle = null;
                title = null;
                receiverPhone = null;
                payAmountText = null;
                receiverName = null;
                totalPriceText = null;
                orderItem = null;
                payTime = null;
                payTypeText = null;
                addressText = null;
                remark = null;
                countdownField = null;
                orderStatusField = null;
                lackText = null;
                expandText = null;
                discountAmount = null;
                discountText = null;
                refundReason = null;
                orderNo = null;
                tipText = null;
                statusText = null;
                createTime = null;
                groupStateVisibility = 0;
                subtitleVisibility = 0;
                salePriceVisibility = 0;
                groupTypeVisibility = 0;
                receiverPhoneVisibility = 0;
                statusIsFour = false;
                receiverNameVisibility = 0;
                headImgVisibility = 0;
                countdownVisibility = 0;
                countdown = 0L;
                remarkVisibility = 0;
                groupStateIsOne = false;
                statusIsOne = false;
                statusIsFive = false;
                orderStatus = 0;
                stateViewVisibility = 0;
                arrowRotation = 0;
                refundReasonVisibility = 0;
                moreCoursesVisibility = 0;
        }
        boolean statusIsThree;
        boolean statusIsTwo;
        // This mask combines the three deferred requests: status not 1 (0x80000), status not 4
        // (0x2000000000000) and isEms 1 (0x40000000000000). The item and status are fetched and
        // registered again, so this block works even when the first fetch was skipped.
        if ((dirtyFlags & 0x42000000080000L) != 0L) {
                ObservableField<OrderItemModel> orderItemField1 = couponModel != null ? couponModel.getCountInfo() : orderItemField;
                updateRegistration(9, orderItemField1);
            if (orderItemField1 != null) {
                    orderItem = orderItemField1.get();
            }
                // With an item present, its status field is used. Otherwise the status read in the
                // first phase is kept.
                ObservableInt orderStatusField1 = orderItem != null ? orderItem.getStatus() : orderStatusField;
                updateRegistration(8, orderStatusField1);
                orderStatus = orderStatusField1 != null ? orderStatusField1.get() : orderStatus;
                // Status 3 counts only when 0x80000 shows status 1 was false. Example: status 3
                // gives statusIsOne false, which raises 0x80000, so statusIsThree is true and
                // mboundView36, mboundView38 and mboundView42 become VISIBLE.
                statusIsThree = (dirtyFlags & 0x80000L) != 0L && orderStatus == 3;
            // statusIsTwo matters only when isEms is 1, because the logistics row (orderStatusRL)
            // needs both.
            if ((dirtyFlags & 0x40000000000000L) != 0L) {
                    statusIsTwo = orderStatus == 2;
                if ((dirtyFlags & 0x40000000000000L) != 0L) {
                        dirtyFlags |= statusIsTwo ? 17592186044416L : 8796093022208L;
                }
            }
            else {
                    statusIsTwo = false;
            }
            // Recomputes status 5 when status 4 was false, which feeds the 4-or-5 visibility of
            // mboundView18. Status 4 short-circuits this.
            if ((dirtyFlags & 0x2000000000000L) != 0L) {
                    statusIsFive = orderStatus == 5;
                if ((dirtyFlags & 0x44308L) != 0L) {
                    if (statusIsFive) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
        }
        else {
                statusIsTwo = false;
                statusIsThree = false;
        }
        int statusFourOrFiveVisibility;
        int statusOneOrThreeVisibility;
        // Merges the early and deferred checks into two visibilities. Status 0, as when there is
        // no item, hides both groups.
        if ((dirtyFlags & 0x44300L) != 0L) {
                boolean statusOneOrThree = statusIsOne || statusIsThree;
                boolean statusFourOrFive = statusIsFour || statusIsFive;
            if ((dirtyFlags & 0x44300L) != 0L) {
                    dirtyFlags |= statusOneOrThree ? 1099511627776L : 549755813888L;
            }
            if ((dirtyFlags & 0x44300L) != 0L) {
                    dirtyFlags |= statusFourOrFive ? 4611686018427387904L : 2305843009213693952L;
            }
                statusOneOrThreeVisibility = statusOneOrThree ? View.VISIBLE : View.GONE;
                statusFourOrFiveVisibility = statusFourOrFive ? View.VISIBLE : View.GONE;
        }
        else {
                statusFourOrFiveVisibility = 0;
                statusOneOrThreeVisibility = 0;
        }
        // 0x80000000000 marks status not 2 under isEms 1, so status 5 is evaluated for the
        // logistics row's either-or.
        if ((dirtyFlags & 0x80000000000L) != 0L) {
                statusIsFive = orderStatus == 5;
            if ((dirtyFlags & 0x44308L) != 0L) {
                if (statusIsFive) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }
        boolean statusTwoOrFive;
        // Without the isEms bit the either-or stays false, and the block below forces it false
        // again whenever groupStateIsOne is false.
        if ((dirtyFlags & 0x40000000000000L) != 0L) {
                statusTwoOrFive = statusIsTwo || statusIsFive;
        }
        else {
                statusTwoOrFive = false;
        }
        int groupPayVisibility;
        if ((dirtyFlags & 0x44300L) != 0L) {
            // The logistics row shows only for isEms 1 (material mailed) together with status 2 or
            // 5. isEms 1 with status 5 shows it; isEms 0 hides it whatever the status.
            if (!groupStateIsOne) {
                    statusTwoOrFive = false;
            }
            if (!statusTwoOrFive) {
                    dirtyFlags |= 0x8000000000000000L;
            }
                // mboundView4 and contentLayout both take this value.
                groupPayVisibility = statusTwoOrFive ? View.VISIBLE : View.GONE;
        }
        else {
                groupPayVisibility = 0;
        }
        boolean finishedOrNoCountdown;
        // Runs only when status is not 5 (0x8000000). The timer is fetched again, and a value of
        // exactly 0 marks the order finished; a null timer falls back to the countdown read
        // earlier, which defaults to 0.
        if ((dirtyFlags & 0x8000000L) != 0L) {
                ObservableLong countdownField1 = couponModel != null ? couponModel.getTimer() : countdownField;
                updateRegistration(3, countdownField1);
                finishedOrNoCountdown = (countdownField1 != null ? countdownField1.get() : countdown) == 0L;
        }
        else {
                finishedOrNoCountdown = false;
        }
        int finishedVisibility;
        if ((dirtyFlags & 0x44308L) != 0L) {
            // Status 5 wins regardless of the timer. Example: status 3 with timer 120 gives GONE
            // for mboundView19 and nameText, while status 3 with timer 0, or status 5 with any
            // timer, gives VISIBLE.
            if (statusIsFive) {
                    finishedOrNoCountdown = true;
            }
            if ((dirtyFlags & 0x44308L) != 0L) {
                    dirtyFlags |= finishedOrNoCountdown ? 67108864L : 33554432L;
            }
                finishedVisibility = finishedOrNoCountdown ? View.VISIBLE : View.GONE;
        }
        else {
                finishedVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x40000L) != 0L) {
            // Listeners are attached only on a full rebind. They look up mOrderModel when clicked,
            // so a later change to that variable needs no reattachment.
            this.priceLayout.setOnClickListener(mCallback58);
            this.descText.setOnClickListener(mCallback62);
            this.titleText.setOnClickListener(mCallback60);
            this.totalText.setOnClickListener(mCallback61);
            this.orderNoText.setOnClickListener(mCallback57);
            this.discountLayout.setOnClickListener(mCallback59);
            this.contentLayout.setOnClickListener(mCallback56);
            this.payText.setOnClickListener(mCallback63);
        }
        // Follow the assignments rather than the field names: originalPriceText shows the shipping
        // address and createTimeText shows lackText. priceLayout and mboundView9 share one
        // visibility, mboundView15 shows the total, and mboundView17 and mboundView39 both show
        // the pay amount.
        if ((dirtyFlags & 0x44200L) != 0L) {
            this.priceLayout.setVisibility(groupStateVisibility);
            this.bottomLayout.setVisibility(headImgVisibility);
            this.mboundView14.setVisibility(salePriceVisibility);
            TextViewBindingAdapter.setText(this.mboundView15, totalPriceText);
            TextViewBindingAdapter.setText(this.mboundView17, payAmountText);
            this.mboundView25.setVisibility(groupTypeVisibility);
            TextViewBindingAdapter.setText(this.mboundView28, title);
            TextViewBindingAdapter.setText(this.mboundView29, subtitle);
            this.mboundView29.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setText(this.mboundView31, receiverName);
            this.mboundView31.setVisibility(receiverNameVisibility);
            TextViewBindingAdapter.setText(this.mboundView32, receiverPhone);
            this.mboundView32.setVisibility(receiverPhoneVisibility);
            this.mboundView33.setVisibility(remarkVisibility);
            TextViewBindingAdapter.setText(this.mboundView34, remark);
            TextViewBindingAdapter.setText(this.mboundView39, payAmountText);
            this.mboundView9.setVisibility(groupStateVisibility);
            TextViewBindingAdapter.setText(this.originalPriceText, addressText);
            TextViewBindingAdapter.setText(this.createTimeText, lackText);
        }
        // dateText receives the pay type text and statusText receives the pay time. Each write has
        // its own mask, so only changed strings are pushed.
        if ((dirtyFlags & 0x44600L) != 0L) {
            TextViewBindingAdapter.setText(this.dateText, payTypeText);
        }
        if ((dirtyFlags & 0x44210L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, payTime);
        }
        // These three views share the countdown visibility and turn GONE once the timer is no
        // longer above 0.
        if ((dirtyFlags & 0x44008L) != 0L) {
            this.orderNoText.setVisibility(countdownVisibility);
            this.createTimeText.setVisibility(countdownVisibility);
            this.phoneLayout.setVisibility(countdownVisibility);
        }
        // Hides the included layout's root while the page state is 1.
        if ((dirtyFlags & 0x46000L) != 0L) {
            this.layoutState.getRoot().setVisibility(stateViewVisibility);
        }
        if ((dirtyFlags & 0x60000L) != 0L) {
            // The included binding gets the address model as its page model and the coupon model
            // as its loading model. Each is pushed only when its own bit or the full-rebind bit is
            // set.
            this.layoutState.setPageViewModel(addressModel);
        }
        if ((dirtyFlags & 0x44000L) != 0L) {
            this.layoutState.setLoadingViewModel(couponModel);
        }
        if ((dirtyFlags & 0x44020L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView11, expandText);
            // View.setRotation exists only from API level 11. On older devices the label still
            // changes but the arrow keeps its rotation.
            if(getBuildSdkInt() >= 11) {

                this.mboundView12.setRotation(arrowRotation);
            }
        }
        if ((dirtyFlags & 0x44204L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView13, discountText);
            TextViewBindingAdapter.setText(this.mboundView16, discountAmount);
        }
        // mboundView18 uses the 4-or-5 result, mboundView36, mboundView38 and mboundView42 use the
        // 1-or-3 result, and mboundView4 with contentLayout use the logistics result.
        if ((dirtyFlags & 0x44300L) != 0L) {
            this.mboundView18.setVisibility(statusFourOrFiveVisibility);
            this.mboundView36.setVisibility(statusOneOrThreeVisibility);
            this.mboundView38.setVisibility(statusOneOrThreeVisibility);
            this.mboundView4.setVisibility(groupPayVisibility);
            this.mboundView42.setVisibility(statusOneOrThreeVisibility);
            this.contentLayout.setVisibility(groupPayVisibility);
        }
        if ((dirtyFlags & 0x44308L) != 0L) {
            this.mboundView19.setVisibility(finishedVisibility);
            this.nameText.setVisibility(finishedVisibility);
        }
        if ((dirtyFlags & 0x44280L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView30, refundReason);
            this.mboundView30.setVisibility(refundReasonVisibility);
        }
        if ((dirtyFlags & 0x44800L) != 0L) {
            this.discountLayout.setVisibility(moreCoursesVisibility);
        }
        // payTimeText shows the order number, shippingText the tip text, cancelText the status
        // text and phoneText the create time.
        if ((dirtyFlags & 0x44201L) != 0L) {
            TextViewBindingAdapter.setText(this.payTimeText, orderNo);
        }
        if ((dirtyFlags & 0x44040L) != 0L) {
            TextViewBindingAdapter.setText(this.shippingText, tipText);
        }
        if ((dirtyFlags & 0x45200L) != 0L) {
            TextViewBindingAdapter.setText(this.cancelText, statusText);
        }
        if ((dirtyFlags & 0x44202L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneText, createTime);
        }
        // Runs the included binding's pending pass now, after its models were pushed above, so it
        // binds them within this call.
        executeBindingsOn(layoutState);
    }

    /**
     * Receives clicks from the eight ViewClickListener instances, with sourceId naming the view
     * that fired. Every case forwards the clicked view to the current click listener variable, and
     * does nothing while that variable is null.
     */
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                ClickListener orderModel = mOrderModel;
                if (orderModel != null) {
                    orderModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                ClickListener orderModel = mOrderModel;
                if (orderModel != null) {
                    orderModel.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                ClickListener orderModel = mOrderModel;
                if (orderModel != null) {
                    orderModel.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                ClickListener orderModel = mOrderModel;
                if (orderModel != null) {
                    orderModel.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                ClickListener orderModel = mOrderModel;
                if (orderModel != null) {
                    orderModel.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                ClickListener orderModel = mOrderModel;
                if (orderModel != null) {
                    orderModel.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                ClickListener orderModel = mOrderModel;
                if (orderModel != null) {
                    orderModel.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                ClickListener orderModel = mOrderModel;
                if (orderModel != null) {
                    orderModel.onClick(callbackArg_0);
                }
                break;
            }
            // The constructor creates listeners only with ids 1 to 8, so none of them lands here.
            default:
                break;
        }
    }
}
