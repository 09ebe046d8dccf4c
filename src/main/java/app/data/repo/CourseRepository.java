/*
 * Builds course and subject queries for one remote API. Plain lookups forward their arguments, and
 * the stage list call reorders its parameters into the remote's order. The filtered call turns a
 * selection object into a JSON body with price bounds and fixed paging. Two static helpers fill in
 * defaults from a bit mask before delegating to the instance methods, and one of them reads the
 * signed-in user's saved province.
 */
package app.data.repo;

import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.model.data.UserInfoVo;

import com.google.gson.JsonObject;

import kotlin.Pair;

public final class CourseRepository {
    public final app.model.remote.CourseApi2 remote;

    public CourseRepository(@org.jetbrains.annotations.NotNull()
    app.model.remote.CourseApi2 remote) {
        super();
        this.remote = remote;
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.util.List<com.pelvavex.mini.model.data.SubjectBean>>> loadSubjectsByStage(@org.jetbrains.annotations.NotNull()
    java.lang.String courseStage) {
        // Only this call is keyed by a stage string; loadSubjects sends no filter.
        return remote.getSubjects(courseStage);
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.util.List<com.pelvavex.mini.model.data.SubjectBean>>> loadSubjects() {
        return remote.getSubjectStates();
    }

    // Default-argument bridge: bits 2, 0x20, 0x40 and 0x80 select courseStage "", subjectId "",
    // pageSize 10 and the signed-in user's saved province
    public static io.reactivex.Single loadCoursesByStage$default(CourseRepository repository, int pageNo,
            java.lang.String courseStage, int stageType, int filedSort, int preferYn, java.lang.String subjectId,
            int pageSize, java.lang.String province, int mask, java.lang.Object marker) {
        // Each mask bit matches a parameter's position after the receiver. courseStage is the
        // second (bit 2), subjectId the sixth (0x20), pageSize the seventh (0x40) and province the
        // eighth (0x80). For mask 0x42 the call uses courseStage "" and pageSize 10 and keeps the
        // other arguments.
        String stage = (mask & 2) != 0 ? "" : courseStage;
        String subject = (mask & 0x20) != 0 ? "" : subjectId;
        int size = (mask & 0x40) != 0 ? 10 : pageSize;
        String provinceSave;
        if ((mask & 0x80) != 0) {
            // The account lookup happens only when the province bit is set, so a call that passes
            // a province never reads the stored user info.
            UserInfoVo userInfo = AccountUtils.Companion.getUserInfo();
            provinceSave = userInfo.getProvinceSave();
        } else {
            provinceSave = province;
        }
        return repository.loadCoursesByStage(pageNo, stage, stageType, filedSort, preferYn, subject, size, provinceSave);
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.util.List<com.pelvavex.mini.model.data.CompositeCourseEntity>>> loadCoursesByStage(int pageNo, @org.jetbrains.annotations.NotNull()
    java.lang.String courseStage, int stageType, int filedSort, int preferYn, @org.jetbrains.annotations.NotNull()
    java.lang.String subjectId, int pageSize, @org.jetbrains.annotations.NotNull()
    java.lang.String province) {
        // The remote takes pageSize and province right after pageNo, ahead of the filters, so the
        // arguments are reordered here. Keep this mapping in step if either signature changes.
        return remote.getCompositeCourseList(pageNo, pageSize, province, subjectId, courseStage, stageType, filedSort, preferYn);
    }

    // Default-argument bridge: bit 1 of mask selects page 1
    public static io.reactivex.Single loadFilteredCourses$default(CourseRepository repository, int pageNo,
            int courseStage, int stageType, com.pelvavex.mini.model.data.ShopSelectType selectType, int mask,
            java.lang.Object marker) {
        // pageNo is the first parameter, so bit 1 marks it as missing and page 1 is used instead.
        return repository.loadFilteredCourses((mask & 1) != 0 ? 1 : pageNo, courseStage, stageType, selectType);
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.util.List<com.pelvavex.mini.model.data.CompositeCourseEntity>>> searchCourses(int stageType, int filedSort, @org.jetbrains.annotations.NotNull()
    java.lang.String keywords) {
        return remote.searchCourses(stageType, filedSort, keywords);
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.util.List<com.pelvavex.mini.model.data.CompositeCourseEntity>>> loadFilteredCourses(int pageNo, int courseStage, int stageType, @org.jetbrains.annotations.NotNull()
    com.pelvavex.mini.model.data.ShopSelectType selectType) {
        JsonObject body = new JsonObject();
        body.addProperty("courseStage", Integer.valueOf(courseStage));
        body.addProperty("stageType", Integer.valueOf(stageType));
        // Sort order, discount flag, protocol type and subject id all come from selectType, and
        // the discount flag is sent as 1 or 0.
        body.addProperty("filedSort", Integer.valueOf(selectType.getShopOrderType()));
        body.addProperty("preferYn", Integer.valueOf(selectType.getDisCountSelected() ? 1 : 0));
        body.addProperty("protocolYn", Integer.valueOf(selectType.getProtocolType()));
        body.addProperty("subjectId", Integer.valueOf(selectType.getSubjectId()));
        // Low and high price bounds for the selected price filter
        int priceType = selectType.getPriceType();
        Pair<Integer, Integer> pair;
        // Price type 0 maps to 0 and 9900, and type 1 maps to 9900 and 99900. Any value outside 0
        // to 2 sends 0 for both bounds.
        if (priceType != 0) {
            if (priceType != 1) {
                if (priceType != 2) {
                    pair = new Pair<>(0, 0);
                } else {
                    pair = new Pair<>(99900, 0);
                }
            } else {
                pair = new Pair<>(9900, 99900);
            }
        } else {
            pair = new Pair<>(0, 9900);
        }
        body.addProperty("lowPrice", (Number) pair.getFirst());
        body.addProperty("highPrice", (Number) pair.getSecond());
        // isCheck is always 0 and pageSize always 10 here, whatever paging size the caller uses
        // elsewhere.
        body.addProperty("isCheck", Integer.valueOf(0));
        body.addProperty("pageNo", Integer.valueOf(pageNo));
        body.addProperty("pageSize", Integer.valueOf(10));
        return remote.getShopCourses(body);
    }
}
