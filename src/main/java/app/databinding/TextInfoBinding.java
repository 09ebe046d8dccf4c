/*
 * Binds one day header row from a DayInfo. The day name goes into infoText, the date text into the
 * title view and the name into the subtitle, which is hidden when the name is empty. setViewModel
 * stores the value, sets bit 1 and requests a rebind, and invalidateAll sets bit 2.
 * executeBindings clears the bits and redraws all four views when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.live.model2.DayInfo;

public class TextInfoBinding extends ItemLiveTitleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ids are mapped, so all four slots come from tags in the layout: the root at 0, the
     * subtitle at 1, the title at 2 and infoText at 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView infoText;
    // 标记位 用来保存改变数据类型
    public long mDirtyFlags = -1L;

    public TextInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }


    public TextInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the title from slot 2 and the subtitle from slot 1, the reverse of
        // their slot order.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.infoText = (TextView) bindings[3];
        this.infoText.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the DayInfo; other ids return false.
        if (1 == variableId) {
            this.setViewModel((DayInfo) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int index) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable DayInfo viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 falls inside mask 3 in executeBindings, so a new DayInfo refreshes every text
            // on the next pass.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        DayInfo viewModel = this.mViewModel;
        String viewModelTagText = null;
        String viewModelDateText = null;
        String dayName = null;
        int viewModelTagTextEmptyViewModelTagTextVISIBLEViewModelTagTextGONE = 0;
        // Mask 3 joins a new view model (1) and a full invalidation (2).
        if ((dirtyFlags & 3L) != 0L) {
            if (viewModel != null) {
                viewModelDateText = viewModel.getDateText();
                viewModelTagText = viewModel.getName();
                dayName = viewModel.getDayName();
            }

            boolean viewModelTagTextEmpty = false;
            // A null name counts as not empty, so the subtitle stays visible with no text; only an
            // empty string hides it.
            if (viewModelTagText != null) {
                viewModelTagTextEmpty = viewModelTagText.isEmpty();
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (viewModelTagTextEmpty) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // Visibility starts at 0, which is View.VISIBLE, and becomes GONE only for an empty
            // name. Example: a name of "" hides the subtitle, while "Live" shows it.
            if (viewModelTagTextEmpty) {
                viewModelTagTextEmptyViewModelTagTextVISIBLEViewModelTagTextGONE = View.GONE;
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            // With a null view model all three texts are cleared and the subtitle stays visible.
            TextViewBindingAdapter.setText(this.infoText, dayName);
            TextViewBindingAdapter.setText(this.titleView, viewModelDateText);
            TextViewBindingAdapter.setText(this.subtitleView, viewModelTagText);
            this.subtitleView.setVisibility(viewModelTagTextEmptyViewModelTagTextVISIBLEViewModelTagTextGONE);
        }

    }
}
