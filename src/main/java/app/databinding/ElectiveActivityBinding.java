/*
 * Typed view-binding base for the elective_activity layout. bind and inflate hand the view or
 * layout id to the data binding library, which returns the concrete binding cast to this class,
 * and this constructor keeps nineteen views in public final fields. Three @Bindable variables (a
 * ClickListener, a LoadingInterface and a CartCheckoutViewModel) are read through getters and
 * changed only through abstract setters that the concrete binding implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.helper.network.LoadingInterface;
import app.elective.cart.CartCheckoutViewModel;
import app.ui.base.ClickListener;
import com.pelvavex.mini.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ElectiveActivityBinding extends ViewDataBinding {
   @NonNull
   public final ImageView backImage;
   /**
    * QMUIRelativeLayout comes from the QMUI library, and MaterialHeader and SmartRefreshLayout
    * come from the SmartRefreshLayout library; this class holds these views and configures none of
    * them.
    */
   @NonNull
   public final QMUIRelativeLayout bottomLayout;
   @NonNull
   public final TextView countText;
   @NonNull
   public final View divider;
   @NonNull
   public final Button confirmButton;
   @NonNull
   public final RecyclerView electiveList;
   @NonNull
   public final TextView emptyText;
   @NonNull
   public final RelativeLayout footerLayout;
   @NonNull
   public final RelativeLayout headerLayout;
   @Bindable
   protected ClickListener mCourseViewModel;
   @Bindable
   protected LoadingInterface mElectiveModel;
   @Bindable
   protected CartCheckoutViewModel mQuestionViewModel;
   @NonNull
   public final Button payButton;
   @NonNull
   public final TextView priceText;
   @NonNull
   public final MaterialHeader refreshHeader;
   @NonNull
   public final SmartRefreshLayout refreshLayout;
   @NonNull
   public final RadioButton radioButton;
   @NonNull
   public final Button selectButton;
   @NonNull
   public final TextView timeText;
   @NonNull
   public final TextView tipText;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final TextView totalText;

   /**
    * Parameters start with radioButton and do not follow the field order, so a subclass must pass
    * the views by this position. Swapping two arguments of the same type, such as payButton and
    * confirmButton, compiles but leaves the fields pointing at the wrong views.
    */
   public ElectiveActivityBinding(Object bindingComponent, View root, int localFieldCount, RadioButton radioButton, ImageView backImage, RelativeLayout headerLayout, TextView titleText, QMUIRelativeLayout bottomLayout, TextView countText, TextView tipText, TextView priceText, Button payButton, TextView timeText, Button confirmButton, MaterialHeader refreshHeader, View divider, TextView emptyText, RecyclerView electiveList, SmartRefreshLayout refreshLayout, Button selectButton, RelativeLayout footerLayout, TextView totalText) {
      super(bindingComponent, root, localFieldCount);
      this.backImage = backImage;
      this.bottomLayout = bottomLayout;
      this.countText = countText;
      this.divider = divider;
      this.confirmButton = confirmButton;
      this.electiveList = electiveList;
      this.emptyText = emptyText;
      this.footerLayout = footerLayout;
      this.headerLayout = headerLayout;
      this.payButton = payButton;
      this.priceText = priceText;
      this.refreshHeader = refreshHeader;
      this.refreshLayout = refreshLayout;
      this.radioButton = radioButton;
      this.selectButton = selectButton;
      this.timeText = timeText;
      this.tipText = tipText;
      this.titleText = titleText;
      this.totalText = totalText;
   }

   public static ElectiveActivityBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ElectiveActivityBinding bind(@NonNull View view, @Nullable Object component) {
      // The view must be the root of elective_activity, because the library resolves the binding
      // from that layout id.
      return (ElectiveActivityBinding)ViewDataBinding.bind(component, view, R.layout.elective_activity);
   }

   @NonNull
   public static ElectiveActivityBinding inflate(@NonNull LayoutInflater inflater) {
      // Falls through to the component overload, which inflates with no parent and does not
      // attach.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ElectiveActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Supplies the library's default component, so callers need not pass one.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static ElectiveActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // With attachToRoot true, the new layout is added to root; otherwise root only supplies
      // layout parameters.
      return (ElectiveActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.elective_activity, root, attachToRoot, component);
   }

   @NonNull
   @Deprecated
   public static ElectiveActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (ElectiveActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.elective_activity, null, false, component);
   }

   @Nullable
   public ClickListener getCourseViewModel() {
      return this.mCourseViewModel;
   }

   @Nullable
   public LoadingInterface getElectiveModel() {
      return this.mElectiveModel;
   }

   @Nullable
   public CartCheckoutViewModel getQuestionViewModel() {
      return this.mQuestionViewModel;
   }

   /**
    * Abstract, so the concrete binding decides how a new value is stored and when the layout is
    * rebound. The getters above read only the protected fields, so a setter must write them for
    * the getters to see the value.
    */
   public abstract void setElectiveModel(@Nullable LoadingInterface electiveModel);

   public abstract void setCourseViewModel(@Nullable ClickListener courseViewModel);

   public abstract void setQuestionViewModel(@Nullable CartCheckoutViewModel questionViewModel);
}
