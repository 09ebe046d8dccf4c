/*
 * Binds an elective-course card to an ElectiveCourseBase view model. Besides plain getters, the
 * model exposes four observables (price-info flag, assistant flag, price text, checked state) that
 * are registered in slots 0 to 3. When one of them changes, onFieldChange sets that slot's bit,
 * and the next executeBindings pass refreshes only the views that depend on it. Bits 0x10, 0x20
 * and 0x40 mark a new view model, a new click listener and a full rebind; executeBindings combines
 * them with the slot bits through masks such as 0x50 or 0x53 to decide what to read and write.
 * Clicks on the card and on the select box both reach onViewClicked and are passed to the listener
 * together with the current model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.adapter.ItemClickListener;
import app.elective.cart.ElectiveCourseBase;
import app.view.click.ViewClickListener;

import com.pelvavex.mini.R;
import app.databinding2.DataBindingUtil;

/**
 * Bit map of mDirtyFlags: 0x1 price-info flag, 0x2 assistant flag, 0x4 price text, 0x8 checked
 * state, 0x10 view model, 0x20 listener, 0x40 full rebind. Higher bits are set inside
 * executeBindings to record branch choices within a single pass.
 */
public class SeckillCourseBinding extends ElectiveCourseBinding implements ViewClickListener.ClickCallback {

