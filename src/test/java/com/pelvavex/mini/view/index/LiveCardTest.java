/*
 * Signs test accounts in against the shared TestServer, builds the home and live-list activities
 * under Robolectric and checks what their cards show and which activity each tap starts.
 * Launch.settle pauses between steps so server answers and layout land before views are read. A
 * tap's result is read through the shadow's getNextStartedActivity, which removes the intent it
 * returns, so each check sees the intent from the click just before it. The two tests that change
 * the shared server restore it in finally, so later tests find it answering as usual.
 */
package com.pelvavex.mini.view.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.data.repo.AccountRepositoryTest;
import app.databinding.RecommendWorksBinding;
import app.event.QuitLiveEvent;
import com.pelvavex.mini.Launch;
import com.pelvavex.mini.R;
import com.pelvavex.mini.StartChainTest;
import com.pelvavex.mini.TestServer;
import app.databinding2.IntentHelper;
import com.pelvavex.mini.view.freelive.FreeLiveActivity;
import com.pelvavex.mini.view.live.LiveCourseActivity;
import com.pelvavex.mini.view.main.MainActivity;
import com.pelvavex.mini.view.video.VideoDetailsActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The home page's cards: a live lesson's card joins its room, an ended lesson's card plays its replay, the free
 * lives' card (after the lessons) opens them, a micro-lesson's card plays it; the live lists' titles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class LiveCardTest {
    static {
        TestServer.url();
    }

    @Test
    public void cardsOpenWhatTheyShow() throws Exception {
        AccountRepositoryTest.signIn("13800000001");
        // Granted before the home page starts, so that a live card's tap can start the room's
        // activity, which the room-number check below reads.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Long enough for the home page's requests to answer and its lists to bind before any card
        // is looked up.
        Launch.settle(2000);
        View title = StartChainTest.find(main.getWindow().getDecorView(), "今日直播"); // today's lives have their title, just above them
        // Equal edges mean no gap and no other view between the heading and the row.
        assertTrue(Launch.seen(title) && title.getBottom() == main.findViewById(R.id.todayRecyclerView).getTop());
        card(main, "第2讲 过去时").performClick();
        Launch.settle(300);
        // A lesson live now starts the room's activity with its room number as an extra.
        assertEquals("710802", shadowOf(main).getNextStartedActivity().getStringExtra(IntentHelper.KEY_ROOM_NUM));
        card(main, "第1讲 现在时").performClick();
        // Read with no settle in between, so this test expects the replay's activity to be started
        // within the click itself.
        Intent replay = shadowOf(main).getNextStartedActivity();
        assertEquals(TestServer.url() + "media/lesson-10801.mp4", replay.getStringExtra(IntentHelper.KEY_MEDIA_URL));

        ViewGroup works = main.findViewById(R.id.interestRV);
        View work = works.getChildAt(0).findViewById(R.id.workRC);
        // Before any scroll the first micro-lesson card already shows on screen.
        assertTrue(work.getGlobalVisibleRect(new Rect()));
        // Scrolls the enclosing page so that the list sits at the top before its card's layout is
        // measured.
        page(works).scrollTo(0, works.getTop());
        Launch.settle(300);
        RecommendWorksBinding card = DataBindingUtil.getBinding(works.getChildAt(0));
        // The item holds nothing but the card, so the two heights match.
        assertEquals(work.getHeight(), works.getChildAt(0).getHeight()); // no second title or empty block under the card
        assertTrue(Launch.seen(card.titleView) && Launch.seen(card.countView)); // beside the cover, not squeezed out
        assertTrue(card.titleView.getLeft() >= card.coverImage.getRight());
        work.performClick();
        assertEquals(VideoDetailsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        RecyclerView today = main.findViewById(R.id.todayRecyclerView);
        // First the page is scrolled to the row, then the row to its last item, where the free
        // lives' card sits after the lessons.
        page(today).scrollTo(0, today.getTop());
        today.scrollToPosition(today.getAdapter().getItemCount() - 1);
        Launch.settle(300);
        View free = main.findViewById(R.id.free_rl);
        assertTrue(Launch.texts(free).contains("免费直播"));
        ImageView cover = free.findViewById(R.id.free_iv);
        // A null drawable would mean the cover image never loaded.
        assertNotNull(cover.getDrawable());
        assertTrue(cover.getGlobalVisibleRect(new Rect()));
        free.performClick();
        assertEquals(FreeLiveActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Without recommended micro-lessons, today's lives still show under their title, and the empty list is gone. */
    @Test
    public void todaysLivesShowWithoutRecommendedVideos() throws Exception {
        // The finally block stops this restarted server and starts the plain one, so later tests
        // get the usual answers even if an assertion here fails.
        TestServer.restartWith("\"recommend\": true", "\"recommend\": false");
        try {
            AccountRepositoryTest.signIn("13800000001");
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            Launch.settle(2000);
            RecyclerView today = main.findViewById(R.id.todayRecyclerView);
            assertTrue(Launch.seen(StartChainTest.find(main.getWindow().getDecorView(), "今日直播")));
            assertTrue(Launch.seen(today) && today.getChildCount() > 0);
            // GONE rather than an empty list that still takes room.
            assertEquals(View.GONE, main.findViewById(R.id.interestRV).getVisibility());
        } finally {
            TestServer.server.stop();
            TestServer.restart();
        }
    }

    /** Today's lives failing to reload (offline, back from a live room) leave the free lives' card once, not twice. */
    @Test
    public void aFailedReloadOfTodaysLivesShowsTheFreeCardOnce() throws Exception {
        AccountRepositoryTest.signIn("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Launch.settle(2000);
        RecyclerView today = main.findViewById(R.id.todayRecyclerView);
        // More than one item here means lessons plus the free card, so the count below can show
        // the lessons are gone.
        assertTrue(today.getAdapter().getItemCount() > 1);
        TestServer.server.stop();
        try {
            // With the server stopped, the reload this event starts fails, and the single item
            // left is the free card.
            EventBus.getDefault().post(new QuitLiveEvent());
            Launch.settle(1500);
            assertEquals(1, today.getAdapter().getItemCount());
        } finally {
            TestServer.restart();
        }
    }

    /**
     * Builds each live-list activity on its own, without the home page.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theLiveListsAreTitledAndTheFreeOneGoesBack() throws Exception {
        AccountRepositoryTest.signIn("13800000001");
        LiveCourseActivity today = Robolectric.buildActivity(LiveCourseActivity.class).setup().get();
        Launch.settle(1500);
        assertTrue(Launch.seen(StartChainTest.find(today.getWindow().getDecorView(), "今日直播")));
        FreeLiveActivity free = Robolectric.buildActivity(FreeLiveActivity.class).setup().get();
        Launch.settle(1500);
        assertTrue(Launch.seen(StartChainTest.find(free.getWindow().getDecorView(), "免费直播")));
        assertTrue(Launch.seen(free.findViewById(R.id.top_iv)));
        // The back control is found by its text, the single-angle-quote character.
        View back = StartChainTest.find(free.getWindow().getDecorView(), "\u2039");
        assertTrue(Launch.seen(back));
        back.performClick();
        assertTrue(free.isFinishing());
    }

    /** The home page's scrolling page around {@code view}. */
    static View page(View view) {
        // Precondition: view sits inside a NestedScrollView; the loop has no other stop.
        while (!(view instanceof NestedScrollView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The home page's card that shows {@code lesson} (its name is shown after the teacher's). */
    private static View card(MainActivity main, String lesson) throws InterruptedException {
        RecyclerView row = main.findViewById(R.id.todayRecyclerView);
        // Only attached children can be searched, so each position is scrolled into view and laid
        // out in turn before the visible children are checked.
        for (int at = 0; at < row.getAdapter().getItemCount(); at++) { // the row scrolls: lessons live now come first
            row.scrollToPosition(at);
            Launch.settle(100);
            for (int i = 0; i < row.getChildCount(); i++) {
                if (Launch.texts(row.getChildAt(i)).contains(lesson)) {
                    // Returns the clickable area inside the item, not the item itself.
                    return row.getChildAt(i).findViewById(R.id.livingRL);
                }
            }
        }
        // The row's texts become the failure message, so a missing lesson shows what the row held.
        throw new AssertionError(Launch.texts(row));
    }
}
