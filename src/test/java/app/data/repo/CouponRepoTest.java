package app.data.repo;

import static org.junit.Assert.assertEquals;

import java.util.List;

import com.pelvavex.mini.TestServer;
import com.pelvavex.mini.model.data.CouponEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

/** The user's coupons by state through CouponRepo against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CouponRepoTest {

    static { int port = TestServer.PORT; }

    @Test
    public void couponsComeByTheStateTheServerWorkedOut() {
        AccountRepositoryTest.signIn("13800000001");
        CouponRepo repo = KoinJavaComponent.get(CouponRepo.class);
        // getCoupons(status, pageSize, pageNum), in the order of the API and of CouponListViewModel.
        // Coupon 1 (30 days) was taken 40 days ago: expired (2); coupon 3 (3 days) a day ago: unused (0).
        List<CouponEntity> unused = repo.getCoupons(0, 10, 1).blockingGet().getData();
        assertEquals(1, unused.size());
        assertEquals(1, unused.get(0).getUserCouponId());
        assertEquals(10.0, unused.get(0).getCouponMoney(), 0.001);
        List<CouponEntity> expired = repo.getCoupons(2, 10, 1).blockingGet().getData();
        assertEquals(1, expired.size());
        assertEquals(2, expired.get(0).getUserCouponId());
    }
}
