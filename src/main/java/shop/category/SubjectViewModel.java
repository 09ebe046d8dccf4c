/*
 * Fetches the subject list through the course repository and keeps an in-memory list for it.
 */
package shop.category;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.SubjectBean;
import app.data.repo.CourseRepository;
import app.base.viewmodel.BaseViewModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 课程分类ViewModel
 */
public final class SubjectViewModel extends BaseViewModel {
    /**
     * Starts empty and is not filled by loadSubjects; whoever subscribes to that Single has to
     * copy the response in.
     */
    @NotNull
    public final ArrayList<SubjectBean> subjects;

    @NotNull
    public final ArrayList<SubjectBean> getSubjects() {
        return this.subjects;
    }

    @NotNull
    public final CourseRepository getRepo() {
        return this.repo;
    }

    @NotNull
    public final CourseRepository repo;

    /**
     * Returns the repository Single unchanged, so no request happens until it is subscribed.
     */
    @NotNull
    public final Single<BaseJson<List<SubjectBean>>> loadSubjects() {
        return this.repo.loadSubjects();
    }

    public SubjectViewModel(@NotNull CourseRepository repo) {
        super();
        this.repo = repo;
        this.subjects = new ArrayList<>();
    }

}
