package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

import app.live.model2.DayInfo;

/**
 * Abstract base for the item_live_title layout. Subclasses implement setViewModel and fill
 * mViewModel.
 */
public abstract class ItemLiveTitleBinding extends ViewDataBinding {
    @d.b.g0
    public final TextView titleView;
    @d.b.g0
    public final TextView subtitleView;
    @d.l.c_2
    public DayInfo mViewModel;

    public ItemLiveTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @d.b.g0
    public static ItemLiveTitleBinding inflate(@d.b.g0 LayoutInflater inflater, @d.b.h0 ViewGroup root, boolean attachToRoot) {
        // Uses the component returned by d.l.m_2.a().
        return inflate(inflater, root, attachToRoot, d.l.m_2.a());
    }

    @d.b.g0
    @Deprecated
    public static ItemLiveTitleBinding inflate(@d.b.g0 LayoutInflater inflater, @d.b.h0 ViewGroup root, boolean attachToRoot, @d.b.h0 Object bindingComponent) {
        // The result is cast, so a layout bound to another binding class throws
        // ClassCastException.
        return (ItemLiveTitleBinding) ViewDataBinding.a(inflater, R.layout.item_live_title, root, attachToRoot, bindingComponent);
    }

    @d.b.g0
    public static ItemLiveTitleBinding inflate(@d.b.g0 LayoutInflater inflater) {
        return inflate(inflater, d.l.m_2.a());
    }

    @d.b.g0
    @Deprecated
    public static ItemLiveTitleBinding inflate(@d.b.g0 LayoutInflater inflater, @d.b.h0 Object bindingComponent) {
        // No parent is given, so the view is never attached here.
        return (ItemLiveTitleBinding) ViewDataBinding.a(inflater, R.layout.item_live_title, null, false, bindingComponent);
    }

    public static ItemLiveTitleBinding bind(@d.b.g0 View view) {
        // Uses the component returned by d.l.m_2.a().
        return bind(view, d.l.m_2.a());
    }

    @Deprecated
    public static ItemLiveTitleBinding bind(@d.b.g0 View view, @d.b.h0 Object bindingComponent) {
        return (ItemLiveTitleBinding) ViewDataBinding.a(bindingComponent, view, R.layout.item_live_title);
    }

    public abstract void setViewModel(@d.b.h0 DayInfo viewModel);

    @d.b.h0
    public DayInfo getViewModel() {
        // Null until a subclass stores a value.
        return mViewModel;
    }
}
