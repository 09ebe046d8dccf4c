// Stand-in for the app's server (not the real one): courses, lessons, live classes, schedules, teachers
// and books (CourseApi, CourseApi2, LessonApi, TeacherApi, BookApi).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

/**
 * Courses are live (lessons at set times) or recorded (lessons with a video). A user owns a course
 * once enrolled: free courses by the free-subscribe call, paid ones only through a paid order,
 * which the stand-in never produces (payment answers unpaid), so paid courses are owned only where
 * the seed says so. Lesson times in the seed are a day offset from today and a clock time, so the
 * schedule always has lessons today, before and after.
 */
final class CourseRoutes {

    /**
     * Answers the course, lesson, schedule, teacher and book paths from Store's lists. filter()
     * picks catalogue courses and sorts them. view() adds to a copy of a course the caller's
     * ownership, the buyer count, the sale state and the lesson span. detail() adds the lessons,
     * the audition videos, the caller's unpaid order and the open group buys. lessonView() gives
     * each lesson its state now and hides the video from anyone who neither owns the course nor
     * has a free lesson. The constructor fixes the start and end times of each seeded lesson. The
     * videos field must be set before a course detail is asked for.
     */
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private final Store store;
    /** The feed's videos, for a course's audition videos (videoList). */
    VideoRoutes videos;
    private final ZoneId zone = ZoneId.systemDefault();

    CourseRoutes(Store store) {
        this.store = store;
        for (JsonElement e : store.list("lessons")) {
            JsonObject l = e.getAsJsonObject();
            if (l.has("day") && l.has("time")) {
                long start = LocalDate.now(zone).plusDays(Store.num(l, "day"))
                        .atTime(LocalTime.parse(Store.text(l, "time"))).atZone(zone).toInstant().toEpochMilli();
                l.addProperty("startTime", start);
                l.addProperty("endTime", start + Store.num(l, "minutes") * 60_000L);
            } else if (l.has("startTime") && !l.has("time")) { // times relative to now ("now-1m"): the clock time
                long start = l.get("startTime").getAsLong();
                l.addProperty("time", java.time.Instant.ofEpochMilli(start).atZone(zone).toLocalTime()
                        .withSecond(0).withNano(0).toString());
                l.addProperty("minutes", (l.get("endTime").getAsLong() - start) / 60_000L);
            }
        }
    }

