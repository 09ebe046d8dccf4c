/*
 * Keeps the bound layout's views in step with three variables (an IndexViewModel, a ClickListener
 * and an AccountUtils) through one bitmask of pending changes. Setters and onFieldChange only set
 * bits in dirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the object's lock, re-reads just the values whose bits are set, re-registers the observables it
 * read in six local slots, and writes the results to the views. Clicks on eight views come back
 * through onViewClicked with a fixed id and are forwarded to the ClickListener, while edits to
 * graduationTextView flow the other way, through graduationCallback into the current user info.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.ui.base.ClickListener;
import app.chapter.viewmodel.CommentItem;
import app.index.viewmodel.FilterState;
import app.view.click.ViewClickListener;

import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.model.data.UserInfoVo;
import com.pelvavex.mini.view.index.viewmodel.IndexViewModel;

/**
 * Implements ClickCallback so the eight ViewClickListener instances made in the constructor can
 * call back into onViewClicked on this binding.
 */
public class IndexBinding extends IndexFragmentBinding implements ViewClickListener.ClickCallback {

    /**
     * No included sub-layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to their slot in the bindings array
     * (17 to 30); the slots below 17 are located through tags written into the layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.pelvavex.mini.R.id.topView, 17);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.drawLayout, 18);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.gradeTV, 19);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.locationTV, 20);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.shopTV, 21);
        sViewsWithIds.put(com.pelvavex.mini.R.id.xuankeIV, 22);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.refreshLayout, 23);
        sViewsWithIds.put(com.pelvavex.mini.R.id.header, 24);
        sViewsWithIds.put(com.sdk.cp.R.id.scrollView, 25);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.centerAdIV, 26);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.selectTV, 27);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.magic_indicator, 28);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.viewPager, 29);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.rightLL, 30);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView graduationTextView;
    @NonNull
    public final android.widget.TextView provinceTextView;
    @NonNull
    public final android.widget.TextView cityTextView;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback8;
    /**
     * One bit per source of change: 0x1 interestList, 0x2 sortFilter, 0x4 categoryFilter, 0x8
     * hasBanners, 0x10 userInfo, 0x20 todayList (local slots 0 to 5), 0x40 viewModel, 0x80
     * courseModel, 0x100 accountUtils, and 0x200 for invalidateAll. Starting at -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll replaces the value with 0x200.
     */
    public long dirtyFlags = -1L;
    // Inverse Binding Event Handlers
    public InverseBindingListener graduationCallback = new InverseBindingListener() {
        // Runs when graduationTextView's text changes, because executeBindings installs it through
        // setTextWatcher, and copies the new text into the graduation name of the current
        // UserInfoVo.
        @Override
        public void onChange() {
            // Inverse of accountUtils.userInfo.graduationName
            java.lang.String graduationName = TextViewBindingAdapter.getTextString(graduationTextView);
            // localize variables for thread safety
            com.pelvavex.mini.helper.utils.AccountUtils accountUtils1 = mAccountUtils;
            // mAccountUtils was read once into a local so a concurrent setAccountUtils cannot swap
            // it between the null check and the use; a null accountUtils, userInfo LiveData or
            // LiveData value drops the edit without error.
            if (accountUtils1 != null) {
                LiveData userInfo = accountUtils1.getUserInfo();
                if (userInfo != null) {
                    UserInfoVo userInfoGetValue = (UserInfoVo) userInfo.getValue();
                    if (userInfoGetValue != null) {
                        userInfoGetValue.setGraduationName(graduationName);
                    }
                }
            }
        }
    };

