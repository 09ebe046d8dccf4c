package com.pelvavex.mini.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 详情页的滚动容器：滚过头图时回调渐变比例，滚到哪个区块就回调哪个标签；点标签时滚到对应区块
 */
public class IdeaScrollView extends NestedScrollView {

    /**
     * Reports how far the header has been scrolled away. onChanged gets the fraction, 0 with the
     * header fully shown and 1 once it is scrolled past; onChangedFirstColor is called when the
     * fraction comes back to 0 and onChangedSecondColor when it reaches 1.
     */
    public interface OnScrollChangedColorListener {
        void onChanged(float percentage);

        void onChangedFirstColor(float percentage);

        void onChangedSecondColor(float percentage);
    }

    public interface OnSelectedIndicateChangedListener {
        void onSelectedChanged(int position);
    }

    private final List<Integer> arrayDistance = new ArrayList<>();
    private int headerHeight;
    private int position;
    private int selectedPosition = -1;
    private float lastPercentage = -1f;
    private OnScrollChangedColorListener onScrollChangedColorListener;
    private OnSelectedIndicateChangedListener onSelectedIndicateChangedListener;

    public IdeaScrollView(Context context) {
        super(context);
    }

    public IdeaScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IdeaScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Scroll offsets at which each section starts, in tab order.
     */
    public void setArrayDistance(List<Integer> distances) {
        arrayDistance.clear();
        arrayDistance.addAll(distances);
        selectedPosition = -1;
    }

    public int getHeaderHeight() {
        return headerHeight;
    }

    public void setHeaderHeight(int headerHeight) {
        this.headerHeight = headerHeight;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Scrolls to the start of the section at this index. An index without a known offset only
     * records the position.
     */
    public void setPosition(int position) {
        this.position = position;
        if (position >= 0 && position < arrayDistance.size()) {
            smoothScrollTo(0, arrayDistance.get(position));
        }
    }

    public void setOnScrollChangedColorListener(OnScrollChangedColorListener listener) {
        onScrollChangedColorListener = listener;
    }

    public void setOnSelectedIndicateChangedListener(OnSelectedIndicateChangedListener listener) {
        onSelectedIndicateChangedListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedColorListener != null && headerHeight > 0) {
            float percentage = Math.max(0f, Math.min(1f, t / (float) headerHeight));
            if (percentage != lastPercentage) {
                lastPercentage = percentage;
                onScrollChangedColorListener.onChanged(percentage);
                if (percentage == 0f) {
                    onScrollChangedColorListener.onChangedFirstColor(percentage);
                } else if (percentage == 1f) {
                    onScrollChangedColorListener.onChangedSecondColor(percentage);
                }
            }
        }
        if (onSelectedIndicateChangedListener != null && !arrayDistance.isEmpty()) {
            int selected = 0;
            for (int i = 0; i < arrayDistance.size(); i++) {
                if (t >= arrayDistance.get(i)) {
                    selected = i;
                }
            }
            // At the very bottom the last section counts as reached, even when it is too short
            // to scroll to its start.
            if (t > 0 && !canScrollVertically(1)) {
                selected = arrayDistance.size() - 1;
            }
            if (selected != selectedPosition) {
                selectedPosition = selected;
                onSelectedIndicateChangedListener.onSelectedChanged(selected);
            }
        }
    }
}
