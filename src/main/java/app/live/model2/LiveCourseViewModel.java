/*
 * View model for the live course screen that passes day and page requests straight to
 * LiveRepository and exposes the Single results. It also holds an observable item list for
 * binding. It keeps no other state and starts no request itself.
 */
package app.live.model2;

import androidx.databinding.ObservableArrayList;

import com.pelvavex.mini.model.data.BaseData;
import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.CourseLiveEntity;

import app.base.viewmodel.BaseViewModel;
import app.data.repo.LiveRepository;

import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class LiveCourseViewModel extends BaseViewModel {
    @NotNull
    public final LiveRepository repo;
    @NotNull
    public final ObservableArrayList<Object> items;

    public LiveCourseViewModel(@NotNull LiveRepository repo) {
        super();
        this.repo = repo;
        items = new ObservableArrayList<>();
    }

    // page 默认为 1
    @NotNull
    public final Single<BaseJson<List<CourseLiveEntity>>> fetchLiveCourses(@NotNull String day) {
        // Shortcut for the first page; the two-argument overload delegates to
        // repo.loadLiveCourses.
        return fetchLiveCourses(day, 1);
    }

    @NotNull
    public final Single<BaseData> fetchBaseData(int liveId) {
        return repo.loadLiveDetail(liveId);
    }

    @NotNull
    public final ObservableArrayList<Object> getItems() {
        return items;
    }

    @NotNull
    public final LiveRepository getRepo() {
        return repo;
    }

    @NotNull
    public final Single<BaseJson<List<CourseLiveEntity>>> fetchLiveCourses(@NotNull String day, int page) {
        return repo.loadLiveCourses(day, page);
    }

    /**
     * Empty, so no loading runs from here; callers use the fetch methods instead.
     */
    public final void loadData() {}
}
