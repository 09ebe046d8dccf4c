/*
 * Checks that liking a video and following a column change the counts the server returns, and that
 * undoing each brings the count back. Both tests sign in as 13800000002, then read, toggle, read
 * again and toggle back. Toggling back leaves the seed's counts as they were for any later test in
 * the same run.
 */
package app.data.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelvavex.mini.TestServer;
import com.pelvavex.mini.model.data.ColumnInfo;
import com.pelvavex.mini.model.data.MainVideoBean;
import com.pelvavex.mini.model.data.VideoEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

/** The video feed and columns through VideoRepo and ColumnRepo: likes and follows counted by the server. */
@RunWith(RobolectricTestRunner.class)
public class VideoRepoTest {

    static { int port = TestServer.PORT; }

    private final VideoRepo videos = KoinJavaComponent.get(VideoRepo.class);

    /**
     * Re-reads page 1 of the feed on each call and takes its first video, so repeated calls
     * compare the same video only while the server keeps its order; the id assertion in the like
     * test checks this.
     */
    private MainVideoBean firstVideo() {
        VideoEntity first = videos.getVideos(1).blockingGet().getData().get(0);
        return first.getVideo();
    }

    @Test
    public void likeAddsOneToTheFeedsCount() {
        AccountRepositoryTest.signIn("13800000002");
        MainVideoBean before = firstVideo();
        assertFalse(before.isLike());
        assertTrue(videos.likeVideo(before.getId(), true).blockingGet().isSuccess());
        MainVideoBean after = firstVideo();
        assertEquals(before.getId(), after.getId());
        assertTrue(after.isLike());
        // One like by this user adds exactly one to the count the feed reports, e.g. 5 becomes 6.
        assertEquals(before.getLikeCount() + 1, after.getLikeCount());
        // The unlike result is not asserted; the count check after it is what shows the like was
        // taken back.
        videos.likeVideo(before.getId(), false).blockingGet();
        assertEquals(before.getLikeCount(), firstVideo().getLikeCount());
    }

    @Test
    public void followAddsOneToTheColumnsFollowers() {
        AccountRepositoryTest.signIn("13800000002");
        ColumnRepo columns = KoinJavaComponent.get(ColumnRepo.class);
        // Column 12 has 80 followers in the seed and no follows.
        assertEquals(80, columns.getColumnInfo(12).blockingGet().getData().getFollowNum());
        assertTrue(columns.followProject(12, true).blockingGet().isSuccess());
        // 80 becomes 81, so one follow adds exactly one follower.
        assertEquals(81, columns.getColumnInfo(12).blockingGet().getData().getFollowNum());
        columns.followProject(12, false).blockingGet();
        ColumnInfo after = columns.getColumnInfo(12).blockingGet().getData();
        assertEquals(80, after.getFollowNum());
    }
}
