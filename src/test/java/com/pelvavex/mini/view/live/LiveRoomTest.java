package com.pelvavex.mini.view.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import app.data.repo.AccountRepositoryTest;
import com.cyvanix.inavlivecore.R;
import com.cyvanix.inavlivecore.activity.FullDocAndVideoActivity;
import com.cyvanix.inavlivecore.activity.eastOTMLiveActivity;
import com.cyvanix.inavlivecore.uitl.view.ChatEditText;
import com.pelvavex.mini.Launch;
import com.pelvavex.mini.StartChainTest;
import com.pelvavex.mini.TestServer;
import com.pelvavex.mini.helper.extens.ContextExtensionsKt;
import com.pelvavex.mini.view.course.CourseInfoActivity;
import com.pelvavex.mini.view.main.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The live room: joined, a chat message sent and shown, a course of the room opened, back by the floating button;
 * entered again by the same account, it asks whether to go on. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {
    static {
        TestServer.url();
    }

    @Test
    public void roomIsJoinedChatsAndTheFloatingButtonReturnsToIt() throws Exception {
        AccountRepositoryTest.signIn("13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Launch.settle(1000);
        ContextExtensionsKt.gotoLiveWithPermissionCheck(main, "710102", "teacher-101", 3, 0);
        Intent enter = shadowOf(main).getNextStartedActivity();
        ActivityController<eastOTMLiveActivity> controller = Robolectric.buildActivity(eastOTMLiveActivity.class, enter).setup();
        eastOTMLiveActivity room = controller.get();
        Launch.settle(2000);
        View root = room.getWindow().getDecorView();
        // the board: full screen and back
        room.findViewById(R.id.fl_full_screen).performClick();
        Intent full = shadowOf(room).getNextStartedActivityForResult().intent;
        FullDocAndVideoActivity doc = Robolectric.buildActivity(FullDocAndVideoActivity.class, full).setup().get();
        doc.findViewById(R.id.fl_close_full_screen).performClick();
        shadowOf(room).receiveResult(full, shadowOf(doc).getResultCode(), shadowOf(doc).getResultIntent());
        assertTrue(StartChainTest.find(root, "全屏").isShown());
        room.findViewById(R.id.fl_t_camrea).performClick();
        room.findViewById(R.id.fl_t_voice).performClick();
        room.findViewById(R.id.fl_t_voice).performClick();
        assertTrue(StartChainTest.find(root, "声音开").isShown());
        room.findViewById(R.id.rl2).performClick();
        Launch.settle(300);
        ((EditText) room.findViewById(R.id.chat_edittext)).setText("老师好");
        room.findViewById(R.id.chat_sendmsg).performClick();
        Launch.settle(300);
        assertTrue(Launch.texts(root), Launch.texts(root).contains("老师好"));
        // a question shows only its own choices: one with four choices, left until its time runs out, then one with two
        room.onTICRecvGroupCustomMessage("teacher-101", "{\"msg\":\"dati\",\"xuanxiang\":[\"A\",\"B\",\"C\",\"D\"],\"answer\":[\"A\"],\"time\":1}".getBytes());
        assertTrue(room.exam_option_d.isShown() && !room.exam_option_e.isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        room.onTICRecvGroupCustomMessage("teacher-101", "{\"msg\":\"dati\",\"xuanxiang\":[\"A\",\"B\"],\"answer\":[\"B\"],\"time\":1}".getBytes());
        assertTrue(room.exam_option_b.isShown() && !room.exam_option_c.isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        // the room's courses: one opens its course page, and the room floats over it
        room.findViewById(R.id.rl1).performClick();
        room.findViewById(R.id.floatbutton).performClick();
        Launch.settle(500);
        assertTrue(Launch.texts(root), Launch.texts(root).contains("共3个课程"));
        StartChainTest.find(room.findViewById(R.id.fr_bottom_container), "立即购买").performClick();
        Launch.settle(500);
        controller.pause().stop();
        CourseInfoActivity page = Robolectric.buildActivity(CourseInfoActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        Launch.settle(1500);
        assertTrue(Launch.texts(page.getWindow().getDecorView()).contains("高一英语寒假直播班"));
        page.findViewById(com.pelvavex.mini.R.id.floatRoot).performClick();
        Intent back = shadowOf(main).getNextStartedActivity();
        assertEquals(eastOTMLiveActivity.class.getName(), back.getComponent().getClassName());
        // singleTask: Android hands the intent to the running room, which comes to the front
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(back.getComponent(), 0).launchMode);
        controller.restart().newIntent(back).resume();
        Launch.settle(300);
        room.findViewById(R.id.rl2).performClick();
        Launch.settle(300);
        assertTrue(Launch.texts(root), Launch.texts(root).contains("老师好"));

        // the same account entering the room once more, as from another device: it is asked whether to go on
        eastOTMLiveActivity second = Robolectric.buildActivity(eastOTMLiveActivity.class, enter).setup().get();
        Launch.settle(1000);
        AlertDialog asked = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("该账号已在其他设备登录，是否继续？", shadowOf(asked).getMessage().toString());
        asked.onBackPressed(); // only its buttons answer it: a room left unjoined could not be closed
        assertTrue(asked.isShowing());
        asked.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Launch.settle(100);
        assertTrue(second.isFinishing());
    }

    @Test
    public void aFullChatInputTakesAWordTypedOverItsSelection() {
        ChatEditText input = new ChatEditText(RuntimeEnvironment.getApplication());
        StringBuilder full = new StringBuilder();
        for (int i = 0; i < 512; i++) {
            full.append('a');
        }
        input.setText(full);
        // the keyboard replaces the first five letters with a word of the same length: the text stays at 512
        input.getText().replace(0, 5, "hello");
        assertEquals("hello" + full.substring(5), input.getText().toString());
    }
}
