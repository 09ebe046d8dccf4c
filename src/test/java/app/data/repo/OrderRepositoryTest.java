package app.data.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.pelvavex.mini.TestServer;
import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.ElectiveEntity;
import com.pelvavex.mini.model.data.OrderEntity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

/** Cart and orders through CourseRepo, CartRepository and OrderRepository against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrderRepositoryTest {

    static { int port = TestServer.PORT; }

    private final CourseRepo courses = KoinJavaComponent.get(CourseRepo.class);
    private final CartRepository cart = KoinJavaComponent.get(CartRepository.class);
    private final OrderRepository orders = KoinJavaComponent.get(OrderRepository.class);

    @Before
    public void signIn() {
        AccountRepositoryTest.signIn("13800000003");
    }

    @Test
    public void cartToOrderToCancel() {
        // Course 106 costs 149; two terms in the cart.
        assertTrue(courses.addToCart(106, 2, 0).blockingGet().isSuccess());
        ElectiveEntity item = null;
        for (ElectiveEntity e : cart.loadElectives(1, 10).blockingGet().getData()) {
            if (e.getCourseId() == 106) {
                item = e;
            }
        }
        assertEquals(2, item.getNum());
        assertEquals(298.0, cart.loadPaymentAndDiscount(Collections.singletonList(106)).blockingFirst()
                .getData().getPayment(), 0.001);

        // createOrder(courseId, addressId, userCouponId, num, sid, groupRecordId), as AddressViewModel calls it.
        BaseJson<OrderEntity> created = orders.createOrder(106, "", 0, 2, "", -1).blockingGet();
        assertTrue(created.getMsg(), created.isSuccess());
        String orderNum = created.getData().getOrderNum();
        assertEquals(298.0, created.getData().getTotalPrice(), 0.001);
        assertEquals(1, created.getData().getStatus());
        // The order took the course out of the cart and stands in the list.
        for (ElectiveEntity e : cart.loadElectives(1, 10).blockingGet().getData()) {
            assertFalse(e.getCourseId() == 106);
        }
        List<String> listed = new ArrayList<>();
        for (OrderEntity o : orders.loadOrders(1, 10, 0).blockingGet().getData()) {
            listed.add(o.getOrderNum());
        }
        assertTrue(listed.toString(), listed.contains(orderNum));

        assertTrue(orders.cancelOrder(orderNum).blockingGet().isSuccess());
        assertEquals(-1, orders.loadOrder(orderNum).blockingGet().getData().getStatus());
        // A cancelled order can't be cancelled again: the failure comes back as a BaseJson code.
        BaseJson<Object> again = orders.cancelOrder(orderNum).blockingGet();
        assertFalse(again.isSuccess());
    }
}
