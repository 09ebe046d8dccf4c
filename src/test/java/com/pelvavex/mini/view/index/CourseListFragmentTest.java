/*
 * Opens MainActivity as a signed-in user and finds the visible CourseListFragment by searching
 * fragment managers recursively. One test checks that, once loaded, the state layer and scroll
 * view are hidden and the list shows rows. The other scrolls the subject tabs into place, opens
 * the filter drawer with 筛选, ticks 录播, checks its look, confirms with 确定, and expects only the
 * recorded course. The filter lives in IndexViewModel's companion for the whole process, so
 * forgetTheFilter resets it after each test, and frames draws the window repeatedly so the
 * drawer's slide moves forward.
 */
package com.pelvavex.mini.view.index;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.data.repo.AccountRepositoryTest;
import app.databinding.ChildListBinding;
import com.pelvavex.mini.Launch;
import com.pelvavex.mini.R;
import com.pelvavex.mini.StartChainTest;
import com.pelvavex.mini.TestServer;
import com.pelvavex.mini.view.index.viewmodel.IndexViewModel;
import com.pelvavex.mini.view.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The home page's course list: once loaded, its state layer and the scroll view around it are gone, the rows shown. */
@RunWith(RobolectricTestRunner.class)
public class CourseListFragmentTest {
    static {
        // Runs once at class load, so TestServer is started before any test.
        TestServer.start();
    }

    @After
    public void forgetTheFilter() { // the chosen filter stays for the app's process, which the next test shares
        // Category and sort are both set back to 0, so a 录播 choice from one test cannot filter the
        // next test's list.
        IndexViewModel.Companion.getFilterState().getCategoryFilter().set(0);
        IndexViewModel.Companion.getFilterState().getSortFilter().set(0);
    }

    @Test
    public void loadedCoursesAreShownUncovered() throws Exception {
        AccountRepositoryTest.signIn("13800000001");
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Launch.settle(3000);
        CourseListFragment list = find(main.getSupportFragmentManager().getFragments());
        assertNotNull("the home page shows a course list", list);
        ChildListBinding binding = (ChildListBinding) list.getMBinding();
        // isShown is false when the view or any ancestor is not visible, so these checks hold even
        // if a parent is the one hidden.
        assertFalse(binding.layoutState.getRoot().isShown());
        assertFalse(binding.scrollView.isShown());
        assertTrue(binding.recyclerView.isShown());
        // At least one row must be attached, not just the recycler shown.
        assertTrue(binding.recyclerView.getChildCount() > 0);
        String rows = Launch.texts(binding.recyclerView);
        assertTrue(rows, rows.contains("初二数学直播公开课"));
    }

    /** 筛选 beside the subject tabs opens the filter drawer; a checked option reads white on blue; its choice filters the list. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void filterBesideTheTabsFiltersTheList() throws Exception {
        AccountRepositoryTest.signIn("13800000001");
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Launch.settle(3000);
        View tabs = main.findViewById(R.id.magic_indicator);
        // Scrolls the page holding the tabs to the top of the tabs' parent, so 筛选 is on screen
        // before it is tapped.
        LiveCardTest.page(tabs).scrollTo(0, ((View) tabs.getParent()).getTop());
        Launch.settle(300);
        View select = main.findViewById(R.id.selectTV);
        assertTrue(Launch.seen(StartChainTest.find(select, "筛选")) && tabs.getWidth() > 0);
        StartChainTest.tap(select, "筛选");
        frames(main.getWindow().getDecorView());
        DrawerLayout drawer = main.findViewById(R.id.drawLayout);
        // The filter panel is the drawer on the right edge.
        assertTrue(drawer.isDrawerOpen(Gravity.RIGHT));
        View panel = main.findViewById(R.id.rightLL);
        StartChainTest.tap(panel, "录播");
        Launch.settle(600); // one tap each half second
        TextView recorded = (TextView) StartChainTest.find(panel, "录播");
        // The option must read as checked and keep a contrast of at least 3 between its text and
        // its background.
        assertTrue(((Checkable) recorded).isChecked() && Launch.contrast(recorded) >= 3);
        StartChainTest.tap(panel, "确定");
        frames(main.getWindow().getDecorView());
        // Gives the filtered list time to reload before the rows are read.
        Launch.settle(3000);
        assertFalse(drawer.isDrawerOpen(Gravity.RIGHT));
        // The fragment is searched again rather than reused, so the rows come from whichever
        // course list is visible now.
        String rows = Launch.texts(((ChildListBinding) find(main.getSupportFragmentManager().getFragments()).getMBinding()).recyclerView);
        assertTrue(rows, rows.contains("小学语文阅读录播课") && !rows.contains("初二数学直播公开课"));
    }

    /** A second of a device's frames: each draws the window (a sliding drawer moves as it is drawn). */
    private static void frames(View window) {
        // The bitmap is sized to the window, so the window must already be laid out;
        // Bitmap.createBitmap throws on a zero width or height.
        Bitmap frame = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        // 60 draws with 16 ms of looper time each come to 960 ms, about a second.
        for (int i = 0; i < 60; i++) {
            window.draw(new Canvas(frame));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /**
     * Searches depth first, checking each fragment and then its child fragments before the next
     * sibling. Only a visible CourseListFragment counts; it returns null if there is none.
     */
    private static CourseListFragment find(java.util.List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof CourseListFragment && f.isVisible()) {
                return (CourseListFragment) f;
            }
            CourseListFragment child = find(f.getChildFragmentManager().getFragments());
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
