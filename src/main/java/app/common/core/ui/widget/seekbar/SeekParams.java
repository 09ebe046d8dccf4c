/*
 * Value handed to OnSeekChangeListener.onSeeking; both fields are final once built.
 */
package app.common.core.ui.widget.seekbar;

/**
 * 一次进度变化：当前进度（0~100）以及是否由用户拖动
 */
public class SeekParams {
    public final int progress;
    public final boolean fromUser;

    public SeekParams(int progress, boolean fromUser) {
        this.progress = progress;
        this.fromUser = fromUser;
    }
}
