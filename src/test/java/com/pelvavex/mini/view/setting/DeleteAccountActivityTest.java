/*
 * Opens the account-deletion screen as a user would: it signs in, clicks deleteAccountTV on
 * SettingActivity, and builds DeleteAccountActivity from the intent Robolectric recorded. After
 * settling and laying out the list, it checks the tips, the two numbered course titles and the
 * adapter count. It then matches them against the enrollments the test server records.
 */
package com.pelvavex.mini.view.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;

import app.data.repo.AccountRepositoryTest;
import com.pelvavex.mini.Launch;
import com.pelvavex.mini.R;
import com.pelvavex.mini.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Settings → 注销账号: the tips and the courses the server holds for the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountActivityTest {

    static {
        TestServer.start();
    }

    @Test
    public void tipsAndTheUsersCoursesShow() throws Exception {
        AccountRepositoryTest.signIn("13800000001");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The click only records the start request; the next screen is built by hand from that
        // intent.
        settings.findViewById(R.id.deleteAccountTV).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        DeleteAccountActivity screen = Robolectric.buildActivity(DeleteAccountActivity.class, next).setup().get();
        Launch.settle(1500);

        RecyclerView list = screen.findViewById(com.pelvavex.mini.qida.R.id.recyclerView);
        // Zero for both specs means UNSPECIFIED with size 0, so the list measures at its own size;
        // layout then places its rows in a 720 by 1280 box.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        String shown = Launch.texts(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("注销账号后，以下内容将无法找回") && shown.contains("注销后账号无法恢复"));
        assertTrue(shown, shown.contains("1、初二数学直播公开课") && shown.contains("2、小学语文阅读录播课"));
        assertEquals(2, list.getAdapter().getItemCount());
        // The server's enrollment records must hold courses 101 and 103, the two courses the list
        // shows.
        String held = TestServer.server.records("enrollments");
        assertTrue(held, held.contains("\"courseId\":101") && held.contains("\"courseId\":103"));
    }
}
