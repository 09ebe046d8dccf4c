/*
 * Holds the date TextView and the bindable FeedbackTimeLabel for the item_date_feedback layout,
 * plus static factories that inflate that layout or bind an already inflated view. The overloads
 * without a component pass the default component on to overloads that call ViewDataBinding
 * directly. A concrete subclass implements setFeedbackViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.feedback.chat.FeedbackTimeLabel;

import com.pelvavex.mini.R;

public abstract class DateFeedbackItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateTv;
    /**
     * Returned by getFeedbackViewModel. It stays null until a subclass setter assigns it.
     */
    @Bindable
    protected FeedbackTimeLabel mFeedbackViewModel;

    public DateFeedbackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView dateTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateTv = dateTv;
    }

    @NonNull
    public static DateFeedbackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DateFeedbackItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DateFeedbackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All three ViewDataBinding calls in this class name the same layout id, so changing the
        // layout means changing each one.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_date_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static DateFeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DateFeedbackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_date_feedback, null, false, component);
    }

    @Deprecated
    public static DateFeedbackItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (DateFeedbackItemBinding) ViewDataBinding.bind(component, view, R.layout.item_date_feedback);
    }

    @Nullable
    public FeedbackTimeLabel getFeedbackViewModel() {
        return mFeedbackViewModel;
    }

    public abstract void setFeedbackViewModel(@Nullable FeedbackTimeLabel feedbackViewModel);
}
