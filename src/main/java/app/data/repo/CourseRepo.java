package app.data.repo;

import android.util.Log;

import com.pelvavex.mini.App;
import app.base.SchoolData;
import app.live.permission.RxUtils;
import app.databinding2.AppUtils;
import app.databinding2.LocationHelper;
import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.model.data.AddressShopEntity;
import com.pelvavex.mini.model.data.BannerEntity;
import com.pelvavex.mini.model.data.BaseData;
import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.CompositeCourseEntity;
import com.pelvavex.mini.model.data.CourseCouponEntity;
import com.pelvavex.mini.model.data.CourseInfoEntity;
import com.pelvavex.mini.model.data.CourseResEntity;
import com.pelvavex.mini.model.data.CourseSelectEntity;
import com.pelvavex.mini.model.data.CourseToOrderEntity;
import com.pelvavex.mini.model.data.CoursewareEntity;
import com.pelvavex.mini.model.data.LocalVideoEntity;
import com.pelvavex.mini.model.data.MyCourseEntity;
import com.pelvavex.mini.model.data.ProgressEntity;
import com.pelvavex.mini.model.data.ProtocolEntity;
import com.pelvavex.mini.model.data.RecordDetailsEntity;
import com.pelvavex.mini.model.data.RecordEntity;
import com.pelvavex.mini.model.data.ShareEntity;
import com.pelvavex.mini.model.data.TodayLiveEntity;
import com.pelvavex.mini.model.data.UserInfoVo;
import com.pelvavex.mini.model.data.VideoEntity;
import com.pelvavex.mini.model.local.IndexRecommendVideoDao;
import app.model.remote.CourseApi;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@kotlin.Metadata(bv = {1, 0, 3}, d1 = "\0\u00ca\u0001\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J8\u0010\t\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00010\u000b0\n2\u0006\u0010\f\u001a\u00020\r2\b\b\u0002\u0010\u000e\u001a\u00020\u000f2\b\b\u0002\u0010\u0010\u001a\u00020\r2\b\b\u0002\u0010\u0011\u001a\u00020\u000fJ\u0014\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00130\n2\u0006\u0010\u0014\u001a\u00020\rJ*\u0010\u0015\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00010\u000b0\n2\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u0016\u001a\u00020\r2\u0006\u0010\u0017\u001a\u00020\rJ\"\u0010\u0018\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001a0\u00190\u000b0\n2\b\b\u0002\u0010\u001b\u001a\u00020\rJ\u001a\u0010\u001c\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001d0\u000b0\n2\u0006\u0010\f\u001a\u00020\rJ`\u0010\u001e\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001f0\u00190\u000b0\n2\u0006\u0010 \u001a\u00020\r2\b\b\u0002\u0010!\u001a\u00020\u000f2\u0006\u0010\"\u001a\u00020\r2\u0006\u0010#\u001a\u00020\r2\u0006\u0010$\u001a\u00020\r2\b\b\u0002\u0010\u0011\u001a\u00020\u000f2\b\b\u0002\u0010%\u001a\u00020\r2\b\b\u0002\u0010&\u001a\u00020\u000fJ\u001a\u0010'\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020(0\u000b0\n2\u0006\u0010\f\u001a\u00020\rJ\u0012\u0010)\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020*0\u000b0\nJ\u001a\u0010+\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020,0\u000b0\n2\u0006\u0010\f\u001a\u00020\rJ\u0012\u0010-\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020.0\u000b0\nJ*\u0010/\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001d0\u000b0\n2\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u0010\u001a\u00020\r2\u0006\u0010\u0011\u001a\u00020\u000fJ8\u00100\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001f0\u00190\u000b0\n2\u0006\u0010 \u001a\u00020\r2\u0006\u0010!\u001a\u00020\r2\u0006\u0010#\u001a\u00020\r2\u0006\u0010$\u001a\u00020\rJ\u001a\u00101\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001d0\u000b0\n2\u0006\u0010\f\u001a\u00020\rJ@\u00101\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u0002020\u00190\u000b0\n2\u0006\u0010\f\u001a\u00020\r2\u0006\u00103\u001a\u00020\r2\u0006\u00104\u001a\u00020\r2\u0006\u00105\u001a\u00020\r2\u0006\u00106\u001a\u00020\rJ\u001a\u00107\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001d0\u000b0\n2\u0006\u0010\f\u001a\u00020\rJ\u0012\u00108\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020*0\u000b0\nJ.\u00109\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001d0\u00190\u000b0\n2\f\u0010:\u001a\b\u0012\u0004\u0012\u00020;0\u00192\u0006\u0010<\u001a\u00020=J\u0012\u0010>\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020?0\u000b0\nJ\u0018\u0010@\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020B0\u00190\u000b0AJ\u001a\u0010C\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020D0\u000b0\n2\u0006\u0010\f\u001a\u00020\rJ\u0012\u0010E\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\r0\u000b0\nJ\u0018\u0010F\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020G0\u00190\u000b0\nJ\"\u0010H\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020I0\u000b0\n2\u0006\u0010J\u001a\u00020\u000f2\u0006\u0010\f\u001a\u00020\rJ\u001a\u0010K\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020L0\u000b0\n2\u0006\u0010\f\u001a\u00020\rJ\"\u0010M\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001d0\u000b0\n2\u0006\u0010\f\u001a\u00020\r2\u0006\u00105\u001a\u00020\rJ\"\u0010N\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020*0\u000b0\n2\u0006\u0010 \u001a\u00020\r2\u0006\u0010%\u001a\u00020\rJ:\u0010O\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020P0\u00190\u000b0\n2\u0006\u0010Q\u001a\u00020\r2\u0006\u00105\u001a\u00020\r2\u0006\u0010 \u001a\u00020\r2\b\b\u0002\u0010%\u001a\u00020\rJ\"\u0010R\u001a\u001e\u0012\u001a\u0012\u0018\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\u000f0Sj\b\u0012\u0004\u0012\u00020\u000f`T0\u000b0\nJ*\u0010U\u001a\u001e\u0012\u001a\u0012\u0018\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\u000f0Sj\b\u0012\u0004\u0012\u00020\u000f`T0\u000b0\n2\u0006\u0010\f\u001a\u00020\rJ\"\u0010V\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001d0\u000b0\n2\u0006\u0010\f\u001a\u00020\r2\u0006\u0010W\u001a\u00020\u000fJ*\u0010X\u001a\u001e\u0012\u001a\u0012\u0018\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u0002020Sj\b\u0012\u0004\u0012\u000202`T0\u000b0\n2\u0006\u0010W\u001a\u00020\u000fJ\u0014\u0010Y\u001a\b\u0012\u0004\u0012\u00020\u00130\n2\u0006\u0010Z\u001a\u00020[J\u001a\u0010\\\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00010\u000b0\n2\u0006\u0010]\u001a\u00020[R\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006^", d2 = {"Lcom/pelvavex/mini/model/repo/CourseRepo;", "", "remote", "Lcom/pelvavex/mini/model/remote/CourseApi;", "local", "Lcom/pelvavex/mini/model/local/IndexRecommendVideoDao;", "(Lcom/pelvavex/mini/model/remote/CourseApi;Lcom/pelvavex/mini/model/local/IndexRecommendVideoDao;)V", "getLocal", "()Lcom/pelvavex/mini/model/local/IndexRecommendVideoDao;", "addBook", "Lio/reactivex/Single;", "Lcom/pelvavex/mini/model/data/BaseJson;", "courseId", "", "addressId", "", "courseNum", "subjectId", "addLessonBook", "Lcom/pelvavex/mini/model/data/BaseData;", "lessonId", "addToCart", "num", "sid", "getBanners", "", "Lcom/pelvavex/mini/model/data/BannerEntity;", "site", "getCompositeCourseDetail", "Lcom/pelvavex/mini/model/data/CourseInfoEntity;", "getCompositeCourseList", "Lcom/pelvavex/mini/model/data/CompositeCourseEntity;", "pageNum", "courseStage", "courseType", "costType", "playType", "pageSize", "province", "getCouponList", "Lcom/pelvavex/mini/model/data/CourseCouponEntity;", "getCourseList", "Lcom/pelvavex/mini/model/data/MyCourseEntity;", "getCourseSelect", "Lcom/pelvavex/mini/model/data/CourseSelectEntity;", "getDefaultAddress", "Lcom/pelvavex/mini/model/data/AddressShopEntity;", "getGroupList", "getIndexActivityCourseList", "getLessonByCid", "Lcom/pelvavex/mini/model/data/CoursewareEntity;", "cid", "isBuy", "isRecorded", "liveType", "getLiveCourseDetail", "getLiveCourseList", "getOrderCourseList", "ids", "Lcom/pelvavex/mini/model/data/CourseToOrderEntity;", "isGroup", "", "getProtocolUrl", "Lcom/pelvavex/mini/model/data/ProtocolEntity;", "getRecommendList", "Lio/reactivex/Observable;", "Lcom/pelvavex/mini/model/data/VideoEntity;", "getShareData", "Lcom/pelvavex/mini/model/data/ShareEntity;", "getShopCount", "getTodayLive", "Lcom/pelvavex/mini/model/data/TodayLiveEntity;", "getUserStudyProgress", "Lcom/pelvavex/mini/model/data/ProgressEntity;", "userId", "getZbCourseArrangeDetails", "Lcom/pelvavex/mini/model/data/RecordDetailsEntity;", "getZbCourseCourseInfo", "getZbCourseList", "getZbCourseRes", "Lcom/pelvavex/mini/model/data/CourseResEntity;", "id", "getZbCourseTableDate", "Ljava/util/ArrayList;", "Lkotlin/collections/ArrayList;", "getZbCourseTableDateById", "getZbCourseTableVideoList", "day", "getZbCourseVideoList", "upload19LiveEnterOrExit", "entity", "Lcom/pelvavex/mini/model/data/RecordEntity;", "uploadCourseRecord", "recordEntity", "app_qidaRelease"}, k = 1, mv = {1, 1, 15})
public final class CourseRepo {
    public final CourseApi api;
    @NotNull
    public final IndexRecommendVideoDao localDao;

