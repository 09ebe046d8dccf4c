/*
 * Concrete binding that shows a TextLabel's observable text in a footer TextView and forwards
 * footer clicks to an ItemClickListener together with that label. The setters store the presenter
 * or the label, OR a bit into mDirtyFlags and request a rebind. executeBindings snapshots the
 * bits, registers the label's text field in slot 0 so that later text changes set 0x1, and
 * rewrites the text. The click listener is attached on the initial pass only, and the presenter
 * and label are read when a click arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.comment.h0.input.item.TextLabel;
import app.ui.adapter.ItemClickListener;
import app.view.click.ViewClickListener;

public class ItemDetailBinding extends CommentFooterBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout rootLayout;

    // OnClickListener
    @Nullable
    public final android.view.View.OnClickListener mCallback;


    public ItemDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 views, both found by tag because sViewsWithIds is null: the root at index 0 and the
        // footer text at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, used for the label's text field.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
        );
        this.footerTextView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bits with 0x8 alone. 0x8 is in both masks used in executeBindings(), so
            // the next pass rebinds both the text and the click listener.
            mDirtyFlags = 0x8L;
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
        // Id 2 maps to the presenter and id 1 to the label, the same ids the two setters notify.
        // Other ids return false.
        if (2 == variableId) {
            setCommentModel((ItemClickListener) variable);
        } else if (1 == variableId) {
            setFooterViewModel((TextLabel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The cast is unchecked. Slot 0 only ever receives the label's
                // ObservableField<String> from executeBindings.
                return onChangeTitleField((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setCommentModel(@Nullable ItemClickListener presenter) {
        this.mCommentModel = presenter;
        synchronized (this) {
            // The presenter bit 0x2 is in no mask in executeBindings(), so changing the presenter repaints
            // nothing. onViewClicked reads the presenter at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setFooterViewModel(@Nullable TextLabel item) {
        this.mFooterViewModel = item;
        synchronized (this) {
            // 0x4 is in mask 0xd, so a new label rereads its text and moves the slot 0
            // registration to the new field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock keeps bits set during the pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        app.comment.h0.input.item.TextLabel item = this.mFooterViewModel;
        java.lang.String titleFooterItem1Value = null;
        androidx.databinding.ObservableField<java.lang.String> titleFooterItem1 = null;

        // 0xd covers a text change (0x1), a label change (0x4) and the initial pass (0x8). A null
        // label or a null text field leaves the value null, and the footer then shows no text.
        if ((dirtyFlags & 0xdL) != 0) {



                if (item != null) {
                    // read item.text
                    titleFooterItem1 = item.getText();
                }
            // Registering null drops the listener on the previous label's field.
            updateRegistration(0, titleFooterItem1);


            if (titleFooterItem1 != null) {
                // read item.text.get()
                titleFooterItem1Value = titleFooterItem1.get();
            }
        }
        // Only the initial pass carries 0x8, so the listener is attached once per invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.footerTextView.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerTextView, titleFooterItem1Value);
        }
    }

    @Override
    public final void onViewClicked(int sourceId, android.view.View view) {
        // presenter
        app.ui.adapter.ItemClickListener presenter = mCommentModel;
        // item
        app.comment.h0.input.item.TextLabel item = mFooterViewModel;
        // presenter != null
        boolean presenterJavaLangObjectNull;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // The label is read at click time, so it is null if no label has been set.
            presenter.onItemClick(view, item);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    private boolean onChangeTitleField(ObservableField<String> item1, int fieldId) {
        // Only fieldId 0, a change of the whole field, marks the text bit 0x1. Other ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
