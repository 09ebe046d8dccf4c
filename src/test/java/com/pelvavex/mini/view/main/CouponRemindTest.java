package com.pelvavex.mini.view.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import app.data.repo.AccountRepositoryTest;
import com.pelvavex.mini.Launch;
import com.pelvavex.mini.R;
import com.pelvavex.mini.StartChainTest;
import com.pelvavex.mini.TestServer;
import com.pelvavex.mini.widget.CouponListDialog;
import com.pelvavex.mini.widget.GradeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A user without a grade chooses one on the home page and is then shown the coupons given to new users. */
@RunWith(RobolectricTestRunner.class)
public class CouponRemindTest {
    static {
        TestServer.url();
    }

    @Test
    public void firstGradeChoiceShowsTheNewCoupons() throws Exception {
        TestServer.server.stop(); // the seed again: an earlier test's home page may have reminded this user already
        TestServer.restart();
        AccountRepositoryTest.signIn("13800000003");
        Robolectric.buildActivity(MainActivity.class).setup();
        Launch.settle(2000);
        Dialog grades = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            grades = shown instanceof GradeDialog ? shown : grades;
        }
        View grade = StartChainTest.find(grades.getWindow().getDecorView(), "一年级");
        while (!grade.hasOnClickListeners()) {
            grade = (View) grade.getParent();
        }
        grade.performClick();
        grades.findViewById(R.id.okBTN).performClick();
        Launch.settle(3000);
        Dialog remind = null; // the reminder, over this test's grade dialog (earlier tests' screens may show their own)
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            remind = shown instanceof CouponListDialog && shown.isShowing() ? shown : remind;
        }
        assertNotNull(remind);
        String shown = Launch.texts(remind.getWindow().getDecorView());
        assertTrue(shown, shown.contains("20") && shown.contains("（满100使用）"));
    }
}