    void register(Router r) {
        // lists and search
        r.get("app/short/zbCourse/compositeCourseList", req -> Store.page(filter(req), req.integer("pageNum", 1),
                req.integer("pageSize", 10)));
        // the home lists send the subject tab's id as courseStage and costType 1 paid / 2 free
        r.post("app/short/course/index", req -> Store.page(filter(req, true), req.integer("pageNo", 1),
                req.integer("pageSize", 10)));
        r.post("app/short/course/shop", req -> Store.page(filter(req), req.integer("pageNo", 1),
                req.integer("pageSize", 10)));
        r.get("app/short/search/course", req -> {
            String name = req.str("name", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : filter(req)) {
                if (Store.text(c, "courseName").contains(name) || Store.text(c, "teacher").contains(name)) {
                    found.add(c);
                }
            }
            return Store.page(found, req.integer("pageNum", 1), req.integer("pageSize", 10));
        });
        r.get("app/short/zbCourse/teacherCourse", req -> {
            String tid = req.str("tid", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : filter(req)) {
                if (Store.text(c, "teacherId").equals(tid)) {
                    found.add(c);
                }
            }
            return Store.page(found, req.integer("pageNum", 1), req.integer("pageSize", 10));
        });
        r.get("app/short/course/stateType", req -> store.list("stages"));
        r.get("app/short/course/subjects", req -> Store.array(store.where("subjects",
                s -> req.str("courseStage", "").isEmpty()
                        || Store.text(s, "courseStage").equals(req.str("courseStage")))));
        r.get("app/short/liveCourse/banner", req -> Store.array(store.where("banners",
                b -> Store.num(b, "site") == req.integer("site", 1))));

        // one course
        r.get("app/short/zbCourse/getCompositeCourseDetail", req -> detail(req, req.integer("courseId", 0)));
        r.get("app/short/zbCourse/compositeCourseDetail", req -> detail(req, req.integer("courseId", 0)));
        r.get("app/short/myZbCourse/learn/getLiveCourseDetail", req -> detail(req, req.integer("courseId", 0)));
        r.get("app/short/myZbCourse/learn/getLessonByCid", req -> detail(req, req.integer("courseId", 0)));
        r.get("app/short/zbCourse/mainCoursesDetail", req -> {
            JsonObject main = store.find("courses", "main", true);
            return detail(req, main == null ? 0 : Store.num(main, "courseId"));
        });
        r.get("app/short/zbCourse/termSubject", req -> {
            JsonObject c = course(req.integer("courseId", 0));
            return c.has("select") ? c.get("select") : new JsonObject();
        });
        r.get("app/short/zbCourse/courseListByTermSubject", req -> {
            JsonObject d = detail(req, req.integer("courseId", 0));
            d.addProperty("courseNum", req.integer("courseNum", 1));
            d.addProperty("subjectId", req.str("subjectId", Store.text(d, "subjectId")));
            return d;
        });
        r.post("app/short/userCenter/getCourseListByCids", this::coursesByCids);
        r.get("app/short/zbCourse/getLessonListByCid", req -> lessons(req, req.integer("courseId", 0)));
        r.get("app/short/myZbCourse/recordCourseDetail", req -> {
            JsonObject d = detail(req, req.integer("courseId", 0));
            // Here a recorded course never expires: isExpire is always 0, whatever the enrolment's
            // time.
            d.addProperty("isExpire", 0);
            return d;
        });
        r.get("app/short/liveCourse/share", req -> share("course", req.integer("courseId", 0),
                Store.text(course(req.integer("courseId", 0)), "courseName")));
        r.get("app/short/userCenter/protocolUrl", req -> store.object("protocol"));
        r.get("app/short/teacher/detail", req ->
                store.get("teachers", "teacherId", req.need("teacherID"), "老师不存在"));

        // my courses, schedule, downloads, materials, progress
        r.get("app/short/myZbCourse/liveCourseList", req -> myCourses(req));
        r.get("app/short/myZbCourse/courseList", req -> myCourses(req));
        r.get("app/short/myZbCourse/queryInClassAndFinishedCourseList", req -> myCourses(req));
        r.get("app/short/myZbCourse/mySchedule/getDay", req -> days(myLessons(req.myId())));
        r.get("app/short/myZbCourse/mySchedule/getLesson", req ->
                lessonsOn(myLessons(req.myId()), req.need("day"), req));
        r.get("app/short/myZbCourse/schedule/getDay", req -> days(courseLessons(req.integer("courseId", 0))));
        r.get("app/short/myZbCourse/schedule/getLesson", req -> {
            JsonObject d = view(course(req.integer("courseId", 0)), req.user());
            d.add("groupList", groups(d, lessonsOn(courseLessons(req.integer("courseId", 0)), req.need("day"), req)));
            d.addProperty("customerQq", Store.text(store.object("settings"), "customerQq"));
            return d;
        });
        r.get("app/short/myZbCourse/videoDown", this::downloads);
        r.get("app/short/myZbCourse/lessonData", req -> {
            int courseId = req.integer("courseId", 0);
            requireOwned(req, courseId);
            return Store.page(store.where("materials", m -> Store.num(m, "courseId") == courseId),
                    req.integer("pageNum", 1), req.integer("pageSize", 10));
        });
        r.get("app/short/lesson/videoWatch", this::videoWatch);
        r.get("app/short/userStudydata/stuData", this::progress);
        r.post("support/userStudydata/putUserStuData", req -> {
            JsonObject e = new JsonObject();
            e.addProperty("roomId", req.integer("roomId", 0));
            e.addProperty("userId", req.str("userId", ""));
            e.addProperty("status", req.integer("status", 0));
            e.addProperty("time", System.currentTimeMillis());
            store.list("liveRoomLog").add(e);
            return Reply.plain(Reply.SUCCESS, "success");
        });

        // live lessons
        r.get("app/short/liveCourse/todayLive", req -> liveLessons(req, 0, 0));
        r.get("app/short/liveCourse/nearFutureLive", req -> liveLessons(req, 0, 7));
        r.get("app/short/lesson/todayFreeLive", req -> freeLessonsOn(req, false));
        r.get("app/short/QdLiveLesson/livePlayback", req -> freeLessonsOn(req, true));
        r.get("app/short/lesson/freeSubscribe", this::bookLesson);

        // enrolment in a free course
        r.get("app/short/liveCourse/freeSubscribe", this::freeSubscribe);
    }

