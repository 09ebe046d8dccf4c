/*
 * Drives a paged, filtered course list. Each load first copies the category and sort filters from
 * IndexViewModel's shared filter state, and the selected type from ShopPopView, into this
 * instance. It then resets or advances the page and returns a CourseRepo Single for that page.
 * loadCourses queries getFilteredCompositeCourses with a numeric category. loadCoursesWithFilter
 * queries getCompositeCourseList and also sends filterId and the category id string. courseList is
 * created here and filled by callers.
 */
package app.index.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;

import app.base.viewmodel.BaseViewModel;
import app.data.repo.CourseRepo;
import app.index.grid.ShopPopView;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.CompositeCourseEntity;
import com.pelvavex.mini.view.index.viewmodel.IndexViewModel;

import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CourseListViewModel extends BaseViewModel {

    public final int getPageSize() {
        return this.pageSize;
    }

    /**
     * Starts at 1. Each non-refresh load increments it before the request, and nothing here rolls
     * it back if the request fails.
     */
    public int pageIndex;
    /**
     * Fixed at 10 by the constructor and only exposed through getPageSize.
     */
    public final int pageSize;

    public final void setSortType(int n) {
        this.sortType = n;
    }

    public final int getSortType() {
        return this.sortType;
    }

    /**
     * Starts at -1 and is overwritten with ShopPopView's selected type on every load.
     */
    public int sortType;
    @NotNull
    public final ObservableInt filterId;

    @NotNull
    public final CourseRepo repo;
    @NotNull
    public final ObservableArrayList<ThirdCompositeItemWrapper> courseList;
    @NotNull
    public final FilterState filter;
    /**
     * Kept as a string. loadCourses parses it with Integer.parseInt, so a non-numeric value throws
     * NumberFormatException there, while loadCoursesWithFilter passes it on unparsed.
     */
    @NotNull
    public String categoryId;

    public CourseListViewModel(@NotNull CourseRepo courseRepo) {
        Intrinsics.checkParameterIsNotNull(courseRepo, "repo");
        this.repo = courseRepo;
        this.categoryId = "0";
        this.courseList = new ObservableArrayList();
        this.filterId = new ObservableInt(0);
        this.filter = new FilterState();
        // Starts at -1, unlike FilterState's default of 0. Every load then overwrites it from the
        // shared state.
        this.filter.getCategoryFilter().set(-1);
        this.sortType = -1;
        this.pageIndex = 1;
        this.pageSize = 10;
    }

    public final void setCategoryId(@NotNull String string) {
        Intrinsics.checkParameterIsNotNull(string, "<set-?>");
        this.categoryId = string;
    }

    @NotNull
    public final Single<BaseJson<List<CompositeCourseEntity>>> loadCourses(boolean isRefresh) {
        // Copied on every load, so the shared IndexViewModel state replaces any value set directly
        // on this instance's filter.
        this.filter.getCategoryFilter().set(IndexViewModel.Companion.getFilterState().getCategoryFilter().get());
        this.filter.getSortFilter().set(IndexViewModel.Companion.getFilterState().getSortFilter().get());
        this.sortType = ShopPopView.Companion.getSelectedType();
        // Example: a refresh requests page 1, and three load-more calls after it request pages 2,
        // 3 and 4.
        if (isRefresh) {
            this.pageIndex = 1;
        } else {
            this.pageIndex++;
        }
        CourseRepo courseRepo = repo;
        int page = this.pageIndex;
        // Throws if categoryId is not a plain integer string; the default is "0".
        int cid = Integer.parseInt(this.categoryId);
        int sort = this.filter.getSortFilter().get();
        int filterState = this.filter.getCategoryFilter().get();
        return courseRepo.getFilteredCompositeCourses(page, cid, sort, filterState);
    }

    @NotNull
    public final ObservableInt getFilterId() {
        return this.filterId;
    }

    @NotNull
    public final Single<BaseJson<List<CompositeCourseEntity>>> loadCoursesWithFilter(boolean isRefresh) {
        this.filter.getCategoryFilter().set(IndexViewModel.Companion.getFilterState().getCategoryFilter().get());
        this.filter.getSortFilter().set(IndexViewModel.Companion.getFilterState().getSortFilter().get());
        this.sortType = ShopPopView.Companion.getSelectedType();
        if (isRefresh) {
            this.pageIndex = 1;
        } else {
            this.pageIndex++;
        }
        CourseRepo courseRepo = this.repo;
        int page = this.pageIndex;
        // Mask 192 sets bits 6 and 7 under Kotlin's default-argument layout, so the last two
        // parameters take their defaults and the 0 and null given for them are ignored.
        return CourseRepo.getCompositeCourseList$default(courseRepo, page, "", this.filterId.get(), this.filter.getSortFilter().get(), this.filter.getCategoryFilter().get(), this.categoryId, 0, null, 192, null);
    }

    @NotNull
    public final String getCategoryId() {
        return this.categoryId;
    }

    @NotNull
    public final ObservableArrayList<ThirdCompositeItemWrapper> getCourseList() {
        return this.courseList;
    }

    @NotNull
    public final FilterState getFilter() {
        return this.filter;
    }

    @NotNull
    public final CourseRepo getRepo() {
        return this.repo;
    }
}
