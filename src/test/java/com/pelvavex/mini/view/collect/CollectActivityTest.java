/*
 * Tests the collection page against the stub server with two users. The first collects a video
 * through CollectRepo, then expects the page's list to be one longer and to show the video's title
 * once the list is laid out. The second collects two videos in turn, taps the second row, builds
 * VideoDetailsActivity from the intent that tap started, and checks that the details page plays
 * the video collected first, since the list is newest first.
 */
package com.pelvavex.mini.view.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.data.repo.AccountRepositoryTest;
import app.data.repo.CollectRepo;
import com.pelvavex.mini.Launch;
import com.pelvavex.mini.R;
import com.pelvavex.mini.StartChainTest;
import com.pelvavex.mini.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My collection: the page lists the videos the signed-in user collected, as the server keeps them. */
@RunWith(RobolectricTestRunner.class)
public class CollectActivityTest {

    static {
        // start() has an empty body; the call only runs TestServer's static initializer before the
        // app's classes load.
        TestServer.start();
    }

    @Test
    public void listsTheVideoTheUserCollected() throws Exception {
        AccountRepositoryTest.signIn("13800000002");
        CollectRepo repo = KoinJavaComponent.get(CollectRepo.class);
        // The count is taken before collecting, so the test holds whatever this user already has
        // collected in the seed.
        int before = repo.getCollectedVideos(0, 10, 1).blockingGet().getData().size();
        // The trailing 1 matches the one passed to getCollectedVideos above, so the new video
        // lands in the list counted there.
        assertTrue(repo.collectVideo(507, true, 1).blockingGet().isSuccess());

        CollectActivity page = Robolectric.buildActivity(CollectActivity.class).setup().get();
        Launch.settle(2000);
        QidaCollectFragment collected = (QidaCollectFragment) page.getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerView list = collected.getMBinding().recyclerView;
        // The adapter's item count is used because it needs no layout, unlike the child views.
        assertEquals(before + 1, list.getAdapter().getItemCount());
        // The list is measured and laid out at 1080 by 1920 here, so its rows exist as child views
        // whose texts can be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        String shown = Launch.texts(list);
        assertTrue(shown, shown.contains("番茄工作法：25分钟的专注"));
    }

    @Test
    public void theSecondFavouritePlaysTheSecondVideo() throws Exception {
        // A user other than the first test's user, so the first test's collection does not enter
        // this list.
        AccountRepositoryTest.signIn("13800000003");
        CollectRepo repo = KoinJavaComponent.get(CollectRepo.class);
        assertTrue(repo.collectVideo(503, true, 1).blockingGet().isSuccess());
        // Keeps the two collect calls apart in time, so the newest-first order between 503 and 504
        // is settled.
        Thread.sleep(5);
        assertTrue(repo.collectVideo(504, true, 1).blockingGet().isSuccess());

        CollectActivity page = Robolectric.buildActivity(CollectActivity.class).setup().get();
        Launch.settle(2000);
        QidaCollectFragment collected = (QidaCollectFragment) page.getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerView list = collected.getMBinding().recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Position 1 is the second row; its click is expected to start the details page, and the
        // recorded intent is then built into a real activity.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        android.content.Intent open = org.robolectric.Shadows.shadowOf(page).getNextStartedActivity();
        com.pelvavex.mini.view.video.VideoDetailsActivity details =
                Robolectric.buildActivity(com.pelvavex.mini.view.video.VideoDetailsActivity.class, open).setup().get();
        Launch.settle(2000);
        // video stays null if the details page holds no VideoFragment; if it holds several, the
        // last one found is kept.
        com.pelvavex.mini.view.recommend.VideoFragment video = null;
        for (androidx.fragment.app.Fragment f : details.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.pelvavex.mini.view.recommend.VideoFragment) {
                video = (com.pelvavex.mini.view.recommend.VideoFragment) f;
            }
        }
        // The newest collection comes first: 504, then 503.
        assertEquals(503, video.getMCurrentVideoId());
    }
}
