/*
 * Plays a lesson video full-screen in landscape with the Aliyun VOD player view, and reports how
 * far the user got. onCreate sets up the player view and its listeners, then setPlaySource reads
 * the intent extras. A ".met" path is first rebuilt by DecryptVideonew, which writes an
 * XOR-restored 8192-byte header and then has copyEncFile append the rest of the file into one
 * cache file. Static listener classes hold weak references and forward player events to private
 * handlers, so onPrepared can seek to the start time. onPause pauses and broadcasts the lesson id,
 * duration and played seconds. updatePlayerViewMode and the lock-mode listener switch fullscreen
 * flags on orientation changes.
 */
package com.cyvanix.inavlivecore.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alivc.player.VcPlayerLog;
import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.cyvanix.inavlivecore.R;

import app.ui.DialogUtil;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.WeakReference;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The activity expects the intent extras lessonID, mediaUrl, lessonName and the optional
 * InitialPlaybackTime (whole seconds, as a string).
 */
public class eastVodPlayerActivity extends AppCompatActivity {
    /**
     * Set to null in onDestroy after release, which is why onResume, onStop and onKeyDown check it
     * before use.
     */
    public AliyunVodPlayerView mAliyunVodPlayerView = null;
    public ScreenStatusController mScreenStatusController = null;
    public SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss.SS");
    public List<String> logStrs = new ArrayList<>();
    public androidx.localbroadcastmanager.content.LocalBroadcastManager localBroadcastManager;
    /**
     * Copied from the intent in setPlaySource and sent back in every onPause broadcast, so a
     * receiver can tell which lesson the progress belongs to.
     */
    public String mLessonID;
    /**
     * Seconds as a decimal string; it defaults to "0" when absent, and onPrepared multiplies it by
     * 1000 to get the seek target in milliseconds.
     */
    public String mInitSec;

