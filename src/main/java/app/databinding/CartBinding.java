/*
 * Keeps a list screen's views in step with a DownloadCompleteViewModel and a LoadingInterface: a
 * select-all container, an action button, a title view and an included state layout. Setters and
 * observer callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, re-reads just the affected model values, re-registers observers for
 * them and pushes the results to the views. Bits 0x1 to 0x10 mark the five observed values, 0x20
 * the model, 0x40 the listener and 0x80 a full refresh. The included layoutState is invalidated,
 * given the lifecycle owner and executed together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.helper.network.LoadingInterface;
import app.download.item.DownloadCompleteViewModel;
import app.download.item.DownloadedItemWrapper;

import com.pelvavex.mini.R;

@SuppressWarnings("unchecked")
public class CartBinding extends DownloadedFragmentBinding  {

    /**
     * Describes one include: the layout_state layout sits under the view in slot 0 (the root), and
     * its binding is stored in slot 4 of the seven-slot bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_state"},
            new int[] {4},
            new int[] { R.layout.layout_state});
        // Views that have ids but no binding expressions. Each id maps to the array slot where
        // mapBindings stores the view, so shadow lands in slot 5 and recyclerView in slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadow, 5);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.recyclerView, 6);
    }
    /**
     * Starts with every bit set. The constructor's call to invalidateAll then replaces it with
     * 0x80 alone.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout container3;
    /**
     * Binding of the included layout_state. It receives the listener, the model, a color and the
     * lifecycle owner from this binding.
     */
    @Nullable
    public final StateLayoutBinding layoutState;

    public CartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a seven-slot array using sIncludes and
        // sViewsWithIds. The other constructor casts by that slot order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches the observer slots 0 to 4 used in executeBindings.
        // The inherited view fields take slots 1 (container), 3 (button), 6 (recyclerView), 2
        // (titleView) and 5 (shadow).
        super(bindingComponent, root, 5
            , (RelativeLayout) bindings[1]
            , (Button) bindings[3]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[2]
            , (View) bindings[5]
            );
        // Once the views have been mapped, their binding tags are cleared.
        this.container.setTag(null);
        this.button.setTag(null);
        this.container3 = (RelativeLayout) bindings[0];
        this.container3.setTag(null);
        this.layoutState = (StateLayoutBinding) bindings[4];
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.layoutState);
        this.titleView.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass, with bit 0x80 so that every view update runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone makes every mask tested in
                // executeBindings match.
                mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated too, so a full refresh also redraws the state
        // layout.
        this.layoutState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the same lock the setters use. The included binding is
            // then asked as well, so pending work in either one counts.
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
        // Only ids 4 and 5 are accepted. Any other id returns false, so the caller can tell that
        // the variable does not belong to this layout.
        boolean variableSet = true;
        if (4 == variableId) {
            setDownloadInfo((DownloadCompleteViewModel) variable);
        }
        else if (5 == variableId) {
            setListener((LoadingInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDownloadInfo(@Nullable DownloadCompleteViewModel DownloadInfo) {
        // The field is written before the bit is set, so the next pass reads the new model. Bit
        // 0x20 is in every model-derived mask (0xa1, 0xa2, 0xa4, 0xa8, 0xb0), so all those values
        // are re-read.
        this.mDownloadInfo = DownloadInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding that variable 4 changed. requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable LoadingInterface Listener) {
        // Bit 0x40 only matches the 0xc0 test in executeBindings, so a new listener reaches the
        // state layout without any model value being re-read.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData registrations observe through the lifecycle owner, so the same owner is
        // forwarded to the included binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutState.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 selectedAll, 1 hasSelected, 2 list, 3 selectEnable, 4 pageState. An
        // unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAllSelected((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelEditable((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelItems((ObservableArrayList<DownloadedItemWrapper>) object, fieldId);
            case 3 :
                return onChangeViewModelChecked((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelTotal((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAllSelected(ObservableBoolean ViewModelAllSelected, int fieldId) {
        // fieldId 0 means the whole observable changed. Only then is the bit set and true returned
        // so that a rebind follows; other field ids are ignored.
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
    private boolean onChangeViewModelEditable(ObservableBoolean ViewModelEditable, int fieldId) {
        // Local field 1 holds the hasSelected observable, and bit 0x2 drives the title text.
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
    private boolean onChangeViewModelItems(ObservableArrayList<DownloadedItemWrapper> ViewModelItems, int fieldId) {
        // Local field 2 holds the item list, and bit 0x4 refreshes titleView's enabled state from
        // the list size.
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
    private boolean onChangeViewModelChecked(ObservableBoolean ViewModelChecked, int fieldId) {
        // Local field 3 holds selectEnable, and bit 0x8 refreshes the button's enabled state.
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
    private boolean onChangeViewModelTotal(androidx.lifecycle.MutableLiveData<Integer> ViewModelTotal, int fieldId) {
        // Local field 4 is the pageState LiveData, and bit 0x10 recomputes the state layout's
        // visibility.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and zeroed under the lock. A change that arrives mid-pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so the whole pass uses one model and one
        // listener.
        DownloadCompleteViewModel downloadInfo = this.mDownloadInfo;
        LoadingInterface listener = this.mListener;
        int containerVisibility;
        String selectAllText;
        boolean hasItems;
        boolean selectEnable;
        int layoutStateVisibility;

        // 0xbf covers every tracked bit except the listener's 0x40, so a pass caused only by a new
        // listener skips all model reads. Example: dirty 0x40 gives 0x40 & 0xbf = 0.
        if ((dirtyFlags & 0xbfL) != 0) {
            // 0xa1 combines the full-refresh, model and selectedAll bits, so selectedAll is
            // re-read when any of them changed.
            long selectedAllFlags = dirtyFlags & 0xa1L;
            if (selectedAllFlags != 0) {
                ObservableBoolean downloadInfoSelectedAll;
                if (downloadInfo != null) {
                    // read downloadInfo.selectedAll
                    downloadInfoSelectedAll = downloadInfo.isSelectedAll();
                } else {
                    downloadInfoSelectedAll = null;
                }
                // Registering on each read moves the observer from the old observable to the
                // current one. A null model passes null, which drops the observation.
                updateRegistration(0, downloadInfoSelectedAll);
                boolean selectedAllValue;
                if (downloadInfoSelectedAll != null) {
                    selectedAllValue = downloadInfoSelectedAll.get();
                } else {
                    selectedAllValue = false;
                }
                if (selectedAllFlags != 0) {
                    // Bits 0x1000 and 0x2000 record which branch was taken. Nothing later in this
                    // pass tests them.
                    dirtyFlags |= selectedAllValue ? 0x2000L : 0x1000L;
                }
                // A true selectedAll shows the container. False, or a missing observable, hides it
                // with GONE.
                containerVisibility = selectedAllValue ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                // This default is never applied, because the same mask guards the setVisibility
                // call below.
                containerVisibility = 0;
            }
            // Stays true unless pageState is read and differs from 1.
            boolean pageStateIsOne = true;
            long hasSelectedFlags = dirtyFlags & 0xa2L;
            if (hasSelectedFlags != 0) {
                ObservableBoolean downloadInfoHasSelected;
                if (downloadInfo != null) {
                    // read downloadInfo.hasSelected
                    downloadInfoHasSelected = downloadInfo.getHasSelected();
                } else {
                    downloadInfoHasSelected = null;
                }
                updateRegistration(1, downloadInfoHasSelected);
                boolean hasSelectedValue;
                if (downloadInfoHasSelected != null) {
                    hasSelectedValue = downloadInfoHasSelected.get();
                } else {
                    hasSelectedValue = false;
                }
                if (hasSelectedFlags != 0) {
                    dirtyFlags |= hasSelectedValue ? 0x800L : 0x400L;
                }
                // Picks between the two label strings. With no model the value is false, which
                // gives the second label.
                selectAllText = hasSelectedValue ? "取消全选" : "全选";
            } else {
                selectAllText = null;
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                ObservableArrayList<DownloadedItemWrapper> downloadInfoList;
                if (downloadInfo != null) {
                    // read downloadInfo.list
                    downloadInfoList = downloadInfo.getList();
                } else {
                    downloadInfoList = null;
                }
                updateRegistration(2, downloadInfoList);
                // A null list counts as size 0. Example: three items give true, while an empty or
                // missing list gives false and disables titleView.
                hasItems = (downloadInfoList != null ? downloadInfoList.size() : 0) > 0;
            } else {
                hasItems = false;
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                ObservableBoolean downloadInfoSelectEnable;
                if (downloadInfo != null) {
                    // read downloadInfo.selectEnable
                    downloadInfoSelectEnable = downloadInfo.getSelectEnable();
                } else {
                    downloadInfoSelectEnable = null;
                }
                updateRegistration(3, downloadInfoSelectEnable);
                if (downloadInfoSelectEnable != null) {
                    selectEnable = downloadInfoSelectEnable.get();
                } else {
                    // Without a model or observable the button ends up disabled.
                    selectEnable = false;
                }
            } else {
                selectEnable = false;
            }
            long pageStateFlags = dirtyFlags & 0xb0L;
            if (pageStateFlags != 0) {
                LiveData downloadInfoPageState;
                if (downloadInfo != null) {
                    // read downloadInfo.pageState
                    downloadInfoPageState = downloadInfo.getPageState();
                } else {
                    downloadInfoPageState = null;
                }
                // Observes the LiveData through the lifecycle owner instead of through a property
                // callback.
                updateLiveDataRegistration(4, downloadInfoPageState);
                // safeUnbox turns a null value into 0, so a missing model or unset page state
                // counts as not 1.
                if (ViewDataBinding.safeUnbox(downloadInfoPageState != null ? (Integer) downloadInfoPageState.getValue() : null) != 1) {
                    pageStateIsOne = false;
                }
                if (pageStateFlags != 0) {
                    dirtyFlags |= pageStateIsOne ? 0x200L : 0x100L;
                }
                // Example: pageState 1 hides the state layout; 0, -1 or no value shows it.
                layoutStateVisibility = pageStateIsOne ? android.view.View.GONE : android.view.View.VISIBLE;
            } else {
                layoutStateVisibility = 0;
            }
        } else {
            // These defaults are never applied, since every view update below that would use them
            // is guarded by a mask that is also zero here.
            selectAllText = null;
            containerVisibility = 0;
            layoutStateVisibility = 0;
            hasItems = false;
            selectEnable = false;
        }
        // Non-zero for a new listener (0x40) or a full refresh (0x80).
        long listenerFlags = dirtyFlags & 0xc0L;
        if ((dirtyFlags & 0xa1L) != 0) {
            this.container.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            this.button.setEnabled(selectEnable);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            this.layoutState.getRoot().setVisibility(layoutStateVisibility);
        }
        if (listenerFlags != 0) {
            this.layoutState.setPageViewModel(listener);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Runs only on a full refresh, so the state layout gets the colorWhite resource color
            // once per invalidateAll rather than on every model change.
            this.layoutState.setStateCode(Integer.valueOf(ViewDataBinding.getColorFromResource(getRoot(), R.color.colorWhite)));
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // The state layout receives the model reference itself whenever the model is replaced
            // or everything is refreshed.
            this.layoutState.setLoadingViewModel(downloadInfo);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // Enabled only when the list has at least one item.
            this.titleView.setEnabled(hasItems);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, selectAllText);
        }
        // The included binding runs after this binding's views are set, within the same pass.
        executeBindingsOn(layoutState);
    }
}
