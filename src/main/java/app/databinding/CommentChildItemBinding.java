/*
 * Wraps the item_comment_child layout: it holds six view references and two bindable variables, a
 * ChildCommentItem model and an ItemClickListener. Static inflate and bind overloads create or
 * attach the binding for that layout id. Callers then set both variables through abstract setters
 * and can read them back through the getters.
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

import app.comment.h0.input.item.ChildCommentItem;
import app.ui.adapter.ItemClickListener;

/**
 * The class is abstract, so it is instantiated only as a subclass that implements
 * setCommentPresenter and setCommentModel.
 */
public abstract class CommentChildItemBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView likeCountText;
    /**
     * Both bindable fields start as null, because the constructor never assigns them; they change
     * only through the subclass setters.
     */
    @Bindable
    protected ItemClickListener mCommentPresenter;
    @Bindable
    protected ChildCommentItem mCommentModel;

    /**
     * The four TextView parameters sit next to each other, so swapping nameText, contentText,
     * timeText or likeCountText at a call site compiles but shows text in the wrong view.
     */
    public CommentChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      CircleImageView avatarImage, LinearLayout contentContainer, TextView nameText,
                                      TextView contentText, TextView timeText, TextView likeCountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.contentContainer = contentContainer;
        this.nameText = nameText;
        this.contentText = contentText;
        this.timeText = timeText;
        this.likeCountText = likeCountText;
    }

    @NonNull
    public static CommentChildItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommentChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal picks the binding class from R.layout.item_comment_child; the cast fails
        // if this id ever points at a different binding.
        return (CommentChildItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_child, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CommentChildItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return (CommentChildItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_child, null, false, component);
    }

    /**
     * Uses the default component. The cast in the overload below is valid only for a view whose
     * layout is item_comment_child.
     */
    public static CommentChildItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommentChildItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommentChildItemBinding)bind(component, view, R.layout.item_comment_child);
    }

    /**
     * The listener may be null; the binding can run with a model before a presenter is set, and
     * the reverse.
     */
    public abstract void setCommentPresenter(@Nullable ItemClickListener commentPresenter);

    @Nullable
    public ItemClickListener getCommentPresenter() {
        return mCommentPresenter;
    }

    public abstract void setCommentModel(@Nullable ChildCommentItem commentModel);

    /**
     * Returns the stored model as is, or null before setCommentModel has been called.
     */
    @Nullable
    public ChildCommentItem getCommentModel() {
        return mCommentModel;
    }
}
