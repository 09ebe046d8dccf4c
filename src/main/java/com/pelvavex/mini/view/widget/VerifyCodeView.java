/*
 * Code-request button that counts down for 60 s. countDown disables it and shows the seconds left
 * on each tick. When the timer finishes or the view is detached, reset restores the saved label
 * and enables the button again.
 */
package com.pelvavex.mini.view.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 获取验证码按钮：countDown()后60秒内不可点，显示剩余秒数，结束后恢复原文字
 */
public class VerifyCodeView extends AppCompatTextView {

    private static final long COUNT_DOWN_MILLIS = 60 * 1000L;

    private CharSequence normalText;
    private CountDownTimer timer;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // The default label is set only when the layout gave none.
        if (TextUtils.isEmpty(getText())) {
            setText("获取验证码");
        }
    }

    public void countDown() {
        // Calling countDown again restarts the timer. normalText is saved only on the first call,
        // so a countdown label like "42s" is never saved as the normal text.
        if (timer != null) {
            timer.cancel();
        } else {
            normalText = getText();
        }
        setEnabled(false);
        timer = new CountDownTimer(COUNT_DOWN_MILLIS, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded up, so the first tick reads 60s and the last 1s.
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                reset();
            }
        };
        timer.start();
    }

    /**
     * Ends a running countdown. Without one the enabled state is left to the screen.
     */
    private void reset() {
        if (timer != null) {
            timer.cancel();
            // The timer is cleared so that the next countDown saves the label again.
            timer = null;
            setText(normalText);
            setEnabled(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the timer so that no ticks reach a view that is no longer attached.
        reset();
    }
}
