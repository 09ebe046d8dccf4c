/*
 * Wraps one column type entity for a selectable list. The constructor copies the entity's name and
 * id into final fields and starts selection unset, in an observable flag that a binding can watch.
 * The child rows are attached later through setItems.
 */
package app.search;

import androidx.databinding.ObservableBoolean;

import app.chapter.viewmodel.InteresetItemViewModelWrapper;

import com.pelvavex.mini.model.data.ColumnTypeEntity;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ColumnTypeViewModel {
    @Nullable
    public ArrayList<InteresetItemViewModelWrapper> items;

    public final ColumnTypeEntity entity;

    @NotNull
    public final String name;

    public final int columnId;

    /**
     * Replacing this through setSelected swaps the whole observable, so anything holding the
     * previous instance keeps watching that one instead.
     */
    @NotNull
    public ObservableBoolean selected;

    public ColumnTypeViewModel(@NotNull ColumnTypeEntity columnTypeEntity) {
        this.entity = columnTypeEntity;
        this.name = entity.getName();
        this.columnId = entity.getId();
        this.selected = new ObservableBoolean(false);
    }

    public final void setSelected(@NotNull ObservableBoolean observableBoolean) {
        selected = observableBoolean;
    }

    public final int getColumnId() {
        return columnId;
    }

    @NotNull
    public final String getName() {
        return name;
    }

    @NotNull
    public final ObservableBoolean getSelected() {
        return selected;
    }

    @Nullable
    public final ArrayList<InteresetItemViewModelWrapper> getItems() {
        return items;
    }

    public final void setItems(@Nullable ArrayList<InteresetItemViewModelWrapper> arrayList) {
        items = arrayList;
    }
}
