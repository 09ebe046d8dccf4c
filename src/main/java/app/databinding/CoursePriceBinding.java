/*
 * Binds a CourseItem into a course order row: title, subject, course name, total text, gift,
 * original and discounted prices, and either an hour text or a course time. Only setItem and
 * invalidateAll set bits (0x1 and 0x4), and both lead to the same full recomputation in
 * executeBindings. That pass derives visibilities from the item's sale type, text emptiness,
 * course info and discount. With no observable slots, a change inside the item shows only after
 * setItem or invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.order.detail.CourseItem;
import app.ui.adapter.ItemClickListener;
import app.ui.binding.TextBindingKt;

import com.pelvavex.mini.R;
import com.pelvavex.mini.model.data.CourseInfoEntity;

public class CoursePriceBinding extends CourseOrderDetailsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The view with id priceLL is placed at index 11; the other views are found by their binding
    // tags.
    sViewsWithIds.put(R.id.priceLL, 11);
  }

  public long mDirtyFlags = -1L;

  @NonNull
  public final RelativeLayout priceLayout;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView discountView;

  public CoursePriceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root layout at 0, priceView at 7, discountView at 9, and the rest passed
    // to the parent constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public CoursePriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are watched, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (RelativeLayout) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[1]
        , (RelativeLayout) bindings[11]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[10]
        , (TextView) bindings[3]
        );
    this.actionTv.setTag(null);
    this.container.setTag(null);
    this.dateTv.setTag(null);
    this.originalPriceTv.setTag(null);
    this.priceLayout = (RelativeLayout) bindings[0];
    this.priceLayout.setTag(null);
    this.priceView = (TextView) bindings[7];
    this.priceView.setTag(null);
    this.discountView = (TextView) bindings[9];
    this.discountView.setTag(null);
    this.priceTv.setTag(null);
    this.statusTv.setTag(null);
    this.timeTv.setTag(null);
    this.titleTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setItem((CourseItem) variable);
    }
    else if (2 == variableId) {
      setPresenter((ItemClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable CourseItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setPresenter(@Nullable ItemClickListener Presenter) {
    // Stores the presenter without setting a bit or requesting a rebind, so no view changes when
    // the presenter does.
    this.mPresenter = Presenter;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CourseItem item = this.mItem;
    boolean courseInfoNotRecorded = false;
    String itemSubject = null;
    int saleTypeVisibility = 0;
    int discountVisibility = 0;
    int totalTextVisibility = 0;
    String itemCourseName = null;
    String itemTeacherName = null;
    String itemTotalText = null;
    String courseScoreText = null;
    int courseGiftVisibility = 0;
    String originalPriceText = null;
    String itemCourseGift = null;
    int teacherNameStyle = 0;

    // 0x5 means item or full refresh. Those are the only bits ever set, so this block runs on
    // every pass that has work.
    if ((dirtyFlags & 0x5L) != 0) {
        int itemSaleType = 0;
        CourseInfoEntity itemCourseInfo = null;
        // With a null item every value keeps its default: sale type 0, no course info and null
        // texts.
        if (item != null) {
          itemSubject = item.getSubject();
          itemSaleType = item.getSaleType();
          itemCourseName = item.getCourseName();
          itemTeacherName = item.getTeacherName();
          itemTotalText = item.getTotalText();
          courseScoreText = item.getDiscountText();
          itemCourseInfo = item.getCourseInfo();
          originalPriceText = item.getOriginalPriceText();
          itemCourseGift = item.getCourseGift();
        }

        // Sale type 1 gives teacher name style 5 and shows originalPriceTv; any other value, 0
        // included, gives style 3 and hides it.
        boolean saleTypeIsOne = itemSaleType == 1;
        if ((dirtyFlags & 0x5L) != 0) {
            if (saleTypeIsOne) {
                dirtyFlags |= 0x10L | 0x100L;
            }
            else {
                dirtyFlags |= 0x8L | 0x80L;
            }
        }

        // A null string counts as not empty here. Example: total text "" hides timeTv, but null
        // leaves it VISIBLE with no text.
        boolean itemTotalTextEmpty = (itemTotalText)==null? false: (itemTotalText).isEmpty();
        if ((dirtyFlags & 0x5L) != 0) {
            dirtyFlags |= itemTotalTextEmpty ? 0x40L : 0x20L;
        }

        // isRecorded returns an int, and 0 means not recorded. Without course info both values
        // stay 0, so the row counts as not recorded and without discount.
        int courseInfoRecorded = 0;
        double courseInfoDiscount = 0.0;
        if (itemCourseInfo != null) {
            courseInfoRecorded = itemCourseInfo.isRecorded();
            courseInfoDiscount = itemCourseInfo.getDiscount();
        }

        boolean itemCourseGiftEmpty = (itemCourseGift)==null? false: (itemCourseGift).isEmpty();
        if ((dirtyFlags & 0x5L) != 0) {
            dirtyFlags |= itemCourseGiftEmpty ? 0x400L : 0x200L;
        }

        teacherNameStyle = saleTypeIsOne ? 5 : 3;
        saleTypeVisibility = saleTypeIsOne ? View.VISIBLE : View.GONE;
        totalTextVisibility = itemTotalTextEmpty ? View.GONE : View.VISIBLE;
        courseInfoNotRecorded = courseInfoRecorded == 0;
        // Example: a discount of 0.0 or below hides container, while 0.5 shows it.
        boolean hasDiscount = courseInfoDiscount > 0.0;
        courseGiftVisibility = itemCourseGiftEmpty ? View.GONE : View.VISIBLE;

        if ((dirtyFlags & 0x5L) != 0) {
            if (courseInfoNotRecorded) {
                // Bit 0x4000 or 0x2000 decides which getter runs below, so only the text that will
                // be shown is read from the item.
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            dirtyFlags |= hasDiscount ? 0x1000L : 0x800L;
        }
        discountVisibility = hasDiscount ? View.VISIBLE : View.GONE;
    }

    // Example: if isRecorded() returns 0, 0x4000 is set, so getHourText() is read and
    // getCourseTime() skipped; if it returns 1, the reverse happens.
    String itemCourseTime = (dirtyFlags & 0x2000L) != 0 && item != null ? item.getCourseTime() : null;
    String itemHourText = (dirtyFlags & 0x4000L) != 0 && item != null ? item.getHourText() : null;
    String courseNameText = null;
    if ((dirtyFlags & 0x5L) != 0) {
        // a course that is not recorded shows its hour text, any other its course time
        courseNameText = courseInfoNotRecorded ? itemHourText : itemCourseTime;
    }

    if ((dirtyFlags & 0x5L) != 0) {
        // All views are written together because every pass recomputes every value from the item.
        TextViewBindingAdapter.setText(this.actionTv, courseNameText);
        this.container.setVisibility(discountVisibility);
        TextViewBindingAdapter.setText(this.dateTv, itemCourseGift);
        this.dateTv.setVisibility(courseGiftVisibility);
        this.originalPriceTv.setVisibility(saleTypeVisibility);
        TextViewBindingAdapter.setText(this.priceView, originalPriceText);
        TextViewBindingAdapter.setText(this.discountView, courseScoreText);
        TextViewBindingAdapter.setText(this.priceTv, itemSubject);
        TextViewBindingAdapter.setText(this.statusTv, itemCourseName);
        TextViewBindingAdapter.setText(this.timeTv, itemTotalText);
        this.timeTv.setVisibility(totalTextVisibility);
        // The teacher name goes through TextBindingKt.setTextSpace with the style chosen from the
        // sale type.
        TextBindingKt.setTextSpace(this.titleTv, itemTeacherName, teacherNameStyle);
    }
  }
      @Override
      public boolean hasPendingBindings() {
              synchronized(this) {
                      if(mDirtyFlags != 0) {
                              return true;
                      }
              }
              return false;
      }
      @Override
      public void invalidateAll() {
              synchronized(this) {
                      // Bit 0x4 lies inside the 0x5 mask, so a full refresh rebuilds the whole
                      // row.
                      mDirtyFlags = 0x4L;
              }
              requestRebind();
      }
}