    /**
     * Scans the inflated root for the 31 bound views (slots 0 to 30) and hands the filled array to
     * the constructor below.
     */
    public IndexBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    public IndexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots that updateRegistration and onFieldChange
        // use (0 to 5). Each cast picks a view out of a fixed slot, so the slot numbers here must
        // match the layout's tags and sViewsWithIds.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[12]
            , (com.youth.banner.Banner) bindings[4]
            , (android.widget.ImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[14]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[24]
            , (com.pelvavex.mini.view.widget.RoundCornerImageView) bindings[3]
            , (com.pelvavex.mini.view.widget.RecyclerViewNoScrollHorizontally) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[28]
            , (android.widget.Button) bindings[16]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[23]
            , (android.widget.Button) bindings[15]
            , (android.widget.LinearLayout) bindings[30]
            , (com.pelvavex.mini.view.widget.JudgeNestedScrollView) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[21]
            , (com.pelvavex.mini.view.widget.RecyclerViewNoScrollHorizontally) bindings[6]
            , (android.view.View) bindings[17]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[11]
            , (com.pelvavex.mini.view.widget.ViewPagerNoScrollHorizontally) bindings[29]
            , (android.widget.ImageView) bindings[22]
            );
        // Clears the tags that mapBindings used to find these views; setRootTag at the end instead
        // stores this binding on the root so it can be looked up from there.
        this.courseTab.setTag(null);
        this.liveTab.setTag(null);
        this.banner.setTag(null);
        this.examTab.setTag(null);
        this.titleView.setTag(null);
        this.homeTab.setTag(null);
        this.avatarView.setTag(null);
        this.horizontalList.setTag(null);
        this.newsTab.setTag(null);
        // rootLayout and the three text views are fields of this class rather than of the base
        // class, so they are assigned here from slots 0, 1, 2 and 7.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.graduationTextView = (android.widget.TextView) bindings[1];
        this.graduationTextView.setTag(null);
        this.provinceTextView = (android.widget.TextView) bindings[2];
        this.provinceTextView.setTag(null);
        this.cityTextView = (android.widget.TextView) bindings[7];
        this.cityTextView.setTag(null);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.secondList.setTag(null);
        this.reportTab.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this, 1);
        mCallback3 = new ViewClickListener(this, 3);
        mCallback2 = new ViewClickListener(this, 2);
        mCallback8 = new ViewClickListener(this, 8);
        mCallback6 = new ViewClickListener(this, 6);
        mCallback7 = new ViewClickListener(this, 7);
        mCallback4 = new ViewClickListener(this, 4);
        mCallback5 = new ViewClickListener(this, 5);
        // Schedules a first pass with everything marked dirty, which is also the pass that
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 belongs to every mask tested in executeBindings, so this single bit forces
                // every value to be recomputed. It is also the only bit that attaches the click
                // listeners and the text watcher.
                dirtyFlags = 0x200L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // changes made before that pass share it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change recorded by the setters or onFieldChange has not yet been
            // taken by executeBindings; the lock pairs with theirs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those the setters pass to notifyPropertyChanged. An id not handled here
        // returns false and the value is ignored; a value of the wrong type makes the cast throw.
        if (4 == variableId) {
            setViewModel((IndexViewModel) variable);
        }
        else if (2 == variableId) {
            setCourseModel((ClickListener) variable);
        }
        else if (8 == variableId) {
            setAccountUtils((AccountUtils) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local slot is the one given to updateRegistration in executeBindings. A true result
        // makes the base class schedule a rebind, so an unknown slot returns false and nothing is
        // redrawn.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((ObservableArrayList<CommentItem>) object, fieldId);
            case 1 :
                return onChangeViewModelStatus((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelSelection((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeAccountUtilsUserInfo((androidx.lifecycle.MutableLiveData<UserInfoVo>) object, fieldId);
            case 5 :
                return onChangeViewModelTodayList((ObservableArrayList<Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableArrayList<CommentItem> ViewModelItems, int fieldId) {
        // Only fieldId 0, the whole-object change, counts and sets the interestList bit 0x1; any
        // other id returns false. Each handler below follows the same pattern with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
                }
        return false;
    }
    private boolean onChangeViewModelStatus(ObservableInt ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
                }
        return false;
    }
    private boolean onChangeViewModelSelection(ObservableInt ViewModelSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
                }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
                }
        return false;
    }
    /**
     * userInfo is observed as a LiveData, so this handler is reached from the LiveData observer
     * registered in slot 4, which also reports fieldId 0.
     */
    private boolean onChangeAccountUtilsUserInfo(androidx.lifecycle.MutableLiveData<UserInfoVo> AccountUtilsUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
                }
        return false;
    }
    private boolean onChangeViewModelTodayList(ObservableArrayList<Object> ViewModelTodayList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
                }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and the field is cleared in one locked step. A change that arrives
        // while this pass runs therefore sets a fresh bit and triggers another pass instead of
        // being wiped unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The variables are read once, so the whole pass works on one view model and one account
        // helper even if a setter runs meanwhile.
        IndexViewModel viewModel = this.mViewModel;
        AccountUtils accountUtils = this.mAccountUtils;
        // These locals are assigned on every path to satisfy Java's definite assignment. The zero
        // and false defaults in the else branches never reach a view, because each view update
        // below is guarded by the same mask that computed its value.
        boolean sortFilterEquals0;
        boolean sortFilterEquals1;
        boolean sortFilterEquals2;
        boolean categoryFilterEquals0;
        boolean categoryFilterEquals1;
        boolean categoryFilterEquals2;
        int sortTV0Color;
        int sortTV1Color;
        int sortTV2Color;
        int categoryTV0Color;
        int categoryTV1Color;
        int categoryTV2Color;
        int bannerVisibility;
        int bannerPlaceholderVisibility;
        int todayTitleVisibility;
        int todayRVVisibility;
        int interestVisibility;

        // 0x26f combines every view-model bit (slots 0 to 5 except userInfo) with 0x40 and 0x200;
        // if none of them is set, the whole view-model block is skipped.
        if ((dirtyFlags & 0x26fL) != 0) {
            // 0x241 is the interestList bit together with the viewModel and full-invalidate bits.
            long interestDirty = dirtyFlags & 0x241L;
            if (interestDirty != 0) {
                ObservableArrayList<CommentItem> viewModelInterestList = null;
                if (viewModel != null) {
                    // read viewModel.interestList
                    viewModelInterestList = viewModel.getMInterestList();
                }
                // Observes the current list in slot 0 and replaces whatever was registered there
                // before, so a list swapped into the view model is only followed once this line
                // runs again. A null list just empties the slot.
                updateRegistration(0, viewModelInterestList);

                // Worked example: three items give size 3, so horizontalList and cityTextView both
                // become VISIBLE; an empty or null list gives size 0 and both become GONE.
                int viewModelInterestListSize = 0;
                if (viewModelInterestList != null) {
                    // read viewModel.interestList.size()
                    viewModelInterestListSize = viewModelInterestList.size();
                }

                // read viewModel.interestList.size() > 0
                boolean javaLangBooleanBooleanViewModelInterestList = (viewModelInterestListSize) > (0);
                if (interestDirty != 0) {
                    if (javaLangBooleanBooleanViewModelInterestList) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read viewModel.interestList.size() > 0 ? View.VISIBLE : View.GONE
                interestVisibility = ((javaLangBooleanBooleanViewModelInterestList) ? (View.VISIBLE) : (View.GONE));
            }
            else {
                interestVisibility = 0;
            }

            long bannersDirty = dirtyFlags & 0x248L;
            if (bannersDirty != 0) {
                ObservableBoolean viewModelHasBanners = null;
                if (viewModel != null) {
                    // read viewModel.hasBanners
                    viewModelHasBanners = viewModel.getMHasBanners();
                }
                // hasBanners sits in slot 3, so a set() on it reaches onChangeViewModelLoading and
                // marks 0x8.
                updateRegistration(3, viewModelHasBanners);

                // A null hasBanners reads as false, giving banner GONE and avatarView VISIBLE;
                // true gives the reverse, so exactly one of the two views shows.
                boolean viewModelHasBannersGet = false;
                if (viewModelHasBanners != null) {
                    // read viewModel.hasBanners.get()
                    viewModelHasBannersGet = viewModelHasBanners.get();
                }
                if (bannersDirty != 0) {
                    if (viewModelHasBannersGet) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                // read viewModel.hasBanners.get() ? View.GONE : View.VISIBLE
                bannerPlaceholderVisibility = ((viewModelHasBannersGet) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.hasBanners.get() ? View.VISIBLE : View.GONE
                bannerVisibility = ((viewModelHasBannersGet) ? (View.VISIBLE) : (View.GONE));
            }
            else {
                bannerVisibility = 0;
                bannerPlaceholderVisibility = 0;
            }

            // 0x260 is the todayList bit together with the viewModel and full-invalidate bits.
            long todayDirty = dirtyFlags & 0x260L;
            if (todayDirty != 0) {
                ObservableArrayList<Object> viewModelTodayList = null;
                if (viewModel != null) {
                    // read viewModel.todayList
                    viewModelTodayList = viewModel.getMTodayList();
                }
                // todayList is slot 5, and its changes mark 0x20 through
                // onChangeViewModelTodayList.
                updateRegistration(5, viewModelTodayList);

                // titleView and secondList both follow the size. Two items give VISIBLE for both,
                // while size 0 or a null list gives GONE for both, since the == 0 and > 0 tests
                // are complements for a non-negative size.
                int viewModelTodayListSize = 0;
                if (viewModelTodayList != null) {
                    // read viewModel.todayList.size()
                    viewModelTodayListSize = viewModelTodayList.size();
                }

                // read viewModel.todayList.size() > 0
                boolean viewModelTodayListSize0 = (viewModelTodayListSize) > (0);
                // read viewModel.todayList.size() == 0
                boolean javaLangBooleanBooleanViewModelTodayListSize0 = (viewModelTodayListSize) == (0);
                if (todayDirty != 0) {
                    if (viewModelTodayListSize0) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x260L) != 0) {
                    if (javaLangBooleanBooleanViewModelTodayListSize0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read viewModel.todayList.size() > 0 ? View.VISIBLE : View.GONE
                todayRVVisibility = ((viewModelTodayListSize0) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.todayList.size() == 0 ? View.GONE : View.VISIBLE
                todayTitleVisibility = ((javaLangBooleanBooleanViewModelTodayListSize0) ? (View.GONE) : (View.VISIBLE));
            }
            else {
                todayRVVisibility = 0;
                todayTitleVisibility = 0;
            }

            // Both filters are reached through selectType, which is read here but not registered.
            // Only set() calls on its two ObservableInts, a new viewModel or invalidateAll
            // therefore lead to it being read again.
            if ((dirtyFlags & 0x246L) != 0) {
                FilterState viewModelSelectType = null;
                if (viewModel != null) {
                    // read viewModel.selectType
                    viewModelSelectType = viewModel.getMSelectType();
                }

                // 0x242 is the sortFilter bit together with the viewModel and full-invalidate
                // bits.
                long sortDirty = dirtyFlags & 0x242L;
                if (sortDirty != 0) {
                    ObservableInt viewModelSelectSortFilter = null;
                    if (viewModelSelectType != null) {
                        // read viewModel.selectType.sortFilter
                        viewModelSelectSortFilter = viewModelSelectType.getSortFilter();
                    }
                    // sortFilter is slot 1, and its changes mark 0x2 through
                    // onChangeViewModelStatus.
                    updateRegistration(1, viewModelSelectSortFilter);

                    // A null filter reads as 0, which selects liveTab. Values 0, 1 and 2 check
                    // liveTab, examTab and homeTab respectively and color that tab white; any
                    // other value, say 3, leaves all three unchecked in color_text_light.
                    int viewModelSelectSortFilterGet = 0;
                    if (viewModelSelectSortFilter != null) {
                        // read viewModel.selectType.sortFilter.get()
                        viewModelSelectSortFilterGet = viewModelSelectSortFilter.get();
                    }

                    // Colors are resolved through getColorFromResource on the tab being colored,
                    // so each uses that view's resources.
                    sortFilterEquals1 = (viewModelSelectSortFilterGet) == (1);
                    sortFilterEquals0 = (viewModelSelectSortFilterGet) == (0);
                    sortFilterEquals2 = (viewModelSelectSortFilterGet) == (2);
                    if (sortDirty != 0) {
                        if (sortFilterEquals1) {
                                dirtyFlags |= 0x8000000000L;
                                dirtyFlags |= 0x80000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                                dirtyFlags |= 0x40000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x242L) != 0) {
                        if (sortFilterEquals0) {
                                dirtyFlags |= 0x20000000L;
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                    if ((dirtyFlags & 0x242L) != 0) {
                        if (sortFilterEquals2) {
                                dirtyFlags |= 0x8000000L;
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x1000000000L;
                        }
                    }
                    // read viewModel.selectType.sortFilter.get() == 1 ? @color/white : @color/color_text_light
                    sortTV1Color = ((sortFilterEquals1) ? (getColorFromResource(examTab, com.pelvavex.mini.R.color.white)) : (getColorFromResource(examTab, com.pelvavex.mini.R.color.color_text_light)));
                    // read viewModel.selectType.sortFilter.get() == 0 ? @color/white : @color/color_text_light
                    sortTV0Color = ((sortFilterEquals0) ? (getColorFromResource(liveTab, com.pelvavex.mini.R.color.white)) : (getColorFromResource(liveTab, com.pelvavex.mini.R.color.color_text_light)));
                    // read viewModel.selectType.sortFilter.get() == 2 ? @color/white : @color/color_text_light
                    sortTV2Color = ((sortFilterEquals2) ? (getColorFromResource(homeTab, com.pelvavex.mini.R.color.white)) : (getColorFromResource(homeTab, com.pelvavex.mini.R.color.color_text_light)));
                }
                else {
                    sortTV2Color = 0;
                    sortTV0Color = 0;
                    sortFilterEquals2 = false;
                    sortTV1Color = 0;
                    sortFilterEquals1 = false;
                    sortFilterEquals0 = false;
                }

                // 0x244 is the categoryFilter bit together with the viewModel and full-invalidate
                // bits.
                long categoryDirty = dirtyFlags & 0x244L;
                if (categoryDirty != 0) {
                    ObservableInt viewModelSelectCategoryFilter = null;
                    if (viewModelSelectType != null) {
                        // read viewModel.selectType.categoryFilter
                        viewModelSelectCategoryFilter = viewModelSelectType.getCategoryFilter();
                    }
                    // categoryFilter is slot 2, and its changes mark 0x4 through
                    // onChangeViewModelSelection.
                    updateRegistration(2, viewModelSelectCategoryFilter);

                    // As with the sort filter, null reads as 0. Value 0 checks courseTab, 1 checks
                    // newsTab and 2 checks reportTab, each turning white while the other two take
                    // color_text_light; any other value leaves all three unchecked.
                    int viewModelSelectCategoryFilterGet = 0;
                    if (viewModelSelectCategoryFilter != null) {
                        // read viewModel.selectType.categoryFilter.get()
                        viewModelSelectCategoryFilterGet = viewModelSelectCategoryFilter.get();
                    }

                    categoryFilterEquals2 = (viewModelSelectCategoryFilterGet) == (2);
                    categoryFilterEquals0 = (viewModelSelectCategoryFilterGet) == (0);
                    categoryFilterEquals1 = (viewModelSelectCategoryFilterGet) == (1);
                    if (categoryDirty != 0) {
                        if (categoryFilterEquals2) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x244L) != 0) {
                        if (categoryFilterEquals0) {
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x400000000L;
                        }
                    }
                    if ((dirtyFlags & 0x244L) != 0) {
                        if (categoryFilterEquals1) {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x100000000L;
                        }
                    }
                    // read viewModel.selectType.categoryFilter.get() == 2 ? @color/white : @color/color_text_light
                    categoryTV2Color = ((categoryFilterEquals2) ? (getColorFromResource(reportTab, com.pelvavex.mini.R.color.white)) : (getColorFromResource(reportTab, com.pelvavex.mini.R.color.color_text_light)));
                    // read viewModel.selectType.categoryFilter.get() == 0 ? @color/white : @color/color_text_light
                    categoryTV0Color = ((categoryFilterEquals0) ? (getColorFromResource(courseTab, com.pelvavex.mini.R.color.white)) : (getColorFromResource(courseTab, com.pelvavex.mini.R.color.color_text_light)));
                    // read viewModel.selectType.categoryFilter.get() == 1 ? @color/white : @color/color_text_light
                    categoryTV1Color = ((categoryFilterEquals1) ? (getColorFromResource(newsTab, com.pelvavex.mini.R.color.white)) : (getColorFromResource(newsTab, com.pelvavex.mini.R.color.color_text_light)));
                }
                else {
                    categoryFilterEquals1 = false;
                    categoryTV1Color = 0;
                    categoryFilterEquals0 = false;
                    categoryTV2Color = 0;
                    categoryTV0Color = 0;
                    categoryFilterEquals2 = false;
                }
            }
            else {
                categoryFilterEquals1 = false;
                sortTV2Color = 0;
                sortFilterEquals0 = false;
                categoryTV1Color = 0;
                categoryFilterEquals0 = false;
                sortTV0Color = 0;
                sortFilterEquals1 = false;
                categoryTV2Color = 0;
                categoryTV0Color = 0;
                sortFilterEquals2 = false;
                categoryFilterEquals2 = false;
                sortTV1Color = 0;
            }
        }
        else {
            categoryFilterEquals1 = false;
            sortTV2Color = 0;
            sortFilterEquals0 = false;
            categoryTV1Color = 0;
            categoryFilterEquals0 = false;
            sortTV0Color = 0;
            sortFilterEquals1 = false;
            categoryTV2Color = 0;
            categoryTV0Color = 0;
            sortFilterEquals2 = false;
            categoryFilterEquals2 = false;
            sortTV1Color = 0;
            bannerVisibility = 0;
            bannerPlaceholderVisibility = 0;
            todayTitleVisibility = 0;
            todayRVVisibility = 0;
            interestVisibility = 0;
        }

        // 0x310 is the userInfo bit together with the accountUtils and full-invalidate bits, so
        // viewModel changes never refresh the two user info texts.
        long userInfoDirty = dirtyFlags & 0x310L;
        // These stay null when accountUtils, its LiveData or the LiveData's value is null, and the
        // two text views are then given null text.
        java.lang.String userInfoVoGraduationName = null;
        java.lang.String userInfoVoProvinceShow = null;
        if (userInfoDirty != 0) {
            LiveData accountUtilsUserInfo = null;
            if (accountUtils != null) {
                // read accountUtils.userInfo
                accountUtilsUserInfo = accountUtils.getUserInfo();
            }
            // Slot 4 observes the LiveData rather than a data binding observable, so updates
            // arrive only while the binding has a lifecycle owner. A new value then marks 0x10
            // through onChangeAccountUtilsUserInfo.
            updateLiveDataRegistration(4, accountUtilsUserInfo);

            UserInfoVo accountUtilsUserInfoVo = null;
            if (accountUtilsUserInfo != null) {
                // read accountUtils.userInfo.getValue()
                accountUtilsUserInfoVo = (UserInfoVo) accountUtilsUserInfo.getValue();
            }

            // Both names come from the same UserInfoVo returned by a single getValue() call.
            if (accountUtilsUserInfoVo != null) {
                // read accountUtils.userInfo.getValue().getGraduationName()
                userInfoVoGraduationName = accountUtilsUserInfoVo.getGraduationName();
                // read accountUtils.userInfo.getValue().getProvinceShow()
                userInfoVoProvinceShow = accountUtilsUserInfoVo.getProvinceShow();
            }
        }
        // batch finished

        if ((dirtyFlags & 0x244L) != 0) {
            // Checked state and text color come from the same comparison, so a category tab is
            // never highlighted without being checked.
            this.courseTab.setChecked(categoryFilterEquals0);
            this.courseTab.setTextColor(categoryTV0Color);
            this.newsTab.setChecked(categoryFilterEquals1);
            this.newsTab.setTextColor(categoryTV1Color);
            this.reportTab.setChecked(categoryFilterEquals2);
            this.reportTab.setTextColor(categoryTV2Color);
        }
        // The listeners and the text watcher are final objects, so they are attached only on a
        // full invalidation (0x200), which the constructor triggers.
        if ((dirtyFlags & 0x200L) != 0) {
            this.courseTab.setOnClickListener(mCallback1);
            this.liveTab.setOnClickListener(mCallback4);
            this.examTab.setOnClickListener(mCallback6);
            this.homeTab.setOnClickListener(mCallback5);
            this.newsTab.setOnClickListener(mCallback2);
            // The three nulls leave the before, on and after text hooks empty; graduationCallback
            // is the inverse listener that carries edits back into the user info.
            TextViewBindingAdapter.setTextWatcher(this.graduationTextView, null, null, null, graduationCallback);
            this.confirmButton.setOnClickListener(mCallback8);
            this.cancelButton.setOnClickListener(mCallback7);
            this.reportTab.setOnClickListener(mCallback3);
        }
        // Same pairing of checked state and color for the sort tabs liveTab, examTab and homeTab.
        if ((dirtyFlags & 0x242L) != 0) {
            this.liveTab.setChecked(sortFilterEquals0);
            this.liveTab.setTextColor(sortTV0Color);
            this.examTab.setChecked(sortFilterEquals1);
            this.examTab.setTextColor(sortTV1Color);
            this.homeTab.setChecked(sortFilterEquals2);
            this.homeTab.setTextColor(sortTV2Color);
        }
        // banner and avatarView take opposite visibilities computed from hasBanners.
        if ((dirtyFlags & 0x248L) != 0) {
            this.banner.setVisibility(bannerVisibility);
            this.avatarView.setVisibility(bannerPlaceholderVisibility);
        }
        if ((dirtyFlags & 0x260L) != 0) {
            this.titleView.setVisibility(todayTitleVisibility);
            this.secondList.setVisibility(todayRVVisibility);
        }
        // horizontalList and cityTextView share one visibility derived from interestList.
        if ((dirtyFlags & 0x241L) != 0) {
            this.horizontalList.setVisibility(interestVisibility);
            this.cityTextView.setVisibility(interestVisibility);
        }
        // graduationTextView is both written here and read back by graduationCallback when its
        // text changes.
        if (userInfoDirty != 0) {
            TextViewBindingAdapter.setText(this.graduationTextView, userInfoVoGraduationName);
            TextViewBindingAdapter.setText(this.provinceTextView, userInfoVoProvinceShow);
        }
    }
    // callback impls
    @Override
    public final void onViewClicked(int id, android.view.View sourceViewView) {
        // localize variables for thread safety
        // courseModel != null
        boolean courseModelJavaLangObjectNull = false;
        // courseModel
        ClickListener courseModel = mCourseModel;



        // The id is the one given to each ViewClickListener in the constructor. All eight cases
        // forward only the clicked view to courseModel, so the receiver tells tabs and buttons
        // apart by the view itself, and a null courseModel drops the click.
        switch(id) {
            case 1: {
                courseModelJavaLangObjectNull = (courseModel) != (null);
                if (courseModelJavaLangObjectNull) {


                    courseModel.onClick(sourceViewView);
                }
                break;
            }
            case 2: {
                courseModelJavaLangObjectNull = (courseModel) != (null);
                if (courseModelJavaLangObjectNull) {


                    courseModel.onClick(sourceViewView);
                }
                break;
            }
            case 3: {
                courseModelJavaLangObjectNull = (courseModel) != (null);
                if (courseModelJavaLangObjectNull) {


                    courseModel.onClick(sourceViewView);
                }
                break;
            }
            case 4: {
                courseModelJavaLangObjectNull = (courseModel) != (null);
                if (courseModelJavaLangObjectNull) {


                    courseModel.onClick(sourceViewView);
                }
                break;
            }
            case 5: {
                courseModelJavaLangObjectNull = (courseModel) != (null);
                if (courseModelJavaLangObjectNull) {


                    courseModel.onClick(sourceViewView);
                }
                break;
            }
            case 6: {
                courseModelJavaLangObjectNull = (courseModel) != (null);
                if (courseModelJavaLangObjectNull) {


                    courseModel.onClick(sourceViewView);
                }
                break;
            }
            case 7: {
                courseModelJavaLangObjectNull = (courseModel) != (null);
                if (courseModelJavaLangObjectNull) {


                    courseModel.onClick(sourceViewView);
                }
                break;
            }
            case 8: {
                courseModelJavaLangObjectNull = (courseModel) != (null);
                if (courseModelJavaLangObjectNull) {


                    courseModel.onClick(sourceViewView);
                }
                break;
            }
        }
    }
    // Listeners
    @Override
    public void setViewModel(@Nullable IndexViewModel ViewModel) {
        // Each setter stores its variable, marks its bit, notifies observers of this binding using
        // the id that setVariable uses, and schedules executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in all five view-model masks, so a new view model causes interestList,
            // hasBanners, todayList, sortFilter and categoryFilter to be read and registered
            // again.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setCourseModel(@Nullable ClickListener CourseModel) {
        this.mCourseModel = CourseModel;
        synchronized(this) {
            // 0x80 appears in no mask of executeBindings; onViewClicked reads mCourseModel when
            // the click happens, so a new value applies from the next click.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setAccountUtils(@Nullable AccountUtils AccountUtils) {
        this.mAccountUtils = AccountUtils;
        synchronized(this) {
            // 0x100 is part of the 0x310 mask only, so this refreshes just the two user info texts
            // and the LiveData registration in slot 4.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

}
