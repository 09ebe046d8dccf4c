package com.pelvavex.mini.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.data.repo.AccountRepositoryTest;
import app.databinding2.LocationHelper;
import com.pelvavex.mini.Launch;
import com.pelvavex.mini.R;
import com.pelvavex.mini.StartChainTest;
import com.pelvavex.mini.TestServer;
import com.pelvavex.mini.view.user.ProvinceActivity;
import com.pelvavex.mini.widget.CouponListDialog;
import com.pelvavex.mini.widget.GradeDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A new user (no grade, no province) on a device with a location fix chooses a grade on the home page: the home
 * page then asks for the lessons of the located province and shows it, and the coupons given to new users.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CouponRemindTest {
    static {
        TestServer.url();
    }

    @After
    public void forgetTheFix() {
        LocationHelper.INSTANCE.setLocationCode("");
    }

    @Test
    public void firstGradeChoiceShowsTheNewCoupons() throws Exception {
        AccountRepositoryTest.signIn("13800000021"); // a new account
        LocationHelper.INSTANCE.setLocationCode("440106"); // a fix in Guangzhou (the AMap stand-in finds none)
        int located = TestServer.count("nearFutureLive?province=44");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Launch.settle(2000);
        Dialog grades = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            grades = shown instanceof GradeDialog ? shown : grades;
        }
        // The dialog says what it asks, is wide enough for the grade names and has its confirm button.
        assertTrue(Launch.texts(grades.getWindow().getDecorView()).contains("选择年级"));
        assertTrue(grades.findViewById(R.id.recyclerView).getWidth() >= 300);
        TextView ok = grades.findViewById(R.id.okBTN);
        assertEquals("确定", ok.getText().toString());
        assertTrue(ok.getGlobalVisibleRect(new Rect()) && ok.getHeight() > 0);
        StartChainTest.tap(grades.getWindow().getDecorView(), "一年级");
        TextView chosen = (TextView) StartChainTest.find(grades.getWindow().getDecorView(), "一年级");
        Launch.settle(300);
        assertTrue(Launch.contrast(chosen) >= 3); // the chosen grade's white word stands out from its background
        ok.performClick();
        Launch.settle(3000);
        Dialog remind = null; // the reminder, over this test's grade dialog (earlier tests' screens may show their own)
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            remind = shown instanceof CouponListDialog && shown.isShowing() ? shown : remind;
        }
        assertNotNull(remind);
        String shown = Launch.texts(remind.getWindow().getDecorView());
        assertTrue(shown, shown.contains("20") && shown.contains("（满100使用）"));

        // The lessons were asked for the located province; the header shows it beside the cart's icon.
        assertTrue(TestServer.count("nearFutureLive?province=44") > located);
        View region = main.findViewById(R.id.locationTV);
        Rect seen = new Rect();
        assertTrue(region.getGlobalVisibleRect(seen) && seen.width() > 0);
        assertTrue(Launch.texts(region), Launch.texts(region).contains("广东省"));
        ImageView cart = main.findViewById(R.id.xuankeIV);
        assertNotNull(cart.getDrawable());
        assertTrue(cart.getGlobalVisibleRect(seen) && seen.right <= 360);
        region.performClick();
        assertEquals(ProvinceActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
