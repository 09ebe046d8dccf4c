package com.pelvavex.mini.view.index;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.data.repo.AccountRepositoryTest;
import app.databinding.ChildListBinding;
import com.pelvavex.mini.Launch;
import com.pelvavex.mini.TestServer;
import com.pelvavex.mini.view.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home page's course list: once loaded, its state layer and the scroll view around it are gone, the rows shown. */
@RunWith(RobolectricTestRunner.class)
public class CourseListFragmentTest {
    static {
        TestServer.start();
    }

    @Test
    public void loadedCoursesAreShownUncovered() throws Exception {
        AccountRepositoryTest.signIn("13800000001");
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Launch.settle(3000);
        CourseListFragment list = find(main.getSupportFragmentManager().getFragments());
        assertNotNull("the home page shows a course list", list);
        ChildListBinding binding = (ChildListBinding) list.getMBinding();
        assertFalse(binding.layoutState.getRoot().isShown());
        assertFalse(binding.scrollView.isShown());
        assertTrue(binding.recyclerView.isShown());
        assertTrue(binding.recyclerView.getChildCount() > 0);
        String rows = Launch.texts(binding.recyclerView);
        assertTrue(rows, rows.contains("初二数学直播公开课"));
    }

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
