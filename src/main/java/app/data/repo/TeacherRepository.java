package app.data.repo;

import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.CompositeCourseEntity;
import com.pelvavex.mini.model.data.TeacherDetailsEntity;
import com.pelvavex.mini.model.data.UserInfoVo;

import app.model.remote.TeacherApi;

import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * A teacher's profile and the courses the teacher gives, through TeacherApi.
 */
public final class TeacherRepository {

    public final TeacherApi remote;

    public TeacherRepository(@NotNull TeacherApi remote) {
        this.remote = remote;
    }

    @NotNull
    public final Single<BaseJson<TeacherDetailsEntity>> getTeacherDetails(@NotNull String teacherId) {
        return remote.getTeacherDetails(teacherId);
    }

    /**
     * The teacher's courses offered in the user's saved province (every province when none is
     * saved).
     */
    @NotNull
    public final Single<BaseJson<List<CompositeCourseEntity>>> getTeacherCourses(@NotNull String teacherId, int page, int pageSize) {
        UserInfoVo userInfo = AccountUtils.Companion.getUserInfo();
        String province = userInfo == null || userInfo.getProvinceSave() == null ? "" : userInfo.getProvinceSave();
        return remote.getTeacherCourses(page, pageSize, teacherId, province);
    }
}
