/*
 * Builds the full-screen player from an intent that carries a video address under
 * IntentHelper.videoUrl and lets it settle. It checks that the back and lock controls are visible
 * and expects the back control to finish the activity.
 */
package com.pelvavex.mini.view.video;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.databinding.VideoPlayLandActivityBinding;
import app.databinding2.IntentHelper;
import com.pelvavex.mini.Launch;
import com.pelvavex.mini.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The full-screen player: its back and lock controls show, and back leaves. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class VideoPlayLandActivityTest {

    @Test
    public void backAndLockShowAndBackLeaves() throws Exception {
        // The intent is built here, not recorded from another screen, and its address points at
        // the test server's teacher video.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VideoPlayLandActivity.class)
                .putExtra(IntentHelper.videoUrl, TestServer.url() + "media/teacher-1.mp4");
        VideoPlayLandActivity player = Robolectric.buildActivity(VideoPlayLandActivity.class, open).setup().get();
        Launch.settle(300);
        VideoPlayLandActivityBinding binding = player.getBinding();
        assertTrue(Launch.seen(binding.backImage) && Launch.seen(binding.lockImage));
        binding.backImage.performClick();
        // isFinishing turns true once finish has been called, so this shows the back control asked
        // the activity to close.
        assertTrue(player.isFinishing());
    }
}
