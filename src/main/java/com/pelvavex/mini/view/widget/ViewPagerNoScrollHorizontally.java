package com.pelvavex.mini.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ScrollingView;
import androidx.core.view.ViewCompat;

/**
 * 不能左右滑动的ViewPager；页面里的列表是否参与嵌套滚动由外层滚动位置决定
 */
public class ViewPagerNoScrollHorizontally extends ViewPagerNoScroll {

    private boolean nestScrollChildEnable = true;

    public ViewPagerNoScrollHorizontally(Context context) {
        super(context);
    }

    public ViewPagerNoScrollHorizontally(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Turns nested scrolling of the lists in every page on or off. With it off, a list scrolls
     * alone and the outer scroll view stays where it is. Pages added later get the same setting.
     */
    public void setNestScrollChildEnable(boolean enable) {
        if (nestScrollChildEnable == enable) {
            return;
        }
        nestScrollChildEnable = enable;
        applyNestedScrolling(this);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        applyNestedScrolling(child);
    }

    private void applyNestedScrolling(View view) {
        if (view != this && view instanceof ScrollingView) {
            ViewCompat.setNestedScrollingEnabled(view, nestScrollChildEnable);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyNestedScrolling(group.getChildAt(i));
            }
        }
    }
}
