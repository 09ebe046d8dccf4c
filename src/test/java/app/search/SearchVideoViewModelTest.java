/*
 * Runs a video search through SearchVideoViewModel against the test server, once with a keyword
 * that matches and once with one that does not. It checks the list, the page counter and pageState
 * after each. The search helper sets the shared search keyword before loadData and then polls
 * until the model stops loading, so each search reads the keyword set just before it.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvavex.mini.TestServer;
import com.pelvavex.mini.view.search.SearchKeywordKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The video search list: the stand-in's matches fill the list, a search with no match shows the empty page state. */
@RunWith(RobolectricTestRunner.class)
public class SearchVideoViewModelTest {

    static {
        TestServer.start();
    }

    private static SearchVideoViewModel search(String keyword) throws InterruptedException {
        // A fresh activity serves as the lifecycle owner that loadData needs.
        AppCompatActivity owner = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SearchVideoViewModel model = KoinJavaComponent.get(SearchVideoViewModel.class);
        SearchKeywordKt.setSearchKeyword(keyword);
        model.loadData(owner, true);
        // Sleeps and drains the main looper in turns, so work posted to the main thread runs.
        // After 10 seconds it stops waiting, and the assertion below fails instead of the test
        // hanging.
        for (long end = System.currentTimeMillis() + 10000; model.isLoading() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse("the search did not answer", model.isLoading());
        return model;
    }

    @Test
    public void matchesFillTheListAndNoMatchShowsTheEmptyState() throws Exception {
        SearchVideoViewModel found = search("绝对值");
        assertFalse(found.getList().isEmpty());
        // getList and getDataList must hold the same number of entries after the load.
        assertEquals(found.getList().size(), found.getDataList().size());
        assertTrue(found.getDataList().get(0).getVideo().getContent().contains("绝对值"));
        assertEquals(2, found.getPage());
        assertEquals(Integer.valueOf(1), found.pageState.getValue()); // loaded: the state layer hides

        SearchVideoViewModel none = search("no video says this");
        assertTrue(none.getList().isEmpty());
        // A search with no match leaves pageState at -2, the empty state, where a load with
        // results leaves it at 1.
        assertEquals(Integer.valueOf(-2), none.pageState.getValue());
    }
}