    // ---- courses --------------------------------------------------------------------------

    JsonObject course(int courseId) {
        return store.get("courses", "courseId", courseId, "课程不存在");
    }

    boolean owns(int userId, int courseId) {
        return !store.of("enrollments", userId, "courseId", courseId).isEmpty();
    }

    void enroll(int userId, int courseId, String orderNum) {
        if (owns(userId, courseId)) {
            return;
        }
        JsonObject e = new JsonObject();
        e.addProperty("userId", userId);
        e.addProperty("courseId", courseId);
        e.addProperty("orderNum", orderNum);
        e.addProperty("time", System.currentTimeMillis());
        store.list("enrollments").add(e);
    }

    /**
     * A course as the lists and the detail read it (CompositeCourseEntity, CourseInfoEntity ...),
     * with what depends on the caller and on enrolments: isBuy 1/2 (bought / not), the buyers, sold out, the
     * seckill state and the first and last lesson times (of its child courses too), else the period that the seed
     * gives a course whose lessons carry no times.
     */
    JsonObject view(JsonObject c, JsonObject user) {
        JsonObject v = c.deepCopy();
        int courseId = Store.num(c, "courseId");
        long now = System.currentTimeMillis();
        v.remove("select");
        int buyers = Store.num(c, "baseCount")
                + store.where("enrollments", e -> Store.num(e, "courseId") == courseId).size();
        v.addProperty("isBuy", user != null && owns(Store.num(user, "userId"), courseId) ? 1 : 2);
        v.addProperty("buyCount", buyers);
        v.addProperty("sellOutStatus", Store.num(c, "maxNum") > 0 && buyers >= Store.num(c, "maxNum") ? 1 : 0);
        v.addProperty("salePrice", Store.money(c, "realPrice"));
        v.addProperty("activityPrice", Store.money(c, "groupPrice"));
        v.addProperty("teacherID", Store.num(c, "teacherId"));
        v.addProperty("teacherName", Store.text(c, "teacher"));
        v.addProperty("teacherPhoto", Store.text(c, "teacherImg"));
        v.addProperty("subjectName", Store.text(c, "subject"));
        v.addProperty("courseTime", Store.text(c, "liveTime"));
        v.addProperty("serviceId", Store.text(store.object("settings"), "serviceId"));
        if (Store.num(c, "seckillId") > 0) {
            long start = c.get("seckillStartTime").getAsLong();
            v.addProperty("seckillCourseYn", 1);
            v.addProperty("seckillPirce", Store.money(c, "seckillPrice"));
            v.addProperty("seckillStatus", Store.num(c, "seckillStock") <= 0 ? 2 : now < start ? 0 : 1);
            v.addProperty("seckillRemainTime", Math.max(0, start - now)); // milliseconds, as the page counts it down
        }
        List<JsonObject> lessons = new ArrayList<>(courseLessons(courseId));
        if (c.has("children")) {
            for (JsonElement child : c.getAsJsonArray("children")) {
                lessons.addAll(courseLessons(child.getAsInt()));
            }
        }
        for (JsonObject l : lessons) {
            if (l.has("startTime")) {
                if (!v.has("startTime") || l.get("startTime").getAsLong() < v.get("startTime").getAsLong()) {
                    v.addProperty("startTime", l.get("startTime").getAsLong());
                }
                if (!v.has("endTime") || l.get("endTime").getAsLong() > v.get("endTime").getAsLong()) {
                    v.addProperty("endTime", l.get("endTime").getAsLong());
                }
            }
        }
        // the term the page shows (teamStartTime, teamEndTime): the course's first term, else its lessons' span
        JsonObject term = c.has("select") ? c.getAsJsonObject("select").getAsJsonArray("userCourseDTOList")
                .get(0).getAsJsonObject() : v;
        if (term.has("startTime")) {
            v.addProperty("teamStartTime", term.get("startTime").getAsLong());
            v.addProperty("teamEndTime", term.get("endTime").getAsLong());
        }
        return v;
    }

