/*
 * Declares the binding for a course mall list item: final references to the 22 views of the
 * item_course_mall layout, three bindable variables, and static factories that inflate or attach
 * that layout. The variable setters are abstract, so a concrete subclass decides how a new
 * listener, course wrapper or config value marks views dirty and updates them. The getters here
 * only return the stored field. Every factory overload ends in ViewDataBinding.inflateInternal or
 * bind with the same layout id, using the default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import app.config2.AppConfig;
import app.ui.adapter.ItemClickListener;
import app.index.viewmodel.ThirdCompositeItemWrapper;

public abstract class CourseMallItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final CircleImageView badgeView;

  @NonNull
  public final QMUIRelativeLayout cardLayout;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView originalPriceView;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView extraView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView durationView;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView ratingView;

  @NonNull
  public final TextView reviewView;

  @NonNull
  public final TextView sellerView;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Holds the ItemClickListener for the item; this class never writes it, so it stays null until a
   * subclass setter stores a value.
   */
  @Bindable
  protected ItemClickListener mItemCategory;

  /**
   * Holds the course wrapper shown by the item; null until set through the subclass.
   */
  @Bindable
  protected ThirdCompositeItemWrapper mItemCourse;

  /**
   * Holds the AppConfig value bound into the item; null until set through the subclass.
   */
  @Bindable
  protected AppConfig mItemData;

  public CourseMallItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarView, LinearLayout actionLayout, TextView titleView,
      CircleImageView badgeView, QMUIRelativeLayout cardLayout, TextView priceView,
      TextView originalPriceView, TextView tagView, TextView countView,
      LinearLayout infoLayout, TextView nameView, TextView subtitleView,
      TextView timeView, TextView labelView, TextView extraView,
      RelativeLayout bottomLayout, TextView durationView, LinearLayout priceLayout,
      TextView ratingView, TextView reviewView, TextView sellerView,
      RelativeLayout rootLayout) {
    // _localFieldCount tells the base class how many observable fields the concrete subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.actionLayout = actionLayout;
    this.titleView = titleView;
    this.badgeView = badgeView;
    this.cardLayout = cardLayout;
    this.priceView = priceView;
    this.originalPriceView = originalPriceView;
    this.tagView = tagView;
    this.countView = countView;
    this.infoLayout = infoLayout;
    this.nameView = nameView;
    this.subtitleView = subtitleView;
    this.timeView = timeView;
    this.labelView = labelView;
    this.extraView = extraView;
    this.bottomLayout = bottomLayout;
    this.durationView = durationView;
    this.priceLayout = priceLayout;
    this.ratingView = ratingView;
    this.reviewView = reviewView;
    this.sellerView = sellerView;
    this.rootLayout = rootLayout;
  }

  public abstract void setItemCategory(@Nullable ItemClickListener ItemCategory);

  @Nullable
  public ItemClickListener getItemCategory() {
    // Returns the stored field as is, with no copy or default.
    return mItemCategory;
  }

  public abstract void setItemCourse(@Nullable ThirdCompositeItemWrapper ItemCourse);

  @Nullable
  public ThirdCompositeItemWrapper getItemCourse() {
    return mItemCourse;
  }

  public abstract void setItemData(@Nullable AppConfig ItemData);

  @Nullable
  public AppConfig getItemData() {
    return mItemData;
  }

  @NonNull
  public static CourseMallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component. With attachToRoot true the inflated
    // view is added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseMallItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, for callers that add the view themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseMallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the item_course_mall layout id, and the base class
    // returns the binding typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_course_mall, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseMallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_course_mall, null, false, component);
  }

  public static CourseMallItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_course_mall instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseMallItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the same layout id used by inflate, so binding an existing view and inflating a new
    // one yield the same binding type.
    return (CourseMallItemBinding)bind(component, view, R.layout.item_course_mall);
  }
}
