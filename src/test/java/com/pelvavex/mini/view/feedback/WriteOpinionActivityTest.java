package com.pelvavex.mini.view.feedback;

import static org.junit.Assert.assertEquals;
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

/** Writing feedback: the add-photo tile opens the photo picker. */
@RunWith(RobolectricTestRunner.class)
public class WriteOpinionActivityTest {

    static {
        TestServer.start();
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
