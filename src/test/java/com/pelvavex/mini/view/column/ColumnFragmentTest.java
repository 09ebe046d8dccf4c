/*
 * Opens a column's page the way a video's details do: IntentHelper starts from a bare host
 * activity, and VideoDetailsActivity is built from the recorded intent. The tests cover four
 * things. Following a column updates the header's count from the server. A phone-sized home shows
 * its tabs, chapters, section videos and header. Another column's first tab shows its first week.
 * The related-columns panel's follow and remove buttons act on the server and on the list.
 */
package com.pelvavex.mini.view.column;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.data.repo.AccountRepositoryTest;
import app.data.repo.ColumnRepo;
import app.databinding.InterestItemBinding;
import app.databinding.ItemRewardBinding;
import app.databinding.ProjectItemBinding;
import app.databinding2.IntentHelper;
import com.pelvavex.mini.Launch;
import com.pelvavex.mini.R;
import com.pelvavex.mini.TestServer;
import com.pelvavex.mini.model.data.Project;
import com.pelvavex.mini.view.recommend.VideoFragmentTest;
import com.pelvavex.mini.view.video.VideoDetailsActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A column's page: following it shows the follower count the server then holds. */
@RunWith(RobolectricTestRunner.class)
public class ColumnFragmentTest {

    static {
        // start() does nothing itself; calling it forces TestServer's static initializer, which
        // starts the server.
        TestServer.start();
    }

