/*
 * Signs in a seed account by password after a wrong try, checks the forgotten-password and
 * new-password forms along the way, then has the main screen register the device for push and
 * checks what the test server recorded. The device token is put in preferences before login, and
 * the final check needs the server's push record to hold it beside the signed-in user's id.
 */
package com.pelvavex.mini.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.databinding2.PrefsManager;
import app.event.RegisterPushEvent;
import com.pelvavex.mini.Launch;
import com.pelvavex.mini.R;
import com.pelvavex.mini.StartChainTest;
import com.pelvavex.mini.TestServer;
import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.view.main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A seed user's password login (a wrong password first), then the main screen registers the device for push. */
@RunWith(RobolectricTestRunner.class)
public class PwdLoginActivityTest {

    static {
        TestServer.start();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void seedPasswordSignsInAndPushRegistersTheUsersId() throws Exception {
        AccountUtils.Companion.logout();
        // What the push SDK's register callback stores on a device where the service runs.
        PrefsManager.put("sp_device_token", "device-7");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phoneET)).setText("13800000001");
        // The phone typed above is on the login screen before the switch to password login.
        StartChainTest.find(login.getWindow().getDecorView(), "密码登录").performClick();
        Intent open = shadowOf(login).getNextStartedActivity();
        PwdLoginActivity page = Robolectric.buildActivity(PwdLoginActivity.class, open).setup().get();
        View root = page.getWindow().getDecorView();
        // the title bar with its back and the forgotten-password link show whole; the link opens a form that asks the phone first
        assertTrue(Launch.seen(StartChainTest.find(root, "\u2039")) && Launch.seen(StartChainTest.find(root, "密码登录"))
                && Launch.seen(page.findViewById(R.id.forgotText)));
        page.findViewById(R.id.forgotText).performClick();
        org.robolectric.android.controller.ActivityController<ForgetPwdActivity> forget =
                Robolectric.buildActivity(ForgetPwdActivity.class, shadowOf(page).getNextStartedActivity()).setup();
        View form = forget.get().getWindow().getDecorView();
        assertTrue(StartChainTest.input(form, "手机号").getTop() < StartChainTest.input(form, "验证码").getTop()
                && StartChainTest.find(form, "获取验证码").getTop() < StartChainTest.find(form, "下一步").getTop());
        // The forgotten-password activity is ended once its layout is checked, so it does not stay
        // open while login goes on.
        forget.pause().stop().destroy();
        // the new password's page then asks the password, with 完成 under it
        org.robolectric.android.controller.ActivityController<NewPwdActivity> reset = Robolectric.buildActivity(NewPwdActivity.class).setup();
        View fresh = reset.get().getWindow().getDecorView();
        assertTrue(BindPhoneActivityTest.readDown(StartChainTest.input(fresh, null), StartChainTest.find(fresh, "完成")));
        reset.pause().stop().destroy();

        // The password field is looked up inside its own layout.
        StartChainTest.input(page.findViewById(R.id.passwordLayout), null).setText("654321");
        StartChainTest.find(root, "登录").performClick();
        Launch.settle(1500);
        // After a wrong password the state stays 0 and the page stays open.
        assertEquals(0, AccountUtils.loginState());
        assertFalse(page.isFinishing());

        StartChainTest.input(page.findViewById(R.id.passwordLayout), null).setText("123456");
        StartChainTest.find(root, "登录").performClick();
        // Waits up to 30 seconds for a started activity; peek leaves it queued, so
        // getNextStartedActivity below still finds it.
        Launch.settleUntil(() -> shadowOf(page).peekNextStartedActivity() != null, 30000);
        assertEquals(AccountUtils.LOGIN_USER, AccountUtils.loginState());
        assertEquals("13800000001", AccountUtils.getPhone());
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // The main screen is built from that intent so it is running when the event below is
        // posted.
        Robolectric.buildActivity(MainActivity.class, next).setup();
        EventBus.getDefault().post(new RegisterPushEvent());
        // Waits for the server to hold the token, since registration answers asynchronously.
        Launch.settleUntil(() -> TestServer.server.records("pushTokens").contains("device-7"), 30000);
        String held = TestServer.server.records("pushTokens");
        // The whole record is the failure message; it must pair the signed-in user's id with the
        // stored token.
        assertTrue(held, held.contains("\"uid\":\"1001\"") && held.contains("\"token\":\"device-7\""));
    }
}
