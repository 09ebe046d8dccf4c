/*
 * Holds the bindable state of a screen that lists courseware day by day, and passes two requests
 * on to CourseRepo: the list of available days and the courseware for one chosen day. Both methods
 * return the repository's Single unchanged. This class neither subscribes to it nor writes
 * loading, emptyState, items or groups; those are only exposed for other code to fill.
 */
package app.course.live;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import app.base.viewmodel.BaseViewModel;
import app.data.repo.CourseRepo;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.CoursewareEntity;
import com.pelvavex.mini.model.data.ExpandableGroupEntity;

import io.reactivex.Single;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoursewareDayViewModel extends BaseViewModel {
    @NotNull
    public final CourseRepo repo;

    @NotNull
    public final ObservableBoolean loading = new ObservableBoolean(false);

    @NotNull
    public final ObservableBoolean emptyState = new ObservableBoolean(false);

    @NotNull
    public final ObservableArrayList<CoursewareItem> items = new ObservableArrayList<>();

    @NotNull
    public final ArrayList<ExpandableGroupEntity> groups = new ArrayList<>();

    /**
     * Starts as null and changes only through setSelected; neither load method clears it.
     */
    @Nullable
    public CoursewareItem selected;

    public CoursewareDayViewModel(@NotNull CourseRepo repo) {
        Intrinsics.checkParameterIsNotNull(repo, "repo");
        this.repo = repo;
    }

    @NotNull
    public final Single<BaseJson<ArrayList<String>>> loadDayList() {
        return repo.getZbCourseTableDate();
    }

    @NotNull
    public final Single<BaseJson<ArrayList<CoursewareEntity>>> loadCoursewareByDay(@NotNull String day) {
        Intrinsics.checkParameterIsNotNull(day, "day");
        // resetPageState runs when the Single is built, not when it is subscribed, so the page
        // state is reset even if the caller never subscribes.
        resetPageState();
        return repo.getGroupList(day);
    }

    @NotNull
    public final CourseRepo getRepo() {
        return this.repo;
    }

    @NotNull
    public final ObservableBoolean getEmptyState() {
        return this.emptyState;
    }

    @NotNull
    public final ObservableArrayList<CoursewareItem> getItems() {
        return this.items;
    }

    @NotNull
    public final ArrayList<ExpandableGroupEntity> getGroups() {
        return this.groups;
    }

    @Nullable
    public final CoursewareItem getSelected() {
        return this.selected;
    }

    public final void setSelected(@Nullable CoursewareItem coursewareItem) {
        this.selected = coursewareItem;
    }
}