    @Test
    public void followShowsTheServersNewFollowerCount() throws Exception {
        // The 31 passed in the Project is the column id that getColumnInfo(31) reads back below.
        ColumnFragment column = open(new Project("", 60, false, "", "", 31, "高效学习法", 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the header rebinds on the next frame
        ProjectItemBinding header = (ProjectItemBinding) column.getMBinding().toolbarInclude;
        // Column 31 has 60 followers in the seed and none from the seed's users.
        assertEquals("60", header.followerCountView.getText().toString());

        // actionButton is the follow button; settling gives the follow request time to reach the
        // server and answer.
        header.actionButton.performClick();
        Launch.settle(1500);
        // The extra 100 ms idle lets the header rebind with the new count, as on the first open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The server's count is checked before the header's, so a wrong header text cannot come
        // from a failed request.
        assertEquals(61, KoinJavaComponent.get(ColumnRepo.class).getColumnInfo(31).blockingGet().getData().getFollowNum());
        assertEquals("61", header.followerCountView.getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void homeShowsItsCoursesAndMicroLessonsTabsAndChapters() throws Exception {
        ColumnFragment column = open(new Project("", 0, false, "", "", 11, "趣味数学", 0));
        app.databinding.ColumnFragmentBinding page = column.getMBinding();
        View screen = column.requireActivity().getWindow().getDecorView();
        // A zero height would mean the courses area collapsed under the header.
        assertTrue("the courses area has room", page.scrollContainer.getHeight() > 0);
        VideoFragmentTest.assertShownWithin(page.firstRadio, screen);
        VideoFragmentTest.assertShownWithin(page.secondRadio, screen);
        // contentEquals compares against the CharSequence that getText returns.
        assertTrue("课程".contentEquals(page.firstRadio.getText()) && "微课".contentEquals(page.secondRadio.getText()));
        // Column 11's chapter 第一章 holds the sections 1.1 and 1.2 with their videos.
        String shown = Launch.texts(page.pager);
        assertTrue(shown, shown.contains("1.1") && shown.contains("1.2"));
        // the videos of 1.1 show their titles and likes on their covers
        assertTrue(shown, shown.contains("数轴上的正负数怎么比较大小？") && shown.contains("绝对值的三种理解"));
        // findViewById returns the first cateItemRV under the pager; two children stand for the
        // two videos named above.
        RecyclerView videos = page.pager.findViewById(R.id.cateItemRV);
        assertEquals(2, videos.getChildCount());
        for (int i = 0; i < videos.getChildCount(); i++) {
            ItemRewardBinding video = DataBindingUtil.getBinding(videos.getChildAt(i));
            VideoFragmentTest.assertShownWithin(video.titleText, video.getRoot());
            VideoFragmentTest.assertShownWithin(video.priceText, video.getRoot());
        }
        // each chapter tab's page lists its sections' videos
        ViewPager chapters = ((VideoCourseFragment) ((FragmentPagerAdapter) page.pager.getAdapter()).getItem(0)).getMBinding().contentPager;
        for (int i = 0; i < chapters.getAdapter().getCount(); i++) {
            // Each chapter is selected and settled before its list is read, so its videos can
            // load.
            chapters.setCurrentItem(i);
            Launch.settle(1000);
            RecyclerView list = ((FragmentPagerAdapter) chapters.getAdapter()).getItem(i).requireView().findViewById(R.id.cateItemRV);
            assertTrue("tab " + i, list != null && list.getChildCount() > 0);
        }
        // the header labels its counts and shows the related columns' arrow, with the tabs in the screen's upper half
        ProjectItemBinding header = (ProjectItemBinding) page.toolbarInclude;
        assertTrue(Launch.seen(header.followerCountView) && Launch.seen(header.likeCountView) && Launch.seen(header.subtitleView));
        String counts = Launch.texts(header.tagLayout);
        assertTrue(counts, counts.contains("关注") && counts.contains("获赞") && counts.contains("分享"));
        assertTrue(Launch.seen(header.iconView));
        // getLocationOnScreen fills x then y; index 1 is the top of the first tab.
        int[] tabs = new int[2];
        page.firstRadio.getLocationOnScreen(tabs);
        assertTrue("tabs at " + tabs[1], tabs[1] < screen.getHeight() / 2);
        // the title bar's back lies over the page and closes it
        VideoFragmentTest.assertShownWithin(page.rightIcon, screen);
        assertTrue(page.rightIcon.getDrawable() != null);
        // The back icon must close the page, which the activity's isFinishing shows.
        page.rightIcon.performClick();
        assertTrue(column.requireActivity().isFinishing());
    }

    @Test
    public void spokenEnglishsFirstWeekListsItsTwoVideos() throws Exception {
        // Column 21's first tab is checked only for the first week's title and its two video
        // titles.
        ColumnFragment column = open(new Project("", 0, false, "", "", 21, "英语口语每日练", 0));
        // getItem(0) is the first tab's fragment; texts are read from its view.
        String shown = Launch.texts(((FragmentPagerAdapter) column.getMBinding().pager.getAdapter()).getItem(0).requireView());
        assertTrue(shown, shown.contains("第一周") && shown.contains("How are you 之外的十种问候") && shown.contains("自我介绍的三个要点"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void relatedColumnsShowWithAFollowThatFollowsAndARemoveThatRemoves() throws Exception {
        ProjectItemBinding header = (ProjectItemBinding) open(new Project("", 0, false, "", "", 11, "趣味数学", 0)).getMBinding().toolbarInclude;
        // The arrow icon opens the related columns list in the header's recyclerView.
        header.iconView.performClick();
        Launch.settle(1500);
        // The first related row must be the column that getColumnInfo(12) reads below.
        InterestItemBinding row = DataBindingUtil.getBinding(header.recyclerView.getChildAt(0));
        assertEquals("几何专题", row.titleView.getText().toString());
        assertTrue(Launch.seen(row.avatarView) && Launch.seen(row.actionButton) && Launch.seen(row.interestIcon));
        row.actionButton.performClick();
        Launch.settle(1500);
        ColumnRepo columns = KoinJavaComponent.get(ColumnRepo.class);
        // The follow tap must reach column 12 on the server; its count is read back through
        // ColumnRepo.
        assertEquals(81, columns.getColumnInfo(12).blockingGet().getData().getFollowNum());
        // The button changes its label once the follow is done.
        assertEquals("已关注", row.actionButton.getText().toString());
        // Undoes the follow directly on the server, so column 12's count is back to the seed's for
        // later tests.
        columns.followProject(12, false).blockingGet();
        row.interestIcon.performClick();
        Launch.settle(1000);
        // The remove tap on the row leaves the related list empty.
        assertEquals(0, header.recyclerView.getAdapter().getItemCount());
    }

    /** Signs in and opens the column's home from a video's details. */
    private static ColumnFragment open(Project project) throws Exception {
        // Every test in this class signs in as the same seeded user.
        AccountRepositoryTest.signIn("13800000001");
        // A bare AppCompatActivity only hosts the helper's startActivity call; the intent it
        // records then builds VideoDetailsActivity.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        IntentHelper.openVideoDetailsFromView(host, host.getWindow().getDecorView(), project);
        VideoDetailsActivity details = Robolectric.buildActivity(VideoDetailsActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // Three seconds let the details page load the column and attach its fragments.
        Launch.settle(3000);
        ColumnFragment column = null;
        // column stays null if the details page holds no ColumnFragment; if it holds several, the
        // last one found is returned.
        for (Fragment f : details.getSupportFragmentManager().getFragments()) {
            if (f instanceof ColumnFragment) {
                column = (ColumnFragment) f;
            }
        }
        return column;
    }
}
