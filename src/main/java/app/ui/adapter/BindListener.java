/*
 * Callback the adapter invokes after binding each row, passing the holder, its position and its
 * view type.
 */
package app.ui.adapter;

import androidx.databinding.ViewDataBinding;

import org.jetbrains.annotations.Nullable;

public interface BindListener {
    void onBindHolder(@Nullable BindingViewHolder<? extends ViewDataBinding> bindingViewHolder, int position, int viewType);
}
