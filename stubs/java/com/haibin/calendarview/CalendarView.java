// Stand-in for CalendarView (com.haibin.calendarview, not served by Maven Central here), written
// from the app's calls: a month grid (Monday first) that holds a selected day and a list of marked
// days. A tap selects a day; a sideways swipe shows the month before or after, within the range.
// Listeners hear of every selection (isClick true only for taps) and of every change of the shown
// month or year.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a weekday header and a Monday-first month grid on one View. Taps are mapped to days by
 * dayAt, and horizontal flings move the shown month by showMonth. select is the one path that
 * updates the selection and the shown month and tells the listeners. Unlike the library, which
 * pages months with a view pager, this view redraws a single grid, and week mode draws only the
 * selected day's row.
 */
public class CalendarView extends View {
    private static final int TEXT_COLOR = Color.rgb(0x33, 0x33, 0x33);
    private static final int OUT_OF_RANGE_COLOR = Color.rgb(0xBB, 0xBB, 0xBB);
    private static final int SELECTED_COLOR = Color.rgb(0x1E, 0x88, 0xE5);
    private static final String[] WEEK_DAYS = {"一", "二", "三", "四", "五", "六", "日"};

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector mGestureDetector;
    private final float mDensity;
    private int mMinYear = 1971;
    private int mMinMonth = 1;
    private int mMaxYear = 2055;
    private int mMaxMonth = 12;
    private int mShownYear;
    private int mShownMonth;
    private Calendar mSelected;
    private List<Calendar> mSchemeDate;
    private boolean mWeekMode;
    private OnDateSelectedListener mDateSelectedListener;
    private OnDateChangeListener mDateChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(14 * mDensity);
        mSchemePaint.setTextAlign(Paint.Align.CENTER);
        mSchemePaint.setTextSize(9 * mDensity);
        mSelectedPaint.setColor(SELECTED_COLOR);
        java.util.Calendar today = java.util.Calendar.getInstance();
        mSelected = day(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1,
                today.get(java.util.Calendar.DAY_OF_MONTH));
        mShownYear = mSelected.getYear();
        mShownMonth = mSelected.getMonth();
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Calendar tapped = dayAt(e.getX(), e.getY());
                if (tapped != null) {
                    select(tapped, true);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    showMonth(velocityX < 0 ? 1 : -1);
                    return true;
                }
                return false;
            }
        });
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        mDateSelectedListener = listener;
    }

    public void setOnDateChangeListener(OnDateChangeListener listener) {
        mDateChangeListener = listener;
    }

    /** Limits the months that can be shown (months 1-12). */
    public void setRange(int minYear, int minMonth, int maxYear, int maxMonth) {
        mMinYear = minYear;
        mMinMonth = minMonth;
        mMaxYear = maxYear;
        mMaxMonth = maxMonth;
        int key = mShownYear * 12 + mShownMonth - 1;
        int clamped = Math.max(minYear * 12 + minMonth - 1, Math.min(maxYear * 12 + maxMonth - 1, key));
        if (clamped != key) {
            mShownYear = clamped / 12;
            mShownMonth = clamped % 12 + 1;
            requestLayout();
        }
        invalidate();
    }

    /** The marked days; null when none were set. */
    public List<Calendar> getSchemeDate() {
        return mSchemeDate;
    }

    public void setSchemeDate(List<Calendar> schemeDate) {
        mSchemeDate = schemeDate;
        invalidate();
    }

    /** Shows the month of the given day and selects it (not as a click). */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        // smoothScroll is ignored here, and the month changes at once. The library animates its
        // pager to the month when smoothScroll is true.
        select(day(year, month, day), false);
    }

    /** Used by CalendarLayout: true shows only the week of the selected day. */
    void setWeekMode(boolean weekMode) {
        mWeekMode = weekMode;
        requestLayout();
        invalidate();
    }

    private void select(Calendar calendar, boolean isClick) {
        int oldYear = mShownYear;
        int oldMonth = mShownMonth;
        Calendar selected = markOf(calendar);
        mSelected = selected;
        mShownYear = selected.getYear();
        mShownMonth = selected.getMonth();
        requestLayout();
        invalidate();
        if (mDateSelectedListener != null) {
            mDateSelectedListener.onDateSelected(selected, isClick);
        }
        if (oldYear != mShownYear || oldMonth != mShownMonth) {
            if (mDateChangeListener != null) {
                mDateChangeListener.onDateChange(selected);
                if (oldYear != mShownYear) {
                    mDateChangeListener.onYearChange(mShownYear);
                }
            }
        }
    }

    /** Moves the shown month by one (within the range) and selects its first day. */
    private void showMonth(int step) {
        int key = mShownYear * 12 + mShownMonth - 1 + step;
        if (key < mMinYear * 12 + mMinMonth - 1 || key > mMaxYear * 12 + mMaxMonth - 1) {
            return;
        }
        select(day(key / 12, key % 12 + 1, 1), false);
    }

    /** The marked copy of the day when it is in the scheme list, else the day itself. */
    private Calendar markOf(Calendar calendar) {
        if (mSchemeDate != null) {
            int index = mSchemeDate.indexOf(calendar);
            if (index >= 0) {
                return mSchemeDate.get(index);
            }
        }
        return calendar;
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    private int daysInShownMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mShownYear, mShownMonth - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Empty cells before day 1 in a Monday-first week. */
    private int leadingBlanks() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mShownYear, mShownMonth - 1, 1);
        return (c.get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7;
    }

    private int rowCount() {
        return (leadingBlanks() + daysInShownMonth() + 6) / 7;
    }

    /** The grid row of the selected day, or 0 when it is not in the shown month. */
    private int selectedRow() {
        if (mSelected.getYear() != mShownYear || mSelected.getMonth() != mShownMonth) {
            return 0;
        }
        return (leadingBlanks() + mSelected.getDay() - 1) / 7;
    }

    private float headerHeight() {
        return 24 * mDensity;
    }

    private float rowHeight() {
        return 44 * mDensity;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = mWeekMode ? 1 : rowCount();
        int height = (int) (headerHeight() + rows * rowHeight());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private Calendar dayAt(float x, float y) {
        if (y < headerHeight() || getWidth() == 0) {
            return null;
        }
        int column = (int) (x / (getWidth() / 7f));
        int row = (int) ((y - headerHeight()) / rowHeight()) + (mWeekMode ? selectedRow() : 0);
        int dayOfMonth = row * 7 + column - leadingBlanks() + 1;
        if (column < 0 || column > 6 || dayOfMonth < 1 || dayOfMonth > daysInShownMonth()) {
            return null;
        }
        return day(mShownYear, mShownMonth, dayOfMonth);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        float rowHeight = rowHeight();
        float header = headerHeight();
        mTextPaint.setColor(OUT_OF_RANGE_COLOR);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK_DAYS[i], cellWidth * (i + 0.5f), header * 0.7f, mTextPaint);
        }
        int blanks = leadingBlanks();
        int days = daysInShownMonth();
        int firstRow = mWeekMode ? selectedRow() : 0;
        int lastRow = mWeekMode ? firstRow : rowCount() - 1;
        for (int dayOfMonth = 1; dayOfMonth <= days; dayOfMonth++) {
            int cell = blanks + dayOfMonth - 1;
            int row = cell / 7;
            if (row < firstRow || row > lastRow) {
                continue;
            }
            float cx = cellWidth * (cell % 7 + 0.5f);
            float top = header + (row - firstRow) * rowHeight;
            float cy = top + rowHeight * 0.45f;
            Calendar calendar = markOf(day(mShownYear, mShownMonth, dayOfMonth));
            boolean selected = calendar.equals(mSelected);
            if (selected) {
                canvas.drawCircle(cx, cy - mTextPaint.getTextSize() * 0.35f, rowHeight * 0.36f, mSelectedPaint);
            }
            mTextPaint.setColor(selected ? Color.WHITE : TEXT_COLOR);
            canvas.drawText(String.valueOf(dayOfMonth), cx, cy, mTextPaint);
            if (calendar.getScheme() != null) {
                mSchemePaint.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : SELECTED_COLOR);
                canvas.drawText(calendar.getScheme(), cx, top + rowHeight * 0.85f, mSchemePaint);
            }
        }
    }

    public interface OnDateSelectedListener {
        void onDateSelected(Calendar calendar, boolean isClick);
    }

    public interface OnDateChangeListener {
        /** The shown month changed; calendar is the day now selected. */
        void onDateChange(Calendar calendar);

        void onYearChange(int year);
    }
}