    /**
     * The course with its lessons, as CourseInfoEntity carries them: one group (the course itself)
     * holding the lessons, and the open group buys of the course.
     */
    private JsonObject detail(Req req, int courseId) {
        JsonObject c = course(courseId);
        JsonObject v = view(c, req.user());
        if (c.has("children")) {
            // a composite course: each child course is a group of its own lessons
            JsonArray children = new JsonArray();
            for (JsonElement child : c.getAsJsonArray("children")) {
                JsonObject cv = view(course(child.getAsInt()), req.user());
                cv.add("lessonList", lessons(req, child.getAsInt()));
                children.add(cv);
            }
            v.add("groupList", children);
        } else {
            v.add("groupList", groups(v, lessons(req, courseId)));
        }
        JsonArray audition = new JsonArray();
        for (JsonObject video : store.where("videos", x -> Store.num(c, "projectId") > 0
                && Store.num(x, "projectId") == Store.num(c, "projectId"))) {
            audition.add(videos.videoView(req, video));
        }
        v.add("videoList", audition);
        pending(v, req.user(), courseId);
        JsonArray open = new JsonArray();
        for (JsonObject g : store.where("groups", g -> Store.num(g, "courseId") == courseId)) {
            JsonObject gv = groupView(g);
            if (Store.num(gv, "groupStatus") == 0) {
                open.add(gv);
            }
        }
        v.add("makeGroupList", open);
        return v;
    }

    /**
     * The user's unpaid order holding the course (orderNum, payPrice, payRemainTime in seconds,
     * hashDetail 1 when the order holds more than this course) and the user's assistance of it
     * (assistId, assistStatus 1 running, 2 won, 3 failed).
     */
    private void pending(JsonObject v, JsonObject user, int courseId) {
        if (user == null) {
            return;
        }
        int me = Store.num(user, "userId");
        long now = System.currentTimeMillis();
        for (JsonObject o : store.where("orders", x -> Store.num(x, "userId") == me
                && (Store.num(x, "status") == OrderRoutes.UNPAID || Store.num(x, "status") == OrderRoutes.GROUP_UNPAID)
                && x.get("payEndTime").getAsLong() > now)) {
            JsonArray lines = o.getAsJsonArray("courseList");
            for (JsonElement line : lines) {
                if (Store.num(line.getAsJsonObject(), "courseId") == courseId) {
                    v.addProperty("orderNum", Store.text(o, "orderNum"));
                    v.addProperty("payPrice", Store.money(o, "totalPrice"));
                    v.addProperty("payRemainTime", (o.get("payEndTime").getAsLong() - now) / 1000);
                    v.addProperty("hashDetail", lines.size() > 1 ? 1 : 0);
                }
            }
        }
        List<JsonObject> assists = store.of("assists", me, "courseId", courseId);
        if (!assists.isEmpty()) {
            JsonObject a = assists.get(0);
            v.addProperty("assistId", Store.num(a, "assistId"));
            v.addProperty("assistStatus", Store.num(a, "helpCount") >= Store.num(a, "needCount") ? 2
                    : now > a.get("endTime").getAsLong() ? 3 : 1);
        }
    }

    private static JsonArray groups(JsonObject course, JsonArray lessons) {
        JsonObject group = course.deepCopy();
        group.add("lessonList", lessons);
        JsonArray out = new JsonArray();
        out.add(group);
        return out;
    }

    /**
     * A group buy with its owner, members' avatars, places left, seconds left and state (0 open,
     * 1 full, 2 ended), as MakeGroupEntity.
     */
    JsonObject groupView(JsonObject g) {
        JsonObject v = g.deepCopy();
        JsonArray heads = new JsonArray();
        for (JsonElement m : g.getAsJsonArray("members")) {
            JsonObject u = store.find("users", "userId", m.getAsInt());
            heads.add(u == null ? "" : Store.text(u, "headImg"));
        }
        JsonObject owner = store.find("users", "userId", Store.num(g, "ownerId"));
        JsonObject c = store.find("courses", "courseId", Store.num(g, "courseId"));
        int remainNum = Math.max(0, Store.num(g, "groupNum") - g.getAsJsonArray("members").size());
        long remain = Math.max(0, (g.get("endTime").getAsLong() - System.currentTimeMillis()) / 1000);
        v.remove("members");
        v.add("headImgList", heads);
        v.addProperty("ownerAvatar", owner == null ? "" : Store.text(owner, "headImg"));
        v.addProperty("courseName", c == null ? "" : Store.text(c, "courseName"));
        v.addProperty("totalNum", Store.num(g, "groupNum"));
        v.addProperty("remainNum", remainNum);
        v.addProperty("remainTime", remain);
        v.addProperty("groupStatus", remainNum == 0 ? 1 : remain == 0 ? 2 : 0);
        return v;
    }

