/*
 * Indicator title that adds scaling to the base class's colour change. It is full size when
 * selected, minScale when deselected, and scaled in between in step with the paging progress.
 */
package com.pelvavex.mini.view.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 指示器标题：选中时原大小，未选中时缩小到minScale，切页过程中随进度缩放
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    private float minScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        // A new value takes effect at the next selection or paging callback.
        this.minScale = minScale;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setScale(1f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setScale(minScale);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Grows from minScale at 0 to 1 at 1. With 0.75 and 0.4 this gives 0.85.
        setScale(minScale + (1f - minScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Shrinks from 1 at 0 to minScale at 1. With 0.75 and 0.4 this gives 0.9.
        setScale(1f + (minScale - 1f) * leavePercent);
    }

    private void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }
}
