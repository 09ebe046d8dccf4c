/*
 * Keeps typed references to the seventeen views of the item_attention layout, plus two bindable
 * variables that the layout reads: a VideoItem and an ItemClickListener. A caller gets an instance
 * in one of two ways: an inflate overload creates the layout, or bind attaches to a view that
 * already exists. Every overload ends in ViewDataBinding's inflateInternal or bind with the same
 * layout id. The caller then supplies data through setAttentionUser and setAttentionPresenter,
 * which have no body here. The getters return whatever the protected fields hold at that moment.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gcssloop.widget.RCRelativeLayout;
import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.EllipsizingTextView;
import com.pelvavex.mini.view.widget.likeButton.LikeButton;
import com.qmuiteam.qmui.widget.QMUILoadingView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.attention.viewmodel.VideoItem;
import app.ui.adapter.ItemClickListener;

/**
 * The class is abstract because the two setters have no body here, so only a concrete subclass can
 * be created; callers reach one through the static factories below.
 */
public abstract class AttentionItemBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final LinearLayout followContainer;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final FrameLayout loadingContainer;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LikeButton likeButton;
    @NonNull
    public final LinearLayout actionContainer;
    @NonNull
    public final QMUILoadingView loadingView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final RCRelativeLayout cardLayout;
    @NonNull
    public final LinearLayout footerContainer;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final EllipsizingTextView introText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView timeText;
    @Bindable
    protected VideoItem mAttentionUser;
    @Bindable
    protected ItemClickListener mAttentionPresenter;

    /**
     * The constructor only stores the views it receives. Callers pass them by position, and
     * several parameters share a type (five TextViews, three LinearLayouts, two ImageViews), so a
     * wrong order still compiles but wires the wrong views.
     */
    public AttentionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   CircleImageView avatarImage, LinearLayout followContainer, TextView nameText,
                                   FrameLayout loadingContainer, ImageView iconImage, LikeButton likeButton,
                                   LinearLayout actionContainer, QMUILoadingView loadingView, ProgressBar progressBar,
                                   ImageView badgeImage, TextView descriptionText, RCRelativeLayout cardLayout,
                                   LinearLayout footerContainer, TextView footerText, EllipsizingTextView introText,
                                   TextView statusText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.followContainer = followContainer;
        this.nameText = nameText;
        this.loadingContainer = loadingContainer;
        this.iconImage = iconImage;
        this.likeButton = likeButton;
        this.actionContainer = actionContainer;
        this.loadingView = loadingView;
        this.progressBar = progressBar;
        this.badgeImage = badgeImage;
        this.descriptionText = descriptionText;
        this.cardLayout = cardLayout;
        this.footerContainer = footerContainer;
        this.footerText = footerText;
        this.introText = introText;
        this.statusText = statusText;
        this.timeText = timeText;
    }

    /**
     * This overload has no parent: through the two-argument overload it inflates with a null root
     * and attachToRoot false, so the root view gets no layout params from a parent.
     */
    @NonNull
    public static AttentionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a parent with attachToRoot false resolves the root's layout params against that
     * parent without adding the view to it.
     */
    @NonNull
    public static AttentionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads take an explicit binding component. The plain ones pass
     * DataBindingUtil.getDefaultComponent(), which stays null unless a default has been set.
     */
    @NonNull
    @Deprecated
    public static AttentionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because inflateInternal maps R.layout.item_attention to a binding of
        // this type; any other layout id here would throw ClassCastException.
        return (AttentionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_attention, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AttentionItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        return (AttentionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_attention, null, false, component);
    }

    /**
     * Attaches to a view already inflated from item_attention instead of inflating a new one; the
     * cast assumes the view came from that layout.
     */
    public static AttentionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttentionItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AttentionItemBinding)bind(component, view, R.layout.item_attention);
    }

    /**
     * Null is allowed by the annotation; what happens to the views then depends on the
     * implementing subclass.
     */
    public abstract void setAttentionUser(@Nullable VideoItem attentionUser);

    @Nullable
    public VideoItem getAttentionUser() {
        // Returns the field directly, so it is null until a setter has stored a value.
        return mAttentionUser;
    }

    public abstract void setAttentionPresenter(@Nullable ItemClickListener attentionPresenter);

    @Nullable
    public ItemClickListener getAttentionPresenter() {
        return mAttentionPresenter;
    }
}
