package com.pelvavex.mini.view.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.data.repo.AccountRepositoryTest;
import com.pelvavex.mini.Launch;
import com.pelvavex.mini.R;
import com.pelvavex.mini.StartChainTest;
import com.pelvavex.mini.TestServer;
import com.pelvavex.mini.view.main.MainActivity;

import org.junit.Test;
import ui.pager.TitledPagerAdapter;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** 我的优惠券, from the mine page: the user's coupons under the tab of their status; an empty tab says so. */
@RunWith(RobolectricTestRunner.class)
public class CouponActivityTest {

    static {
        TestServer.start();
    }

    @Test
    public void minePageOpensTheCouponsListedByStatus() throws Exception {
        AccountRepositoryTest.signIn("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Launch.settle(1000);
        ((View) StartChainTest.find(main.findViewById(R.id.bottomNavigation), "我的").getParent()).performClick();
        Launch.settle(1000);
        ((View) StartChainTest.find(main.getWindow().getDecorView(), "我的优惠券").getParent()).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(CouponActivity.class.getName(), open.getComponent().getClassName());

        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class, open).setup().get();
        Launch.settle(1500);
        View root = coupons.getWindow().getDecorView();
        ViewPager pager = coupons.findViewById(R.id.viewPager);
        // Seed: 13800000001 holds a 30-day coupon (20 off 100) added 40 days ago, and a 3-day one added yesterday.
        String unused = Launch.texts(page(pager));
        assertFalse(unused, unused.contains("（满100使用）"));
        // The other one is unused, or used if an earlier order took it.
        String used = Launch.texts(((TitledPagerAdapter) pager.getAdapter()).fragments.get(1).getView());
        assertTrue(unused + used, (unused + used).contains("（满0使用）"));

        StartChainTest.find(root, "已过期").performClick();
        Launch.settle(500);
        assertEquals(2, pager.getCurrentItem());
        String expired = Launch.texts(page(pager));
        assertTrue(expired, expired.contains("（满100使用）"));
        assertFalse(expired, expired.contains("（满0使用）"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void anEmptyPageSaysSoAndItsButtonLoadsAgain() throws Exception {
        AccountRepositoryTest.signIn("13800000002");
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class).setup().get();
        Launch.settle(1500);
        ViewPager pager = coupons.findViewById(R.id.viewPager);
        // 已使用 at once (a tap on a title slides, which only drawing moves on here); 13800000002 has used no coupon.
        pager.setCurrentItem(1, false);
        View used = page(pager);
        assertTrue(Launch.seen(StartChainTest.find(used, "暂无优惠券")) && Launch.seen(used.findViewById(R.id.dataIV)));
        View again = StartChainTest.find(used, "刷新");
        assertTrue(Launch.seen(again));
        int asked = TestServer.count("getUserCouponByStatus?status=1&");
        again.performClick();
        Launch.settleUntil(() -> TestServer.count("getUserCouponByStatus?status=1&") > asked, 30000);
        assertEquals(asked + 1, TestServer.count("getUserCouponByStatus?status=1&"));
    }

    /** The list of the tab shown. */
    private static View page(ViewPager pager) {
        return ((TitledPagerAdapter) pager.getAdapter()).fragments.get(pager.getCurrentItem()).getView();
    }
}
