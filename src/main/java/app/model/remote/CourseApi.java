/*
 * Declares the course-related HTTP endpoints as a Retrofit interface, with each method mapping one
 * relative path and its query or body parameters to an RxJava Single or Observable of the decoded
 * response. Most responses come wrapped in BaseJson around a typed payload, and a few return
 * BaseData directly. Course ids, paging and province or subject filters are passed as query
 * parameters, while the index and by-cids lookups send a Gson JSON body. A nested helper class
 * fills empty strings into the trailing location arguments of the two free-subscribe calls, chosen
 * by a bit mask, then forwards to the interface methods.
 */
package app.model.remote;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelvavex.mini.model.data.AddressShopEntity;
import com.pelvavex.mini.model.data.BannerEntity;
import com.pelvavex.mini.model.data.BaseData;
import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.CompositeCourseEntity;
import com.pelvavex.mini.model.data.CourseCouponEntity;
import com.pelvavex.mini.model.data.CourseInfoEntity;
import com.pelvavex.mini.model.data.CourseResEntity;
import com.pelvavex.mini.model.data.CourseSelectEntity;
import com.pelvavex.mini.model.data.CoursewareEntity;
import com.pelvavex.mini.model.data.MyCourseEntity;
import com.pelvavex.mini.model.data.ProgressEntity;
import com.pelvavex.mini.model.data.ProtocolEntity;
import com.pelvavex.mini.model.data.RecordDetailsEntity;
import com.pelvavex.mini.model.data.ShareEntity;
import com.pelvavex.mini.model.data.TodayLiveEntity;
import com.pelvavex.mini.model.data.VideoDownloadEntity;
import com.pelvavex.mini.model.data.VideoEntity;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 课程接口
 */
public interface CourseApi {

    /**
     * 获取课程选项列表
     *
     * @param courseId 根据组合课程id查询选项
     */
    @GET("app/short/zbCourse/termSubject")
    @NotNull
    Single<BaseJson<CourseSelectEntity>> getCourseSelect(
            @Query("courseId") int courseId
    );

    /**
     * 添加当前所选商品到订单购物车里
     *
     * @param cid 课程id
     * @param num 商品数量
     */
    @POST("app/short/orderCart/addOrderCart")
    @NotNull
    Single<BaseJson<Object>> addToCart(
            @Query("cid") int cid,
            @Query("num") int num,
            @Query("sid") int sid
    );

    /**
     * Takes no arguments and decodes the payload as a single Integer inside the BaseJson envelope.
     */
    @GET("app/short/zbCourse/shopCount")
    @NotNull
    Single<BaseJson<Integer>> getShopCount();


    /**
     * 获取推荐列表
     */
    @GET("app/short/video/recommend")
    @NotNull
    Observable<BaseJson<List<VideoEntity>>> getRecommendList();

    /**
     * 获取今日直播课程列表
     *
     * @param province 省份编码
     */
    @GET("app/short/liveCourse/todayLive")
    @NotNull
    Single<BaseJson<List<TodayLiveEntity>>> getTodayLiveList(
            @Query("province") @NotNull String province
    );

    /**
     * 获取近期直播课列表
     *
     * @param province 省份编码
     */
    @GET("app/short/liveCourse/nearFutureLive")
    @NotNull
    Single<BaseJson<List<TodayLiveEntity>>> getNearFutureLiveList(
            @Query("province") @NotNull String province
    );

    /**
     * 获取直播课程列表
     */
    @GET("app/short/myZbCourse/liveCourseList")
    @NotNull
    Single<BaseJson<MyCourseEntity>> getLiveCourseList();


    /**
     * 查我的课程数据
     */
    @GET("app/short/myZbCourse/courseList")
    @NotNull
    Single<BaseJson<MyCourseEntity>> getMyCourseList(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );


    /**
     * 查进行中课程和历史课程
     */
    @GET("app/short/myZbCourse/queryInClassAndFinishedCourseList")
    @NotNull
    Single<BaseJson<MyCourseEntity>> getInClassAndFinishedCourseList();

