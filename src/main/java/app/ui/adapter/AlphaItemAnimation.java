/*
 * Fades an item view in by animating its alpha from startAlpha to 1 with an ObjectAnimator. Both
 * directions run the same fade, so rows appear alike whichever way the list scrolls. The
 * no-argument constructor passes mask 7, so all three defaults apply: start alpha 0, 500 ms and a
 * linear interpolator.
 */
package app.ui.adapter;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import org.jetbrains.annotations.NotNull;

public final class AlphaItemAnimation implements ItemAnimation {

    public final float startAlpha;
    public final long duration;
    public final TimeInterpolator interpolator;

    @Override
    public void animateForward(@NotNull View view) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(view, "v");
        // Each call builds and starts a new animator. Because it starts from startAlpha, a view
        // that is already fully visible drops to that value first and then fades back up.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1).setDuration(this.duration);
        animator.setInterpolator(this.interpolator);
        animator.start();
    }

    @Override
    public void animateBackward(@NotNull View view) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(view, "v");
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1).setDuration(this.duration);
        animator.setInterpolator(this.interpolator);
        animator.start();
    }

    public AlphaItemAnimation(float startAlpha, long duration, @NotNull TimeInterpolator timeInterpolator) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(timeInterpolator, "interpolator");
        this.startAlpha = startAlpha;
        this.duration = duration;
        this.interpolator = timeInterpolator;
    }

    public AlphaItemAnimation(float startAlpha, long duration, TimeInterpolator timeInterpolator, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Each bit of mask replaces one argument with its default: bit 0 the start alpha, bit 1
        // the duration, bit 2 the interpolator. For example, mask 2 keeps the given alpha and
        // interpolator but uses 500 ms.
        this((mask & 1) != 0 ? 0.0f : startAlpha, (mask & 2) != 0 ? 500L : duration, (mask & 4) != 0 ? new LinearInterpolator() : timeInterpolator);
    }

    public AlphaItemAnimation() {
        this(0, 0L, null, 7, null);
    }
}
