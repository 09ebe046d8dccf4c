/*
 * Binds the item_incoming_msg layout, which has a bubble container, a message text and an avatar,
 * and exposes one bindable FeedbackCard model. The inflate and bind overloads all resolve to the
 * same layout id, with the default component unless one is supplied. The model is set through the
 * abstract setMessageModel and read back with getMessageModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.feedback.chat.FeedbackCard;

public abstract class IncomingMsgItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bubbleContainer;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final CircleImageView avatarImage;
    /**
     * The only bindable variable; it is null until setMessageModel stores a value, and
     * getMessageModel returns it unchanged.
     */
    @Bindable
    protected FeedbackCard mMessageModel;

    /**
     * The three view parameters all have different types, so a wrong argument order fails to
     * compile instead of wiring the wrong view.
     */
    public IncomingMsgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     LinearLayout bubbleContainer, TextView messageText,
                                     CircleImageView avatarImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bubbleContainer = bubbleContainer;
        this.messageText = messageText;
        this.avatarImage = avatarImage;
    }

    @NonNull
    public static IncomingMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncomingMsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncomingMsgItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is valid only because inflateInternal returns this binding type for
        // R.layout.item_incoming_msg.
        return (IncomingMsgItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_incoming_msg, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static IncomingMsgItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        return (IncomingMsgItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_incoming_msg, null, false, component);
    }

    public static IncomingMsgItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncomingMsgItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncomingMsgItemBinding)bind(component, view, R.layout.item_incoming_msg);
    }

    /**
     * Abstract: the subclass decides how the FeedbackCard fills messageText and avatarImage; null
     * is accepted.
     */
    public abstract void setMessageModel(@Nullable FeedbackCard messageModel);

    @Nullable
    public FeedbackCard getMessageModel() {
        return mMessageModel;
    }
}
