/*
 * Turns a TeacherStudyCenterEntity into a selectable list row. Name and area id are copied once at
 * construction, a child count of 1 becomes the hasChildren flag, and checked is an
 * ObservableBoolean so that bound checkboxes reflect selection.
 */
package app.login.thirdbind;

import androidx.databinding.ObservableBoolean;

import com.pelvavex.mini.model.data.TeacherStudyCenterEntity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TeacherItem {
    @NotNull
    private final TeacherStudyCenterEntity entity;
    @NotNull
    private final String name;
    private final boolean hasChildren;

    @NotNull
    public final String getAreaId() {
        return this.areaId;
    }

    @NotNull
    private final ObservableBoolean checked;
    @NotNull
    private final String areaId;

    @NotNull
    public final TeacherStudyCenterEntity getEntity() {
        return entity;
    }

    public final boolean hasChildren() {
        return hasChildren;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final ObservableBoolean getChecked() {
        return this.checked;
    }

    public TeacherItem(@NotNull TeacherStudyCenterEntity entity) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        this.entity = entity;
        this.name = this.entity.getName();
        this.areaId = this.entity.getAreaid();
        // Only the exact value 1 counts as having children. 0, 2 or any other value yields false.
        this.hasChildren = this.entity.getChild() == 1;
        // Every row starts unchecked, and selection changes notify bound views through this
        // ObservableBoolean.
        this.checked = new ObservableBoolean(false);
    }
}
