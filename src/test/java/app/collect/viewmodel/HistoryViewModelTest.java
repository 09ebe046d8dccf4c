/*
 * Runs HistoryViewModel, taken from Koin, against TestServer, which the static block starts once.
 * Each test calls loadData, then polls for up to ten seconds, idling the Robolectric main looper
 * every 20 ms so posted results are delivered, and then checks the list or pageState.
 */
package app.collect.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pelvavex.mini.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

/** The play history asks the server for the signed-in user's list: signed out, the refused request shows the error page state. */
@RunWith(RobolectricTestRunner.class)
public class HistoryViewModelTest {

    static {
        TestServer.start();
    }

    /** A video watched to 42 s is kept locally, uploaded as the history page opens, and comes back at 42 s. */
    @Test
    public void anUploadedHistoryKeepsItsPosition() throws Exception {
        // Signs in through AccountRepositoryTest, so the requests carry that user's token.
        app.data.repo.AccountRepositoryTest.signIn("13800000002");
        HistoryViewModel model = KoinJavaComponent.get(HistoryViewModel.class);
        model.getRepo().saveHistory(new com.pelvavex.mini.model.data.HistoryEntity(503, 42L))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet();
        model.loadData(true);
        // Stops as soon as a row arrives or after ten seconds; if none arrives, get(0) below
        // throws.
        for (long end = System.currentTimeMillis() + 10000; model.getDataList().isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(503, model.getDataList().get(0).getVideo().getId());
        assertEquals(42, model.getDataList().get(0).getPlayInfo().getPlayDuraion());
    }

    @Test
    public void refusedRequestShowsTheErrorState() throws Exception {
        // Clearing the session leaves the request without a token.
        com.pelvavex.mini.helper.utils.AccountUtils.Companion.logout();
        HistoryViewModel model = KoinJavaComponent.get(HistoryViewModel.class);
        model.loadData(true);
        for (long end = System.currentTimeMillis() + 10000;
                !Integer.valueOf(-1).equals(model.pageState.getValue()) && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Integer.valueOf(-1), model.pageState.getValue());
        assertTrue(model.getList().isEmpty());
    }
}
