/*
 * Signs in, opens UserActivity and checks that every profile label, the nickname row and the
 * college row are visible. It then taps the nickname row and builds ModifyInfoActivity from the
 * recorded intent. A new nickname is typed and committed, and the stored user info is checked
 * twice: once right after the commit and again after a fresh sign-in.
 */
package com.pelvavex.mini.view.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.data.repo.AccountRepository;
import app.data.repo.AccountRepositoryTest;
import com.pelvavex.mini.Launch;
import com.pelvavex.mini.R;
import com.pelvavex.mini.StartChainTest;
import com.pelvavex.mini.TestServer;
import com.pelvavex.mini.helper.utils.AccountUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Profile edit: each row of the profile page shows its label, and the nickname changed there is what the server's profile then holds. */
@RunWith(RobolectricTestRunner.class)
public class ModifyInfoActivityTest {

    static {
        TestServer.start();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void nicknameEditedOnTheProfilePageReachesTheServer() throws Exception {
        AccountRepositoryTest.signIn("13800000001");
        UserActivity profile = Robolectric.buildActivity(UserActivity.class).setup().get();
        Launch.settle(500);
        View root = profile.getWindow().getDecorView();
        for (String label : new String[] {"个人资料", "头像", "姓名", "个性签名", "性别", "生日", "地区", "年级", "学校"}) {
            assertTrue(label, Launch.seen(StartChainTest.find(root, label)));
        }
        // The failure message is all the text on screen, showing what stood in place of the
        // nickname.
        assertTrue(Launch.texts(root), Launch.seen(profile.getMBinding().nickNameTextView));
        assertTrue(Launch.seen(profile.getMBinding().collegeTextView));
        profile.getMBinding().nickNameTextView.performClick();
        Intent edit = shadowOf(profile).getNextStartedActivity();
        ModifyInfoActivity modify = Robolectric.buildActivity(ModifyInfoActivity.class, edit).setup().get();
        // The text is set directly on the edit field; no keyboard input is simulated.
        modify.getMBinding().nicknameEdit.setText("小明同学");
        modify.findViewById(R.id.commitBTN).performClick();
        Launch.settle(1500);

        // First check: the local user info holds the new nickname once the commit has settled.
        assertEquals("小明同学", AccountUtils.Companion.getUserInfo().getNickName());
        // Signing in again before the second check means the nickname must outlast the session in
        // which the edit was made.
        AccountRepositoryTest.signIn("13800000001");
        assertEquals("小明同学", AccountUtils.Companion.getUserInfo().getNickName());
    }
}
