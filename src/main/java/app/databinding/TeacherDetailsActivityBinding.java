/*
 * Holds the views of the teacher_details_activity layout (title bar, header with avatar, name and
 * description, a tab indicator with pager, and a list inside a nested scroll view) and three
 * bindable values: a TeacherDetailsViewModel, a ClickListener and a LoadingInterface page model.
 * The factories inflate or bind that layout through ViewDataBinding and cast the result to this
 * class. The concrete subclass implements each setter, and each getter returns what was last
 * stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.CommonTitleBar;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.ui.base.ClickListener;
import app.ui.viewmodel.TeacherDetailsViewModel;
import com.pelvavex.mini.helper.network.LoadingInterface;

public abstract class TeacherDetailsActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final View divider;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView descView;

    @NonNull
    public final QMUIRelativeLayout headerLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CommonTitleBar titleBar;

    @NonNull
    public final TextView tabTitle;

    @NonNull
    public final TextView nameView;

    /**
     * The page's loading-state model; null until setPageViewModel runs.
     */
    @Bindable
    protected LoadingInterface pageViewModel;

    /**
     * Typed as ClickListener; written by setDetailViewModel and read back by getDetailViewModel.
     */
    @Bindable
    protected ClickListener detailViewModel;

    @NonNull
    public final ViewPager pager;

    /**
     * The teacher data model; null until setTeacherViewModel is called.
     */
    @Bindable
    protected TeacherDetailsViewModel teacherViewModel;

    /**
     * Takes eleven views in an order unlike the field declarations and stores each under its
     * parameter name. Swapping two arguments of the same type, such as the TextViews, would
     * compile but bind the wrong view.
     */
    public TeacherDetailsActivityBinding(Object bindingComponent, View view, int localFieldCount, TextView tabTitle, ImageView avatarView, View divider, RecyclerView listView, MagicIndicator indicator, TextView nameView, TextView descView, NestedScrollView scrollView, QMUIRelativeLayout headerLayout, CommonTitleBar titleBar, ViewPager pager) {
        super(bindingComponent, view, localFieldCount);
        this.tabTitle = tabTitle;
        this.avatarView = avatarView;
        this.divider = divider;
        this.listView = listView;
        this.indicator = indicator;
        this.nameView = nameView;
        this.descView = descView;
        this.scrollView = scrollView;
        this.headerLayout = headerLayout;
        this.titleBar = titleBar;
        this.pager = pager;
    }

    @NonNull
    public static TeacherDetailsActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ClickListener getDetailViewModel() {
        return this.detailViewModel;
    }

    @Nullable
    public LoadingInterface getPageViewModel() {
        return this.pageViewModel;
    }

    @Nullable
    public TeacherDetailsViewModel getTeacherViewModel() {
        return this.teacherViewModel;
    }

    /**
     * Abstract, like the other two setters; the subclass decides when the views refresh.
     */
    public abstract void setDetailViewModel(@Nullable ClickListener clickListener);

    public abstract void setPageViewModel(@Nullable LoadingInterface loadingInterface);

    public abstract void setTeacherViewModel(@Nullable TeacherDetailsViewModel teacherDetailsViewModel);

    @Deprecated
    @NonNull
    public static TeacherDetailsActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // Inflates teacher_details_activity and attaches the root to viewGroup only when
        // attachToParent is true.
        return (TeacherDetailsActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.teacher_details_activity, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Inflates with no parent under the default component, so the root is returned unattached.
     */
    @NonNull
    public static TeacherDetailsActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TeacherDetailsActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return (TeacherDetailsActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.teacher_details_activity, null, false, bindingComponent);
    }

    /**
     * Wraps a view tree already inflated from teacher_details_activity.
     */
    public static TeacherDetailsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TeacherDetailsActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (TeacherDetailsActivityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.teacher_details_activity);
    }
}
