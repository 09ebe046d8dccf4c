/*
 * A SeekBar with a range of 0 to 100 that passes the platform's seek callbacks to a single
 * OnSeekChangeListener. A progress change goes out as SeekParams holding the value and whether the
 * user made it, and touch start and stop pass this bar. The platform listener is set once in init;
 * while the field is null, events are dropped.
 */
package com.pelvavex.mini.view.widget.indicatorSeekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import app.common.core.ui.widget.seekbar.OnSeekChangeListener;
import app.common.core.ui.widget.seekbar.SeekParams;

/**
 * 视频进度条，进度为0~100的百分比
 */
public class IndicatorSeekBar extends AppCompatSeekBar {

    private OnSeekChangeListener onSeekChangeListener;

    public IndicatorSeekBar(Context context) {
        super(context);
        init();
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // This runs after the superclass constructor has read the layout attributes, so a max
        // given there is replaced by 100.
        setMax(100);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (onSeekChangeListener != null) {
                    onSeekChangeListener.onSeeking(new SeekParams(progress, fromUser));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (onSeekChangeListener != null) {
                    onSeekChangeListener.onStartTrackingTouch(IndicatorSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (onSeekChangeListener != null) {
                    onSeekChangeListener.onStopTrackingTouch(IndicatorSeekBar.this);
                }
            }
        });
    }

    /**
     * The listener interface takes this bar, so the screens register through here.
     */
    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        onSeekChangeListener = listener;
    }

    /**
     * Progress as a percentage; fractions are rounded to the nearest whole step.
     */
    public void setProgress(float progress) {
        // E.g. 42.5 becomes 43 and 42.4 becomes 42; values outside 0 to 100 are left to the
        // platform's setProgress.
        setProgress(Math.round(progress));
    }
}
