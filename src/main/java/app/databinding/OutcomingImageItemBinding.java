/*
 * Declares the layout-bound base for R.layout.item_outcoming_img. It exposes a
 * RoundCornerImageView and a CircleImageView and holds one bindable FeedbackBubble. Every static
 * factory resolves to inflateInternal or the library bind with this layout id, and the returned
 * subclass implements setItem.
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

import app.feedback.chat.FeedbackBubble;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.RoundCornerImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class OutcomingImageItemBinding extends ViewDataBinding {
    @NonNull
    public final RoundCornerImageView image;
    @NonNull
    public final CircleImageView avatar;
    @Bindable
    protected FeedbackBubble mItem;

    /**
     * Keeps the two views as passed; the local field count tells the base class how many
     * observables the subclass may register.
     */
    public OutcomingImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundCornerImageView image, CircleImageView avatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.avatar = avatar;
    }

    @NonNull
    public static OutcomingImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless the application has set one.
        return OutcomingImageItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OutcomingImageItemBinding bind(@NonNull View view) {
        return OutcomingImageItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OutcomingImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true.
        return ViewDataBinding.<OutcomingImageItemBinding>inflateInternal(inflater, R.layout.item_outcoming_img, root, attachToRoot, component);
    }

    @NonNull
    public static OutcomingImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return OutcomingImageItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OutcomingImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves the view unattached, so the caller must add getRoot()
        // somewhere.
        return ViewDataBinding.<OutcomingImageItemBinding>inflateInternal(inflater, R.layout.item_outcoming_img, null, false, component);
    }

    @Deprecated
    public static OutcomingImageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_outcoming_img.
        return (OutcomingImageItemBinding) bind(component, view, R.layout.item_outcoming_img);
    }

    public abstract void setItem(@Nullable FeedbackBubble item);

    @Nullable
    public FeedbackBubble getItem() {
        // Nothing in this class assigns mItem, so this is null until a subclass does.
        return mItem;
    }
}
