/*
 * Calls openHelpPage from a plain Activity with a test-server URL, an empty string and the title
 * 使用帮助, then opens HelpActivity with the intent it started. The test checks that the title is
 * visible and that the binding's web view last loaded the same URL.
 */
package com.pelvavex.mini.view.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import app.live.permission.ActivityIntentKt;
import com.pelvavex.mini.Launch;
import com.pelvavex.mini.StartChainTest;
import com.pelvavex.mini.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A help page as openHelpPage opens it: the page's title in the bar and its address loaded in the web view. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class HelpActivityTest {

    @Test
    public void showsTheGivenPageUnderItsTitle() throws Exception {
        String url = TestServer.url() + "pages/agreement.html";
        // Any Activity works as caller, because only the intent it starts is read.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityIntentKt.openHelpPage(caller, url, "", "使用帮助");
        Intent next = shadowOf(caller).getNextStartedActivity();
        HelpActivity page = Robolectric.buildActivity(HelpActivity.class, next).setup().get();
        Launch.settle(500);
        assertTrue(Launch.seen(StartChainTest.find(page.getWindow().getDecorView(), "使用帮助")));
        // The binding's web view is cast to WebView so its shadow can report the last URL loaded.
        assertEquals(url, shadowOf((WebView) page.getMBinding().webView.getView()).getLastLoadedUrl());
    }
}
