/*
 * View holder that keeps a data-binding object and uses the binding's root as the item view, so an
 * adapter can set variables on the binding without looking up views again. The root is read before
 * the null check runs.
 */
package app.ui.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    @NotNull
    public final T binding;

    public BindingViewHolder(@NotNull T binding) {
        super(binding.getRoot());
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(binding, "binding");
        this.binding = binding;
    }

    @NotNull
    public final T getBinding() {
        return this.binding;
    }
}
