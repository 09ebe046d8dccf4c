/*
 * Turns a timestamp into the labels of its local calendar day. The constructor snaps the time to
 * local midnight and classifies that midnight against the current time as a day offset. It then
 * derives the tab name, relative day name and play label from the offset and the isLive flag, all
 * fixed once built.
 */
package app.live.model2;

import app.live.permission.CommonUtilsKt;
import app.model.remote.HttpContents;

import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;

public final class DayInfo {
    public final long timeStamp;
    public final int dayOffset;
    @NotNull
    public final String name;
    @NotNull
    public final String dateText;
    @NotNull
    public final String dayName;
    @NotNull
    public final String playLabel;

    public DayInfo(long time, boolean isLive) {
        TimeZone zone = TimeZone.getDefault();
        // 取本地时区当天零点
        timeStamp = time - (zone.getRawOffset() + time) % 86400000;
        long diff = timeStamp - HttpContents.Companion.getCurrentTime();
        // 0 今天, 1 明天, 2 后天, -1 昨天, 其他 -2
        this.dayOffset = -86400000L > diff || 0L < diff
                ? 0L > diff || 86400000L < diff
                ? 86400000L > diff || 172800000L < diff ? -172800000L > diff || 0L <= diff ? -2 : -1 : 2 : 1 : 0;
        int offset = this.dayOffset;
        String label = "\u4eca\u65e5\u76f4\u64ad";
        String day = "";
        // Only offsets 0 and 1 get a name; every other offset gets an empty string.
        name = offset != 0 ? offset != 1 ? "" : "\u8fd1\u671f\u9884\u544a" : "\u4eca\u65e5\u76f4\u64ad";
        dateText = CommonUtilsKt.formatTime(timeStamp, "yyyy-MM-dd");
        if (offset != 0) {
            if (offset != 1) {
                if (offset == 2) {
                    day = "\u540e\u5929";
                }
            } else {
                day = "\u660e\u5929";
            }
        } else {
            day = "\u4eca\u5929";
        }
        dayName = day;
        // Live: today keeps the initial label, tomorrow gets its own text, and other days show the
        // date. Replay: yesterday and today get fixed texts, and other days show the date.
        if (isLive) {
            if (offset != 0) {
                label = offset != 1 ? dateText : "\u660e\u65e5\u76f4\u64ad";
            }
        } else {
            label = offset != -1 ? offset != 0 ? dateText : "\u4eca\u65e5\u56de\u653e" : "\u6628\u65e5\u56de\u653e";
        }
        playLabel = label;
    }

    // isLive 默认为 true
    public DayInfo(long time) {
        this(time, true);
    }

    @NotNull
    public final String getDateText() {
        return dateText;
    }

    @NotNull
    public final String getDayName() {
        return dayName;
    }

    @NotNull
    public final String getPlayLabel() {
        return playLabel;
    }

    @NotNull
    public final String getName() {
        return name;
    }
}
