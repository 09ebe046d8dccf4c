// Stand-in for BadgeView's QBadgeView (q.rorbin.badgeview, not served by Maven Central here),
// written from the app's calls: a red round badge with a number, drawn over the top-right corner
// of the view it is bound to.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

/**
 * Draws a red round badge with the number, shown as "99+" above 99, over the top-right corner of
 * the view it is bound to, and hides itself when the number is not above zero.
 */
public class QBadgeView extends View implements Badge {
    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View mTarget;
    private int mBadgeNumber;

    public QBadgeView(Context context) {
        super(context);
        mBackgroundPaint.setColor(Color.rgb(0xE8, 0x41, 0x41));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, context.getResources().getDisplayMetrics()));
    }

    /**
     * Puts the target and this badge together in a frame that takes the target's place in its
     * parent. A target without a parent is only remembered.
     */
    public Badge bindTarget(View targetView) {
        mTarget = targetView;
        ViewParent parent = targetView.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            int index = group.indexOfChild(targetView);
            ViewGroup.LayoutParams params = targetView.getLayoutParams();
            group.removeView(targetView);
            FrameLayout frame = new FrameLayout(getContext());
            frame.addView(targetView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            frame.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            group.addView(frame, index, params);
        }
        updateVisibility();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        mTextPaint.setTextSize(isSpValue
                ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics())
                : size);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        mBadgeNumber = badgeNumber;
        updateVisibility();
        invalidate();
        return this;
    }

    private void updateVisibility() {
        // A negative number hides the badge here, the same as zero, unlike the BadgeView library,
        // which shows a small dot for a negative number.
        setVisibility(mBadgeNumber > 0 ? VISIBLE : GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBadgeNumber <= 0 || mTarget == null) {
            return;
        }
        String text = mBadgeNumber > 99 ? "99+" : String.valueOf(mBadgeNumber);
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        float radius = Math.max(textHeight, mTextPaint.measureText(text)) / 2f + 2f;
        float cx = Math.min(mTarget.getRight(), getWidth() - radius);
        float cy = Math.max(mTarget.getTop(), radius);
        canvas.drawCircle(cx, cy, radius, mBackgroundPaint);
        canvas.drawText(text, cx, cy - (metrics.ascent + metrics.descent) / 2f, mTextPaint);
    }
}
