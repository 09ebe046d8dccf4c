package app.ui.viewmodel;

import androidx.databinding.ObservableField;

import com.pelvavex.mini.model.data.TeacherDetailsEntity;

import app.base.viewmodel.BaseViewModel;
import app.data.repo.TeacherRepository;

import org.jetbrains.annotations.NotNull;

/**
 * 教师介绍视图模型
 * The introduction tab of a teacher's page: the profile the page has loaded, shown as licence
 * number, introduction, teaching style and achievements.
 */
public final class TeacherDetailsViewModel2 extends BaseViewModel {
    @NotNull
    public final TeacherRepository repo;
    @NotNull
    public final ObservableField<TeacherDetailsEntity> details = new ObservableField<>(new TeacherDetailsEntity());

    public TeacherDetailsViewModel2(@NotNull TeacherRepository repo) {
        super();
        this.repo = repo;
    }

    @NotNull
    public final ObservableField<TeacherDetailsEntity> getDetails() {
        return details;
    }

    @NotNull
    public final TeacherRepository getRepo() {
        return repo;
    }
}
