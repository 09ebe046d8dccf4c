/*
 * A minimal footer for SmartRefreshLayout. It inflates srl_text_footer into itself, sets a 160 dp
 * minimum width and height, and leaves every layout callback empty. It uses the Translate spinner
 * style and reports no support for horizontal drag or for the no-more-data state. It also asks for
 * no finishing delay.
 */
package com.scwang.smartrefresh.horizontal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public class TextFooter extends LinearLayout implements RefreshFooter {

    /**
     * All three constructors end in initView, so the layout is inflated whichever constructor the
     * inflater or the code uses.
     */
    public TextFooter(Context context) {
        super(context);
        initView(context);
    }

    public TextFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initView(context);
    }

    public TextFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View.inflate(context, R.layout.srl_text_footer, this);
        // dp2px turns 160 dp into pixels for the current screen density, and the same minimum is
        // applied to both axes.
        setMinimumHeight(SmartUtil.dp2px(160.0F));
        setMinimumWidth(SmartUtil.dp2px(160.0F));
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Returning false tells the layout that this footer does not handle the no-more-data
        // state.
        return false;
    }

    @Override
    public void onReleased(@NonNull RefreshLayout layout, int height, int extendHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // Zero milliseconds, so the layout completes the finish at once with no extra display
        // time.
        return 0;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int extendHeight) {

    }

    @Override
    public void onHorizontalDrag(float progress, int maxHeadHeight, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean overDrag, float progress, int headerHeight, int maxDragHeight, int maxHeadHeight) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    @Override
    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        // With Translate, the footer moves together with the content instead of staying fixed
        // behind it.
        return SpinnerStyle.Translate;
    }

    @Override
    @NonNull
    public View getView() {
        // The footer is its own view, so the layout adds this LinearLayout directly.
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }
}
