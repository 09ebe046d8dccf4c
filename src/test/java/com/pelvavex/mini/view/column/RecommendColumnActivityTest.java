package com.pelvavex.mini.view.column;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import app.data.repo.AccountRepositoryTest;
import app.databinding.RecyclerStateBinding;
import app.databinding2.IntentHelper;
import com.pelvavex.mini.Launch;
import com.pelvavex.mini.R;
import com.pelvavex.mini.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** All followed columns, as the follow page opens them: the list shows its rows, no state frame over them. */
@RunWith(RobolectricTestRunner.class)
public class RecommendColumnActivityTest {
    static {
        TestServer.start();
    }

    @Test
    public void followedColumnsAreShownUncovered() throws Exception {
        AccountRepositoryTest.signIn("13800000001");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        IntentHelper.openRecommendColumn(host, 1);
        Intent open = shadowOf(host).getNextStartedActivity();
        RecommendColumnActivity columns = Robolectric.buildActivity(RecommendColumnActivity.class, open).setup().get();
        Launch.settle(2500);
        ColumnListFragment list = (ColumnListFragment) columns.getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerStateBinding binding = list.getMBinding();
        assertFalse(binding.stateLayoutBinding.getRoot().isShown());
        assertTrue(binding.recyclerView.isShown());
        assertTrue(binding.recyclerView.getChildCount() > 0);
        // the seed's only recommended column
        // 13800000001 follows column 11 in the seed
        assertTrue(Launch.texts(binding.recyclerView).contains("趣味数学"));
    }
}
