package com.pelvavex.mini.view.course;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.data.repo.AccountRepositoryTest;
import app.databinding2.IntentHelper;
import com.pelvavex.mini.Launch;
import com.pelvavex.mini.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The course page, opened as IntentHelper.openCourseInfo opens it, shows the course the server answers for its id. */
@RunWith(RobolectricTestRunner.class)
public class CourseInfoActivityTest {
    static {
        TestServer.url();
    }

    @Test
    public void showsTheServersTitleAndHours() throws Exception {
        AccountRepositoryTest.signIn("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseInfoActivity.class)
                .putExtra(IntentHelper.courseId, 106).putExtra(IntentHelper.isRecorded, 0);
        CourseInfoActivity page = Robolectric.buildActivity(CourseInfoActivity.class, intent).setup().get();
        Launch.settle(3000);
        String shown = Launch.texts(page.getWindow().getDecorView());
        assertTrue(shown, shown.contains("小学数学思维训练"));
        assertTrue(shown, shown.contains("共4课时"));
    }
}
