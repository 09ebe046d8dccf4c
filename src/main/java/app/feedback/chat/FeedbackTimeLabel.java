/*
 * Turns a timestamp in seconds into a fixed display string once, at construction, and keeps both
 * values.
 */
package app.feedback.chat;

import app.live.permission.CommonUtilsKt;

import org.jetbrains.annotations.NotNull;

public final class FeedbackTimeLabel {
    @NotNull
    public final String timeText;
    public final long timestamp;

    public FeedbackTimeLabel(long timestamp) {
        this.timestamp = timestamp;
        // Seconds are scaled to milliseconds before formatting, so 60 becomes 60000; the pattern
        // shows year, month, day, hours, minutes and seconds.
        long time = this.timestamp;
        // A non-positive timestamp gives an empty label.
        this.timeText = time <= 0 ? "" : CommonUtilsKt.formatTime(time * ((long) 1000), "yyyy年MM月dd日 HH:mm:ss");
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    @NotNull
    public final String getTimeText() {
        return this.timeText;
    }
}