    @NotNull
    public final Single<BaseJson<ArrayList<String>>> getZbCourseTableDate() {
        return this.api.getZbCourseTableDate();
    }

    @NotNull
    public final Single<BaseJson<ArrayList<String>>> getZbCourseTableDateById(int courseId) {
        return this.api.getZbCourseTableDateById(courseId);
    }

    @NotNull
    public final Single<BaseJson<CourseInfoEntity>> getZbCourseTableVideoList(int courseId, @NotNull String day) {
        Intrinsics.checkParameterIsNotNull(day, "day");
        return this.api.getCourseScheduleByDay(courseId, day);
    }

    @NotNull
    public final Single<BaseJson<List<CourseResEntity>>> getZbCourseRes(int id, int resType, int pageNum, int pageSize) {
        return this.api.getZbCourseResList(id, resType, pageNum, pageSize);
    }

    public static Single getZbCourseRes$default(CourseRepo courseRepo, int id, int resType, int pageNum, int pageSize, int mask, Object marker) {
        int size = pageSize;
        if ((mask & 8) != 0) {
            size = 10;
        }
        return courseRepo.getZbCourseRes(id, resType, pageNum, size);
    }

    @NotNull
    public final Single<BaseJson<RecordDetailsEntity>> getZbCourseArrangeDetails(int id) {
        return this.api.getZbCourseArrangeDetails(id);
    }

