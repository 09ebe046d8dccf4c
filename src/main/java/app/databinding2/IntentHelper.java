/*
 * Launches the app's screens. The open methods build an explicit Intent for a target activity, put
 * their arguments as extras under the intent_* key strings held in static fields, and start it,
 * with a scale-up animation when a view is given. The static initializer assigns those keys,
 * copies four of them into the extra* aliases and prepares the AspectJ static part, and only then
 * creates INSTANCE. Each $default bridge replaces the arguments whose mask bits are set with fixed
 * defaults before calling the full launcher, and the short overloads and alias names at the end
 * route through those bridges or launchers. The online-service path wraps the chat call in a join
 * point that is reported to the Umeng aspect.
 */
package app.databinding2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.xiaoneng.coreapi.ChatParamsBody;
import cn.xiaoneng.coreapi.ItemParamsBody;
import cn.xiaoneng.uiapi.Ntalker;

import com.pelvavex.mini.aop.annotation.UmengEvent;
import com.pelvavex.mini.aop.aspect.UmengEventAspect;
import com.pelvavex.mini.model.data.AnswerHistory;
import com.pelvavex.mini.model.data.EmptyTag;
import com.pelvavex.mini.model.data.Project;
import com.pelvavex.mini.model.data.ReportEntity;
import com.pelvavex.mini.model.data.VideoEntity;
import com.pelvavex.mini.view.column.CourseDetailsActivity;
import com.pelvavex.mini.view.column.RecommendColumnActivity;
import com.pelvavex.mini.view.course.CourseInfoActivity;
import com.pelvavex.mini.view.exercise.ExerciseActivity;
import com.pelvavex.mini.view.exercise.ReportCardActivity;
import com.pelvavex.mini.view.login.LoginActivity;
import com.pelvavex.mini.view.search.SearchActivity;
import com.pelvavex.mini.view.transition.TransitionActivity;
import com.pelvavex.mini.view.video.VideoDetailsActivity;
import com.pelvavex.mini.view.video.VideoPlayLandActivity;
import com.pelvavex.mini.view.web.RichTextActivity;

import java.lang.annotation.Annotation;
import java.util.ArrayList;

