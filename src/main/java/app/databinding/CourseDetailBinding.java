/*
 * Binds a course card layout to a ThirdCompositeItemWrapper and an ItemClickListener. Setters and
 * observable callbacks OR bits into dirtyFlags and request a rebind. executeBindings then
 * snapshots and clears those bits, reads only the item values whose bits are set, and turns them
 * into texts, image URLs and visibilities for the views. Three observables from the item (state
 * drawable, price text, state visibility) are registered at local ids 0, 1 and 2, so their changes
 * come back through onFieldChange. Clicks on the card layout end in onViewClicked, which hands the
 * view and the current item to the listener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.config2.AppConfig;
import app.index.viewmodel.ThirdCompositeItemWrapper;
import app.ui.adapter.ItemClickListener;
import app.ui.binding.TextBindingKt;
import app.view.click.ViewClickListener;

import com.pelvavex.mini.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import app.databinding2.DataBindingUtil;

public class CourseDetailBinding extends CourseMallItemBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 21);
        sViewsWithIds.put(R.id.special_ll, 22);
        sViewsWithIds.put(R.id.liveLL, 23);
        sViewsWithIds.put(R.id.teacherLL, 24);
    }
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final LinearLayout llTeacher;
    @NonNull
    public final TextView tvPrice;
    @Nullable
    public final View.OnClickListener mCallback2;

    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 state drawable, 0x2 price text, 0x4
     * state visibility, 0x8 course item, 0x10 click listener, 0x40 full invalidation. A mask such
     * as 0x48 means the item was replaced or everything was invalidated. The field starts at -1
     * until the constructor's invalidateAll sets it to 0x40.
     */
    public long dirtyFlags = -1;

    public CourseDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into 25 slots; slots 21 to 24 are filled by looking up the ids in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public CourseDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots that executeBindings registers (ids 0 to 2).
        // Each cast must match the view type at that slot index, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 3
            , (CircleImageView) bindings[14]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[15]
            , (CircleImageView) bindings[11]
            , (QMUIRelativeLayout) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[23]
            , (TextView) bindings[2]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[20]
            , (RelativeLayout) bindings[22]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[24]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (RelativeLayout) bindings[21]
            );
        // Bound views have their tags cleared after mapping, while the card layout is given a
        // fixed tag string instead.
        this.avatarView.setTag(null);
        this.actionLayout.setTag(null);
        this.titleView.setTag(null);
        this.badgeView.setTag(null);
        this.cardLayout.setTag("btn_course_detail");
        this.priceView.setTag(null);
        this.originalPriceView.setTag(null);
        this.tagView.setTag(null);
        this.countView.setTag(null);
        this.nameView.setTag(null);
        this.ivAvatar = (ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.llTeacher = (LinearLayout) bindings[19];
        this.llTeacher.setTag(null);
        this.tvPrice = (TextView) bindings[4];
        this.tvPrice.setTag(null);
        this.subtitleView.setTag(null);
        this.timeView.setTag(null);
        this.labelView.setTag(null);
        this.extraView.setTag(null);
        this.durationView.setTag(null);
        this.ratingView.setTag(null);
        this.reviewView.setTag(null);
        this.sellerView.setTag(null);
        setRootTag(root);
        // The listener is created once, with this binding as its ClickCallback and index 1, so
        // executeBindings can attach the same object on every full pass.
        mCallback2 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setItemCourse((ThirdCompositeItemWrapper) variable);
        }
        else if (2 == variableId) {
            setItemCategory((ItemClickListener) variable);
        }
        else if (7 == variableId) {
            setItemData((AppConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemCourse(@Nullable ThirdCompositeItemWrapper itemCourse) {
        this.mItemCourse = itemCourse;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setItemCategory(@Nullable ItemClickListener itemCategory) {
        this.mItemCategory = itemCategory;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setItemData(@Nullable AppConfig itemData) {
        this.mItemData = itemData;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDrawable((ObservableField<Drawable>) object, fieldId);
            case 1 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVip((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole observable, sets 0x1, which re-reads the drawable
     * shown in ivAvatar.
     */
    private boolean onChangeDrawable(ObservableField<Drawable> Drawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1, which executeBindings registers with the item's price text. Bit 0x2
     * recomputes the label, the extra text and the time view's visibility.
     */
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 2, the item's state flag; bit 0x4 reruns only the ivAvatar visibility step.
     */
    private boolean onChangeVip(ObservableBoolean Vip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pending bits are copied and the field cleared under the lock. A change that arrives
        // while views are being written sets new bits and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ThirdCompositeItemWrapper itemCourse = mItemCourse;
        List<String> itemCourseTags = null;
        String itemCourseTitle = null;
        boolean itemCourseTitleNull = false;
        boolean itemCourseTagsSizeGt2 = false;
        boolean itemCourseTagsSizeGt1 = false;
        boolean itemCourseTagsSizeGt3 = false;
        boolean itemCourseShowTeacher = false;
        boolean itemCourseTimeTextNull = false;
        int stateVisibleVisibility = 0;
        int tagsSizeGt0Visibility = 0;
        int showTeacherVisibility = 0;
        float timeViewPadding = 0;
        String itemCourseDuration = null;
        int helpVisibility = 0;
        String itemCourseRating = null;
        String itemCourseTeacherAvatar = null;
        String itemCoursePrice = null;
        int specialVisibility = 0;
        int specialTextSpace = 0;
        String itemCourseAvatarUrl = null;
        String itemCourseSellerName = null;
        String itemCourseSellNumber = null;
        String itemCourseTagsGet0 = null;
        int tagsSizeGt2Visibility = 0;
        int tagsSizeGt1Visibility = 0;
        int tagsSizeGt3Visibility = 0;
        String itemCourseTimeText = null;
        String itemCoursePriceTextGet = null;
        Drawable itemCourseStateDrawableGet = null;

        // 0x4f covers the item, all three observables and full invalidation. With none of them
        // set, nothing below is read and every local keeps its default.
        if ((dirtyFlags & 0x4fL) != 0) {

            // Plain item values are read only when the item was replaced or everything was
            // invalidated (0x48). A null item leaves each value null or false, giving empty texts
            // and GONE sections.
            if ((dirtyFlags & 0x48L) != 0) {
                boolean itemCourseHelp = false;
                boolean itemCourseSpecial = false;
                boolean itemCourseSpecialForSpace = false;

                if (itemCourse != null) {
                    itemCourseHelp = itemCourse.isHelp();
                    itemCourseDuration = itemCourse.getStudentType();
                    itemCourseRating = itemCourse.getSubject();
                    itemCourseTitle = itemCourse.getCourseGift();
                    itemCourseTeacherAvatar = itemCourse.getHeadTeacherImg();
                    itemCoursePrice = itemCourse.getCourseName();
                    itemCourseAvatarUrl = itemCourse.getTeacherImg();
                    itemCourseSpecial = itemCourse.isGroup();
                    itemCourseSpecialForSpace = itemCourse.isGroup();
                    itemCourseSellerName = itemCourse.getTeacher();
                    itemCourseTags = itemCourse.getCourseItems();
                    itemCourseSellNumber = itemCourse.getSellNumber();
                }
                // The OR'd bits record which branch each condition took. Later steps test some of
                // them, for example 0x8000000 for a non-null title, to decide whether a lookup is
                // done at all.
                if ((dirtyFlags & 0x48L) != 0) {
                    dirtyFlags |= itemCourseHelp ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x48L) != 0) {
                    dirtyFlags |= itemCourseSpecial ? 0x400000000L : 0x200000000L;
                }
                if ((dirtyFlags & 0x48L) != 0) {
                    dirtyFlags |= itemCourseSpecialForSpace ? 0x4000L : 0x2000L;
                }

                helpVisibility = itemCourseHelp ? View.VISIBLE : View.GONE;
                itemCourseTitleNull = itemCourseTitle == null;
                specialVisibility = itemCourseSpecial ? View.VISIBLE : View.GONE;
                // Grouped items get spacing 6 and others get 3; the value goes to setTextSpace
                // together with the course name.
                specialTextSpace = itemCourseSpecialForSpace ? 6 : 3;
                if ((dirtyFlags & 0x48L) != 0) {
                    dirtyFlags |= itemCourseTitleNull ? 0x10000000L : 0x8000000L;
                }

                // Tags fill four views. With 2 tags, Gt0 and Gt1 are true and Gt2 and Gt3 false,
                // so originalPriceView and countView show tags 0 and 1, while tagView and
                // priceView get empty text and GONE.
                int itemCourseTagsSize = 0;
                if (itemCourseTags != null) {
                    itemCourseTagsGet0 = getFromList(itemCourseTags, 0);
                    itemCourseTagsSize = itemCourseTags.size();
                }
                itemCourseTagsSizeGt2 = itemCourseTagsSize > 2;
                itemCourseTagsSizeGt1 = itemCourseTagsSize > 1;
                itemCourseTagsSizeGt3 = itemCourseTagsSize > 3;
                boolean itemCourseTagsSizeGt0 = itemCourseTagsSize > 0;
                // Each true branch sets the bit that later allows the matching getFromList call:
                // 0x40000 for index 2, 0x1000 for index 1 and 0x100000000 for index 3.
                if ((dirtyFlags & 0x48L) != 0) {
                    dirtyFlags |= itemCourseTagsSizeGt2 ? (0x40000L | 0x4000000000L) : (0x20000L | 0x2000000000L);
                }
                if ((dirtyFlags & 0x48L) != 0) {
                    dirtyFlags |= itemCourseTagsSizeGt1 ? (0x1000L | 0x1000000L) : (0x800L | 0x800000L);
                }
                if ((dirtyFlags & 0x48L) != 0) {
                    dirtyFlags |= itemCourseTagsSizeGt3 ? (0x100000L | 0x100000000L) : (0x80000L | 0x80000000L);
                }
                if ((dirtyFlags & 0x48L) != 0) {
                    dirtyFlags |= itemCourseTagsSizeGt0 ? 0x40000000000L : 0x20000000000L;
                }
                tagsSizeGt2Visibility = itemCourseTagsSizeGt2 ? View.VISIBLE : View.GONE;
                tagsSizeGt1Visibility = itemCourseTagsSizeGt1 ? View.VISIBLE : View.GONE;
                tagsSizeGt3Visibility = itemCourseTagsSizeGt3 ? View.VISIBLE : View.GONE;
                tagsSizeGt0Visibility = itemCourseTagsSizeGt0 ? View.VISIBLE : View.GONE;
            }
            // Runs when the item changed, everything was invalidated, or the state drawable fired
            // (0x49).
            if ((dirtyFlags & 0x49L) != 0) {
                ObservableField<Drawable> itemCourseStateDrawable = null;
                if (itemCourse != null) {
                    itemCourseStateDrawable = itemCourse.getStateDrawable();
                }
                // Registering at slot 0 ties the change callback to the current item's observable,
                // replacing any registration for a previous item.
                updateRegistration(0, itemCourseStateDrawable);
                if (itemCourseStateDrawable != null) {
                    itemCourseStateDrawableGet = itemCourseStateDrawable.get();
                }
            }
            // 0x4a adds the price-text bit. The promotion flag and the time text are read here
            // because the label, the extra text and the time visibility depend on the price text
            // as well.
            if ((dirtyFlags & 0x4aL) != 0) {
                ObservableField<String> itemCoursePriceText = null;
                if (itemCourse != null) {
                    itemCoursePriceText = itemCourse.getPriceText();
                    itemCourseShowTeacher = itemCourse.getPromotionVisible();
                    itemCourseTimeText = itemCourse.getTimeText();
                }
                updateRegistration(1, itemCoursePriceText);
                // The teacher-related bits are needed only when the item changed, so a change of
                // the price text alone leaves them unset.
                if ((dirtyFlags & 0x48L) != 0) {
                    dirtyFlags |= itemCourseShowTeacher ? (0x10000L | 0x10000000000L) : (0x8000L | 0x8000000000L);
                }
                if ((dirtyFlags & 0x4aL) != 0) {
                    dirtyFlags |= itemCourseShowTeacher ? 0x400000L : 0x200000L;
                }
                if (itemCoursePriceText != null) {
                    itemCoursePriceTextGet = itemCoursePriceText.get();
                }
                // A non-null time text sets 0x20000000, which enables the price-text comparison
                // that can still hide the time view.
                itemCourseTimeTextNull = itemCourseTimeText == null;
                if ((dirtyFlags & 0x4aL) != 0) {
                    dirtyFlags |= itemCourseTimeTextNull ? 0x40000000L : 0x20000000L;
                }
                // Padding and teacher-row visibility depend only on the promotion flag, so they
                // are recomputed with the item and not on price-text changes. The flag also picks
                // which dimension resource is read.
                if ((dirtyFlags & 0x48L) != 0) {
                    timeViewPadding = this.timeView.getResources().getDimension(itemCourseShowTeacher
                            ? R.dimen.text_no_margin : R.dimen.text_origin_margin);
                    showTeacherVisibility = itemCourseShowTeacher ? View.VISIBLE : View.GONE;
                }
            }
            // 0x4c adds the state-visibility bit, and the result drives only ivAvatar's
            // visibility.
            if ((dirtyFlags & 0x4cL) != 0) {
                ObservableBoolean itemCourseStateVisible = null;
                if (itemCourse != null) {
                    itemCourseStateVisible = itemCourse.getStateVisible();
                }
                updateRegistration(2, itemCourseStateVisible);
                boolean itemCourseStateVisibleGet = false;
                if (itemCourseStateVisible != null) {
                    itemCourseStateVisibleGet = itemCourseStateVisible.get();
                }
                if ((dirtyFlags & 0x4cL) != 0) {
                    dirtyFlags |= itemCourseStateVisibleGet ? 0x100L : 0x80L;
                }
                stateVisibleVisibility = itemCourseStateVisibleGet ? View.VISIBLE : View.GONE;
            }
        }
        // When the promotion is visible, the label gets an empty string; otherwise it mirrors the
        // price text. Outside 0x4a it stays null and is not written.
        String promotionTextValue = ((dirtyFlags & 0x4aL) != 0) ? (itemCourseShowTeacher ? "" : itemCoursePriceTextGet) : null;
        // Fetched only when the size check set 0x100000000, that is with at least four tags;
        // otherwise it is null and replaced below.
        String itemCourseTagsGet3 = ((dirtyFlags & 0x100000000L) != 0 && itemCourseTags != null) ? getFromList(itemCourseTags, 3) : null;
        // free courses hide the time text
        boolean itemCoursePriceTextFree = (dirtyFlags & 0x20000000L) != 0 && "\u514d\u8d39".equals(itemCoursePriceTextGet);
        String itemCourseTagsGet1 = ((dirtyFlags & 0x1000L) != 0 && itemCourseTags != null) ? getFromList(itemCourseTags, 1) : null;
        boolean itemCourseTitleEmpty = false;
        // isEmpty runs only for a non-null title (bit 0x8000000); a null title is treated as empty
        // just below.
        if ((dirtyFlags & 0x8000000L) != 0 && itemCourseTitle != null) {
            itemCourseTitleEmpty = itemCourseTitle.isEmpty();
        }
        String itemCourseTagsGet2 = ((dirtyFlags & 0x40000L) != 0 && itemCourseTags != null) ? getFromList(itemCourseTags, 2) : null;
        int actionLayoutVisibility = 0;
        // On item-driven passes, each missing tag slot gets an empty string, and the title decides
        // the action layout's visibility.
        if ((dirtyFlags & 0x48L) != 0) {
            if (!itemCourseTagsSizeGt1) {
                itemCourseTagsGet1 = "";
            }
            if (!itemCourseTagsSizeGt2) {
                itemCourseTagsGet2 = "";
            }
            if (itemCourseTitleNull) {
                itemCourseTitleEmpty = true;
            }
            if (!itemCourseTagsSizeGt3) {
                itemCourseTagsGet3 = "";
            }
            if ((dirtyFlags & 0x48L) != 0) {
                dirtyFlags |= itemCourseTitleEmpty ? 0x1000000000L : 0x800000000L;
            }
            // A title of null or "" gives INVISIBLE, so the action layout keeps its space; a title
            // "A" gives VISIBLE.
            actionLayoutVisibility = itemCourseTitleEmpty ? View.INVISIBLE : View.VISIBLE;
        } else {
            // These values are not written on this path, because every view update that uses them
            // sits under the same 0x48 check.
            itemCourseTagsGet2 = null;
            itemCourseTagsGet1 = null;
            actionLayoutVisibility = 0;
            itemCourseTagsGet3 = null;
        }
        int timeViewVisibility = 0;
        // The time view is GONE when there is no time text, since a null time text forces the flag
        // true. With a time text "10:00", it is also GONE when the price text equals the fixed
        // string, and any other price text keeps it VISIBLE.
        if ((dirtyFlags & 0x4aL) != 0) {
            if (itemCourseTimeTextNull) {
                itemCoursePriceTextFree = true;
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                dirtyFlags |= itemCoursePriceTextFree ? 0x4000000L : 0x2000000L;
            }
            timeViewVisibility = itemCoursePriceTextFree ? View.GONE : View.VISIBLE;
        }

        // All item-derived views are written together. Both loadImage calls pass the default
        // portrait drawable in both drawable parameters, and only the badge passes a "fitXY"
        // argument.
        if ((dirtyFlags & 0x48L) != 0) {
            DataBindingUtil.loadImage(this.avatarView, itemCourseAvatarUrl, getDrawableFromResource(this.avatarView, R.drawable.ic_portrait_default), getDrawableFromResource(this.avatarView, R.drawable.ic_portrait_default), null);
            this.actionLayout.setVisibility(actionLayoutVisibility);
            TextViewBindingAdapter.setText(this.titleView, itemCourseTitle);
            DataBindingUtil.loadImage(this.badgeView, itemCourseTeacherAvatar, getDrawableFromResource(this.badgeView, R.drawable.ic_portrait_default), getDrawableFromResource(this.badgeView, R.drawable.ic_portrait_default), "fitXY");
            TextViewBindingAdapter.setText(this.priceView, itemCourseTagsGet3);
            this.priceView.setVisibility(tagsSizeGt3Visibility);
            TextViewBindingAdapter.setText(this.originalPriceView, itemCourseTagsGet0);
            this.originalPriceView.setVisibility(tagsSizeGt0Visibility);
            TextViewBindingAdapter.setText(this.tagView, itemCourseTagsGet2);
            this.tagView.setVisibility(tagsSizeGt2Visibility);
            TextViewBindingAdapter.setText(this.countView, itemCourseTagsGet1);
            this.countView.setVisibility(tagsSizeGt1Visibility);
            this.nameView.setVisibility(specialVisibility);
            this.llTeacher.setVisibility(showTeacherVisibility);
            TextBindingKt.setTextSpace(this.tvPrice, itemCoursePrice, specialTextSpace);
            TextViewBindingAdapter.setText(this.subtitleView, itemCourseDuration);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.timeView, timeViewPadding);
            TextViewBindingAdapter.setText(this.timeView, itemCourseTimeText);
            TextViewBindingAdapter.setText(this.durationView, itemCourseSellNumber);
            TextViewBindingAdapter.setText(this.ratingView, itemCourseRating);
            this.reviewView.setVisibility(helpVisibility);
            TextViewBindingAdapter.setText(this.sellerView, itemCourseSellerName);
        }
        // The click listener is attached only on full invalidation (0x40), which the constructor
        // triggers. Setting the click-listener variable sets 0x10 and does not reattach it.
        if ((dirtyFlags & 0x40L) != 0) {
            this.cardLayout.setOnClickListener(mCallback2);
        }
        // ivAvatar's image and visibility come from the item's observables, so they update on
        // their own change bits without a full item rebind.
        if ((dirtyFlags & 0x49L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivAvatar, itemCourseStateDrawableGet);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            this.ivAvatar.setVisibility(stateVisibleVisibility);
        }
        // Written when the price text or the item changed: the time view's visibility, the label
        // (blank under a promotion) and the raw price text in extraView.
        if ((dirtyFlags & 0x4aL) != 0) {
            this.timeView.setVisibility(timeViewVisibility);
            TextViewBindingAdapter.setText(this.labelView, promotionTextValue);
            TextViewBindingAdapter.setText(this.extraView, itemCoursePriceTextGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final void onViewClicked(int index, View view) {
        ItemClickListener itemCategory = mItemCategory;
        ThirdCompositeItemWrapper itemCourse = mItemCourse;
        boolean itemCategoryJavaLangObjectNull = false;

        itemCategoryJavaLangObjectNull = (itemCategory) != (null);
        if (itemCategoryJavaLangObjectNull) {
            itemCategory.onItemClick(view, itemCourse);
        }
    }
}
