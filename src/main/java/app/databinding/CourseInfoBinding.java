/*
 * Binds one course entry of an order to its views: price, original price, discount, teacher, study
 * period, hours, course name and a title that depends on whether the course is recorded.
 * setOrderViewModel stores the model, marks a dirty bit and requests a rebind. executeBindings
 * later takes and clears the bits under a lock, derives texts and visibilities from the model and
 * its CourseInfoEntity, and writes them to the views. Some view fields belong to the superclass,
 * which receives nine views from the mapped array, and the rest are declared here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CourseInfoBinding extends OrderCourseItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only bottomLine is found by id, into slot 14 of the 15-slot bindings array; mapBindings
     * fills slots 0 to 13 from the layout's binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.R.id.bottomLine, 14);
    }
    /**
     * Bit 0x1 marks a new order model and 0x4 a full rebind, and executeBindings acts when either
     * is set (mask 0x5). The starting -1 is replaced by 0x4 when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout courseRoot;
    @NonNull
    public final TextView priceView2;
    @NonNull
    public final TextView originalPriceView;
    @NonNull
    public final RelativeLayout buyLayout;
    @NonNull
    public final TextView titleView2;
    @NonNull
    public final TextView teacherView;

    public CourseInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public CourseInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes bottomLine from slot 14 plus eight tagged views in its own
        // parameter order; the fields declared here come from slots 0, 8 and 10 to 13.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The tagged views have their binding tags cleared, and setRootTag then tags the root with
        // this binding. invalidateAll queues the first bind so the views get default values even
        // before a model is set.
        this.titleView.setTag(null);
        this.container.setTag(null);
        this.priceView.setTag(null);
        this.statusView.setTag(null);
        this.courseRoot = (android.widget.RelativeLayout) bindings[0];
        this.courseRoot.setTag(null);
        this.priceView2 = (android.widget.TextView) bindings[10];
        this.priceView2.setTag(null);
        this.originalPriceView = (android.widget.TextView) bindings[11];
        this.originalPriceView.setTag(null);
        this.buyLayout = (android.widget.RelativeLayout) bindings[12];
        this.buyLayout.setTag(null);
        this.titleView2 = (android.widget.TextView) bindings[13];
        this.titleView2.setTag(null);
        this.teacherView = (android.widget.TextView) bindings[8];
        this.teacherView.setTag(null);
        this.tagsLayout.setTag(null);
        this.dateView.setTag(null);
        this.countView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving 0x4 alone, which passes every 0x5 check in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          // Id 1 takes a CourseItem and 2 an ItemClickListener; a value of the wrong type throws
          // ClassCastException, and any other id returns false without storing.
          if (1 == variableId) {
            setOrderViewModel((app.order.detail.CourseItem) variable);
        }
        else if (2 == variableId) {
            setCourseViewModel((app.ui.adapter.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderViewModel(@Nullable app.order.detail.CourseItem OrderViewModel) {
        // A null model is accepted and binds every view to the defaults set up at the top of
        // executeBindings.
        this.orderViewModel = OrderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCourseViewModel(@Nullable app.ui.adapter.ItemClickListener CourseViewModel) {
        // Only stores the listener: no dirty bit, notification or rebind follows, and
        // executeBindings never reads it.
        this.courseViewModel = CourseViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter running during
            // binding leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.order.detail.CourseItem orderViewModel = this.orderViewModel;
        // These defaults are what a null orderViewModel binds: container GONE, tagsLayout VISIBLE,
        // statusView GONE, space size 3, both price views VISIBLE with null text, buyLayout GONE
        // and a null title.
        java.lang.String orderViewModelStudyNumber = null;
        int orderViewModelCourseType = 0;
        java.lang.String orderViewModelTeacher = null;
        java.lang.String orderViewModelCountText = null;
        java.lang.String orderViewModelCourseName = null;
        java.lang.String orderViewModelDiscount = null;
        com.pelvavex.mini.model.data.CourseInfoEntity orderViewModelCourseInfo = null;
        java.lang.String orderViewModelOriginalPrice = null;
        java.lang.String orderViewModelPrice = null;
        boolean orderViewModelContainerVisible = false;
        boolean orderViewModelCourseTypeIsOne = false;
        int orderViewModelCourseInfoIsRecorded = 0;
        double orderViewModelCourseInfoGetDiscount = 0.0;
        boolean orderViewModelPriceEmpty = false;
        boolean orderViewModelCourseInfoNotRecorded = false;
        boolean orderViewModelCourseInfoHasDiscount = false;
        int containerVisibility = 0;
        int tagsLayoutVisibility = 0;
        int statusViewVisibility = 0;
        int spaceSize = 0;
        int priceVisibility = 0;
        int buyLayoutVisibility = 0;
        java.lang.String orderViewModelRecordedText = null;
        java.lang.String orderViewModelUnrecordedText = null;
        java.lang.String titleViewText = null;

        if ((dirtyFlags & 0x5L) != 0) {

                if (orderViewModel != null) {
                    orderViewModelStudyNumber = orderViewModel.getStudyPeriod();
                    orderViewModelCourseType = orderViewModel.getSaleType();
                    orderViewModelTeacher = orderViewModel.getTeacherName();
                    orderViewModelCountText = orderViewModel.getHourText();
                    orderViewModelCourseName = orderViewModel.getCourseName();
                    orderViewModelDiscount = orderViewModel.getDiscountText();
                    orderViewModelCourseInfo = orderViewModel.getCourseInfo();
                    orderViewModelOriginalPrice = orderViewModel.getOriginalPriceText();
                    orderViewModelPrice = orderViewModel.getPriceText();
                    orderViewModelContainerVisible = orderViewModel.isBlank();
                }
            // The branch bits ORed into the local copy here and below record which side of each
            // condition was taken; of them, 0x2000 and 0x4000 are tested further down to pick the
            // title getter.
            if((dirtyFlags & 0x5L) != 0) {
                if(orderViewModelContainerVisible) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x8000L;
                }
            }

                orderViewModelCourseTypeIsOne = orderViewModelCourseType == 1;
                // isBlank true shows container and hides tagsLayout; false does the reverse.
                containerVisibility = ((orderViewModelContainerVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                tagsLayoutVisibility = ((orderViewModelContainerVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                if((dirtyFlags & 0x5L) != 0) {
                    if(orderViewModelCourseTypeIsOne) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // Without a CourseInfoEntity, isRecorded stays 0 and the discount 0.0, so the
                // title comes from getCourseTime and buyLayout is hidden.
                if (orderViewModelCourseInfo != null) {
                    orderViewModelCourseInfoIsRecorded = orderViewModelCourseInfo.isRecorded();
                    orderViewModelCourseInfoGetDiscount = orderViewModelCourseInfo.getDiscount();
                }
                // A null price leaves priceEmpty false, so both price views stay VISIBLE with null
                // text; only an empty string hides them.
                if (orderViewModelPrice != null) {
                    orderViewModelPriceEmpty = orderViewModelPrice.isEmpty();
                }

                if((dirtyFlags & 0x5L) != 0) {
                    if(orderViewModelPriceEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // A sale type of exactly 1 gives a space size of 6 and a visible statusView; any
                // other value, e.g. 2, gives 3 and GONE.
                spaceSize = ((orderViewModelCourseTypeIsOne) ? (6) : (3));
                statusViewVisibility = ((orderViewModelCourseTypeIsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                orderViewModelCourseInfoNotRecorded = orderViewModelCourseInfoIsRecorded == 0;
                // The discount must be strictly positive: 0.0 or a negative value hides buyLayout,
                // while 0.2 shows it.
                orderViewModelCourseInfoHasDiscount = orderViewModelCourseInfoGetDiscount > 0;
                priceVisibility = ((orderViewModelPriceEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                if((dirtyFlags & 0x5L) != 0) {
                    if(orderViewModelCourseInfoNotRecorded) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                if((dirtyFlags & 0x5L) != 0) {
                    if(orderViewModelCourseInfoHasDiscount) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                buyLayoutVisibility = ((orderViewModelCourseInfoHasDiscount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // only the title text that is shown gets read
        if ((dirtyFlags & 0x2000L) != 0) {

                if (orderViewModel != null) {
                    orderViewModelRecordedText = orderViewModel.getHourText();
                }
        }
        // An isRecorded of 0 sets 0x4000, so only getCourseTime is called. Any other value,
        // e.g. 1, sets 0x2000 and only getHourText is called.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (orderViewModel != null) {
                    orderViewModelUnrecordedText = orderViewModel.getCourseTime();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // Picks the text fetched under the same condition, so the other variable, still
                // null, is never shown.
                titleViewText = ((orderViewModelCourseInfoNotRecorded) ? (orderViewModelUnrecordedText) : (orderViewModelRecordedText));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewText);
            this.container.setVisibility(containerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, orderViewModelPrice);
            this.priceView.setVisibility(priceVisibility);
            this.statusView.setVisibility(statusViewVisibility);
            // Both price views share one text and one visibility, while originalPriceView only
            // gets its text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView2, orderViewModelPrice);
            this.priceView2.setVisibility(priceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceView, orderViewModelOriginalPrice);
            this.buyLayout.setVisibility(buyLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView2, orderViewModelDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherView, orderViewModelTeacher);
            this.tagsLayout.setVisibility(tagsLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, orderViewModelStudyNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, orderViewModelCountText);
            // The course name and the space size of 6 or 3 go to actionView through an app binding
            // function.
            app.ui.binding.TextBindingKt.setTextSpace(this.actionView, orderViewModelCourseName, spaceSize);
        }
    }
}
