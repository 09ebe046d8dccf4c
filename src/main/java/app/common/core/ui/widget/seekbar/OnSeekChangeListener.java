package app.common.core.ui.widget.seekbar;

import com.pelvavex.mini.view.widget.indicatorSeekbar.IndicatorSeekBar;

/**
 * 进度条拖动回调
 */
public interface OnSeekChangeListener {
    /**
     * Called on every progress change, by drag or by code; seekParams tells which.
     */
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
