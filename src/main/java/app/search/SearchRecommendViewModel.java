/*
 * Backs a search recommendation page. Each repository call comes back as a Single, covering
 * recommended videos, column types, projects and follow changes, while the view model owns the
 * lists the page shows. displayItems holds mixed row kinds: title items, an Integer row and
 * whatever callers add after them, so consumers must check each entry's type. clearData resets the
 * videos, search items and display rows together and then refills the three fixed rows, so it must
 * run before each reload to keep those rows in place.
 */
package app.search;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;

import app.base.viewmodel.BaseViewModel;
import app.live.permission.RxUtils;
import app.data.repo.ContentRepository;
import app.chapter.viewmodel.CommentItem;
import app.chapter.viewmodel.SearchTitleItem;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.ColumnTypeEntity;
import com.pelvavex.mini.model.data.Project;
import com.pelvavex.mini.model.data.VideoEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SearchRecommendViewModel extends BaseViewModel {
    private final ContentRepository searchRepo;

    @NotNull
    public final ObservableArrayList<CommentItem> searchItems;

    /**
     * Untyped so that one list can carry title items, the Integer row and other entries side by
     * side.
     */
    @NotNull
    public final ArrayList<VideoEntity> videos;

    @NotNull
    public final ObservableArrayList<Object> displayItems;

    @NotNull
    public final ObservableInt itemCount;

    public SearchRecommendViewModel(@NotNull ContentRepository contentRepository) {
        super();
        this.searchRepo = contentRepository;
        this.searchItems = new ObservableArrayList<>();
        this.videos = new ArrayList<>();
        this.displayItems = new ObservableArrayList<>();
        this.itemCount = new ObservableInt(0);
    }

    /**
     * Example: passing followed = true sends false to followProject for that project id.
     */
    @NotNull
    public final Single<BaseJson<Object>> addAttendColumn(int projectId, boolean followed) {
        // Toggles the follow state: the repository receives the new value
        return RxUtils.delay(this.searchRepo.followProject(projectId, !followed), 0L, 1, null);
    }

    @NotNull
    public final Single<BaseJson<List<Project>>> loadProjects(int i) {
        return this.searchRepo.loadProjects(i);
    }

    @NotNull
    public final Single<BaseJson<List<ColumnTypeEntity>>> loadColumnTypes() {
        return this.searchRepo.loadColumnTypes();
    }

    @NotNull
    public final ArrayList<VideoEntity> getVideos() {
        return videos;
    }

    @NotNull
    public final ObservableArrayList<CommentItem> getSearchItems() {
        return searchItems;
    }

    @NotNull
    public final ObservableArrayList<Object> getDisplayItems() {
        return displayItems;
    }

    @NotNull
    public final ObservableInt getItemCount() {
        return itemCount;
    }

    @NotNull
    public final Single<BaseJson<List<VideoEntity>>> loadVideos() {
        return this.searchRepo.loadRecommended();
    }

    /** The columns of one class, shown as the child rows under its header. */
    @NotNull
    public final Single<BaseJson<List<Project>>> getColumnItems(int columnId) {
        // Same repository call as loadProjects, here keyed by a column id.
        return this.searchRepo.loadProjects(columnId);
    }

    /**
     * Empties the page before a new load and puts back the fixed rows, so the column headers that
     * follow start at index 3.
     */
    public final void clearData() {
        this.videos.clear();
        this.searchItems.clear();
        this.displayItems.clear();
        addDefaultItems();
    }

    /**
     * Appends rather than replaces, so calling it without clearing first duplicates the fixed
     * rows. The order is title, Integer row, second title, at indices 0 to 2.
     */
    public final void addDefaultItems() {
        this.displayItems.add(new SearchTitleItem("大家都在看"));
        this.displayItems.add(Integer.valueOf(1));
        this.displayItems.add(new SearchTitleItem("全部栏目"));
    }
}