    /**
     * 查课程信息
     */
    @GET("app/short/myZbCourse/learn/getLiveCourseDetail")
    @NotNull
    Single<BaseJson<CourseInfoEntity>> getLiveCourseDetail(
            @Query("courseId") int courseId
    );

    /**
     * 查课程信息
     */
    @GET("app/short/myZbCourse/learn/getLessonByCid")
    @NotNull
    Single<BaseJson<CourseInfoEntity>> getLessonStudyByCid(
            @Query("courseId") int courseId
    );

    /**
     * 查课程信息
     */
    @GET("app/short/zbCourse/getCompositeCourseDetail")
    @NotNull
    Single<BaseJson<CourseInfoEntity>> getCompositeCourseDetail(
            @Query("courseId") int courseId
    );

    /**
     * 查课程信息
     */
    @GET("app/short/zbCourse/compositeCourseDetail")
    @NotNull
    Single<BaseJson<CourseInfoEntity>> getCompositeCourseInfo(
            @Query("courseId") int courseId
    );
    /**
     * 查课程信息
     */
    @GET("app/short/zbCourse/mainCoursesDetail")
    @NotNull
    Single<BaseJson<CourseInfoEntity>> getMainZbCoursesDetail();


    /**
     * 获取课程课节列表
     */
    @GET("app/short/zbCourse/getLessonListByCid")
    @NotNull
    Single<BaseJson<List<CoursewareEntity>>> getCourseLessonByCid(
            @Query("courseId") int courseId,
            @Query("cid") int cid,
            @Query("isBuy") int isBuy,
            @Query("isRecorded") int isRecorded,
            @Query("liveType") int liveType
    );

    /**
     * 获取课程列表
     */
    @GET("app/short/zbCourse/compositeCourseList")
    @NotNull
    Single<BaseJson<List<CompositeCourseEntity>>> getCompositeCourseList(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("province") @NotNull String provinceCode,
            @Query("subjectId") @NotNull String subjectId,
            @Query("courseStage") @NotNull String courseStage,
            @Query("courseType") int courseType,
            @Query("costType") int costType,
            @Query("playType") int playType
    );

    /**
     * Unlike getCompositeCourseList, the filters travel in the POST body, so the caller's
     * JsonObject decides which fields the server sees and nothing here checks their names or
     * types.
     */
    @POST("app/short/course/index")
    @NotNull
    Single<BaseJson<List<CompositeCourseEntity>>> getIndexCompositeCourseList(
            @Body @NotNull JsonObject courseIndexBody
    );


    /**
     * Pages through download entries for one course; isRecorded is sent as an int flag, and
     * pageNum and pageSize go through unchanged, so the caller chooses the paging base.
     */
    @GET("app/short/myZbCourse/videoDown")
    @NotNull
    Single<BaseJson<List<VideoDownloadEntity>>> getZbCourseDownloadList(
            @Query("courseId") int courseId,
            @Query("isRecorded") int isRecorded,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize

    );

    /**
     * Has the same query shape as getZbCourseDownloadList but a different path and element type,
     * so the two lists can be paged with identical arguments.
     */
    @GET("app/short/myZbCourse/lessonData")
    @NotNull
    Single<BaseJson<List<CourseResEntity>>> getZbCourseResList(
            @Query("courseId") int courseId,
            @Query("isRecorded") int isRecorded,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize

    );

    /**
     * Fetches one RecordDetailsEntity for a course rather than a list, so it takes no paging
     * parameters.
     */
    @GET("app/short/myZbCourse/recordCourseDetail")
    @NotNull
    Single<BaseJson<RecordDetailsEntity>> getZbCourseArrangeDetails(
            @Query("courseId") int courseId

    );

