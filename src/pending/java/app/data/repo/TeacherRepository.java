package app.data.repo;

import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.model.data.UserInfoVo;

/**
 * Wraps TeacherApi: a teacher's profile and the courses the teacher gives. The courses are asked for
 * with the signed-in user's saved province, as the other course lists are; with no user stored the
 * province is empty.
 */
public final class TeacherRepository {
    public final app.model.remote.TeacherApi remote;

    public TeacherRepository(@org.jetbrains.annotations.NotNull()
    app.model.remote.TeacherApi remote) {
        super();
        this.remote = remote;
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.TeacherDetailsEntity>> getTeacherDetails(@org.jetbrains.annotations.NotNull()
    java.lang.String teacherId) {
        return remote.getTeacherDetails(teacherId);
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.util.List<com.pelvavex.mini.model.data.CompositeCourseEntity>>> getTeacherCourses(@org.jetbrains.annotations.NotNull()
    java.lang.String teacherId, int page, int pageSize) {
        UserInfoVo userInfo = AccountUtils.Companion.getUserInfo();
        String province = userInfo != null && userInfo.getProvinceSave() != null ? userInfo.getProvinceSave() : "";
        return remote.getTeacherCourses(page, pageSize, teacherId, province);
    }
}
