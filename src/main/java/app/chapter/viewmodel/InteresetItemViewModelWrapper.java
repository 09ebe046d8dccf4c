/*
 * Wraps a Project for list binding, copying its id, name, head image and follow state at
 * construction. The attended flag and follow count go into observable holders so the view can
 * change them in place, while the strings fall back to fixed values when the project has none. The
 * original Project stays reachable through getProject.
 */
package app.chapter.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.pelvavex.mini.model.data.Project;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class InteresetItemViewModelWrapper {
    @NotNull
    public ObservableBoolean attended;
    @NotNull
    public final String headImg;
    @NotNull
    public final String name;
    @NotNull
    public final ObservableInt followNum;
    @NotNull
    public final Project project;
    public final int projectId;

    @NotNull
    public final String getHeadImg() {
        return this.headImg;
    }

    @NotNull
    public final Project getProject() {
        return this.project;
    }

    /**
     * Swaps in a new holder rather than setting its value, so a view still bound to the old
     * ObservableBoolean will not see later changes.
     */
    public final void setAttended(@NotNull ObservableBoolean attended) {
        Intrinsics.checkParameterIsNotNull(attended, "<set-?>");
        this.attended = attended;
    }

    public final int getProjectId() {
        return this.projectId;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final ObservableBoolean getAttended() {
        return this.attended;
    }

    @NotNull
    public final ObservableInt getFollowNum() {
        return this.followNum;
    }

    public InteresetItemViewModelWrapper(@NotNull Project project) {
        Intrinsics.checkParameterIsNotNull(project, "project");
        this.project = project;
        // Copies the project's attended state once; toggling this observable does not change the
        // Project object.
        this.attended = new ObservableBoolean(this.project.isAttended());
        this.projectId = this.project.getId();
        String name = this.project.getName();
        // A missing name is replaced by a fixed placeholder string, so name is never null.
        if (name == null) {
            name = "佚名";
        }

        this.name = name;
        name = this.project.getHeadImg();
        // A missing head image becomes an empty string rather than null.
        if (name == null) {
            name = "";
        }

        this.headImg = name;
        this.followNum = new ObservableInt(this.project.getFollowNum());
    }
}