    /**
     * The day is sent as an opaque string; the code applies no date format, so the caller must
     * match what the server expects.
     */
    @GET("app/short/myZbCourse/mySchedule/getLesson")
    @NotNull
    Single<BaseJson<ArrayList<CoursewareEntity>>> getCourseLessonByDay(
            @Query("day") @NotNull String day
    );

    /**
     * Returns day strings as an ArrayList under the same mySchedule prefix as
     * getCourseLessonByDay, whose day parameter also takes a string.
     */
    @GET("app/short/myZbCourse/mySchedule/getDay")
    @NotNull
    Single<BaseJson<ArrayList<String>>> getZbCourseTableDate();

    /**
     * Course-scoped counterpart of getZbCourseTableDate, using the schedule prefix and a courseId
     * filter.
     */
    @GET("app/short/myZbCourse/schedule/getDay")
    @NotNull
    Single<BaseJson<ArrayList<String>>> getZbCourseTableDateById(
            @Query("courseId") int courseId
    );

    /**
     * Combines courseId and day, and unlike getCourseLessonByDay it decodes one CourseInfoEntity
     * rather than a list of coursewares.
     */
    @GET("app/short/myZbCourse/schedule/getLesson")
    @NotNull
    Single<BaseJson<CourseInfoEntity>> getCourseScheduleByDay(
            @Query("courseId") int courseId,
            @Query("day") @NotNull String day
    );


    /**
     * 获取分享数据
     */
    @GET("app/short/liveCourse/share")
    @NotNull
    Single<BaseJson<ShareEntity>> getShareData(
            @Query("courseId") int courseId
    );

    /**
     * 免费预约课程
     */
    @GET("app/short/liveCourse/freeSubscribe")
    @NotNull
    Single<BaseJson<Object>> subscribeFreeCourse(
            @Query("courseId") int courseId,
            @Query("num") int num,
            @Query("sid") @NotNull String sid,
            @Query("addressCode") @NotNull String addressCode,
            @Query("longitude") @NotNull String longitude,
            @Query("latitude") @NotNull String latitude
    );

    /**
     * 免费预约课程（带收货地址）
     */
    @GET("app/short/liveCourse/freeSubscribe")
    @NotNull
    Single<BaseJson<Object>> subscribeFreeCourseWithAddress(
            @Query("courseId") int courseId,
            @Query("addressId") @NotNull String addressId,
            @Query("num") int num,
            @Query("sid") @NotNull String sid,
            @Query("addressCode") @NotNull String addressCode,
            @Query("longitude") @NotNull String longitude,
            @Query("latitude") @NotNull String latitude
    );

    /**
     * 获取后台配置的图片信息
     */
    @GET("app/short/liveCourse/banner")
    @NotNull
    Single<BaseJson<List<BannerEntity>>> getBannerList(
            @Query("province") @NotNull String province,
            @Query("site") int siteType
    );

    /**
     * 获取课程可用优惠券
     */
    @GET("app/short/userCenter/getUserCouponByCourseId")
    @NotNull
    Single<BaseJson<CourseCouponEntity>> getCouponList(
            @Query("courseId") int courseId
    );

    /**
     * 获取默认地址
     */
    @GET("app/short/userAddress/queryDefaultAddress")
    @NotNull
    Single<BaseJson<AddressShopEntity>> getDefaultAddress();

    /**
     * 上报视频观看进度
     */
    @GET("app/short/lesson/videoWatch")
    @NotNull
    Single<BaseJson<Object>> uploadCourseRecord(
            @Query("lessonId") int lessonId,
            @Query("playedSec") long playedSec,
            @Query("durationSec") long durationSec
    );

    /**
     * @param courseId 根据组合课程id查询选项
     */
    @GET("app/short/zbCourse/courseListByTermSubject")
    @NotNull
    Single<BaseJson<CourseInfoEntity>> getTermSubjectCourseList(
            @Query("courseId") int courseId,
            @Query("courseNum") int courseNum,
            @Query("subjectId") @NotNull String subjectId
    );

