/*
 * Gives typed access to the title TextView of the item_freelive_title layout and carries one
 * bindable DayInfo, which a concrete subclass sets through setFreeliveViewModel. The inflate and
 * bind overloads without a component fall back to DataBindingUtil.getDefaultComponent() and end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.live.model2.DayInfo;

import com.pelvavex.mini.R;

public abstract class FreeliveTitleItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleTv;
    @Bindable
    protected DayInfo mFreeliveViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observables the subclass can
     * register.
     */
    public FreeliveTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
    }

    @NonNull
    public static FreeliveTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, root only supplies layout parameters and
        // the view stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FreeliveTitleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FreeliveTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_freelive_title, root, attachToRoot, component);
    }

    @NonNull
    public static FreeliveTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FreeliveTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_freelive_title, null, false, component);
    }

    @Deprecated
    public static FreeliveTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind producing the binding class registered for
        // item_freelive_title.
        return (FreeliveTitleItemBinding) ViewDataBinding.bind(component, view, R.layout.item_freelive_title);
    }

    @Nullable
    public DayInfo getFreeliveViewModel() {
        return mFreeliveViewModel;
    }

    /**
     * Abstract, so the concrete class decides how a new DayInfo reaches the title view.
     */
    public abstract void setFreeliveViewModel(@Nullable DayInfo freeliveViewModel);
}
