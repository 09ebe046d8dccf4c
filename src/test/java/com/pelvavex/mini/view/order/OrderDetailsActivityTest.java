/*
 * Opens OrderDetailsActivity for a single order number through open, which passes the number as
 * the content extra and waits for the page to load. The unpaid case creates a fresh order, reads
 * the countdown and other texts, then advances the main looper three seconds to see the text
 * change. The shipped case follows the status row to the logistics page and checks the tracking
 * texts. The group case creates a group order, checks the countdown, the address row, the title
 * and the course block's total, and restarts the server in finally so that the created orders do
 * not reach other tests.
 */
package com.pelvavex.mini.view.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import app.data.repo.AccountRepositoryTest;
import app.data.repo.OrderRepository;
import app.databinding.CourseOrderDetailsBinding;
import app.databinding2.IntentHelper;
import com.pelvavex.mini.Launch;
import com.pelvavex.mini.R;
import com.pelvavex.mini.StartChainTest;
import com.pelvavex.mini.TestServer;
import com.pelvavex.mini.view.address.AddressActivity;
import com.pelvavex.mini.view.logistics.LogisticsDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.iwgang.countdownview.CountdownView;

/** The order detail: an unpaid order counts down its real time to pay; a shipped order's status row tracks its parcel. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsActivityTest {
    static {
        TestServer.url();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void unpaidOrderCountsDownItsRealTime() throws Exception {
        AccountRepositoryTest.signIn("13800000002");
        String orderNum = KoinJavaComponent.get(OrderRepository.class).createOrder(106, "", 0, 1, "", -1)
                .blockingGet().getData().getOrderNum();
        Activity detail = open(orderNum);
        String shown = Launch.texts(detail.getWindow().getDecorView());
        // A close notice with only thirty seconds left must not appear, since the order was just
        // created.
        assertFalse(shown, shown.contains("0分30秒后订单自动关闭"));
        // The pattern accepts 30:00 or any second of 29:5x, allowing a few seconds between
        // creating the order and reading the page; (?s) lets .* run across newlines.
        assertTrue(shown, shown.matches("(?s).*剩余：00:(30:00|29:5\\d).*"));
        assertTrue(shown, shown.contains("立即支付") && shown.contains("取消订单"));
        // its creation time and number, though the course posts no materials
        assertTrue(shown, shown.matches("(?s).*\\d\\d:\\d\\d:\\d\\d\n" + orderNum + "\n.*"));
        // The regex before this requires a HH:mm:ss time to end one line and the order number to
        // fill the next; this line further requires the number's own view to be visibly shown.
        assertTrue(Launch.seen(StartChainTest.find(detail.getWindow().getDecorView(), orderNum)));
        // Advancing the main looper three seconds runs the countdown's ticks, so the page text
        // must differ from the earlier snapshot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNotEquals(shown, Launch.texts(detail.getWindow().getDecorView()));
    }

    @Test
    public void shippedOrderTracksItsParcel() throws Exception {
        AccountRepositoryTest.signIn("13800000001");
        // Opens this account's seeded shipped order by its number.
        Activity detail = open("QD17000000000001");
        assertTrue(Launch.texts(detail.getWindow().getDecorView()).contains("微信支付"));
        // The status row is tapped, and the intent it starts is used to build the logistics page
        // so its texts can be read.
        detail.findViewById(R.id.orderStatusRL).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(LogisticsDetailsActivity.class.getName(), next.getComponent().getClassName());
        Activity tracking = Robolectric.buildActivity(LogisticsDetailsActivity.class, next).setup().get();
        Launch.settle(2000);
        String shown = Launch.texts(tracking.getWindow().getDecorView());
        assertTrue(shown, shown.contains("SF1234567890") && shown.contains("快件已签收，签收人：本人"));
    }

    /**
     * The group's countdown shows for a group order while the group runs, and for no other order (no stray 00 : 00);
     * the page shows its title, scrolls to its course block's 合计, and the unpaid order's address row shows the
     * receiver and the address, and a tap opens the address choice.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void groupCountdownShowsOnlyWhileTheGroupRuns() throws Exception {
        AccountRepositoryTest.signIn("13800000001");
        // The shipped order has no running group, so its countdown view must not be shown.
        assertFalse(open("QD17000000000001").findViewById(R.id.remainTimeView).isShown());
        String orderNum = KoinJavaComponent.get(OrderRepository.class).createOrder(102, "1", 0, 1, "", 0)
                .blockingGet().getData().getOrderNum();
        try {
            Activity detail = open(orderNum);
            CountdownView left = detail.findViewById(R.id.remainTimeView);
            // Being visible and having a positive remaining time together mean the countdown is
            // running and not stopped at zero.
            assertTrue(Launch.seen(left));
            assertTrue(left.getRemainTime() > 0);
            View address = detail.findViewById(R.id.addressRL);
            // The receiver and the address text must both be visible inside the address row
            // itself.
            assertTrue(Launch.seen(StartChainTest.find(address, "林同学"))
                    && Launch.seen(StartChainTest.find(address, "广东省广州市天河区五山街道五山路1号")));
            address.performClick();
            // Tapping the address row must start AddressActivity.
            assertEquals(AddressActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
            assertTrue(Launch.seen(StartChainTest.find(detail.getWindow().getDecorView(), "订单详情")));
            RecyclerView courses = detail.findViewById(R.id.recyclerView);
            ((ScrollView) courses.getParent().getParent()).scrollTo(0, courses.getBottom());
            // The ScrollView two levels above the course list is scrolled to the list's bottom so
            // that the total is on screen; the total view is read from the binding of the list's
            // first row.
            TextView total = ((CourseOrderDetailsBinding) DataBindingUtil.getBinding(courses.getChildAt(0))).timeTv;
            assertTrue(total.getText().toString(), total.getText().toString().startsWith("合计") && Launch.seen(total));
        } finally {
            TestServer.server.stop(); // the seed again: no group or unpaid order of 102 for the course page's tests
            TestServer.restart();
        }
    }

    /**
     * Builds the detail page for one order number and waits two seconds for its load; every caller
     * reads views as soon as it returns.
     */
    private static Activity open(String orderNum) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class)
                .putExtra(IntentHelper.content, orderNum);
        Activity detail = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        Launch.settle(2000);
        return detail;
    }
}