    /**
     * Sends the ids as a JSON array body while isGroup rides in the query string, so one request
     * carries both a body and a query parameter.
     */
    @POST("app/short/userCenter/getCourseListByCids")
    @NotNull
    Single<BaseJson<List<CourseInfoEntity>>> getCourseListByCids(
            @Body @NotNull JsonArray body,
            @Query("isGroup") int isGroup
    );

    /**
     * All data goes in query parameters with no body, and the result is decoded as a bare BaseData
     * instead of a BaseJson payload.
     */
    @POST("support/userStudydata/putUserStuData")
    @NotNull
    Single<BaseData> upload19LiveEnterOrExit(
            @Query("roomId") int roomId,
            @Query("userId") @NotNull String userId,
            @Query("status") int status
    );

    /**
     * Has no parameters; the decoded ProtocolEntity is returned inside the usual envelope.
     */
    @GET("app/short/userCenter/protocolUrl")
    @NotNull
    Single<BaseJson<ProtocolEntity>> getProtocolUrl();

    /**
     * Identifies the user by a string id and the course by an int cid.
     */
    @GET("app/short/userStudydata/stuData")
    @NotNull
    Single<BaseJson<ProgressEntity>> getUserStudyProgress(
            @Query("userId") @NotNull String userId,
            @Query("cid") int cid
    );

    /**
     * Subscribes per lesson through a different path from the course-level freeSubscribe calls and
     * returns a bare BaseData.
     */
    @GET("app/short/lesson/freeSubscribe")
    @NotNull
    Single<BaseData> subscribeFreeLesson(
            @Query("lessonId") int lessonId
    );

    /**
     * Nested in the interface, so it is implicitly public and static, and final stops it from
     * being subclassed.
     */
    final class CourseApiDefaultsKt {
        /**
         * Replaces selected trailing arguments with empty strings according to mask bits, then
         * calls the interface method. For example, a mask of 24 (8|16) blanks addressCode and
         * longitude but keeps latitude.
         */
        public static Single subscribeFreeCourseWithDefaults(CourseApi api, int courseId, int num, String sid, String addressCode, String longitude, String latitude, int mask, Object marker) {
            // A non-null marker is rejected before any argument is touched, so callers must pass
            // null.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: courseBook");
            }

            // Bit 8 selects addressCode; bits 1, 2 and 4 are never tested, so courseId, num and
            // sid always pass through as given.
            if ((mask & 8) != 0) {
                addressCode = "";
            }

            // Bit 16 selects longitude.
            if ((mask & 16) != 0) {
                longitude = "";
            }

            // Bit 32 selects latitude.
            if ((mask & 32) != 0) {
                latitude = "";
            }

            // The request goes out with the adjusted strings, so a blanked field is sent as an
            // empty query value.
            return api.subscribeFreeCourse(courseId, num, sid, addressCode, longitude, latitude);
        }

        /**
         * Works like subscribeFreeCourseWithDefaults, but addressId sits before num, so every
         * tested bit moves up one place. For example, a mask of 96 (32|64) blanks longitude and
         * latitude but keeps addressCode.
         */
        public static Single subscribeFreeCourseWithAddressDefaults(CourseApi api, int courseId, String addressId, int num, String sid, String addressCode, String longitude, String latitude, int mask, Object marker) {
            // The same null-marker rule applies here.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: courseBook");
            }

            // Bit 16 here selects addressCode, where in the method above it selected longitude.
            if ((mask & 16) != 0) {
                addressCode = "";
            }

            // Bit 32 selects longitude; addressId is never replaced.
            if ((mask & 32) != 0) {
                longitude = "";
            }

            // Bit 64 selects latitude.
            if ((mask & 64) != 0) {
                latitude = "";
            }

            // Both helpers reach the same freeSubscribe path, and this one differs only in also
            // sending addressId.
            return api.subscribeFreeCourseWithAddress(courseId, addressId, num, sid, addressCode, longitude, latitude);
        }

    }


}
