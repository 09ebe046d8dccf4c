/*
 * Gives typed access to the views of the feedback_fragment2 layout, namely a close icon, a list, a
 * SmartRefreshLayout and a footer view, plus a presenter and a feedback chat view model as bound
 * variables. Callers get an instance from the static inflate or bind methods. Those without a
 * component pass DataBindingUtil's default component on to the deprecated versions, which let
 * ViewDataBinding build the binding and cast it. Setting either variable is abstract and done by a
 * subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FeedbackFragment2Binding extends ViewDataBinding {
    @Bindable
    protected com.pelvavex.mini.helper.network.LoadingInterface presenter;
    @Bindable
    protected app.feedback.chat.FeedChatViewModel feedbackViewModel;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Typed as a plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View footerView;

    public FeedbackFragment2Binding(Object bindingComponent, 
         View root, 
         int localFieldCount, 
         ImageView closeIcon, 
         RecyclerView recyclerView, 
         SmartRefreshLayout refreshLayout, 
         View footerView) {
        // localFieldCount tells the base class how many observable slots to allocate for subclass
        // registrations.
        super(bindingComponent, root, localFieldCount
        );
        this.closeIcon = closeIcon;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.footerView = footerView;
    }

    public abstract void setPresenter(@Nullable com.pelvavex.mini.helper.network.LoadingInterface presenter);

    public abstract void setFeedbackViewModel(@Nullable app.feedback.chat.FeedChatViewModel feedbackViewModel);

    /**
     * Returns the stored presenter, which is null before any value is set.
     */
    @Nullable
    public com.pelvavex.mini.helper.network.LoadingInterface getPresenter() {
        return presenter;
    }

    @Nullable
    public app.feedback.chat.FeedChatViewModel getFeedbackViewModel() {
        return feedbackViewModel;
    }

    @NonNull
    public static FeedbackFragment2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params and receives the layout only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedbackFragment2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FeedbackFragment2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeedbackFragment2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id picks the binding ViewDataBinding builds, and the cast relies on that
        // mapping.
        return (FeedbackFragment2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.feedback_fragment2, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FeedbackFragment2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FeedbackFragment2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.feedback_fragment2, null, false, bindingComponent);
    }

    @Deprecated
    public static FeedbackFragment2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Only meaningful for a view inflated from feedback_fragment2.
        return (FeedbackFragment2Binding)ViewDataBinding.bind(bindingComponent, view, R.layout.feedback_fragment2);
    }
}
