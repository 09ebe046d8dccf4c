/*
 * Base RecyclerView adapter that binds each item of an ObservableArrayList into a data-binding
 * holder and can animate rows as they are bound. onBindViewHolder sets the item and the click
 * listener as binding variables 1 and 2, then flushes the bindings and calls the optional
 * BindListener. It then uses lastPosition to decide whether to animate the row, reset it or leave
 * it alone. The class is abstract, so subclasses create the view holders, while callers adjust the
 * list, listeners and animation settings through the setters.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ObservableArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BindingViewHolder<? extends ViewDataBinding>> {

    @Nullable
    public BindListener bindCallback;

    @Nullable
    public ItemClickListener<? super T> clickListener;

    /**
     * Read directly by getItem, getItemCount and onBindViewHolder. Replacing it through
     * setDataList sends no notification, so the rows are only redrawn when something else notifies
     * the adapter.
     */
    @NotNull
    public ObservableArrayList<T> dataList;

    @NotNull
    public final LayoutInflater inflater;

    /**
     * Rows animate only when animationEnabled is also true, and setting this to null switches
     * animation off as well.
     */
    @Nullable
    public ItemAnimation animation = new ScaleAnimator(0.0f, 0L, new DecelerateInterpolator(), 3, null);
    /**
     * Adapter position of the last row animated. The starting value -1 means no row has been
     * animated yet, so the first bound row at position 0 or more animates forward.
     */
    public int lastPosition = -1;
    public boolean animationEnabled = false;
    /**
     * When true, a row whose position is at or before lastPosition is reset to its plain state
     * instead of being animated backward.
     */
    public boolean reverseAnimation = false;

    public BaseRecyclerAdapter(@NotNull Context context, @NotNull ObservableArrayList<T> list) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(list, "list");
        this.dataList = list;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(layoutInflater, "LayoutInflater.from(context)");
        this.inflater = layoutInflater;
    }

    /**
     * Undoes any transform an ItemAnimation may have left on a recycled view. It restores full
     * alpha and unit scale, removes translation and rotation, puts the pivot at the centre and
     * clears the interpolator and start delay on the view's property animator. It does not cancel
     * an animation that is already running.
     */
    private final void resetView(View view) {
        view.setAlpha(1.0f);
        view.setScaleY(1.0f);
        view.setScaleX(1.0f);
        view.setTranslationY(0.0f);
        view.setTranslationX(0.0f);
        view.setRotation(0.0f);
        view.setRotationX(0.0f);
        view.setRotationY(0.0f);
        // The pivot comes from the measured size, so on a view not yet measured both pivots become
        // 0, the top-left corner.
        view.setPivotX(view.getMeasuredWidth() / 2.0f);
        view.setPivotY(view.getMeasuredHeight() / 2.0f);
        ViewPropertyAnimator animator = view.animate().setInterpolator(null);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(animator, "v.animate().setInterpolator(null)");
        animator.setStartDelay(0L);
    }

    @NotNull
    public final ObservableArrayList<T> getDataList() {
        return this.dataList;
    }

    public final boolean getReverseAnimation() {
        return this.reverseAnimation;
    }

    public final void setAnimation(@Nullable ItemAnimation animation) {
        this.animation = animation;
    }

    public final void setAnimationEnabled(boolean enabled) {
        this.animationEnabled = enabled;
    }

    public final void setBindCallback(@Nullable BindListener bindListener) {
        this.bindCallback = bindListener;
    }

    public final void setClickListener(@Nullable ItemClickListener<? super T> itemClickListener) {
        this.clickListener = itemClickListener;
    }

    public final void setDataList(@NotNull ObservableArrayList<T> list) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(list, "<set-?>");
        this.dataList = list;
    }

    public final void setLastPosition(int position) {
        this.lastPosition = position;
    }

    public final void setReverseAnimation(boolean reverse) {
        this.reverseAnimation = reverse;
    }

    @Nullable
    public final ItemAnimation getAnimation() {
        return this.animation;
    }

    @Nullable
    public final BindListener getBindCallback() {
        return this.bindCallback;
    }

    @Nullable
    public final ItemClickListener<T> getClickListener() {
        return (ItemClickListener<T>) this.clickListener;
    }

    @Nullable
    public final T getItem(int position) {
        // There is no range check: a position outside 0 to size-1 throws from the list's get. The
        // @Nullable result is null only when the list holds a null.
        return this.dataList.get(position);
    }

    @Override
    public int getItemCount() {
        return this.dataList.size();
    }

    public final boolean getAnimationEnabled() {
        return this.animationEnabled;
    }

    public final int getLastPosition() {
        return this.lastPosition;
    }

    @NotNull
    public final LayoutInflater getInflater() {
        return this.inflater;
    }

    @Override
    public void onBindViewHolder(@NotNull BindingViewHolder<? extends ViewDataBinding> bindingViewHolder, int position) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(bindingViewHolder, "holder");
        T item = this.dataList.get(position);
        // Variables 1 and 2 are binding ids that the item layouts are expected to declare. A
        // layout without one of these ids ignores it, because setVariable then returns false.
        bindingViewHolder.getBinding().setVariable(1, item);
        bindingViewHolder.getBinding().setVariable(2, this.clickListener);
        // Flushing now ensures the row's views already show the new item when the BindListener
        // runs and when the animation moves the root.
        bindingViewHolder.getBinding().executePendingBindings();
        BindListener bindListener = this.bindCallback;
        if (bindListener != null) {
            bindListener.onBindHolder(bindingViewHolder, position, getItemViewType(position));
        }
        ItemAnimation itemAnimation = this.animation;
        // Nothing below runs unless there is an animation and animationEnabled is true, so
        // lastPosition stays unchanged while animation is off.
        if (itemAnimation == null || !this.animationEnabled) {
            return;
        }
        // Uses getAdapterPosition rather than the position argument. The value can be
        // RecyclerView.NO_POSITION, which is -1, while an update is pending.
        int adapterPosition = bindingViewHolder.getAdapterPosition();
        // when reversing is allowed, items scrolled back into view are reset instead of animated
        if (this.reverseAnimation && adapterPosition <= this.lastPosition) {
            View root = bindingViewHolder.getBinding().getRoot();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(root, "holder.binding.root");
            resetView(root);
            return;
        }
        // Worked example with lastPosition 5: binding row 6 animates forward and sets lastPosition
        // to 6. Binding row 3 next animates backward and moves lastPosition down to 3. With
        // reverseAnimation on, row 3 would instead be reset and lastPosition would stay at 6.
        if (adapterPosition >= this.lastPosition) {
            View root = bindingViewHolder.getBinding().getRoot();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(root, "holder.binding.root");
            itemAnimation.animateForward(root);
        } else {
            View root = bindingViewHolder.getBinding().getRoot();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(root, "holder.binding.root");
            itemAnimation.animateBackward(root);
        }
        // The reset branch returns before reaching this point, so with reverseAnimation on only
        // rows past lastPosition get here and lastPosition never decreases.
        this.lastPosition = adapterPosition;
    }
}
