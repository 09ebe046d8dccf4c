/*
 * Fetches the details of one teacher by id through TeacherRepository. loadTeacherDetails returns a
 * cold Single that the caller must subscribe to, and the caller then handles the result and
 * errors. entity starts as an empty TeacherDetailsEntity, so bindings have an object to read
 * before any load, and this class never replaces it.
 */
package app.ui.viewmodel;

import androidx.databinding.ObservableField;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.TeacherDetailsEntity;

import app.base.viewmodel.BaseViewModel;
import app.data.repo.TeacherRepository;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.jetbrains.annotations.NotNull;

/**
 * 教师详情视图模型
 * 获取详情信息
 */
public final class TeacherDetailsViewModel extends BaseViewModel {
    @NotNull
    public final TeacherRepository repo;
    /**
     * Not null from construction, so layout expressions can read it before a load finishes.
     */
    @NotNull
    public final ObservableField<TeacherDetailsEntity> entity = new ObservableField(new TeacherDetailsEntity());

    public TeacherDetailsViewModel(@NotNull TeacherRepository repo) {
        super();
        this.repo = repo;
    }

    /**
     * Each call builds a new Single for the given id, so subscribing twice sends two requests and
     * sets the loading state twice.
     */
    @NotNull
    public final Single<BaseJson<TeacherDetailsEntity>> loadTeacherDetails(@NotNull String teacherId) {
        // Results are delivered on the main thread. Nothing runs until the caller subscribes, and
        // the page state turns to loading once for each subscription.
        Single<BaseJson<TeacherDetailsEntity>> single = repo.getTeacherDetails(teacherId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public final void accept(Disposable it) {
                        setPageStateLoading();
                    }
                });
        return single;
    }

    @NotNull
    public final ObservableField<TeacherDetailsEntity> getEntity() {
        return this.entity;
    }

    @NotNull
    public final TeacherRepository getRepo() {
        return this.repo;
    }
}
