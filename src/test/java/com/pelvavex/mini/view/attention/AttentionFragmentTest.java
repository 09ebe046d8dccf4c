/*
 * Signs in a user, follows two columns on the server through VideoRepo, opens MainActivity,
 * selects tab 1 and moves the home pager to its first page, where the follow list lives. The test
 * checks the following. The header's all link starts the column list. The state layer is hidden
 * once the videos arrive. The first video row sits in the upper half, below a strip with exactly
 * two columns. The card's parts lie inside the card. The author, comment, share and like controls
 * each react. The like is read back from the server, and the server is then restarted from the
 * seed so later classes see unchanged counts.
 */
package com.pelvavex.mini.view.attention;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.comment.h0.input.CommentDialog;
import app.data.repo.AccountRepositoryTest;
import app.data.repo.AttendRepo;
import app.index.grid.ShareDialog;
import app.data.repo.VideoRepo;
import app.databinding.CourseCardBinding;
import app.databinding.VideoListFragmentBinding;
import app.ui.adapter.BindingViewHolder;
import com.pelvavex.mini.Launch;
import com.pelvavex.mini.R;
import com.pelvavex.mini.TestServer;
import com.pelvavex.mini.view.column.RecommendColumnActivity;
import com.pelvavex.mini.view.main.HomeFragment;
import com.pelvavex.mini.view.main.MainActivity;
import com.pelvavex.mini.view.main.TabFragment;
import com.pelvavex.mini.view.recommend.VideoFragmentTest;
import com.pelvavex.mini.view.video.VideoDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The follow page (关注, left of the feed): its header's 全部 opens the list of all columns; a row of the
 * followed column's video shows its author and answers taps (author, comments, share, like).
 */
@RunWith(RobolectricTestRunner.class)
public class AttentionFragmentTest {

    static {
        // start() has an empty body; calling it only forces TestServer's static initializer, which
        // starts the server and sets its address.
        TestServer.start();
    }

    /**
     * Searches fragments depth first through each child fragment manager and returns the first
     * HomeFragment found, or null, since the home page may sit below other fragments.
     */
    private static HomeFragment home(java.util.List<Fragment> fragments) {
        for (Fragment f : fragments) {
            HomeFragment found = f instanceof HomeFragment ? (HomeFragment) f : home(f.getChildFragmentManager().getFragments());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void headerAndRowsAnswerTaps() throws Exception {
        AccountRepositoryTest.signIn("13800000003");
        // Both follows reach the server before the activity starts, so the first load of the
        // follow page already includes them; two columns give the two strip cells checked below.
        assertTrue(KoinJavaComponent.get(VideoRepo.class).followProject(12, true).blockingGet().isSuccess());
        assertTrue(KoinJavaComponent.get(VideoRepo.class).followProject(11, true).blockingGet().isSuccess());
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Launch.settle(1500);
        // Every TabFragment among the top-level fragments is switched to tab 1.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TabFragment) {
                ((TabFragment) f).selectTab(1);
            }
        }
        Launch.settle(1500);
        HomeFragment home = home(main.getSupportFragmentManager().getFragments());
        // Page 0 of the home pager is the follow page, the one left of the feed.
        home.getMBinding().viewPager.setCurrentItem(0);
        Launch.settle(2500);
        View root = main.getWindow().getDecorView();
        root.findViewById(R.id.allTV).performClick();
        // The click only starts the next activity; this page stays in place, so its list is still
        // checked afterwards.
        assertEquals(RecommendColumnActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // If home has no AttentionFragment child, list stays null and the test fails at its first
        // use.
        RecyclerView list = null;
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof AttentionFragment) {
                list = f.requireView().findViewById(R.id.rvVideo);
                // the page's state layer is gone once the videos came
                assertFalse(((VideoListFragmentBinding) ((AttentionFragment) f).mBinding).layoutState.getRoot().isShown());
            }
        }
        // the followed columns' strip leaves room for the first video below it
        View row = list.getLayoutManager().findViewByPosition(1);
        // Position 0 is the header with the column strip, and position 1 is the first video; its
        // top must lie above half the list's height.
        assertTrue(row.isShown() && row.getTop() < list.getHeight() / 2);
        Launch.settle(600);
        // the followed columns stand side by side in the header
        RecyclerView columns = list.getLayoutManager().findViewByPosition(0).findViewById(R.id.attendedRV);
        // Exactly two cells, one for each column followed above.
        assertEquals(2, columns.getChildCount());
        VideoFragmentTest.assertShownWithin(columns.getChildAt(0), columns);
        VideoFragmentTest.assertShownWithin(columns.getChildAt(1), columns);
        // the card fits the list: its cover and play mark, and counts with their icons
        CourseCardBinding card = (CourseCardBinding) ((BindingViewHolder<?>) list.getChildViewHolder(row)).getBinding();
        // A row no taller than the list means the whole card can be on screen at once.
        assertTrue(row.getHeight() <= list.getHeight());
        VideoFragmentTest.assertShownWithin(card.loadingContainer, card.cardLayout);
        VideoFragmentTest.assertShownWithin(card.badgeImage, card.cardLayout);
        // Besides having a drawable, the icon image must match the height of the loading container
        // it sits beside.
        assertTrue(card.badgeImage.getDrawable() != null && card.iconImage.getHeight() == card.loadingContainer.getHeight());
        // nameText and descriptionText hold the counts here; each must have text and an icon as
        // its start compound drawable.
        for (TextView count : new TextView[] {card.nameText, card.descriptionText}) {
            VideoFragmentTest.assertShownWithin(count, row);
            assertTrue(count.getText().length() > 0 && count.getCompoundDrawablesRelative()[0] != null);
        }
        TextView author = row.findViewById(R.id.tv_name);
        assertTrue(author.isShown() && author.getText().length() > 0);
        // Tapping the author's name starts VideoDetailsActivity.
        author.performClick();
        assertEquals(VideoDetailsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Launch.settle(600);
        row.findViewById(R.id.commentLL).performClick();
        Launch.settle(1000);
        assertTrue(ShadowDialog.getLatestDialog() instanceof CommentDialog && ShadowDialog.getLatestDialog().isShowing());
        // Each dialog is dismissed and the looper settled before the next tap, so getLatestDialog
        // then returns the dialog that tap opened.
        ShadowDialog.getLatestDialog().dismiss();
        Launch.settle(600);
        row.findViewById(R.id.shareLL).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        Launch.settle(600);
        row.findViewById(R.id.likeLL).performClick();
        Launch.settle(1000);
        // The follow feed is fetched again from the server and its first video's like flag is
        // read, so the check proves the tap reached the server and did more than redraw the row.
        assertTrue(KoinJavaComponent.get(AttendRepo.class).getAttendVideo(-1, 10).blockingGet().getData()
                .getVideoVOS().get(0).getVideo().isLike());
        // the seed again for the classes after this one, which count the video's likes and this user's follows
        TestServer.server.stop();
        // restart() does not stop the running server itself, so stop() first frees the port that
        // the fresh server, seeded from data.json, takes again.
        TestServer.restart();
    }
}
