/*
 * Base binding for the layout item_column. It exposes five views (action button, root, title,
 * avatar and subtitle) and two @Bindable variables: an InteresetItemViewModelWrapper for the row
 * data and an ItemClickListener for clicks. A subclass implements the abstract setters that store
 * them and mark views for rebinding. The static inflate and bind methods all use the same layout
 * id; the shorter overloads fill in the default component and delegate to the longer ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter.ItemClickListener;
import app.chapter.viewmodel.InteresetItemViewModelWrapper;

import com.pelvavex.mini.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ColumnItemBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final CircleImageView avatarView;

    @NonNull
    public final TextView subtitleView;

    @Bindable
    protected InteresetItemViewModelWrapper mListViewModel;

    @Bindable
    protected ItemClickListener mItemViewModel;

    /**
     * Only stores the view references. Wiring the variables to these views is the subclass's job.
     */
    public ColumnItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton, RelativeLayout rootLayout, TextView titleView
        , CircleImageView avatarView, TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.avatarView = avatarView;
        this.subtitleView = subtitleView;
    }

    /**
     * Declared without a body so that each generated subclass can set its own dirty bits when the
     * row data changes.
     */
    public abstract void setListViewModel(@Nullable InteresetItemViewModelWrapper listViewModel);
    @Nullable
    public InteresetItemViewModelWrapper getListViewModel() {
        return mListViewModel;
    }

    public abstract void setItemViewModel(@Nullable ItemClickListener itemViewModel);
    @Nullable
    public ItemClickListener getItemViewModel() {
        return mItemViewModel;
    }

    @NonNull
    public static ColumnItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ColumnItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and attachToRoot false, so the caller must add the returned root to a
        // view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ColumnItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ColumnItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_column, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ColumnItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ColumnItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_column, null, false, component);
    }
    public static ColumnItemBinding bind(@NonNull View view) {
        // For a view already inflated from item_column. It builds the binding around that view
        // rather than inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ColumnItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ColumnItemBinding)bind(component, view, R.layout.item_column);
    }
}
