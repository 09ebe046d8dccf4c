/*
 * Creates an unpaid order for the signed-in account, opens the order list and pays from a row's
 * pay button by tapping the payment option in the dialog. The server refuses the payment, so the
 * test expects the refusal toast, status 1 for the order on the server, and the unpaid label still
 * in the list.
 */
package com.pelvavex.mini.view.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import app.data.repo.AccountRepositoryTest;
import app.data.repo.OrderRepository;
import com.pelvavex.mini.Launch;
import com.pelvavex.mini.R;
import com.pelvavex.mini.StartChainTest;
import com.pelvavex.mini.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Paying an unpaid order from my orders: the server answers that payment is unavailable and the order stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class OrderPaymentTest {
    static {
        TestServer.url();
    }

    @Test
    public void wechatPaymentAnswersUnpaid() throws Exception {
        AccountRepositoryTest.signIn("13800000001");
        OrderRepository orders = KoinJavaComponent.get(OrderRepository.class);
        String orderNum = orders.createOrder(106, "", 0, 1, "", -1).blockingGet().getData().getOrderNum();

        Activity list = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        Launch.settle(3000);
        // findViewById takes the first pay button in the view tree, so the tap goes to whichever
        // unpaid row comes first.
        list.findViewById(R.id.payTv).performClick();
        Launch.settle(500);
        StartChainTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信支付");
        Launch.settle(2000);
        assertEquals("支付暂不可用，订单保持待支付", ShadowToast.getTextOfLatestToast());
        // Status 1 is the value this suite treats as unpaid; it must be unchanged after the
        // refused payment.
        assertEquals(1, orders.loadOrder(orderNum).blockingGet().getData().getStatus());
        String shown = Launch.texts(list.getWindow().getDecorView());
        // The list must still show the unpaid label after the refusal.
        assertTrue(shown, shown.contains("待付款"));
    }
}
