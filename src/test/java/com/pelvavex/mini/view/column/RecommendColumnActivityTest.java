/*
 * Opens the followed-columns page as the app does: the helper starts it from a bare host, and the
 * captured intent is replayed. The test then inspects the list fragment in the page's container.
 * One test checks that rows are drawn with the state frame hidden. The other unfollows through the
 * repository, refreshes, and expects the empty message, restoring the server in its finally block.
 */
package com.pelvavex.mini.view.column;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import app.data.repo.AccountRepositoryTest;
import app.data.repo.ColumnRepo;
import app.databinding.RecyclerStateBinding;
import app.databinding2.IntentHelper;
import com.pelvavex.mini.Launch;
import com.pelvavex.mini.R;
import com.pelvavex.mini.StartChainTest;
import com.pelvavex.mini.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** All followed columns, as the follow page opens them: the list shows its rows, no state frame over them. */
@RunWith(RobolectricTestRunner.class)
public class RecommendColumnActivityTest {
    static {
        // Runs once when the class loads, ahead of every test here.
        TestServer.start();
    }

    @Test
    public void followedColumnsAreShownUncovered() throws Exception {
        AccountRepositoryTest.signIn("13800000001");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        IntentHelper.openRecommendColumn(host, 1);
        // The page opens with the intent the helper started, so it receives the helper's own
        // extras rather than hand-built ones.
        Intent open = shadowOf(host).getNextStartedActivity();
        RecommendColumnActivity columns = Robolectric.buildActivity(RecommendColumnActivity.class, open).setup().get();
        Launch.settle(2500);
        ColumnListFragment list = (ColumnListFragment) columns.getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerStateBinding binding = list.getMBinding();
        // If the state frame were shown, it would cover the rows even though they exist.
        assertFalse(binding.stateLayoutBinding.getRoot().isShown());
        assertTrue(binding.recyclerView.isShown());
        // Requires rows actually laid out, not just a non-empty adapter.
        assertTrue(binding.recyclerView.getChildCount() > 0);
        // the seed's only recommended column
        // 13800000001 follows column 11 in the seed
        assertTrue(Launch.texts(binding.recyclerView).contains("趣味数学"));
    }

    @Test
    public void refreshAfterUnfollowingAllEmptiesTheList() throws Exception {
        AccountRepositoryTest.signIn("13800000001");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        IntentHelper.openRecommendColumn(host, 1);
        RecommendColumnActivity columns = Robolectric.buildActivity(RecommendColumnActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        Launch.settle(2500);
        ColumnListFragment list = (ColumnListFragment) columns.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(Launch.texts(list.getMBinding().recyclerView).contains("趣味数学"));
        // The unfollow changes server data, so the finally block stops and restarts the server and
        // later tests see the seeded follow again.
        try {
            // the only followed column is unfollowed elsewhere, then the list is pulled to refresh
            KoinJavaComponent.get(ColumnRepo.class).followProject(11, false).blockingGet();
            // Called directly, as a pull to refresh would call it, so the list asks the server
            // again after the change.
            list.onRefresh();
            Launch.settle(2500);
            assertFalse(Launch.texts(list.getMBinding().recyclerView).contains("趣味数学"));
            assertTrue(Launch.seen(StartChainTest.find(columns.getWindow().getDecorView(), "您还没关注任何栏目")));
        } finally {
            TestServer.server.stop();
            TestServer.restart();
        }
    }
}
