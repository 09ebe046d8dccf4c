/*
 * Wraps a Project for display: its name and head image are copied into non-null strings, and its
 * attended flag goes into an ObservableBoolean that a data-bound view can watch and change. A
 * missing name becomes a fixed placeholder and a missing head image becomes "".
 */
package app.attention.viewmodel;

import androidx.databinding.ObservableBoolean;

import com.pelvavex.mini.model.data.Project;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ProjectItem {
  @NotNull public final ObservableBoolean attended;
  @NotNull public final String headImg;
  @NotNull public final String name;
  @NotNull public final Project project;

  @NotNull
  public final String getHeadImg() {
    return this.headImg;
  }

  public ProjectItem(@NotNull Project project) {
    Intrinsics.checkParameterIsNotNull((Object)project, "project");
    this.project = project;
    // The flag is copied once, so setting this ObservableBoolean does not by itself change
    // project.
    this.attended = new ObservableBoolean(this.project.isAttended());
    String name = project.getName();
    if (name == null) {
      name = "佚名";
    }

    this.name = name;
    String headImg = project.getHeadImg();
    if (headImg == null) {
      headImg = "";
    }

    this.headImg = headImg;
  }

  @NotNull
  public final Project getProject() {
    return this.project;
  }

  @NotNull
  public final String getName() {
    return this.name;
  }

  @NotNull
  public final ObservableBoolean getAttended() {
    return this.attended;
  }
}
