/*
 * Opens the teacher page through QidaIntentUtil.gotoTeacherDetail from a plain caller activity,
 * then builds TeacherDetailsActivity from the recorded intent. After a long settle it checks the
 * name, the tabs and a course title, and that three profile phrases each appear exactly once. It
 * also checks that the view pager has height and that the audition button starts playback with an
 * address built on TestServer.url().
 */
package com.pelvavex.mini.view.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.data.repo.AccountRepositoryTest;
import app.databinding2.IntentHelper;
import com.pelvavex.mini.Launch;
import com.pelvavex.mini.R;
import com.pelvavex.mini.StartChainTest;
import com.pelvavex.mini.TestServer;
import com.pelvavex.mini.utils.QidaIntentUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The teacher page, opened as the course page's teacher card opens it: profile, tabs, courses and the audition. */
@RunWith(RobolectricTestRunner.class)
public class TeacherDetailsActivityTest {
    static {
        // Called once at class load; its return value is discarded here and read again later as
        // the base of the expected audition address.
        TestServer.url();
    }

    @Test
    public void showsTheProfileAndCoursesAndPlaysTheAudition() throws Exception {
        AccountRepositoryTest.signIn("13800000001");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        QidaIntentUtil.gotoTeacherDetail(caller, "1");
        Activity page = Robolectric.buildActivity(TeacherDetailsActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        Launch.settle(3000);
        View root = page.getWindow().getDecorView();
        String shown = Launch.texts(root);
        assertTrue(shown, shown.contains("张老师") && shown.contains("介绍") && shown.contains("课程"));
        assertTrue(shown, shown.contains("初二数学直播公开课"));
        // the mark, achievement and style, split from the server's strings, show once each
        for (String once : new String[] {"金牌讲师", "多名学生在数学竞赛中获奖", "条理清楚，善用例题"}) {
            // A non-negative indexOf equal to lastIndexOf means the phrase occurs exactly once.
            assertTrue(shown, shown.indexOf(once) >= 0 && shown.indexOf(once) == shown.lastIndexOf(once));
        }
        // A positive height shows the tab pages were laid out and did not collapse to zero.
        assertTrue(page.findViewById(R.id.viewPager).getHeight() > 0);
        View audition = StartChainTest.find(root, "试听");
        assertNotNull(audition);
        audition.performClick();
        Intent land = shadowOf(page).getNextStartedActivity();
        // The audition intent carries the video address under IntentHelper.videoUrl: the server's
        // base address followed by media/teacher-1.mp4.
        assertEquals(TestServer.url() + "media/teacher-1.mp4", land.getStringExtra(IntentHelper.videoUrl));
    }
}
