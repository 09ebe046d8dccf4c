/*
 * Wraps a graduation-type bean as a selectable list row and copies its id and type at
 * construction. The checked flag is held twice: as a final boolean, and as an ObservableBoolean
 * seeded from it that bindings can toggle.
 */
package app.ui.rule;

import androidx.databinding.ObservableBoolean;

import com.pelvavex.mini.model.data.GraduationTypeBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GraduationTypeItem {
    @NotNull
    public final GraduationTypeBean bean;
    @NotNull
    public final ObservableBoolean checkedObservable;
    public final boolean checked;
    public final int id;
    @NotNull
    public final String type;

    @NotNull
    public final GraduationTypeBean getBean() {
        return this.bean;
    }

    public GraduationTypeItem(@NotNull GraduationTypeBean graduationTypeBean, boolean checked) {
        Intrinsics.checkParameterIsNotNull(graduationTypeBean, "bean");
        this.bean = graduationTypeBean;
        this.checked = checked;
        this.id = this.bean.getId();
        this.type = this.bean.getType();
        this.checkedObservable = new ObservableBoolean(this.checked);
    }

    public final int getId() {
        return this.id;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    @NotNull
    public final ObservableBoolean getCheckedObservable() {
        return this.checkedObservable;
    }

    /**
     * Returns only the value given at construction. Later changes to checkedObservable are not
     * reflected here, so read that field for the current selection.
     */
    public final boolean isChecked() {
        return this.checked;
    }

    // Bit 2 of the mask means "checked" defaults to false
    public GraduationTypeItem(GraduationTypeBean graduationTypeBean, boolean checked, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // With mask 2, a passed checked value of true still becomes false.
        this(graduationTypeBean, (mask & 2) != 0 ? false : checked);
    }
}
