package com.pelvavex.mini.view.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.data.repo.AccountRepositoryTest;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.pelvavex.mini.Launch;
import com.pelvavex.mini.R;
import com.pelvavex.mini.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Writing feedback: the conversation page's entry opens the write screen; its add-photo tile opens the photo picker. */
@RunWith(RobolectricTestRunner.class)
public class WriteOpinionActivityTest {

    static {
        TestServer.start();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theConversationShowsTheEntryThatOpensTheWriteScreen() throws Exception {
        AccountRepositoryTest.signIn("13800000001");
        FeedbackActivity page = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        Launch.settle(1500);
        assertTrue(Launch.seen(page.findViewById(R.id.feedbackFB)));
        page.findViewById(R.id.feedbackFB).performClick();
        assertEquals(WriteOpinionActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addPhotoTileOpensThePicker() throws Exception {
        AccountRepositoryTest.signIn("13800000003");
        WriteOpinionActivity page = Robolectric.buildActivity(WriteOpinionActivity.class).setup().get();
        Launch.settle(500);
        page.findViewById(R.id.iv_img).performClick();
        Launch.settle(600);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(ImageGridActivity.class.getName(), next.getComponent().getClassName());
    }
}
