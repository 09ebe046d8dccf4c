/*
 * Exercises the feed page of the main screen as a signed-in user. openFeed signs in, builds
 * MainActivity, selects tab 1 and returns the VideoFragment found by a depth-first walk of the
 * nested fragment managers; page returns the data binding of the row bound at a position. The
 * tests tap the follow avatar, the dislike sheet, the ad, the header icons, share and comments,
 * then check both the views and the server's data through the Koin-provided repositories.
 * assertShownWithin is public and static, and checks that one view lies fully inside another's box
 * on screen.
 */
package com.pelvavex.mini.view.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.data.repo.AccountRepositoryTest;
import app.data.repo.CommentRepo;
import app.data.repo.VideoRepo;
import app.index.grid.ShareDialog;
import app.databinding.ItemVideoDetailsBinding;
import app.databinding.VideoControlsBinding;
import app.ui.adapter.BindingViewHolder;
import com.pelvavex.mini.Launch;
import com.pelvavex.mini.R;
import com.pelvavex.mini.StartChainTest;
import com.pelvavex.mini.TestServer;
import com.pelvavex.mini.model.data.VideoEntity;
import com.pelvavex.mini.view.course.CourseInfoActivity;
import com.pelvavex.mini.view.main.HomeFragment;
import com.pelvavex.mini.view.main.MainActivity;
import com.pelvavex.mini.view.search.SearchActivity;
import com.pelvavex.mini.view.main.TabFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowDialog;

/** The 微课 feed as a signed-in user reaches it: its page answers the author's +, comments, share and the ad. */
@RunWith(RobolectricTestRunner.class)
public class VideoFragmentTest {

    static {
        // Runs once when the class loads, so the server is up before openFeed builds the first
        // activity.
        TestServer.start();
    }

