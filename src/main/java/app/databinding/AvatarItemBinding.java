/*
 * Abstract data-binding class for the item_avatar_list layout. It holds the avatar image, the item
 * layout and the name text view, plus two bindable variables: a display name and an item listener.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and uses DataBindingUtil's default component when none is given. A
 * concrete subclass supplies the two setters.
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

import app.ui.adapter.ItemClickListener;

import com.pelvavex.mini.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AvatarItemBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final RelativeLayout itemLayout;

    @NonNull
    public final TextView nameText;

    /**
     * Written through the abstract setters below. The getters return whatever was stored last,
     * which is null until a setter runs.
     */
    @Bindable
    protected String displayName;

    @Bindable
    protected ItemClickListener itemModel;

    /**
     * The caller has already found the three views inside root. localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    public AvatarItemBinding(Object bindingComponent, View root, int localFieldCount, CircleImageView image, RelativeLayout rootView, TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = image;
        this.itemLayout = rootView;
        this.nameText = text;
    }

    @NonNull
    public static AvatarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Chains to the four-argument overload, so the new view is added to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AvatarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so a container's layout params are never
        // applied to the item.
        return (AvatarItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_avatar_list, (ViewGroup) null, false, bindingComponent);
    }

    @Deprecated
    public static AvatarItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from item_avatar_list instead of inflating a new
        // one.
        return (AvatarItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_avatar_list);
    }

    public abstract void setDisplayName(@Nullable String str);

    @NonNull
    public static AvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut to the two-argument variant, which has no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public String getDisplayName() {
        return this.displayName;
    }

    @Nullable
    public ItemClickListener getItemModel() {
        return this.itemModel;
    }

    public abstract void setItemModel(@Nullable ItemClickListener itemClickListener);

    public static AvatarItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AvatarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AvatarItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_avatar_list, root, attachToRoot, bindingComponent);
    }
}
