/*
 * Holds course list state for a paged screen and hands out CourseRepo requests as Singles: the
 * course list, the live course list, and one page of courses. Paging starts at page 1 with 10 per
 * page and hasMore true. This class reads page when building a request but never advances it,
 * changes hasMore or sets loading, so those move only through their setters.
 */
package app.course.live;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;

import app.base.viewmodel.BaseViewModel;
import app.data.repo.CourseRepo;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.CourseEntity;
import com.pelvavex.mini.model.data.MyCourseEntity;

import io.reactivex.Single;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MyCourseViewModel extends BaseViewModel {
    @NotNull
    public final CourseRepo repo;

    @NotNull
    public final ObservableArrayList<Object> items = new ObservableArrayList<>();

    @NotNull
    public final ArrayList<CourseEntity> visibleCourses = new ArrayList<>();

    @NotNull
    public final ArrayList<CourseEntity> allCourses = new ArrayList<>();

    @NotNull
    public final ObservableArrayList<TodayLiveItem> tabs = new ObservableArrayList<>();

    @NotNull
    public final ObservableInt totalCount = new ObservableInt(0);

    public boolean loading;

    public boolean requested;

    public int page;

    public final int pageSize;

    public boolean hasMore;

    public MyCourseViewModel(@NotNull CourseRepo courseRepo) {
        Intrinsics.checkParameterIsNotNull(courseRepo, "repo");
        this.repo = courseRepo;
        this.page = 1;
        this.pageSize = 10;
        this.hasMore = true;
    }

    @NotNull
    public final Single<BaseJson<MyCourseEntity>> loadMyCourses() {
        // requested becomes true as soon as the Single is created, whether or not it is ever
        // subscribed.
        this.requested = true;
        return this.repo.getCourseList();
    }

    /**
     * Unlike loadMyCourses and loadPage, this leaves requested unchanged.
     */
    @NotNull
    public final Single<BaseJson<MyCourseEntity>> loadFinishedCourses() {
        return this.repo.getLiveCourseList();
    }

    @NotNull
    public final ObservableArrayList<Object> getItems() {
        return this.items;
    }

    @NotNull
    public final ObservableInt getTotalCount() {
        return this.totalCount;
    }

    @NotNull
    public final ArrayList<CourseEntity> getVisibleCourses() {
        return this.visibleCourses;
    }

    @NotNull
    public final ArrayList<CourseEntity> getAllCourses() {
        return this.allCourses;
    }

    @NotNull
    public final ObservableArrayList<TodayLiveItem> getTabs() {
        return this.tabs;
    }

    public final int getPage() {
        return this.page;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final boolean isHasMore() {
        return this.hasMore;
    }

    public final void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public final boolean isLoading() {
        return this.loading;
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * Bit 2 of mask forces firstPage to false, while resetState is always passed through as given.
     */
    public static Single loadPage$default(MyCourseViewModel myCourseViewModel, boolean resetState, boolean firstPage, int mask, Object marker) {
        if ((mask & 2) != 0) {
            firstPage = false;
        }
        return myCourseViewModel.loadPage(resetState, firstPage);
    }

    @NotNull
    public final Single<BaseJson<MyCourseEntity>> loadPage(boolean resetState, boolean firstPage) {
        this.requested = true;
        // the first page is requested without changing the stored page
        int requestPage = this.page;
        if (firstPage) {
            requestPage = 1;
        }
        // page is read before resetPageState runs, so nothing that call changes can alter the page
        // sent in this request. With page 3, loadPage(true, false) still asks for page 3 with size
        // 10, and loadPage(false, true) asks for page 1.
        if (resetState) {
            resetPageState();
        }
        return this.repo.getCourseList(requestPage, this.pageSize);
    }

    @NotNull
    public final CourseRepo getRepo() {
        return this.repo;
    }

    public final boolean isRequested() {
        return this.requested;
    }

    public final void setRequested(boolean requested) {
        this.requested = requested;
    }
}
