/*
 * Binds one order card to an OrderItemModel. Eight observable fields on the model drive text,
 * visibility and an arrow's rotation, and five views send clicks, with the model, to a single
 * ItemClickListener. Each observable is registered under a local id from 0 to 7. Its changes reach
 * onFieldChange, which sets the matching dirty bit (0x1 to 0x80). The setters add 0x100 for a new
 * model and 0x200 for a new handler. executeBindings recomputes only values whose bit, the model
 * bit or the full-pass bit 0x800 is set. Plain getters such as title mode and summary are reread
 * only for a new model or a full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.order.detail.CourseItem;
import app.order.detail.OrderItemModel;
import app.config2.AppConfig;
import app.ui.adapter.ItemClickListener;
import app.view.click.ViewClickListener;

public class OrderItemBinding extends ItemOrderBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by id fill slots 16 and 17. The constructor also casts slots 0 to 15, so the
        // array passed in must hold 18 entries.
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.recyclerView, 16);
        sViewsWithIds.put(com.pelvavex.mini.R.id.couponImage, 17);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout layoutActions;
    @NonNull
    public final android.widget.ImageView arrowImage;
    @NonNull
    public final TextView tvExpandToggle;
    @NonNull
    public final TextView tvOrderNo;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvOrderCode;
    @NonNull
    public final TextView tvItemCount;
    // variables
    public long mDirtyFlags = -1L;
    // OnClickListeners
    @Nullable
    public final android.view.View.OnClickListener mPanelClickListener;
    @Nullable
    public final android.view.View.OnClickListener mExtraButtonClickListener;
    @Nullable
    public final android.view.View.OnClickListener mRootClickListener;
    @Nullable
    public final android.view.View.OnClickListener mExpandClickListener;
    @Nullable
    public final android.view.View.OnClickListener mStatusClickListener;

    public OrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 18 sizes the array for indices 0 to 17, all of which the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed here is the number of observables this binding can watch. It matches local
        // ids 0 to 7 in onFieldChange and in the updateRegistration calls.
        super(bindingComponent, root, 8
                , (android.widget.TextView) bindings[14]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[15]
                , (android.view.View) bindings[10]
                , (android.widget.LinearLayout) bindings[3]
                , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (android.widget.TextView) bindings[12]
        );
        // The check-logistics button (mTitle) and the pay button (mStatus) keep a string tag, while
        // the other bound views have their mapping tag cleared to null once they are found.
        this.mTitle.setTag("btn_order_logistics");
        this.mContainer.setTag(null);
        this.mSubtitle.setTag(null);
        this.mDivider.setTag(null);
        this.tvOrderNo = (android.widget.TextView) bindings[1];
        this.tvOrderNo.setTag(null);
        this.layoutActions = (android.widget.RelativeLayout) bindings[11];
        this.layoutActions.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvExpandToggle = (android.widget.TextView) bindings[4];
        this.tvExpandToggle.setTag(null);
        this.arrowImage = (android.widget.ImageView) bindings[5];
        this.arrowImage.setTag(null);
        this.tvOrderCode = (android.widget.TextView) bindings[7];
        this.tvOrderCode.setTag(null);
        this.tvItemCount = (android.widget.TextView) bindings[9];
        this.tvItemCount.setTag(null);
        this.mFooter.setTag(null);
        this.mPanel.setTag(null);
        this.mPrice.setTag(null);
        this.mStatus.setTag("btn_order_pay");
        this.mCount.setTag(null);
        setRootTag(root);
        // listeners
        mPanelClickListener = new ViewClickListener(this, 4);
        mExtraButtonClickListener = new ViewClickListener(this, 5);
        mRootClickListener = new ViewClickListener(this, 1);
        mExpandClickListener = new ViewClickListener(this, 2);
        mStatusClickListener = new ViewClickListener(this, 3);
        // Replaces the all-ones initial flags with only 0x800. Every value mask includes 0x800, so
        // the first pass registers all eight observables and writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 1 and 2 match the notifyPropertyChanged ids used by setItemModel and
        // setClickHandler; an id other than 1, 2 or 7 returns false.
        if (1 == variableId) {
            setItemModel((OrderItemModel) variable);
        } else if (2 == variableId) {
            setClickHandler((ItemClickListener) variable);
        } else if (7 == variableId) {
            setPresenter((AppConfig) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemModel(@Nullable OrderItemModel ItemModel) {
        // Bit 0x100 is part of every value mask in executeBindings. A new model therefore
        // recomputes every value and re-registers each slot to the new model's observables, which
        // stops updates from the old ones.
        this.mItemModel = ItemModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable ItemClickListener ClickHandler) {
        // Bit 0x200 is not in any mask, so this rebind changes no view. The handler is read at
        // click time.
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable AppConfig Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings gives to updateRegistration. Each case
        // casts to the type registered under that index, so the two lists must stay in step. A
        // true result makes the library schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeItemModelDetailVisible((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeItemModelExpanded((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeItemModelOrderNo((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeItemModelOrderType((ObservableInt) object, fieldId);
            case 4:
                return onChangeItemModelTitle((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeItemModelShowAction((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeItemModelProducts((ObservableArrayList<CourseItem>) object, fieldId);
            case 7:
                return onChangeItemModelStatusText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemModelDetailVisible(ObservableBoolean itemModelDetailVisible, int fieldId) {
        // The observable's own change notice arrives as field id 0. Any other id leaves the flags
        // unchanged and returns false, so no rebind is requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x1 feeds only mTitle's visibility.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeItemModelExpanded(ObservableBoolean itemModelExpanded, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x2 feeds the toggle text and the arrow rotation.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeItemModelOrderNo(ObservableField<String> itemModelOrderNo, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x4 feeds only tvOrderCode's text.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeItemModelOrderType(ObservableInt itemModelOrderType, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x8 feeds five visibilities. It also causes sub status to be reread, because
            // that value is read under the order-type mask.
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeItemModelTitle(ObservableField<String> itemModelTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x10 feeds the title text shared by tvOrderNo and tvTitle.
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeItemModelShowAction(ObservableBoolean itemModelShowAction, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x20 feeds only mContainer's visibility.
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeItemModelProducts(ObservableArrayList<CourseItem> itemModelProducts, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x40 feeds the item count text and visibility, as well as mFooter's visibility.
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onChangeItemModelStatusText(ObservableField<String> itemModelStatusText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x80 feeds only mCount's text.
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives mid-pass sets a fresh
        // bit and causes another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every block in this pass uses the same instance, even if
        // setItemModel runs meanwhile.
        OrderItemModel itemModel = mItemModel;
        String itemModelStatusText = null;
        String itemModelSummary = null;
        String toggleText = null;
        String itemModelTitle = null;
        String itemModelOrderNo = null;
        String itemCountText = null;
        // Each value reaches a view only under the mask that computes it. The zero defaults (0 is
        // View.VISIBLE) are therefore never written unless the block that computes them has run.
        int titleMode = 0;
        int orderType = 0;
        int panelVisibility = 0;
        int tvOrderNoVisibility = 0;
        int tvTitleVisibility = 0;
        int arrowRotation = 0;
        int extraButtonVisibility = 0;
        int extraLayoutVisibility = 0;
        int itemCountVisibility = 0;
        int expandVisibility = 0;

        // Mask 0x9ff matches any field bit, a new model or a full pass. A handler change on its
        // own (0x200) skips every read.
        if ((dirtyFlags & 0x9ffL) != 0L) {
            if ((dirtyFlags & 0x901L) != 0L) {
                ObservableBoolean itemModelDetailVisible = itemModel != null ? itemModel.getDetailVisible() : null;
                // A null observable makes slot 0 drop its old listener. A real one is watched, so
                // a later set() on it reaches onChangeItemModelDetailVisible.
                updateRegistration(0, itemModelDetailVisible);
                // A null model or null field counts as false, so the check-logistics button is
                // hidden.
                boolean detailVisible = itemModelDetailVisible != null && itemModelDetailVisible.get();
                panelVisibility = detailVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x900L) != 0L) {
                if (itemModel != null) {
                    titleMode = itemModel.getTitleMode();
                    itemModelSummary = itemModel.getSummary();
                }
                // Example: a model with title mode 2, or a null model (which leaves 0), shows
                // tvOrderNo and hides tvTitle. Only mode 1 reverses this.
                boolean titleModeIsOne = titleMode == 1;
                tvTitleVisibility = titleModeIsOne ? View.VISIBLE : View.GONE;
                tvOrderNoVisibility = titleModeIsOne ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x902L) != 0L) {
                ObservableBoolean itemModelExpanded = itemModel != null ? itemModel.getExpanded() : null;
                updateRegistration(1, itemModelExpanded);
                boolean expanded = itemModelExpanded != null && itemModelExpanded.get();
                // Picks one of two fixed labels. A null model or null field counts as not
                // expanded, which gives the second label and a rotation of 0.
                toggleText = expanded ? "\u70b9\u51fb\u6536\u8d77" : "\u5c55\u5f00\u66f4\u591a";
                // The arrow is rotated 180 degrees while all courses are shown and sits at 0
                // otherwise.
                arrowRotation = expanded ? 180 : 0;
            }
            if ((dirtyFlags & 0x904L) != 0L) {
                ObservableField<String> itemModelOrderNoField = itemModel != null ? itemModel.getOrderNo() : null;
                updateRegistration(2, itemModelOrderNoField);
                if (itemModelOrderNoField != null) {
                    itemModelOrderNo = itemModelOrderNoField.get();
                }
            }
            if ((dirtyFlags & 0x908L) != 0L) {
                ObservableInt itemModelOrderType = itemModel != null ? itemModel.getOrderType() : null;
                updateRegistration(3, itemModelOrderType);
                if (itemModelOrderType != null) {
                    orderType = itemModelOrderType.get();
                }
                // Only order type 4 shows mSubtitle. A null model or field leaves orderType at 0,
                // so mSubtitle is hidden.
                extraButtonVisibility = orderType == 4 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x910L) != 0L) {
                ObservableField<String> itemModelTitleField = itemModel != null ? itemModel.getTitle() : null;
                updateRegistration(4, itemModelTitleField);
                if (itemModelTitleField != null) {
                    itemModelTitle = itemModelTitleField.get();
                }
            }
            if ((dirtyFlags & 0x920L) != 0L) {
                ObservableBoolean itemModelShowAction = itemModel != null ? itemModel.getShowAction() : null;
                updateRegistration(5, itemModelShowAction);
                boolean showAction = itemModelShowAction != null && itemModelShowAction.get();
                extraLayoutVisibility = showAction ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x940L) != 0L) {
                ObservableArrayList<CourseItem> itemModelProducts = itemModel != null ? itemModel.getProducts() : null;
                updateRegistration(6, itemModelProducts);
                int itemModelProductsSize = itemModelProducts != null ? itemModelProducts.size() : 0;
                // The size is inserted into a fixed string. Example: 4 products make tvItemCount
                // visible (4 > 1) and the expand footer visible (4 > 3). 1 product hides both. A
                // null list counts as 0.
                itemCountText = "\u5171 " + itemModelProductsSize + " \u9879";
                itemCountVisibility = itemModelProductsSize > 1 ? View.VISIBLE : View.GONE;
                expandVisibility = itemModelProductsSize > 3 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x980L) != 0L) {
                ObservableField<String> itemModelStatusTextField = itemModel != null ? itemModel.getStatusText() : null;
                updateRegistration(7, itemModelStatusTextField);
                if (itemModelStatusTextField != null) {
                    itemModelStatusText = itemModelStatusTextField.get();
                }
            }
        }

        int statusVisibility = 0;
        int actionsVisibility = 0;
        // These values depend on order type and sub status, so they are computed outside the 0x9ff
        // block but under the same 0x908 mask. That mask implies the block above ran, so orderType
        // already holds its fresh value.
        if ((dirtyFlags & 0x908L) != 0L) {
            // the pay button and status label show for order types 1 and 3
            boolean showStatus = orderType == 1 || orderType == 3;
            statusVisibility = showStatus ? View.VISIBLE : View.GONE;
            // types 2 and 5 hide the divider and actions when the sub status is 2
            boolean hideActions = (orderType == 2 || orderType == 5)
                    && (itemModel != null ? itemModel.getSubStatus() : 0) == 2;
            // Example: a null model gives order type 0 and sub status 0, so the status views are
            // hidden and the actions stay visible.
            actionsVisibility = hideActions ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x800L) != 0L) {
            // Listeners are attached only on a full pass. Their source ids decide nothing beyond
            // which switch case runs in onViewClicked.
            this.mTitle.setOnClickListener(mPanelClickListener);
            this.mSubtitle.setOnClickListener(mExtraButtonClickListener);
            this.mFooter.setOnClickListener(mExpandClickListener);
            this.mPanel.setOnClickListener(mRootClickListener);
            this.mStatus.setOnClickListener(mStatusClickListener);
        }
        if ((dirtyFlags & 0x901L) != 0L) {
            this.mTitle.setVisibility(panelVisibility);
        }
        if ((dirtyFlags & 0x920L) != 0L) {
            this.mContainer.setVisibility(extraLayoutVisibility);
        }
        if ((dirtyFlags & 0x908L) != 0L) {
            this.mSubtitle.setVisibility(extraButtonVisibility);
            this.mDivider.setVisibility(actionsVisibility);
            // The divider and the actions row share one value, so they always appear or hide
            // together.
            this.layoutActions.setVisibility(actionsVisibility);
            this.mStatus.setVisibility(statusVisibility);
            // mCount shares mStatus's visibility, so the status text shows only when mStatus does.
            this.mCount.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0x910L) != 0L) {
            // Both views receive the same title. The visibilities set under 0x900 decide which of
            // the two is shown.
            TextViewBindingAdapter.setText(this.tvOrderNo, itemModelTitle);
            TextViewBindingAdapter.setText(this.tvTitle, itemModelTitle);
        }
        if ((dirtyFlags & 0x900L) != 0L) {
            this.tvOrderNo.setVisibility(tvOrderNoVisibility);
            this.tvTitle.setVisibility(tvTitleVisibility);
            // Summary comes from a plain getter, so the summary text refreshes only for a new
            // model or a full pass.
            TextViewBindingAdapter.setText(this.mPrice, itemModelSummary);
        }
        if ((dirtyFlags & 0x902L) != 0L) {
            TextViewBindingAdapter.setText(this.tvExpandToggle, toggleText);
            // setRotation exists from API 11. Below that level the arrow keeps its current
            // rotation.
            if (getBuildSdkInt() >= 11) {
                this.arrowImage.setRotation(arrowRotation);
            }
        }
        if ((dirtyFlags & 0x904L) != 0L) {
            TextViewBindingAdapter.setText(this.tvOrderCode, itemModelOrderNo);
        }
        if ((dirtyFlags & 0x940L) != 0L) {
            TextViewBindingAdapter.setText(this.tvItemCount, itemCountText);
            this.tvItemCount.setVisibility(itemCountVisibility);
            // mFooter shows only for more than three products, as traced above.
            this.mFooter.setVisibility(expandVisibility);
        }
        if ((dirtyFlags & 0x980L) != 0L) {
            // A null model or field writes null, which clears the text.
            TextViewBindingAdapter.setText(this.mCount, itemModelStatusText);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onViewClicked(int sourceId, View view) {
        // Every source id makes the same call, so the handler tells views apart by the view
        // argument. An id outside 1 to 5 does nothing, and a null handler drops the click.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                ItemClickListener clickHandler = mClickHandler;
                OrderItemModel itemModel = mItemModel;
                if (clickHandler != null) {
                    clickHandler.onItemClick(view, itemModel);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ItemClickListener clickHandler = mClickHandler;
                OrderItemModel itemModel = mItemModel;
                if (clickHandler != null) {
                    clickHandler.onItemClick(view, itemModel);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ItemClickListener clickHandler = mClickHandler;
                OrderItemModel itemModel = mItemModel;
                if (clickHandler != null) {
                    clickHandler.onItemClick(view, itemModel);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                ItemClickListener clickHandler = mClickHandler;
                OrderItemModel itemModel = mItemModel;
                if (clickHandler != null) {
                    clickHandler.onItemClick(view, itemModel);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                ItemClickListener clickHandler = mClickHandler;
                OrderItemModel itemModel = mItemModel;
                if (clickHandler != null) {
                    clickHandler.onItemClick(view, itemModel);
                }
                break;
            }
        }
    }
}
