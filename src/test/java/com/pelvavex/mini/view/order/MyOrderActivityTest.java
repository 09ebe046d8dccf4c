/*
 * Opens MyOrderActivity under Robolectric on a fixed 360 by 640 dp screen, using the TestServer
 * that the static block touches at class load. The first test creates an unpaid order through the
 * Koin-provided OrderRepository, checks its row in the list and the pay dialog, then follows the
 * row to OrderDetailsActivity, cancels the order there, and checks the server's status and the
 * refreshed list. The second test signs in another account and checks the shipped order's row and
 * its tracking link.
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

import app.data.repo.AccountRepositoryTest;
import app.data.repo.OrderRepository;
import app.databinding.RefreshListBinding2;
import com.pelvavex.mini.Launch;
import com.pelvavex.mini.R;
import com.pelvavex.mini.StartChainTest;
import com.pelvavex.mini.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** My orders: the user's unpaid order is listed (no state layer over it), its row pays, its detail page cancels it, and the list and the server follow; a shipped order shows its title, prices and parcel. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MyOrderActivityTest {
    static {
        TestServer.url();
    }

    @Test
    public void listsTheUnpaidOrderAndCancelsIt() throws Exception {
        AccountRepositoryTest.signIn("13800000002");
        OrderRepository orders = KoinJavaComponent.get(OrderRepository.class);
        // Course 103 costs 99: one term ordered, as the order page creates it.
        String orderNum = orders.createOrder(103, "", 0, 1, "", -1).blockingGet().getData().getOrderNum();

        // The list activity is built only after the order exists, so its first load already
        // includes the order.
        Activity list = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        Launch.settle(3000);
        // the first page (all orders) lists its row, and its white state layer is gone
        OrderListFragment all = null;
        // Keeps the first OrderListFragment in the manager, which the test takes to be the
        // all-orders page; any later page is ignored.
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) list).getSupportFragmentManager().getFragments()) {
            if (all == null && f instanceof OrderListFragment) {
                all = (OrderListFragment) f;
            }
        }
        // The state layer must be hidden while the list is shown with rows, which shows that
        // loading ended in content and not with the list still covered.
        assertFalse(((RefreshListBinding2) all.getMBinding()).layoutStateBinding.getRoot().isShown());
        assertTrue(all.getMBinding().list.isShown());
        assertTrue(all.getMBinding().list.getChildCount() > 0);
        String shown = Launch.texts(list.getWindow().getDecorView());
        assertTrue(shown, shown.contains("小学语文阅读录播课"));
        assertTrue(shown, shown.contains("待付款"));
        assertTrue(shown, shown.contains("99"));
        View pay = StartChainTest.find(list.getWindow().getDecorView(), "去支付");
        // A zero width or height would mean the button is laid out but not visible, so its size is
        // checked before it is clicked.
        assertTrue(pay.getWidth() > 0 && pay.getHeight() > 0);
        pay.performClick();
        Launch.settle(500);
        // The pay click must raise a dialog that offers the payment option; it is dismissed before
        // the detail page is opened.
        assertNotNull(StartChainTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信支付"));
        ShadowDialog.getLatestDialog().dismiss();

        // Tapping the row's info area starts the detail activity; Robolectric records the intent
        // and does not launch it, so the test builds the detail activity from that intent.
        list.findViewById(R.id.orderInfoRL).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(OrderDetailsActivity.class, next).setup().get();
        Launch.settle(2000);
        detail.findViewById(R.id.cancelTv).performClick();
        Launch.settle(500);
        View confirm = StartChainTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertNotNull(confirm);
        confirm.performClick();
        Launch.settle(2000);
        // Confirming must finish the detail page, and the server must then report status -1 for
        // the order.
        assertTrue(detail.isFinishing());
        assertEquals(-1, orders.loadOrder(orderNum).blockingGet().getData().getStatus());
        // Reading the list texts again checks that the list refreshed and no longer shows the
        // cancelled course.
        shown = Launch.texts(list.getWindow().getDecorView());
        assertFalse(shown, shown.contains("小学语文阅读录播课"));
    }

    @Test
    public void shippedOrderRowTracksItsParcel() throws Exception {
        AccountRepositoryTest.signIn("13800000001");
        Activity list = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        Launch.settle(3000);
        // the page's title, and the course's sale price beside its struck original price
        for (String text : new String[] {"我的订单", "99", "¥199"}) {
            // Each text must be found and visibly shown; a failure names the missing text.
            assertTrue(text, Launch.seen(StartChainTest.find(list.getWindow().getDecorView(), text)));
        }
        View track = StartChainTest.find(list.getWindow().getDecorView(), "查看物流");
        assertTrue(track.getWidth() > 0 && track.getHeight() > 0);
        track.performClick();
        // Only the started intent is checked for the logistics activity; that activity itself is
        // never built.
        assertEquals(com.pelvavex.mini.view.logistics.LogisticsDetailsActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
