/*
 * Pairs a DayInfo with a mutable integer state for one entry of a day list, using the day's
 * formatted date as its label. The label is fixed at construction; only state can change
 * afterwards.
 */
package app.live.model2;

import org.jetbrains.annotations.NotNull;

public final class LiveDayItem {
    public int state;
    @NotNull
    public final DayInfo info;
    @NotNull
    public final String label;

    public LiveDayItem(@NotNull DayInfo info) {
        this.info = info;
        label = this.info.getDateText();
    }

    @NotNull
    public final DayInfo getInfo() {
        return info;
    }

    public final int getState() {
        return state;
    }

    @NotNull
    public final String getLabel() {
        return label;
    }

    public final void setState(int state) {
        this.state = state;
    }
}
