/*
 * Drives MainActivity under Robolectric against the local TestServer, which the static block
 * starts before any test runs. Each test signs in an account through AccountRepositoryTest, builds
 * the activity, then waits with Launch.settle before it reads fragments, views, dialogs or started
 * intents. Two tests swap part of the server's responses with restartWith, and each stops and
 * restarts the server in finally so that later tests get the default data again. The private
 * helpers walk the fragment tree and the view tree, so the assertions can reach fragments held in
 * child managers and views nested in any layout.
 */
package com.pelvavex.mini.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.data.repo.AccountRepositoryTest;
import com.pelvavex.mini.Launch;
import com.pelvavex.mini.R;
import com.pelvavex.mini.StartChainTest;
import com.pelvavex.mini.TestServer;
import com.pelvavex.mini.task.UmengManager;
import com.pelvavex.mini.view.column.ColumnFragment;
import com.pelvavex.mini.view.course.CourseFragment;
import com.pelvavex.mini.view.index.IndexFragment;
import com.pelvavex.mini.view.mine.QidaMineFragment;
import com.pelvavex.mini.view.recommend.VideoFragment;
import com.pelvavex.mini.view.widget.CustomViewPager;
import com.umeng.message.entity.UMessage;
import com.dueeeke.videoplayer.exo.StorageUtils;
import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The main screen: its bottom tabs, the author's column page beside the feed, a group-buy push, an update. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static {
        // Runs once when the class loads, so the server is up before the first activity is built
        // and starts loading data.
        TestServer.start();
    }

    @Test
    public void tabsSwitchPagesAndTheFeedsAvatarOpensTheColumnPage() throws Exception {
        AccountRepositoryTest.signIn("13800000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The pause gives the start-up loads time to finish before the pager's adapter is read.
        Launch.settle(1500);
        View bar = main.findViewById(R.id.bottomNavigation);
        CustomViewPager pager = main.findViewById(R.id.viewPager);
        // Before the feed tab is visited the pager holds one page; the second page appears only
        // after the feed has loaded, which is checked later as a count of 2.
        assertEquals(1, pager.getAdapter().getCount());

        ((View) StartChainTest.find(bar, "我的").getParent()).performClick();
        Launch.settle(1000);
        // The click went to the parent of the label text, the tab item around it; shown then
        // requires the mine fragment to be added, not hidden and actually displayed, while the
        // index fragment must not be.
        assertTrue(shown(main, QidaMineFragment.class));
        assertTrue(!shown(main, IndexFragment.class));

        ((View) StartChainTest.find(bar, "微课").getParent()).performClick();
        Launch.settle(2500);
        assertTrue(shown(main, HomeFragment.class));
        // The feed loaded: the author's column page lies to its right.
        assertEquals(2, pager.getAdapter().getCount());
        // instantiateItem at position 1 returns the page the adapter keeps there, so the type
        // check shows that the column page sits to the right of the feed.
        assertTrue(pager.getAdapter().instantiateItem(pager, 1) instanceof ColumnFragment);
        VideoFragment feed = (VideoFragment) find(main, VideoFragment.class);
        // firstShown returns the first visible CircleImageView in depth-first order, which the
        // test treats as the avatar on the current video page.
        View avatar = firstShown(feed.getView(), CircleImageView.class);
        assertNotNull(avatar);
        avatar.performClick();
        Launch.settle(500);
        // Tapping the avatar must scroll the pager to index 1, the column page.
        assertEquals(1, pager.getCurrentItem());
        // It shows the author of the video playing.
        String author = feed.getMViewModel().getDataList().get(0).getProject().getName();
        // The author is the project name of the first feed item; the extra wait lets the column
        // page load before its texts are searched.
        Launch.settle(1500);
        // The author string doubles as the failure message, so a miss reports which name was
        // expected.
        assertTrue(author, Launch.texts(find(main, ColumnFragment.class).getView()).contains(author));

        // A group buy succeeded: its push asks to open the order.
        UMessage message = new UMessage();
        // The handler only reads the extra map here: an order number plus an empty course id.
        message.extra.put("orderNum", "G20260001");
        message.extra.put("courseId", "");
        // The handler is called directly with the activity as its context, so no real push
        // delivery is involved; the dialog it raises is the latest one ShadowDialog recorded.
        new UmengManager.MessageHandler().dealWithNotificationMessage(main, message);
        Launch.settle(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(StartChainTest.find(dialog.getWindow().getDecorView(), "您的课程已经拼团成功！点击查看"));
    }

    @Test
    public void aNewerVersionIsDownloadedAtStartAndOfferedForInstalling() throws Exception {
        // the stand-in's latest version above this one (1.3.1)
        TestServer.restartWith("\"lastVersion\": \"1.3.1\"", "\"lastVersion\": \"1.4.0\"");
        try {
            Launch.hostDownloads();
            // a package installer, as a device has
            ComponentName installer = new ComponentName("com.android.packageinstaller", "InstallStart");
            IntentFilter apk = new IntentFilter(Intent.ACTION_VIEW);
            apk.addDataType("application/vnd.android.package-archive");
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(installer);
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(installer, apk);
            AccountRepositoryTest.signIn("13800000002");
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            Intent install = null;
            // Polls at most 400 rounds, each with 50 ms of real sleep and 50 ms of looper time,
            // about 20 seconds in total, because the download runs off the main thread; each round
            // drains the started intents.
            for (int i = 0; i < 400 && install == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                // Pops started intents until one is an ACTION_VIEW or none are left; any other
                // intent is dropped.
                for (Intent next; install == null && (next = shadowOf(main).getNextStartedActivity()) != null; ) {
                    install = Intent.ACTION_VIEW.equals(next.getAction()) ? next : null;
                }
            }
            assertNotNull(install);
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The downloaded file is found in the apk cache directory under the last path segment
            // of the intent's data URI.
            File file = new File(StorageUtils.getIndividualCacheDirectory(main, "apk"), install.getData().getLastPathSegment());
            // 62 * 16 * 1024 is 1,015,808 bytes, so a truncated file fails this check.
            assertEquals(62 * 16 * 1024, file.length());
            NotificationManager notes = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
            // Only the first posted notification is checked, and only by its title extra.
            assertEquals("发现新版本", shadowOf(notes).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
        } finally {
            // Stops the server that carries the raised version, then restarts it with its default
            // responses for the other tests.
            TestServer.server.stop();
            TestServer.restart();
        }
    }

    @Test
    public void aGroupBuyPushWithoutACourseIdStillAsksToOpenTheOrder() throws Exception {
        AccountRepositoryTest.signIn("13800000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Launch.settle(1500);
        UMessage message = new UMessage();
        message.extra.put("orderNum", "G20260001");
        // Unlike the first test, the extra map has no courseId key at all, yet the same dialog
        // text must still appear.
        new UmengManager.MessageHandler().dealWithNotificationMessage(main, message);
        Launch.settle(300);
        assertNotNull(StartChainTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您的课程已经拼团成功！点击查看"));
    }

    @Test
    public void myCoursesListAFinishedCourseUnderItsHeader() throws Exception {
        // taken as live courses, the lessons of course 103 (13800000001's) carry no times left, so it is finished
        TestServer.restartWith("\"isRecorded\": 1", "\"isRecorded\": 0");
        try {
            AccountRepositoryTest.signIn("13800000001");
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            Launch.settle(1500);
            ((TabFragment) find(main, TabFragment.class)).selectTab(2);
            // selectTab(2) switches to the courses tab; the wait lets its list load.
            Launch.settle(2000);
            View courses = find(main, CourseFragment.class).getView();
            RecyclerView list = courses.findViewById(R.id.recyclerView);
            // Scrolling to the last position makes the adapter bind the bottom rows, so their
            // views exist when they are searched.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            Launch.settle(500);
            assertTrue(Launch.texts(list), Launch.texts(list).contains("小学语文阅读录播课"));
            // findViewById on the list searches its bound rows, so a non-null result means at
            // least one row carries the finished marker.
            assertNotNull(list.findViewById(R.id.finishedIv));
        } finally {
            TestServer.server.stop();
            TestServer.restart();
        }
    }

    /**
     * Searches fragments breadth-first, because pop takes from the head while children are
     * appended at the tail; it returns the first instance of type, or null when no attached
     * fragment matches.
     */
    private static Fragment find(MainActivity main, Class<?> type) {
        java.util.ArrayDeque<Fragment> todo = new java.util.ArrayDeque<>(main.getSupportFragmentManager().getFragments());
        while (!todo.isEmpty()) {
            Fragment f = todo.pop();
            if (type.isInstance(f)) {
                return f;
            }
            todo.addAll(f.getChildFragmentManager().getFragments());
        }
        return null;
    }

    private static boolean shown(MainActivity main, Class<?> type) {
        Fragment f = find(main, type);
        // A fragment counts as shown only if it is found, added and not hidden, and has a view
        // that is displayed up its whole parent chain; any failed step gives false.
        return f != null && f.isAdded() && !f.isHidden() && f.getView() != null && f.getView().isShown();
    }

    /**
     * Pre-order depth-first search: a matching view is returned only while shown; otherwise its
     * children are searched in index order, and a view that is not a group ends that branch.
     */
    private static View firstShown(View view, Class<?> type) {
        if (type.isInstance(view) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstShown(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
