/*
 * Holds the paging state for a course resource list and builds the repository request for each
 * page, always asking for 10 items. The resources list is only created here. Callers add the
 * mapped CourseResource items once a response arrives.
 */
package app.course.resource;

import androidx.databinding.ObservableArrayList;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.CourseResEntity;

import app.base.viewmodel.BaseViewModel;

import app.data.repo.CourseRepo;

import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 课程资料
 */
public final class CourseResourceViewModel extends BaseViewModel {
    @NotNull
    public final ObservableArrayList<CourseResource> resources;
    @NotNull
    public final CourseRepo repository;
    public final int pageSize;
    public int pageIndex;

    public CourseResourceViewModel(@NotNull CourseRepo repo) {
        super();

        this.repository = repo;
        this.resources = new ObservableArrayList();
        this.pageSize = 10;
        this.pageIndex = 1;
    }

    /**
     * 课程资料列表
     */
    @NotNull
    public final Single<BaseJson<List<CourseResEntity>>> loadPage(int courseId, int classId, boolean refresh) {
        // pageIndex changes when the request is built, not when it succeeds. Starting from page 1,
        // two non-refresh calls request pages 2 and 3, and a refresh then requests page 1 again.
        if (refresh) {
            this.pageIndex = 1;
        } else {
            pageIndex = pageIndex + 1;
        }
        return this.repository.getZbCourseRes(courseId, classId, this.pageIndex, this.pageSize);
    }

    @NotNull
    public final ObservableArrayList<CourseResource> getResources() {
        return this.resources;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    @NotNull
    public final CourseRepo getRepository() {
        return this.repository;
    }
}
