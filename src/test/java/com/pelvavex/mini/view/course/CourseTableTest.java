/*
 * Exercises the study tab, the timetable, a course's schedule, a replay and the materials list.
 * Pages are reached the way a user reaches them: each tap's started intent is replayed through
 * open, and calendar days are chosen with synthetic touches in tapDay. Helpers climb or search the
 * view tree (row, byType) to find the view that answers. State shared across tests is reset where
 * it matters: the EventBus default instance is cleared before the upload count, and the server is
 * restarted on its seed before the visitor test.
 */
package com.pelvavex.mini.view.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.repo.AccountRepositoryTest;
import app.data.repo.AppRepo;
import app.data.repo.CourseRepo;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.cyvanix.inavlivecore.activity.eastVodPlayerActivity;
import com.haibin.calendarview.CalendarView;
import com.pelvavex.mini.Launch;
import com.pelvavex.mini.R;
import com.pelvavex.mini.StartChainTest;
import com.pelvavex.mini.TestServer;
import com.pelvavex.mini.model.data.CourseInfoEntity;
import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.model.data.CoursewareEntity;
import com.pelvavex.mini.utils.QidaIntentUtil;
import com.pelvavex.mini.view.login.LoginActivity;
import com.pelvavex.mini.view.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** My study: the timetable reached from the 学习 tab; a course's schedule, as a course row opens it, and a replay played from it. */
@RunWith(RobolectricTestRunner.class)
public class CourseTableTest {
    static {
        // Runs once at class load, before any test in the class.
        TestServer.url();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void studyTabShowsTheCoursesAndOpensTheScheduleAndTheTimetable() throws Exception {
        AccountRepositoryTest.signIn("13800000001");
        // study leaves the main screen on its 学习 tab with layout done.
        Activity main = study();
        View table = main.findViewById(R.id.tableIv);
        assertTrue(table.isShown());
        assertTrue(Launch.seen(main.findViewById(R.id.processingIv)));
        table.performClick();
        // open replays the intent the table icon started.
        Activity timetable = open(main);
        assertTrue(timetable instanceof CourseTableActivity);
        assertNotNull("today's lesson shown", StartChainTest.find(timetable.getWindow().getDecorView(), "第2讲 一次函数的应用"));
        assertFalse(loading());
        // the course rows lie below today's lesson and the header: scrolled to as a user would
        ((RecyclerView) row(table, 0).getParent()).scrollToPosition(2);
        Launch.settle(500);
        String shown = Launch.texts(main.getWindow().getDecorView());
        assertTrue(shown, shown.contains("初二数学直播公开课") && shown.contains("张老师"));
        row(StartChainTest.find(main.getWindow().getDecorView(), "   初二数学直播公开课"), R.id.courseRL).performClick();
        // The first open consumed the timetable intent, so this one picks up the schedule started
        // by the course row.
        assertTrue(open(main) instanceof CourseTableDetailsActivity);
    }

    @Test
    public void theScheduleShowsItsLessonsAndAFinishedOneReplaysAndItsPauseUploadsThePositionOnce() throws Exception {
        AccountRepositoryTest.signIn("13800000001");
        // a fresh event bus: main screens that earlier tests of this JVM left open would upload too
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // Nulling the static defaultInstance makes the next EventBus.getDefault() build a new bus,
        // so subscribers left from earlier tests no longer receive events.
        bus.set(null, null);
        // A single main screen set up after the reset, so one upload is expected per pause.
        Robolectric.buildActivity(MainActivity.class).setup();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        QidaIntentUtil.openCourseDetail(caller, 101, "初二数学直播公开课", "张老师");
        Activity schedule = open(caller);
        View root = schedule.getWindow().getDecorView();
        String shown = Launch.texts(root);
        assertTrue(shown, shown.contains("初二数学直播公开课") && shown.contains("张老师"));
        assertFalse(shown, shown.contains("1970"));
        assertNotNull(StartChainTest.find(root, "第2讲 一次函数的应用"));
        assertFalse("the loading dialog went", loading());
        ((View) StartChainTest.find(root, "复制班级QQ").getParent()).performClick();
        ClipboardManager clipboard = (ClipboardManager) schedule.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy row must put exactly the class QQ number on the clipboard.
        assertEquals("800000001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DATE, -2);
        // Two days back holds the finished lesson. tapDay swipes to the previous month first when
        // that day falls in it.
        tapDay(schedule.findViewById(R.id.calendarView), day);
        Launch.settle(1500);
        row(StartChainTest.find(schedule.getWindow().getDecorView(), "第1讲 一次函数的图像"), 0).performClick();
        Intent play = shadowOf(schedule).getNextStartedActivity();
        // The replay must point at the test server's media path, not at an outside host.
        assertTrue(play.getStringExtra("mediaUrl"), play.getStringExtra("mediaUrl").startsWith(TestServer.url() + "media/"));
        org.robolectric.android.controller.ActivityController<eastVodPlayerActivity> player =
                Robolectric.buildActivity(eastVodPlayerActivity.class, play).setup();
        assertFalse("the lesson's address is accepted", player.get().isFinishing());
        int uploads = TestServer.count("/app/short/lesson/videoWatch");
        // the stand-in player decodes nothing: its position moves as playing would move it
        ((AliyunVodPlayerView) byType(player.get().getWindow().getDecorView(), AliyunVodPlayerView.class)).seekTo(95_000);
        player.pause();
        // Waits up to 30 s for the upload to land, then requires exactly one more, not two.
        Launch.settleUntil(() -> TestServer.count("/app/short/lesson/videoWatch") > uploads, 30000);
        assertEquals(uploads + 1, TestServer.count("/app/short/lesson/videoWatch"));
        CourseInfoEntity held = KoinJavaComponent.get(CourseRepo.class)
                .getZbCourseTableVideoList(101, new java.text.SimpleDateFormat("yyyy-MM-dd").format(day.getTime())).blockingGet().getData();
        CoursewareEntity lesson = held.getGroupList().get(0).getLessonList().get(0);
        assertEquals(10101, lesson.getLessonId());
        // 95,000 ms uploaded becomes 95 s played on lesson 10101.
        assertEquals(95L, lesson.getPlayedSec());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theScheduleShowsItsTitleAndBackAndEachLessonOnceWithItsLiveShareRounded() throws Exception {
        AccountRepositoryTest.signIn("13800000001");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        QidaIntentUtil.openCourseDetail(caller, 108, "初一英语语法课", "郑老师");
        Activity schedule = open(caller);
        View root = schedule.getWindow().getDecorView();
        // Scrolls past the calendar so the lesson list and the title bar are on screen.
        schedule.findViewById(R.id.ideaScrollView).scrollTo(0, schedule.findViewById(R.id.calendarLayout).getBottom());
        Launch.settle(300);
        assertTrue(Launch.seen(StartChainTest.find(root, "课程表")));
        View lesson = row(StartChainTest.find(root, "第2讲 过去时"), 0);
        assertTrue(Launch.seen(lesson));
        String shown = Launch.texts(lesson);
        // split with limit -1 keeps trailing empty parts, so the count of parts minus one is the
        // number of occurrences. For example, one title gives two parts, hence 1.
        assertEquals(shown, 1, shown.split("第2讲 过去时", -1).length - 1);
        // The share must have at most one decimal. "直播学习：33.3%" matches, but "33.33%" does not,
        // because % must follow the single optional decimal.
        assertTrue(shown, shown.matches("(?s).*直播学习：\\d+(\\.\\d)?%.*"));
        ImageView back = schedule.findViewById(R.id.blackBackIv);
        assertTrue(Launch.seen(back));
        assertNotNull(back.getDrawable());
        back.performClick();
        assertTrue(schedule.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void studyTabOffersAVisitorTheLoginAndSaysThereIsNoCourse() throws Exception {
        // Stops and restarts the server so the visitor and the account without courses see seed
        // data.
        TestServer.server.stop(); // the seed again: an earlier test may have given this user a course
        TestServer.restart();
        AccountUtils.Companion.logout();
        // After logout, the user info fetched is that of a visitor, and it is saved as the current
        // user.
        AccountUtils.saveUserInfo(KoinJavaComponent.get(AppRepo.class).getUserInfo().blockingGet().getData());
        Activity main = study();
        Button button = main.findViewById(R.id.btn_study_login);
        assertEquals("登录", button.getText().toString());
        assertTrue(Launch.seen(button));
        // The login button must start the login page.
        button.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        AccountRepositoryTest.signIn("13800000003");
        // A fresh main screen is built after signing in, so the tab reflects the new account.
        View root = study().getWindow().getDecorView();
        assertTrue(Launch.seen(StartChainTest.find(root, "暂无课程")));
        assertFalse(root.findViewById(R.id.btn_study_login).isShown());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aRecordedCoursesSyllabusShowsItsLessonsAndOpensItsMaterials() throws Exception {
        AccountRepositoryTest.signIn("13800000001");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        QidaIntentUtil.openRecordedCourse(caller, 103, "小学语文阅读录播课", "", 0);
        Activity syllabus = open(caller);
        View root = syllabus.getWindow().getDecorView();
        assertTrue(Launch.seen(StartChainTest.find(root, "第1课 找中心句")));
        assertTrue(Launch.seen(syllabus.findViewById(R.id.whiteBackIv)));
        int[] at = new int[2];
        syllabus.findViewById(R.id.whiteBackIv).getLocationInWindow(at);
        // The back icon's top must sit at or below the status bar height in window coordinates, so
        // the bar does not cover it.
        assertTrue(at[1] >= com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(syllabus)); // below the status bar
        assertTrue(Launch.seen(StartChainTest.find(root, "下载")));
        StartChainTest.find(root, "学习资料").performClick();
        // The materials page is started from the syllabus and replayed like any other.
        Activity materials = open(syllabus);
        assertTrue(Launch.seen(StartChainTest.find(materials.getWindow().getDecorView(), "学习资料")));
        syllabus.findViewById(R.id.whiteBackIv).performClick();
        assertTrue(syllabus.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void anImageMaterialIsLabelledAsAnImage() throws Exception {
        AccountRepositoryTest.signIn("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.pelvavex.mini.view.materiel.StudyMaterielActivity.class)
                .putExtra(app.databinding2.IntentHelper.courseId, 101);
        Activity materials = Robolectric.buildActivity(com.pelvavex.mini.view.materiel.StudyMaterielActivity.class, intent).setup().get();
        Launch.settle(2500);
        View row = row(StartChainTest.find(materials.getWindow().getDecorView(), "一次函数知识导图.png"), 0);
        assertTrue(Launch.seen(row));
        // Launch.texts joins the row's texts with a newline, so the row must show exactly the file
        // name and then its extension.
        assertEquals("一次函数知识导图.png\npng", Launch.texts(row).trim());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aDayWithoutLessonsSaysSoWithNoBlankButton() throws Exception {
        AccountRepositoryTest.signIn("13800000001");
        Activity timetable = Robolectric.buildActivity(CourseTableActivity.class).setup().get();
        Launch.settle(2500);
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DATE, -1); // course 101 has lessons two days ago and today, none yesterday
        tapDay(timetable.findViewById(R.id.calendarView), day);
        Launch.settle(1000);
        View empty = StartChainTest.find(timetable.getWindow().getDecorView(), "当天没有课程");
        assertTrue(Launch.seen(empty));
        // The empty-day view's sibling login button stays hidden for a signed-in user.
        assertFalse(((View) empty.getParent()).findViewById(R.id.loginBTN).isShown());
    }

    /** The main screen on its 学习 tab. */
    private static Activity study() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Launch.settle(1500);
        ((View) StartChainTest.find(main.getWindow().getDecorView(), "学习").getParent()).performClick();
        Launch.settle(2500);
        // Idling another 100 ms lets bindings and layout finish after the settle.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // bindings and layout run on the next frames
        return main;
    }

    /** The activity that {@code from} started last, opened and settled. */
    private static Activity open(Activity from) throws Exception {
        // Each call removes the intent it returns, so successive calls walk the starts in order;
        // none fails the test.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing opened", next);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(type, next).setup().get();
        Launch.settle(2500);
        return shown;
    }

    private static boolean loading() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // instanceof is false for a null dialog, so no dialog counts as not loading.
        return dialog instanceof com.pelvavex.mini.view.LoadingDialog && dialog.isShowing();
    }

    /** The list row holding {@code view}: the ancestor with {@code id}, or (id 0) the one a RecyclerView holds. */
    private static View row(View view, int id) {
        assertNotNull(view);
        // With an id of 0, climbs until the parent is a RecyclerView; otherwise climbs until the
        // view's id matches. If no such ancestor exists, the cast fails at the top of the tree,
        // which fails the test.
        while (id != 0 ? view.getId() != id : !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View byType(View view, Class<?> type) {
        // Depth-first search that returns the first view of the type, or null if none is found.
        if (type.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = byType(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps a day on the calendar (a Monday-first month under a 24dp week header, 44dp rows), swiping back a month first if needed. */
    private static void tapDay(CalendarView calendar, java.util.Calendar day) {
        float dp = calendar.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // Comparing only the month means a day in another month is assumed to lie in the previous
        // one. A rightward swipe from 20 to 300 dp at a height of 100 dp moves the calendar back.
        if (day.get(java.util.Calendar.MONTH) != java.util.Calendar.getInstance().get(java.util.Calendar.MONTH)) {
            calendar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20 * dp, 100 * dp, 0));
            calendar.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 150 * dp, 100 * dp, 0));
            calendar.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 300 * dp, 100 * dp, 0));
        }
        java.util.Calendar first = (java.util.Calendar) day.clone();
        first.set(java.util.Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK runs from Sunday as 1 to Saturday as 7. (dow+5)%7 maps Monday to 0 and
        // Sunday to 6, giving the first day's column. For example, with a Wednesday first (4 → 2),
        // day 10 lands in cell 2+9 = 11, which is column 4, row 1.
        int cell = (first.get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7 + day.get(java.util.Calendar.DAY_OF_MONTH) - 1;
        float x = calendar.getWidth() / 7f * (cell % 7 + 0.5f);
        // For cell 11, y = 24dp + 44dp×1.5 = 90dp and x = width/7×4.5, the centre of that cell.
        float y = 24 * dp + 44 * dp * (cell / 7 + 0.5f);
        // The tap starts 100 ms after any swipe, so it reads as a separate gesture.
        calendar.dispatchTouchEvent(MotionEvent.obtain(t + 100, t + 100, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(t + 100, t + 150, MotionEvent.ACTION_UP, x, y, 0));
    }
}
