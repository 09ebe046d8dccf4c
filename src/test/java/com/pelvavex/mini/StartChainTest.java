/*
 * Drives the app's start screens under Robolectric: the splash's privacy dialog, the signature
 * check after accepting it, code and visitor login, the main screen's pages, and the login
 * screen's layout. Each test builds its activity and clicks views found by their shown text. It
 * then lets the main looper and network answers run with Launch.settle before it checks dialogs,
 * started intents and AccountUtils state. The login tests call logout first so each starts with no
 * account.
 */
package com.pelvavex.mini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.view.login.LoginActivity;
import com.pelvavex.mini.view.main.MainActivity;
import com.pelvavex.mini.view.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The start chain: splash with its privacy dialog and signature check, code login, the main screen's tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {
    static {
        TestServer.url();
    }

    /**
     * The seed user the code-login tests sign in as; TestServer.lastCode reads back the code the
     * server printed for it.
     */
    private static final String PHONE = "13800000003";

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void privacyReadsInFullWidthAndRefusedEndsTheSplash() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Launch.settle(300);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // With the screen fixed at 360dp wide, the content text must fill more than four fifths of
        // the dialog, computed in integer pixels: for a 300-wide dialog it must exceed 240.
        assertTrue(dialog.findViewById(R.id.contentTV).getWidth() > dialog.getWidth() * 4 / 5);
        click(dialog, "不同意");
        assertTrue(splash.isFinishing());
    }

    @Test
    public void privacyAcceptedReachesTheSignatureCheckWhichRefuses() throws Exception {
        // Gives the package a certificate, so the splash's check runs on a real certificate that
        // matches nothing and refuses it.
        HostCertificate.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Launch.settle(300);
        Dialog privacy = ShadowDialog.getLatestDialog();
        click(privacy.getWindow().getDecorView(), "同意");
        Launch.settle(500);
        // Robolectric's storage reports no free space: the app's low-space notice comes first, and goes on
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Launch.settle(500);
        Dialog refusal = ShadowDialog.getLatestDialog();
        // The refusal must be a new dialog that is showing, not the privacy dialog.
        assertTrue(refusal != privacy && refusal.isShowing());
        assertNotNull(find(refusal.getWindow().getDecorView(), "签名校验失败"));
        // No next activity and no finish: the splash stays on the refusal instead of going on.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void codeLoginRefusesAWrongCodeThenOpensTheMainScreenWithItsTabs() throws Exception {
        AccountUtils.Companion.logout();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View root = login.getWindow().getDecorView();
        type(login, R.id.phoneET, PHONE);
        click(root, "获取验证码");
        Launch.settle(1500);
        String code = TestServer.lastCode(PHONE);
        assertNotNull("the server printed a code", code);

        // Picks a code that can never equal the real one: 1111 if the server's code is 0000, else
        // 0000.
        type(login, R.id.codeET, code.equals("0000") ? "1111" : "0000");
        click(root, "登录");
        Launch.settle(1500);
        assertNull(shadowOf(login).getNextStartedActivity());
        // After the refused code, login starts nothing and loginState stays 0.
        assertEquals(0, AccountUtils.loginState());

        type(login, R.id.codeET, code);
        click(root, "登录");
        Launch.settle(1500);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PHONE, AccountUtils.getPhone());

        // Builds the main screen from the intent that login started, so that intent's extras reach
        // it.
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Launch.settle(2000);
        // the main screen's loading layer is gone, its pager shown
        assertFalse(((app.databinding.VideoPagerBinding) ((MainActivity) main).getMBinding()).bottomBinding.getRoot().isShown());
        assertTrue(((MainActivity) main).getMBinding().viewPager.isShown());
        java.util.List<Fragment> shown = new java.util.ArrayList<>();
        com.pelvavex.mini.view.main.TabFragment tabs = null;
        // Keeps the last TabFragment found; if none is found, tabs stays null and selectTab below
        // throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.pelvavex.mini.view.main.TabFragment) {
                tabs = (com.pelvavex.mini.view.main.TabFragment) f;
            }
        }
        // Selects tabs 1 to 3 in turn, settling after each, so the pages behind them get created
        // before the fragment tree is walked.
        for (int tab = 1; tab < 4; tab++) {
            tabs.selectTab(tab);
            Launch.settle(800);
        }
        // collect also walks each fragment's child manager, so pages nested under another fragment
        // are counted.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            collect(f, shown);
        }
        java.util.Set<String> names = new java.util.HashSet<>();
        for (Fragment f : shown) {
            names.add(f.getClass().getSimpleName());
        }
        // The check compares simple class names as a subset, so extra pages do not fail it.
        assertTrue("pages created: " + names, names.containsAll(java.util.Arrays.asList(
                "IndexFragment", "HomeFragment", "CourseFragment", "QidaMineFragment")));
    }

    @Test
    public void visitorLoginOpensTheMainScreen() throws Exception {
        AccountUtils.Companion.logout();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.getWindow().getDecorView(), "游客登录");
        Launch.settle(1500);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(AccountUtils.LOGIN_VISITOR, AccountUtils.loginState());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void loginOpensWithNoLoadingDialogAndNamesEachSignInDisc() throws Exception {
        AccountUtils.Companion.logout();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Launch.settle(300);
        // A null latest dialog means no dialog was created at all while login opened, not just
        // that one was hidden.
        assertNull(ShadowDialog.getLatestDialog());
        View root = login.getWindow().getDecorView();
        int[] discs = {R.id.login_by_wx, R.id.login_by_qq, R.id.login_by_wb};
        String[] words = {"微信", "QQ", "微博"};
        for (int i = 0; i < 3; i++) {
            View disc = login.findViewById(discs[i]), word = find(root, words[i]);
            // Each disc and its word must be seen whole, and the word must start at or below the
            // disc's bottom edge.
            assertTrue(words[i], Launch.seen(disc) && Launch.seen(word) && word.getTop() >= disc.getBottom());
            // left + right is twice the horizontal centre, so sums within 2 mean the centres
            // differ by at most 1 pixel: a disc at 40..120 and a word at 50..110 both sum to 160.
            assertEquals(words[i], disc.getLeft() + disc.getRight(), word.getLeft() + word.getRight(), 2f);
        }
        type(login, R.id.phoneET, PHONE);
        click(root, "获取验证码");
        // The dialog shows as soon as the click is made, before settle lets the request answer;
        // after settling it must be gone.
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // while the request runs
        Launch.settle(1500);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The third disc answers with a toast, whose text is checked.
        login.findViewById(R.id.login_by_wb).performClick();
        assertEquals("暂未开放！请耐心等待～", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    private static void collect(Fragment f, java.util.List<Fragment> into) {
        // Adds only fragments that are attached and not yet listed, but recurses into every
        // fragment's children either way.
        if (f.isAdded() && !into.contains(f)) {
            into.add(f);
        }
        for (Fragment child : f.getChildFragmentManager().getFragments()) {
            collect(child, into);
        }
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Clicks the found text view itself, unlike tap, so it suits views that handle their own
     * click.
     */
    private static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        view.performClick();
    }

    /** Taps the view that answers a tap on the text {@code text} under {@code root}: the text or the nearest parent with a click handler. */
    public static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        // Climbs from the text view through its parents until one has a click listener, which is
        // the view a tap on that text would reach.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    public static View find(View view, String text) {
        // Matches the exact text, and only on views currently shown, depth first, so the first
        // shown match in child order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first text field under {@code view} whose hint is {@code hint} (any field where hint is null). */
    public static EditText input(View view, String hint) {
        // String.valueOf turns a missing hint into the text "null", so a field without a hint does
        // not match an ordinary hint.
        if (view instanceof EditText && (hint == null || hint.equals(String.valueOf(((EditText) view).getHint())))) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = input(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
