/*
 * Wraps one column record with the observable state a list view needs: an expand state, the loaded
 * projects and the selected projects. Name and id are copied from the record once at construction.
 * The state fields can be replaced through setters.
 */
package app.category.vm;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;

import com.pelvavex.mini.model.data.ColumnListEntity;

import org.jetbrains.annotations.NotNull;

public final class ColumnItem {

	public final ColumnListEntity entity;

	@NotNull
	public final String name;

	public final int id;

	/**
	 * 0 means collapsed and -1 means there is nothing to expand; a record of size 4 starts at 0,
	 * and one of size 3 starts at -1.
	 */
	@NotNull
	public ObservableInt expandedState;

	@NotNull
	public ObservableArrayList<ProjectItem> projects;

	@NotNull
	public ObservableArrayList<ProjectItem> selectedProjects;

	public final void setSelectedProjects(@NotNull ObservableArrayList<ProjectItem> selectedProjects) {
		this.selectedProjects = selectedProjects;
	}

	@NotNull
	public final ObservableArrayList<ProjectItem> getSelectedProjects() {
		return selectedProjects;
	}

	public final int getId() {
		return this.id;
	}

	@NotNull
	public final ObservableInt getExpandedState() {
		return this.expandedState;
	}

	public final void setExpandedState(@NotNull ObservableInt expandedState) {
		this.expandedState = expandedState;
	}

	@NotNull
	public final String getName() {
		return this.name;
	}

	@NotNull
	public final ObservableArrayList<ProjectItem> getProjects() {
		return this.projects;
	}

	/**
	 * Swaps the list object itself, so anything still holding the previous list sees no later
	 * changes.
	 */
	public final void setProjects(@NotNull ObservableArrayList<ProjectItem> projects) {
		this.projects = projects;
	}

	public ColumnItem(@NotNull ColumnListEntity columnTypeEntity) {
		super();
		this.entity = columnTypeEntity;
		this.name = this.entity.getName();
		this.id = this.entity.getId();
		// Columns with more than three entries start collapsed; -1 means nothing to expand.
		this.expandedState = this.entity.getSize() > 3 ? new ObservableInt(0) : new ObservableInt(-1);
		this.projects = new ObservableArrayList<>();
		this.selectedProjects = new ObservableArrayList<>();
	}
}
