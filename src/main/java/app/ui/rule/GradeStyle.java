/*
 * Maps a numeric school level to a display label and a coloured line drawable, both fixed at
 * construction. The level is also stored as the stage. The no-argument constructor goes through
 * the default-argument bridge, so it yields level 1. Drawables are loaded from the application
 * instance's resources, so that instance must exist before any construction.
 */
package app.ui.rule;

import android.graphics.drawable.Drawable;

import com.pelvavex.mini.App;
import com.pelvavex.mini.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class GradeStyle {
    public final Drawable icon;
    public final int level;
    @NotNull
    public final String label;
    public final int stage;

    /**
     * Levels 1 to 3 choose the kindergarten, primary and junior labels. Any other value, including
     * 0 or a negative, keeps the high-school default. Icons follow the same split: purple, orange
     * and green for 1 to 3, red otherwise.
     */
    public GradeStyle(int level) {
        this.level = level;
        this.stage = this.level;
        String label = "高中";
        switch (this.stage) {
            case 1:
                label = "幼儿园";
                break;
            case 2:
                label = "小学";
                break;
            case 3:
                label = "初中";
                break;
        }
        this.label = label;
        Drawable drawable;
        switch (this.level) {
            case 1:
                drawable = App.Companion.getInstance().getResources().getDrawable(R.drawable.vertice_line_purple);
                break;
            case 2:
                drawable = App.Companion.getInstance().getResources().getDrawable(R.drawable.vertice_line_orange);
                break;
            case 3:
                drawable = App.Companion.getInstance().getResources().getDrawable(R.drawable.vertice_line_green);
                break;
            default:
                drawable = App.Companion.getInstance().getResources().getDrawable(R.drawable.vertice_line_red);
                break;
        }
        this.icon = drawable;
    }

    public final Drawable getIcon() {
        return this.icon;
    }

    public final int getStage() {
        return this.stage;
    }

    public final int getLevel() {
        return this.level;
    }

    // Bit 1 of the mask means "level" defaults to 1
    public GradeStyle(int level, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 1 : level);
    }

    public GradeStyle() {
        // Mask 1 makes the bridge ignore the 0 passed here, so this gives level 1: the
        // kindergarten label and a purple icon.
        this(0, 1, null);
    }

    @NotNull
    public final String getLabel() {
        return this.label;
    }
}
