// Stand-in for MagicIndicator's LinePagerIndicator (not served by Maven Central here), written
// from the app's calls: a rounded line under the selected title that slides with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Offers only MODE_WRAP_CONTENT and MODE_EXACTLY and starts in MODE_WRAP_CONTENT, whereas
 * MagicIndicator's LinePagerIndicator also has MODE_NORMAL, where the line spans the whole title,
 * and starts in that mode.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line is as wide as the title's text. */
    public static final int MODE_WRAP_CONTENT = 1;
    /** The line is lineWidth wide, centred under the title. */
    public static final int MODE_EXACTLY = 2;

    private int mMode = MODE_WRAP_CONTENT;
    private float mYOffset;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private Interpolator mStartInterpolator = new LinearInterpolator();
    private Interpolator mEndInterpolator = new LinearInterpolator();
    private final List<Integer> mColors = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private List<RectF> mTitleBounds = new ArrayList<>();
    private List<RectF> mContentBounds = new ArrayList<>();

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
        mLineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public float getYOffset() {
        return mYOffset;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }

    public float getLineHeight() {
        return mLineHeight;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public float getRoundRadius() {
        return mRoundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public Interpolator getStartInterpolator() {
        return mStartInterpolator;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        mStartInterpolator = startInterpolator == null ? new LinearInterpolator() : startInterpolator;
    }

    public Interpolator getEndInterpolator() {
        return mEndInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        mEndInterpolator = endInterpolator == null ? new LinearInterpolator() : endInterpolator;
    }

    /** One colour per title, repeating; the line takes the colour of the title it starts from. */
    public void setColors(Integer... colors) {
        mColors.clear();
        for (Integer color : colors) {
            mColors.add(color);
        }
    }

    @Override
    public void onPositionDataProvide(List<RectF> titleBounds, List<RectF> contentBounds) {
        mTitleBounds = titleBounds;
        mContentBounds = contentBounds;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        if (mTitleBounds.isEmpty()) {
            return;
        }
        int from = Math.max(0, Math.min(position, mTitleBounds.size() - 1));
        int to = Math.min(from + 1, mTitleBounds.size() - 1);
        RectF start = lineBounds(from);
        RectF end = lineBounds(to);
        float left = start.left + (end.left - start.left) * mStartInterpolator.getInterpolation(positionOffset);
        float right = start.right + (end.right - start.right) * mEndInterpolator.getInterpolation(positionOffset);
        float bottom = getHeight() - mYOffset;
        mLineRect.set(left, bottom - mLineHeight, right, bottom);
        // Takes the colour of the title it starts from for the whole scroll, where
        // MagicIndicator's indicator blends it towards the next title's colour as positionOffset
        // grows.
        mPaint.setColor(mColors.isEmpty() ? Color.BLACK : mColors.get(from % mColors.size()));
        invalidate();
    }

    private RectF lineBounds(int index) {
        RectF title = mTitleBounds.get(index);
        if (mMode == MODE_EXACTLY) {
            return new RectF(title.centerX() - mLineWidth / 2, 0, title.centerX() + mLineWidth / 2, 0);
        }
        return new RectF(mContentBounds.get(index));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }
}
