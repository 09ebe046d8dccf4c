/*
 * Binds one answer row. It shows a title from the item's label and shows a result view only for
 * one answer-history value, and a root click hands the item to a presenter. The setters store the
 * item or the presenter, set a dirty bit under the instance lock and request a rebind.
 * executeBindings later copies and clears those bits, then updates only the views the bits cover.
 * Bit 0x1 marks the item, 0x2 the presenter and 0x4 a full refresh, which also installs the click
 * listener.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.TextBindingKt;


/**
 * Implements ClickCallback so the constructor can pass this binding as the callback of the root's
 * ViewClickListener.
 */
public class AnswerItemBinding extends ReportItemBinding implements app.view.click.ViewClickListener.ClickCallback {


    /**
     * Both are null, so mapBindings maps no included layouts and no extra views by id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView resultView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback12;

    /**
     * Maps three views from the inflated root: index 0 is the root layout, 1 is the title handed
     * to the parent binding and 2 is the result view.
     */
    public AnswerItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AnswerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the view was located by, so the tag is free again once the view is found.
        this.rootLayout.setTag(null);
        this.resultView = (android.widget.TextView) bindings[2];
        this.resultView.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag stores this binding on the root so later lookups from that view return it.
        setRootTag(root);
        // listeners
        mCallback12 = new app.view.click.ViewClickListener(this, 1);
        // The field initializer set every bit before this body ran. invalidateAll narrows them to
        // 0x4, which still counts as a full refresh because the masks 0x5 and 0x4 in
        // executeBindings both contain it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, because 0x4 alone already reaches every block in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 from the presenter, even though no view
            // block reads that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 2 match the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false so the caller knows the variable was not taken, and a value of the wrong
        // type fails the cast.
        if (1 == variableId) {
            setViewModel((app.exercise.list.AnswerItem) variable);
        } else if (2 == variableId) {
            setPresenter((app.ui.adapter.ItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.exercise.list.AnswerItem ViewModel) {
        // The field is stored before the bit is set, so a rebind that sees 0x1 also sees the new
        // item.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable app.ui.adapter.ItemClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent gets a local field count of 0, so no observable is ever registered and there
        // is no change to record.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a setter that runs during this pass sets fresh bits
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelAnswerHistoryIsTrue = 0;
        app.exercise.list.AnswerItem viewModel = this.mViewModel;
        java.lang.String viewModelLabel = null;
        com.pelvavex.mini.model.data.AnswerHistory viewModelAnswerHistory = null;
        int viewModelAnswerHistoryIsTrue1 = 0;
        boolean viewModelAnswerHistoryIsTrue0 = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item or a null history leaves isTrue at 0, and 0 == -1 is false, so the
                // result view is GONE. Only isTrue() returning -1 makes it VISIBLE.
                if (viewModel != null) {
                    // read viewModel.answerHistory
                    viewModelAnswerHistory = viewModel.getAnswerHistory();
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                }


                if (viewModelAnswerHistory != null) {
                    // read viewModel.answerHistory.isTrue()
                    viewModelAnswerHistoryIsTrue1 = viewModelAnswerHistory.isTrue();
                }


                // read (viewModel.answerHistory.isTrue()) == (-1)
                viewModelAnswerHistoryIsTrue0 = (viewModelAnswerHistoryIsTrue1) == (-1);
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelAnswerHistoryIsTrue0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (viewModel.answerHistory.isTrue()) == (-1) ? View.VISIBLE : View.GONE
                viewModelAnswerHistoryIsTrue = ((viewModelAnswerHistoryIsTrue0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.resultView.setVisibility(viewModelAnswerHistoryIsTrue);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelLabel);
            // setReportColor receives the whole item, which may be null, rather than just the
            // label.
            TextBindingKt.setReportColor(this.tvTitle, viewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener never changes, so it is set only on a full refresh; each click reads
            // the current presenter and item.
            this.rootLayout.setOnClickListener(mCallback12);
        }
    }
    @Override
    public final void onViewClicked(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // viewModel
        app.exercise.list.AnswerItem viewModel = null;
        // presenter
        app.ui.adapter.ItemClickListener presenter = this.mPresenter;
        // viewModel
        viewModel = this.mViewModel;


        // A null presenter makes the click do nothing, while a null item is still passed on to a
        // non-null presenter.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onItemClick(callbackArg_0, viewModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
