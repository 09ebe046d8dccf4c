/*
 * Exercises the settings screen and the pages it opens, each test first signing in with a seeded
 * phone number. Sign-out is checked three ways: the local login state, the LoginActivity start
 * request, and the server refusing the old token. The other tests find views by their shown text
 * through StartChainTest.find, build each next activity by hand from its recorded start intent,
 * read toasts through ShadowToast, and compare view bounds under the 360x640 qualifier.
 */
package com.pelvavex.mini.view.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.data.repo.AccountRepository;
import app.data.repo.AccountRepositoryTest;
import app.databinding.AccountBindBinding;
import app.session.TokenHolder;
import com.pelvavex.mini.Launch;
import com.pelvavex.mini.R;
import com.pelvavex.mini.StartChainTest;
import com.pelvavex.mini.TestServer;
import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.view.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Settings: its rows and their labels, the third-party binding page, the pages behind the rows, and sign-out. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    static {
        TestServer.start();
    }

    @Test
    public void signOutEndsTheSessionAndOpensTheLoginScreen() throws Exception {
        AccountRepositoryTest.signIn("13800000003");
        // The token is saved before sign-out so it can be put back later and replayed against the
        // server.
        String token = AccountUtils.getToken();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.logoutBTN).performClick();
        Launch.settle(1500);

        // 0 is the login state the app must report once the logout button's work has settled.
        assertEquals(0, AccountUtils.loginState());
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The server no longer takes the old token.
        TokenHolder.setToken(token);
        assertFalse(KoinJavaComponent.get(AccountRepository.class)
                .updateUserInfo(2, null, "x", null, null, 0, null, null, null).blockingGet().isSuccess());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void rowsShowTheirLabelsAndTheBindingPageNamesEachPlatform() throws Exception {
        AccountRepositoryTest.signIn("13800000001");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View root = settings.getWindow().getDecorView();
        assertTrue(Launch.seen(StartChainTest.find(root, "登录密码")));
        assertTrue(Launch.seen(StartChainTest.find(root, "手机号")));
        // The number is shown masked: 13800000001 keeps 138 and 0001, with four asterisks between
        // them.
        View phone = StartChainTest.find(root, "138****0001");
        // On failure the message is all the text on screen, showing what the row held instead.
        assertNotNull(Launch.texts(root), phone);
        assertTrue(Launch.seen(phone));
        phone.performClick();
        assertEquals(ModifyPhoneActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        StartChainTest.find(root, "第三方账号绑定").performClick();
        Intent open = shadowOf(settings).getNextStartedActivity();
        // The page is built from the recorded intent, because the click only records the start
        // request.
        ThirdBindActivity page = Robolectric.buildActivity(ThirdBindActivity.class, open).setup().get();
        View shown = page.getWindow().getDecorView();
        for (String word : new String[] {"第三方账号绑定", "微信", "QQ", "微博"}) {
            assertTrue(word, Launch.seen(StartChainTest.find(shown, word)));
        }
        AccountBindBinding rows = (AccountBindBinding) page.getMBinding();
        for (ImageView icon : new ImageView[] {rows.wechatIcon, rows.qqIcon, rows.weiboIcon}) {
            assertTrue(Launch.seen(icon));
            assertNotNull(icon.getDrawable());
        }
        assertTrue(Launch.seen(rows.phone));
        rows.phone.performClick();
        // The phone row answers with a toast and opens nothing.
        assertEquals("暂未开放！请耐心等待～", ShadowToast.getTextOfLatestToast());
        // No WeChat on this device: its sign-in answers an error.
        rows.wechatName.performClick();
        Launch.settle(300);
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aBoundAccountsRowKeepsItsLogo() throws Exception {
        AccountRepositoryTest.signIn("13800000002");
        ThirdBindActivity page = Robolectric.buildActivity(ThirdBindActivity.class).setup().get();
        Launch.settle(300);
        View shown = page.getWindow().getDecorView();
        // Account 13800000002 must show 已绑定 on its WeChat row once the page settles.
        assertEquals("已绑定", ((AccountBindBinding) page.getMBinding()).wechatName.getText().toString());
        // The first child of the row holding the 微信 label is its logo, which must stay visible
        // when the account is bound.
        assertTrue(Launch.seen(((ViewGroup) StartChainTest.find(shown, "微信").getParent()).getChildAt(0)));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void pagesShowTheirTitlesAndBack() throws Exception {
        AccountRepositoryTest.signIn("13800000001");
        // Each pair holds an activity class and the title it must show; two activities share the
        // title 更换手机号.
        Object[][] pages = {{com.pelvavex.mini.view.user.ProvinceActivity.class, "地区"}, {AboutActivity.class, "关于我们"},
                {DeleteAccountActivity.class, "注销账号"}, {com.pelvavex.mini.view.feedback.FeedbackActivity.class, "意见反馈"},
                {ModifyPhoneActivity.class, "更换手机号"}, {NewPhoneActivity.class, "更换手机号"},
                {com.pelvavex.mini.view.download.DownloadActivity.class, "我的下载"}, {ModifyPwdActivity.class, "修改密码"},
                {com.pelvavex.mini.view.login.NewPwdActivity.class, "设置新密码"}, {com.pelvavex.mini.view.login.BindPhoneActivity.class, "绑定手机号"},
                {com.pelvavex.mini.view.feedback.WriteOpinionActivity.class, "写反馈"}};
        for (Object[] page : pages) {
            // The cast is unchecked because the table stores the classes as Object.
            @SuppressWarnings("unchecked")
            Activity shown = Robolectric.buildActivity((Class<? extends Activity>) page[0]).setup().get();
            Launch.settle(500);
            View root = shown.getWindow().getDecorView();
            assertTrue((String) page[1], Launch.seen(StartChainTest.find(root, (String) page[1])));
            // The back control is found by its text, a single left angle quotation mark, and
            // clicking it must finish the page.
            StartChainTest.find(root, "\u2039").performClick();
            assertTrue((String) page[1], shown.isFinishing());
        }
        // Built again outside the loop, because the loop's instance was already finished by its
        // back control.
        View downloads = Robolectric.buildActivity(com.pelvavex.mini.view.download.DownloadActivity.class).setup().get().getWindow().getDecorView();
        Launch.settle(500);
        assertTrue(Launch.seen(StartChainTest.find(downloads, "刷新"))); // the empty page's button
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theNewNumberScreenHasOneCodeButton() throws Exception {
        AccountRepositoryTest.signIn("13800000001");
        View number = Robolectric.buildActivity(NewPhoneActivity.class).setup().get().getWindow().getDecorView();
        // Counts occurrences of the phrase: a limit of -1 keeps a trailing empty piece, so text
        // ending in the phrase still counts. For example, "A" plus the phrase splits into two
        // pieces, giving 1.
        assertEquals(1, Launch.texts(number).split("获取验证码", -1).length - 1);
    }

    @Test
    public void aboutsVersionRowOpensNoPasswordChange() throws Exception {
        AccountRepositoryTest.signIn("13800000001");
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        ((View) about.findViewById(R.id.appVersionTV).getParent()).performClick();
        // Null means the click started no activity at all.
        assertNull(shadowOf(about).getNextStartedActivity());
    }

    /** No blank band: 清除缓存 follows 手机号, and About shows the app's icon and name above its version. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void settingsAndAboutShowNoBlankBand() throws Exception {
        AccountRepositoryTest.signIn("13800000001");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The parent of the 手机号 label is its row, and that row's bottom edge is the one compared.
        View phone = (View) StartChainTest.find(settings.getWindow().getDecorView(), "手机号").getParent();
        // Equal edges mean the cache row starts exactly where the phone row ends, leaving no gap.
        assertEquals(phone.getBottom(), settings.findViewById(R.id.cacheTV).getTop());
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertTrue(Launch.seen(about.findViewById(R.id.appIconIV)) && Launch.seen(about.findViewById(R.id.nameTV)));
    }
}