    @NotNull
    public final Single<BaseJson<CourseInfoEntity>> getZbCourseCourseInfo(int courseId) {
        return this.api.getLessonStudyByCid(courseId);
    }

    @NotNull
    public final Single<BaseJson<CourseInfoEntity>> getLiveCourseDetail(int courseId) {
        return this.api.getLiveCourseDetail(courseId);
    }

    @NotNull
    public final Single<BaseJson<CourseInfoEntity>> getCompositeCourseDetail(int courseId) {
        return this.api.getCompositeCourseDetail(courseId);
    }

    @NotNull
    public final Single<BaseJson<CourseCouponEntity>> getCouponList(int courseId) {
        return this.api.getCouponList(courseId);
    }

    @NotNull
    public final Single<BaseJson<CourseSelectEntity>> getCourseSelect(int courseId) {
        return this.api.getCourseSelect(courseId);
    }

    @NotNull
    public final Single<BaseJson<ProtocolEntity>> getProtocolUrl() {
        return this.api.getProtocolUrl();
    }

    public static Single getCompositeCourseList$default(CourseRepo courseRepo, int pageNum, String courseStage, int courseType, int costType, int playType, String subjectId, int pageSize, String province, int mask, Object marker) {
        String stage = courseStage;
        if ((mask & 2) != 0) {
            stage = "";
        }
        String provinceSave = province;
        String subject = subjectId;
        if ((mask & 0x20) != 0) {
            subject = "";
        }
        int size = pageSize;
        if ((mask & 0x40) != 0) {
            size = 10;
        }
        if ((mask & 0x80) != 0) {
            UserInfoVo userInfoVo = AccountUtils.Companion.getUserInfo();
            if (userInfoVo == null) {
                Intrinsics.throwNpe();
            }
            provinceSave = userInfoVo.getProvinceSave();
        }
        return courseRepo.getCompositeCourseList(pageNum, stage, courseType, costType, playType, subject, size, provinceSave);
    }

