/*
 * Holds the state of an area-selection screen. The selected-area text starts as a fixed
 * placeholder. The bindable areas list holds TeacherItem rows and teachers holds raw entities, and
 * neither is filled here. loadTeachers forwards an area id to AccountRepository.getTeacherAreaList
 * and returns the resulting Single, with no scheduling or mapping applied.
 */
package app.login.thirdbind;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.TeacherStudyCenterEntity;

import app.base.viewmodel.BaseViewModel;
import app.data.repo.AccountRepository;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AreaSelectViewModel extends BaseViewModel {
    @NotNull
    private final ObservableField<String> selectedArea;
    /**
     * An ObservableArrayList, so additions and removals notify data-bound views of the area rows.
     */
    @NotNull
    private final ObservableArrayList<TeacherItem> areas;
    /**
     * A plain ArrayList with no change notifications, unlike areas.
     */
    @NotNull
    private final ArrayList<TeacherStudyCenterEntity> teachers;
    @NotNull
    private final AccountRepository repo;

    @NotNull
    public final Single<BaseJson<List<TeacherStudyCenterEntity>>> loadTeachers(@NotNull String areaId) {
        Intrinsics.checkParameterIsNotNull(areaId, "areaId");
        return this.repo.getTeacherAreaList(areaId);
    }


    @NotNull
    public final ObservableField<String> getSelectedArea() {
        return this.selectedArea;
    }

    @NotNull
    public final ObservableArrayList<TeacherItem> getAreas() {
        return this.areas;
    }

    @NotNull
    public final ArrayList<TeacherStudyCenterEntity> getTeachers() {
        return this.teachers;
    }

    @NotNull
    public final AccountRepository getRepo() {
        return repo;
    }

    public AreaSelectViewModel(@NotNull AccountRepository repo) {
        super();
        Intrinsics.checkParameterIsNotNull(repo, "repo");
        this.repo = repo;
        this.areas = new ObservableArrayList();
        // The placeholder text stays as the displayed selection until some caller sets another
        // value on this field.
        this.selectedArea = new ObservableField("未选择");
        this.teachers = new ArrayList();
    }
}
