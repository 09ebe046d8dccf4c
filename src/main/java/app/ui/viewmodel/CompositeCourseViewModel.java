/*
 * Keeps the paging state for a course list filtered by category and builds each page request
 * through TeacherRepository.getTeacherCourses. requestCourses moves the page counter and then
 * returns the Single without subscribing. courses is exposed for binding, but this class never
 * writes to it.
 */
package app.ui.viewmodel;

import androidx.databinding.ObservableArrayList;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.CompositeCourseEntity;

import app.base.viewmodel.BaseViewModel;
import app.data.repo.TeacherRepository;
import app.index.viewmodel.ThirdCompositeItemWrapper;

import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 综合课程视图模型
 */
public final class CompositeCourseViewModel extends BaseViewModel {
    @NotNull
    public final TeacherRepository repo;
    @NotNull
    public final ObservableArrayList<ThirdCompositeItemWrapper> courses = new ObservableArrayList();
    //分类id
    @NotNull
    public String categoryId = "0";
    //页码和页尺寸
    public int page = 1;
    /**
     * Fixed number of items asked for per page.
     */
    public final int pageSize = 10;

    public CompositeCourseViewModel(@NotNull TeacherRepository repo) {
        super();
        this.repo = repo;
    }

    public final void setCategoryId(@NotNull String categoryId) {
        this.categoryId = categoryId;
    }

    @NotNull
    public final ObservableArrayList<ThirdCompositeItemWrapper> getCourses() {
        return this.courses;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    /**
     * A refresh resets page to 1; otherwise page grows before the request, e.g. 1 then 2. The
     * counter moves even if the Single is never subscribed or fails.
     */
    @NotNull
    public final Single<BaseJson<List<CompositeCourseEntity>>> requestCourses(boolean refresh) {
        if (refresh) {
            page = 1;
        } else {
            page++;
        }
        return repo.getTeacherCourses(categoryId, page, pageSize);
    }

    @NotNull
    public final String getCategoryId() {
        return this.categoryId;
    }

    @NotNull
    public final TeacherRepository getRepo() {
        return repo;
    }
}