    /**
     * Order matters: the theme must be set before super.onCreate and setContentView, and all
     * listeners are attached before setPlaySource, which turns on auto play.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!isStrangePhone()) {
            // 使用无ActionBar主题，需在setContentView之前调用
            this.setTheme(R.style.NoActionTheme);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skin);

        // 固定横屏
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        //获取广播管理器
        localBroadcastManager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this);

        // Cache settings, theme and listeners below all go to this view, so activity_skin must
        // contain a view with id video_view.
        mAliyunVodPlayerView = findViewById(R.id.video_view);
        //设置view保持屏幕常亮
        mAliyunVodPlayerView.setKeepScreenOn(true);

        //开启缓存功能
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/test_save_cache";

        mAliyunVodPlayerView.setPlayingCache(true, path, 3600, 300);
        mAliyunVodPlayerView.setTheme(AliyunVodPlayerView.Theme.Orange);
        // Each listener gets this activity but holds it only through a WeakReference, so the
        // player's references do not keep a destroyed activity alive.
        mAliyunVodPlayerView.setOnPreparedListener(new MyPrepareListener(this));
        mAliyunVodPlayerView.setOnCompletionListener(new MyCompletionListener(this));
        mAliyunVodPlayerView.setOnFirstFrameStartListener(new MyFrameInfoListener(this));
        mAliyunVodPlayerView.setOnChangeQualityListener(new MyChangeQualityListener(this));
        mAliyunVodPlayerView.setOnStoppedListener(new MyStoppedListener(this));
        // 错误处理
        mAliyunVodPlayerView.setOnErrorListener(new IAliyunVodPlayer.OnErrorListener() {
            // Every error is logged with the current thread name, but only error code 4003 in the
            // second argument brings up a dialog.
            @Override
            public void onError(int i, int i1, String s) {
                Log.i("onError","i:"+i+"   i1:"+i1+"    s:"+s+"Thread:"+Thread.currentThread().getName());
                if (i1 == 4003) {
                    // The confirm button finishes the activity and the cancel button does nothing,
                    // so playback stays open after an error.
                    DialogUtil.showConfirmDialog(eastVodPlayerActivity.this, s + ",是否退出此界面？", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            eastVodPlayerActivity.this.finish();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                        }
                    });

                }
            }
        });
        //设置播放源
        setPlaySource();

        // 监听屏幕亮灭
        mScreenStatusController = new ScreenStatusController(this);
        // Both callbacks are empty, so screen on and off events are received but cause no action.
        mScreenStatusController.setScreenStatusListener(new ScreenStatusController.ScreenStatusListener() {
            @Override
            public void onScreenOn() {
            }

            @Override
            public void onScreenOff() {
            }
        });
        mScreenStatusController.startListen();
        // This Green theme call comes after the Orange one made earlier in onCreate.
        mAliyunVodPlayerView.setTheme(AliyunVodPlayerView.Theme.Green);
        // Installs the listener that switches fullscreen flags whenever the player view reports a
        // lock-screen mode change.
        onlyLanscape();


    }

    /**
     * super.onBackPressed runs first, and the player is paused afterwards.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();

        mAliyunVodPlayerView.pause();
    }

    /**
     * Reapplies the orientation-based layout before resuming the player, so the window flags match
     * the orientation on return.
     */
    @Override
    public void onResume() {

        super.onResume();

        updatePlayerViewMode();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onResume();
        }

    }

    /**
     * Forwards the stop to the player view so it can react to the activity leaving the screen.
     */
    @Override

    public void onStop() {

        super.onStop();

        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onStop();
        }
    }

    @Override

    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);
        //这里用户根据自己需求处理
        Log.d("vod1019", " orientation = " + getResources().getConfiguration().orientation);

    }

    /**
     * Focus can return after a dialog or system bar, so the fullscreen layout is reapplied each
     * time focus changes.
     */
    @Override

    public void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);
        VcPlayerLog.d("vod1030", "onWindowFocusChanged = " + hasFocus);
        updatePlayerViewMode();
    }

    /**
     * 设置播放源
     */
    private void setPlaySource() {
        // The lesson id and start time are stored in fields, because onPause and onPrepared read
        // them later.
        mLessonID = getIntent().getStringExtra("lessonID");
        mInitSec = getIntent().getStringExtra("InitialPlaybackTime");
        if (mInitSec == null) mInitSec = "0";
        String mediaUrl = getIntent().getStringExtra("mediaUrl");
        // .met files are replaced by a decoded cache copy. http URLs must have the expected
        // host or lie under the server that the setting qida.server points the app at, or a
        // toast is shown and finish() is called. Any other value is passed through as given.
        if (mediaUrl.endsWith(".met")) {
            // The result is a path under getCacheDir, or "" when the source file is missing or the
            // copy fails.
            mediaUrl = DecryptVideonew(mediaUrl);
        } else if (mediaUrl.startsWith("http")) {
            // An unset property gives "", and then only the host check can let a URL pass.
            String server = System.getProperty("qida.server", "");
            String host = Uri.parse(mediaUrl).getHost();
            // The host compare ignores case and accepts the expected host itself or any subdomain
            // of it; Uri.getHost returns null for a URL with no host, which fails the check.
            boolean hostOk = host != null && (host.equalsIgnoreCase("media.example") || host.toLowerCase().endsWith(".media.example"));
            // A URL passes when either test holds: for example, a wrong host still passes if the
            // whole URL starts with the configured server string.
            if (!hostOk && (server.isEmpty() || !mediaUrl.startsWith(server))) {
                Toast.makeText(this, "视频地址不合法", Toast.LENGTH_SHORT).show();
                finish();
                // The early return keeps the rejected URL from ever reaching the player.
                return;
            }
        }
        final String lessonName = getIntent().getStringExtra("lessonName");

        // Any mediaUrl that is neither ".met" nor "http…" goes to the builder as given.
        AliyunLocalSource.AliyunLocalSourceBuilder alsb = new AliyunLocalSource.AliyunLocalSourceBuilder();
        alsb.setTitle(lessonName);//设置视频标题
        alsb.setSource(mediaUrl);
        AliyunLocalSource asource = alsb.build();

        //设置播放源
        mAliyunVodPlayerView.setLocalSource(asource);

        // With auto play on, preparation starts playback by itself, and MyPrepareListener then
        // triggers the seek to the start time.
        mAliyunVodPlayerView.setAutoPlay(true);


    }

    /**
     * 播放准备完成后跳转到初始播放位置
     */
    private void onPrepared() {
        // 跳转到上次播放位置.
        mAliyunVodPlayerView.seekTo(Integer.parseInt(mInitSec) * 1000);
    }

    /**
     * first frame rendering back processing
     */

    private void onFirstFrameStart() {
        //get all info of player
        Map<String, String> debugInfo = mAliyunVodPlayerView.getAllDebugInfo();
        //get create player time
        if (debugInfo.get("create_player") != null) {
            // Each key is checked for null first, because Double.parseDouble throws
            // NullPointerException on a null string.
            double createPlayer = Double.parseDouble(debugInfo.get("create_player"));
        }
        //get open-url time
        if (debugInfo.get("open-url") != null) {
            double openUrl = Double.parseDouble(debugInfo.get("open-url"));
        }
        //get find-stream time
        if (debugInfo.get("find-stream") != null) {
            double findStream = Double.parseDouble(debugInfo.get("find-stream"));
        }
        //get open-stream time
        if (debugInfo.get("open-stream") != null) {
            double openStream = Double.parseDouble(debugInfo.get("open-stream"));
        }

    }

    /**
     * 根据屏幕方向更新全屏状态和播放器布局
     */
    private void updatePlayerViewMode() {
        // Called from onResume and onWindowFocusChanged; the cast assumes the view's parent is a
        // LinearLayout.
        if (mAliyunVodPlayerView != null) {
            int orientation = this.getResources().getConfiguration().orientation;
            // Portrait clears fullscreen and makes the view fill its parent; landscape fills the
            // parent as well and adds immersive flags.
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mAliyunVodPlayerView.setSystemUiVisibility(View.VISIBLE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Devices matched by isStrangePhone keep their bars in landscape; only the layout
                // size is changed for them.
                if (!isStrangePhone()) {
                    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    mAliyunVodPlayerView.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
                }

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            }

        }
    }

    /**
     * the playback of a video is completed
     */
    private void onCompletion() {
    }

    /**
     * the playback is stopped
     */
    private void onStopped() {
    }

    /**
     * rate switching failure
     */
    public void onChangeQualityFail(final int code, final String msg) {

    }

    /**
     * The definition is switched successfully
     */
    private void onChangeQualitySuccess(String finalQuality) {

    }

    /**
     * All five listener classes share one shape: get() the weak reference and forward the call
     * only if the activity still exists, so a late callback after collection is dropped.
     */
    public static class MyPrepareListener implements IAliyunVodPlayer.OnPreparedListener {
        public WeakReference<eastVodPlayerActivity> activityWeakReference;

        public MyPrepareListener(eastVodPlayerActivity activity) {
            activityWeakReference = new WeakReference<eastVodPlayerActivity>(activity);
        }

        /**
         * Forwards to activity.onPrepared, which seeks to mInitSec seconds; with
         * InitialPlaybackTime "90" the player seeks to 90 × 1000 = 90000 ms.
         */
        @Override
        public void onPrepared() {
            eastVodPlayerActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.onPrepared();
            }
        }
    }

    public static class MyCompletionListener implements IAliyunVodPlayer.OnCompletionListener {
        public WeakReference<eastVodPlayerActivity> activityWeakReference;

        public MyCompletionListener(eastVodPlayerActivity activity) {
            activityWeakReference = new WeakReference<eastVodPlayerActivity>(activity);
        }

        @Override
        public void onCompletion() {
            eastVodPlayerActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.onCompletion();
            }
        }
    }

    public static class MyFrameInfoListener implements IAliyunVodPlayer.OnFirstFrameStartListener {
        public WeakReference<eastVodPlayerActivity> activityWeakReference;

        public MyFrameInfoListener(eastVodPlayerActivity activity) {
            activityWeakReference = new WeakReference<eastVodPlayerActivity>(activity);
        }

        @Override
        public void onFirstFrameStart() {
            eastVodPlayerActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.onFirstFrameStart();
            }
        }
    }

    public static class MyStoppedListener implements IAliyunVodPlayer.OnStoppedListener {
        public WeakReference<eastVodPlayerActivity> activityWeakReference;

        public MyStoppedListener(eastVodPlayerActivity activity) {
            activityWeakReference = new WeakReference<eastVodPlayerActivity>(activity);
        }

        @Override
        public void onStopped() {
            eastVodPlayerActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.onStopped();
            }
        }
    }

    public static class MyChangeQualityListener implements IAliyunVodPlayer.OnChangeQualityListener {
        public WeakReference<eastVodPlayerActivity> activityWeakReference;

        public MyChangeQualityListener(eastVodPlayerActivity activity) {
            activityWeakReference = new WeakReference<eastVodPlayerActivity>(activity);
        }

        @Override
        public void onChangeQualityFail(int code, String msg) {
            eastVodPlayerActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.onChangeQualityFail(code, msg);
            }
        }

        @Override
        public void onChangeQualitySuccess(String finalQuality) {
            eastVodPlayerActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.onChangeQualitySuccess(finalQuality);
            }
        }
    }

    /**
     * 是否为需要特殊处理全屏的机型
     *
     * @return
     */
    private boolean isStrangePhone() {
        // Compares Build.DEVICE ignoring case against a fixed list of device names; two of the
        // entries also require a matching Build.MANUFACTURER.
        return Build.DEVICE.equalsIgnoreCase("mx5") || Build.DEVICE.equalsIgnoreCase("Redmi Note2")
                || Build.DEVICE.equalsIgnoreCase("Z00A_1") || Build.DEVICE.equalsIgnoreCase("hwH60-L02")
                || Build.DEVICE.equalsIgnoreCase("hermes") || (Build.DEVICE.equalsIgnoreCase("V4") && Build.MANUFACTURER.equalsIgnoreCase("Meitu"))
                || (Build.DEVICE.equalsIgnoreCase("m1metal") && Build.MANUFACTURER.equalsIgnoreCase("Meizu"));
    }

    /**
     * the activity lifecycle -- onDestroy()
     */
    @Override
    public void onDestroy() {
        // The player is released before super.onDestroy, and the field is nulled so later
        // lifecycle callbacks skip it.
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onDestroy();
            mAliyunVodPlayerView = null;
        }
        // Stops the screen listener started in onCreate.
        mScreenStatusController.stopListen();
        super.onDestroy();
    }

    /**
     * 点击返回、menu....
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the player view reports false for a key, the activity returns false as well and
        // skips super; otherwise the default activity handling runs.
        if (mAliyunVodPlayerView != null && !mAliyunVodPlayerView.onKeyDown(keyCode, event)) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * the activity lifecycle -- onpause()
     */
    @Override
    public void onPause() {
        // The player is paused before its position is read, so the reported position is where
        // playback stopped.
        super.onPause();
        mAliyunVodPlayerView.pause();

        // Positions are in milliseconds and are turned into whole seconds by integer division:
        // 61999 ms is sent as 61 and a 125400 ms duration as 125.
        int pp_onPause = mAliyunVodPlayerView.getCurrentPosition();
        Intent intent = new Intent("com.vodplayer.local_broadcast");    //创建Intent，并制定Action为com.vodplayer.local_broadcast
        intent.putExtra("lessonID", mLessonID);
        intent.putExtra("durationSec", mAliyunVodPlayerView.getDuration() / 1000);
        intent.putExtra("playedSec", pp_onPause / 1000);

        // Sent through LocalBroadcastManager on action com.vodplayer.local_broadcast, so only
        // receivers registered in this app process get it, each time the activity pauses.
        localBroadcastManager.sendBroadcast(intent);
        Log.e("MainActivity", "onPause");
    }

    /**
     * Registers a lock-mode callback on the player view; the fullscreen work happens inside the
     * callback, not at registration.
     */
    private void onlyLanscape() {
        mAliyunVodPlayerView.setLockPortraitMode(new IAliyunVodPlayer.LockPortraitListener() {
            @Override
            public void onLockScreenMode(int mode) {
                // Mode 0x1 shows the action bar on three listed devices and clears fullscreen, and
                // any other mode takes the fullscreen branch.
                if (mode == 0x1) {

                    //非全屏

                    if (Build.DEVICE.equalsIgnoreCase("mx5") || Build.DEVICE.equalsIgnoreCase("Redmi Note2")
                            || Build.DEVICE.equalsIgnoreCase("Z00A_1")) {
                        getSupportActionBar().show();
                    }
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

                } else {
                    // In the fullscreen branch, three devices only hide the action bar, the Meitu
                    // V4 does nothing here, and all others get fullscreen and immersive flags.
                    if (Build.DEVICE.equalsIgnoreCase("mx5") || Build.DEVICE.equalsIgnoreCase("Redmi Note2")
                            || Build.DEVICE.equalsIgnoreCase("Z00A_1")) {
                        getSupportActionBar().hide();
                    } else if (Build.DEVICE.equalsIgnoreCase("V4") && Build.MANUFACTURER.equalsIgnoreCase("Meitu")) {

                    } else {
                        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        mAliyunVodPlayerView.setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
                    }
                    // Whatever the branch above did, any device not matched by isStrangePhone then
                    // gets the same fullscreen and immersive flags.
                    if (!isStrangePhone()) {
                        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        mAliyunVodPlayerView.setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
                    }
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                    layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;


                }
            }
        });
    }

    /**
     * Stores a result code and a "message" extra for the caller; it sets the result only and does
     * not finish the activity.
     */
    private void wrapItUp(int resultCode, String message) {
        Intent intent = new Intent();
        intent.putExtra("message", message);
        setResult(resultCode, intent);
    }


    /**
     * 解密前8192字节（异或5）写入缓存文件，再追加剩余内容
     */
    public String DecryptVideonew(String StdStuVideoPath) {
        // Header length: only these first 8192 bytes of the file are XORed, and the rest is copied
        // unchanged.
        int py = 8192;

        // A missing source returns "", which setPlaySource then passes on as the media source.
        if (!fileIsExists(StdStuVideoPath)) {
            return "";
        }
        String encryFileLocal = StdStuVideoPath;
        // Each call writes to the same fixed file name in the app's internal cache, replacing the
        // output of any earlier call.
        String copyTo = getCacheDir().getPath() + File.separator + "20200222001.dat";
        FileOutputStream outputStream = null;
        File localFile = new File(copyTo);
        try {
            // Opening without append truncates the file, so the 8192-byte header is always written
            // first and copyEncFile appends after it.
            outputStream = new FileOutputStream(localFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        byte[] buffer = new byte[py];

        try {
            FileInputStream inputStream = new FileInputStream(encryFileLocal);
            // One read call fills the buffer from the start of the file; the full 8192-byte buffer
            // is then written out.
            inputStream.read(buffer);
            // XOR with 5 undoes itself: a byte 0x00 becomes 0x05, and XORing 0x05 again gives
            // 0x00, so the same loop restores what it changed.
            for (int i = 0; i < buffer.length; i++) {
                buffer[i] = (byte) (buffer[i] ^ 5);
            }
            outputStream.write(buffer);
            outputStream.close();
            inputStream.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            // Appends the bytes from offset 8192 onward; a 10000-byte source gives 8192 header
            // bytes plus 1808 copied bytes, 10000 in total.
            copyEncFile(StdStuVideoPath, copyTo);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }

        // The returned cache path is what the player opens in place of the ".met" file.
        return copyTo;
    }

    /**
     * Returns true only when the path exists; any exception from File is treated as missing.
     */
    private boolean fileIsExists(String strFile) {
        try {
            File f = new File(strFile);
            if (!f.exists()) {
                return false;
            }

        } catch (Exception e) {
            return false;
        }

        return true;
    }

    /**
     * Reverses the header in place instead of copying: the first 8192 bytes are read, XORed with 5
     * and written back over the same bytes, and the same path is returned.
     */
    public String RestoreVideo(String encryFileLocal) {
        if (!fileIsExists(encryFileLocal)) {
            return "";
        }
        RandomAccessFile r = null;
        try {
            r = new RandomAccessFile(encryFileLocal, "rw");//通过RandomAccessFile拿到文件句柄

            byte[] buffer = new byte[8192];
            r.read(buffer);
            for (int i = 0; i < buffer.length; i++) {
                buffer[i] = (byte) (buffer[i] ^ 5);
            }
            // Reading moved the file pointer forward, so it is reset to 0 before writing so the
            // changed bytes land back at the start.
            r.seek(0);//将指针置为0
            r.write(buffer);
            r.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return encryFileLocal;
    }

    /**
     * Must run after the header has been written and closed, because it opens desPath in append
     * mode and adds the remaining bytes after the header.
     */
    private void copyEncFile(String filePathEnc, String desPath) throws IOException {
        FileChannel fccin = null;
        FileChannel fcout = null;
        FileOutputStream fileOutputStream;

        File localFile = new File(desPath);
        if (!localFile.getParentFile().exists()) {
            localFile.mkdirs();
        }

        // The source is only read here; the mapping below skips the header, which the caller
        // handles on its own.
        RandomAccessFile encryFile = new RandomAccessFile(filePathEnc, "r");
        fccin = encryFile.getChannel();

        // 跳过前8192字节，映射剩余内容
        final MappedByteBuffer mappedByteBuffer = fccin.map(
                FileChannel.MapMode.READ_ONLY, 8192, fccin.size() - 8192);
        // Per FileChannel.map, the mapped buffer stays valid after the file and channel are
        // closed, so it can still be written out below.
        encryFile.close();
        fccin.close();
        try {
            // Append mode (true) keeps the 8192 bytes already written and adds the mapped bytes
            // after them.
            fileOutputStream = new FileOutputStream(desPath, true);
            fcout = fileOutputStream.getChannel();
            fcout.write(mappedByteBuffer);
            // Forces the appended data and file metadata to storage before the streams close and
            // the path goes to the player.
            fcout.force(true);
            fcout.close();
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the external cache dir when external storage is mounted or is not removable; otherwise
     * it falls back to the internal cache dir.
     */
    public String getCachePath(Context context) {
        return (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) ? context.getExternalCacheDir().getPath() :
                context.getCacheDir().getPath();

    }


}
