/*
 * Binds a course-detail layout to three variables through the androidx data-binding runtime: a
 * ColumnViewModel, a ClickListener and a LoadingInterface. The constructor takes the views and two
 * included bindings from the array that mapBindings fills, then invalidateAll marks everything
 * dirty and requests a rebind. The setters and the onChange handlers each OR one bit into
 * mDirtyFlags while holding the object's lock. executeBindings later takes and clears those bits
 * and pushes only the affected values into views and into the toolbar and state sub-bindings.
 * Clicks on the action button and the right icon come back through onViewClicked with source ids 1
 * and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pelvavex.mini.model.data.Project;
import com.pelvavex.mini.view.widget.ScaleScrollView;
import com.pelvavex.mini.view.widget.ViewPagerNoScroll;

import com.pelvavex.mini.helper.network.LoadingInterface;
import app.ui.base.ClickListener;
import app.chapter.viewmodel.ColumnViewModel;
import app.view.click.ViewClickListener;
import app.databinding2.DataBindingUtil;

public class CourseDetailActivityBinding extends ColumnFragmentBinding implements ViewClickListener.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x100, and it
     * is read or changed only inside synchronized (this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final LinearLayout statusContainer;
    @Nullable
    public final StateLayoutBinding layoutState;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;

    static {
        // The header include inside slot 1 (topLayout) fills slot 8 and becomes the toolbarInclude
        // handed to the superclass.
        sIncludes.setIncludes(1,
                new String[]{"view_header"},
                new int[]{8},
                new int[]{com.pelvavex.mini.R.layout.view_header}
        );
        // The state include inside slot 4 (statusContainer) fills slot 9 and becomes layoutState.
        sIncludes.setIncludes(4,
                new String[]{"layout_state"},
                new int[]{9},
                new int[]{com.pelvavex.mini.R.layout.layout_state}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sdk.cp.R.id.scrollView, 10);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.viewPager, 11);
        sViewsWithIds.put(com.pelvavex.mini.R.id.radioGp, 12);
        sViewsWithIds.put(com.pelvavex.mini.R.id.rb_course, 13);
        sViewsWithIds.put(com.pelvavex.mini.R.id.rb_miniClass, 14);
        sViewsWithIds.put(com.pelvavex.mini.R.id.topRL, 15);
    }

    public CourseDetailActivityBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings walks the view tree once and returns 16 entries indexed as in the static
        // tables; the second constructor only casts them.
        this(component, root, mapBindings(component, root, 16, sIncludes, sViewsWithIds));
    }

    public CourseDetailActivityBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching slots 0 through 4 handled in
        // onFieldChange.
        super(component, root, 5
                , (Button) bindings[6]
                , (ViewHeaderBinding) bindings[8]
                , (ImageView) bindings[2]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[5]
                , (RadioGroup) bindings[12]
                , (RadioButton) bindings[13]
                , (RadioButton) bindings[14]
                , (ScaleScrollView) bindings[10]
                , (RelativeLayout) bindings[15]
                , (ViewPagerNoScroll) bindings[11]
        );
        // Bound views carried tags that mapBindings used to place them in the array; the tags are
        // cleared once the views are found.
        this.actionButton.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.topLayout = (RelativeLayout) bindings[1];
        this.topLayout.setTag(null);
        this.statusContainer = (LinearLayout) bindings[4];
        this.statusContainer.setTag(null);
        this.layoutState = (StateLayoutBinding) bindings[9];
        // Marks layoutState as contained in this binding so its rebinds are driven from here.
        this.setContainedBinding(this.layoutState);
        this.tabContainer.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback2 = new ViewClickListener(this, 2);
        // The number given to each listener is the source id onViewClicked switches on: 1 for the
        // action button and 2 for the right icon, as attached in executeBindings.
        mCallback1 = new ViewClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings writes every value and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough, because every mask tested in executeBindings
            // contains 0x100, so this bit alone makes each block run.
            mDirtyFlags = 0x100L;
        }
        // The included bindings keep their own dirty state, so they are invalidated as well before
        // one rebind is requested.
        toolbarInclude.invalidateAll();
        layoutState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work here or in either included binding counts; the lock guards only this
        // object's own flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (layoutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 4, 2 and 5 select the three variables; any other id returns false so the caller
        // knows this layout has no such variable.
        boolean variableSet = true;
        if (4 == variableId) {
            setFragmentViewModel((ColumnViewModel) variable);
        }
        else if (2 == variableId) {
            setUserViewModel((ClickListener) variable);
        }
        else if (5 == variableId) {
            setPresenter((LoadingInterface) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragmentViewModel(@Nullable ColumnViewModel FragmentViewModel) {
        // Each setter stores the value, sets its own dirty bit, notifies observers under the same
        // id setVariable uses, and schedules a rebind; views change only when executeBindings
        // runs.
        this.fragmentViewModel = FragmentViewModel;
        synchronized (this) {
            // 0x20 lies inside the 0x13e mask, so a new view model also recomputes the follow
            // text, the project, tab visibility and page state.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setUserViewModel(@Nullable ClickListener ClickHandler) {
        this.userViewModel = ClickHandler;
        synchronized (this) {
            // 0x40 only resends the handler to the toolbar include; onViewClicked reads
            // userViewModel directly, so clicks use the new handler even before the rebind.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable LoadingInterface Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // 0x80 leads only to layoutState.setPageViewModel in executeBindings.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner so their LiveData observations are active too.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
        this.layoutState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration, with
        // slot 0 treated as the header include; returning true lets the runtime schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewHeader((ViewHeaderBinding) object, fieldId);
            case 1:
                return onChangeFollowed((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeProject((ObservableField<Project>) object, fieldId);
            case 3:
                return onChangeTabsVisible((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeLiveData((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewHeader(ViewHeaderBinding ViewHeader, int fieldId) {
        // Only fieldId 0, a change to the observed object as a whole, sets a dirty bit; any other
        // field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFollowed(ObservableBoolean Followed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 recomputes only the action button's label.
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProject(ObservableField<Project> Project, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x4 reloads the left icon image and the title text.
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveData(androidx.lifecycle.MutableLiveData<Integer> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x10 recomputes only the visibility of the status area.
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTabsVisible(ObservableBoolean TabsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x8 recomputes only the tab container's visibility.
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    // Dirty bits: 0x1 header, 0x2 followed, 0x4 project, 0x8 tabs visible, 0x10 page state,
    // 0x20 fragmentViewModel, 0x40 clickHandler, 0x80 presenter, 0x100 full rebind.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The variables are read once into locals so the whole pass works from one consistent set
        // even if a setter runs meanwhile.
        ColumnViewModel fragmentViewModel = this.fragmentViewModel;
        ClickListener clickHandler = this.userViewModel;
        LoadingInterface presenter = this.presenter;
        int visibleValue = 0;
        String followText;
        String projectName;
        String projectGroundImg;
        int tabsVisibility;
        int stateVisibility;
        // 0x13e covers bits 0x2 through 0x20 plus the full-rebind bit; if none is set, no
        // observable is re-read. A header-only change (0x1) falls outside this mask.
        if ((0x13eL & dirtyFlags) != 0L) {
            // Starts as 1 and is cleared to 0 below when the page state is not exactly 1.
            int pageStateIsOne = 1;
            long followedDirty = dirtyFlags & 0x122L;
            if (followedDirty != 0L) {
                ObservableBoolean followed;
                if (fragmentViewModel != null) {
                    followed = fragmentViewModel.getFollowed();
                } else {
                    followed = null;
                }
                // Registering on each pass moves the listener to whatever ObservableBoolean the
                // current view model returns, and drops it when that is null.
                updateRegistration(1, followed);
                boolean isFollowed;
                if (followed != null) {
                    isFollowed = followed.get();
                } else {
                    // A missing view model or field counts as not followed.
                    isFollowed = false;
                }
                if (followedDirty != 0L) {
                    dirtyFlags |= isFollowed ? 0x4000L : 0x2000L;
                }
                // Picks one of two fixed labels for the action button by the followed state.
                followText = isFollowed ? "\u5df2\u5173\u6ce8" : "\u5173\u6ce8";
            } else {
                followText = null;
            }
            if ((dirtyFlags & 0x124L) != 0L) {
                ObservableField<Project> projectField;
                if (fragmentViewModel != null) {
                    projectField = fragmentViewModel.getProject();
                } else {
                    projectField = null;
                }
                // Slot 2 watches the project field, so putting a different Project into it sets
                // bit 0x4.
                updateRegistration(2, projectField);
                Project project;
                if (projectField != null) {
                    project = projectField.get();
                } else {
                    project = null;
                }
                // With no project, both values stay null: the title is set to null and loadImage
                // receives a null image along with the placeholder drawables.
                if (project != null) {
                    projectName = project.getName();
                    projectGroundImg = project.getGroundImg();
                } else {
                    projectName = null;
                    projectGroundImg = null;
                }
            } else {
                projectName = null;
                projectGroundImg = null;
            }
            long tabsDirty = dirtyFlags & 0x128L;
            if (tabsDirty != 0L) {
                ObservableBoolean tabsVisible;
                if (fragmentViewModel != null) {
                    tabsVisible = fragmentViewModel.getTabsVisible();
                } else {
                    tabsVisible = null;
                }
                updateRegistration(3, tabsVisible);
                boolean isTabsVisible;
                if (tabsVisible != null) {
                    isTabsVisible = tabsVisible.get();
                } else {
                    isTabsVisible = false;
                }
                if (tabsDirty != 0L) {
                    dirtyFlags |= isTabsVisible ? 0x400L : 0x200L;
                }
                // 4 == View.INVISIBLE, 0 == View.VISIBLE
                if (!isTabsVisible) {
                    tabsVisibility = 4;
                } else {
                    tabsVisibility = 0;
                }
            } else {
                // Reached only when this pass leaves the tab container alone, so this 0 is never
                // applied to a view.
                tabsVisibility = 0;
            }
            long stateDirty = dirtyFlags & 0x130L;
            if (stateDirty != 0L) {
                LiveData pageState;
                if (fragmentViewModel != null) {
                    pageState = fragmentViewModel.getPageState();
                } else {
                    pageState = null;
                }
                // The LiveData registration receives updates only once setLifecycleOwner has
                // supplied an owner.
                updateLiveDataRegistration(4, pageState);
                // safeUnbox turns a null view model, LiveData or value into 0, so only a state of
                // exactly 1 hides the status area: 1 gives visibility 8, while 0, 2 or null give
                // 0.
                if (ViewDataBinding.safeUnbox(pageState != null ? (Integer) pageState.getValue() : null) != 1) {
                    pageStateIsOne = 0;
                }
                if (stateDirty != 0L) {
                    dirtyFlags |= pageStateIsOne != 0 ? 0x1000L : 0x800L;
                }
                // 8 == View.GONE
                stateVisibility = pageStateIsOne != 0 ? 8 : visibleValue;
            } else {
                // As with the tabs, this default is used only when the status views are not
                // updated in this pass.
                stateVisibility = 0;
            }
        } else {
            followText = null;
            projectName = null;
            projectGroundImg = null;
            stateVisibility = 0;
            tabsVisibility = 0;
        }
        long clickHandlerDirty = 0x140L & dirtyFlags;
        long presenterDirty = 0x180L & dirtyFlags;
        // Click listeners and the state code are set only on a full rebind; the state code passed
        // is the white color resource value, boxed as an Integer.
        if ((0x100L & dirtyFlags) != 0L) {
            this.actionButton.setOnClickListener(mCallback1);
            this.rightIcon.setOnClickListener(mCallback2);
            this.layoutState.setStateCode(Integer.valueOf(ViewDataBinding.getColorFromResource(getRoot(), com.pelvavex.mini.R.color.colorWhite)));
        }
        if ((dirtyFlags & 0x122L) != 0L) {
            // The label is rewritten when either the followed flag or the view model changed.
            TextViewBindingAdapter.setText(this.actionButton, followText);
        }
        if (clickHandlerDirty != 0L) {
            this.toolbarInclude.setViewModel(clickHandler);
        }
        if ((0x120L & dirtyFlags) != 0L) {
            // The same ColumnViewModel goes to both included bindings, as the toolbar's presenter
            // and as the state layout's loading view model.
            this.toolbarInclude.setPresenter(fragmentViewModel);
            this.layoutState.setLoadingViewModel(fragmentViewModel);
        }
        if ((0x124L & dirtyFlags) != 0L) {
            ImageView leftIcon = this.leftIcon;
            // The same ic_top_bg drawable is passed for both drawable arguments, and the last
            // argument is null.
            DataBindingUtil.loadImage(leftIcon, projectGroundImg, ViewDataBinding.getDrawableFromResource(leftIcon, com.pelvavex.mini.R.drawable.ic_top_bg),
                    ViewDataBinding.getDrawableFromResource(this.leftIcon, com.pelvavex.mini.R.drawable.ic_top_bg), null);
            TextViewBindingAdapter.setText(this.titleText, projectName);
        }
        if ((0x130L & dirtyFlags) != 0L) {
            // The status container and the included state layout's root always get the same
            // visibility.
            this.statusContainer.setVisibility(stateVisibility);
            this.layoutState.getRoot().setVisibility(stateVisibility);
        }
        if (presenterDirty != 0L) {
            this.layoutState.setPageViewModel(presenter);
        }
        if ((dirtyFlags & 0x128L) != 0L) {
            this.tabContainer.setVisibility(tabsVisibility);
        }
        // The included bindings run their own pending work after this pass has pushed the new
        // values into them.
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
        ViewDataBinding.executeBindingsOn(this.layoutState);
    }

    @Override
    public final void onViewClicked(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                ClickListener clickHandler = this.userViewModel;


                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                ClickListener clickHandler = this.userViewModel;


                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
