/*
 * Searches composite courses by keyword, page by page, through the course repository, and holds an
 * observable list for the results. loadCourses only moves the page counter and returns the
 * repository Single; filling courses is left to whoever subscribes.
 */
package shop.category;

import androidx.databinding.ObservableArrayList;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.CompositeCourseEntity;
import app.data.repo.CourseRepository;
import app.index.viewmodel.ThirdCompositeItemWrapper;
import app.base.viewmodel.BaseViewModel;

import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CompositeCourseViewModel extends BaseViewModel {
    @NotNull
    public final ObservableArrayList<ThirdCompositeItemWrapper> courses;
    public int page;
    public final int pageSize;
    /**
     * Starts as an empty string and is passed to searchCourses as is; a new value takes effect
     * only on the next loadCourses.
     */
    @NotNull
    public String keyword;

    /**
     * The page changes when the request is built, not when it succeeds: after construction page is
     * 1, so a first call with isRefresh false requests page 2, and a failed request still leaves
     * the counter advanced.
     */
    @NotNull
    public final Single<BaseJson<List<CompositeCourseEntity>>> loadCourses(boolean isRefresh) {
        CourseRepository courseRepository = this.repo;
        if (isRefresh) {
            this.page = 1;
        } else {
            this.page++;
        }
        return courseRepository.searchCourses(this.page, this.pageSize, this.keyword);
    }

    @NotNull
    public final String getKeyword() {
        return this.keyword;
    }

    public final void setKeyword(@NotNull String value) {
        this.keyword = value;
    }

    @NotNull
    public final ObservableArrayList<ThirdCompositeItemWrapper> getCourses() {
        return this.courses;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    @NotNull
    public final CourseRepository getRepo() {
        return this.repo;
    }

    @NotNull
    public final CourseRepository repo;

    public CompositeCourseViewModel(@NotNull CourseRepository repo) {
        super();
        this.repo = repo;
        this.courses = new ObservableArrayList<>();
        this.page = 1;
        this.pageSize = 10;
        this.keyword = "";
    }


}
