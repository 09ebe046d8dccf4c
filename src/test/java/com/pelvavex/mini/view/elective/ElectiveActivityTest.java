/*
 * Tests the cart screen in three cases, each signing in a test account and reading results back
 * through repositories taken from Koin. One adds two courses, ticks both rows, checks the 结算 bar's
 * count, total and position, and submits from PaymentActivity, after which OrderRepository must
 * list one more order containing both courses. Another expects an off-shelf course that cannot be
 * ticked and is removed by 清除失效课程; the third deletes a ticked course in edit mode and then leaves
 * by the title bar's back. The private find walks the view tree for the first view of a given
 * type.
 */
package com.pelvavex.mini.view.elective;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.data.repo.AccountRepositoryTest;
import app.data.repo.CartRepository;
import app.data.repo.CourseRepo;
import app.data.repo.OrderRepository;
import com.pelvavex.mini.Launch;
import com.pelvavex.mini.R;
import com.pelvavex.mini.StartChainTest;
import com.pelvavex.mini.TestServer;
import com.pelvavex.mini.model.data.OrderEntity;
import com.pelvavex.mini.view.order.PaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The cart: two ticked courses show their total on the 结算 bar and are ordered together; a course off the shelf is marked and cleared. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ElectiveActivityTest {
    static {
        // Runs once at class load, so TestServer is touched before any test in the class.
        TestServer.url();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void twoTickedCoursesAreOrderedTogether() throws Exception {
        AccountRepositoryTest.signIn("13800000002");
        CourseRepo courses = KoinJavaComponent.get(CourseRepo.class);
        // blockingGet waits for each add to complete, so the cart holds both courses before the
        // screen opens.
        courses.addToCart(104, 1, 0).blockingGet();
        courses.addToCart(106, 1, 0).blockingGet();
        OrderRepository orders = KoinJavaComponent.get(OrderRepository.class);
        // The order count is taken before checkout, so the later count can show that exactly one
        // order was added.
        int before = orders.loadOrders(1, 100, 0).blockingGet().getData().size();

        Activity cart = Robolectric.buildActivity(ElectiveActivity.class).setup().get();
        Launch.settle(2000);
        RecyclerView list = cart.findViewById(R.id.recyclerView);
        // getChildCount counts attached rows, so 2 means both cart items were laid out on screen.
        assertEquals(2, list.getChildCount());
        ViewGroup row = (ViewGroup) list.getChildAt(1);
        // The second row must show the title, teacher and price as visible views.
        for (String part : new String[] {"小学数学思维训练", "周老师", "¥149"}) {
            assertTrue(part, Launch.seen(StartChainTest.find(row, part)));
        }
        assertTrue(Launch.seen(find(row, CheckBox.class)) && Launch.seen(find(row, ImageView.class)));
        // Each row is tapped in turn and its check box read back after 500 ms, so a tap on the row
        // itself has to tick it.
        for (int i = 0; i < 2; i++) {
            list.getChildAt(i).performClick();
            Launch.settle(500);
            assertTrue("row " + i + " shows ticked", ((CheckBox) find(list.getChildAt(i), CheckBox.class)).isChecked());
        }
        Launch.settle(1000);
        View root = cart.getWindow().getDecorView();
        // The full-width brackets are part of the text; the 2 in them is the count of ticked rows,
        // and ¥448 is their total, so with the row's ¥149 the other course comes to ¥299.
        View settle = StartChainTest.find(root, "结算（2）");
        assertTrue("the 结算 bar is shown", Launch.seen(settle) && Launch.seen(StartChainTest.find(root, "¥448")));
        int[] at = new int[2];
        // at[1] is the bar's top in window coordinates, and the bar's bottom must pass 90% of the
        // root's height; on a 640dp window that is past 576dp.
        settle.getLocationInWindow(at);
        assertTrue("the bar sits at the bottom", at[1] + settle.getHeight() > root.getHeight() * 9 / 10);
        settle.performClick();

        // Checking out starts PaymentActivity, which the test builds with that same intent.
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), next.getComponent().getClassName());
        Activity confirm = Robolectric.buildActivity(PaymentActivity.class, next).setup().get();
        Launch.settle(3000);
        StartChainTest.find(confirm.getWindow().getDecorView(), "提交订单").performClick();
        Launch.settle(2000);
        // Orders are reloaded with the same page and size as before.
        List<OrderEntity> now = orders.loadOrders(1, 100, 0).blockingGet().getData();
        assertEquals(before + 1, now.size());
        List<Integer> ordered = new ArrayList<>();
        for (OrderEntity order : now) {
            // Course ids are gathered from every order whose status is 1, and both 104 and 106
            // must be among them.
            if (order.getStatus() == 1) {
                for (com.pelvavex.mini.model.data.CourseInfoEntity line : order.getCourseList()) {
                    ordered.add(line.getCourseId());
                }
            }
        }
        assertTrue("both courses in the order: " + ordered, ordered.contains(104) && ordered.contains(106));
    }

    @Test
    public void offShelfCourseIsMarkedAndCleared() throws Exception {
        // This account is expected to hold 初一英语语法课 already marked off the shelf.
        AccountRepositoryTest.signIn("13800000003");
        Activity cart = Robolectric.buildActivity(ElectiveActivity.class).setup().get();
        Launch.settle(2000);
        RecyclerView list = cart.findViewById(R.id.recyclerView);
        String shown = Launch.texts(list);
        assertTrue(shown, shown.contains("初一英语语法课") && shown.contains("已下架"));
        list.getChildAt(0).performClick();
        Launch.settle(500);
        CheckBox box = (CheckBox) find(list.getChildAt(0), CheckBox.class);
        // Tapping the row leaves its box disabled and unticked, so an off-shelf course cannot be
        // selected.
        assertTrue(!box.isEnabled() && !box.isChecked());

        StartChainTest.find(cart.getWindow().getDecorView(), "清除失效课程").performClick();
        Launch.settle(2000);
        // Both the screen's list and the repository's first page of ten must be empty after
        // clearing.
        assertEquals(0, list.getChildCount());
        assertTrue(KoinJavaComponent.get(CartRepository.class).loadElectives(1, 10).blockingGet().getData().isEmpty());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void editModeDeletesTheTickedCourse() throws Exception {
        AccountRepositoryTest.signIn("13800000003");
        // Course 106 is added first so edit mode has a known row to delete.
        KoinJavaComponent.get(CourseRepo.class).addToCart(106, 1, 0).blockingGet();
        Activity cart = Robolectric.buildActivity(ElectiveActivity.class).setup().get();
        Launch.settle(2000);
        View root = cart.getWindow().getDecorView();
        View edit = StartChainTest.find(root, "编辑");
        assertTrue(Launch.seen(edit));
        edit.performClick();
        Launch.settle(500);
        View row = StartChainTest.find(root, "小学数学思维训练");
        // Climbs to the RecyclerView's direct child, the whole row, so the tap goes to the row
        // rather than its title text.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        assertFalse(row.findViewById(R.id.seckillTimeView).isShown()); // no countdown runs for a cart row
        row.performClick();
        Launch.settle(1000);
        View delete = StartChainTest.find(root, "删除");
        int[] at = new int[2];
        delete.getLocationInWindow(at);
        // The delete bar must be enabled and laid out with height, with its bottom inside the
        // window.
        assertTrue(delete.isEnabled() && delete.getHeight() > 0 && at[1] + delete.getHeight() <= root.getHeight());
        delete.performClick();
        Launch.settle(2000);
        // Reads the cart back; no line among the first ten may still be course 106.
        for (com.pelvavex.mini.model.data.ElectiveEntity line : KoinJavaComponent.get(CartRepository.class).loadElectives(1, 10).blockingGet().getData()) {
            assertTrue(line.getCourseId() != 106);
        }
        // find returns the first ImageView in depth-first order, which here is the back icon.
        View back = find(root, ImageView.class); // the title bar's back
        assertTrue(Launch.seen(back));
        back.performClick();
        // isFinishing turns true once the screen has called finish.
        assertTrue(cart.isFinishing());
    }

    /**
     * Searches depth first, testing the view itself before its children, and returns the first
     * match or null. For a row whose first child layout holds a CheckBox, that box is returned
     * before any later sibling is looked at.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
