/*
 * Adapts one project record into fields that a list row binds to. Id, name and image are copied
 * once at construction, with fallbacks for missing values, and attended takes the record's
 * attended flag as its starting value. Description and popularity are fixed values set in the
 * constructor rather than read from the record, and selection starts false.
 */
package app.category.vm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.pelvavex.mini.model.data.Project;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class ProjectItem {

	@NotNull
	public final Project project;

	@NotNull
	public ObservableBoolean attended;
	@NotNull
	public final ObservableBoolean selected;
	@NotNull
	public final String name;

	@NotNull
	public final String headImg;
	public final int id;
	@NotNull
	public final String description;
	@NotNull
	public final ObservableInt popularity;

	@NotNull
	public List<String> tags;

	public final int getId() {
		return this.id;
	}

	public final void setAttended(@NotNull ObservableBoolean attended) {
		this.attended = attended;
	}

	@NotNull
	public final String getHeadImg() {
		return this.headImg;
	}

	public final void setTags(@NotNull List<String> tags) {
		this.tags = tags;
	}

	@NotNull
	public final String getDescription() {
		return this.description;
	}

	@NotNull
	public final ObservableInt getPopularity() {
		return this.popularity;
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

	@NotNull
	public final ObservableBoolean getSelected() {
		return this.selected;
	}

	@NotNull
	public final List<String> getTags() {
		return this.tags;
	}

	public ProjectItem(@NotNull Project project) {
		super();
		this.project = project;
		this.id = this.project.getId();
		this.attended = new ObservableBoolean(this.project.isAttended());
		String projectName = this.project.getName();
		// A null name becomes the fixed fallback text and a null image becomes an empty string, so
		// the NotNull getters never return null.
		this.name = projectName == null ? "佚名" : projectName;
		String projectHeadImg = this.project.getHeadImg();
		this.headImg = projectHeadImg == null ? "" : projectHeadImg;
		this.description = "高等数学课程简介说 名等等什么什么的";
		this.popularity = new ObservableInt(123);
		this.selected = new ObservableBoolean(false);
		// Kotlin's empty list is read-only, so adding to it throws; replace the whole list with
		// setTags instead.
		this.tags = CollectionsKt.emptyList();
	}
}
