package app.databinding2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Opens and closes a strip by animating its height between 0 and the given height (in dp), turning
 * its arrow with it. Each {@link #hide()} moves the strip to the other state; {@link #isShown()} is
 * true while no such move runs, so a caller can start the next one.
 */
public final class HiddenAnimUtils {
    private static final long DURATION = 300L;

    private final View hideView;
    private final View arrowView;
    private final int heightPx;
    private boolean animating;

    private HiddenAnimUtils(Context context, View hideView, View arrowView, int heightDp) {
        this.hideView = hideView;
        this.arrowView = arrowView;
        this.heightPx = (int) (heightDp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static HiddenAnimUtils create(Context context, View hideView, View arrowView, int heightDp) {
        return new HiddenAnimUtils(context, hideView, arrowView, heightDp);
    }

    public boolean isShown() {
        return !animating;
    }

    public void hide() {
        boolean open = hideView.getVisibility() != View.VISIBLE;
        if (arrowView != null) {
            arrowView.animate().rotation(open ? 180f : 0f).setDuration(DURATION).start();
        }
        if (open) {
            setHeight(0);
            hideView.setVisibility(View.VISIBLE);
        }
        ValueAnimator animator = open ? ValueAnimator.ofInt(0, heightPx) : ValueAnimator.ofInt(hideView.getHeight(), 0);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> setHeight((Integer) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                if (!open) {
                    hideView.setVisibility(View.GONE);
                }
            }
        });
        animating = true;
        animator.start();
    }

    private void setHeight(int height) {
        ViewGroup.LayoutParams params = hideView.getLayoutParams();
        if (params != null) {
            params.height = height;
            hideView.setLayoutParams(params);
        }
    }
}