    @NotNull
    public final Single<BaseJson<List<CompositeCourseEntity>>> getCompositeCourseList(int pageNum, @NotNull String courseStage, int courseType, int costType, int playType, @NotNull String subjectId, int pageSize, @NotNull String province) {
        Intrinsics.checkParameterIsNotNull(courseStage, "courseStage");
        Intrinsics.checkParameterIsNotNull(subjectId, "subjectId");
        Intrinsics.checkParameterIsNotNull(province, "province");
        return this.api.getCompositeCourseList(pageNum, pageSize, province, subjectId, courseStage, courseType, costType, playType);
    }

    @NotNull
    public final Single<BaseJson<List<CompositeCourseEntity>>> getFilteredCompositeCourses(int pageNum, int courseStage, int costType, int playType) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("courseStage", Integer.valueOf(courseStage));
        jsonObject.addProperty("costType", Integer.valueOf(costType));
        jsonObject.addProperty("playType", Integer.valueOf(playType));
        jsonObject.addProperty("isCheck", Integer.valueOf(0));
        jsonObject.addProperty("pageNo", Integer.valueOf(pageNum));
        jsonObject.addProperty("pageSize", Integer.valueOf(10));
        return this.api.getIndexCompositeCourseList(jsonObject);
    }

    @NotNull
    public final Single<BaseJson<List<CourseInfoEntity>>> getOrderCourseList(@NotNull List<CourseToOrderEntity> courseToOrderEntityList, boolean isGroup) {
        Intrinsics.checkParameterIsNotNull(courseToOrderEntityList, "ids");
        CourseApi courseApi = this.api;
        JsonArray jsonArray = new JsonArray();
        for (CourseToOrderEntity courseToOrderEntity : courseToOrderEntityList) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("cid", Integer.valueOf(courseToOrderEntity.getCourseId()));
            jsonObject.addProperty("sid", String.valueOf(courseToOrderEntity.getSid()));
            jsonObject.addProperty("num", String.valueOf(courseToOrderEntity.getNum()));
            jsonArray.add(jsonObject);
        }
        return courseApi.getCourseListByCids(jsonArray, isGroup ? 1 : 0);
    }

    @NotNull
    public final Single<BaseJson<MyCourseEntity>> getCourseList() {
        return this.api.getInClassAndFinishedCourseList();
    }

    @NotNull
    public final Single<BaseJson<List<CoursewareEntity>>> getLessonByCid(int courseId, int cid, int isBuy, int isRecorded, int liveType) {
        return this.api.getCourseLessonByCid(courseId, cid, isBuy, isRecorded, liveType);
    }

    @NotNull
    public final Single<BaseJson<ArrayList<CoursewareEntity>>> getGroupList(@NotNull String day) {
        Intrinsics.checkParameterIsNotNull(day, "day");
        return this.api.getCourseLessonByDay(day);
    }

    @NotNull
    public final Single<BaseJson<ProgressEntity>> getUserStudyProgress(@NotNull String userId, int courseId) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        return this.api.getUserStudyProgress(userId, courseId);
    }

    @NotNull
    public final Single<BaseJson<MyCourseEntity>> getCourseList(int pageNum, int pageSize) {
        return this.api.getMyCourseList(pageNum, pageSize);
    }

    @NotNull
    public final Single<BaseJson<MyCourseEntity>> getLiveCourseList() {
        return this.api.getLiveCourseList();
    }

    /**
     * Emits the locally cached recommendations and the network result; the cache
     * stops as soon as the network answers, and offline only the cache is used.
     */
    @NotNull
    public final Observable<BaseJson<List<VideoEntity>>> getRecommendList() {
        Log.e("swc", "getRecommendList");
        IndexRecommendVideoDao indexRecommendVideoDao = this.localDao;
        UserInfoVo userInfoVo = AccountUtils.Companion.getUserInfo();
        if (userInfoVo == null) {
            Intrinsics.throwNpe();
        }
        Observable cache = indexRecommendVideoDao.queryIndexRecommendVideo(userInfoVo.getGraduation()).flatMap(LocalVideoToVideoList.INSTANCE);
        Observable net = this.api.getRecommendList().flatMap(new Function<BaseJson<List<VideoEntity>>, Observable<BaseJson<List<VideoEntity>>>>() {

            @NotNull
            @Override
            public final Observable<BaseJson<List<VideoEntity>>> apply(@NotNull BaseJson<List<VideoEntity>> baseJson) {
                Intrinsics.checkParameterIsNotNull(baseJson, "json");
                if (baseJson.isSuccess()) {
                    Collection collection = baseJson.getData();
                    int n = collection != null && !collection.isEmpty() ? 0 : 1;
                    List<LocalVideoEntity> localList;
                    if (n == 0) {
                        List<VideoEntity> data = baseJson.getData();
                        if (data == null) {
                            Intrinsics.throwNpe();
                        }
                        localList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(data, 10));
                        for (VideoEntity videoEntity : data) {
                            UserInfoVo userInfo = AccountUtils.Companion.getUserInfo();
                            if (userInfo == null) {
                                Intrinsics.throwNpe();
                            }
                            int graduation = userInfo.getGraduation();
                            localList.add(new LocalVideoEntity(videoEntity, graduation, 12));
                        }
                    } else {
                        localList = null;
                    }
                    Log.e("swc", new StringBuilder().append("insert data ").append(localList != null ? Integer.valueOf(localList.size()) : null).toString());
                    IndexRecommendVideoDao dao = CourseRepo.this.getLocalDao();
                    UserInfoVo userInfo = AccountUtils.Companion.getUserInfo();
                    if (userInfo == null) {
                        Intrinsics.throwNpe();
                    }
                    final List<LocalVideoEntity> insertList = localList;
                    // replace the cached recommendations of this graduation with the new ones
                    dao.deleteIndexRecommendVideo(userInfo.getGraduation()).subscribe(new Consumer<Integer>() {

                        @Override
                        public final void accept(Integer deleted) {
                            Collection insertCollection = insertList;
                            if ((insertCollection != null && !insertCollection.isEmpty() ? 0 : 1) == 0) {
                                RxUtils.async(CourseRepo.this.getLocalDao().insert(insertList), 0L, 1, null).subscribe(InsertIdsConsumer.INSTANCE, InsertErrorConsumer.INSTANCE);
                            }
                        }
                    }, DeleteErrorConsumer.INSTANCE);
                }
                return Observable.just(baseJson);
            }
        }).onErrorResumeNext(Observable.empty());
        if (!AppUtils.isNetworkAvailable(App.Companion.getContext())) {
            Intrinsics.checkExpressionValueIsNotNull(cache, "cache");
            return cache;
        }
        Observable published = net.publish(new PublishMerger(cache));
        Intrinsics.checkExpressionValueIsNotNull(published, "net.publish {\n          \u2026takeUntil(it))\n\n        }");
        return published;
    }

    @NotNull
    public final Single<BaseJson<List<TodayLiveEntity>>> getTodayLive() {
        Single<BaseJson<List<TodayLiveEntity>>> single;
        // build flavor check
        if (Intrinsics.areEqual("qida", "qida")) {
            CourseApi courseApi = this.api;
            UserInfoVo userInfoVo = AccountUtils.Companion.getUserInfo();
            if (userInfoVo == null) {
                Intrinsics.throwNpe();
            }
            single = courseApi.getNearFutureLiveList(userInfoVo.getProvinceSave());
        } else {
            CourseApi courseApi = this.api;
            UserInfoVo userInfoVo = AccountUtils.Companion.getUserInfo();
            if (userInfoVo == null) {
                Intrinsics.throwNpe();
            }
            single = courseApi.getTodayLiveList(userInfoVo.getProvinceSave());
        }
        return single;
    }

    @NotNull
    public final Single<BaseData> addLessonBook(int lessonId) {
        return this.api.subscribeFreeLesson(lessonId);
    }

    @NotNull
    public final Single<BaseData> upload19LiveEnterOrExit(@NotNull RecordEntity recordEntity) {
        Intrinsics.checkParameterIsNotNull(recordEntity, "entity");
        CourseApi courseApi = this.api;
        int lessonId = recordEntity.getLessonID();
        UserInfoVo userInfoVo = AccountUtils.Companion.getUserInfo();
        if (userInfoVo == null) {
            Intrinsics.throwNpe();
        }
        String userId = userInfoVo.getId();
        if (userId == null) {
            Intrinsics.throwNpe();
        }
        return courseApi.upload19LiveEnterOrExit(lessonId, userId, recordEntity.getStatus());
    }

    @NotNull
    public final Single<BaseJson<Integer>> getShopCount() {
        return this.api.getShopCount();
    }

    @NotNull
    public final Single<BaseJson<AddressShopEntity>> getDefaultAddress() {
        return this.api.getDefaultAddress();
    }

    public static Single getBanners$default(CourseRepo courseRepo, int site, int mask, Object marker) {
        int bannerSite = site;
        if ((mask & 1) != 0) {
            bannerSite = 1;
        }
        return courseRepo.getBanners(bannerSite);
    }

    @NotNull
    public final Single<BaseJson<List<BannerEntity>>> getBanners(int site) {
        CourseApi courseApi = this.api;
        UserInfoVo userInfoVo = AccountUtils.Companion.getUserInfo();
        if (userInfoVo == null) {
            Intrinsics.throwNpe();
        }
        return courseApi.getBannerList(userInfoVo.getProvinceSave(), site);
    }

    @NotNull
    public final Single<BaseJson<CourseInfoEntity>> getCurrentLiveCourse(int courseId, int liveType) {
        // -1 asks for the main live course instead of the given one
        if (liveType == -1) {
            return this.api.getMainZbCoursesDetail();
        }
        return this.api.getCompositeCourseDetail(courseId);
    }

    public static Single addBook$default(CourseRepo courseRepo, int courseId, String addressId, int courseNum, String subjectId, int mask, Object marker) {
        String address = addressId;
        if ((mask & 2) != 0) {
            address = "";
        }
        int num = courseNum;
        if ((mask & 4) != 0) {
            num = 0;
        }
        String subject = subjectId;
        if ((mask & 8) != 0) {
            subject = "";
        }
        return courseRepo.addBook(courseId, address, num, subject);
    }

    @NotNull
    public final Single<BaseJson<Object>> addBook(int courseId, @NotNull String addressId, int courseNum, @NotNull String subjectId) {
        Intrinsics.checkParameterIsNotNull(addressId, "addressId");
        Intrinsics.checkParameterIsNotNull(subjectId, "subjectId");
        int noAddress = addressId.length() == 0 ? 1 : 0;
        String empty = "";
        if (noAddress != 0) {
            return this.api.subscribeFreeCourse(courseId, courseNum, subjectId, LocationHelper.INSTANCE.getLocationCode(),
                    LocationHelper.INSTANCE.getLongitude() == null ? "" : String.valueOf(LocationHelper.INSTANCE.getLongitude()),
                    LocationHelper.INSTANCE.getLatitude() != null ? String.valueOf(LocationHelper.INSTANCE.getLatitude()) : empty);
        }
        return this.api.subscribeFreeCourseWithAddress(courseId, addressId, courseNum, subjectId, LocationHelper.INSTANCE.getLocationCode(),
                LocationHelper.INSTANCE.getLongitude() == null ? "" : String.valueOf(LocationHelper.INSTANCE.getLongitude()),
                LocationHelper.INSTANCE.getLatitude() != null ? String.valueOf(LocationHelper.INSTANCE.getLatitude()) : empty);
    }

    @NotNull
    public final Single<BaseJson<Object>> addToCart(int courseId, int num, int sid) {
        return this.api.addToCart(courseId, num, sid);
    }

    @NotNull
    public final Single<BaseJson<CourseInfoEntity>> getCourseInfoBySubject(int courseId, int courseNum, @NotNull String subjectId) {
        Intrinsics.checkParameterIsNotNull(subjectId, "subjectId");
        return this.api.getTermSubjectCourseList(courseId, courseNum, subjectId);
    }

    @NotNull
    public final Single<BaseJson<ShareEntity>> getShareData(int courseId) {
        return this.api.getShareData(courseId);
    }

    @NotNull
    public final Single<BaseJson<Object>> uploadCourseRecord(@NotNull RecordEntity recordEntity) {
        Intrinsics.checkParameterIsNotNull(recordEntity, "recordEntity");
        return this.api.uploadCourseRecord(recordEntity.getLessonID(), recordEntity.getPlayedSec(), recordEntity.getDurationSec());
    }

    @NotNull
    public final IndexRecommendVideoDao getLocalDao() {
        return this.localDao;
    }

    public CourseRepo(@NotNull CourseApi courseApi, @NotNull IndexRecommendVideoDao indexRecommendVideoDao) {
        Intrinsics.checkParameterIsNotNull(courseApi, "remote");
        Intrinsics.checkParameterIsNotNull(indexRecommendVideoDao, "local");
        this.api = courseApi;
        this.localDao = indexRecommendVideoDao;
    }
}
