package com.scwang.smartrefresh.horizontal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.util.SmartUtil;

/**
 * Footer that only inflates a fixed text layout. Every refresh and drag callback is empty, so its
 * content never changes with state.
 */
public class TextFooter extends LinearLayout implements RefreshFooter {

    public TextFooter(Context context) {
        super(context);
        initView(context);
    }

    public TextFooter(Context context, AttributeSet attrs) {
        // The two-argument constructor passes a default style of 0.
        super(context, attrs, 0);
        initView(context);
    }

    public TextFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View.inflate(context, R.layout.srl_text_footer, this);
        // Width and height use the same input of 160, so both minimums stay equal.
        setMinimumHeight(SmartUtil.a(160.0F));
        setMinimumWidth(SmartUtil.a(160.0F));
    }

    @Override
    public void a(@NonNull RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public boolean a(boolean noMoreData) {
        return false;
    }

    @Override
    public void a(@NonNull RefreshLayout layout, int height, int extendHeight) {

    }

    @Override
    public int a(@NonNull RefreshLayout layout, boolean success) {
        return 0;
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public void b(@NonNull RefreshLayout layout, int height, int extendHeight) {

    }

    @Override
    public void a(float progress, int maxHeadHeight, int maxDragHeight) {

    }

    @Override
    public void a(boolean overDrag, float progress, int headerHeight, int maxDragHeight, int maxHeadHeight) {

    }

    @Override
    public void a(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    @Override
    @NonNull
    public com.scwang.smartrefresh.layout.constant.SpinnerStyle getSpinnerStyle() {
        return com.scwang.smartrefresh.layout.constant.SpinnerStyle.d;
    }

    @Override
    @NonNull
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }
}
