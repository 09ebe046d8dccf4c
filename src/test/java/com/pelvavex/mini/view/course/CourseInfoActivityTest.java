/*
 * Drives the course page and the assistance pages against the test server, signing in a seeded
 * account before each page is built. Most tests go through open, which builds the course page from
 * an intent carrying a course id and then settles. Each test asserts on shown text, on sizes and
 * visibility, on dialogs taken from ShadowDialog, or on the next started intent. Tests that reseed
 * the server or write to it (the seckill change, free sign-up, pending order) either restart it in
 * a finally block or use an account other than the first.
 */
package com.pelvavex.mini.view.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.repo.AccountRepositoryTest;
import app.data.repo.CourseRepo;
import app.data.repo.OrderRepository;
import app.databinding2.IntentHelper;
import com.pelvavex.mini.Launch;
import com.pelvavex.mini.R;
import com.pelvavex.mini.StartChainTest;
import com.pelvavex.mini.TestServer;
import com.pelvavex.mini.view.address.AddressActivity;
import com.pelvavex.mini.view.assistance.AssistanceActivity;
import com.pelvavex.mini.view.assistance.AssistanceDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import cn.iwgang.countdownview.CountdownView;

import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The course page, opened as IntentHelper.openCourseInfo opens it, shows the course the server answers for its id. */
@RunWith(RobolectricTestRunner.class)
public class CourseInfoActivityTest {
    static {
        // Runs once at class load, before any test in the class.
        TestServer.url();
    }

