package com.pelvavex.mini.view.widget.smartRefreshHorizontal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper;

/**
 * 横向的SmartRefreshLayout：在横向列表的左端向右拉触发刷新，在右端向左拉触发加载更多。
 * The layout runs turned a quarter counter-clockwise, so its own "down" points right on the
 * screen; its content is turned back and stays upright.
 */
public class SmartRefreshHorizontal extends SmartRefreshLayout {

    private boolean turning;

    public SmartRefreshHorizontal(Context context) {
        this(context, null);
    }

    public SmartRefreshHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRotation(-90f);
        // Edges are judged on the screen's horizontal axis, where the upright content scrolls.
        setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                return !scrollTarget(content).canScrollHorizontally(-1);
            }

            @Override
            public boolean canLoadMore(View content) {
                return !scrollTarget(content).canScrollHorizontally(1);
            }
        });
    }

    private static View scrollTarget(View content) {
        if (content instanceof TurnBackLayout && ((TurnBackLayout) content).getChildCount() > 0) {
            return ((TurnBackLayout) content).getChildAt(0);
        }
        return content;
    }

    /**
     * Every child that is not a header or footer is wrapped so it is drawn upright again. Its
     * width and height change places for the turned layout.
     */
    @Override
    protected void onFinishInflate() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshComponent || child instanceof TurnBackLayout) {
                continue;
            }
            ViewGroup.LayoutParams params = child.getLayoutParams();
            removeViewAt(i);
            TurnBackLayout turnBack = new TurnBackLayout(getContext());
            turnBack.addView(child, new FrameLayout.LayoutParams(params.width, params.height));
            addView(turnBack, i, new SmartRefreshLayout.LayoutParams(params.height, params.width));
        }
        super.onFinishInflate();
    }

    /**
     * The layout ends a refresh or a load only through a header or footer. Where neither the
     * layout file nor the app's defaults give one, a plain empty one is used.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getRefreshHeader() == null) {
            setRefreshHeader(new RefreshHeaderWrapper(new View(getContext())));
        }
        if (getRefreshFooter() == null) {
            setRefreshFooter(new RefreshFooterWrapper(new View(getContext())));
        }
    }

    /**
     * Measures with the sides swapped and reports the size the parent asked for.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    /**
     * The parent gives a box of the screen size. The layout takes the same box turned, centred on
     * it, and turning it about that centre covers the parent's box exactly. While the turned
     * layout runs, the measured size is the turned one; afterwards the parent sees its own size
     * again.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (turning) {
            super.onLayout(changed, l, t, r, b);
            return;
        }
        int width = r - l;
        int height = b - t;
        int left = l + (width - height) / 2;
        int top = t + (height - width) / 2;
        turning = true;
        try {
            setMeasuredDimension(height, width);
            layout(left, top, left + height, top + width);
        } finally {
            setMeasuredDimension(width, height);
            turning = false;
        }
    }

    /**
     * Holds one child and turns it a quarter clockwise, back upright.
     */
    static class TurnBackLayout extends FrameLayout {

        TurnBackLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            View child = getChildCount() > 0 ? getChildAt(0) : null;
            if (child == null || child.getVisibility() == GONE) {
                setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
                return;
            }
            ViewGroup.LayoutParams params = child.getLayoutParams();
            child.measure(getChildMeasureSpec(heightMeasureSpec, 0, params.width),
                    getChildMeasureSpec(widthMeasureSpec, 0, params.height));
            setMeasuredDimension(resolveSize(child.getMeasuredHeight(), widthMeasureSpec),
                    resolveSize(child.getMeasuredWidth(), heightMeasureSpec));
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            View child = getChildCount() > 0 ? getChildAt(0) : null;
            if (child == null) {
                return;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            int childLeft = (right - left - childWidth) / 2;
            int childTop = (bottom - top - childHeight) / 2;
            child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
            child.setRotation(90f);
        }
    }
}
