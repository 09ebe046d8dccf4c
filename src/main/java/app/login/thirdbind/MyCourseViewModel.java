/*
 * Backs a my-courses list. loadCourses returns the repository Single unchanged, and courses is a
 * bindable list of CourseItem rows that this class never fills.
 */
package app.login.thirdbind;

import androidx.databinding.ObservableArrayList;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.MyCourseEntity;

import app.base.viewmodel.BaseViewModel;
import app.data.repo.CourseRepo;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MyCourseViewModel extends BaseViewModel {
    @NotNull
    private final CourseRepo repo;
    @NotNull
    private final ObservableArrayList<CourseItem> courses;

    @NotNull
    public final ObservableArrayList<CourseItem> getCourses() {
        return this.courses;
    }

    @NotNull
    public final CourseRepo getRepo() {
        return this.repo;
    }

    @NotNull
    public final Single<BaseJson<MyCourseEntity>> loadCourses() {
        return this.repo.getCourseList(0, 5);
    }

    public MyCourseViewModel(@NotNull CourseRepo repo) {
        super();
        Intrinsics.checkParameterIsNotNull(repo, "repo");
        this.repo = repo;
        this.courses = new ObservableArrayList<>();
    }
}