    /**
     * Every course test enters here, always with isRecorded 0, so what the page shows depends on
     * the server's answer for the id. The caller waits three seconds of settling for the detail
     * requests before asserting.
     */
    private static Activity open(String phone, int courseId) throws Exception {
        AccountRepositoryTest.signIn(phone);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseInfoActivity.class)
                .putExtra(IntentHelper.courseId, courseId).putExtra(IntentHelper.isRecorded, 0);
        Activity page = Robolectric.buildActivity(CourseInfoActivity.class, intent).setup().get();
        Launch.settle(3000);
        return page;
    }

    @Test
    public void showsPriceTeacherGroupPriceAndButtons() throws Exception {
        Activity page = open("13800000001", 102);
        String shown = Launch.texts(page.getWindow().getDecorView());
        // On failure, the message is the whole shown text, so a missing label can be compared with
        // what did appear.
        for (String text : new String[] {"高一英语寒假直播班", "共4课时", "¥199", "拼团价 ¥149", "李老师", "加入选课单", "发起拼团", "课表"}) {
            assertTrue(shown, shown.contains(text));
        }
        // A width above zero means the cart button was laid out, not only inflated.
        assertTrue(page.findViewById(R.id.addCart).getWidth() > 0);
    }

    /** Course 102 runs no seckill, own group or unpaid order; it has its term and one open group of another user. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void termAndOpenGroupsShowAndAnswer() throws Exception {
        Activity page = open("13800000001", 102);
        View root = page.getWindow().getDecorView();
        // For course 102, all three countdowns must stay hidden, because it has no seckill, no own
        // group and no unpaid order.
        for (int id : new int[] {R.id.seckillTimeView, R.id.remainTimeView, R.id.payRemainTimeView}) {
            assertFalse(page.findViewById(id).isShown());
        }
        String term = ((TextView) page.findViewById(R.id.textView16)).getText().toString();
        // Requires two dd月dd日 dates, whitespace and the subject, for example "03月01日-06月30日
        // 英语". A 01月01日-01月01日 start is rejected, so a real term must have arrived.
        assertTrue(term, term.matches("\\d\\d月\\d\\d日-\\d\\d月\\d\\d日\\s+英语") && !term.startsWith("01月01日-01月01日"));
        // The other user's open group still lacks two members.
        assertTrue(Launch.texts(root).contains("还差2人拼成"));

        View join = StartChainTest.find(root, "去参团");
        assertTrue(join.getWidth() > 0 && join.getHeight() > 0);
        // Joining an open group opens a dialog whose countdown must be visible, sized and still
        // running.
        join.performClick();
        Launch.settle(1000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        CountdownView left = dialog.findViewById(R.id.remainTimeView);
        assertTrue(left.isShown() && left.getWidth() > 0 && left.getRemainTime() > 0);
        dialog.dismiss();

        assertTrue(StartChainTest.find(root, "查看全部拼团").getHeight() > 0);
        // The see-all row opens a dialog listing the open groups; it must contain the other user's
        // entry.
        page.findViewById(R.id.makeGroupMoreLL).performClick();
        Launch.settle(1000);
        assertTrue(Launch.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("陈同学"));
        ShadowDialog.getLatestDialog().dismiss();

        page.findViewById(R.id.selectRL).performClick();
        Launch.settle(2000);
        dialog = ShadowDialog.getLatestDialog();
        View sheet = dialog.getWindow().getDecorView();
        // Takes the second row of the term list. Its text is read before tapping so the expected
        // title can be rebuilt afterwards.
        TextView spring = (TextView) ((RecyclerView) dialog.findViewById(R.id.semesterRV)).getChildAt(1);
        assertTrue(Launch.seen(spring));
        // A tap by text reaches the clickable ancestor, as a finger would, instead of clicking the
        // TextView itself.
        StartChainTest.tap(sheet, spring.getText().toString());
        StartChainTest.tap(sheet, "英语");
        StartChainTest.tap(sheet, "确定");
        Launch.settle(1000);
        // After confirming, the title is the chosen term, four spaces and the subject.
        assertEquals(spring.getText() + "    英语", ((TextView) page.findViewById(R.id.textView16)).getText().toString());
    }

    /** Closing the term sheet before any subject was chosen just closes it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void termSheetClosesBeforeAnyChoice() throws Exception {
        Activity page = open("13800000001", 102);
        page.findViewById(R.id.selectRL).performClick();
        Launch.settle(2000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.closeIv).performClick();
        Launch.settle(1000);
        // Closing before any subject is chosen must dismiss the sheet and not leave it open
        // awaiting a choice.
        assertFalse(dialog.isShowing());
    }

    /** Course 103 is recorded (its lessons carry no times) and has no open group. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void recordedCourseShowsItsPeriodAndNoGroupBanner() throws Exception {
        Activity page = open("13800000002", 103);
        String shown = Launch.texts(page.getWindow().getDecorView());
        // (?s) lets the pattern run across line breaks. It wants a yyyy.MM.dd-yyyy.MM.dd period in
        // the 2000s, and neither a 1970 date nor the 01月01日 pair may appear.
        assertTrue(shown, shown.matches("(?s).*20\\d\\d\\.\\d\\d\\.\\d\\d-20\\d\\d\\.\\d\\d\\.\\d\\d.*")
                && !shown.contains("1970") && !shown.contains("01月01日-01月01日"));
        assertFalse(page.findViewById(R.id.makeGroupBanner).isShown());
    }

    /** A seckill of course 104 that starts in 2 h 05 min (the seed's, moved on) counts down that time; its four buttons fit. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void seckillCountsDownToItsStart() throws Exception {
        // Reseeds the server with the seckill start moved from one hour ago to 125 minutes ahead,
        // so the page sees a seckill still to come.
        TestServer.restartWith("\"seckillStartTime\": \"now-1h\"", "\"seckillStartTime\": \"now+125m\"");
        try {
            Activity page = open("13800000002", 104);
            CountdownView left = page.findViewById(R.id.seckillTimeView);
            assertTrue(Launch.seen(left) && Launch.seen(page.findViewById(R.id.bookTv)) && Launch.seen(page.findViewById(R.id.purchaseTv)));
            // The remaining time must lie in (7,200,000, 7,500,000] ms. The lower bound leaves
            // five minutes for the time spent starting the page.
            assertTrue(left.getRemainTime() + " ms", left.getRemainTime() > 120 * 60_000L && left.getRemainTime() <= 125 * 60_000L);
        } finally {
            // Restarts on the plain seed so the moved start does not leak into later tests.
            TestServer.server.stop();
            TestServer.restart();
        }
    }

    @Test
    public void compositeCourseOpensItsChildCourses() throws Exception {
        Activity page = open("13800000002", 107);
        // The text includes its leading spaces because the row shows it that way; the tap goes to
        // the row holding it.
        StartChainTest.tap(page.getWindow().getDecorView(), "   小学语文阅读录播课");
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(CourseInfoActivity.class.getName(), next.getComponent().getClassName());
        // The child row must open course 103; a missing extra would read 0 and fail.
        assertEquals(103, next.getIntExtra(IntentHelper.courseId, 0));
    }

    @Test
    public void freeSignUpMakesTheCourseBought() throws Exception {
        Activity page = open("13800000003", 101);
        StartChainTest.find(page.getWindow().getDecorView(), "立即报名").performClick();
        Launch.settle(3000);
        // Asks the repository again instead of trusting the screen, so the sign-up must have
        // reached the server.
        assertEquals(1, KoinJavaComponent.get(CourseRepo.class).getCompositeCourseDetail(101).blockingGet().getData().isBuy());
        assertNotNull(StartChainTest.find(page.getWindow().getDecorView(), "已报名"));
    }

    @Test
    public void pendingOrderIsPaidFromThePage() throws Exception {
        AccountRepositoryTest.signIn("13800000003");
        // Creates an unpaid order for course 104 before the page opens, so the page loads with the
        // pending order in place.
        KoinJavaComponent.get(OrderRepository.class).createOrder(104, "", 0, 1, "", -1).blockingGet();
        Activity page = open("13800000003", 104);
        String shown = Launch.texts(page.getWindow().getDecorView());
        assertTrue(shown, shown.contains("待支付 ¥299") && shown.contains("查看订单"));
        // While an order is pending, the buy button must give way to the pay button.
        assertFalse(shown, shown.contains("立即购买"));
        StartChainTest.find(page.getWindow().getDecorView(), "去支付").performClick();
        Launch.settle(500);
        StartChainTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信支付");
        Launch.settle(2000);
        // Paying is expected to fail with this exact toast and leave the order unpaid.
        assertEquals("支付暂不可用，订单保持待支付", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void assistanceDetailsInviteHelpers() throws Exception {
        AccountRepositoryTest.signIn("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AssistanceDetailsActivity.class)
                .putExtra("intent_extra_normal", 1);
        Activity page = Robolectric.buildActivity(AssistanceDetailsActivity.class, intent).setup().get();
        Launch.settle(3000);
        String shown = Launch.texts(page.getWindow().getDecorView());
        // One of three helpers has joined.
        assertTrue(shown, shown.contains("初三物理冲刺班") && shown.contains("助力进度1/3"));
        // the title, and the words around the helpers still needed (3 - 1), the dates and the countdown
        for (String word : new String[] {"助力详情", "还差", "2", "位好友助力", "助力时间", "距助力结束还剩"}) {
            // The "2" is the helpers still needed, three minus one, shown as its own label between
            // the surrounding words.
            View label = StartChainTest.find(page.getWindow().getDecorView(), word);
            assertTrue(word, label != null && Launch.seen(label));
        }
        assertTrue(Launch.seen(((AssistanceDetailsActivity) page).getMBinding().countdownView));
        assertTappableTextsShowWords(page.getWindow().getDecorView());
        StartChainTest.find(page.getWindow().getDecorView(), "邀请好友助力").performClick();
        Launch.settle(1000);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Walks the whole view tree depth first. Each TextView that is shown and clickable must pass
     * Launch.seen, with its text as the failure message. The instanceof check in the loop
     * condition stops descent at leaves before any cast.
     */
    private static void assertTappableTextsShowWords(View view) {
        if (view instanceof TextView && view.isShown() && view.hasOnClickListeners()) {
            assertTrue(String.valueOf(((TextView) view).getText()), Launch.seen(view));
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            assertTappableTextsShowWords(((android.view.ViewGroup) view).getChildAt(i));
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void assistanceRowsAskAddressOrOpenProgress() throws Exception {
        AccountRepositoryTest.signIn("13800000001");
        Activity page = Robolectric.buildActivity(AssistanceActivity.class).setup().get();
        Launch.settle(3000);
        assertTrue(Launch.texts(page.getWindow().getDecorView()).contains("我的助力"));
        // A finished assistance row asks for a delivery address and starts the address page with
        // from set to 1.
        StartChainTest.tap(page.getWindow().getDecorView(), "高一英语寒假直播班");
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(AddressActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("intent_extra_from", 0));
        // a running one (助力中) opens its progress
        StartChainTest.tap(page.getWindow().getDecorView(), "初三物理冲刺班");
        // getNextStartedActivity removes the intent it returns, so this call yields the start
        // caused by the second tap.
        next = shadowOf(page).getNextStartedActivity();
        assertEquals(AssistanceDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("intent_extra_normal", 0));
    }

    /** Taps the text as a finger would: the view that answers is the text's nearest clickable ancestor. */}