import kotlin.Pair;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IntentHelper {
    /**
     * Built once by initStaticParts during class initialization. startOnlineNTalker$default pairs
     * it with each call's arguments to make the join point handed to the aspect.
     */
    public static JoinPoint.StaticPart onlineServiceStaticPart;

    /**
     * Stays null until the first online-service call, which reads the UmengEvent annotation of a
     * by reflection and stores it here so later calls skip the lookup.
     */
    public static Annotation onlineServiceAnnotation;

    public final static int LEVEL_ZERO = 0;

    public final static int LEVEL_ONE = 1;

    public final static int LEVEL_TWO = 2;

    public final static int MODE_ZERO = 0;

    public final static int MODE_ONE = 1;

    public final static int MODE_TWO = 2;

    public final static int STATUS_ONE = 1;

    public final static int STATUS_TWO = 2;

    public final static int STATUS_THREE = 3;

    public final static int TAB_ZERO = 0;

    public final static int TAB_ONE = 1;

    public final static int TAB_TWO = 2;

    public final static int TYPE_ZERO = 0;

    public final static int TYPE_ONE = 1;

    public final static int TYPE_TWO = 2;

    public final static int TYPE_THREE = 3;

    public final static int TYPE_FOUR = 4;

    public final static int TYPE_FIVE = 5;

    public final static int TYPE_SIX = 6;

    public final static int TYPE_SEVEN = 7;

    public final static int TYPE_EIGHT = 8;

    public final static int TYPE_NINE = 9;

    public final static int TYPE_TEN = 10;

    public final static int TYPE_ELEVEN = 11;

    public final static int TYPE_TWELVE = 12;
    @NotNull
    public final static String KEY_USER_ID = "userid";
    @NotNull
    public final static String KEY_USER_SIG = "userSig";
    @NotNull
    public final static String KEY_USER_ROLE = "USER_ROLE";
    @NotNull
    public final static String KEY_ROOM_NUM = "roomNum";
    @NotNull
    public final static String KEY_TEACHER_ID = "teacherId";
    @NotNull
    public final static String KEY_USER_NICK_NAME = "userNickName";
    @NotNull
    public final static String KEY_LESSON_NAME = "lessonName";
    @NotNull
    public final static String KEY_MEDIA_URL = "mediaUrl";
    /**
     * Created last in the static block. The short overloads pass it as the helper argument the
     * $default bridges expect, although the launchers those bridges call are static.
     */
    public static final IntentHelper INSTANCE;
    /**
     * The key fields are non-final and get their values in the static block below. Reassigning one
     * at run time would change the key every launcher writes under, but not the extra* copies
     * taken from it.
     */
    @NotNull
    public static String projectId;
    @NotNull
    public static String project;
    @NotNull
    public static String subject;
    @NotNull
    public static String title;
    @NotNull
    public static String reportEntity;
    @NotNull
    public static String answerList;
    @NotNull
    public static String analysisType;
    @NotNull
    public static String videoId;
    @NotNull
    public static String exerciseType;
    @NotNull
    public static String position;
    @NotNull
    public static String isLast;
    @NotNull
    public static String coverUrl;
    @NotNull
    public static String videoUrl;
    @NotNull
    public static String sections;
    @NotNull
    public static String section;
    @NotNull
    public static String sectionId;
    @NotNull
    public static String description;
    @NotNull
    public static String videoCount;
    @NotNull
    public static String lastWatchId;
    @NotNull
    public static String content;
    @NotNull
    public static String address;
    @NotNull
    public static String logisticsCompany;
    @NotNull
    public static String emsCode;
    @NotNull
    public static String shipmentNumber;
    @NotNull
    public static String shippingAddress;
    @NotNull
    public static String logisticsStatus;
    @NotNull
    public static String paymentTime;
    @NotNull
    public static String deliveryTime;
    @NotNull
    public static String courseId;
    @NotNull
    public static String isRecorded;
    @NotNull
    public static String albumId;
    @NotNull
    public static String collectType;
    @NotNull
    public static String enableLoadData;
    @NotNull
    public static String helpWebFormTeacher;
    @NotNull
    public static String unavailableCoupon;
    @NotNull
    public static String availableCoupon;
    @NotNull
    public static String dataList;
    @NotNull
    public static String playPosition;
    @NotNull
    public static String pageType;
    @NotNull
    public static String from;
    @NotNull
    public static String page;
    @NotNull
    public static String pageSize;
    @NotNull
    public static String showTop;
    @NotNull
    public static String tag;
    /**
     * The same keys under the names other callers use: the screens read courseId, isRecorded, tag
     * and section (MainActivity's tab), so these must hold the same values.
     */
    @NotNull
    public static String extraCourseId;
    @NotNull
    public static String extraIsRecorded;
    @NotNull
    public static String extraTag;
    @NotNull
    public static String extraMainTab;
    /** The entity a page hands to a child page (TeacherDetailsActivity → TeacherInfoFragment). */
    @NotNull
    public final static String EXTRA_ENTITY = "intent_extra_entity";

    static {
        lastWatchId = "intent_lastWatchId";

        content = "intent_content";
        address = "intent_address";
        logisticsCompany = "intent_logistics_company";
        emsCode = "intent_ems_code";
        shipmentNumber = "intent_shipment_number";
        shippingAddress = "intent_shipping_address";
        logisticsStatus = "intent_logistics_status";
        paymentTime = "intent_payment_time";
        deliveryTime = "intent_delivery_time";
        courseId = "intent_courseid";
        isRecorded = "intent_isRecorded";
        albumId = "intent_albumId";
        collectType = "intent_collectType";
        enableLoadData = "intent_enableLoadData";
        helpWebFormTeacher = "intent_help_web_form_teacher";
        dataList = "intent_data_list";
        playPosition = "intent_play_position";
        pageType = "intent_page_type";
        from = "intent_from";
        page = "intent_page";
        pageSize = "intent_page_size";
        showTop = "intent_show_top";
        tag = "intent_tag";
        projectId = "intent_project_id";
        project = "intent_project";
        subject = "intent_subject";
        title = "intent_title";
        reportEntity = "intent_reportentity";
        answerList = "intent_answerlist";
        analysisType = "intent_analysis_type";
        videoId = "intent_video_id";
        exerciseType = "intent_exercise_type";
        position = "intent_position";
        isLast = "intent_is_last";
        coverUrl = "intent_coverurl";
        videoUrl = "intent_videourl";
        sections = "intent_sections";
        section = "intent_section";
        sectionId = "intent_section_id";
        description = "intent_description";
        videoCount = "intent_videocount";

        unavailableCoupon = "intent_unavailable_coupon";
        availableCoupon = "intent_available_coupon";
        // These must follow the assignments of courseId, isRecorded, tag and section. Each alias
        // copies the value present at that moment, so placed earlier it would stay null, and a
        // later change to the source field does not reach it.
        extraCourseId = courseId;
        extraIsRecorded = isRecorded;
        extraTag = tag;
        extraMainTab = section;
        // Runs inside class initialization, so onlineServiceStaticPart is set before any outside
        // caller can use this class.
        initStaticParts();
        INSTANCE = new IntentHelper();
    }

    // Prepares the AspectJ join point for the online service call.
    public static void initStaticParts() {
        Factory factory;
        // The signature describes startOnlineNTalker taking a Context and two Strings named
        // context, serviceId and title and returning void. Every join point built in
        // startOnlineNTalker$default refers to this static part.
        onlineServiceStaticPart = (factory = new Factory("IntentUtil.kt", IntentHelper.class))
                .makeSJP("method-call",
                factory.makeMethodSig("11", "startOnlineNTalker", "com.pelvavex.mini.helper.utils.IntentUtil",
                "android.content.Context:java.lang.String:java.lang.String", "context:serviceId:title", "", "void"),
                322);
    }

    /**
     * These getters return the static key fields. Like the launchers they are static, as the Kotlin
     * callers call them (IntentHelper.getProject()); Java callers reach them through INSTANCE too.
     */
    @NotNull
    public static String getPlayPosition() {
        return playPosition;
    }


    @NotNull
    public static String getPosition() {
        return position;
    }


    @NotNull
    public static String getProject() {
        return project;
    }


    @NotNull
    public static String getProjectId() {
        return projectId;
    }


    @NotNull
    public static String getReportEntity() {
        return reportEntity;
    }


    @NotNull
    public static String getSection() {
        return section;
    }


    @NotNull
    public static String getSections() {
        return sections;
    }


    @NotNull
    public static String getSectionId() {
        return sectionId;
    }


    @NotNull
    public static String getShipmentNumber() {
        return shipmentNumber;
    }


    @NotNull
    public static String getShippingAddress() {
        return shippingAddress;
    }


    @NotNull
    public static String getShowTop() {
        return showTop;
    }


    @NotNull
    public static String getSubject() {
        return subject;
    }

    @NotNull
    public static String getTag() {
        return tag;
    }


    @NotNull
    public static String getTitle() {
        return title;
    }


    @NotNull
    public static String getUnavailableCoupon() {
        return unavailableCoupon;
    }


    @NotNull
    public static String getVideoCount() {
        return videoCount;
    }


    @NotNull
    public static String getVideoUrl() {
        return videoUrl;
    }


    @NotNull
    public static String getVideoId() {
        return videoId;
    }


    @NotNull
    public static String getAddress() {
        return address;
    }


    @NotNull
    public static String getAlbumId() {
        return albumId;
    }


    @NotNull
    public static String getAnalysisType() {
        return analysisType;
    }


    @NotNull
    public static String getAnswerList() {
        return answerList;
    }


    @NotNull
    public static String getAvailableCoupon() {
        return availableCoupon;
    }


    @NotNull
    public static String getCollectType() {
        return collectType;
    }


    @NotNull
    public static String getContent() {
        return content;
    }


    @NotNull
    public static String getCourseId() {
        return courseId;
    }


    @NotNull
    public static String getCoverUrl() {
        return coverUrl;
    }


    @NotNull
    public static String getDataList() {
        return dataList;
    }


    @NotNull
    public static String getDeliveryTime() {
        return deliveryTime;
    }


    @NotNull
    public static String getDescription() {
        return description;
    }


    @NotNull
    public static String getEmsCode() {
        return emsCode;
    }


    @NotNull
    public static String getEnableLoadData() {
        return enableLoadData;
    }


    @NotNull
    public static String getExerciseType() {
        return exerciseType;
    }


    @NotNull
    public static String getFrom() {
        return from;
    }

    @NotNull
    public static String getHelpWebFormTeacher() {
        return helpWebFormTeacher;
    }


    @NotNull
    public static String getIsRecorded() {
        return isRecorded;
    }


    @NotNull
    public static String getIsLast() {
        return isLast;
    }


    @NotNull
    public static String getLastWatchId() {
        return lastWatchId;
    }


    @NotNull
    public static String getLogisticsCompany() {
        return logisticsCompany;
    }


    @NotNull
    public static String getLogisticsStatus() {
        return logisticsStatus;
    }


    @NotNull
    public static String getPage() {
        return page;
    }


    @NotNull
    public static String getPageSize() {
        return pageSize;
    }


    @NotNull
    public static String getPageType() {
        return pageType;
    }


    @NotNull
    public static String getPaymentTime() {
        return paymentTime;
    }

    // Default-argument bridge: bits set in mask select the default values.
    public static void openRecommendColumn$default(IntentHelper helper, Activity activity, int pageType, int projectId, int mask, Object marker) {
        // Bit 4 stands for the third parameter, projectId; with it set the column opens with
        // projectId 0 whatever was passed. pageType has no default, so its bit 2 is never tested.
        if ((mask & 4) != 0) {
            projectId = 0;
        }

        helper.openRecommendColumn(activity, pageType, projectId);
    }


    public static void openVideoDetailsFromView(@NotNull Activity activity, @NotNull View animationView, @NotNull Project project) {
        Intent intent = new Intent(activity, VideoDetailsActivity.class);
        // Always writes pageType 1 together with the Project. Unlike openVideoDetails, no list,
        // position or paging extras are written.
        intent.putExtra(pageType, 1);
        intent.putExtra(IntentHelper.project, project);
        // The new activity grows from the view's own bounds: it starts at the view's top-left (0,
        // 0) and spans the view's full width and height.
        androidx.core.app.ActivityOptionsCompat options = androidx.core.app.ActivityOptionsCompat.makeScaleUpAnimation(animationView, 0, 0, animationView.getWidth(), animationView.getHeight());
        androidx.core.content.ContextCompat.startActivity(activity, intent, options.toBundle());
    }

    /**
     * Both values are written as int extras, so the receiver has to read them as ints under these
     * same keys.
     */
    public static void openRecommendColumn(@NotNull Activity activity, int pageType, int projectId) {
        Intent intent = new Intent(activity, RecommendColumnActivity.class);
        intent.putExtra(IntentHelper.projectId, projectId);
        intent.putExtra(IntentHelper.pageType, pageType);
        activity.startActivity(intent);

    }

    // Default-argument bridge: bits set in mask select the default values.
    public static void openVideoPlayLand$default(IntentHelper helper, Activity activity, String coverUrl, String videoUrl, int mask, Object marker) {
        // Bits 2 and 4 match coverUrl and videoUrl. The short overload passes null for videoUrl
        // with bit 4 set, so the null becomes an empty string before it reaches the launcher's
        // @NotNull parameter.
        if ((mask & 2) != 0) {
            coverUrl = "";
        }

        if ((mask & 4) != 0) {
            videoUrl = "";
        }

        helper.openVideoPlayLand(activity, coverUrl, videoUrl);
    }


    public static void openVideoPlayLand(@NotNull Activity activity, @NotNull String coverUrl, @NotNull String videoUrl) {
        Intent intent = new Intent(activity, VideoPlayLandActivity.class);
        intent.putExtra(IntentHelper.coverUrl, coverUrl);
        intent.putExtra(IntentHelper.videoUrl, videoUrl);
        activity.startActivity(intent);
    }

    // Default-argument bridge: bits set in mask select the default values.
    public static void openVideoDetails$default(IntentHelper helper, Activity activity, int pageType, View view, ArrayList dataList, int playPosition, EmptyTag tag, int from, int page, int pageSize, int projectId, int sectionId, int mask, Object marker) {
        // Bit values double per parameter after activity: 2 pageType, 4 view, 8 dataList, 16
        // playPosition, 32 tag, 64 from, 128 page, 256 pageSize, 512 projectId, 1024 sectionId.
        if ((mask & 2) != 0) {
            pageType = 0;
        }

        if ((mask & 4) != 0) {
            view = null;
        }

        if ((mask & 8) != 0) {
            dataList = null;
        }

        if ((mask & 16) != 0) {
            playPosition = -1;
        }

        if ((mask & 32) != 0) {
            tag = null;
        }

        if ((mask & 64) != 0) {
            from = 0;
        }

        if ((mask & 128) != 0) {
            page = 1;
        }

        if ((mask & 256) != 0) {
            pageSize = 10;
        }

        // projectId defaults to -1 here, unlike the 0 that openRecommendColumn$default supplies.
        if ((mask & 512) != 0) {
            projectId = -1;
        }

        if ((mask & 1024) != 0) {
            sectionId = 0;
        }

        helper.openVideoDetails(activity, pageType, view, dataList, playPosition, tag, from, page, pageSize, projectId, sectionId);
    }


    public static void openVideoDetails(@NotNull Activity activity, int pageType, @Nullable View view, @Nullable ArrayList<VideoEntity> dataList, int playPosition, @Nullable EmptyTag tag, int from, int page, int pageSize, int projectId, int sectionId) {
        Intent intent = new Intent(activity, VideoDetailsActivity.class);
        // The list and the tag are put only when non-null, so the receiver finds those keys absent
        // rather than mapped to null. The int extras after this are always written.
        if (dataList != null) {
            intent.putExtra(IntentHelper.dataList, dataList);
        }

        intent.putExtra(IntentHelper.playPosition, playPosition);
        intent.putExtra(IntentHelper.pageType, pageType);
        intent.putExtra(IntentHelper.from, from);
        intent.putExtra(IntentHelper.page, page);
        intent.putExtra(IntentHelper.pageSize, pageSize);
        intent.putExtra(IntentHelper.projectId, projectId);
        intent.putExtra(IntentHelper.sectionId, sectionId);
        if (tag != null) {
            intent.putExtra(IntentHelper.tag, tag);
        }

        // With a view the activity starts with a scale-up animation from that view's bounds. With
        // null, which is the bridge's default for view, it starts with a plain startActivity.
        if (view != null) {
            androidx.core.app.ActivityOptionsCompat options = androidx.core.app.ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight());
            androidx.core.content.ContextCompat.startActivity(activity, intent, options.toBundle());
        } else {
            activity.startActivity(intent);
        }

    }

    public static void openLoginOrTransition(@NotNull Activity activity) {
        try {
            // Reads the networkType string from the authentication helper's network info for this
            // activity; the launch target depends only on that value.
            String networkType = com.cmic.sso.sdk.auth.AuthnHelper.getInstance(activity).getNetworkType(activity).getString("networkType");
            Pair[] params;
            // Only the values "1" and "3" lead to TransitionActivity. Any other value opens
            // LoginActivity, and so does null, because equals on a literal returns false for null.
            if (!"1".equals(networkType) && !"3".equals(networkType)) {
                // The parameter array is empty, so the loop adds no extras and the intent carries
                // only its target class.
                params = new Pair[0];
                Intent intent = new Intent(activity, LoginActivity.class);
                for (Pair param : params) {
                    intent.putExtra((String) param.getFirst(), (String) param.getSecond());
                }

                activity.startActivity(intent);
            } else {
                params = new Pair[0];
                Intent intent = new Intent(activity, TransitionActivity.class);
                for (Pair param : params) {
                    intent.putExtra((String) param.getFirst(), (String) param.getSecond());
                }

                activity.startActivity(intent);
            }
        } catch (Throwable throwable) {
            // Whatever the lookup or the launch throws, checked or unchecked, leaves this method
            // unchanged through sneakyThrow, with no throws clause needed.
            throw sneakyThrow(throwable);
        }

    }

    public static void openSearch(@NotNull Activity activity) {

        activity.startActivity(new Intent(activity, SearchActivity.class));
    }

    // Default-argument bridge: bits set in mask select the default values.
    public static void openReportCard$default(IntentHelper helper, Activity activity, int videoId, String title, ReportEntity reportEntity, int mask, Object marker) {
        // Bits 2, 4 and 8 match videoId, title and reportEntity. Their defaults are 0, an empty
        // title and no entity.
        if ((mask & 2) != 0) {
            videoId = 0;
        }

        if ((mask & 4) != 0) {
            title = "";
        }

        if ((mask & 8) != 0) {
            reportEntity = (ReportEntity) null;
        }

        helper.openReportCard(activity, videoId, title, reportEntity);
    }


    public static void openReportCard(@NotNull Activity activity, int videoId, @NotNull String title, @Nullable ReportEntity reportEntity) {

        Intent intent = new Intent(activity, ReportCardActivity.class);
        intent.putExtra(IntentHelper.videoId, videoId);
        intent.putExtra(IntentHelper.title, title);
        // Without an entity the reportEntity key is left out of the intent, while videoId and
        // title are always written.
        if (reportEntity != null) {
            intent.putExtra(IntentHelper.reportEntity, reportEntity);
        }

        activity.startActivity(intent);
    }

    // Default-argument bridge: bits set in mask select the default values.
    public static void openExercise$default(IntentHelper helper, Activity activity, int videoId, String title, int mask, Object marker) {
        if ((mask & 2) != 0) {
            videoId = 0;
        }

        if ((mask & 4) != 0) {
            title = "";
        }

        helper.openExercise(activity, videoId, title);
    }


    public static void openExercise(@NotNull Activity activity, int videoId, @NotNull String title) {

        // Writes no exerciseType, answerList or position. That is what separates this launch from
        // openExerciseWithAnswers, which targets the same ExerciseActivity.
        Intent intent = new Intent(activity, ExerciseActivity.class);
        intent.putExtra(IntentHelper.videoId, videoId);
        intent.putExtra(IntentHelper.title, title);
        activity.startActivity(intent);
    }

    // Default-argument bridge: bits set in mask select the default values.
    public static void openExerciseWithAnswers$default(IntentHelper helper, Activity activity, int videoId, String title, ArrayList answerList, int position, int analysisType, int mask, Object marker) {
        if ((mask & 2) != 0) {
            videoId = 0;
        }

        if ((mask & 4) != 0) {
            title = "";
        }

        // The answer list defaults to a new empty list rather than null, because the launcher
        // always writes it and its parameter is @NotNull.
        if ((mask & 8) != 0) {
            answerList = new ArrayList();
        }

        if ((mask & 16) != 0) {
            position = 0;
        }

        if ((mask & 32) != 0) {
            analysisType = 0;
        }

        helper.openExerciseWithAnswers(activity, videoId, title, answerList, position, analysisType);
    }


    public static void openExerciseWithAnswers(@NotNull Activity activity, int videoId, @NotNull String title, @NotNull ArrayList<AnswerHistory> answerList, int position, int analysisType) {

        Intent intent = new Intent(activity, ExerciseActivity.class);
        intent.putExtra(IntentHelper.videoId, videoId);
        intent.putExtra(IntentHelper.title, title);
        intent.putExtra(IntentHelper.answerList, answerList);
        intent.putExtra(IntentHelper.analysisType, analysisType);
        // exerciseType is fixed at 1 here. openExercise, which opens the same activity, leaves
        // this key unset.
        intent.putExtra(IntentHelper.exerciseType, 1);
        intent.putExtra(IntentHelper.position, position);
        activity.startActivity(intent);
    }

    // Default-argument bridge: bits set in mask select the default values.
    public static void openRichText$default(IntentHelper helper, Activity activity, String title, String content, int mask, Object marker) {
        // Title and content both default to empty strings, never null, so the rich-text screen
        // always receives both keys.
        if ((mask & 2) != 0) {
            title = "";
        }

        if ((mask & 4) != 0) {
            content = "";
        }

        helper.openRichText(activity, title, content);
    }


    public static void openRichText(@NotNull Activity activity, @NotNull String title, @NotNull String content) {

        Intent intent = new Intent(activity, RichTextActivity.class);
        intent.putExtra(IntentHelper.title, title);
        intent.putExtra(IntentHelper.content, content);
        activity.startActivity(intent);
    }

    // Default-argument bridge: bits set in mask select the default values.
    public static void openCourseDetails$default(IntentHelper helper, Activity activity, int sectionId, String title, String description, int videoCount, ArrayList dataList, int lastWatchId, int mask, Object marker) {
        // Defaults for bits 2 through 64 are sectionId 0, an empty title and description,
        // videoCount 0, a new empty dataList and lastWatchId 0.
        if ((mask & 2) != 0) {
            sectionId = 0;
        }

        if ((mask & 4) != 0) {
            title = "";
        }

        if ((mask & 8) != 0) {
            description = "";
        }

        if ((mask & 16) != 0) {
            videoCount = 0;
        }

        if ((mask & 32) != 0) {
            dataList = new ArrayList();
        }

        if ((mask & 64) != 0) {
            lastWatchId = 0;
        }

        helper.openCourseDetails(activity, sectionId, title, description, videoCount, dataList, lastWatchId);
    }


    public static void openCourseDetails(@NotNull Activity activity, int sectionId, @NotNull String title, @NotNull String description, int videoCount, @NotNull ArrayList<VideoEntity> dataList, int lastWatchId) {

        Intent intent = new Intent(activity, CourseDetailsActivity.class);
        intent.putExtra(IntentHelper.sectionId, sectionId);
        intent.putExtra(IntentHelper.title, title);
        intent.putExtra(IntentHelper.description, description);
        intent.putExtra(IntentHelper.videoCount, videoCount);
        // dataList is always written, so an empty list arrives as an empty list rather than as a
        // missing key.
        intent.putExtra(IntentHelper.dataList, dataList);
        intent.putExtra(IntentHelper.lastWatchId, lastWatchId);
        activity.startActivity(intent);
    }

    // Default-argument bridge: bits set in mask select the default values.
    public static void openCourseInfo$default(IntentHelper helper, Activity activity, int courseId, int isRecorded, int mask, Object marker) {
        // isRecorded defaults to 1, not 0. For example, openCourseInfo(activity, courseId) passes
        // 0 with mask 4, so the course screen receives isRecorded 1.
        if ((mask & 2) != 0) {
            courseId = 0;
        }

        if ((mask & 4) != 0) {
            isRecorded = 1;
        }

        helper.openCourseInfo(activity, courseId, isRecorded);
    }


    public static void openCourseInfo(@NotNull Activity activity, int courseId, int isRecorded) {

        Intent intent = new Intent(activity, CourseInfoActivity.class);
        // Both extras are ints under courseId and isRecorded, the same strings that extraCourseId
        // and extraIsRecorded hold.
        intent.putExtra(IntentHelper.courseId, courseId);
        intent.putExtra(IntentHelper.isRecorded, isRecorded);
        activity.startActivity(intent);
    }

    // Default-argument bridge; the call is reported to the Umeng aspect after it returns.
    public static void startOnlineNTalker$default(IntentHelper helper, Context context, String serviceId, String title, int mask, Object marker) throws NoSuchMethodException {
        // Only title has a default (bit 4); when the bit is set, the fixed escaped text replaces
        // whatever was passed.
        if ((mask & 4) != 0) {
            title = "\u8bfe\u7a0b\u8be6\u60c5\u9875";
        }

        // The join point is built before the call from the static part, with no this object,
        // helper as target and the final argument values, so the aspect sees the defaulted title.
        JoinPoint point = Factory.makeJP(onlineServiceStaticPart, null, helper, new Object[]{context, serviceId, title});
        try {
            helper.a(context, serviceId, title);
        } finally {
            UmengEventAspect aspect = UmengEventAspect.aspectOf();
            Annotation annotation = onlineServiceAnnotation;
            if (annotation == null) {
                // Looked up by its method name, cached after the first call
                annotation = IntentHelper.class.getDeclaredMethod("a", Context.class, String.class, String.class)
                        .getAnnotation(UmengEvent.class);
                onlineServiceAnnotation = annotation;
            }
            // The aspect receives the join point and the UmengEvent annotation, whose value is the
            // event name declared on a.
            aspect.methodAnnotated(point, (UmengEvent) annotation);
        }
    }

    /**
     * Starts the customer-service chat for serviceId. It fills a ChatParamsBody with title as the
     * start-page title plus fixed display and goods settings, then asks the Ntalker base instance
     * to start the chat with an empty third argument. startOnlineNTalker$default calls it and
     * reports this annotation.
     */
    @UmengEvent(
            value = "btn_coursedetail_online_service"
    )
    public static void a(@NotNull Context context, @NotNull String serviceId, @NotNull String title) {

        ChatParamsBody chatParamsbody = new ChatParamsBody();
        chatParamsbody.startPageTitle = title;
        chatParamsbody.clickurltoshow_type = 1;
        // The settings below are made on the object that the body's itemparams field refers to, so
        // they travel with chatParamsbody into startChat.
        ItemParamsBody itemparams = chatParamsbody.itemparams;
        itemparams.clientgoodsinfo_type = 1;
        itemparams.appgoodsinfo_type = 1;
        itemparams.goods_id = "ntalker_test";
        itemparams.clicktoshow_type = 0;

        Ntalker.getBaseInstance().startChat(context, serviceId, "", chatParamsbody);
    }

    /** The key MyOrderActivity puts the order type under; OrderListFragment reads pageType. */
    @NotNull
    public static String orderTypeKey() {
        return pageType;
    }

    // The forms the Kotlin callers use with the trailing arguments left at their defaults, as
    // @JvmOverloads would give them; the defaults are those of the $default bridges above.
    public static void openVideoDetails(@NotNull Activity activity, int pageType, @Nullable View view, @Nullable ArrayList<VideoEntity> dataList, int playPosition, @Nullable EmptyTag tag, int from) {
        // Mask 1920 = 128 + 256 + 512 + 1024 sets the page, pageSize, projectId and sectionId
        // bits, so the zeros passed here become 1, 10, -1 and 0.
        openVideoDetails$default(INSTANCE, activity, pageType, view, dataList, playPosition, tag, from, 0, 0, 0, 0, 1920, null);
    }

    public static void openVideoDetails(@NotNull Activity activity, int pageType, @Nullable View view, @Nullable ArrayList<VideoEntity> dataList, int playPosition, @Nullable EmptyTag tag, int from, int page, int pageSize) {
        // Mask 1536 = 512 + 1024 defaults only projectId and sectionId, to -1 and 0; page and
        // pageSize pass through as given.
        openVideoDetails$default(INSTANCE, activity, pageType, view, dataList, playPosition, tag, from, page, pageSize, 0, 0, 1536, null);
    }

    public static void openCourseInfo(@NotNull Activity activity, int courseId) {
        // Mask 4 sets the isRecorded bit, so the 0 passed here becomes 1 in the bridge.
        openCourseInfo$default(INSTANCE, activity, courseId, 0, 4, null);
    }

    public static void openRecommendColumn(@NotNull Activity activity, int pageType) {
        // Mask 4 makes the bridge use its projectId default of 0, which matches the 0 passed here.
        openRecommendColumn$default(INSTANCE, activity, pageType, 0, 4, null);
    }

    public static void openVideoPlayLand(@NotNull Activity activity, @NotNull String coverUrl) {
        // The null videoUrl is acceptable only because mask 4 swaps it for an empty string in the
        // bridge.
        openVideoPlayLand$default(INSTANCE, activity, coverUrl, null, 4, null);
    }

    // Other names callers use for the launchers above.
    public static void startVideoList(@NotNull Activity activity, int pageType, @Nullable View view, @Nullable ArrayList<VideoEntity> dataList, int playPosition, @Nullable EmptyTag tag, int from) {
        // Goes through the seven-argument openVideoDetails, so the paging extras take their
        // defaults: page 1, pageSize 10, projectId -1 and sectionId 0.
        openVideoDetails(activity, pageType, view, dataList, playPosition, tag, from);
    }

    /**
     * Behaves exactly like startVideoList, with the same defaulted paging extras.
     */
    public static void gotoVideoDetail(@NotNull Activity activity, int pageType, @Nullable View view, @Nullable ArrayList<VideoEntity> dataList, int playPosition, @Nullable EmptyTag tag, int from) {
        openVideoDetails(activity, pageType, view, dataList, playPosition, tag, from);
    }

    /**
     * Delegates to openVideoDetailsFromView, so pageType is 1 and the animation grows from
     * animationView.
     */
    public static void startProjectDetail(@NotNull Activity activity, @NotNull View animationView, @NotNull Project project) {
        openVideoDetailsFromView(activity, animationView, project);
    }

    /**
     * Passes isRecorded through unchanged, unlike the two-argument openCourseInfo, which supplies
     * 1.
     */
    public static void openCourseDetail(@NotNull Activity activity, int courseId, int isRecorded) {
        openCourseInfo(activity, courseId, isRecorded);
    }

    public static void gotoCourseInfo(@NotNull Activity activity, int courseId, int isRecorded) {
        openCourseInfo(activity, courseId, isRecorded);
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and the throwable is thrown as it is. At the
        // call site T is inferred as a runtime exception, so checked exceptions pass undeclared.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...); the
        // method never returns normally.
        throw (T) thrown;
    }

}
