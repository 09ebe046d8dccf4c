/*
 * Declares the view references and bound variables of the column fragment layout, plus the static
 * entry points that inflate or bind that layout. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which hand the layout id to
 * ViewDataBinding and cast the binding it builds. The three variable setters are abstract and left
 * to subclasses, while the getters just return the protected fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.view.widget.ScaleScrollView;
import com.pelvavex.mini.view.widget.ViewPagerNoScroll;

public abstract class ColumnFragmentBinding extends ViewDataBinding {
    @Bindable
    protected app.chapter.viewmodel.ColumnViewModel fragmentViewModel;
    @Bindable
    protected app.ui.base.ClickListener userViewModel;
    @Bindable
    protected com.pelvavex.mini.helper.network.LoadingInterface presenter;
    @NonNull
    public final Button actionButton;
    /**
     * Binding of the included header layout rather than a plain view.
     */
    @NonNull
    public final ViewHeaderBinding toolbarInclude;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final LinearLayout tabContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RadioGroup tabGroup;
    @NonNull
    public final RadioButton firstRadio;
    @NonNull
    public final RadioButton secondRadio;
    @NonNull
    public final ScaleScrollView scrollContainer;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ViewPagerNoScroll pager;

    public ColumnFragmentBinding(Object bindingComponent, 
         View root, 
         int localFieldCount, 
         Button actionButton, 
         ViewHeaderBinding toolbarInclude, 
         ImageView leftIcon, 
         ImageView rightIcon, 
         LinearLayout tabContainer, 
         TextView titleText, 
         RadioGroup tabGroup, 
         RadioButton firstRadio, 
         RadioButton secondRadio, 
         ScaleScrollView scrollContainer, 
         RelativeLayout rootLayout, 
         ViewPagerNoScroll pager) {
        // localFieldCount is the number of observable slots a subclass may register for field
        // changes.
        super(bindingComponent, root, localFieldCount
        );
        this.actionButton = actionButton;
        this.toolbarInclude = toolbarInclude;
        // Makes this binding the container of the header binding, so the header's rebind requests
        // go through this one.
        setContainedBinding(this.toolbarInclude);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.tabContainer = tabContainer;
        this.titleText = titleText;
        this.tabGroup = tabGroup;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.scrollContainer = scrollContainer;
        this.rootLayout = rootLayout;
        this.pager = pager;
    }

    public abstract void setUserViewModel(@Nullable app.ui.base.ClickListener userViewModel);

    public abstract void setPresenter(@Nullable com.pelvavex.mini.helper.network.LoadingInterface presenter);

    public abstract void setFragmentViewModel(@Nullable app.chapter.viewmodel.ColumnViewModel fragmentViewModel);

    @Nullable
    public app.ui.base.ClickListener getUserViewModel() {
        // Null until a value has been set.
        return userViewModel;
    }

    @Nullable
    public com.pelvavex.mini.helper.network.LoadingInterface getPresenter() {
        return presenter;
    }

    @Nullable
    public app.chapter.viewmodel.ColumnViewModel getFragmentViewModel() {
        return fragmentViewModel;
    }

    @NonNull
    public static ColumnFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params and the layout is added to it only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColumnFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ColumnFragmentBinding bind(@NonNull View view) {
        // Wraps a view already inflated from the column fragment layout instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ColumnFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // ViewDataBinding builds the binding registered for this layout id, which is why the
        // result can be cast to this type.
        return (ColumnFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.pelvavex.mini.R.layout.column_fragment, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ColumnFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ColumnFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.pelvavex.mini.R.layout.column_fragment, null, false, bindingComponent);
    }

    @Deprecated
    public static ColumnFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from column_fragment; the layout id decides which binding is
        // built and cast.
        return (ColumnFragmentBinding)ViewDataBinding.bind(bindingComponent, view, com.pelvavex.mini.R.layout.column_fragment);
    }
}
