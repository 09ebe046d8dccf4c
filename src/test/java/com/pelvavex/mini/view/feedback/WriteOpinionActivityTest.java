/*
 * Tests WriteOpinionActivity in three steps: FeedbackActivity's feedbackFB entry must start it,
 * and its add-photo tile must start ImageGridActivity. In the last test two picked images are fed
 * back as the picker's result, so the counter shows 2/3. The first image is then opened in
 * ImagePreviewDelActivity, deleted there and the preview's result returned to the page, after
 * which the counter reads 1/3 and the adapter holds two items. Each result is passed back by hand
 * with receiveResult, because Robolectric never runs the started activity on its own.
 */
package com.pelvavex.mini.view.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.data.repo.AccountRepositoryTest;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.pelvavex.mini.Launch;
import com.pelvavex.mini.R;
import com.pelvavex.mini.StartChainTest;
import com.pelvavex.mini.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** Writing feedback: the conversation page's entry opens the write screen; its add-photo tile opens the photo picker. */
@RunWith(RobolectricTestRunner.class)
public class WriteOpinionActivityTest {

    static {
        // Unlike the other test classes, this one calls TestServer.start at class load.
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
        // Only the class of the started activity is checked; the write screen itself is not built.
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

    @Test
    public void anImageDeletedInThePreviewLeavesTheList() throws Exception {
        AccountRepositoryTest.signIn("13800000003");
        WriteOpinionActivity page = Robolectric.buildActivity(WriteOpinionActivity.class).setup().get();
        Launch.settle(500);
        ArrayList<ImageItem> picked = new ArrayList<>();
        // The paths need not exist on disk; only ImageItem.path is set on each item.
        for (String path : new String[]{"/sdcard/a.jpg", "/sdcard/b.jpg"}) {
            ImageItem item = new ImageItem();
            item.path = path;
            picked.add(item);
        }
        page.findViewById(R.id.iv_img).performClick();
        Launch.settle(600);
        // The picker's started intent is answered with code 1004 and the items under
        // extra_result_items, as if the picker had returned them.
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivity(), 1004, new Intent().putExtra("extra_result_items", picked));
        Launch.settle(300);
        RecyclerView list = page.findViewById(R.id.imageList);
        // Two picked images show as 2 of 3 in the counter.
        assertEquals("2/3", ((TextView) page.findViewById(R.id.countText)).getText().toString());

        // the first image is opened in the preview, deleted there, and the preview left
        list.getChildAt(0).findViewById(R.id.iv_img).performClick();
        Launch.settle(600);
        Intent preview = shadowOf(page).getNextStartedActivity();
        ImagePreviewDelActivity shown = Robolectric.buildActivity(ImagePreviewDelActivity.class, preview).setup().get();
        StartChainTest.find(shown.getWindow().getDecorView(), "删除").performClick();
        // Backing out makes the preview set its result; its code and intent are then read from the
        // shadow and delivered to the page against the same preview intent.
        shown.onBackPressed();
        shadowOf(page).receiveResult(preview, shadowOf(shown).getResultCode(), shadowOf(shown).getResultIntent());
        Launch.settle(300);
        assertEquals("1/3", ((TextView) page.findViewById(R.id.countText)).getText().toString());
        // After one delete the counter drops to one while the adapter still holds two items.
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
