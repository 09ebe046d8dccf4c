/*
 * Builds PaymentActivity from the intent that confirm makes for one course, as the course page
 * would. The first test counts the account's unpaid orders on the server before and after
 * submitting, expects exactly one more, and expects the refused payment to leave that count
 * unchanged. The second test opens the coupon choice from the coupon row and checks that the two
 * tab titles carry the sizes of the coupon lists handed over in the intent.
 */
package com.pelvavex.mini.view.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import app.data.repo.AccountRepositoryTest;
import app.data.repo.OrderRepository;
import app.databinding2.IntentHelper;
import com.pelvavex.mini.Launch;
import com.pelvavex.mini.R;
import com.pelvavex.mini.StartChainTest;
import com.pelvavex.mini.TestServer;
import com.pelvavex.mini.model.data.CourseToOrderEntity;
import com.pelvavex.mini.model.data.OrderEntity;
import com.pelvavex.mini.view.coupon.MyCouponActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The confirm page as the course page opens it: it loads, submits an order to the server, paying answers unpaid; its coupon row opens the coupon choice. */
@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {
    static {
        TestServer.url();
    }

    @Test
    public void submittedOrderIsCreatedAndPaymentAnswersUnpaid() throws Exception {
        AccountRepositoryTest.signIn("13800000001");
        OrderRepository orders = KoinJavaComponent.get(OrderRepository.class);
        // Counted before the page opens, so the later +1 comes from this submit alone.
        int before = unpaid(orders).size();

        Activity page = Robolectric.buildActivity(PaymentActivity.class, confirm()).setup().get();
        Launch.settle(3000);
        String shown = Launch.texts(page.getWindow().getDecorView());
        // The loading text must be gone, which shows the page has finished loading.
        assertFalse(shown, shown.contains("加载中"));

        StartChainTest.find(page.getWindow().getDecorView(), "提交订单").performClick();
        Launch.settle(2000);
        // Submitting must add one unpaid order on the server.
        assertEquals(before + 1, unpaid(orders).size());

        StartChainTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信支付");
        Launch.settle(2000);
        assertEquals("支付暂不可用，订单保持待支付", ShadowToast.getTextOfLatestToast());
        // Still before + 1: the refused payment neither removes nor settles the new order.
        assertEquals(before + 1, unpaid(orders).size());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void couponChoiceShowsItsTitleAndBothTabs() throws Exception {
        AccountRepositoryTest.signIn("13800000001");
        Activity page = Robolectric.buildActivity(PaymentActivity.class, confirm()).setup().get();
        Launch.settle(3000);
        page.findViewById(R.id.couponRL).performClick();
        Intent open = shadowOf(page).getNextStartedActivity();
        MyCouponActivity choice = Robolectric.buildActivity(MyCouponActivity.class, open).setup().get();
        View root = choice.getWindow().getDecorView();
        // The counts are taken from the lists in the intent, so the tab titles are checked against
        // what the page actually passed and not against fixed numbers.
        int usable = ((List<?>) open.getSerializableExtra(IntentHelper.availableCoupon)).size();
        int unusable = ((List<?>) open.getSerializableExtra(IntentHelper.unavailableCoupon)).size();
        assertTrue(Launch.seen(StartChainTest.find(root, "选择优惠券")));
        assertTrue(Launch.seen(StartChainTest.find(root, "可用优惠券(" + usable + ")")));
        View other = StartChainTest.find(root, "不可用优惠券(" + unusable + ")");
        assertTrue(Launch.seen(other));
        other.performClick();
        // Tapping the second tab's title must move the pager to index 1.
        assertEquals(1, ((ViewPager) choice.findViewById(R.id.pager)).getCurrentItem());
    }

    /** The confirm page for course 106, as its course page opens it. */
    private static Intent confirm() {
        // A single-course list, sent as the content extra; the two int extras are passed as they
        // stand.
        ArrayList<CourseToOrderEntity> courses = new ArrayList<>();
        courses.add(new CourseToOrderEntity(106, 0, 0));
        return new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class)
                .putExtra(IntentHelper.content, courses)
                .putExtra("intent_extra_from", 0)
                .putExtra("intent_extra_normal", -1);
    }

    /**
     * Reads page 1 with up to 100 orders and keeps those with status 1; a null data list gives an
     * empty result, so the before and after counts can still be compared.
     */
    private static List<OrderEntity> unpaid(OrderRepository orders) {
        List<OrderEntity> found = new ArrayList<>();
        List<OrderEntity> all = orders.loadOrders(1, 100, 0).blockingGet().getData();
        if (all != null) {
            for (OrderEntity order : all) {
                if (order.getStatus() == 1) {
                    found.add(order);
                }
            }
        }
        return found;
    }
}
