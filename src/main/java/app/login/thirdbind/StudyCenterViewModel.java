/*
 * Backs a study-center form with bindable mis and areaName text fields and a replaceable
 * teacherList. loadMisStudyCenter fetches data through getLearningArea. submit sends the current
 * mis text and whatever list teacherList holds at that moment to setTeacherAreaList.
 */
package app.login.thirdbind;

import androidx.databinding.ObservableField;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.MisStudyCenterEntity;
import com.pelvavex.mini.model.data.TeacherStudyCenterEntity;

import app.base.viewmodel.BaseViewModel;
import app.data.repo.AccountRepository;

import io.reactivex.Single;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class StudyCenterViewModel extends BaseViewModel {

    @NotNull
    private final ObservableField<String> mis;

    /**
     * Replaces the held reference rather than copying the elements. Later changes to the passed
     * list are therefore also what submit sends.
     */
    public final void setTeacherList(@NotNull ArrayList<TeacherStudyCenterEntity> teacherList) {
        Intrinsics.checkParameterIsNotNull(teacherList, "<set-?>");
        this.teacherList = teacherList;
    }

    @NotNull
    public final Single<BaseJson<Object>> submit() {
        String mis = this.mis.get();
        if (mis == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(mis, "mis.get()!!");
        return repo.setTeacherAreaList(mis, teacherList);
    }

    @NotNull
    private ArrayList<TeacherStudyCenterEntity> teacherList;
    @NotNull
    private final ObservableField<String> areaName;
    @NotNull
    private final AccountRepository repo;

    @NotNull
    public final ArrayList<TeacherStudyCenterEntity> getTeacherList() {
        return this.teacherList;
    }

    @NotNull
    public final ObservableField<String> getMis() {
        return this.mis;
    }

    @NotNull
    public final ObservableField<String> getAreaName() {
        return this.areaName;
    }

    @NotNull
    public final AccountRepository getRepo() {
        return this.repo;
    }

    @NotNull
    public final Single<BaseJson<MisStudyCenterEntity>> loadMisStudyCenter() {
        return repo.getLearningArea();
    }

    public StudyCenterViewModel(@NotNull AccountRepository repo) {
        super();
        Intrinsics.checkParameterIsNotNull(repo, "repo");
        this.repo = repo;
        this.mis = new ObservableField<>();
        this.areaName = new ObservableField<>();
        this.teacherList = new ArrayList<>();
    }
}
