/*
 * Checks that the login form and the phone-binding form read top down, that the login screen's
 * agreement link points at a page the test server serves, and that binding a phone from a fresh
 * bind activity signs in and opens the main screen. Binding also finishes the login activity built
 * earlier, which the test checks. The readDown helper compares on-screen positions and is shared
 * with PwdLoginActivityTest.
 */
package com.pelvavex.mini.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.databinding.VerifyCodeBinding2;

import com.pelvavex.mini.Launch;
import com.pelvavex.mini.R;
import com.pelvavex.mini.StartChainTest;
import com.pelvavex.mini.TestServer;
import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.view.main.MainActivity;
import com.pelvavex.mini.view.setting.ModifyPhoneActivity;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The login screen's agreement link, and a third-party account's first login binding a phone from a cold start. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {

    static {
        TestServer.start();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void agreementIsServedAndBindingAPhoneFromAColdStartOpensTheMainScreen() throws Exception {
        // Starts signed out so the login screen shows its form.
        AccountUtils.Companion.logout();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View form = login.getWindow().getDecorView();
        // the login form reads top down: heading, note, phone, code, its button, then 登录
        assertTrue(readDown(StartChainTest.find(form, "欢迎登录"), StartChainTest.find(form, "未注册的手机号验证后自动创建账号"),
                StartChainTest.input(form, "手机号"), StartChainTest.input(form, "验证码"), StartChainTest.find(form, "获取验证码"),
                StartChainTest.find(form, "登录")));
        StartChainTest.find(login.getWindow().getDecorView(), "《用户协议》").performClick();
        String url = "";
        Intent web = shadowOf(login).getNextStartedActivity();
        // Scans every extra and keeps the last String starting with http, whatever its key.
        for (String key : web.getExtras().keySet()) {
            Object value = web.getExtras().get(key);
            url = value instanceof String && ((String) value).startsWith("http") ? (String) value : url;
        }
        assertTrue(url, url.startsWith(TestServer.url()));
        // A real HTTP request to the served page, which must answer 200.
        assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());

        // The QQ login answered an account with no phone: the login screen opens the bind page.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class)
                .putExtra("intent_extra_from", 0).putExtra("intent_extra_normal", "qq-open-77");
        // The bind activity is built straight from the intent the login screen would start.
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, open).setup().get();
        View root = bind.getWindow().getDecorView();
        assertTrue(readDown(StartChainTest.find(root, "第三方账号首次登录需绑定手机号"), StartChainTest.input(root, "手机号"),
                StartChainTest.input(root, "验证码"), StartChainTest.find(root, "获取验证码"), StartChainTest.find(root, "绑定并登录")));
        StartChainTest.find(root, "获取验证码").performClick();
        // Tapping with an empty phone field stops at a toast.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        Launch.settle(1100); // taps closer together count as one

        StartChainTest.input(root, "手机号").setText("13800000002");
        StartChainTest.find(root, "获取验证码").performClick();
        Launch.settle(1500);
        ((EditText) bind.findViewById(R.id.codeET)).setText(TestServer.lastCode("13800000002"));
        // Again spaces this step from the next tap so the bind tap is not merged with earlier
        // ones.
        Launch.settle(1100);
        StartChainTest.find(root, "绑定并登录").performClick();
        Launch.settle(1500);
        assertEquals(AccountUtils.LOGIN_USER, AccountUtils.loginState());
        assertEquals(MainActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
        // The login activity built at the start is finished by the successful bind.
        assertTrue(login.isFinishing());

        // the signed-in user's change of phone asks the old phone's code the same way
        ModifyPhoneActivity modify = Robolectric.buildActivity(ModifyPhoneActivity.class).setup().get();
        form = modify.getWindow().getDecorView();
        // The change-phone form's tip is reached through the activity's binding.
        assertTrue(readDown(((VerifyCodeBinding2) modify.getMBinding()).tipTV, StartChainTest.input(form, "验证码"),
                StartChainTest.find(form, "获取验证码"), StartChainTest.find(form, "下一步")));
    }

    /** Whether the views stand one under another in this order, each shown whole (a field: shown). */
    static boolean readDown(View... views) {
        // Starts below every real position so the first view always passes.
        int above = Integer.MIN_VALUE;
        for (View view : views) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            // Fields need only be shown, other views seen whole; each top must be strictly lower,
            // so tops 100, 180, 180 fail at the third view.
            if (!(view instanceof EditText ? view.isShown() : Launch.seen(view)) || at[1] <= above) {
                return false;
            }
            above = at[1];
        }
        return true;
    }
}
