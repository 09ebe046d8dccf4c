/*
 * Opens the course page for course 102 as a signed-in user, taps the phone icon and finds the
 * service dialog's call entry by its text. It then taps position 1 of the ListView holding that
 * entry and checks that the page started a dial intent carrying the same number the entry
 * displays.
 */
package com.pelvavex.mini.view.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import app.data.repo.AccountRepositoryTest;
import app.databinding2.IntentHelper;
import com.pelvavex.mini.Launch;
import com.pelvavex.mini.R;
import com.pelvavex.mini.StartChainTest;
import com.pelvavex.mini.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The course page's customer service: the dialog shows one number and dials that number. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {
    static {
        // Runs once when the class loads, so TestServer is touched before any test in the class
        // starts.
        TestServer.url();
    }

    @Test
    public void serviceDialsTheNumberItShows() throws Exception {
        AccountRepositoryTest.signIn("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseInfoActivity.class)
                .putExtra(IntentHelper.extraCourseId, 102);
        Activity page = Robolectric.buildActivity(CourseInfoActivity.class, intent).setup().get();
        Launch.settle(3000);
        page.findViewById(R.id.phoneIv).performClick();
        Launch.settle(500);
        Dialog service = ShadowDialog.getLatestDialog();
        // The lookup is by the entry's full visible text; if it is missing, the assertion below
        // prints every text in the dialog.
        View call = StartChainTest.find(service.getWindow().getDecorView(), "呼叫400-000-0000");
        assertNotNull(Launch.texts(service.getWindow().getDecorView()), call);
        // Climbs from the matched text through its parents until it reaches the ListView, because
        // performItemClick is called on the list, not on the row's text; the loop expects such an
        // ancestor to exist.
        View items = call;
        while (!(items instanceof ListView)) {
            items = (View) items.getParent();
        }
        ListView list = (ListView) items;
        // Position 1 and id 1 are passed for the call row; the row view is taken from the list's
        // attached children at the same index.
        list.performItemClick(list.getChildAt(1), 1, 1);
        // The dial screen is never opened; the test only reads the intent the page asked to start.
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getData().toString());
    }
}
