/*
 * Base binding for the layout item_incoming_img. It holds a rounded cover image view and a
 * circular avatar view, plus one @Bindable FeedbackRow that a subclass sets through
 * setImageViewModel. The static inflate overloads create the layout and the bind overloads wrap an
 * existing view. All of them pass item_incoming_img to ViewDataBinding and cast the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.feedback.chat.FeedbackRow;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.RoundCornerImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class IncomingImageItemBinding extends ViewDataBinding {

    @NonNull
    public final RoundCornerImageView coverView;

    @NonNull
    public final CircleImageView avatarView;

    @Bindable
    protected FeedbackRow mImageViewModel;

    /**
     * Stores the two image views the subclass located. The FeedbackRow is not set here and starts
     * as null.
     */
    public IncomingImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundCornerImageView coverView, CircleImageView avatarView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverView = coverView;
        this.avatarView = avatarView;
    }

    /**
     * Implemented by the generated subclass, which records the row in mImageViewModel and
     * schedules a rebind.
     */
    public abstract void setImageViewModel(@Nullable FeedbackRow imageViewModel);
    @Nullable
    public FeedbackRow getImageViewModel() {
        return mImageViewModel;
    }

    @NonNull
    public static IncomingImageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncomingImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false, so the caller must attach the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncomingImageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IncomingImageItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_incoming_img, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static IncomingImageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (IncomingImageItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_incoming_img, null, false, component);
    }
    public static IncomingImageItemBinding bind(@NonNull View view) {
        // For a view already inflated from item_incoming_img. It wraps that view instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncomingImageItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncomingImageItemBinding)bind(component, view, R.layout.item_incoming_img);
    }
}
