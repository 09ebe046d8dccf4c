/*
 * Drives an exercise screen header of two images, two titles and a view pager, plus an included
 * state layout. Setters and observed fields set bits in dirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock, re-reads the exercise presenter's top
 * index text and page state, and applies title text, visibility and the included binding's models
 * for the bits that changed. Clicks on the two images return through onViewClicked with ids 1 and
 * 2. The included state binding shares this binding's lifecycle owner, invalidation and flush.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import app.exercise.list.ExerciseViewModel;
import app.ui.base.ClickListener;
import com.pelvavex.mini.helper.network.LoadingInterface;
import app.view.click.ViewClickListener;

public class ViewPagerBinding extends ExerciseActivityBinding implements ViewClickListener.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Bits: 0x1 top index text, 0x2 page state, 0x4 exercise presenter, 0x8 exam presenter, 0x10
     * loading presenter, 0x20 full rebind. The field is guarded by synchronized (this).
     */
    public long dirtyFlags;
    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final StateLayoutBinding layoutState;
    /**
     * Both listeners are created once in the constructor. Each calls back with its own id: 1 for
     * the left image and 2 for the right.
     */
    @Nullable
    public final View.OnClickListener firstClickListener;
    @Nullable
    public final View.OnClickListener secondClickListener;

    public ViewPagerBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings fills nine slots. The top bar, line and pager at 6, 7 and 8 come from the id
        // table, and the included state binding at 5 comes from the include table. The rest are
        // tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, ViewPagerBinding.includedLayouts, ViewPagerBinding.viewsWithIds));
    }

    public ViewPagerBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Two local observable slots are reserved: 0 for the top index ObservableField and 1 for
        // the page state LiveData, matching onFieldChange.
        super(bindingComponent, root, 2, (ImageView)bindings[1], (ImageView)bindings[4], (View)bindings[7], (RelativeLayout)bindings[6], (TextView)bindings[3], (TextView)bindings[2], (ViewPager)bindings[8]);
        this.dirtyFlags = -1L;
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.layoutState = (StateLayoutBinding)bindings[5];
        this.setContainedBinding(this.layoutState);
        this.leftTitle.setTag(null);
        this.rightTitle.setTag(null);
        this.setRootTag(root);
        // The listeners are created before invalidateAll, so they exist when the full rebind
        // attaches them.
        this.firstClickListener = new ViewClickListener(this, 1);
        this.secondClickListener = new ViewClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Ids 4, 2 and 5 route to the exercise, exam and loading presenters. Any other id returns
        // false.
        if (4 == variableId) {
            this.setExercisePresenter((ExerciseViewModel)variable);
        }
        else if (2 == variableId) {
            this.setExamPresenter((ClickListener)variable);
        }
        else {
            if (5 != variableId) {
                return false;
            }
            this.setPresenter((LoadingInterface)variable);
        }
        return true;
    }

    @Override
    public void setExercisePresenter(@Nullable final ExerciseViewModel exercisePresenter) {
        this.exercisePresenter = exercisePresenter;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setExamPresenter(@Nullable final ClickListener examPresenter) {
        // Bit 0x8 appears in no mask of executeBindings. The click callbacks read this field at
        // click time, so a new exam presenter needs no view update.
        this.examPresenter = examPresenter;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable final LoadingInterface presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 0x10 only gates setPageViewModel on the included layout.
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (this.layoutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone satisfies every mask in executeBindings, so assigning it forces a full
            // pass.
            this.dirtyFlags = 32L;
        }
        this.layoutState.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding follows the same owner for its LiveData observation.
        this.layoutState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot numbers match the updateRegistration calls. A true result asks the base class for a
        // rebind.
        switch (localFieldId) {
            case 0: {
                return this.onTitleChanged((ObservableField<String>)object, fieldId);
            }
            case 1: {
                return this.onCountChanged((androidx.lifecycle.MutableLiveData<Integer>)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onTitleChanged(final ObservableField<String> observableField, final int fieldId) {
        // Only field id 0 marks the bit. Other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onCountChanged(final androidx.lifecycle.MutableLiveData<Integer> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Copying and clearing together means changes made during the pass set fresh bits for a
        // later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ExerciseViewModel exercisePresenter = this.exercisePresenter;
        final LoadingInterface presenter = this.presenter;
        // Visibility of the title views and of the included state layout
        int contentVisibility = 0;
        String info2 = null;
        int stateVisibility = 0;
        // For example, after setExercisePresenter only 0x4 is set. Both 0x4 & 0x25 and 0x4 & 0x26
        // are nonzero, so the top index and page state are looked up on the new presenter and both
        // observers move to it.
        if ((dirtyFlags & 0x27L) != 0L) {
            if ((dirtyFlags & 0x25L) != 0x0L) {
                ObservableField<String> topIndex = null;
                if (exercisePresenter != null) {
                    topIndex = exercisePresenter.getTopIndex();
                }
                // A null topIndex drops the slot 0 registration and leaves the title text null.
                this.updateRegistration(0, topIndex);
                if (topIndex != null) {
                    info2 = topIndex.get();
                }
                else {
                    info2 = null;
                }
            }
            if ((dirtyFlags & 0x26L) != 0x0L) {
                LiveData<Integer> pageState = null;
                if (exercisePresenter != null) {
                    pageState = exercisePresenter.getPageState();
                }
                this.updateLiveDataRegistration(1, pageState);
                final Integer stateValue = (pageState != null) ? ((Integer)pageState.getValue()) : null;
                // safeUnbox maps a null state to 0. For example, code 1 gives contentVisibility 0
                // (VISIBLE) and stateVisibility 8 (GONE), while code 0 or 2 gives the reverse.
                final int code = ViewDataBinding.safeUnbox(stateValue);
                final boolean loading = code == 1;
                if ((dirtyFlags & 0x26L) != 0x0L) {
                    dirtyFlags |= (loading ? 128L : 64L);
                    dirtyFlags |= (loading ? 512L : 256L);
                }
                contentVisibility = (loading ? 0 : 8);
                stateVisibility = (loading ? 8 : 0);
            }
        }
        // Click listeners are attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0x0L) {
            this.leftImage.setOnClickListener(this.firstClickListener);
            this.rightImage.setOnClickListener(this.secondClickListener);
        }
        // The left image is outside this switch. Only the right image and both titles follow
        // contentVisibility, while the state layout gets the opposite.
        if ((dirtyFlags & 0x26L) != 0x0L) {
            this.rightImage.setVisibility(contentVisibility);
            this.layoutState.getRoot().setVisibility(stateVisibility);
            this.leftTitle.setVisibility(contentVisibility);
            this.rightTitle.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0x0L) {
            // Mask 0x30 fires when the loading presenter changes or on a full rebind.
            this.layoutState.setPageViewModel(presenter);
        }
        if ((dirtyFlags & 0x24L) != 0x0L) {
            this.layoutState.setLoadingViewModel(exercisePresenter);
        }
        if ((dirtyFlags & 0x25L) != 0x0L) {
            // Only the left title receives text, namely the top index value, which may be null.
            TextViewBindingAdapter.setText(this.leftTitle, info2);
        }
        // Runs the included binding's pending work now, so it matches this pass.
        ViewDataBinding.executeBindingsOn(this.layoutState);
    }

    static {
        // Nine slots in all. The state layout is included directly in the root at slot 0, and its
        // binding is stored at slot 5.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        (viewsWithIds = new SparseIntArray()).put(com.pelvavex.mini.R.id.topRL, 6);
        ViewPagerBinding.viewsWithIds.put(com.pelvavex.mini.R.id.topLine, 7);
        ViewPagerBinding.viewsWithIds.put(com.pelvavex.mini.R.id.viewpager, 8);
        ViewPagerBinding.includedLayouts.setIncludes(0, new String[] { "layout_state" }, new int[] { 5 }, new int[] { com.pelvavex.mini.R.layout.layout_state });
    }

    @Override
    public final void onViewClicked(final int i, final View view) {
        // Both ids pass the clicked view to the same exam presenter. While that presenter is null,
        // a click does nothing.
        switch (i) {
            case 1: {
                final ClickListener examPresenter = this.examPresenter;
                if (examPresenter != null) {
                    examPresenter.onClick(view);
                }
                break;
            }
            case 2: {
                final ClickListener examPresenter2 = this.examPresenter;
                if (examPresenter2 != null) {
                    examPresenter2.onClick(view);
                }
                break;
            }
        }
    }

}