    /** The catalogue filtered by whichever filters the request carries (query or JSON body). */
    private List<JsonObject> filter(Req req) {
        return filter(req, false);
    }

    private List<JsonObject> filter(Req req, boolean home) {
        JsonObject user = req.user();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list("courses")) {
            JsonObject c = e.getAsJsonObject();
            if (Store.bool(c, "offline")) {
                continue; // off the shelf: no longer listed, only kept in the carts that hold it
            }
            if (!matches(req, c, "subjectId") || !matches(req, c, home ? "subjectId" : "courseStage", "courseStage")
                    || !matches(req, c, "courseType") || !matches(req, c, "playType") || !matches(req, c, "stageType")) {
                continue;
            }
            String cost = req.str("costType", "");
            String paid = Store.money(c, "realPrice") > 0 ? "1" : "2";
            if (home ? (cost.equals("1") || cost.equals("2")) && !paid.equals(cost) : !matches(req, c, "costType")) {
                continue;
            }
            String province = req.str("province", "");
            if (!province.isEmpty() && !Store.text(c, "province").isEmpty()
                    && !province.startsWith(Store.text(c, "province"))) {
                continue;
            }
            if (req.integer("preferYn", 0) == 1 && Store.money(c, "realPrice") >= Store.money(c, "originalPrice")) {
                continue;
            }
            double cents = Store.money(c, "realPrice") * 100;
            int low = req.integer("lowPrice", 0);
            int high = req.integer("highPrice", 0);
            if (cents < low || (high > 0 && cents >= high)) {
                continue;
            }
            out.add(view(c, user));
        }
        switch (req.integer("filedSort", 0)) {
            case 1:
                out.sort(Comparator.comparingInt((JsonObject o) -> Store.num(o, "buyCount")).reversed());
                break;
            case 2:
                out.sort(Comparator.comparingDouble(o -> Store.money(o, "realPrice")));
                break;
            case 3:
                out.sort(Comparator.comparingDouble((JsonObject o) -> Store.money(o, "realPrice")).reversed());
                break;
            default:
                break;
        }
        return out;
    }

    /** A filter given as 0 or "" means "any". */
    private static boolean matches(Req req, JsonObject c, String field) {
        return matches(req, c, field, field);
    }

    /** The course's {@code field} against the request's {@code param}. */
    private static boolean matches(Req req, JsonObject c, String field, String param) {
        String want = req.str(param, "");
        return want.isEmpty() || want.equals("0") || want.equals("-1") || Store.text(c, field).equals(want);
    }

    private Object coursesByCids(Req req) {
        JsonArray out = new JsonArray();
        JsonObject user = req.user();
        for (JsonElement e : req.array()) {
            JsonObject item = e.isJsonObject() ? e.getAsJsonObject() : null;
            int cid = item != null ? Store.num(item, "cid") : e.getAsInt();
            JsonObject v = view(course(cid), user);
            if (item != null) {
                v.addProperty("courseNum", Math.max(1, Store.num(item, "num")));
                if (!Store.text(item, "sid").isEmpty() && !Store.text(item, "sid").equals("0")) {
                    v.addProperty("subjectId", Store.text(item, "sid"));
                }
            }
            if (req.integer("isGroup", 0) == 1 && Store.money(v, "groupPrice") > 0) {
                v.addProperty("realPrice", Store.money(v, "groupPrice"));
                v.addProperty("salePrice", Store.money(v, "groupPrice"));
            }
            out.add(v);
        }
        return out;
    }

    private JsonObject myCourses(Req req) {
        int me = req.myId();
        long now = System.currentTimeMillis();
        JsonArray ongoing = new JsonArray();
        JsonArray finished = new JsonArray();
        for (JsonObject e : store.where("enrollments", x -> Store.num(x, "userId") == me)) {
            JsonObject c = store.find("courses", "courseId", Store.num(e, "courseId"));
            if (c == null) {
                continue;
            }
            JsonObject v = view(c, req.user());
            List<JsonObject> lessons = courseLessons(Store.num(c, "courseId"));
            JsonObject next = null;
            boolean living = false;
            for (JsonObject l : lessons) {
                long end = l.has("endTime") ? l.get("endTime").getAsLong() : 0;
                if (end > now && next == null) {
                    next = l;
                    living = l.get("startTime").getAsLong() <= now;
                }
            }
            v.addProperty("isLiving", living);
            v.addProperty("isExpire", 0);
            v.addProperty("teacherAvatar", Store.text(c, "teacherImg"));
            v.addProperty("headmaster", Store.text(c, "headTeacher"));
            v.addProperty("headmasterAvatar", Store.text(c, "headTeacherImg"));
            if (next != null) {
                v.addProperty("roomId", Store.text(next, "roomId"));
                v.addProperty("teacherAccount", Store.text(next, "teacherAccount"));
                v.addProperty("liveType", Store.num(next, "liveType"));
            }
            v.addProperty("nextLive", next == null ? "" : Store.text(next, "lessonName"));
            v.addProperty("lessonName", next == null ? "" : Store.text(next, "lessonName"));
            v.addProperty("courseTime", Store.text(c, "liveTime"));
            v.addProperty("status", next == null && !Store.bool(c, "isRecorded") ? 2 : living ? 1 : 0);
            if (next == null && !lessons.isEmpty() && !Store.bool(c, "isRecorded")) {
                finished.add(v);
            } else {
                ongoing.add(v);
            }
        }
        JsonObject out = new JsonObject();
        out.add("ongoingList", ongoing);
        out.add("finishedList", finished);
        out.add("todayLive", lessonsOn(myLessons(me), LocalDate.now(zone).toString(), req));
        return out;
    }

    // ---- lessons --------------------------------------------------------------------------

    List<JsonObject> courseLessons(int courseId) {
        List<JsonObject> out = store.where("lessons", l -> Store.num(l, "courseId") == courseId);
        out.sort(Comparator.comparingLong(l ->
                l.has("startTime") ? l.get("startTime").getAsLong() : Store.num(l, "lessonId")));
        return out;
    }

    private List<JsonObject> myLessons(int userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : store.where("enrollments", x -> Store.num(x, "userId") == userId)) {
            out.addAll(courseLessons(Store.num(e, "courseId")));
        }
        for (JsonObject b : store.where("bookings", x -> Store.num(x, "userId") == userId)) {
            JsonObject l = store.find("lessons", "lessonId", Store.num(b, "lessonId"));
            if (l != null && !out.contains(l)) {
                out.add(l);
            }
        }
        return out;
    }

    /**
     * A lesson with its state now: status 1 not started, 2 live, 3 over (playback); the video only
     * for owners and free lessons.
     */
    JsonObject lessonView(JsonObject l, JsonObject user) {
        JsonObject v = l.deepCopy();
        long now = System.currentTimeMillis();
        int status = 3;
        if (l.has("startTime")) {
            long start = l.get("startTime").getAsLong();
            long end = l.get("endTime").getAsLong();
            status = now < start ? 1 : now < end ? 2 : 3;
            LocalTime from = LocalTime.parse(Store.text(l, "time"));
            String span = from + "-" + from.plusMinutes(Store.num(l, "minutes"));
            v.addProperty("lessonTime", span);
            v.addProperty("liveTime", span);
            int weekday = java.time.Instant.ofEpochMilli(start).atZone(zone).getDayOfWeek().getValue();
            v.addProperty("weekTime", WEEK[weekday - 1]);
            v.addProperty("livePercent", status == 3 ? 1f : status == 2 ? Math.round(100f * (now - start) / (end - start)) / 100f : 0f);
        }
        v.addProperty("status", status);
        v.addProperty("isExpire", 0);
        int courseId = Store.num(l, "courseId");
        JsonObject c = store.find("courses", "courseId", courseId);
        if (c != null) {
            for (String k : new String[] {"courseName", "coursePhoto", "subject", "teacher", "teacherImg",
                    "headTeacher", "headTeacherImg"}) {
                if (!v.has(k)) {
                    v.add(k, c.get(k));
                }
            }
        }
        v.addProperty("title", Store.text(v, "lessonName"));
        int userId = user == null ? -1 : Store.num(user, "userId");
        boolean owner = Store.bool(l, "free") || (user != null && owns(userId, courseId));
        v.addProperty("isFreeWatch", Store.bool(l, "free") ? 1 : 0);
        boolean booked = !store.of("bookings", userId, "lessonId", Store.num(l, "lessonId")).isEmpty();
        v.addProperty("isBook", user != null && (owns(userId, courseId) || booked) ? 1 : 0);
        if (!owner) {
            v.addProperty("playUrl", "");
            v.addProperty("videoUrl", "");
        }
        JsonObject record = user == null ? null : watched(userId, Store.num(l, "lessonId"));
        v.addProperty("playedSec", record == null ? 0L : record.get("playedSec").getAsLong());
        v.addProperty("durationSec",
                record == null ? (long) Store.num(l, "duration") : record.get("durationSec").getAsLong());
        v.addProperty("watch", record == null ? 0 : 1);
        return v;
    }

    private JsonArray lessons(Req req, int courseId) {
        course(courseId);
        JsonArray out = new JsonArray();
        for (JsonObject l : courseLessons(courseId)) {
            out.add(lessonView(l, req.user()));
        }
        return out;
    }

    private JsonArray lessonsOn(List<JsonObject> lessons, String day, Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject l : lessons) {
            if (l.has("startTime") && dayOf(l).equals(day)) {
                out.add(lessonView(l, req.user()));
            }
        }
        return out;
    }

    private JsonArray days(List<JsonObject> lessons) {
        TreeSet<String> days = new TreeSet<>();
        for (JsonObject l : lessons) {
            if (l.has("startTime")) {
                days.add(dayOf(l));
            }
        }
        JsonArray out = new JsonArray();
        days.forEach(out::add);
        return out;
    }

    private String dayOf(JsonObject l) {
        return java.time.Instant.ofEpochMilli(l.get("startTime").getAsLong()).atZone(zone).toLocalDate().toString();
    }

    /** Live lessons of the next days (from today + from to today + to) for the province. */
    private JsonArray liveLessons(Req req, int from, int to) {
        String province = req.str("province", "");
        LocalDate today = LocalDate.now(zone);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.list("lessons")) {
            JsonObject l = e.getAsJsonObject();
            if (!l.has("startTime")) {
                continue;
            }
            LocalDate d = LocalDate.parse(dayOf(l));
            JsonObject c = store.find("courses", "courseId", Store.num(l, "courseId"));
            String p = c == null ? "" : Store.text(c, "province");
            if (!d.isBefore(today.plusDays(from)) && !d.isAfter(today.plusDays(to))
                    && (province.isEmpty() || p.isEmpty() || province.startsWith(p))) {
                found.add(l);
            }
        }
        found.sort(Comparator.comparingLong(l -> l.get("startTime").getAsLong()));
        JsonArray out = new JsonArray();
        for (JsonObject l : found) {
            out.add(lessonView(l, req.user()));
        }
        return out;
    }

    /**
     * The free live lessons of a day, still to come or live, as the app's CourseLiveEntity list: one
     * {day, lessonList} per day, the page taken from the lessons. For playback the day is the latest
     * one asked for: the replays of that day and the days before, the newest first.
     */
    private JsonArray freeLessonsOn(Req req, boolean playback) {
        String day = req.str("day", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject l : store.where("lessons", x -> Store.bool(x, "free") && x.has("startTime"))) {
            JsonObject v = lessonView(l, req.user());
            boolean onDay = day.isEmpty() || (playback ? dayOf(l).compareTo(day) <= 0 : dayOf(l).equals(day));
            if (onDay && (Store.num(v, "status") == 3) == playback) {
                // In a day's list the app reads liveTime as the start instant.
                v.addProperty("liveTime", l.get("startTime").getAsLong());
                found.add(v);
            }
        }
        found.sort(Comparator.comparingLong(l -> (playback ? -1 : 1) * l.get("startTime").getAsLong()));
        JsonArray out = new JsonArray();
        for (JsonElement e : Store.page(found, req.integer("pageNum", 1), req.integer("pageSize", 10))) {
            String d = dayOf(e.getAsJsonObject());
            JsonObject group = null;
            for (JsonElement g : out) {
                if (Store.text(g.getAsJsonObject(), "day").equals(d)) {
                    group = g.getAsJsonObject();
                }
            }
            if (group == null) {
                group = new JsonObject();
                group.addProperty("day", d);
                group.add("lessonList", new JsonArray());
                out.add(group);
            }
            group.getAsJsonArray("lessonList").add(e);
        }
        return out;
    }

    private Object bookLesson(Req req) {
        int me = req.myId();
        int lessonId = req.integer("lessonId", 0);
        JsonObject l = store.find("lessons", "lessonId", lessonId);
        if (l == null) {
            return Reply.plain(Reply.NOT_FOUND, "课节不存在");
        }
        if (!Store.bool(l, "free")) {
            return Reply.plain(Reply.BAD_REQUEST, "该课节需购买课程后观看");
        }
        if (store.of("bookings", me, "lessonId", lessonId).isEmpty()) {
            JsonObject b = new JsonObject();
            b.addProperty("userId", me);
            b.addProperty("lessonId", lessonId);
            b.addProperty("time", System.currentTimeMillis());
            store.list("bookings").add(b);
        }
        return Reply.plain(Reply.SUCCESS, "预约成功");
    }

    private Object freeSubscribe(Req req) {
        JsonObject user = req.me();
        int courseId = req.integer("courseId", 0);
        JsonObject c = course(courseId);
        if (Store.money(c, "realPrice") > 0) {
            throw Reply.error(Reply.BAD_REQUEST, "该课程需购买");
        }
        int max = Store.num(c, "maxNum");
        int taken = store.where("enrollments", e -> Store.num(e, "courseId") == courseId).size();
        if (!owns(Store.num(user, "userId"), courseId) && max > 0 && Store.num(c, "baseCount") + taken >= max) {
            throw Reply.error(10, "报名名额已满");
        }
        if (Store.bool(c, "isEms") && req.str("addressId", "").isEmpty()) {
            throw Reply.error(Reply.BAD_REQUEST, "请先添加收货地址");
        }
        enroll(Store.num(user, "userId"), courseId, "");
        return "报名成功";
    }

    private Object downloads(Req req) {
        int courseId = req.integer("courseId", 0);
        requireOwned(req, courseId);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : courseLessons(courseId)) {
            JsonObject v = lessonView(l, req.user());
            if (!Store.text(v, "playUrl").isEmpty() && Store.num(v, "status") == 3) {
                v.addProperty("totalSeconds", Store.num(l, "duration"));
                v.addProperty("watchSeconds", v.get("playedSec").getAsLong());
                // Every download reports the same fixed size, StubServer.MEDIA_BYTES, whatever the
                // lesson's video.
                v.addProperty("size", StubServer.MEDIA_BYTES);
                v.addProperty("state", 0);
                out.add(v);
            }
        }
        return Store.page(out, req.integer("pageNum", 1), req.integer("pageSize", 10));
    }

    private void requireOwned(Req req, int courseId) {
        course(courseId);
        if (!owns(req.myId(), courseId)) {
            throw Reply.error(Reply.BAD_REQUEST, "请先购买课程");
        }
    }

    private JsonObject watched(int userId, int lessonId) {
        List<JsonObject> w = store.of("watchRecords", userId, "lessonId", lessonId);
        return w.isEmpty() ? null : w.get(0);
    }

    private Object videoWatch(Req req) {
        int me = req.myId();
        int lessonId = req.integer("lessonId", 0);
        store.get("lessons", "lessonId", lessonId, "课节不存在");
        JsonObject w = watched(me, lessonId);
        if (w == null) {
            w = new JsonObject();
            w.addProperty("userId", me);
            w.addProperty("lessonId", lessonId);
            store.list("watchRecords").add(w);
        }
        w.addProperty("playedSec", req.lng("playedSec", 0));
        w.addProperty("durationSec", req.lng("durationSec", 0));
        w.addProperty("time", System.currentTimeMillis());
        return null;
    }

    /** How far the user is through a course: lessons watched to 90% (studyNum) of all (totalNum). */
    private Object progress(Req req) {
        int userId = req.integer("userId", req.user() == null ? 0 : req.myId());
        List<JsonObject> lessons = courseLessons(req.integer("cid", 0));
        int done = 0;
        for (JsonObject l : lessons) {
            JsonObject w = watched(userId, Store.num(l, "lessonId"));
            long d = w == null ? 0 : w.get("durationSec").getAsLong();
            if (d > 0 && w.get("playedSec").getAsLong() * 10 >= d * 9) {
                done++;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("studyNum", done);
        out.addProperty("totalNum", lessons.size());
        return out;
    }

    /** A share card for a course, a group or an assist, pointing at this server. */
    JsonObject share(String kind, int id, String title) {
        JsonObject s = new JsonObject();
        s.addProperty("title", title);
        s.addProperty("content", Store.text(store.object("settings"), "shareText"));
        s.addProperty("url", Store.text(store.object("settings"), "shareBase") + kind + "/" + id);
        s.addProperty("image", Store.text(store.object("settings"), "shareImage"));
        return s;
    }
}
