/*
 * Scales an item view on both axes from startScale up to full size, using one shared duration and
 * interpolator. Both animation entry points call createAnimators for a fresh pair of scaleX and
 * scaleY ObjectAnimators, then set the duration and interpolator on each and start them together,
 * so forward and backward runs look the same. The no-argument constructor goes through the mask
 * constructor, which fills every argument with its default.
 */
package app.ui.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.animation.LinearInterpolator;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScaleAnimator implements app.ui.adapter.ItemAnimation {
    
    /**
     * 开始的比例
     */
    public final float startScale;
    
    /**
     * 动画时长
     */
    public final long duration;
    
    /**
     * 差值器
     */
    public final android.animation.TimeInterpolator interpolator;
    
    @java.lang.Override()
    public void animateForward(@org.jetbrains.annotations.NotNull()
    android.view.View v) {
        // New animators are built on each call, so a run never reuses animators from an earlier
        // run on the same or another view.
        Animator[] animators = createAnimators(v);
        for (Animator animator : animators) {
            Animator timedAnimator = animator.setDuration(duration);
            timedAnimator.setInterpolator(interpolator);
            timedAnimator.start();
        }
    }
    
    @java.lang.Override()
    public void animateBackward(@org.jetbrains.annotations.NotNull()
    android.view.View v) {
        Animator[] animators = createAnimators(v);
        for (Animator animator : animators) {
            Animator timedAnimator = animator.setDuration(duration);
            timedAnimator.setInterpolator(interpolator);
            timedAnimator.start();
        }
    }
    
    @org.jetbrains.annotations.NotNull()
    public final android.animation.Animator[] createAnimators(@org.jetbrains.annotations.NotNull()
    android.view.View view) {
        // Both axes end at 1.0, the view's normal size; with startScale 0.6 the view grows from
        // 60% to full size.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", new float[]{startScale, 1.0F});
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", new float[]{startScale, 1.0F});
        Animator[] animators = new Animator[2];
        animators[0] = scaleX;
        animators[1] = scaleY;
        return animators;
    }
    
    public ScaleAnimator(float startScale, long duration, @org.jetbrains.annotations.NotNull()
    android.animation.TimeInterpolator interpolator) {
        super();
        this.startScale = startScale;
        this.duration = duration;
        this.interpolator = interpolator;
    }
    
    // bits of defaultsMask mark the arguments that take their default value
    public ScaleAnimator(float startScale, long duration, android.animation.TimeInterpolator interpolator, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? 0.6F : startScale, (defaultsMask & 2) != 0 ? 500L : duration,
                (defaultsMask & 4) != 0 ? new LinearInterpolator() : interpolator);
    }
    
    public ScaleAnimator() {
        // Mask 7 sets bits 1, 2 and 4, so the 0, 0 and null passed here are replaced by 0.6, 500
        // ms and a LinearInterpolator.
        this(0.0F, 0L, null, 7, null);
    }
}
