/*
 * Drives one lesson download end to end: the picker for recorded course 103 queues a lesson, and
 * the download screen shows it running and then paused. A second screen opened with the same
 * intent shows the pause, resumes it until the in-progress list empties, and the finished tab then
 * lists it; its 管理 mode deletes the row and the file. Progress depends on real time and on delayed
 * posts to the main looper, so the test advances both through pass rather than only idling the
 * looper.
 */
package com.pelvavex.mini.view.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.data.repo.AccountRepositoryTest;
import com.pelvavex.mini.Launch;
import com.pelvavex.mini.R;
import com.pelvavex.mini.StartChainTest;
import com.pelvavex.mini.TestServer;
import com.pelvavex.mini.model.data.DownloadInfoEntity;
import com.pelvavex.mini.utils.QidaIntentUtil;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A recorded course's lessons picked for download, then the download shown, paused, shown paused on a reopened screen
 * and resumed to its end, when it moves to the finished tab, where 管理 deletes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CourseDownloadListActivityTest {
    static {
        // Runs once at class load, so TestServer is touched before the test opens any screen.
        TestServer.url();
    }

    @Test
    public void aPickedLessonDownloadsPausesResumesAndIsDeletedWhenFinished() throws Exception {
        // Called before sign-in and before any activity is built.
        Launch.hostDownloads();
        AccountRepositoryTest.signIn("13800000001");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CourseDownloadListActivity.class)
                .putExtra("intent_extra_normal", 103).putExtra(QidaIntentUtil.getRecordedKey(), 1);
        CourseDownloadListActivity picker = Robolectric.buildActivity(CourseDownloadListActivity.class, open).setup().get();
        Launch.settle(2000);
        View root = picker.getWindow().getDecorView();
        assertTrue(Launch.texts(root), Launch.texts(root).contains("第1课 找中心句"));
        // 全选 followed by 取消 ticks every row and then clears them again, so only the single row
        // tapped next ends up picked.
        StartChainTest.find(root, "全选").performClick();
        Launch.settle(100);
        StartChainTest.find(root, "取消").performClick();
        Launch.settle(100);
        ((RecyclerView) picker.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        // The bottom bar adds the picked lessons; the toast text is how the test confirms the task
        // was queued.
        picker.findViewById(R.id.bottomRL).performClick();
        assertEquals("已添加到下载任务", ShadowToast.getTextOfLatestToast());

        // The intent the picker started is kept and used for both DownloadActivity launches below.
        Intent center = shadowOf(picker).getNextStartedActivity();
        ActivityController<DownloadActivity> first = Robolectric.buildActivity(DownloadActivity.class, center).setup();
        View row = null;
        // Polls up to 100 times with 50 ms each, about 5 s, until a first row exists and shows a
        // kb/s speed; the row is re-read on each pass because the list may bind a new child.
        for (int i = 0; i < 100 && (row == null || !Launch.texts(row).contains("kb/s")); i++) {
            pass(50);
            row = ((RecyclerView) first.get().findViewById(R.id.recyclerView)).getChildAt(0);
        }
        assertTrue(Launch.texts(row), Launch.texts(row).contains("第1课 找中心句") && Launch.texts(row).contains("kb/s"));
        // Tapping a running row pauses it; 600 ms of pass gives the new state time to reach the
        // row's text.
        row.performClick();
        pass(600);
        assertTrue(Launch.texts(row), Launch.texts(row).contains("已暂停"));
        // The first screen is fully torn down, so the next one has to read the paused state back
        // rather than keep it in memory.
        first.pause().stop().destroy();

        // reopened, the paused download says so; a tap resumes it, and once done it shows on the finished tab
        DownloadActivity downloads = Robolectric.buildActivity(DownloadActivity.class, center).setup().get();
        pass(600);
        RecyclerView list = downloads.findViewById(R.id.recyclerView);
        row = list.getChildAt(0);
        assertTrue(Launch.texts(row), Launch.texts(row).contains("已暂停"));
        row.performClick();
        // Waits up to 300 slices of 50 ms, about 15 s, for the in-progress list to empty, which is
        // how a completed download leaves it.
        for (int i = 0; i < 300 && list.getAdapter().getItemCount() > 0; i++) {
            pass(50);
        }
        assertEquals(0, list.getAdapter().getItemCount());
        // The entity is built with the lesson's id and URL only to get the local path the download
        // wrote to.
        File file = new File(new DownloadInfoEntity(10301, "", TestServer.url() + "media/lesson-10301.mp4").getPath());
        // 62 * 16 * 1024 is 1,015,808 bytes, the full length the file must have once complete.
        assertEquals(62 * 16 * 1024, file.length());
        root = downloads.getWindow().getDecorView();
        StartChainTest.find(root, "已下载").performClick();
        pass(300);
        ((ViewPager) downloads.findViewById(R.id.viewPager)).computeScroll(); // the pages' scroll, drawn on a device
        pass(100);
        // The finished tab is found by fragment type, not by page index; get() throws if no
        // DownloadCompleteFragment is attached.
        View finished = downloads.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DownloadCompleteFragment).findFirst().get().getView();
        row = ((RecyclerView) finished.findViewById(R.id.recyclerView)).getChildAt(0);
        assertTrue(Launch.texts(row), Launch.texts(row).contains("第1课 找中心句"));

        // 管理: the row's check box and the delete bar show; the ticked row is deleted with its file
        StartChainTest.find(root, "管理").performClick();
        pass(100);
        // The row's first child is taken as its check box.
        CheckBox box = (CheckBox) ((ViewGroup) row).getChildAt(0);
        View delete = StartChainTest.find(finished, "删除");
        assertTrue(Launch.seen(box) && Launch.seen(delete) && Launch.seen(StartChainTest.find(finished, "全选")));
        row.performClick();
        pass(100);
        assertTrue(box.isChecked() && delete.isEnabled());
        delete.performClick();
        // Deleting asks for confirmation in a dialog, and 确定 in the most recent dialog confirms
        // it.
        StartChainTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        pass(300);
        assertEquals(0, ((RecyclerView) finished.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // The row must leave the list and its file must be gone from disk.
        assertTrue(!file.exists());
    }

    /** Time passing as on a device: the main looper's clock moves on, so the downloader's delayed posts run too. */
    private static void pass(long millis) throws InterruptedException {
        // Works in 50 ms slices: each sleeps the real thread, then moves the main looper's clock
        // by the same 50 ms, so work on other threads and timed posts both move on. millis is
        // rounded up to whole slices: pass(75) runs two slices (100 ms), and pass(0) runs none.
        for (long t = 0; t < millis; t += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
