/*
 * Connects a detail-screen layout to a list view model and a click listener. The constructor takes
 * views from a 28-slot binding array. Each observable field of the model is registered under a
 * local field id, and a change to one marks one bit in mDirtyFlags. executeBindings takes those
 * bits, recomputes only the texts and visibilities they guard, pushes the results to the views,
 * then forwards the page and loading models to the included state layout and runs its bindings.
 * Clicks on the seven wired views all pass through onViewClicked to one ClickListener variable.
 * The flag word is only changed under this object's monitor, so setters and field callbacks can
 * mark bits while a binding pass is running.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.view.click.ViewClickListener;

import com.pelvavex.mini.helper.widget.AspectImageView;
import app.databinding2.DataBindingUtil;

/**
 * Extends AssistanceDetailsBinding, which receives the base views in the super call and holds the
 * model variables read here. Implementing ClickCallback lets the seven ViewClickListener instances
 * call back into onViewClicked with their source id.
 */
public class QidaDetailBinding extends AssistanceDetailsBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has 28 slots: 19 bound views and the include at indices 0 to 19, and plain
        // id-only views at indices 20 to 27.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The root at index 0 contains one included layout, layout_state, and mapBindings puts its
        // binding in slot 19.
        sIncludes.setIncludes(0, 
            new String[] {"layout_state"},
            new int[] {19},
            new int[] {com.pelvavex.mini.R.layout.layout_state});
        // Maps views that have an id but no binding expression to slots 20 to 27 so mapBindings
        // can place them. Their ids come from two different R classes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.titleBar, 20);
        sViewsWithIds.put(com.pelvavex.mini.R.id.topLine, 21);
        sViewsWithIds.put(com.pelvavex.mini.R.id.imageRL, 22);
        sViewsWithIds.put(com.pelvavex.mini.R.id.detailsTv, 23);
        sViewsWithIds.put(com.pelvavex.mini.R.id.remainCountLL, 24);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.remainTimeView, 25);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.avatarLL, 26);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.recyclerView, 27);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Binding of the included state layout from slot 19. It is registered as a contained binding,
     * so its invalidation, pending state and lifecycle owner follow this binding.
     */
    @Nullable
    public final StateLayoutBinding layoutState;
    @NonNull
    public final LinearLayout avatarLayout;
    @NonNull
    public final LinearLayout timeContainer;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView teacherText;
    @NonNull
    public final LinearLayout countContainer;
    @NonNull
    public final RelativeLayout statusContainer;
    // listeners
    @Nullable
    public final View.OnClickListener avatarClickListener;
    @Nullable
    public final View.OnClickListener titleClickListener;
    @Nullable
    public final View.OnClickListener imageClickListener;
    @Nullable
    public final View.OnClickListener shareClickListener;
    @Nullable
    public final View.OnClickListener payClickListener;
    @Nullable
    public final View.OnClickListener backClickListener;
    @Nullable
    public final View.OnClickListener helpClickListener;

    /**
     * mapBindings walks the root once, using sIncludes and sViewsWithIds to fill all 28 slots. The
     * array constructor then casts each slot to its view type.
     */
    public QidaDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public QidaDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observable local field ids, 0 to 11, that updateRegistration and
        // onFieldChange use. The casts that follow must match the view types in the layout slots,
        // or construction fails with a ClassCastException.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (com.pelvavex.mini.helper.widget.AspectImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (cn.iwgang.countdownview.CountdownView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (com.pelvavex.mini.view.widget.CommonTitleBar) bindings[20]
            , (android.view.View) bindings[21]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view, so the view's
        // tag is free for other use.
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        this.contentLayout.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        this.coverImage.setTag(null);
        this.actionText.setTag(null);
        // rootLayout is slot 0, the view that holds the include recorded in sIncludes.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutState = (app.databinding.StateLayoutBinding) bindings[19];
        // Without setContainedBinding the included layout would not be rebound when this binding
        // is invalidated or executed.
        setContainedBinding(this.layoutState);
        this.avatarLayout = (android.widget.LinearLayout) bindings[13];
        this.avatarLayout.setTag(null);
        this.timeContainer = (android.widget.LinearLayout) bindings[15];
        this.timeContainer.setTag(null);
        this.progressText = (android.widget.TextView) bindings[18];
        this.progressText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.teacherText = (android.widget.TextView) bindings[6];
        this.teacherText.setTag(null);
        this.countContainer = (android.widget.LinearLayout) bindings[8];
        this.countContainer.setTag(null);
        this.statusContainer = (android.widget.RelativeLayout) bindings[9];
        this.statusContainer.setTag(null);
        this.submitText.setTag(null);
        this.remainText.setTag(null);
        this.footerText.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        this.avatarClickListener = new ViewClickListener(this, 2);
        this.titleClickListener = new ViewClickListener(this, 3);
        this.imageClickListener = new ViewClickListener(this, 7);
        this.shareClickListener = new ViewClickListener(this, 1);
        this.payClickListener = new ViewClickListener(this, 6);
        this.backClickListener = new ViewClickListener(this, 4);
        this.helpClickListener = new ViewClickListener(this, 5);
        // Runs last so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10000 appears in every guard in executeBindings, and it is the only bit
                // that attaches the click listeners. Assigning it instead of OR-ing drops pending
                // bits, which it covers anyway.
                mDirtyFlags = 0x10000L;
        }
        // The included layout is invalidated as well, so a full refresh reaches both bindings.
        layoutState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means either this binding has any dirty bit set or the included state layout
        // still has pending work of its own.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its setter. Ids 4, 2, 7 and 5 are accepted, and any other id
        // returns false so the caller knows the variable was not handled. For example, id 4 with a
        // model calls setListViewModel and returns true, while id 3 returns false.
        boolean variableSet = true;
        if (4 == variableId) {
            setListViewModel((assistance.viewmodel.AssistDetailViewModel) variable);
        }
        else if (2 == variableId) {
            setAssistanceViewModel((app.ui.base.ClickListener) variable);
        }
        else if (7 == variableId) {
            setStateViewModel((app.config2.AppConfig) variable);
        }
        else if (5 == variableId) {
            setPageViewModel((com.pelvavex.mini.helper.network.LoadingInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListViewModel(@Nullable assistance.viewmodel.AssistDetailViewModel AssistanceViewModel) {
        // Bit 0x1000 is part of every model-dependent guard (0x11xxx). A new model therefore
        // recomputes all texts and visibilities, and re-registers each field id against the new
        // model's fields.
        this.listViewModel = AssistanceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setAssistanceViewModel(@Nullable app.ui.base.ClickListener ClickListener) {
        // No guard in executeBindings tests bit 0x2000. The listener is read only when a click
        // arrives, so a replacement takes effect on the next click.
        this.assistanceViewModel = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setStateViewModel(@Nullable app.config2.AppConfig StateViewModel) {
        // Only stores the value: no dirty bit is set, no property change is sent and no rebind is
        // requested.
        this.stateViewModel = StateViewModel;
    }
    @Override
    public void setPageViewModel(@Nullable com.pelvavex.mini.helper.network.LoadingInterface PageViewModel) {
        // Bit 0x8000 together with 0x10000 forms mask 0x18000, which only gates handing this model
        // to the included layout.
        this.pageViewModel = PageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included layout gets the same owner. LiveData-backed bindings, such as the page
        // state registered under id 11, are observed only while an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        layoutState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onRemainTimeChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onProgressChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onCountChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onRemainChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onStatusChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onPayChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onTeacherChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onAvatarChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onTimeChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        // Only fieldId 0, the whole-value notification an ObservableField sends on set, marks the
        // bit. Other field ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 belongs to the field registered under id 0, the subtitle, and it
                    // gates the countText update.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 belongs to the statusText field under id 1, which feeds both
                    // timeText and subtitleText.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onRemainTimeChanged(androidx.databinding.ObservableField<java.lang.Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 belongs to payStatus under id 2. It is part of mask 0x11024, so a
                    // pay change reruns the cancel-status block, which decides whether pay status
                    // is read at all.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressChanged(androidx.databinding.ObservableField<java.lang.Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 belongs to refundStatus under id 3. It is one of the two bits in the
                    // progress-text guard 0x11408.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(androidx.databinding.ObservableField<java.lang.Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 belongs to helpStatus under id 4, which becomes the text of
                    // remainText.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onRemainChanged(androidx.databinding.ObservableField<java.lang.Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 belongs to cancelStatus under id 5, which with the pay status sets
                    // nameText and statusContainer visibility.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusChanged(androidx.databinding.ObservableField<java.lang.Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 belongs to orderStatus under id 6, which picks which of three
                    // containers is visible.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onPayChanged(androidx.databinding.ObservableField<java.lang.Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 belongs to addressStatus under id 7, which swaps visibility between
                    // timeText and subtitleText.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onTeacherChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x100 belongs to priceText under id 8, which becomes the prefixed
                    // teacherText.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onAvatarChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x200 belongs to title under id 9, which becomes the image source for
                    // coverImage.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onTimeChanged(androidx.databinding.ObservableField<java.lang.Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x400 belongs to tipStatus under id 10, the second number in the
                    // progress text.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x800 belongs to the pageState LiveData under id 11, which controls
                    // whether the included state layout is shown.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change during this pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on one model even if a setter replaces the field
        // meanwhile.
        assistance.viewmodel.AssistDetailViewModel listViewModel = this.listViewModel;
        com.pelvavex.mini.helper.network.LoadingInterface pageViewModel = this.pageViewModel;
        java.lang.String listViewModelSubtitleGet = null;
        java.lang.String listViewModelStatusTextGet = null;
        java.lang.String listViewModelTitleGet = null;
        java.lang.String listViewModelProgressString = null;
        java.lang.String listViewModelHelpStatusGetToString = null;
        java.lang.String listViewModelPriceTextGetString = null;
        int cancelStatusValue = 0;
        boolean cancelStatusIsOne = false;
        int timeTextVisibility = 0;
        int subtitleTextVisibility = 0;
        int avatarLayoutVisibility = 0;
        int timeContainerVisibility = 0;
        int countContainerVisibility = 0;
        int layoutStateVisibility = 0;

        // Mask 0x11fff covers bits 0 to 12 plus 0x10000. A change to the page model alone (0x8000)
        // skips every read in this block.
        if ((dirtyFlags & 0x11fffL) != 0) {

                if ((dirtyFlags & 0x11001L) != 0) {
                        ObservableField<java.lang.String> listViewModelSubtitle = null;
                        if (listViewModel != null) {
                            // read listViewModel.subtitle
                            listViewModelSubtitle = listViewModel.getSubtitle();
                        }
                        // Registration runs even with a null field, which releases the listener
                        // held on the previous model's field under the same id.
                        updateRegistration(0, listViewModelSubtitle);

                        if (listViewModelSubtitle != null) {
                            // read listViewModel.subtitle.get()
                            listViewModelSubtitleGet = listViewModelSubtitle.get();
                        }
                }
                if ((dirtyFlags & 0x11002L) != 0) {
                        ObservableField<java.lang.String> listViewModelStatusText = null;
                        if (listViewModel != null) {
                            // read listViewModel.statusText
                            listViewModelStatusText = listViewModel.getStatusText();
                        }
                        updateRegistration(1, listViewModelStatusText);

                        if (listViewModelStatusText != null) {
                            // read listViewModel.statusText.get()
                            listViewModelStatusTextGet = listViewModelStatusText.get();
                        }
                }
                // Worked example: refundStatus 3 and tipStatus 10 give the prefix followed by
                // "3/10". A null field or value is concatenated as the text "null".
                if ((dirtyFlags & 0x11408L) != 0) {
                        ObservableField<java.lang.Integer> listViewModelRefundStatus = null;
                        ObservableField<java.lang.Integer> listViewModelTip2Status = null;
                        if (listViewModel != null) {
                            // read listViewModel.refundStatus
                            listViewModelRefundStatus = listViewModel.getRefundStatus();
                            // read listViewModel.tipStatus
                            listViewModelTip2Status = listViewModel.getTipStatus();
                        }
                        // Both fields share this block, so a change to either one rebuilds the
                        // whole progress string.
                        updateRegistration(3, listViewModelRefundStatus);
                        updateRegistration(10, listViewModelTip2Status);

                        // read listViewModel.refundStatus.get()
                        java.lang.Integer listViewModelRefundStatusGet = listViewModelRefundStatus != null ? listViewModelRefundStatus.get() : null;
                        // read listViewModel.tip2Status.get()
                        java.lang.Integer listViewModelTip2StatusGet = listViewModelTip2Status != null ? listViewModelTip2Status.get() : null;

                        // read ("助力进度") + (listViewModel.refundStatus.get())
                        listViewModelProgressString = ("助力进度") + (listViewModelRefundStatusGet);
                        // read (("助力进度") + (listViewModel.refundStatus.get())) + ("/")
                        listViewModelProgressString = (listViewModelProgressString) + ("/");
                        // read ((("助力进度") + (listViewModel.refundStatus.get())) + ("/")) + (listViewModel.tip2Status.get())
                        listViewModelProgressString = (listViewModelProgressString) + (listViewModelTip2StatusGet);
                }
                if ((dirtyFlags & 0x11010L) != 0) {
                        ObservableField<java.lang.Integer> listViewModelHelpStatus = null;
                        if (listViewModel != null) {
                            // read listViewModel.helpStatus
                            listViewModelHelpStatus = listViewModel.getHelpStatus();
                        }
                        // The value's toString goes to remainText. A null field or value leaves
                        // the text null.
                        updateRegistration(4, listViewModelHelpStatus);

                        java.lang.Integer listViewModelHelpStatusGet = null;
                        if (listViewModelHelpStatus != null) {
                            // read listViewModel.helpStatus.get()
                            listViewModelHelpStatusGet = listViewModelHelpStatus.get();
                        }

                        if (listViewModelHelpStatusGet != null) {
                            // read (listViewModel.helpStatus.get()).toString()
                            listViewModelHelpStatusGetToString = listViewModelHelpStatusGet.toString();
                        }
                }
                // A null field or value unboxes to 0 through safeUnbox, so it counts as "not 1".
                if ((dirtyFlags & 0x11024L) != 0) {
                        ObservableField<java.lang.Integer> listViewModelCancelStatus = null;
                        if (listViewModel != null) {
                            // read listViewModel.cancelStatus
                            listViewModelCancelStatus = listViewModel.getCancelStatus();
                        }
                        updateRegistration(5, listViewModelCancelStatus);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(listViewModel.cancelStatus.get())
                        cancelStatusValue = ViewDataBinding.safeUnbox(listViewModelCancelStatus != null ? listViewModelCancelStatus.get() : null);
                        // When cancel status is 1, the branch below sets 0x400000000 and
                        // 0x4000000000, and those are the bits that let the pay-status read run
                        // later in this pass.
                        cancelStatusIsOne = cancelStatusValue == 1;

                        if ((dirtyFlags & 0x11024L) != 0) {
                            // the pay status is only read when the cancel status flags ask for it
                            if (cancelStatusIsOne) {
                                dirtyFlags |= 0x400000000L | 0x4000000000L;
                            } else {
                                dirtyFlags |= 0x200000000L | 0x2000000000L;
                            }
                        }
                }
                // Order status selects one container: 1 shows timeContainer, 2 shows
                // countContainer and 3 shows avatarLayout, each with VISIBLE (0). Any other value,
                // including null unboxed to 0, sets all three to GONE (8). For example, 2 shows
                // only countContainer.
                if ((dirtyFlags & 0x11040L) != 0) {
                        ObservableField<java.lang.Integer> listViewModelOrderStatus = null;
                        if (listViewModel != null) {
                            // read listViewModel.orderStatus
                            listViewModelOrderStatus = listViewModel.getOrderStatus();
                        }
                        updateRegistration(6, listViewModelOrderStatus);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(listViewModel.orderStatus.get())
                        int orderStatusValue = ViewDataBinding.safeUnbox(listViewModelOrderStatus != null ? listViewModelOrderStatus.get() : null);
                        boolean orderStatusIsOne = orderStatusValue == 1;
                        boolean orderStatusIsTwo = orderStatusValue == 2;
                        boolean orderStatusIsThree = orderStatusValue == 3;

                        if ((dirtyFlags & 0x11040L) != 0) {
                            dirtyFlags |= orderStatusIsOne ? 0x400000L : 0x200000L;
                        }
                        if ((dirtyFlags & 0x11040L) != 0) {
                            dirtyFlags |= orderStatusIsTwo ? 0x1000000000L : 0x800000000L;
                        }
                        if ((dirtyFlags & 0x11040L) != 0) {
                            dirtyFlags |= orderStatusIsThree ? 0x10000000L : 0x8000000L;
                        }

                        timeContainerVisibility = orderStatusIsOne ? 0 : 8;
                        countContainerVisibility = orderStatusIsTwo ? 0 : 8;
                        avatarLayoutVisibility = orderStatusIsThree ? 0 : 8;
                }
                // With address status 1, timeText is VISIBLE and subtitleText INVISIBLE (4,
                // keeping its space). Any other value reverses the two, so exactly one of them
                // shows the status text.
                if ((dirtyFlags & 0x11080L) != 0) {
                        ObservableField<java.lang.Integer> listViewModelAddressStatus = null;
                        if (listViewModel != null) {
                            // read listViewModel.addressStatus
                            listViewModelAddressStatus = listViewModel.getAddressStatus();
                        }
                        updateRegistration(7, listViewModelAddressStatus);

                        // read (androidx.databinding.ViewDataBinding.safeUnbox(listViewModel.addressStatus.get())) == (1)
                        boolean addressStatusIsOne = ViewDataBinding.safeUnbox(listViewModelAddressStatus != null ? listViewModelAddressStatus.get() : null) == 1;

                        if ((dirtyFlags & 0x11080L) != 0) {
                            if (addressStatusIsOne) {
                                dirtyFlags |= 0x40000L | 0x4000000L;
                            } else {
                                dirtyFlags |= 0x20000L | 0x2000000L;
                            }
                        }

                        timeTextVisibility = addressStatusIsOne ? 0 : 4;
                        subtitleTextVisibility = addressStatusIsOne ? 4 : 0;
                }
                // The field is raw-typed, so its value is cast to String. A value of another type
                // would throw here.
                if ((dirtyFlags & 0x11100L) != 0) {
                        ObservableField listViewModelPriceText = null;
                        if (listViewModel != null) {
                            // read listViewModel.priceText
                            listViewModelPriceText = listViewModel.getPriceText();
                        }
                        updateRegistration(8, listViewModelPriceText);

                        // read ("主讲教师：") + (listViewModel.priceText.get())
                        listViewModelPriceTextGetString = ("主讲教师：") + (listViewModelPriceText != null ? (java.lang.String) listViewModelPriceText.get() : null);
                }
                // The title string is kept for the coverImage load below rather than shown as
                // text.
                if ((dirtyFlags & 0x11200L) != 0) {
                        ObservableField<java.lang.String> listViewModelTitle = null;
                        if (listViewModel != null) {
                            // read listViewModel.title
                            listViewModelTitle = listViewModel.getTitle();
                        }
                        updateRegistration(9, listViewModelTitle);

                        if (listViewModelTitle != null) {
                            // read listViewModel.title.get()
                            listViewModelTitleGet = listViewModelTitle.get();
                        }
                }
                // Because the field is LiveData, it uses updateLiveDataRegistration, and updates
                // arrive only while a lifecycle owner is set.
                if ((dirtyFlags & 0x11800L) != 0) {
                        LiveData listViewModelPageState = null;
                        if (listViewModel != null) {
                            // read listViewModel.pageState
                            listViewModelPageState = listViewModel.getPageState();
                        }
                        updateLiveDataRegistration(11, listViewModelPageState);

                        // read (androidx.databinding.ViewDataBinding.safeUnbox(listViewModel.pageState.getValue())) == (1)
                        boolean pageStateIsOne = ViewDataBinding.safeUnbox(listViewModelPageState != null ? (java.lang.Integer) listViewModelPageState.getValue() : null) == 1;

                        if ((dirtyFlags & 0x11800L) != 0) {
                            dirtyFlags |= pageStateIsOne ? 0x40000000L : 0x20000000L;
                        }

                        // A page state of 1 hides the included layout with GONE. Any other value,
                        // including null unboxed to 0, shows it.
                        layoutStateVisibility = pageStateIsOne ? 8 : 0;
                }
        }
        boolean payStatusIsZero = false;
        boolean payStatusIsOne = false;
        // Runs only when the cancel block in this pass found status 1. A pay-only change still
        // reaches here, because bit 0x4 is in the cancel mask 0x11024.
        if ((dirtyFlags & 0x4400000000L) != 0) {
            ObservableField<java.lang.Integer> listViewModelPayStatus = null;
            if (listViewModel != null) {
                // read listViewModel.payStatus
                listViewModelPayStatus = listViewModel.getPayStatus();
            }
            updateRegistration(2, listViewModelPayStatus);

            // read androidx.databinding.ViewDataBinding.safeUnbox(listViewModel.payStatus.get())
            int payStatusValue = ViewDataBinding.safeUnbox(listViewModelPayStatus != null ? listViewModelPayStatus.get() : null);
            // The cancel block sets 0x400000000 and 0x4000000000 together, so each test passes
            // exactly when cancel status was 1. The flag is then decided by the pay value alone.
            payStatusIsZero = (dirtyFlags & 0x4000000000L) != 0 && payStatusValue == 0;
            payStatusIsOne = (dirtyFlags & 0x400000000L) != 0 && payStatusValue == 1;
        }
        int nameTextVisibility = 0;
        if ((dirtyFlags & 0x11024L) != 0) {
            // the pay status only counts while the cancel status is 1
            if (!cancelStatusIsOne) {
                // The cancel status is known only when mask 0x11024 is dirty. Outside that case
                // both pay flags are forced false.
                payStatusIsOne = false;
            }
            if (!cancelStatusIsOne) {
                payStatusIsZero = false;
            }
            if ((dirtyFlags & 0x11024L) != 0) {
                if (payStatusIsOne) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x11024L) != 0) {
                dirtyFlags |= payStatusIsZero ? 0x1000000L : 0x800000L;
            }
            // Worked example: cancel 1 with pay 0 shows nameText, and cancel 1 with pay 1 or any
            // cancel other than 1 sets it to GONE.
            nameTextVisibility = payStatusIsZero ? 0 : 8;
        } else {
            payStatusIsOne = false;
        }
        // Bit 0x80000000 was set above only when payStatusIsOne ended false, so this half is true
        // for cancel status 2. Cancel 1 with pay 1 turns it on below. For example, cancel 2 shows
        // statusContainer without reading pay, and cancel 0 hides it.
        boolean showStatusContainer = (dirtyFlags & 0x80000000L) != 0 && cancelStatusValue == 2;
        int statusContainerVisibility = 0;
        if ((dirtyFlags & 0x11024L) != 0) {
            if (payStatusIsOne) {
                showStatusContainer = true;
            }
            if ((dirtyFlags & 0x11024L) != 0) {
                dirtyFlags |= showStatusContainer ? 0x100000L : 0x80000L;
            }
            statusContainerVisibility = showStatusContainer ? 0 : 8;
        }
        // Only a full refresh sets 0x10000, so listeners are attached once after invalidateAll.
        // Setting a new model does not reattach them.
        if ((dirtyFlags & 0x10000L) != 0) {
                    // Each of the seven views gets a distinct source id, but every id reaches the
                    // same handler in onViewClicked.
                    this.priceText.setOnClickListener(avatarClickListener);
                    this.nameText.setOnClickListener(helpClickListener);
                    this.contentLayout.setOnClickListener(shareClickListener);
                    this.statusText.setOnClickListener(imageClickListener);
                    this.actionText.setOnClickListener(titleClickListener);
                    this.submitText.setOnClickListener(payClickListener);
                    this.footerText.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x11024L) != 0) {
                    // nameText and statusContainer depend on cancel and pay status together, so
                    // both refresh on the shared mask 0x11024.
                    this.nameText.setVisibility(nameTextVisibility);
                    this.statusContainer.setVisibility(statusContainerVisibility);
        }
        if ((dirtyFlags & 0x11001L) != 0) {
                    // countText shows the subtitle field's value, and a null value clears the
                    // text.
                    TextViewBindingAdapter.setText(this.countText, listViewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x11002L) != 0) {
                    // The same status text goes to timeText and subtitleText, and the
                    // address-status block decides which of them is visible.
                    TextViewBindingAdapter.setText(this.timeText, listViewModelStatusTextGet);
                    TextViewBindingAdapter.setText(this.subtitleText, listViewModelStatusTextGet);
        }
        if ((dirtyFlags & 0x11080L) != 0) {
                    this.timeText.setVisibility(timeTextVisibility);
                    this.subtitleText.setVisibility(subtitleTextVisibility);
        }
        if ((dirtyFlags & 0x11200L) != 0) {
                    AspectImageView coverImageView = this.coverImage;
                    // The title string is passed as the image source, with the bg_index_top
                    // drawable and the "fitXY" mode.
                    DataBindingUtil.loadImage(coverImageView, listViewModelTitleGet, null, getDrawableFromResource(coverImageView, com.pelvavex.mini.R.drawable.bg_index_top), "fitXY");
        }
        if ((dirtyFlags & 0x11800L) != 0) {
                    // Visibility is set on the include's root view, not on a view inside it.
                    this.layoutState.getRoot().setVisibility(layoutStateVisibility);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
                    // Runs on a full refresh or when only the page model changes, without touching
                    // any of this binding's own views.
                    this.layoutState.setPageViewModel(pageViewModel);
        }
        if ((dirtyFlags & 0x11000L) != 0) {
                    // The same list model is handed to the included layout whenever it changes or
                    // on a full refresh.
                    this.layoutState.setLoadingViewModel(listViewModel);
        }
        if ((dirtyFlags & 0x11040L) != 0) {
                    this.avatarLayout.setVisibility(avatarLayoutVisibility);
                    // The three containers are set together, so at most one of them is visible
                    // after any order-status change.
                    this.timeContainer.setVisibility(timeContainerVisibility);
                    this.countContainer.setVisibility(countContainerVisibility);
        }
        if ((dirtyFlags & 0x11408L) != 0) {
                    // progressText is rewritten whenever refund status, tip status or the model
                    // changes.
                    TextViewBindingAdapter.setText(this.progressText, listViewModelProgressString);
        }
        if ((dirtyFlags & 0x11100L) != 0) {
                    TextViewBindingAdapter.setText(this.teacherText, listViewModelPriceTextGetString);
        }
        if ((dirtyFlags & 0x11010L) != 0) {
                    TextViewBindingAdapter.setText(this.remainText, listViewModelHelpStatusGetToString);
        }
                    // Runs on every pass regardless of flags, so pending work in the included
                    // layout is flushed together with this binding's.
                    executeBindingsOn(layoutState);
    }
    // Listener Stub Implementations
    @Override
    public final void onViewClicked(int sourceId, android.view.View callbackArg_0) {
        // All seven cases read the click listener into a local, then call onClick with the clicked
        // view when it is not null. A null listener or an unknown source id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // assistanceViewModel
                app.ui.base.ClickListener assistanceViewModel = this.assistanceViewModel;
                // assistanceViewModel != null
                boolean assistanceViewModelJavaLangObjectNull = false;



                // Reading the field once means a concurrent setter cannot null it out between the
                // check and the call.
                assistanceViewModelJavaLangObjectNull = (assistanceViewModel) != (null);
                if (assistanceViewModelJavaLangObjectNull) {



                    assistanceViewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // assistanceViewModel
                app.ui.base.ClickListener assistanceViewModel = this.assistanceViewModel;
                // assistanceViewModel != null
                boolean assistanceViewModelJavaLangObjectNull = false;



                assistanceViewModelJavaLangObjectNull = (assistanceViewModel) != (null);
                if (assistanceViewModelJavaLangObjectNull) {



                    assistanceViewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // assistanceViewModel
                app.ui.base.ClickListener assistanceViewModel = this.assistanceViewModel;
                // assistanceViewModel != null
                boolean assistanceViewModelJavaLangObjectNull = false;



                assistanceViewModelJavaLangObjectNull = (assistanceViewModel) != (null);
                if (assistanceViewModelJavaLangObjectNull) {



                    assistanceViewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // assistanceViewModel
                app.ui.base.ClickListener assistanceViewModel = this.assistanceViewModel;
                // assistanceViewModel != null
                boolean assistanceViewModelJavaLangObjectNull = false;



                assistanceViewModelJavaLangObjectNull = (assistanceViewModel) != (null);
                if (assistanceViewModelJavaLangObjectNull) {



                    assistanceViewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // assistanceViewModel
                app.ui.base.ClickListener assistanceViewModel = this.assistanceViewModel;
                // assistanceViewModel != null
                boolean assistanceViewModelJavaLangObjectNull = false;



                assistanceViewModelJavaLangObjectNull = (assistanceViewModel) != (null);
                if (assistanceViewModelJavaLangObjectNull) {



                    assistanceViewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // assistanceViewModel
                app.ui.base.ClickListener assistanceViewModel = this.assistanceViewModel;
                // assistanceViewModel != null
                boolean assistanceViewModelJavaLangObjectNull = false;



                assistanceViewModelJavaLangObjectNull = (assistanceViewModel) != (null);
                if (assistanceViewModelJavaLangObjectNull) {



                    assistanceViewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // assistanceViewModel
                app.ui.base.ClickListener assistanceViewModel = this.assistanceViewModel;
                // assistanceViewModel != null
                boolean assistanceViewModelJavaLangObjectNull = false;



                assistanceViewModelJavaLangObjectNull = (assistanceViewModel) != (null);
                if (assistanceViewModelJavaLangObjectNull) {



                    assistanceViewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flags, all set until the first invalidateAll()
    public long mDirtyFlags = 0xffffffffffffffffL;
}
