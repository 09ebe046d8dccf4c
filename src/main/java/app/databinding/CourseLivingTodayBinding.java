/*
 * Abstract base for the item_course_living_today layout binding. It holds four view references and
 * two bindable variables. Concrete setters are left to a subclass, and the getters return whatever
 * those setters last stored. All inflate and bind overloads end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout id. The overloads without a component use
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import app.index.viewmodel.LiveItemViewModel;
import app.ui.adapter.ItemClickListener;

public abstract class CourseLivingTodayBinding extends ViewDataBinding {

    @NonNull
    public final QMUIRelativeLayout rootLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final RelativeLayout leftLayout;

    @NonNull
    public final RelativeLayout rightLayout;

    @Bindable
    protected LiveItemViewModel mViewModel;

    @Bindable
    protected ItemClickListener mItem;

    /**
     * _localFieldCount is the number of observable fields the subclass will track; the view
     * arguments are stored as given.
     */
    public CourseLivingTodayBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIRelativeLayout rootLayout, TextView titleView, RelativeLayout leftLayout, RelativeLayout rightLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }

    public abstract void setViewModel(@Nullable LiveItemViewModel viewModel);

    @Nullable
    public LiveItemViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setItem(@Nullable ItemClickListener item);

    @Nullable
    public ItemClickListener getItem() {
        return mItem;
    }

    @NonNull
    public static CourseLivingTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseLivingTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because this layout id is mapped to a subclass of this type.
        return (CourseLivingTodayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_course_living_today, root, attachToRoot, component);
    }

    @NonNull
    public static CourseLivingTodayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseLivingTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is inflated detached and without parent layout
        // parameters.
        return (CourseLivingTodayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_course_living_today, null, false, component);
    }

    public static CourseLivingTodayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseLivingTodayBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the view must come from item_elective... no, from
        // item_course_living_today, or the lookup will not yield this type.
        return (CourseLivingTodayBinding) ViewDataBinding.bind(component, view, R.layout.item_course_living_today);
    }
}
