package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;

/**
 * Abstract base for the item_search_hori layout. Subclasses implement setPosition and fill
 * mPosition.
 */
public abstract class ItemSearchHoriBinding extends ViewDataBinding {
    @d.b.g0
    public final RecyclerView recyclerView;
    @d.l.c_2
    public Integer mPosition;

    public ItemSearchHoriBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @d.b.g0
    public static ItemSearchHoriBinding inflate(@d.b.g0 LayoutInflater inflater, @d.b.h0 ViewGroup root, boolean attachToRoot) {
        // Uses the component returned by d.l.m_2.a().
        return inflate(inflater, root, attachToRoot, d.l.m_2.a());
    }

    @d.b.g0
    @Deprecated
    public static ItemSearchHoriBinding inflate(@d.b.g0 LayoutInflater inflater, @d.b.h0 ViewGroup root, boolean attachToRoot, @d.b.h0 Object bindingComponent) {
        // The result is cast, so a layout bound to another binding class throws
        // ClassCastException.
        return (ItemSearchHoriBinding) ViewDataBinding.a(inflater, R.layout.item_search_hori, root, attachToRoot, bindingComponent);
    }

    @d.b.g0
    public static ItemSearchHoriBinding inflate(@d.b.g0 LayoutInflater inflater) {
        return inflate(inflater, d.l.m_2.a());
    }

    @d.b.g0
    @Deprecated
    public static ItemSearchHoriBinding inflate(@d.b.g0 LayoutInflater inflater, @d.b.h0 Object bindingComponent) {
        // No parent is given, so the view is never attached here.
        return (ItemSearchHoriBinding) ViewDataBinding.a(inflater, R.layout.item_search_hori, null, false, bindingComponent);
    }

    public static ItemSearchHoriBinding bind(@d.b.g0 View view) {
        // Uses the component returned by d.l.m_2.a().
        return bind(view, d.l.m_2.a());
    }

    @Deprecated
    public static ItemSearchHoriBinding bind(@d.b.g0 View view, @d.b.h0 Object bindingComponent) {
        return (ItemSearchHoriBinding) ViewDataBinding.a(bindingComponent, view, R.layout.item_search_hori);
    }

    public abstract void setPosition(@d.b.h0 Integer viewModel);

    @d.b.h0
    public Integer getPosition() {
        // Boxed, and null until a subclass stores a value, so unboxing it directly can throw.
        return mPosition;
    }
}