    /** The feed of the 微课 tab, shown. */
    static VideoFragment openFeed(String phone) throws Exception {
        AccountRepositoryTest.signIn(phone);
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Launch.settle(1500);
        // Every TabFragment among the top-level fragments is told to select tab 1; the wait after
        // that lets the feed load.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TabFragment) {
                ((TabFragment) f).selectTab(1);
            }
        }
        Launch.settle(2500);
        return (VideoFragment) find(main.getSupportFragmentManager().getFragments());
    }

    /**
     * Depth-first: a fragment that is not a VideoFragment has its children searched before its
     * next sibling; the first match wins, and null is returned when none matches.
     */
    private static Fragment find(java.util.List<Fragment> fragments) {
        for (Fragment f : fragments) {
            Fragment found = f instanceof VideoFragment ? f : find(f.getChildFragmentManager().getFragments());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so a caller
     * must ask only for a bound position or it fails with a NullPointerException.
     */
    static ItemVideoDetailsBinding page(VideoFragment feed, int position) {
        RecyclerView list = feed.getBinding().recyclerView;
        return (ItemVideoDetailsBinding) ((BindingViewHolder<?>) list.findViewHolderForAdapterPosition(position)).getBinding();
    }

    @Test
    public void followDislikeAndTheAdAnswerTaps() throws Exception {
        VideoFragment feed = openFeed("13800000001");
        // Newest first: 505 (column 21), then 501, which carries the seed's course ad.
        assertEquals(505, feed.getMCurrentVideoId());
        ItemVideoDetailsBinding first = page(feed, 0);
        first.toolbarInclude.avatarIcon.performClick();
        Launch.settle(1500);
        // After the follow, the avatar button is INVISIBLE, so it is hidden but still keeps its
        // space in the layout.
        assertEquals(View.INVISIBLE, first.toolbarInclude.avatarIcon.getVisibility());
        // The server's first video on page 1 must now report its project as followed.
        VideoEntity followed = KoinJavaComponent.get(VideoRepo.class).getVideos(1).blockingGet().getData().get(0);
        assertTrue(followed.getProject().isAttended());

        first.layoutRight.performClick();
        Launch.settle(500);
        View noInterest = ShadowDialog.getLatestDialog().findViewById(R.id.noInterestTV);
        // The dislike option must be enabled before it is tapped.
        assertTrue(noInterest.isEnabled());
        noInterest.performClick();
        Launch.settle(2000);
        // No video left on the server's page 1 may still have id 505, and the feed moves on to
        // 501.
        for (VideoEntity left : KoinJavaComponent.get(VideoRepo.class).getVideos(1).blockingGet().getData()) {
            assertTrue(left.getVideo().getId() != 505);
        }
        assertEquals(501, feed.getMCurrentVideoId());

        // After the removal 501 is at position 0, so page 0 is now the row with the ad.
        ItemVideoDetailsBinding ad = page(feed, 0);
        assertTrue(ad.toolbarInclude.container.isShown());
        assertTrue(Launch.texts(ad.toolbarInclude.container).contains("初二数学直播公开课"));
        ad.toolbarInclude.container.performClick();
        // Tapping the ad container must start CourseInfoActivity.
        assertEquals(CourseInfoActivity.class.getName(),
                shadowOf(feed.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void titlesAndIconsLieOverThePagesAndSearchOpens() throws Exception {
        VideoFragment feed = openFeed("13800000001");
        HomeFragment home = (HomeFragment) feed.getParentFragment();
        View titles = home.requireView().findViewById(R.id.magicIndicator);
        View search = home.requireView().findViewById(R.id.searchIV);
        View live = home.requireView().findViewById(R.id.liveIV);
        // Both header icons must be visibly shown before the titles are checked.
        assertTrue(Launch.seen(search) && Launch.seen(live));
        // (the title not chosen is drawn at 0.9 scale)
        assertShownWithin(StartChainTest.find(titles, "推荐"), home.requireView());
        // Both titles must lie fully inside the home fragment's view.
        assertShownWithin(StartChainTest.find(titles, "关注"), home.requireView());
        // the video starts at the top of the page, under the title row
        int[] list = new int[2];
        int[] icon = new int[2];
        feed.getBinding().recyclerView.getLocationOnScreen(list);
        search.getLocationOnScreen(icon);
        // The list's top must be at or above the top of the search icon, so the video runs under
        // the title row and does not start below it.
        assertTrue(list[1] <= icon[1]);
        search.performClick();
        assertEquals(SearchActivity.class.getName(),
                shadowOf(feed.requireActivity()).getNextStartedActivity().getComponent().getClassName());

        // After switching the home pager to page 0, the title must still lie inside the page and
        // the live icon must still be visible.
        home.getMBinding().viewPager.setCurrentItem(0);
        Launch.settle(1500);
        assertShownWithin(StartChainTest.find(titles, "关注"), home.requireView());
        assertTrue(Launch.seen(live));
    }

    /** Shown uncovered inside {@code area}: visible, not empty, and within its bounds on the screen. */
    public static void assertShownWithin(View view, View area) {
        int[] at = new int[2];
        int[] box = new int[2];
        view.getLocationOnScreen(at);
        area.getLocationOnScreen(box);
        assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        // Example: an area at x 0 with width 360 and a view at x 300 with width 80 give 380 > 360,
        // so the check fails.
        assertTrue(at[0] >= box[0] && at[1] >= box[1] && at[0] + view.getWidth() <= box[0] + area.getWidth()
                && at[1] + view.getHeight() <= box[1] + area.getHeight());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void likeShareAndTheAdLieOverTheVideoAndAShareToAnInstalledAppCounts() throws Exception {
        VideoFragment feed = openFeed("13800000003");
        // smoothScrollToPosition animates, so three seconds of looper time let it finish before
        // row 1 is read.
        feed.getBinding().recyclerView.smoothScrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Launch.settle(1000);
        // 501, second in the feed, carries the seed's course ad.
        VideoControlsBinding page = (VideoControlsBinding) page(feed, 1);
        View item = page.getRoot();
        // Each control must lie fully inside its own row's view and not be pushed outside it.
        assertShownWithin(page.toolbarInclude.container, item);
        assertShownWithin(page.layoutLeft, item);
        assertShownWithin(page.likeButton, item);
        assertShownWithin(page.totalTimeTv, item);
        assertShownWithin(page.layoutRight, item);
        assertTrue(Launch.texts(page.layoutRight).contains("分享"));

        // Registers an activity in the share target's package with a launcher filter and a
        // text/plain ACTION_SEND filter, so the share dialog finds the app installed and can hand
        // the text to it.
        ShadowPackageManager apps = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName wechat = new ComponentName(ShareDialog.WECHAT_PACKAGE, ShareDialog.WECHAT_PACKAGE + ".ShareUI");
        apps.addActivityIfNotPresent(wechat);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        apps.addIntentFilterForActivity(wechat, launcher);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("text/plain");
        apps.addIntentFilterForActivity(wechat, send);
        // The forward count shown before sharing; it is parsed later to expect exactly one more.
        String forwards = page.currentTimeTv.getText().toString();
        page.layoutRight.performClick();
        Launch.settle(500);
        ShadowDialog.getLatestDialog().findViewById(R.id.wechatTV).performClick();
        Launch.settle(2000);
        // The started intent must be an ACTION_SEND addressed to the share target's package.
        Intent handed = shadowOf(feed.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, handed.getAction());
        assertEquals(ShareDialog.WECHAT_PACKAGE, handed.getPackage());
        // Example: a count of 7 before the share must read 8 after it.
        assertEquals(String.valueOf(Integer.parseInt(forwards) + 1), page.currentTimeTv.getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void commentsOpenFromTheFeedAndPostWithAnEmoji() throws Exception {
        VideoFragment feed = openFeed("13800000002");
        // The comment count on the first row opens the comment sheet.
        page(feed, 0).toolbarInclude.commentCount.performClick();
        Launch.settle(1500);
        Dialog sheet = ShadowDialog.getLatestDialog();
        TextView total = sheet.findViewById(R.id.totalTv);
        // The sheet's total and its list must both lie fully inside the activity's window.
        assertShownWithin(total, feed.requireActivity().getWindow().getDecorView());
        assertShownWithin(sheet.findViewById(R.id.recyclerViewCommit), feed.requireActivity().getWindow().getDecorView());
        String before = total.getText().toString();
        sheet.findViewById(R.id.tv_context).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        assertFalse("nothing typed, nothing to send", input.findViewById(R.id.tv_send).isEnabled());
        input.findViewById(R.id.iv_face).performClick();
        Launch.settle(300);
        // The emoji panel is the second child of the input's root layout; the first item of its
        // grid is the key expected in the posted comment.
        GridView emoji = (GridView) ((android.view.ViewGroup) input.findViewById(R.id.rootLayout)).getChildAt(1)
                .findViewById(R.id.eg_gridView);
        String key = (String) emoji.getAdapter().getItem(0);
        // performItemClick with a null view still fires the grid's item-click listener for
        // position 0.
        emoji.performItemClick(null, 0, 0);
        assertTrue(input.findViewById(R.id.tv_send).isEnabled());
        input.findViewById(R.id.tv_send).performClick();
        Launch.settle(2000);
        // The count suffix is removed from the earlier total so the number before it can be
        // parsed.
        int count = Integer.parseInt(before.replace("条评论", ""));
        // Example: a total of 12 comments before posting must read 13 after it.
        assertEquals((count + 1) + "条评论", total.getText().toString());
        // The first comment the server lists for video 505 must carry the emoji key that was
        // picked.
        assertEquals(key, KoinJavaComponent.get(CommentRepo.class).getComments(1, 10, 505, 0).blockingGet()
                .getData().getList().get(0).getContent());
    }
}
