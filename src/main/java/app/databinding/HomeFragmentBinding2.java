/*
 * Binds the index screen layout to three variables: an IndexViewModel, an AccountUtils and a
 * ClickListener. Each setter and each observed value sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then reads only the sources whose bits are set, and pushes checked
 * states, text colors, visibilities and texts onto the views. Six observable slots, numbered 0 to
 * 5, feed changes back into those bits through onFieldChange. Clicks on the filter tabs and the
 * buttons pass through ViewClickListener into onViewClicked, and text edited in mboundView1 flows
 * back into the current user info.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;

import app.view.click.ViewClickListener;
import app.ui.base.ClickListener;
import app.chapter.viewmodel.CommentItem;
import app.index.viewmodel.FilterState;

import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.model.data.UserInfoVo;
import com.pelvavex.mini.view.index.viewmodel.IndexViewModel;
import com.pelvavex.mini.view.widget.JudgeNestedScrollView;
import com.pelvavex.mini.view.widget.RecyclerViewNoScrollHorizontally;
import com.pelvavex.mini.view.widget.RoundCornerImageView;
import com.pelvavex.mini.view.widget.ViewPagerNoScrollHorizontally;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragmentBinding2 extends IndexFragmentBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expressions to slots 17 to 30 of the bindings
     * array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Views with no inherited field are kept here, taken from bindings slots 0, 1, 2 and 7.
     */
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView7;
    /**
     * Click listeners built in the constructor. Each carries the id that onViewClicked switches
     * on.
     */
    @Nullable
    public final View.OnClickListener mCallback10;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback11;
    @Nullable
    public final View.OnClickListener mCallback12;
    @Nullable
    public final View.OnClickListener mCallback13;
    @Nullable
    public final View.OnClickListener mCallback14;
    @Nullable
    public final View.OnClickListener mCallback15;
    @Nullable
    public final View.OnClickListener mCallback16;
    // Writes text edited in mboundView1 back to the user's graduation name
    public InverseBindingListener mCallback2;
    /**
     * Bit set of pending work. Bits 0x1 to 0x20 mirror observable slots 0 to 5, 0x40 marks the
     * view model, 0x80 the click listener, 0x100 AccountUtils and 0x200 a full rebind.
     */
    public long mDirtyFlags;

    public HomeFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 31 slots, indices 0 to 30, filled from tagged views and from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    public HomeFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching cases 0 to 5 in onFieldChange. The
        // casts decide which bindings index backs each inherited view field.
        super(bindingComponent, root, 6, (AppCompatCheckedTextView) bindings[9], (AppCompatCheckedTextView) bindings[12], (Banner) bindings[4], (ImageView) bindings[26], (AppCompatCheckedTextView) bindings[14], (DrawerLayout) bindings[18], (TextView) bindings[5], (AppCompatCheckedTextView) bindings[13], (LinearLayout) bindings[19], (MaterialHeader) bindings[24], (RoundCornerImageView) bindings[3], (RecyclerViewNoScrollHorizontally) bindings[8], (AppCompatCheckedTextView) bindings[10], (LinearLayout) bindings[20], (MagicIndicator) bindings[28], (Button) bindings[16], (SmartRefreshLayout) bindings[23], (Button) bindings[15], (LinearLayout) bindings[30], (JudgeNestedScrollView) bindings[25], (LinearLayout) bindings[27], (LinearLayout) bindings[21], (RecyclerViewNoScrollHorizontally) bindings[6], (View) bindings[17], (AppCompatCheckedTextView) bindings[11], (ViewPagerNoScrollHorizontally) bindings[29], (ImageView) bindings[22]);
        this.mCallback2 = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean objSetGraduationNameJavaLangString;
                // Reads the text the user just edited as a String.
                String graduationNameJavaLangString = TextViewBindingAdapter.getTextString(HomeFragmentBinding2.this.mboundView1);
                AccountUtils accountUtils = HomeFragmentBinding2.this.mAccountUtils;
                // Each link in the chain is checked before use. If AccountUtils, its user info
                // LiveData or that LiveData's current value is null, the edit is dropped without
                // error.
                if (accountUtils == null) {
                    objSetGraduationNameJavaLangString = false;
                } else {
                    objSetGraduationNameJavaLangString = true;
                }
                if (objSetGraduationNameJavaLangString) {
                    LiveData<UserInfoVo> userInfo = accountUtils.getUserInfo();
                    if (userInfo == null) {
                        objSetGraduationNameJavaLangString = false;
                    } else {
                        objSetGraduationNameJavaLangString = true;
                    }
                    if (objSetGraduationNameJavaLangString) {
                        UserInfoVo inst = userInfo.getValue();
                        if (inst == null) {
                            objSetGraduationNameJavaLangString = false;
                        } else {
                            objSetGraduationNameJavaLangString = true;
                        }
                        if (objSetGraduationNameJavaLangString) {
                            // The UserInfoVo held by the LiveData is changed in place, so the
                            // LiveData keeps the same instance.
                            inst.setGraduationName(graduationNameJavaLangString);
                        }
                    }
                }
            }
        };
        // Every bit is set here until invalidateAll, at the end of the constructor, replaces them
        // with 0x200 alone.
        this.mDirtyFlags = -1L;
        // The bound views get their tags cleared here. The one exception is confirmButton.
        this.courseTab.setTag(null);
        this.liveTab.setTag(null);
        this.banner.setTag(null);
        this.examTab.setTag(null);
        this.titleView.setTag(null);
        this.homeTab.setTag(null);
        this.avatarView.setTag(null);
        this.horizontalList.setTag(null);
        this.newsTab.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.confirmButton.setTag("btn_select_ok");
        this.cancelButton.setTag(null);
        this.secondList.setTag(null);
        this.reportTab.setTag(null);
        // Stores this binding on root, so the binding can later be looked up from the view.
        setRootTag(root);
        // Callback ids do not follow field order. They map as 1 category first, 2 category second,
        // 3 category third, 4 sort first, 5 sort third, 6 sort second, 7 cancelButton and 8
        // confirmButton.
        this.mCallback12 = new ViewClickListener(this, 2);
        this.mCallback15 = new ViewClickListener(this, 5);
        this.mCallback13 = new ViewClickListener(this, 3);
        this.mCallback16 = new ViewClickListener(this, 6);
        this.mCallback10 = new ViewClickListener(this, 1);
        this.mCallback14 = new ViewClickListener(this, 4);
        this.mCallback11 = new ViewClickListener(this, 7);
        this.mCallback1 = new ViewClickListener(this, 8);
        // Queues the first full bind. The listeners above must already exist, because that pass
        // attaches them under bit 0x200.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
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

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. A change that arrives while this method runs sets
        // fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, and the whole pass uses these locals.
        IndexViewModel objGetViewModel = this.mViewModel;
        AccountUtils accountUtils = this.mAccountUtils;
        boolean sortThirdChecked;
        int sortFirstColor;
        int categoryFirstColor;
        int bannerVisibility;
        int todayListVisibility;
        int bannerDefaultVisibility;
        int todayTitleVisibility;
        boolean sortSecondChecked;
        boolean sortFirstChecked;
        boolean categoryFirstChecked;
        int categorySecondColor;
        int sortSecondColor;
        boolean categorySecondChecked;
        boolean categoryThirdChecked;
        int categoryThirdColor;
        int sortThirdColor;
        int itemListVisibility;
        // 0x26f is 0x200, 0x40 and bits 0x1, 0x2, 0x4, 0x8 and 0x20, meaning some input derived
        // from the view model changed. Each inner mask adds its own source bit to 0x200 | 0x40, so
        // a new view model or a full rebind recomputes every section.
        if ((dirtyFlags & 0x26fL) != 0L) {
            // Starts as GONE (8) and switches to VISIBLE (0) below only when the today list is
            // non-empty.
            todayTitleVisibility = 8;
            long itemListDirty = dirtyFlags & 0x241L;
            if (itemListDirty != 0L) {
                ObservableArrayList<CommentItem> objGetItemList;
                if (objGetViewModel != null) {
                    objGetItemList = objGetViewModel.getMInterestList();
                } else {
                    objGetItemList = null;
                }
                // Slot 0 now watches this list, so a list change reaches onFieldChange and sets
                // bit 0x1.
                updateRegistration(0, objGetItemList);
                // A null view model or a null list counts as empty. Either way, horizontalList and
                // mboundView7 are hidden.
                boolean hasItems = (objGetItemList != null ? objGetItemList.size() : 0) > 0;
                if (itemListDirty != 0L) {
                    dirtyFlags |= hasItems ? 2048L : 1024L;
                }
                // Example: 4 items give VISIBLE (0) for both horizontalList and mboundView7.
                itemListVisibility = hasItems ? 0 : 8;
            } else {
                itemListVisibility = 0;
            }
            long showBannersDirty = dirtyFlags & 0x248L;
            if (showBannersDirty != 0L) {
                ObservableBoolean objShowBanners;
                if (objGetViewModel != null) {
                    objShowBanners = objGetViewModel.getMHasBanners();
                } else {
                    objShowBanners = null;
                }
                // Slot 3 tracks the banner flag, and toggling it sets bit 0x8.
                updateRegistration(3, objShowBanners);
                boolean objShowBannersGet;
                if (objShowBanners != null) {
                    objShowBannersGet = objShowBanners.get();
                } else {
                    objShowBannersGet = false;
                }
                if (showBannersDirty != 0L) {
                    if (objShowBannersGet) {
                        dirtyFlags = dirtyFlags | 0x20000L | 524288L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000L | 262144L;
                    }
                }
                // The two views swap. With the flag true, banner is VISIBLE and avatarView GONE. A
                // false or null flag gives the reverse.
                bannerDefaultVisibility = objShowBannersGet ? 8 : 0;
                bannerVisibility = objShowBannersGet ? 0 : 8;
            } else {
                bannerVisibility = 0;
                bannerDefaultVisibility = 0;
            }
            long todayListDirty = dirtyFlags & 0x260L;
            if (todayListDirty != 0L) {
                ObservableArrayList<Object> objGetTodayList;
                if (objGetViewModel != null) {
                    objGetTodayList = objGetViewModel.getMTodayList();
                } else {
                    objGetTodayList = null;
                }
                // Slot 5 tracks this list and sets bit 0x20 when it changes.
                updateRegistration(5, objGetTodayList);
                int objGetTodayListSize;
                if (objGetTodayList != null) {
                    objGetTodayListSize = objGetTodayList.size();
                } else {
                    objGetTodayListSize = 0;
                }
                // Example: 3 items make titleView and secondList VISIBLE. 0 items, a null list or
                // no view model hide both.
                boolean hasToday = objGetTodayListSize > 0;
                boolean todayEmpty = objGetTodayListSize == 0;
                if (todayListDirty != 0L) {
                    dirtyFlags |= hasToday ? 8388608L : 4194304L;
                }
                if ((dirtyFlags & 0x260L) != 0L) {
                    dirtyFlags |= todayEmpty ? 32768L : 16384L;
                }
                todayListVisibility = hasToday ? 0 : 8;
                if (!todayEmpty) {
                    todayTitleVisibility = 0;
                }
            } else {
                todayListVisibility = 0;
                todayTitleVisibility = 0;
            }
            // The filter state object is fetched once and shared by the sort and category
            // sections.
            if ((dirtyFlags & 0x246L) != 0L) {
                FilterState objGetFilterState;
                if (objGetViewModel != null) {
                    objGetFilterState = objGetViewModel.getMSelectType();
                } else {
                    objGetFilterState = null;
                }
                long sortStateDirty = dirtyFlags & 0x242L;
                if (sortStateDirty != 0L) {
                    ObservableInt objGetSortState;
                    if (objGetFilterState != null) {
                        objGetSortState = objGetFilterState.getSortFilter();
                    } else {
                        objGetSortState = null;
                    }
                    // Slot 1 tracks the sort value. A null filter state or a null value reads as
                    // 0, which checks liveTab.
                    updateRegistration(1, objGetSortState);
                    int objGetSortStateGet;
                    if (objGetSortState != null) {
                        objGetSortStateGet = objGetSortState.get();
                    } else {
                        objGetSortStateGet = 0;
                    }
                    // Value 0 checks liveTab, 1 checks examTab and 2 checks homeTab. Any other
                    // value, such as 3, leaves all three unchecked with light text.
                    sortSecondChecked = objGetSortStateGet == 1;
                    sortFirstChecked = objGetSortStateGet == 0;
                    sortThirdChecked = objGetSortStateGet == 2;
                    if (sortStateDirty != 0L) {
                        if (sortSecondChecked) {
                            dirtyFlags = dirtyFlags | 0x8000000000L | 8796093022208L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x4000000000L | 4398046511104L;
                        }
                    }
                    if ((dirtyFlags & 0x242L) != 0L) {
                        if (sortFirstChecked) {
                            dirtyFlags = dirtyFlags | 0x20000000L | 2147483648L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x10000000L | 1073741824L;
                        }
                    }
                    if ((dirtyFlags & 0x242L) != 0L) {
                        if (sortThirdChecked) {
                            dirtyFlags = dirtyFlags | 0x8000000L | 137438953472L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x4000000L | 68719476736L;
                        }
                    }
                    // A checked tab gets white text and the others get color_text_light. Each
                    // color is resolved through that tab's own resources.
                    sortSecondColor = sortSecondChecked ? ViewDataBinding.getColorFromResource(this.examTab, com.pelvavex.mini.R.color.white) : ViewDataBinding.getColorFromResource(this.examTab, com.pelvavex.mini.R.color.color_text_light);
                    sortFirstColor = sortFirstChecked ? ViewDataBinding.getColorFromResource(this.liveTab, com.pelvavex.mini.R.color.white) : ViewDataBinding.getColorFromResource(this.liveTab, com.pelvavex.mini.R.color.color_text_light);
                    sortThirdColor = sortThirdChecked ? ViewDataBinding.getColorFromResource(this.homeTab, com.pelvavex.mini.R.color.white) : ViewDataBinding.getColorFromResource(this.homeTab, com.pelvavex.mini.R.color.color_text_light);
                } else {
                    sortThirdColor = 0;
                    sortFirstColor = 0;
                    sortThirdChecked = false;
                    sortSecondColor = 0;
                    sortSecondChecked = false;
                    sortFirstChecked = false;
                }
                long categoryStateDirty = dirtyFlags & 0x244L;
                if (categoryStateDirty != 0L) {
                    ObservableInt objGetCategoryState;
                    if (objGetFilterState != null) {
                        objGetCategoryState = objGetFilterState.getCategoryFilter();
                    } else {
                        objGetCategoryState = null;
                    }
                    // Slot 2 tracks the category value with the same null-as-0 rule, so courseTab
                    // is checked by default.
                    updateRegistration(2, objGetCategoryState);
                    int objGetCategoryStateGet;
                    if (objGetCategoryState != null) {
                        objGetCategoryStateGet = objGetCategoryState.get();
                    } else {
                        objGetCategoryStateGet = 0;
                    }
                    // Value 0 checks courseTab, 1 checks newsTab and 2 checks reportTab. Other
                    // values check none.
                    categoryThirdChecked = objGetCategoryStateGet == 2;
                    categoryFirstChecked = objGetCategoryStateGet == 0;
                    categorySecondChecked = objGetCategoryStateGet == 1;
                    if (categoryStateDirty != 0L) {
                        if (categoryThirdChecked) {
                            dirtyFlags = dirtyFlags | 0x2000L | 2199023255552L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x1000L | 1099511627776L;
                        }
                    }
                    if ((dirtyFlags & 0x244L) != 0L) {
                        if (categoryFirstChecked) {
                            dirtyFlags = dirtyFlags | 0x2000000L | 34359738368L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x1000000L | 17179869184L;
                        }
                    }
                    if ((dirtyFlags & 0x244L) != 0L) {
                        if (categorySecondChecked) {
                            dirtyFlags = dirtyFlags | 0x200000L | 8589934592L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x100000L | 4294967296L;
                        }
                    }
                    categoryThirdColor = categoryThirdChecked ? ViewDataBinding.getColorFromResource(this.reportTab, com.pelvavex.mini.R.color.white) : ViewDataBinding.getColorFromResource(this.reportTab, com.pelvavex.mini.R.color.color_text_light);
                    categoryFirstColor = categoryFirstChecked ? ViewDataBinding.getColorFromResource(this.courseTab, com.pelvavex.mini.R.color.white) : ViewDataBinding.getColorFromResource(this.courseTab, com.pelvavex.mini.R.color.color_text_light);
                    categorySecondColor = categorySecondChecked ? ViewDataBinding.getColorFromResource(this.newsTab, com.pelvavex.mini.R.color.white) : ViewDataBinding.getColorFromResource(this.newsTab, com.pelvavex.mini.R.color.color_text_light);
                } else {
                    categorySecondChecked = false;
                    categorySecondColor = 0;
                    categoryFirstChecked = false;
                    categoryThirdColor = 0;
                    categoryFirstColor = 0;
                    categoryThirdChecked = false;
                }
            } else {
                // These are defaults only. Both write blocks for the sort and category tabs test
                // masks that are also clear in this case, so these values never reach a view.
                categorySecondChecked = false;
                sortThirdColor = 0;
                sortFirstChecked = false;
                categorySecondColor = 0;
                categoryFirstChecked = false;
                sortFirstColor = 0;
                sortSecondChecked = false;
                categoryThirdColor = 0;
                categoryFirstColor = 0;
                sortThirdChecked = false;
                categoryThirdChecked = false;
                sortSecondColor = 0;
            }
        } else {
            // Same here. Every write block below except the user-info one and the 0x200 one tests
            // a mask contained in 0x26f, which is clear in this branch.
            categorySecondChecked = false;
            sortThirdColor = 0;
            sortFirstChecked = false;
            categorySecondColor = 0;
            categoryFirstChecked = false;
            sortFirstColor = 0;
            sortSecondChecked = false;
            categoryThirdColor = 0;
            categoryFirstColor = 0;
            sortThirdChecked = false;
            categoryThirdChecked = false;
            sortSecondColor = 0;
            bannerVisibility = 0;
            bannerDefaultVisibility = 0;
            todayTitleVisibility = 0;
            todayListVisibility = 0;
            itemListVisibility = 0;
        }
        // 0x310 is 0x200, AccountUtils (0x100) and the user info LiveData (0x10). The view model
        // bit plays no part in these two texts.
        long userInfoDirty = dirtyFlags & 0x310L;
        String graduationName;
        String provinceShow;
        if (userInfoDirty != 0L) {
            LiveData<UserInfoVo> objGetUserInfo;
            if (accountUtils != null) {
                objGetUserInfo = accountUtils.getUserInfo();
            } else {
                objGetUserInfo = null;
            }
            // Slot 4 registers the LiveData. Once it is observed, a new value sets bit 0x10
            // through onFieldChange.
            updateLiveDataRegistration(4, objGetUserInfo);
            UserInfoVo objGetUserInfoValue;
            if (objGetUserInfo != null) {
                objGetUserInfoValue = objGetUserInfo.getValue();
            } else {
                objGetUserInfoValue = null;
            }
            // With no current user, both texts are set to null, which clears mboundView1 and
            // mboundView2.
            if (objGetUserInfoValue != null) {
                graduationName = objGetUserInfoValue.getGraduationName();
                provinceShow = objGetUserInfoValue.getProvinceShow();
            } else {
                provinceShow = null;
                graduationName = null;
            }
        } else {
            provinceShow = null;
            graduationName = null;
        }
        // Each view group is written only when its section's mask is set, so unrelated changes
        // leave those views untouched.
        if ((dirtyFlags & 0x244L) != 0L) {
            this.courseTab.setChecked(categoryFirstChecked);
            this.courseTab.setTextColor(categoryFirstColor);
            this.newsTab.setChecked(categorySecondChecked);
            this.newsTab.setTextColor(categorySecondColor);
            this.reportTab.setChecked(categoryThirdChecked);
            this.reportTab.setTextColor(categoryThirdColor);
        }
        // Listeners and the text watcher are attached only on a full rebind (0x200), which comes
        // from construction or invalidateAll. Setting the click variable alone (0x80) does not
        // rerun this block, because onViewClicked reads mCourseModel at click time.
        if ((dirtyFlags & 0x200L) != 0L) {
            this.courseTab.setOnClickListener(this.mCallback10);
            this.liveTab.setOnClickListener(this.mCallback14);
            this.examTab.setOnClickListener(this.mCallback16);
            this.homeTab.setOnClickListener(this.mCallback15);
            this.newsTab.setOnClickListener(this.mCallback12);
            // Only the inverse listener is set, so every text change in mboundView1 runs
            // mCallback2.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, this.mCallback2);
            this.confirmButton.setOnClickListener(this.mCallback1);
            this.cancelButton.setOnClickListener(this.mCallback11);
            this.reportTab.setOnClickListener(this.mCallback13);
        }
        if ((dirtyFlags & 0x242L) != 0L) {
            this.liveTab.setChecked(sortFirstChecked);
            this.liveTab.setTextColor(sortFirstColor);
            this.examTab.setChecked(sortSecondChecked);
            this.examTab.setTextColor(sortSecondColor);
            this.homeTab.setChecked(sortThirdChecked);
            this.homeTab.setTextColor(sortThirdColor);
        }
        if ((dirtyFlags & 0x248L) != 0L) {
            this.banner.setVisibility(bannerVisibility);
            this.avatarView.setVisibility(bannerDefaultVisibility);
        }
        if ((dirtyFlags & 0x260L) != 0L) {
            this.titleView.setVisibility(todayTitleVisibility);
            this.secondList.setVisibility(todayListVisibility);
        }
        if ((dirtyFlags & 0x241L) != 0L) {
            this.horizontalList.setVisibility(itemListVisibility);
            this.mboundView7.setVisibility(itemListVisibility);
        }
        if (userInfoDirty != 0L) {
            // setText skips the write when the text is unchanged, so a value that comes back
            // through mCallback2 is not set a second time.
            TextViewBindingAdapter.setText(this.mboundView1, graduationName);
            TextViewBindingAdapter.setText(this.mboundView2, provinceShow);
        }
    }

    // Every callback id forwards the click to the bound listener
    @Override
    public final void onViewClicked(int sourceId, View viewSetCity) {
        boolean objGetCourseModel;
        boolean objGetCourseModel2;
        boolean objGetCourseModel3;
        boolean objGetCourseModel4;
        boolean objGetCourseModel5;
        boolean objGetCourseModel6;
        boolean objGetCourseModel7;
        boolean objGetCourseModel8;
        // mCourseModel is read at click time, so a null listener turns the click into a no-op. Ids
        // outside 1 to 8 fall to default and do nothing.
        switch (sourceId) {
            case 1:
                ClickListener objGetCourseModel9 = this.mCourseModel;
                objGetCourseModel = objGetCourseModel9 == null ? false : true;
                if (objGetCourseModel) {
                    objGetCourseModel9.onClick(viewSetCity);
                    return;
                }
                return;
            case 2:
                ClickListener objGetCourseModel10 = this.mCourseModel;
                objGetCourseModel4 = objGetCourseModel10 == null ? false : true;
                if (objGetCourseModel4) {
                    objGetCourseModel10.onClick(viewSetCity);
                    return;
                }
                return;
            case 3:
                ClickListener objGetCourseModel11 = this.mCourseModel;
                objGetCourseModel2 = objGetCourseModel11 == null ? false : true;
                if (objGetCourseModel2) {
                    objGetCourseModel11.onClick(viewSetCity);
                    return;
                }
                return;
            case 4:
                ClickListener objGetCourseModel12 = this.mCourseModel;
                objGetCourseModel5 = objGetCourseModel12 == null ? false : true;
                if (objGetCourseModel5) {
                    objGetCourseModel12.onClick(viewSetCity);
                    return;
                }
                return;
            case 5:
                ClickListener objGetCourseModel13 = this.mCourseModel;
                objGetCourseModel6 = objGetCourseModel13 == null ? false : true;
                if (objGetCourseModel6) {
                    objGetCourseModel13.onClick(viewSetCity);
                    return;
                }
                return;
            case 6:
                ClickListener objGetCourseModel14 = this.mCourseModel;
                objGetCourseModel7 = objGetCourseModel14 == null ? false : true;
                if (objGetCourseModel7) {
                    objGetCourseModel14.onClick(viewSetCity);
                    return;
                }
                return;
            case 7:
                ClickListener objGetCourseModel15 = this.mCourseModel;
                objGetCourseModel8 = objGetCourseModel15 == null ? false : true;
                if (objGetCourseModel8) {
                    objGetCourseModel15.onClick(viewSetCity);
                    return;
                }
                return;
            case 8:
                ClickListener objGetCourseModel16 = this.mCourseModel;
                objGetCourseModel3 = objGetCourseModel16 == null ? false : true;
                if (objGetCourseModel3) {
                    objGetCourseModel16.onClick(viewSetCity);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits instead of adding to them. Every mask in executeBindings includes
            // 0x200, so this one bit recomputes and rewrites every section.
            this.mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including right after construction.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable ids 4, 2 and 8 select the view model, the click listener and AccountUtils. Any
        // other id returns false, telling the caller the variable was not handled here.
        if (4 == variableId) {
            setViewModel((IndexViewModel) variable);
        } else if (2 == variableId) {
            setCourseModel((ClickListener) variable);
        } else {
            if (8 != variableId) {
                return false;
            }
            setAccountUtils((AccountUtils) variable);
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable IndexViewModel ViewModel) {
        // Stores the value, marks bit 0x40, notifies observers of property 4 and schedules a
        // rebind. The two setters below follow the same pattern with 0x80 and 2, and 0x100 and 8.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setCourseModel(@Nullable ClickListener ClickListener) {
        this.mCourseModel = ClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setAccountUtils(@Nullable AccountUtils AccountUtils) {
        this.mAccountUtils = AccountUtils;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Handler for slot 0, the list read for horizontalList. Only field id 0 sets a bit. Any other
     * id returns false, and no rebind follows.
     */
    private boolean onChangeViewModelModelList(ObservableArrayList<CommentItem> observableArrayList, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1, the sort value, sets bit 0x2, which the 0x242 mask picks up.
     */
    private boolean onChangeViewModelFlagState(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 2, the category value, sets bit 0x4, which the 0x244 mask picks up.
     */
    private boolean onChangeViewModelStatus(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 3, the banner flag, sets bit 0x8, which the 0x248 mask picks up.
     */
    private boolean onChangeViewModelLoading(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 4, the user info LiveData, sets bit 0x10, which the 0x310 mask picks up.
     */
    private boolean onChangeViewModelUserInfo(LiveData<UserInfoVo> userInfo, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 5, the today list, sets bit 0x20, which the 0x260 mask picks up.
     */
    private boolean onChangeViewModelItemList(ObservableArrayList<Object> observableArrayList, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration or
        // updateLiveDataRegistration. A true return means a bit was set and a rebind is wanted.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelModelList((ObservableArrayList) object, fieldId);
            case 1:
                return onChangeViewModelFlagState((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelStatus((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelUserInfo((LiveData) object, fieldId);
            case 5:
                return onChangeViewModelItemList((ObservableArrayList) object, fieldId);
            default:
                return false;
        }
    }
}
