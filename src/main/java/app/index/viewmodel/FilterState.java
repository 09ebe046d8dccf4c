/*
 * Holds a category filter and a sort filter as observable ints, both starting at 0, and builds a
 * text key from them.
 */
package app.index.viewmodel;

import androidx.databinding.ObservableInt;

import org.jetbrains.annotations.NotNull;

public final class FilterState {
    @NotNull
    public final ObservableInt categoryFilter = new ObservableInt(0);
    @NotNull
    public final ObservableInt sortFilter = new ObservableInt(0);

    @NotNull
    public final ObservableInt getCategoryFilter() {
        return this.categoryFilter;
    }

    @NotNull
    public final ObservableInt getSortFilter() {
        return this.sortFilter;
    }

    @NotNull
    public final String getKey() {
        // Joins the two numbers with no separator, so category 1 with sort 12 and category 11 with
        // sort 2 both give "112".
        return String.valueOf(this.categoryFilter.get()) + String.valueOf(this.sortFilter.get());
    }
}
