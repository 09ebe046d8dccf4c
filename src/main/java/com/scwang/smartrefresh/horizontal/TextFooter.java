package com.scwang.smartrefresh.horizontal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

import i.x.a.c.a.f_2;
import i.x.a.c.a.i_2;
import i.x.a.c.a.j_2;
import i.x.a.c.f.b_2;

/**
 * Footer that only inflates a fixed text layout. Every refresh and drag callback is empty, so its
 * content never changes with state.
 */
public class TextFooter extends LinearLayout implements f_2 {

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
        setMinimumHeight(b_2.a(160.0F));
        setMinimumWidth(b_2.a(160.0F));
    }

    @Override
    public void a(@NonNull i_2 kernel, int height, int extendHeight) {

    }

    @Override
    public boolean a(boolean noMoreData) {
        return false;
    }

    @Override
    public void a(@NonNull j_2 layout, int height, int extendHeight) {

    }

    @Override
    public int a(@NonNull j_2 layout, boolean success) {
        return 0;
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public void b(@NonNull j_2 layout, int height, int extendHeight) {

    }

    @Override
    public void a(float progress, int maxHeadHeight, int maxDragHeight) {

    }

    @Override
    public void a(boolean overDrag, float progress, int headerHeight, int maxDragHeight, int maxHeadHeight) {

    }

    @Override
    public void a(@NonNull j_2 layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    @Override
    @NonNull
    public i.x.a.c.b.b_2 getSpinnerStyle() {
        return i.x.a.c.b.b_2.d;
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
