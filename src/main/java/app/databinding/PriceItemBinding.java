/*
 * Binds a choice row. The choice item supplies a type, an index string and a content string, and a
 * click handler receives the item when the row root is clicked. Setters store a variable, set a
 * dirty bit and request a rebind. executeBindings later snapshots and clears the bits. When the
 * item changed or the pass is the first, it reads the item again and pushes its values through
 * TextBindingKt and the text adapter. No view is listed by id, so the three-slot mapped array
 * holds only the root and the two bound text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.exercise.list.ChoiceItem;
import app.ui.adapter.ItemClickListener;
import app.ui.binding.TextBindingKt;
import app.view.click.ViewClickListener;

public class PriceItemBinding extends ChoiceItemBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 2:
                setItemViewModel((ItemClickListener) variable);
                break;
            case 1:
                setChoiceModel((ChoiceItem) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    public PriceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two text views at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    }

    public PriceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: neither the variables nor anything inside them is observed, so
        // changes within the item show only after a setter or invalidateAll.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ViewClickListener(this,1);
        // Runs last so that the first pass, with flag 0x4, finds the listener already built and
        // attaches it to the root.
        invalidateAll();
    }

    /**
     * Sets the variable value to {@code itemViewModel}.
     *
     * @param itemViewModel the new value
     */
    @Override
    public void setItemViewModel(@Nullable ItemClickListener itemViewModel) {
        this.itemViewModel = itemViewModel;
        synchronized(this) {
            // Bit 0x1 lies outside both masks in executeBindings; the handler is read only when a
            // click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Sets the variable value to {@code choiceModel}.
     *
     * @param choiceModel the new value
     */
    @Override
    public void setChoiceModel(@Nullable ChoiceItem choiceModel) {
        this.choiceModel = choiceModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass reads the item again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable was registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChoiceItem choiceModelObj = choiceModel;
        int choiceModelType = 0;
        java.lang.String choiceModelIndex = null;
        java.lang.String choiceModelContent = null;

        // 0x6 covers a new choice item (0x2) or the first pass (0x4). Flags 0x1 alone, from a new
        // handler, skip both the reads and the view updates.
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null item, the type stays 0 and both strings stay null, and these
                // defaults are still applied below.
                if (choiceModelObj != null) {
                    // read choiceModel.type
                    choiceModelType = choiceModelObj.getType();
                    // read choiceModel.index
                    choiceModelIndex = choiceModelObj.getIndex();
                    // read choiceModel.content
                    choiceModelContent = choiceModelObj.getContent();
                }
        }
        // Only the first pass after invalidateAll sets the root listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingKt.setRichText(this.titleText, choiceModelIndex);
            TextViewBindingAdapter.setText(this.valueText, choiceModelContent);
            // setChoiceColor receives both the type and the whole item, which may be null.
            TextBindingKt.setChoiceColor(this.valueText, choiceModelType, choiceModelObj);
        }
    }

    // callback impls
    @Override
    public final void onViewClicked(int index, View _view) {
        // There is a single callback, so the index is ignored. A null handler drops the click,
        // while a null item is passed on.
        ItemClickListener itemViewModelObj = itemViewModel;
        ChoiceItem choiceModelObj = choiceModel;
        boolean itemViewModelJavaLangObjectNull = false;



        // itemViewModel != null
        itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
        if (itemViewModelJavaLangObjectNull) {


            itemViewModelObj.onItemClick(_view, choiceModelObj);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags, so the next pass rereads the item and attaches the listener
            // again.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): choiceModel
        flag 2 (0x4L): null
    flag mapping end*/
}
