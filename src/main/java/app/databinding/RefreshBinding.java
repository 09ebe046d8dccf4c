/*
 * Binds a layout's views to a VideoViewModel player model, a LoadingInterface item model and a
 * ClickListener, and drives an included layout_state_dark binding. Setters record a dirty bit and
 * request a rebind, and observable changes arrive through onFieldChange as bits 1 and 2.
 * executeBindings snapshots and clears the bits under the lock, recomputes only the visibilities
 * whose bits are set, then hands the models to the included binding and runs it. The show-close
 * ObservableBoolean and the page state LiveData are re-registered on each relevant pass, so a new
 * player model moves the observers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.IntentHelper;
import com.pelvavex.mini.helper.network.LoadingInterface;
import app.ui.base.ClickListener;
import com.pelvavex.mini.view.recommend.viewmodel.VideoViewModel;
import app.view.click.ViewClickListener;

import com.pelvavex.mini.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshBinding extends VideoFragmentBinding implements ViewClickListener.ClickCallback {
    @Nullable
    public static final IncludedLayouts sIncludes = new IncludedLayouts(8);
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // The dark state layout is included at binding index 3 of the root
    static {
        sIncludes.setIncludes(0, new String[]{"layout_state_dark"},
                new int[]{3}, new int[]{R.layout.layout_state_dark});
        // Slots 4 to 7 are views found only by id; slots 1 and 2 are tagged views that mapBindings
        // finds by their binding tags.
        sViewsWithIds.put(R.id.topView, 4);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.rvVideo, 6);
        sViewsWithIds.put(R.id.topRL, 7);
    }

    @Nullable
    public final LayoutStateDarkBinding layoutState;
    @Nullable
    public final View.OnClickListener mCallbackHeader;
    @Nullable
    public final View.OnClickListener mCallbackFooter;
    /**
     * Starts with every bit set until the constructor's invalidateAll writes 64. Bits: 1
     * show-close changed, 2 page state changed, 8 player model, 16 comment listener, 32 item
     * model, 64 full rebind; higher bits are written only inside executeBindings.
     */
    public long mDirtyFlags = -1;

    public RefreshBinding(@Nullable DataBindingComponent dataBindingComponent,
            @NonNull View view) {
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    public RefreshBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // There are two observed fields: id 0 is the show-close ObservableBoolean and id 1 is the
        // page state LiveData.
        super(dataBindingComponent, view, 2, (LinearLayout) objArr[1], (ImageView) objArr[2],
                (SmartRefreshLayout) objArr[5], (RelativeLayout) objArr[0],
                (RecyclerView) objArr[6], (RelativeLayout) objArr[7],
                (View) objArr[4]);
        // Clearing the tags removes the binding markers that mapBindings has already read.
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.layoutState = (LayoutStateDarkBinding) objArr[3];
        // Makes this the containing binding, so rebind requests from the included binding are
        // routed through this one.
        setContainedBinding(this.layoutState);
        this.emptyLayout.setTag(null);
        setRootTag(view);
        // Ids 1 and 2 are what onViewClicked receives; the listeners are attached only when bit 64
        // is set.
        this.mCallbackHeader = new ViewClickListener(this, 1);
        this.mCallbackFooter = new ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Ids 6, 4, 2 and 5 select the list, player, comment and item models; any other id returns
        // false so the caller knows this layout has no such variable.
        boolean z = true;
        if (6 == i) {
            setListViewModel((IntentHelper) obj);
        } else if (4 == i) {
            setPlayerViewModel((VideoViewModel) obj);
        } else if (2 == i) {
            setCommentViewModel((ClickListener) obj);
        } else if (5 != i) {
            z = false;
        } else {
            setItemViewModel((LoadingInterface) obj);
        }
        return z;
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own bit is set or if the included binding still has work.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is in every mask executeBindings tests, so the next pass recomputes all views
            // and reattaches the click listeners.
            this.mDirtyFlags = 64;
        }
        this.layoutState.invalidateAll();
        requestRebind();
    }

    @Override
    public void setListViewModel(@Nullable IntentHelper intentHelper) {
        // Stored only: no dirty bit is set, no rebind is requested, and executeBindings never
        // reads this field.
        this.listViewModel = intentHelper;
    }

    @Override
    public void setPlayerViewModel(@Nullable VideoViewModel videoListViewModel) {
        this.playerViewModel = videoListViewModel;
        synchronized (this) {
            // Bit 8 is in masks 72 to 75, so a new player model re-registers both observables and
            // refreshes all three visibilities and the included view model.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setCommentViewModel(@Nullable ClickListener clickListener) {
        this.commentViewModel = clickListener;
        synchronized (this) {
            // No mask in executeBindings contains bit 16; onViewClicked reads commentViewModel at
            // click time.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setItemViewModel(@Nullable LoadingInterface loadingInterface) {
        this.itemViewModel = loadingInterface;
        synchronized (this) {
            // Bit 32 feeds mask 96, which passes the item model to the included binding as its
            // data model.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included binding's LiveData observers follow the same
        // lifecycle.
        this.layoutState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // i is the local field id used at registration: 0 is the show-close observable, 1 is the
        // page state LiveData.
        switch (i) {
            case 0:
                return onChangeLoading((ObservableBoolean) obj, i2);
            case 1:
                return onChangeIndex((androidx.lifecycle.MutableLiveData) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeLoading(ObservableBoolean obj, int fieldId) {
        // Only a whole-object change, property id 0, marks bit 1; other property ids return false
        // and cause no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeIndex(androidx.lifecycle.MutableLiveData<Integer> obj, int fieldId) {
        // LiveData changes are reported with id 0, which sets bit 2 so only the page state branch
        // reruns.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        int rootLayoutViewShow;
        int loadingImageViewShow;
        boolean item;
        synchronized (this) {
            // Copying and zeroing under the lock means changes marked during this pass set fresh
            // bits and schedule another pass.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VideoViewModel model1 = this.playerViewModel;
        LoadingInterface list = this.itemViewModel;
        // 75 is 64|8|2|1, so a full rebind, a new player model or either observable change enters
        // this branch.
        if ((75 & flags) != 0) {
            if ((73 & flags) != 0) {
                // A missing view model or observable reads as not shown. imageView is VISIBLE
                // while shown and GONE otherwise.
                ObservableBoolean loadingObservable = model1 != null ? model1.isShowClose() : null;
                // Registering slot 0 with the current observable drops the listener on a previous
                // model's observable; null just unregisters.
                updateRegistration(0, loadingObservable);
                item = loadingObservable != null ? loadingObservable.get() : false;
                if ((73 & flags) != 0) {
                    flags |= item ? 16384 : 8192;
                }
                loadingImageViewShow = item ? 0 : 8;
                // From here item means show-close is unset; bit 512, set below when it is set,
                // gates the source check further down.
                item = !item;
                if ((73 & flags) != 0) {
                    flags |= item ? 1024 : 512;
                }
            } else {
                item = false;
                loadingImageViewShow = 0;
            }
            if ((74 & flags) != 0) {
                LiveData stateLiveData = model1 != null ? model1.getPageState() : null;
                // Slot 1 follows the current model's page state LiveData, and a null model
                // unregisters it.
                updateLiveDataRegistration(1, stateLiveData);
                // safeUnbox turns a null value into 0, so only a page state of exactly 1 hides the
                // included layout; state 1 gives GONE, while null or 2 give VISIBLE.
                int layoutStateViewShow = ViewDataBinding.safeUnbox(
                        stateLiveData != null ? (Integer) stateLiveData.getValue() : null) == 1 ? 1 : 0;
                if ((74 & flags) != 0) {
                    flags |= layoutStateViewShow != 0 ? 256 : 128;
                }
                rootLayoutViewShow = layoutStateViewShow != 0 ? 8 : 0;
            } else {
                rootLayoutViewShow = 0;
            }
        } else {
            item = false;
            loadingImageViewShow = 0;
            rootLayoutViewShow = 0;
        }
        // The source (from) is only read when not already hidden by the show-close state
        boolean isLoadMore = (512 & flags) != 0
                && (model1 != null ? model1.getFrom() : 0) == 10;
        int loadMoreViewShow;
        // rootLayout is only shown while show-close is set and the source is not 10. Source 10, or
        // show-close unset, gives GONE. Source 0 or no view model gives VISIBLE.
        if ((73 & flags) != 0) {
            // Trace: show-close set and source 10 gives isLoadMore true and GONE; show-close set
            // and source 3 gives VISIBLE; show-close unset forces isLoadMore true whatever the
            // source.
            if (item) {
                isLoadMore = true;
            }
            if ((73 & flags) != 0) {
                flags |= isLoadMore ? 4096 : 2048;
            }
            loadMoreViewShow = isLoadMore ? 8 : 0;
        } else {
            loadMoreViewShow = 0;
        }
        // The listener objects never change, so they are attached only on a full rebind.
        if ((flags & 64) != 0) {
            this.rootLayout.setOnClickListener(this.mCallbackHeader);
            this.imageView.setOnClickListener(this.mCallbackFooter);
        }
        if ((73 & flags) != 0) {
            this.rootLayout.setVisibility(loadMoreViewShow);
            this.imageView.setVisibility(loadingImageViewShow);
        }
        if ((74 & flags) != 0) {
            // The visibility goes to the included layout's root view, not to a view of this
            // layout.
            this.layoutState.getRoot().setVisibility(rootLayoutViewShow);
        }
        if ((flags & 96) != 0) {
            // Mask 96 is 64|32, so only a full rebind or a new item model reaches the included
            // data model.
            this.layoutState.setDataModel(list);
        }
        if ((72 & flags) != 0) {
            // Mask 72 is 64|8; observable changes alone do not resend the player model to the
            // included binding.
            this.layoutState.setViewModel(model1);
        }
        // Runs the included binding's pending work after its variables were set above.
        ViewDataBinding.executeBindingsOn(this.layoutState);
    }

    @Override
    public final void onViewClicked(int i, View view) {
        // Both ids forward the clicked view to commentViewModel when it is set; a null listener or
        // any other id drops the click.
        boolean z = false;
        switch (i) {
            case 1:
                ClickListener clickListener = this.commentViewModel;
                if (clickListener != null) {
                    z = true;
                }
                if (z) {
                    clickListener.onClick(view);
                    return;
                }
                return;
            case 2:
                ClickListener clickListener2 = this.commentViewModel;
                if (clickListener2 != null) {
                    z = true;
                }
                if (z) {
                    clickListener2.onClick(view);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
