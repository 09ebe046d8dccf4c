/*
 * Shows one adapter item at a time and, once started, slides the visible page up and out every
 * four seconds while the next item's page slides in from below, wrapping back to the first item.
 * setAdapter asks the adapter for exactly two child views, and the two swap roles after each
 * slide, so any number of items is shown with two views. notifyDataChanged resets to the first
 * item. start and stop post and remove a self-repeating flip runnable, which is also re-posted on
 * attach and removed on detach while started.
 */
package com.pelvavex.mini.view.widget.verticalBanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.index.grid.banner.BaseBannerAdapter;

/**
 * 竖向轮播：每隔几秒当前页向上滑出，下一页从下方滑入，循环播放
 */
public class VerticalBannerView extends FrameLayout {

    /**
     * Delay in milliseconds between flips, counted from the end of each showNext call because the
     * runnable re-posts itself after it.
     */
    private static final long INTERVAL = 4000L;
    private static final long ANIM_DURATION = 500L;

    private BaseBannerAdapter<?> adapter;
    private View currentView;
    private View nextView;
    private int position;
    private boolean started;

    /**
     * Keeps cycling until stop or a detach removes it; with fewer than two items or zero height
     * showNext does nothing, but the timer still runs.
     */
    private final Runnable flip = new Runnable() {
        @Override
        public void run() {
            showNext();
            postDelayed(this, INTERVAL);
        }
    };

    public VerticalBannerView(Context context) {
        super(context);
    }

    public VerticalBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(BaseBannerAdapter<?> adapter) {
        if (this.adapter != null) {
            // Detaches the old adapter so its later data changes no longer call back into this
            // view.
            this.adapter.attachTo(null);
        }
        this.adapter = adapter;
        removeAllViews();
        currentView = null;
        nextView = null;
        if (adapter != null) {
            adapter.attachTo(this);
            currentView = adapter.getView(this);
            nextView = adapter.getView(this);
            // nextView is added first so currentView, added last, draws on top in the frame.
            addView(nextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(currentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Called even with a null adapter so that position goes back to 0.
        notifyDataChanged();
    }

    /**
     * Rebinds from the first entry; called by the adapter when its data changes.
     */
    public void notifyDataChanged() {
        position = 0;
        if (adapter == null || currentView == null) {
            return;
        }
        // Stops any slide in progress and puts both pages back at rest before rebinding, so a data
        // change during an animation leaves no page offset.
        currentView.animate().cancel();
        nextView.animate().cancel();
        currentView.setTranslationY(0f);
        nextView.setTranslationY(0f);
        nextView.setVisibility(INVISIBLE);
        // With no items the current page is hidden instead of bound, so getItem(0) is never asked
        // of an empty adapter.
        if (adapter.getCount() > 0) {
            bind(currentView, 0);
            currentView.setVisibility(VISIBLE);
        } else {
            currentView.setVisibility(INVISIBLE);
        }
    }

    public void start() {
        // Calling stop first keeps repeated start calls from queueing a second flip runnable.
        stop();
        started = true;
        postDelayed(flip, INTERVAL);
    }

    public void stop() {
        started = false;
        removeCallbacks(flip);
    }

    public void setBannerHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            return;
        }
        params.height = height;
        setLayoutParams(params);
    }

    private void showNext() {
        if (adapter == null || currentView == null || adapter.getCount() < 2 || getHeight() == 0) {
            return;
        }
        // Wraps to the first item: with 3 items, position goes 1, 2, 0, 1.
        position = (position + 1) % adapter.getCount();
        bind(nextView, position);
        final View leaving = currentView;
        final View coming = nextView;
        // The incoming page starts one banner height below, outside the frame's bounds, and slides
        // up to 0 while the leaving page slides to minus that height.
        coming.setTranslationY(getHeight());
        coming.setVisibility(VISIBLE);
        leaving.animate().translationY(-getHeight()).setDuration(ANIM_DURATION).withEndAction(new Runnable() {
            @Override
            public void run() {
                // Once off screen the leaving page is hidden and put back at 0, ready to be
                // rebound as the next incoming page.
                leaving.setVisibility(INVISIBLE);
                leaving.setTranslationY(0f);
            }
        }).start();
        coming.animate().translationY(0f).setDuration(ANIM_DURATION).start();
        // Swapping the references makes the page just shown current and the leaving one the next
        // to rebind.
        currentView = coming;
        nextView = leaving;
    }

    @SuppressWarnings("unchecked")
    private void bind(View view, int index) {
        ((BaseBannerAdapter<Object>) adapter).setItem(view, adapter.getItem(index));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only if start was called, since the flip runnable was removed on detach.
        if (started) {
            removeCallbacks(flip);
            postDelayed(flip, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(flip);
        super.onDetachedFromWindow();
    }
}
