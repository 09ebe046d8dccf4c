/*
 * Base binding for the layout item_attended_colunm. It holds the root, avatar and name views found
 * at inflation and two @Bindable variables, a ProjectItem and an ItemClickListener. A subclass
 * fills these variables through the abstract setters. Static factories either inflate the layout
 * or bind an existing view, and each ends in ViewDataBinding.inflateInternal or bind with that
 * layout id, casting the result to this type.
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
import app.attention.viewmodel.ProjectItem;

import com.pelvavex.mini.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AttendedColumnItemBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final CircleImageView avatarView;

    @NonNull
    public final TextView nameView;

    @Bindable
    protected ProjectItem mPageViewModel;

    @Bindable
    protected ItemClickListener mItemViewModel;

    /**
     * The subclass finds these views in the inflated layout and passes them in. _localFieldCount
     * is the number of observable fields it watches.
     */
    public AttendedColumnItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout, CircleImageView avatarView, TextView nameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.nameView = nameView;
    }

    /**
     * The subclass stores the value in mPageViewModel and decides which views to mark dirty.
     */
    public abstract void setPageViewModel(@Nullable ProjectItem pageViewModel);
    @Nullable
    public ProjectItem getPageViewModel() {
        return mPageViewModel;
    }

    public abstract void setItemViewModel(@Nullable ItemClickListener itemViewModel);
    @Nullable
    public ItemClickListener getItemViewModel() {
        return mItemViewModel;
    }

    @NonNull
    public static AttendedColumnItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered with DataBindingUtil as the default, which is null when
        // none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AttendedColumnItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root's layout_ parameters are not
        // applied until a caller adds it to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AttendedColumnItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AttendedColumnItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_attended_colunm, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static AttendedColumnItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (AttendedColumnItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_attended_colunm, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from item_attended_colunm instead of creating a new
     * one.
     */
    public static AttendedColumnItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AttendedColumnItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AttendedColumnItemBinding)bind(component, view, R.layout.item_attended_colunm);
    }
}