    // Included layouts
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Six views found by id fill slots 16 to 21 of the binding array; slots 0 to 15 come from
     * tagged views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.priceLL, 16);
        sViewsWithIds.put(R.id.seckillTimeView, 17);
        sViewsWithIds.put(R.id.lecturerRL, 18);
        sViewsWithIds.put(R.id.lecturerTv, 19);
        sViewsWithIds.put(R.id.assistantRL, 20);
        sViewsWithIds.put(R.id.assistantTv, 21);
    }

    // views
    @NonNull
    public final TextView priceTv;

    @NonNull
    public final LinearLayout priceLayout3;

    @NonNull
    public final TextView lecturerNameTv;

    @NonNull
    public final TextView assistantNameTv;

    @NonNull
    public final LinearLayout assistantLayout;

    @NonNull
    public final TextView lecturerTimeTv;

    public SeckillCourseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 22 slots, covering every tagged and id-mapped view, and hands the filled array
        // to the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public SeckillCourseBinding(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        // The 4 is the number of observable slots this binding may register. The sixteen views go
        // to ElectiveCourseBinding in its own parameter order, which is why the indices are not
        // sequential.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (cn.iwgang.countdownview.CountdownView) bindings[17]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Only tagged views have their tags cleared; the id-mapped views in slots 16 to 21 are
        // left as they are.
        this.avatarView.setTag(null);
        this.nameView.setTag(null);
        this.timeView.setTag(null);
        this.cardLayout.setTag(null);
        this.teacherAvatarView.setTag(null);
        this.priceTv = (android.widget.TextView) bindings[10];
        this.priceTv.setTag(null);
        this.priceLayout3 = (android.widget.LinearLayout) bindings[11];
        this.priceLayout3.setTag(null);
        this.lecturerNameTv = (android.widget.TextView) bindings[13];
        this.lecturerNameTv.setTag(null);
        this.assistantNameTv = (android.widget.TextView) bindings[15];
        this.assistantNameTv.setTag(null);
        this.assistantLayout = (android.widget.LinearLayout) bindings[8];
        this.assistantLayout.setTag(null);
        this.lecturerTimeTv = (android.widget.TextView) bindings[9];
        this.lecturerTimeTv.setTag(null);
        this.teacherNameView.setTag(null);
        this.priceView.setTag(null);
        this.priceLayout.setTag(null);
        this.selectBox.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ViewClickListener(this, 2);
        mCallback1 = new ViewClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with only 0x40, so the first pass reads
        // everything and attaches both click listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Id 1 routes to the view model and id 2 to the click listener; other ids return false so
        // the caller knows the variable was not taken.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ElectiveCourseBase) value);
        }
        else if (2 == variableId) {
            setItem((ItemClickListener) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets the Bindable <code>viewModel</code>.
     */
    @Override
    public void setViewModel(@Nullable ElectiveCourseBase viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // A new model sets 0x10, which is inside every read mask, so all four observables are
            // fetched again and re-registered against the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Sets the Bindable <code>item</code>.
     */
    @Override
    public void setItem(@Nullable ItemClickListener item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x20 is in none of the masks that executeBindings tests; the listener is read
            // only at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number matches an updateRegistration call in executeBindings: 0 is the
        // price-info flag, 1 the assistant flag, 2 the price text and 3 the checked state.
        switch (localFieldId) {
            case 0 :
                return onMuteChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onSelectedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onCheckedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onMuteChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
        // Field id 0 is the whole-value change reported when the observable is set. Any other id
        // leaves the flags alone and returns false, so no rebind is requested.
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
    private boolean onSelectedChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
        // Bit 0x2 reaches the assistant layout through mask 0x52 and also the price layout through
        // mask 0x53.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        // Bit 0x4 refreshes only the price text in priceView.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCheckedChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
        // Bit 0x8 only re-applies the checked state to selectBox.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under one lock, so a change that arrives mid-pass sets
            // fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        ElectiveCourseBase viewModel = this.mViewModel;
        // These defaults stand for reads whose block does not run; each write below sits behind
        // the same mask as its read, so a default from a skipped block is not pushed into a view.
        boolean showPriceInfo = false;
        boolean showAssistant = false;
        boolean checked = false;
        boolean enabled = false;
        boolean useName = false;
        String price = null;
        String avatar = null;
        String teacherAvatar = null;
        String time = null;
        String priceNote = null;
        String lecturerName = null;
        String assistantName = null;
        String lecturerTime = null;
        String teacherName = null;
        int priceInfoVisibility = 0;
        int assistantLayoutVisibility = 0;
        int labelVisibility = 0;
        int timeColor = 0;
        int lecturerNameColor = 0;
        int assistantNameColor = 0;
        int priceColor = 0;
        ObservableBoolean showAssistantObservable = null;
        // Mask 0x5f covers the four slot bits, the model and a full rebind; a pass caused only by
        // a listener change skips every read.
        if ((dirtyFlags & 0x5fL) != 0) {
            if ((dirtyFlags & 0x53L) != 0) {
                // Re-registering slot 0 makes later sets of this observable call back into
                // onFieldChange. With a null model, slot 0 is given null and the flag stays false.
                ObservableBoolean showPriceInfoObservable = viewModel != null ? viewModel.getShowPriceInfo() : null;
                updateRegistration(0, showPriceInfoObservable);
                if (showPriceInfoObservable != null) {
                    showPriceInfo = showPriceInfoObservable.get();
                }
                if ((dirtyFlags & 0x51L) != 0) {
                    dirtyFlags |= showPriceInfo ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x53L) != 0) {
                    if (showPriceInfo) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // priceInfoVisibility starts at 0, which is View.VISIBLE, so only a false flag has
                // to change it.
                if ((dirtyFlags & 0x51L) != 0 && !showPriceInfo) {
                    priceInfoVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                // Kept in showAssistantObservable so the later re-read for hidden price info can
                // fall back to it.
                showAssistantObservable = viewModel != null ? viewModel.getShowAssistant() : null;
                updateRegistration(1, showAssistantObservable);
                if (showAssistantObservable != null) {
                    showAssistant = showAssistantObservable.get();
                }
                dirtyFlags |= showAssistant ? 0x4000L : 0x2000L;
                assistantLayoutVisibility = showAssistant ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x50L) != 0) {
                boolean showLabel = false;
                int nameType = 0;
                // Worked null-model case: every plain string stays null, enabled stays false so
                // the disabled colours are used and the select box is disabled, showLabel stays
                // false so labelView is hidden, and nameType stays 0.
                if (viewModel != null) {
                    showLabel = viewModel.isShowLabel();
                    time = viewModel.getTime();
                    teacherAvatar = viewModel.getTeacherAvatar();
                    lecturerTime = viewModel.getLecturerTime();
                    assistantName = viewModel.getAssistantName();
                    priceNote = viewModel.getPriceNote();
                    avatar = viewModel.getAvatar();
                    enabled = viewModel.isEnabled();
                    lecturerName = viewModel.getLecturerName();
                    teacherName = viewModel.getTeacherName();
                    nameType = viewModel.getNameType();
                }
                dirtyFlags |= showLabel ? 0x100L : 0x80L;
                if (enabled) {
                    dirtyFlags |= 0x400L | 0x10000L | 0x400000L | 0x1000000L;
                } else {
                    dirtyFlags |= 0x200L | 0x8000L | 0x200000L | 0x800000L;
                }
                labelVisibility = showLabel ? View.VISIBLE : View.GONE;
                // Each colour picks between its own enabled resource and a single disabled
                // resource shared by the assistant name, time, lecturer name and price views.
                TextView assistantView = this.assistantNameTv;
                if (enabled) {
                    assistantNameColor = ViewDataBinding.getColorFromResource(assistantView, R.color.color_484E51);
                } else {
                    assistantNameColor = ViewDataBinding.getColorFromResource(assistantView, R.color.color_AEB2B5);
                }
                timeColor = enabled ? ViewDataBinding.getColorFromResource(this.timeView, R.color.colorBlack)
                        : ViewDataBinding.getColorFromResource(this.timeView, R.color.color_AEB2B5);
                TextView lecturerView = this.lecturerNameTv;
                lecturerNameColor = enabled ? ViewDataBinding.getColorFromResource(lecturerView, R.color.color_484E51)
                        : ViewDataBinding.getColorFromResource(lecturerView, R.color.color_AEB2B5);
                priceColor = enabled ? ViewDataBinding.getColorFromResource(this.priceView, R.color.color_D40017)
                        : ViewDataBinding.getColorFromResource(this.priceView, R.color.color_AEB2B5);
                // Worked: nameType 0 sets bit 0x4000000, so getName is read below; any other
                // value, say 2, sets 0x2000000 and getAltName is used instead.
                useName = nameType == 0;
                // these bits pick the name source below
                if (useName) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                // The price text comes from the observable in slot 2, so a new price refreshes
                // priceView without the 0x50 block re-reading the model's other fields.
                ObservableField<String> priceField = viewModel != null ? viewModel.getPrice() : null;
                updateRegistration(2, priceField);
                if (priceField != null) {
                    price = priceField.get();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                ObservableBoolean checkedObservable = viewModel != null ? viewModel.getChecked() : null;
                updateRegistration(3, checkedObservable);
                if (checkedObservable != null) {
                    checked = checkedObservable.get();
                }
            }
        }
        // the assistant flag is also needed when the price info is hidden
        if ((dirtyFlags & 0x20000L) != 0) {
            // Worked: if only the price-info flag changed, to false, the 0x52 block above did not
            // run and showAssistant would still be false. Re-reading it here keeps the price
            // layout visible when the assistant flag is true.
            ObservableBoolean assistantObservable = viewModel != null ? viewModel.getShowAssistant() : showAssistantObservable;
            updateRegistration(1, assistantObservable);
            if (assistantObservable != null) {
                showAssistant = assistantObservable.get();
            }
            if ((dirtyFlags & 0x52L) != 0) {
                dirtyFlags |= showAssistant ? 0x4000L : 0x2000L;
            }
        }
        // Only the getter chosen by the name bits is called; both names stay null when the model
        // is null or was not part of this pass.
        String name = (dirtyFlags & 0x4000000L) != 0 && viewModel != null ? viewModel.getName() : null;
        String altName = (dirtyFlags & 0x2000000L) != 0 && viewModel != null ? viewModel.getAltName() : null;
        int priceLayoutVisibility = 0;
        // The price layout is visible when either flag is true: price info true forces VISIBLE,
        // price info false with assistant true gives VISIBLE, and both false gives GONE.
        if ((dirtyFlags & 0x53L) != 0) {
            if (showPriceInfo) {
                showAssistant = true;
            }
            dirtyFlags |= showAssistant ? 0x100000L : 0x80000L;
            priceLayoutVisibility = showAssistant ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The merged name is used only by the 0x50 write below, the single place where
            // nameView is set.
            if (!useName) {
                name = altName;
            }
        } else {
            name = null;
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Both drawable arguments are the default portrait, passed to the image helper with a
            // trailing null; the teacher avatar below is loaded the same way.
            DataBindingUtil.loadImage(this.avatarView, avatar,
                    ViewDataBinding.getDrawableFromResource(this.avatarView, R.drawable.ic_portrait_default),
                    ViewDataBinding.getDrawableFromResource(this.avatarView, R.drawable.ic_portrait_default), null);
            TextViewBindingAdapter.setText(this.nameView, name);
            TextViewBindingAdapter.setText(this.timeView, time);
            this.timeView.setTextColor(timeColor);
            DataBindingUtil.loadImage(this.teacherAvatarView, teacherAvatar,
                    ViewDataBinding.getDrawableFromResource(this.teacherAvatarView, R.drawable.ic_portrait_default),
                    ViewDataBinding.getDrawableFromResource(this.teacherAvatarView, R.drawable.ic_portrait_default), null);
            TextViewBindingAdapter.setText(this.priceTv, priceNote);
            TextViewBindingAdapter.setText(this.lecturerNameTv, lecturerName);
            this.lecturerNameTv.setTextColor(lecturerNameColor);
            TextViewBindingAdapter.setText(this.assistantNameTv, assistantName);
            this.assistantNameTv.setTextColor(assistantNameColor);
            TextViewBindingAdapter.setText(this.lecturerTimeTv, lecturerTime);
            TextViewBindingAdapter.setText(this.teacherNameView, teacherName);
            this.priceView.setTextColor(priceColor);
            // A disabled model also disables the select box, on top of switching the four text
            // colours to the disabled resource.
            this.selectBox.setEnabled(enabled);
            this.labelView.setVisibility(labelVisibility);
        }
        // bit 0x40 is only set by invalidateAll: one-time setup
        if ((dirtyFlags & 0x40L) != 0) {
            this.cardLayout.setOnClickListener(mCallback1);
            this.selectBox.setOnClickListener(mCallback2);
        }
        // Each of these blocks writes only when its own slot bit, the model bit or the full-rebind
        // bit is set, so one observable change touches just its dependent views.
        if ((dirtyFlags & 0x51L) != 0) {
            this.priceLayout3.setVisibility(priceInfoVisibility);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.assistantLayout.setVisibility(assistantLayoutVisibility);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, price);
        }
        if ((dirtyFlags & 0x53L) != 0) {
            this.priceLayout.setVisibility(priceLayoutVisibility);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // The box's checked state follows only the observable in slot 3; a tap on the box
            // itself goes to the click listener through mCallback2.
            CompoundButtonBindingAdapter.setChecked(this.selectBox, checked);
        }
    }
    // Listener Stub Implementations
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the card click and 2 the select-box click, as wired in the full-rebind
        // block. Both branches do the same thing, so the listener can tell them apart only by the
        // view it receives.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                ElectiveCourseBase viewModel = this.mViewModel;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                ItemClickListener item = this.mItem;


                // With no listener set the tap is dropped; otherwise the listener receives the
                // tapped view and the model, which may be null.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    item.onItemClick(callbackArg_0, viewModel);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                ElectiveCourseBase viewModel = this.mViewModel;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                ItemClickListener item = this.mItem;


                // Same handling as the select-box branch, here for a tap anywhere on the card
                // layout.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    item.onItemClick(callbackArg_0, viewModel);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
