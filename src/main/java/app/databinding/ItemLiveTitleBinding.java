/*
 * Declares the typed binding for the item_live_title layout, holding two TextViews and a bindable
 * DayInfo view model, and leaves setViewModel to a subclass. Instances come from the library's
 * inflate and bind calls with that layout id. The overloads without a binding component pass the
 * default one from androidx.databinding.DataBindingUtil to the deprecated overloads that take one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

import app.live.model2.DayInfo;

public abstract class ItemLiveTitleBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView titleView;
    @androidx.annotation.NonNull
    public final TextView subtitleView;
    @androidx.databinding.Bindable
    public DayInfo mViewModel;

    /**
     * The views arrive already found by the subclass; _localFieldCount is passed on unchanged to
     * ViewDataBinding.
     */
    public ItemLiveTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @androidx.annotation.NonNull
    public static ItemLiveTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component returned by androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ItemLiveTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the layout maps to another binding class; with
        // attachToRoot false, the view comes back unattached.
        return (ItemLiveTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_live_title, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static ItemLiveTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ItemLiveTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // No parent is passed, so the caller must add the returned root view to a container.
        return (ItemLiveTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_live_title, null, false, bindingComponent);
    }

    public static ItemLiveTitleBinding bind(@androidx.annotation.NonNull View view) {
        // Uses the component returned by androidx.databinding.DataBindingUtil.getDefaultComponent().
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLiveTitleBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Binds a view already inflated from item_live_title and casts the result to this type.
        return (ItemLiveTitleBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_live_title);
    }

    public abstract void setViewModel(@androidx.annotation.Nullable DayInfo viewModel);

    /**
     * Returns mViewModel as stored, which is null until something sets it.
     */
    @androidx.annotation.Nullable
    public DayInfo getViewModel() {
        return mViewModel;
    }
}
