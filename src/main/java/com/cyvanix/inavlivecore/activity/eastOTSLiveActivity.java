/*
 * Runs the student side of a small-class live lesson: a whiteboard, the teacher's video, peer
 * video tiles, chat, quizzes and trophy popups. Startup is a chain. Two HTTP lookups run on worker
 * threads: first whether the account is already in the room, then the user signature and app id.
 * Each posts its result to mHandler, so room setup, login, classroom join and stream start all run
 * on the main thread, in that order. Teacher control then arrives as group or one-to-one custom
 * messages. These are plain keywords or JSON with a "msg" field, and they set the shared flags
 * isHandUp, isAllMicStat and isAllCameraStat and drive the camera, microphone and overlay views.
 */
package com.cyvanix.inavlivecore.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.live.ui.BaseChatFragment;
import app.live.ui.ChatFragment2;
import app.live.prefs.NickNameStore;
import app.live.model.UserInfo;
import app.ui.DialogUtil;
import app.emoji.impl.DefaultEmojiProvider;

import com.cyvanix.inavlivecore.R;
import com.cyvanix.inavlivecore.api.Configuration;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.rtmp.TXLog;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.teduboard.TEduBoardController;
import com.tencent.tic.core.TICClassroomOption;
import com.tencent.tic.core.TICManager;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 小班直播：一对六连麦直播
 */
public class eastOTSLiveActivity extends BaseActvity implements View.OnClickListener, TICManager.TICMessageListener,
        TICManager.TICEventListener, TICManager.TICIMStatusListener {
    /**
     * 标识 AppLog
     */
    public static final String TAG = "eastOTSLiveActivity";

    /**
     * 发送群聊天消息
     */
    private void sendGroupMessage(String message) {
        // Sends plain text to the whole classroom group. Both callbacks only show a toast, so the
        // sent text appears as a toast on success and a failure leaves nothing else changed in the
        // UI.
        mTicManager.sendGroupTextMessage(message, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                postToast("[我]说: " + message);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                postToast("sendGroupMessage##onError##" + errMsg);
            }
        });
    }

    /**
     * 标识 TIC 房间管理对象
     */
    public TICManager mTicManager;

    /**
     * 标识 连麦模式下最大支持的用户数
     */
    public static final int MAX_USER = 6;

    public String mAppID;

    /**
     * 标识 白板对象
     */
    public TEduBoardController mBoard;

    public TXCloudVideoView teacherVideoView;
    public ImageView teacherDefBKImage;
    public FrameLayout imgCam_open, imgCam_close;
    public FrameLayout imgMic_open, imgMic_close;
    public TextView txTeacherNickName;
    public TXCloudVideoView localVideoView;
    public ImageView imgLocalDefault;
    public TextView tvChat;
    public TextView tvState;
    public ImageView ivCloseLive;
    public FrameLayout ib_t_camrea, ib_t_nonecamrea;
    public FrameLayout ib_t_voice, ib_t_nonevoice;
    public FrameLayout fl_t_camrea, fl_t_voice;
    /**
     * Static, so these flags outlive any single activity instance, which is why onCreate sets both
     * back to false. true means this user has muted the teacher's video (or audio) with the
     * teacher buttons in onClick; false means it is being received.
     */
    public static boolean isTeacherCamera = false;
    public static boolean isTeacherVoice = false;
    //演讲模式时替换老师画面
    public FrameLayout fl_fadoutVw;
    public TXCloudVideoView fadoutVideoView;
    /**
     * Id of the student most recently moved onto the stage view by a student_up command, empty
     * until then. The later student_down command reads it to send that student's video back to its
     * tile, or back to the local preview when it is this user.
     */
    public String student_up_id = "";
    /**
     * Set by initPushMode once the room count is above 16. Local capture has already stopped by
     * then, and quitClass checks this flag to skip unInitTrtc.
     */
    public boolean mIsPangting = false;
    /**
     * Filled from a zhujiao_ID one-to-one command. onTICRecvGroupTextMessage gives group text from
     * this id its own branch.
     */
    public String zj_userID = "";
    /**
     * Taken from the TIC manager in the login success callback and null before that. This is why
     * most media calls in this class check it before use.
     */
    public TRTCCloud mTrtcCloud = null;
    /**
     * Tile size in dp for initTXCloudVideoView; dip2px converts it to pixels before the margins
     * are subtracted.
     */
    public static final int DEF_VIDEO_MAX_WIDTH = 120;
    public static final int DEF_VIDEO_MAX_HEIGHT = 85;
    /**
     * Manages the peer tiles inside mGalleryLiveUsers. It maps a tile index to a user id, holds
     * the trophy counts in jiangbeiMap, and applies the class-wide mic and camera states to every
     * tile.
     */
    public LiveUserViewManager mRcylyAdapt;
    public LinearLayout mGalleryLiveUsers;
    /**
     * Becomes true once the board reports that its history data has finished syncing. It is never
     * reset while the activity lives.
     */
    public boolean mHistroyDataSyncCompleted = false;
    /**
     * Passed to startLocalPreview to choose the front camera; the student_up path passes true
     * directly instead.
     */
    public boolean mEnableFrontCamera = true;
    public boolean mEnableAudioRouteSpeaker = true;
    //是否可以执行 Redo 操作
    public boolean mCanRedo = false;
    //是否可以执行 Undo 操作
    public boolean mCanUndo = false;
    //白板容器
    public RelativeLayout mBoardContainer;
    public RelativeLayout mRltMySelf;
    public TextView mTxRxTimes;
    public TextView tv_countdown;
    public RelativeLayout mRltDjs;
    /**
     * Filled by initTXCloudVideoView with MAX_USER views. The lookup helpers below scan it by
     * index or by the user id stored on each view.
     */
    public ArrayList<TXCloudVideoView> mVideoViewList;
    public AnimationDrawable mAnimDrawableError, mAnimDrawableJiangbei;
    /**
     * One CountDownTimer reference shared by the break countdown (relax_begin) and the quiz
     * countdown (dati). Starting either one overwrites the field. Cancelling through it, whether
     * from an answer submit or from relax_over, stops whichever timer was started last.
     */
    public CountDownTimer counttime;
    /**
     * "what" codes for mHandler. Worker threads and Timer threads send these codes instead of
     * touching views, so the matching case in handleMessage runs on the main thread.
     */
    public final int JONE_ROOM_FINISH = 1;
    public MyBoardCallback mBoardCallback;
    public MediaPlayer mediaPlayer;
    public final int MIC_OPEN = 2;
    public final int MIC_CLOSE = 3;
    public final int MIC_LEVEL = 4;
    public final int HAND_TIME_SUCCESS = 5;
    public final int OPEN_CAMERA = 6;
    public final int CLOSE_CAMERA = 7;
    public final int INIT_TICROOM = 8;
    public final int INIT_AUTH_ERROR = 9;
    public final int USER_QUIT = 10;
    public final int HAND_TIME_JIANGBEI = 11;
    public final int HAND_TIME_ERROR = 12;
    public final int INIT_USER_SETTING = 13;
    public final int BEFOREJOINROOM = 14;
    public final int BEFOREJOINROOM_FALSE = 15;
    public ImageView img_handup;
    public RelativeLayout rl_exam, rl_eaxm_success, rl_eaxm_wrong, rl_timess, rl_jiangbei, rl_my_jiangbei;
    /**
     * Quiz length in seconds, taken from the "time" field of a dati command. The countdown length
     * and cdtimes are both derived from it.
     */
    public int mAnswerEndTime = 0;
    public CheckBox exam_option_a, exam_option_b, exam_option_c, exam_option_d, exam_option_e, exam_option_f;
    public AnimationDrawable mAnimDrawableSuccess;
    public Button exam_submit;
    /**
     * Correct answer for the current quiz, rebuilt by dati as each listed option followed by a
     * comma. For example ["A","C"] gives "A,C,". Submit builds the checked options the same way,
     * in fixed A-to-F order, and compares ignoring case, so a match needs the answer list in that
     * same order.
     */
    public String mAnswer;
    public String mQuitUser;
    public ImageView img_exam_success, img_exam_wrong;
    public static int time = 60;
    /**
     * isHandUp turns true on an allow command and false on not_allow; the hand button only sends
     * when it is true. isClickHand alternates with each tap while hand-up is allowed.
     */
    public boolean isHandUp = false;
    public boolean isClickHand = false;
    public byte state = 0;
    public String mAuthSign;
    public String mTimeStamp;
    public TICVideoRootView mTrtcRootView;
    //聊天工具
    public NickNameStore preferenceUtil;
    public ChatFragment2 chatFragment;
    //聊天工具
    public BaseChatFragment[] navibar_all_frags;
    public androidx.localbroadcastmanager.content.LocalBroadcastManager localBroadcastManager;
    public IntentFilter intentFilter;
    public boolean isOpenMic = false;
    /**
     * Changed only by the OPEN_CAMERA and CLOSE_CAMERA handler cases; each case sets the flag only
     * when it is not already in the target state.
     */
    public boolean isOpenCamera = false;
    /**
     * Handed to the board by addBoardView each time the board view is attached. It stays false
     * unless something sets it first.
     */
    public boolean isDrawEnable = false;
    /**
     * true while the teacher has disabled cameras, through allcamera_close or camera_close. While
     * it is true, the local and tile camera-on buttons only show a toast, and onResume leaves
     * local video muted.
     */
    public boolean isAllCameraStat = false;
    /**
     * true while the teacher has disabled microphones, through allmai_close or mai_close. It
     * blocks the local and tile mic-on buttons, keeps onResume from unmuting local audio, and
     * makes student_down re-mute audio.
     */
    public boolean isAllMicStat = false;
    /**
     * Set when a non-teacher user's video first becomes available; it is never cleared here.
     */
    public boolean mbInLiveRoom = false;
    /**
     * Set on login success. The first non-teacher id seen by onTICMemberJoin afterwards, whoever
     * it is, clears it and is skipped. Only after that does a join carrying this user's own id
     * count as a second login.
     */
    public boolean mIsMyselfJoin = false;
    /**
     * Text of the last custom message, shared by the group and the one-to-one handlers. Any
     * incoming command equal to it, ignoring case, is dropped. For example allow, allow acts once,
     * while allow, not_allow, allow acts three times.
     */
    public String mLastMsgCommand = "";
    public String mUserFaceUrl;
    public String mUserNickName;
    /**
     * Reads userid, roomNum, teacherId, userNickName and userFaceUrl from the launching intent.
     * Views, the emoji provider and the chat fragment are all set up before BeforeIntoRoom starts
     * the network chain, because every later callback writes into them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView adds content, otherwise the
        // platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Keeps the display awake for the whole lesson while this window is showing.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_one_to_six_live);
        localBroadcastManager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this);
        preferenceUtil = new NickNameStore(this);
        // 获取用户id
        mUserID = getIntent().getStringExtra("userid");
        // roomNum arrives as text. Integer.valueOf throws NumberFormatException for a missing or
        // non-numeric value, which aborts onCreate.
        mRoomId = Integer.valueOf(getIntent().getStringExtra("roomNum"));
        mTeacherID = getIntent().getStringExtra("teacherId");
        mUserNickName= getIntent().getStringExtra("userNickName");
        mUserFaceUrl= getIntent().getStringExtra("userFaceUrl");
        isTeacherCamera = false;
        isTeacherVoice = false;
        //直播音效
        mediaPlayer = new MediaPlayer();

        // initView must finish before setFramentUI and BeforeIntoRoom, since the handlers and
        // callbacks those steps lead to use the hand button, the exam views and mRcylyAdapt that
        // it creates.
        initView();
        DefaultEmojiProvider.init(this);
        setFramentUI();
        BeforeIntoRoom();
    }

    /**
     * Asks the server on a worker thread whether this account is already in the room. Only code
     * "0" with data true posts BEFOREJOINROOM, which shows the confirm dialog. Every other outcome
     * posts BEFOREJOINROOM_FALSE, which joins directly; that includes a missing field, a non-200
     * status, bad JSON or a network exception. The result goes through mHandler because the dialog
     * must be built on the main thread.
     */
    private void BeforeIntoRoom() {
        //利用消息
        new Thread(new Runnable() {
            @Override
            public void run() {

                // Example: room 1203 and user u1 give host +
                // "/api/userExist?liveType=small&roomid=1203&account=u1". Both values are appended
                // to the query as they are.
                final String request = Configuration.getInstance().getHostUrl() + "/api/userExist?liveType=small&roomid=" + String.valueOf(mRoomId) + "&account=" + mUserID;
                try {
                    byte[] result = getBeforeIntoRoom(request);
                    // Decodes the reply with the platform default charset before JSON parsing.
                    String ret = new String(result);
                    JSONObject resJson = null;
                    resJson = new JSONObject(ret);
                    if (resJson.has("code")) {
                        if (resJson.getString("code").equals("0")) {

                            if (resJson.has("data")) {
                                if (resJson.getBoolean("data")) {
                                    mHandler.sendEmptyMessage(BEFOREJOINROOM);
                                } else {
                                    //直接登录房间，不用验证
                                    mHandler.sendEmptyMessage(BEFOREJOINROOM_FALSE);
                                }

                            } else {
                                //直接登录房间，不用验证
                                mHandler.sendEmptyMessage(BEFOREJOINROOM_FALSE);
                            }

                        } else {
                            //直接登录房间，不用验证
                            mHandler.sendEmptyMessage(BEFOREJOINROOM_FALSE);
                        }

                    } else {
                        //直接登录房间，不用验证
                        mHandler.sendEmptyMessage(BEFOREJOINROOM_FALSE);
                    }
                } catch (Exception e) {
                    //直接登录房间，不用验证
                    mHandler.sendEmptyMessage(BEFOREJOINROOM_FALSE);
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Blocking GET with a 5 s connect timeout and a 5 s read timeout. Any status other than 200
     * disconnects and throws, and BeforeIntoRoom turns that into a direct join. It has to run off
     * the main thread, since Android throws for network access on the main thread.
     */
    public byte[] getBeforeIntoRoom(String request) throws Exception {


        TXCLog.i(TAG, "getBeforeIntoRoom->request: " + request);
        URL url = new URL(request);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(5000);
        conn.setRequestMethod("GET");

        conn.connect();

        //获取请求返回的结果
        int resp_code = conn.getResponseCode();
        if (resp_code != HttpURLConnection.HTTP_OK) {
            TXCLog.i(TAG, "getBeforeIntoRoom->response code: " + resp_code);
            conn.disconnect();
            throw new Exception("response: " + resp_code);
        }
        byte[] body = readBody(conn);
        TXCLog.i(TAG, "getBeforeIntoRoom->rsp size: " + body.length);
//        获取请求返回结果
        return body;
    }

    /**
     * Shown when the server reports the account already present. The positive button continues
     * with GoToJoine and the negative one finishes the activity. The button colours are set after
     * show(), because AlertDialog.getButton returns null until the dialog has been created.
     */
    private void ChoseInOrOut() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("该账号已在其他设备登录，是否继续？");
        builder.setPositiveButton("登录", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                GoToJoine();
                dialog.cancel();
            }
        });
        builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                finish();
                dialog.cancel();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        Button btnOk = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button btnCancel = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        btnOk.setTextColor(Color.GREEN);
        btnCancel.setTextColor(Color.RED);
    }

    /**
     * Fetches the user signature and SDK app id for mUserID on a worker thread. The reply must
     * hold "data" with userSig and sdkAppId. A missing key, bad JSON or any HTTP failure posts
     * INIT_AUTH_ERROR, which leads to the failure dialog. Success posts INIT_TICROOM, which starts
     * room setup on the main thread with the two values now stored.
     */
    private void GoToJoine() {
        //利用消息
        //获取到真实的userSig
        new Thread(new Runnable() {
            @Override
            public void run() {

                final String request = Configuration.getInstance().getHostUrl() + "/app/short/im/getUserSig?userId=" + mUserID;
                try {
                    //获取userToken
                    byte[] result = getHttpPostRsp(request);
                    String ret = new String(result);
                    JSONObject resJson = null;
                    resJson = new JSONObject(ret).getJSONObject("data");
                    mUserSig = resJson.getString("userSig");
                    // Kept as text here and parsed with Integer.parseInt in init_TICRoom, so a
                    // non-numeric sdkAppId fails there, on the main thread, rather than in this
                    // try block.
                    SDK_APP_ID = resJson.getString("sdkAppId");
                    mHandler.sendEmptyMessage(INIT_TICROOM);
                } catch (Exception e) {
                    mHandler.sendEmptyMessage(INIT_AUTH_ERROR);
                    e.printStackTrace();
                }
            }
        }).start();

    }

    /**
     * get方式获取http数据
     */
    public byte[] getHttpPostRsp(String request) throws Exception {
        // Issues a GET, the same way getBeforeIntoRoom does: 5 s timeouts, an exception on any
        // non-200 status, and the body returned as bytes.
        TXCLog.i(TAG, "getHttpPostRsp->request: " + request);
        URL url = new URL(request);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(5000);
        conn.setRequestMethod("GET");


        conn.connect();

        //获取请求返回的结果
        int resp_code = conn.getResponseCode();
        if (resp_code != HttpURLConnection.HTTP_OK) {
            TXCLog.i(TAG, "getHttpPostRsp->response code: " + resp_code);
            conn.disconnect();
            throw new Exception("response: " + resp_code);
        }
        byte[] body = readBody(conn);
        TXCLog.i(TAG, "getHttpsPostRsp->rsp size: " + body.length);
//        获取请求返回结果
        return body;
    }

    /**
     * 初始化视图
     */
    private void initView() {

        img_handup = (ImageView) findViewById(R.id.iv_handup);
        mRltDjs = (RelativeLayout) findViewById(R.id.rl_relax);
        mTxRxTimes = (TextView) findViewById(R.id.tv_relax);

        mGalleryLiveUsers = (LinearLayout) findViewById(R.id.ll_users_view);
        txTeacherNickName = (TextView) findViewById(R.id.tx_t_name);
        img_teacher_quality = (ImageView) findViewById(R.id.img_teacher_quality);
        img_my_quality = (ImageView) findViewById(R.id.img_my_quality);
        mRltMySelf = (RelativeLayout) findViewById(R.id.rl_six_local_video);
        ib_t_camrea = (FrameLayout) findViewById(R.id.ib_teacher_camrea);
        ib_t_nonecamrea = (FrameLayout) findViewById(R.id.ib_teacher_none_camrea);
        ib_t_voice = (FrameLayout) findViewById(R.id.ib_teacher_voice);
        ib_t_nonevoice = (FrameLayout) findViewById(R.id.ib_teacher_none_voice);
        fl_t_camrea = (FrameLayout) findViewById(R.id.fl_teacher_camrea);
        fl_t_voice = (FrameLayout) findViewById(R.id.fl_teacher_voice);
        fl_t_voice.setOnClickListener(this);
        fl_t_camrea.setOnClickListener(this);
        mBoardContainer = (RelativeLayout) findViewById(R.id.rl_six_docboard);
        rl_jiangbei = (RelativeLayout) findViewById(R.id.rl_jiangbei);
        tv_jiangbei = (TextView) findViewById(R.id.tv_jianbei);
        rl_my_jiangbei = (RelativeLayout) findViewById(R.id.rl_jiangbei);
        tv_my_jiangbei = (TextView) findViewById(R.id.tv_jianbei_m);
        img_my_jiangbei = (ImageView) findViewById(R.id.img_jiangbei_m);
        fl_fadoutVw = (FrameLayout) findViewById(R.id.rl_onetosix_fadout_video);
        fadoutVideoView = (TXCloudVideoView) findViewById(R.id.onetosix_fadout_Videoview);
        teacherVideoView = (TXCloudVideoView) findViewById(R.id.onetosix_tx_Videoview);
        ivCloseLive = (ImageView) findViewById(R.id.iv_close_live_os);
        ivCloseLive.setOnClickListener(this);
        localVideoView = (TXCloudVideoView) findViewById(R.id.onetosix_local_Videoview);
        teacherDefBKImage = (ImageView) findViewById(R.id.onetosix_def_videobak);
        tvChat = (TextView) findViewById(R.id.tv_chat);
        mRLNotice = (RelativeLayout) findViewById(R.id.rl_ontosix_notice);
        mTVNotice= (TextView) findViewById(R.id.tv_onetosix_notice);
        // The tile manager builds its tiles inside mGalleryLiveUsers and reports button taps
        // through the listener below, passing the tapped view and the tile index. getUserIDByIndex
        // turns that index into the user id to act on.
        mRcylyAdapt = new LiveUserViewManager();
        mRcylyAdapt.initViews(mGalleryLiveUsers, this);
        mRcylyAdapt.setOnItemClickListener(new LiveUserViewManager.onItemClick() {
            @Override
            public void onItemClick(int id, View v, int userIndex) {
                // These tile buttons only change what this device receives. Muting a peer's remote
                // video or audio stops playing it here; the peer's own stream is left alone.
                if (id == R.id.ib_ry_camrea) {
                    String userid = mRcylyAdapt.getUserIDByIndex(userIndex);
                    if (mTrtcCloud != null) {
                        mTrtcCloud.muteRemoteVideoStream(userid, true);
                    }

                } else if (id == R.id.ib_ry_none_camrea) {
                    // While cameras are locked by the teacher, the camera-off button refuses to
                    // re-enable video. It is forced visible and lifted to elevation 100 so it
                    // stays drawn over the other tile buttons.
                    if (isAllCameraStat) {
                        postToast("无法打开,已被老师禁止摄像头", true);
                        v.setVisibility(View.VISIBLE);
                        v.setZ(100);
                    } else {
                        String  userid = mRcylyAdapt.getUserIDByIndex(userIndex);
                        if (mTrtcCloud != null) {
                            mTrtcCloud.muteRemoteVideoStream(userid, false);
                        }

                    }
                } else if (id == R.id.ib_ry_voice) {
                    String  userid = mRcylyAdapt.getUserIDByIndex(userIndex);
                    if (mTrtcCloud != null) {
                        mTrtcCloud.muteRemoteAudio(userid, true);
                    }

                } else if (id == R.id.ib_ry_none_voice) {
                    // Same rule for audio: with microphones locked, the mic-off button stays
                    // visible on top and the peer's audio stays muted here.
                    if (isAllMicStat) {
                        postToast("无法打开,已被老师禁止麦克风", true);
                        v.setVisibility(View.VISIBLE);
                        v.setZ(100);
                    } else {
                        String userid = mRcylyAdapt.getUserIDByIndex(userIndex);
                        if (mTrtcCloud != null) {
                            mTrtcCloud.muteRemoteAudio(userid, false);
                        }
                    }
                }


            }
        });
        // Raising a hand needs isHandUp, which only an allow command sets. The first tap sends
        // hands_up to the teacher and sets isClickHand. The second tap only clears the flag and
        // sends nothing, so the third tap sends again.
        img_handup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (isHandUp) {

                    if (!isClickHand) {
                        sendCustomMessage(mTeacherID, "hands_up".getBytes());
                        isClickHand = true;
                        postToast("您已举手，等待老师同意即可发言！", true);
                        img_handup.setImageResource(R.drawable.live_hand);
                    } else {
                        isClickHand = false;
                        img_handup.setImageResource(R.drawable.live_hand);
                    }

                } else {
                    postToast("老师尚未开启举手，您暂时不能举手！", true);

                }
            }
        });
        // These two complete the view wiring for the local camera and mic buttons and the quiz and
        // trophy overlays; message handlers use both sets of views.
        initMyCameraAndVoice();
        initExamViewData();
    }

    /**
     * Each of the three checks returns true only when the permission is already granted.
     * checkCameraAndMicPermission uses them to build its request list.
     */
    private boolean checkPermissionCamera() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }

    private boolean checkPermissionAudioRecorder() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }

    private boolean checkPermissionStorage() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }

    /**
     * Handles only request code 1, the code checkCameraAndMicPermission uses. A toast names each
     * denied permission for which shouldShowRequestPermissionRationale is true, meaning it was
     * refused without "don't ask again"; permanently refused ones pass silently. super is also
     * called only for code 1.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED
                        && androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    postToast(permissions[i] + " 权限未申请");
                }
            }
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Runs on the main thread from INIT_TICROOM, after GoToJoine has stored mUserSig and
     * SDK_APP_ID. It initialises the shared TIC manager with the numeric app id and registers this
     * activity for status, message and event callbacks. It also takes the board controller used by
     * addBoardView and removeBoardView. All of this happens before loginTIC is called.
     */
    public void init_TICRoom() {
        /**
         * 初始化房间管理对象
         */
        //创建 TIC 房间管理对象
        mTicManager = TICManager.getInstance();
        mTicManager.init(this, Integer.parseInt(SDK_APP_ID));

        /**
         * 设置 IM 状态监听器，监听被踢下线等事件
         */
        mTicManager.addIMStatusListener(this);

        /**
         * 初始化白板 SDK
         */
        mBoard = mTicManager.getBoardController();
        /**
         * 设置消息监听器，收消息推送
         */
        mTicManager.addIMMessageListener(this);

        /**
         * 监听音视频事件
         */
        mTicManager.addEventListener(this);
        loginTIC();
    }

    /**
     * Logs in with mUserID and mUserSig. On success it sets mIsMyselfJoin and takes the TRTC
     * cloud, then joins the class and fetches the teacher's profile. On failure it shows a dialog
     * whose confirm button finishes the activity.
     */
    public void loginTIC() {
        /**
         * 进行登录
         */
        mTicManager.login(mUserID, mUserSig, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                //登录成功后加入直播房间
                mIsMyselfJoin = true;
                // Must be assigned before joinClass, because the join success path calls initTrtc,
                // which does nothing while mTrtcCloud is null.
                mTrtcCloud = mTicManager.getTRTCClound();
                joinClass();
                getUserProfile_NickName(mTeacherID);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                DialogUtil.showConfirmDialog(
                        eastOTSLiveActivity.this,
                        "登录直播间失败," + errMsg,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        }, null);
            }
        });
    }

    /**
     * Fetches one user's profile and caches it in mProfileMap under the returned identifier; chat
     * lines and trophy text read their names from that map. An empty nickname falls back to the
     * id, so id s7 with nickname "" is stored with userName s7. The tile manager receives the raw
     * nickname even when it is empty. Errors are ignored, and readers then show the bare id.
     */
    private void getUserProfile_NickName(String userid) {
        List<String> uids = new ArrayList<>();
        uids.add(userid);
        TICManager.getInstance().getUsersProfile(uids, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                List<TIMUserProfile> profiles = (List<TIMUserProfile>) data;
                //在这获取userprofile
                if (profiles.size() > 0) {
                    String nickName = profiles.get(0).getNickName();
                    String id = profiles.get(0).getIdentifier();
                    mRcylyAdapt.UpdateUserNickName(id, nickName);
                    UserInfo userInfo = new UserInfo();
                    userInfo.userId = id;
                    if ("".equals(nickName)) {
                        userInfo.userName = id;
                    } else {
                        userInfo.userName = nickName;
                    }
                    userInfo.avatarUrl = profiles.get(0).getFaceUrl();
                    UserInfo userInfo1 = mProfileMap.get(id);
                    if (userInfo1 != null) {
                        mProfileMap.remove(id);
                        mProfileMap.put(id, userInfo);
                    } else {
                        mProfileMap.put(id, userInfo);
                    }
                }
            }

            @Override
            public void onError(String moudle, int errId, String errMsg) {
            }
        });
    }

    /**
     * Joins classroom mRoomId with a board set to brush RGBA (0,255,0,255) and smoothing 0. The
     * board callback holds the activity only weakly. On success the chat is bound to the teacher,
     * local video and audio start, and this user's profile is published. 1500 ms later a timer
     * thread posts INIT_USER_SETTING. On failure a dialog appears whose button finishes the
     * activity.
     */
    private void joinClass() {

        mBoardCallback = new MyBoardCallback(this);
        TEduBoardController.TEduBoardInitParam initParam = new TEduBoardController.TEduBoardInitParam();
        initParam.brushColor = new TEduBoardController.TEduBoardColor(0, 255, 0, 255);
        initParam.smoothLevel = 0;

        TICClassroomOption option = new TICClassroomOption();
        option.classId = mRoomId;
        option.boardCallback = mBoardCallback;
        option.boardInitPara = initParam;
        mTicManager.joinClassroom(option, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                chatFragment.initChat(mTicManager, mTeacherID);
                postToast("进入课堂成功:" + mRoomId);
                //初始化推流
                initTrtc();
                setMySelfProfile();
                // The task cancels this Timer and clears mTimer after posting, so its thread ends
                // after that single run. The answer popups later reuse the same field.
                mTimer = new Timer();
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        mHandler.sendEmptyMessage(INIT_USER_SETTING);
                        if (mTimer != null) {
                            mTimer.cancel();
                            mTimer = null;
                        }
                    }
                };
                mTimer.schedule(timerTask, 1500);

            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                DialogUtil.showConfirmDialog(
                        eastOTSLiveActivity.this,
                        "直播尚未开始，请稍后进入！",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        }, null);
            }
        });
    }

    /**
     * Publishes the nickname and face URL from the intent as this user's profile. Only once the
     * SDK accepts them are they cached in mProfileMap, where this user's own trophy popup finds
     * the nickname.
     */
    private void setMySelfProfile() {
        TICManager.getInstance().setSelfProfile(mUserNickName, mUserFaceUrl, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                UserInfo userInfo = new UserInfo();
                userInfo.userId = mUserID;
                userInfo.userName = mUserNickName;
                userInfo.avatarUrl = mUserFaceUrl;
                mProfileMap.put(mUserID, userInfo);
            }


            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
    }

    /**
     * 初始化TRTC
     */
    private void initTrtc() {
        // Sets the encoder to 15 fps and 150 kbps, with the resolution mode and resolution passed
        // as raw SDK values, then starts the camera preview and microphone capture. It does
        // nothing while mTrtcCloud is null, so it only has an effect after login success.
        if (mTrtcCloud != null) {
            TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();
            encParam.videoResolutionMode = 0;
            encParam.videoResolution = 106;
            encParam.videoFps = 15;
            encParam.videoBitrate = 150;
            mTrtcCloud.setVideoEncoderParam(encParam);
            startLocalVideo(true);
            enableAudioCapture(true);
        }

    }

    /**
     * 根据房间人数决定是否进入旁听模式
     *
     * @param total 进入房间的用户数
     */
    private void initPushMode(int total) {
        // Driven by a liveuser_total command. With 17 or more users this device becomes a
        // listener: its tile is hidden, the camera preview and microphone stop, and mIsPangting is
        // set. A JSON visitor message carrying this user id then goes to the group, whose visitor
        // handler drops the tile. With 16 or fewer users, the tile manager removes its last
        // student entry instead.
        if (total > 16) {
            postToast("进入旁听模式!--- " + total, true);
            //隐藏自己的画面
            mRltMySelf.setVisibility(View.GONE);
            //关闭推流
            mIsPangting = true;
            startLocalVideo(false);
            enableAudioCapture(false);
            // Produces {"msg":"visitor","vuid":"<this user id>"}. A JSONException here leaves obj
            // partly filled, and it is still sent.
            JSONObject obj = new JSONObject();
            try {
                obj.put("msg", "visitor");
                obj.put("vuid", mUserID);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            sendGroupMessage(obj.toString().getBytes());
        } else {
            mRcylyAdapt.removeLastStudentInfo(mGalleryLiveUsers);
        }
    }

    /**
     * Overload for raw custom payloads: success is silent and failure shows a toast.
     */
    private void sendGroupMessage(byte[] command) {
        mTicManager.sendGroupCustomMessage(command, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                postToast("sendGroupMessage##onError##" + errMsg);
            }
        });
    }

    /**
     * Sends get_classSet to the teacher as a one-to-one custom message. This runs once, from the
     * INIT_USER_SETTING case posted 1500 ms after joining.
     */
    private void initUserSetting() {
        sendCustomMessage(mTeacherID, "get_classSet".getBytes());
    }

    /**
     * 打开或关闭摄像头
     */
    private void startLocalVideo(boolean enable) {
        // Enabling starts the preview in localVideoView, using the front camera when
        // mEnableFrontCamera is set. It hides the placeholder, writes mUserNickName into
        // txTeacherNickName, and raises the name, mic, camera and trophy overlays above the video.
        // It then unmutes remote audio and local video and audio, whatever the lock flags are.
        // Disabling only stops the preview and leaves every mute state as it was.
        if (mTrtcCloud != null) {
            if (enable) {
                mTrtcCloud.startLocalPreview(mEnableFrontCamera, localVideoView);
                txTeacherNickName.setText(mUserNickName);
                txTeacherNickName.bringToFront();
                imgLocalDefault.setVisibility(View.GONE);
                imgMic_open.bringToFront();
                imgCam_open.bringToFront();
                rl_my_jiangbei.bringToFront();
                tv_jiangbei.bringToFront();
                img_my_jiangbei.bringToFront();
                mTrtcCloud.muteAllRemoteAudio(false);
                mTrtcCloud.muteLocalVideo(false);
                mTrtcCloud.muteLocalAudio(false);
            } else {
                mTrtcCloud.stopLocalPreview();
            }
        }
    }

    /**
     * 打开或关闭音频采集
     */
    private void enableAudioCapture(boolean enable) {
        // Starts or stops microphone capture. Either way it then unmutes all remote audio, so
        // stopping capture still leaves the teacher and peers audible.
        if (mTrtcCloud != null) {
            if (enable) {
                mTrtcCloud.startLocalAudio();
            } else {
                mTrtcCloud.stopLocalAudio();
            }
            mTrtcCloud.muteAllRemoteAudio(false);
        }
    }

    /**
     * Called through MyBoardCallback once the board has caught up on earlier drawing data.
     */
    private void onTEBHistroyDataSyncCompleted() {
        //历史数据同步完成，发出通知
        mHistroyDataSyncCompleted = true;
        postToast("历史数据同步完成", false);
    }

    /**
     * 调用 SDK 的 退出课堂 接口
     */
    private void quitClass() {
        // Clears the board view and the profile cache, then sends the local quit broadcast, all
        // before the SDK quit is requested. finish() runs only inside the quit callback, on
        // success and on failure alike. The three listeners are removed right after the
        // asynchronous quit is requested. Local capture is stopped unless the device is in
        // listener mode, where initPushMode already stopped it.
        if (mTrtcCloud != null) {
            mTrtcCloud.muteAllRemoteAudio(false);
        }
        removeBoardView();
        mProfileMap.clear();
        // Local broadcast "com.liveplayer.local_broadcast" with quit_classroom = 1. It reaches
        // receivers registered with LocalBroadcastManager inside this app only.
        Intent intent = new Intent("com.liveplayer.local_broadcast");
        intent.putExtra("quit_classroom", 1);
        localBroadcastManager.sendBroadcast(intent);
        /**
         * 调用 SDK 的 退出课堂 接口
         */
        if (mTicManager != null) {
            mTicManager.quitClassroom(false,
                    new TICManager.TICCallback() {
                        @Override
                        public void onSuccess(Object data) {
                            finish();
                        }

                        @Override
                        public void onError(String module, int errCode, String errMsg) {
                            postToast("离开直播课堂失败! 原因：  description "
                                    + errMsg, false);
                            finish();
                        }
                    });
            mTicManager.removeIMMessageListener(this);
            mTicManager.removeEventListener(this);
            mTicManager.removeIMStatusListener(this);
            if (!mIsPangting) {
                unInitTrtc();
            }
        }
    }

    /**
     * Stops the camera preview and microphone capture. Through enableAudioCapture, remote audio is
     * left unmuted.
     */
    private void unInitTrtc() {
        //停止摄像头采集渲染
        if (mTrtcCloud != null) {
            mTrtcCloud.stopLocalPreview();
            enableAudioCapture(false);
        }
    }

    /**
     * 登出
     */
    public void Logout() {
        // Logs out of the TIC manager; only a failure shows a toast.
        if (mTicManager != null) {
            mTicManager.logout(new TICManager.TICCallback() {
                @Override
                public void onSuccess(Object data) {

                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    postToast("登出失败, err:" + errCode + " msg: " + errMsg);
                }
            });
        }
    }

    /**
     * 退出直播 回调 结束本次活动
     */
    @Override
    public void onTICClassroomDestroy() {
        //老师解散房间，退出
        DialogUtil.showConfirmDialog(
                this,
                "本次直播结束了！",
                new DialogInterface.OnClickListener() {
                    // Reached when the teacher dissolves the room. The dialog's button leaves
                    // through quitClass, so cleanup and the SDK quit happen before the activity
                    // finishes.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        quitClass();
                    }
                }, null);
    }

    /**
     * 白板回调类，这里单独写出来
     * 是避免内部类可能导致Activity无法被释放的
     */
    public static class MyBoardCallback implements TEduBoardController.TEduBoardCallback {
        /**
         * Every callback that touches the activity reads get() and skips its work when it returns
         * null, that is, once the activity has been collected.
         */
        public WeakReference<eastOTSLiveActivity> mActivityRef;

        public MyBoardCallback(eastOTSLiveActivity activity) {
            mActivityRef = new WeakReference<eastOTSLiveActivity>(activity);
        }

        @Override
        public void onTEBError(int code, String msg) {

        }

        @Override
        public void onTEBWarning(int code, String msg) {

        }

        /**
         * The board is ready: its render view is attached to mBoardContainer, which stays empty
         * until this fires.
         */
        @Override
        public void onTEBInit() {
            eastOTSLiveActivity activity = mActivityRef.get();
            if (activity != null) {
                activity.addBoardView();
            }
        }

        @Override
        public void onTEBSetBackgroundImage(String url) {
        }

        @Override
        public void onTEBAddImagesFile(String listImg) {

        }

        @Override
        public void onTEBRefresh() {

        }

        @Override
        public void onTEBSyncData(String data) {

        }

        @Override
        public void onTEBGotoStep(int curStep, int totalStep) {

        }

        @Override
        public void onTEBGotoBoard(String boardId, String fileId) {

        }

        @Override
        public void onTEBDeleteFile(String fileId) {

        }

        @Override
        public void onTEBAddBoard(List<String> boardIdList, String fileId) {
            TXLog.i(TAG, "onTEBAddBoard:"+fileId);
        }

        @Override
        public void onTEBDeleteBoard(List<String> boardIdList, String fileId) {

        }

        @Override
        public void onTEBSwitchFile(String fileId) {

        }

        @Override
        public void onTEBFileUploadStatus(String fileUrl, int code, int total, String msg) {

            TXLog.i(TAG, "onTEBFileUploadStatus:"+fileUrl+" status:"+code);

        }

        @Override
        public void onTEBFileUploadProgress(String fileUrl, int total, int current, int uploadStep, float ratio) {

            TXLog.i(TAG, "onTEBFileUploadProgress:" + fileUrl+" percent:"+ratio);
        }

        @Override
        public void onTEBFileTranscodeProgress(String fileUrl, String message, String originalFile, final TEduBoardController.TEduBoardTranscodeFileResult data) {
        }

        @Override
        public void onTEBAddTranscodeFile(String fileId) {
        }

        @Override
        public void onTEBImageStatusChanged(String fileUrl, String fileId, int code) {

        }

        @Override
        public void onTEBVideoStatusChanged(String fileUrl, int current, float duration, float playTime) {
            eastOTSLiveActivity activity = mActivityRef.get();
        }

        @Override
        public void onTEBAddImageElement(String imageUrl) {
            TXLog.i(TAG, "onTEBAddImageElement:"+imageUrl);
        }

        @Override
        public void onTEBH5PPTStatusChanged(int moduleState, String errorInfo, String fileurl) {

        }

        @Override
        public void onTEBH5FileStatusChanged(String fileUrl, int errorCode) {

        }

        @Override
        public void onTEBBackgroundH5StatusChanged(String filedId, String url, int currentStep) {
            TXLog.i(TAG, "onTEBBackgroundH5StatusChanged:"+filedId + " url:"+filedId+" status:"+currentStep);
        }

        @Override
        public void onTEBRectSelected() {

        }

        /**
         * Mirrors the board's undo availability into mCanUndo; redo is mirrored the same way
         * below.
         */
        @Override
        public void onTEBUndoStatusChanged(boolean canUndo) {
            eastOTSLiveActivity activity = mActivityRef.get();
            if (activity != null) {
                activity.mCanUndo = canUndo;
            }
        }

        @Override
        public void onTEBRedoStatusChanged(boolean canRedo) {
            eastOTSLiveActivity activity = mActivityRef.get();
            if (activity != null) {
                activity.mCanRedo = canRedo;
            }
        }

        @Override
        public void onTEBSnapshot(String fileUrl, int code, String message) {

        }

        /**
         * Forwards the history-sync event to the activity's private handler, which sets
         * mHistroyDataSyncCompleted and shows a toast.
         */
        @Override
        public void onTEBHistroyDataSyncCompleted() {
            eastOTSLiveActivity activity = mActivityRef.get();
            if (activity != null) {
                activity.onTEBHistroyDataSyncCompleted();
            }
        }
    }

    /**
     * 给白板添加 View
     */
    public void addBoardView() {
        // Does nothing until init_TICRoom has taken the board controller. After that it places the
        // board's render view into mBoardContainer at full size, applies isDrawEnable, and hides
        // the board's video controls.
        if (mBoard == null) {
            return;
        }
        //获取白板 View
        View boardView = mBoard.getBoardRenderView();
        // A View can have only one parent, and addView throws otherwise, so the render view is
        // detached from any previous container first.
        if (boardView.getParent() != null) {
            ((ViewGroup) boardView.getParent()).removeView(boardView);
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );
        mBoardContainer.addView(boardView, params);
        mBoard.setDrawEnable(isDrawEnable);
        //隐藏视频控制栏
        mBoard.showVideoControl(false);
        //防止遮挡
        ivCloseLive.bringToFront();

    }

    /**
     * 移除旧的 白板 View
     */
    private void removeBoardView() {
        // Detaches the render view during quitClass. It is a no-op before the board exists or when
        // the container or view is missing.
        if (mBoard == null) {
            return;
        }
        //移除旧 View
        View boardView = mBoard.getBoardRenderView();
        if ((mBoardContainer != null) && (boardView != null)) {
            mBoardContainer.removeView(boardView);
        }
    }

    /**
     * Android 6.0 以上需要动态申请权限
     */
    public void checkCameraAndMicPermission() {
        // Below API 23 permissions are granted at install time, so nothing is asked. Otherwise
        // only the missing ones among microphone, camera and storage are requested, in one dialog
        // with request code 1. When all three are already granted, no dialog appears.
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }
        boolean microphonePermission = checkPermissionAudioRecorder();
        boolean cameraPermission = checkPermissionCamera();
        boolean storagePermission = checkPermissionStorage();
        List<String> permissionList = new ArrayList<String>();
        if (!microphonePermission) {
            permissionList.add(Manifest.permission.RECORD_AUDIO);
        }
        if (!cameraPermission) {
            permissionList.add(Manifest.permission.CAMERA);
        }
        if (!storagePermission) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (permissionList.size() < 1) {
            return;
        }
        // 申请权限
        androidx.core.app.ActivityCompat.requestPermissions(eastOTSLiveActivity.this, permissionList.toArray(new String[0]), 1);

    }

    /**
     * With no user id the activity closes as usual. Otherwise Back opens the leave dialog, so
     * leaving goes through quitClass and the SDK quit.
     */
    @Override
    public void onBackPressed() {
        if (mUserID == null) {
            super.onBackPressed();
        } else {
            leaveCast();
        }
    }

    /**
     * Confirming runs quitClass. Cancelling only closes the dialog and the lesson continues.
     */
    private void leaveCast() {
        DialogUtil.showConfirmDialog(
                this,
                "确定退出直播？",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        quitClass();
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
    }

    /**
     * 关闭当前直播间
     */
    public void close_TICRoom() {
        // Reached from INIT_AUTH_ERROR when the signature request fails, before init_TICRoom has
        // run. Confirming just finishes, since no SDK listener or stream exists yet.
        DialogUtil.showConfirmDialog(
                this,
                "验证登录直播参数失败！",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }, null);
    }

    /**
     * 点击事件 处理函数
     */
    @Override
    public void onClick(View v) {
        // The teacher camera and voice buttons only change local receiving, and the static flag
        // flips after the views change. Example, first tap on camera: isTeacherCamera is false, so
        // camera-on hides, camera-off shows, the teacher's video is muted here, and the flag
        // becomes true.
        if (v.getId() == R.id.iv_close_live_os) {
            leaveCast();
        } else if (v.getId() == R.id.fl_teacher_camrea) {
            if (!isTeacherCamera) {
                ib_t_camrea.setVisibility(View.GONE);
                ib_t_nonecamrea.setVisibility(View.VISIBLE);
                if (mTrtcCloud != null) {
                    mTrtcCloud.muteRemoteVideoStream(mTeacherID, true);
                }

            } else {
                ib_t_camrea.setVisibility(View.VISIBLE);
                ib_t_nonecamrea.setVisibility(View.GONE);
                if (mTrtcCloud != null) {
                    mTrtcCloud.muteRemoteVideoStream(mTeacherID, false);
                }

            }
            isTeacherCamera = !isTeacherCamera;
        } else if (v.getId() == R.id.fl_teacher_voice) {
            if (!isTeacherVoice) {
                ib_t_voice.setVisibility(View.GONE);
                ib_t_nonevoice.setVisibility(View.VISIBLE);
                if (mTrtcCloud != null) {
                    mTrtcCloud.muteRemoteAudio(mTeacherID, true);
                }
            } else {
                ib_t_voice.setVisibility(View.VISIBLE);
                ib_t_nonevoice.setVisibility(View.GONE);
                if (mTrtcCloud != null) {
                    mTrtcCloud.muteRemoteAudio(mTeacherID, false);
                }
            }
            isTeacherVoice = !isTeacherVoice;
        }
    }

    /**
     * For this user's own entry, quality values 1 to 6 pick the matching quality_1 to quality_6
     * drawable, and any other value leaves the previous icon. In the remote list, the teacher's
     * entry updates the teacher icon and raises it; every other entry goes to the tile manager
     * with its raw value.
     */
    @Override
    public void onTICNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {
        if (mUserID.equalsIgnoreCase(trtcQuality.userId)) {
            if (trtcQuality.quality == 1) {
                img_my_quality.setImageResource(R.drawable.quality_1);
            } else if (trtcQuality.quality == 2) {
                img_my_quality.setImageResource(R.drawable.quality_2);
            } else if (trtcQuality.quality == 3) {
                img_my_quality.setImageResource(R.drawable.quality_3);
            } else if (trtcQuality.quality == 4) {
                img_my_quality.setImageResource(R.drawable.quality_4);
            } else if (trtcQuality.quality == 5) {
                img_my_quality.setImageResource(R.drawable.quality_5);
            } else if (trtcQuality.quality == 6) {
                img_my_quality.setImageResource(R.drawable.quality_6);
            }
        }
        //获取远端的质量
        for (int j = 0; j < arrayList.size(); j++) {
            TRTCCloudDef.TRTCQuality quality = arrayList.get(j);
            if (mTeacherID.equalsIgnoreCase(quality.userId)) {
                if (quality.quality == 1) {
                    img_teacher_quality.setImageResource(R.drawable.quality_1);
                } else if (quality.quality == 2) {
                    img_teacher_quality.setImageResource(R.drawable.quality_2);
                } else if (quality.quality == 3) {
                    img_teacher_quality.setImageResource(R.drawable.quality_3);
                } else if (quality.quality == 4) {
                    img_teacher_quality.setImageResource(R.drawable.quality_4);
                } else if (quality.quality == 5) {
                    img_teacher_quality.setImageResource(R.drawable.quality_5);
                } else if (quality.quality == 6) {
                    img_teacher_quality.setImageResource(R.drawable.quality_6);
                }
                img_teacher_quality.bringToFront();
            } else {
                mRcylyAdapt.UpdateUserNetworkQuality(quality.userId, quality.quality);
            }


        }
    }

    /**
     * The teacher's id is skipped. The first other id after login only clears mIsMyselfJoin. After
     * that, any join carrying this user's own id, ignoring case, is treated as the same account
     * entering elsewhere: onTICForceOffline runs and the loop stops.
     */
    @Override
    public void onTICMemberJoin(List<String> mList) {
        Iterator<String> it = mList.iterator();
        while (it.hasNext()) {
            String itstring = it.next();
            if (itstring.equalsIgnoreCase(mTeacherID)) {
                continue;
            } else {
                if (mIsMyselfJoin) {
                    mIsMyselfJoin = false;
                    continue;
                } else {
                    if (itstring.equalsIgnoreCase(mUserID)) {
                        onTICForceOffline();
                        break;
                    }
                }
            }

        }
    }

    /**
     * Each quitting user gets its own Timer, which posts USER_QUIT with that id after 2000 ms and
     * then cancels itself. The tile is therefore removed two seconds later, on the main thread.
     */
    @Override
    public void onTICMemberQuit(List<String> list) {
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            final String quitUser = it.next();
            final Timer quitTimer = new Timer();
            quitTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mHandler.sendMessage(mHandler.obtainMessage(USER_QUIT, quitUser));
                    quitTimer.cancel();
                }
            }, 2000);
        }

    }

    /**
     * When a stream becomes available, the teacher's video goes to teacherVideoView with fill mode
     * 0 and the placeholder is hidden. Any other user asks the tile manager for a tile. Without a
     * tile the stream is not rendered, but mbInLiveRoom is still set and the profile still
     * fetched. When video goes away, the remote view stops and either the tile is released or the
     * teacher's placeholder and camera-off icon return.
     */
    @Override
    public void onTICUserVideoAvailable(String userId, boolean available) {
        Log.i(TAG, "onTICUserVideoAvailable:" + userId+"|"+available);
        if (available) {
            if (mTeacherID.equalsIgnoreCase(userId)) {
                if (mTrtcCloud == null) {
                    return;
                }
                //显示远程画面
                mTrtcCloud.setRemoteViewFillMode(userId, 0);
                mTrtcCloud.startRemoteView(userId, teacherVideoView);
                teacherDefBKImage.setImageResource(R.drawable.liveclose);
                teacherDefBKImage.setVisibility(View.GONE);
                ib_t_camrea.setVisibility(View.VISIBLE);
                ib_t_nonecamrea.setVisibility(View.GONE);
            } else {
                //其他成员视频画面
                TXCloudVideoView renderView = mRcylyAdapt.onMemberEnter(userId, false);
                if (renderView != null) {
                    if (mTrtcCloud == null) {
                        return;
                    }
                    mTrtcCloud.setRemoteViewFillMode(userId, 0);
                    mTrtcCloud.startRemoteView(userId, renderView);
                    renderView.setUserId(userId);
                }
                mbInLiveRoom = true;
                getUserProfile_NickName(userId);
            }
        } else {
            mTrtcCloud.stopRemoteView(userId);
            if (!mTeacherID.equalsIgnoreCase(userId)) {
                mRcylyAdapt.onMemberLeave(userId, false);
            } else {
                //显示默认图片
                teacherDefBKImage.setVisibility(View.VISIBLE);
                ib_t_camrea.setVisibility(View.GONE);
                ib_t_nonecamrea.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onTICUserAudioAvailable(String userId, boolean available) {
        // Only the teacher's audio changes the two teacher voice icons here; any other user's
        // audio state is passed to the tile manager.
        if (userId.equalsIgnoreCase(mTeacherID)) {
            if (available) {
                ib_t_voice.setVisibility(View.VISIBLE);
                ib_t_nonevoice.setVisibility(View.GONE);
                ib_t_voice.bringToFront();
            } else {
                //显示默认图片
                ib_t_voice.setVisibility(View.GONE);
                ib_t_nonevoice.setVisibility(View.VISIBLE);
                ib_t_nonevoice.bringToFront();
            }
        } else {
            //成员为麦上用户
            mRcylyAdapt.OnMemberAudioAvailable(userId, available);
        }

    }

    @Override
    public void onTICUserSubStreamAvailable(String userId, boolean available) {

    }

    @Override
    public void onTICRecvMessage(TIMMessage message) {
        handleTimElement(message);
    }

    /**
     * Shows one toast per element, naming only its type. Message content is not read in this path.
     */
    private void handleTimElement(TIMMessage message) {
        for (int i = 0; i < message.getElementCount(); i++) {
            TIMElem elem = message.getElement(i);
            TIMElemType type = elem.getType();

            switch (type) {
                case Text:
                    postToast("This is Text message.");
                    break;
                case Custom:
                    postToast("This is Custom message.");
                    break;
                case GroupTips:
                    postToast("This is GroupTips message.");
                    break;
                default:
                    postToast("This is other message");
                    break;
            }
        }
    }

    /**
     * Removes the three listeners and uninitialises the TIC manager, then releases whichever
     * player last held a sound.
     */
    @Override
    public void onDestroy() {
        if (mTicManager != null) {
            mTicManager.removeIMMessageListener(this);
            mTicManager.removeEventListener(this);
            mTicManager.removeIMStatusListener(this);
            mTicManager.unInit();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }

        super.onDestroy();
    }

    /**
     * Unmutes remote audio, and unmutes local video and audio unless the teacher's lock flags are
     * set, then resumes board video. It undoes what onPause did when the activity returns to the
     * foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mTrtcCloud != null) {
            mTrtcCloud.muteAllRemoteAudio(false);
            if (!isAllCameraStat) {
                mTrtcCloud.muteLocalVideo(false);
            }
            if (!isAllMicStat) {
                mTrtcCloud.muteLocalAudio(false);
            }
        }

        if (mBoard != null) {
            mBoard.playVideo();
        }
    }

    /**
     * Mutes remote audio and local video and audio while the activity is not in the foreground,
     * and pauses board video.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mTrtcCloud != null) {
            mTrtcCloud.muteAllRemoteAudio(true);
            mTrtcCloud.muteLocalVideo(true);
            mTrtcCloud.muteLocalAudio(true);
        }

        if (mBoard != null) {
            mBoard.pauseVideo();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    //时间格式化
    public String stringForTime(long timeMs) {
        // Formats milliseconds as mm:ss, or as h:mm:ss from one hour up, dropping any partial
        // second. For example 65 400 ms gives 65 s, shown as "01:05"; 3 725 000 ms gives 1 h 2 min
        // 5 s, shown as "1:02:05".
        StringBuilder formatBuilder = new StringBuilder();
        Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());
        int totalSeconds = (int) (timeMs / 1000);

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        formatBuilder.setLength(0);
        return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : formatter.format("%02d:%02d", minutes, seconds).toString();

    }

    public RelativeLayout mRLNotice;
    public TextView mTVNotice;

    /**
     * 初始化自已的摄像头
     */
    public void initMyCameraAndVoice() {
        // Wires the four local buttons, which form two on/off pairs with one of each pair visible.
        // Turning a stream off mutes it and swaps the icons. Turning it back on is refused with a
        // toast while the matching teacher lock flag is set. The bringToFront calls keep the icons
        // drawn above the video view.
        imgMic_open = (FrameLayout) findViewById(R.id.ib_local_voice);
        imgMic_close = (FrameLayout) findViewById(R.id.ib_local_none_voice);
        imgCam_open = (FrameLayout) findViewById(R.id.ib_local_camrea);
        imgCam_close = (FrameLayout) findViewById(R.id.ib_local_none_camrea);
        imgLocalDefault = (ImageView) findViewById(R.id.onetosix_mydef_videobak);
        imgCam_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                imgCam_close.setVisibility(View.VISIBLE);
                imgCam_open.setVisibility(View.GONE);
                if (mTrtcCloud != null) {
                    mTrtcCloud.muteLocalVideo(true);
                }
                // The placeholder image covers the preview area while local video is muted.
                imgLocalDefault.setVisibility(View.VISIBLE);
                imgMic_close.bringToFront();
                imgMic_open.bringToFront();
                imgCam_close.bringToFront();

            }
        });
        imgCam_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (isAllCameraStat) {
                    postToast("无法打开,已被老师禁止摄像头", true);
                } else {
                    imgCam_close.setVisibility(View.GONE);
                    imgCam_open.setVisibility(View.VISIBLE);
                    imgLocalDefault.setVisibility(View.GONE);
                    if (mTrtcCloud != null) {
                        mTrtcCloud.muteLocalVideo(false);
                    }
                    imgMic_open.bringToFront();
                    imgMic_close.bringToFront();
                    imgCam_open.bringToFront();

                }
            }
        });
        imgMic_open.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                imgMic_open.setVisibility(View.GONE);
                imgMic_close.setVisibility(View.VISIBLE);
                if (mTrtcCloud != null) {
                    mTrtcCloud.muteLocalAudio(true);
                }
                imgCam_close.bringToFront();
                imgMic_close.bringToFront();
                imgCam_open.bringToFront();
            }
        });
        imgMic_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (isAllMicStat) {
                    postToast("无法打开,已被老师禁止麦克风", true);
                } else {
                    imgMic_close.setVisibility(View.GONE);
                    imgMic_open.setVisibility(View.VISIBLE);
                    if (mTrtcCloud != null) {
                        mTrtcCloud.muteLocalAudio(false);
                    }
                    imgCam_close.bringToFront();
                    imgMic_open.bringToFront();
                    imgCam_open.bringToFront();

                }
            }
        });

    }

    /**
     * 初始化视频画面列表
     */
    public void initTXCloudVideoView() {
        // Builds MAX_USER hidden, black, clickable views with ids 1001 to 1006 and tags 0 to 5,
        // all sharing one LayoutParams. Each size is the dp value minus a 1 dp margin on both
        // sides. At density 2.0 that is 240 - 4 = 236 px wide and 170 - 4 = 166 px high.
        mVideoViewList = new ArrayList<>();
        int videoHeight = dip2px(DEF_VIDEO_MAX_HEIGHT);
        int videoWidth = dip2px(DEF_VIDEO_MAX_WIDTH);
        int marginIntv = 1;
        int margin = dip2px(marginIntv);
        LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(videoWidth - 2 * margin, videoHeight - 2 * margin);
        //为新创建的容器配置UI参数
        itemLayoutParams.topMargin = margin;
        itemLayoutParams.leftMargin = margin;
        itemLayoutParams.rightMargin = margin;
        for (int i = 0; i < MAX_USER; i++) {
            TXCloudVideoView view = new TXCloudVideoView(this);
            view.setVisibility(View.GONE);
            int iid = 1001 + i;
            view.setId(iid);
            view.setClickable(true);
            view.setTag(i);
            view.setBackgroundColor(Color.BLACK);
            view.setLayoutParams(itemLayoutParams);
            mVideoViewList.add(i, view);
        }
    }

    /**
     * 按下标从 mVideoViewList 中取出对应的画面
     *
     * @param index int  用户信息的下标
     * @return 小班课同屏用户画面
     */
    public TXCloudVideoView getCloudVideoViewByIndex(int index) {
        // Valid only after initTXCloudVideoView and for index 0 to 5; any other index makes the
        // list throw.
        return mVideoViewList.get(index);
    }

    /**
     * 按用户 id 从 mVideoViewList 中取出对应的画面
     *
     * @param id 用户 id
     * @return 小班课同屏用户画面，没有则为 null
     */
    public TXCloudVideoView getCloudVideoViewByUseId(String id) {
        // Compares user ids ignoring case and skips views whose user id is null. Returns null when
        // no view matches.
        for (TXCloudVideoView view : mVideoViewList) {
            String viewId = view.getUserId();
            if (viewId != null && viewId.equalsIgnoreCase(id)) {
                return view;
            }
        }
        return null;
    }

    /**
     * 取出用户已有的画面，没有则占用第一个空闲画面
     *
     * @param id 用户 id
     * @return 小班课同屏用户画面
     */
    public TXCloudVideoView onMemberEnter(String id) {
        // A single pass: a view already holding this id, ignoring case, is returned. Otherwise the
        // first view with an empty user id is claimed by writing the id into it. Empty ids and a
        // full list both return null. Example: views holding [a, "", ""] and id b, so the second
        // view becomes b; id A returns the first view.
        Log.e(TAG, "onMemberEnter: userId = " + id);
        if (TextUtils.isEmpty(id)) return null;
        TXCloudVideoView freeRenderView = null;
        for (int i = 0; i < mVideoViewList.size(); i++) {
            TXCloudVideoView renderView = mVideoViewList.get(i);
            if (renderView != null) {
                String curUserId = renderView.getUserId();
                if (id.equalsIgnoreCase(curUserId)) {
                    return renderView;
                } else if ((freeRenderView == null) && (TextUtils.isEmpty(curUserId))) {
                    freeRenderView = renderView;
                    renderView.setUserId(id);
                }

            }
        }
        return freeRenderView;
    }

    /**
     * 上麦用户离开连麦，释放对应画面
     *
     * @param id 用户 id
     */
    public void onMemberLeave(String id) {
        // Compares with case-sensitive equals, so the id must match the stored case exactly. Every
        // matching view is cleared and hidden.
        Log.e(TAG, "onMemberLeave: userId = " + id);
        for (int i = 0; i < mVideoViewList.size(); i++) {
            TXCloudVideoView renderView = mVideoViewList.get(i);
            if (renderView == null) {
                continue;
            }
            if (renderView.getUserId() != null && renderView.getUserId().equals(id)) {
                renderView.setUserId(null);
                renderView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * dip 和 px 转换
     */
    private int dip2px(float dpValue) {
        // Rounds to the nearest pixel. For example 85 dp at density 2.75 is 233.75 + 0.5,
        // truncated to 234.
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 定义 Handler
     */
    public Handler mHandler = new Handler() {
        // Created in a field initializer, so it binds to the looper of the thread constructing the
        // activity, the main thread. Every case below therefore runs on the UI thread even when it
        // is sent from a worker or Timer thread.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MIC_OPEN: {
                    Toast.makeText(eastOTSLiveActivity.this, "语音已开启", Toast.LENGTH_SHORT).show();
                }
                break;
                case MIC_CLOSE: {
                    Toast.makeText(eastOTSLiveActivity.this, "语音已关闭", Toast.LENGTH_SHORT).show();
                }
                break;
                case MIC_LEVEL:
                    rl_eaxm_wrong.setVisibility(View.GONE);
                    break;
                // Fires 4 s after a correct submit: it hides the success popup and stops its
                // animation. The Timer is cancelled here as well, because the task may or may not
                // have done so already.
                case HAND_TIME_SUCCESS:

                    rl_eaxm_success.setVisibility(View.GONE);
                    mAnimDrawableSuccess.stop();
                    if (mTimer != null) {
                        mTimer.cancel();
                        mTimer = null;
                    }
                    break;
                // Same as above for a wrong answer. This task does not cancel its own Timer, so
                // the Timer is cancelled only here.
                case HAND_TIME_ERROR:
                    rl_eaxm_wrong.setVisibility(View.GONE);
                    mAnimDrawableError.stop();
                    if (mTimer != null) {
                        mTimer.cancel();
                        mTimer = null;
                    }
                    break;
                case OPEN_CAMERA:
                    if (!isOpenCamera) {
                        isOpenCamera = true;
                    }
                    break;
                case CLOSE_CAMERA:
                    if (isOpenCamera) {
                        isOpenCamera = false;
                    }
                    break;
                case INIT_TICROOM:
                    init_TICRoom();
                    break;
                case INIT_AUTH_ERROR:
                    close_TICRoom();
                    break;
                // msg.obj carries the id captured in onTICMemberQuit. It is kept in mQuitUser and
                // that user's tile is removed.
                case USER_QUIT:
                    mQuitUser = (String) msg.obj;
                    mRcylyAdapt.onMembeQuit(mQuitUser, true);
                    break;
                // Fires 4 s after the last trophy popup: it hides the popup, stops its animation
                // and ends the trophy Timer.
                case HAND_TIME_JIANGBEI:
                    rl_jiangbei.setVisibility(View.GONE);
                    mAnimDrawableJiangbei.stop();
                    if (mJianbeiTimer != null) {
                        mJianbeiTimer.cancel();
                        mJianbeiTimer = null;
                    }
                    break;
                case INIT_USER_SETTING:
                    initUserSetting();
                    break;
                case BEFOREJOINROOM://房间已经有人
                    ChoseInOrOut();
                    break;
                case BEFOREJOINROOM_FALSE:
                    GoToJoine();
                    break;
                default:
                    break;
            }


        }
    };
    /**
     * 定时器
     */
    public Timer mTimer;
    /**
     * Trophy popup timer. showTrophyView cancels any pending one before scheduling a new 4 s hide,
     * so back-to-back trophies keep the popup up until 4 s after the last one.
     */
    public Timer mJianbeiTimer;

    public TimerTask timerTask;
    public TimerTask timerTaskJianbei;
    public TextView tv_jiangbei, tv_my_jiangbei;
    public ImageView img_jiangbei, img_my_jiangbei;
    public ImageView img_teacher_quality, img_my_quality;

    /**
     * 初始化答题界面
     */
    public void initExamViewData() {
        img_jiangbei = (ImageView) findViewById(R.id.img_jiangbei);
        img_exam_success = (ImageView) findViewById(R.id.img_exam_success_os);
        rl_eaxm_success = (RelativeLayout) findViewById(R.id.rl_eaxm_success_os);
        img_exam_wrong = (ImageView) findViewById(R.id.img_exam_wrong_os);
        rl_eaxm_wrong = (RelativeLayout) findViewById(R.id.rl_eaxm_wrong_os);
        rl_exam = (RelativeLayout) findViewById(R.id.rl_exam_os);
        exam_option_a = (CheckBox) findViewById(R.id.exam_option_a_os);
        exam_option_b = (CheckBox) findViewById(R.id.exam_option_b_os);
        exam_option_c = (CheckBox) findViewById(R.id.exam_option_c_os);
        exam_option_d = (CheckBox) findViewById(R.id.exam_option_d_os);
        exam_option_e = (CheckBox) findViewById(R.id.exam_option_e_os);
        exam_option_f = (CheckBox) findViewById(R.id.exam_option_f_os);
        exam_submit = (Button) findViewById(R.id.btn_submit_os);
        rl_timess = (RelativeLayout) findViewById(R.id.rl_timess_os);
        tv_countdown = (TextView) findViewById(R.id.tv_secs_os);
        //获取我们定义的动画xml
        mAnimDrawableSuccess = (AnimationDrawable) getResources().getDrawable(R.drawable.drawable_animation_exam_success);
        // The three animations are attached once as backgrounds here; the quiz and trophy paths
        // then only start and stop them.
        img_exam_success.setBackground(mAnimDrawableSuccess);
        mAnimDrawableError = (AnimationDrawable) getResources().getDrawable(R.drawable.drawable_animation_exam_error);
        img_exam_wrong.setBackground(mAnimDrawableError);
        mAnimDrawableJiangbei = (AnimationDrawable) getResources().getDrawable(R.drawable.drawable_animation_jiangbei);
        img_jiangbei.setBackground(mAnimDrawableJiangbei);
        // Collects the checked options in fixed A-to-F order, into a comma string (A and C give
        // "A,C,") and into a JSON array. With nothing checked it only shows a toast and the quiz
        // stays open. Otherwise the countdown is cancelled and result becomes 1 for a match or 2
        // otherwise, and a 4 s popup with sound follows. The teacher then receives
        // {"msg":"answer","answer":[...],"time":"<seconds used>","result":n}.
        exam_submit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                boolean aCheck = exam_option_a.isChecked();
                boolean bCheck = exam_option_b.isChecked();
                boolean cCheck = exam_option_c.isChecked();
                boolean dCheck = exam_option_d.isChecked();
                boolean eCheck = exam_option_e.isChecked();
                boolean fCheck = exam_option_f.isChecked();
                String optionCheck = "";
                JSONArray answer = new JSONArray();
                if (aCheck) {
                    optionCheck += "A";
                    optionCheck += ",";
                    answer.put("A");
                }
                if (bCheck) {
                    optionCheck += "B";
                    optionCheck += ",";
                    answer.put("B");
                }
                if (cCheck) {
                    optionCheck += "C";
                    optionCheck += ",";
                    answer.put("C");
                }
                if (dCheck) {
                    optionCheck += "D";
                    optionCheck += ",";
                    answer.put("D");
                }
                if (eCheck) {
                    optionCheck += "E";
                    optionCheck += ",";
                    answer.put("E");
                }
                if (fCheck) {
                    optionCheck += "F";
                    optionCheck += ",";
                    answer.put("F");
                }
                int result;
                int num = answer.length();
                if (num == 0) {
                    postToast("提交失败，您还没有选择答案！", true);

                } else {
                    rl_timess.setVisibility(View.GONE);
                    if (counttime != null) {
                        counttime.cancel();
                        counttime = null;
                    }
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("msg", "answer");
                        if (mAnswer.equalsIgnoreCase(optionCheck)) {
                            result = 1;
                            mTimer = new Timer();
                            timerTask = new TimerTask() {
                                @Override
                                public void run() {
                                    mAnimDrawableSuccess.stop();
                                    mHandler.sendEmptyMessage(HAND_TIME_SUCCESS);
                                    if (mTimer != null) {
                                        mTimer.cancel();
                                        mTimer = null;
                                    }
                                }
                            };
                            mTimer.schedule(timerTask, 4000L);
                            rl_eaxm_success.setVisibility(View.VISIBLE);
                            rl_eaxm_success.bringToFront();
                            mAnimDrawableSuccess.start();
                            // The previous player is released before each new sound is created, so
                            // at most one player is held at a time.
                            mediaPlayer.release();
                            mediaPlayer = MediaPlayer.create(eastOTSLiveActivity.this, R.raw.correct);
                            mediaPlayer.start();
                            mediaPlayer.setLooping(false);
                        } else {
                            result = 2;
                            mTimer = new Timer();
                            timerTask = new TimerTask() {
                                @Override
                                public void run() {
                                    mHandler.sendEmptyMessage(HAND_TIME_ERROR);
                                }
                            };
                            mTimer.schedule(timerTask, 4000L);
                            rl_eaxm_wrong.setVisibility(View.VISIBLE);
                            rl_eaxm_wrong.bringToFront();
                            mAnimDrawableError.start();
                            mediaPlayer.release();
                            mediaPlayer = MediaPlayer.create(eastOTSLiveActivity.this, R.raw.error);
                            mediaPlayer.start();
                            mediaPlayer.setLooping(false);
                        }

                        // The message is only sent when no JSONException occurs. After sending,
                        // the quiz panel hides, the options are cleared and cdtimes goes back to
                        // 0.
                        obj.put("answer", answer);
                        obj.put("time", String.valueOf(cdtimes));
                        obj.put("result", result);
                        String answerStr = obj.toString();
                        sendCustomMessage(mTeacherID, answerStr.getBytes());
                        rl_exam.setVisibility(View.GONE);
                        clearExamOptions();
                        cdtimes = 0;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    /**
     * Seconds spent on the current quiz, updated on each countdown tick as mAnswerEndTime minus
     * the whole seconds left. For example a 30 s quiz with 18 400 ms left gives 30 - 18 = 12. It
     * is sent as "time" on submit.
     */
    public long cdtimes = 0;

    /**
     * Sends the bytes one-to-one to the given id. The success toast decodes them again with the
     * default charset.
     */
    private void sendCustomMessage(String id, byte[] content) {
        mTicManager.sendCustomMessage(id, content, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                postToast("[我]对[" + id + "]说: " + new String(content));
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                postToast("sendCustomMessage##onError##" + errMsg);
            }
        });
    }

    //创建frament
    public void setFramentUI() {
        // Adds the chat fragment to frag_sixone_container; the commit is applied asynchronously by
        // the fragment manager. Message handlers and joinClass's initChat both use chatFragment.
        chatFragment = new ChatFragment2();

        navibar_all_frags = new BaseChatFragment[]{
                chatFragment,
        };

        FragmentTransaction fmTransaction = getSupportFragmentManager().beginTransaction();
        fmTransaction.add(R.id.frag_sixone_container,
                chatFragment, "chatFragment");

        fmTransaction.commit();
    }

    /**
     * Maps user id to profile. It is filled by setMySelfProfile and getUserProfile_NickName, read
     * for chat sender names and trophy text, and emptied by quitClass. HashMap keys are exact
     * strings, so these lookups are case-sensitive.
     */
    public HashMap<String, UserInfo> mProfileMap = new HashMap<>();

    /**
     * Every payload is first shown as a toast and decoded as text, and a repeat of the previous
     * command is dropped. Keywords are matched ignoring case. Anything else is parsed as JSON and
     * dispatched on its "msg" field. JSON errors print a stack trace, and any other exception in
     * that branch is swallowed with no output.
     */
    @Override
    public void onTICRecvGroupCustomMessage(String fromId, byte[] data) {
        postToast(String.format("[%s]（Group:Custom）说: %s", fromId, new String(data)));
        String msg = new String(data);
        if (msg.equalsIgnoreCase(mLastMsgCommand)) {
            return;
        } else {
            mLastMsgCommand = msg;
        }
        if (msg.equalsIgnoreCase("allow")) {
            isHandUp = true;
            img_handup.setVisibility(View.VISIBLE);
            img_handup.bringToFront();
            postToast("老师已开启举手，您可以举手上麦了！", true);
        } else if (msg.equalsIgnoreCase("not_allow")) {
            isHandUp = false;
            img_handup.setVisibility(View.GONE);
            postToast("老师已关闭举手，您不能举手上麦！", true);
        } else if (msg.equalsIgnoreCase("no_talk")) {
            postToast("老师已开启禁言，您暂时不能发聊天消息！", true);
            chatFragment.setMuted(true);
        } else if (msg.equalsIgnoreCase("can_talk")) {
            postToast("老师已关闭禁言，您可以发聊天消息了！", true);
            chatFragment.setMuted(false);
        } else if (msg.equalsIgnoreCase("teacher_up")) {

        } else if (msg.equalsIgnoreCase("student_down")) {
            // Undoes student_up. If this user was on stage, the preview moves back to
            // localVideoView; because startLocalVideo unmutes everything, local and remote audio
            // are muted again while microphones are locked. A peer instead leaves the stage view
            // and gets a tile again. Either way the stage view hides.
            if (student_up_id != null) {
                if (student_up_id.equalsIgnoreCase(mUserID)) {
                    mTrtcCloud.stopLocalPreview();
                    startLocalVideo(true);
                    if (isAllMicStat) {
                        mTrtcCloud.muteAllRemoteAudio(true);
                        mTrtcCloud.muteLocalAudio(true);
                    }


                } else {
                    mTrtcCloud.stopRemoteView(student_up_id);
                    fl_fadoutVw.setVisibility(View.GONE);
                    //其他成员视频画面
                    TXCloudVideoView renderView = mRcylyAdapt.onMemberEnter(student_up_id, true);
                    if (renderView != null) {
                        mTrtcCloud.setRemoteViewFillMode(student_up_id, 0);
                        mTrtcCloud.startRemoteView(student_up_id, renderView);
                        renderView.setUserId(student_up_id);
                    }
                }
            }
            fl_fadoutVw.setVisibility(View.GONE);
        } else if (msg.equalsIgnoreCase("allmai_close")) {
            // Class-wide microphone lock: mutes local audio, shows the mic-off icon, and passes
            // the lock to the tile manager so the tile mic buttons refuse to unmute.
            mTrtcCloud.muteLocalAudio(true);
            imgMic_open.setVisibility(View.GONE);
            imgMic_close.setVisibility(View.VISIBLE);
            isAllMicStat = true;
            if (mRcylyAdapt != null) {
                mRcylyAdapt.setALLMicStat(isAllMicStat);
                mRcylyAdapt.UpdateAllMicStatus(false);
                postToast("老师已全员关闭麦克风！", true);

            }
        } else if (msg.equalsIgnoreCase("allmai_open")) {
            // Lifts the microphone lock and unmutes local audio straight away, unlike the
            // one-to-one allmai_open, which only clears the flag.
            mTrtcCloud.muteLocalAudio(false);
            imgMic_open.setVisibility(View.VISIBLE);
            imgMic_close.setVisibility(View.GONE);
            isAllMicStat = false;
            if (mRcylyAdapt != null) {
                mRcylyAdapt.setALLMicStat(isAllMicStat);
                mRcylyAdapt.UpdateAllMicStatus(true);
                postToast("老师已全员打开麦克风！", true);
            }
        } else if (msg.equalsIgnoreCase("allcamera_close")) {
            // Class-wide camera lock: mutes local video, shows the placeholder and the camera-off
            // icon, and updates every tile.
            if (mTrtcCloud != null) {
                mTrtcCloud.muteLocalVideo(true);
            }
            imgLocalDefault.setVisibility(View.VISIBLE);
            imgCam_open.setVisibility(View.GONE);
            imgCam_close.setVisibility(View.VISIBLE);
            isAllCameraStat = true;
            if (mRcylyAdapt != null) {
                mRcylyAdapt.UpdateAllCameraStatus(false);
            }
        } else if (msg.equalsIgnoreCase("allcamera_open")) {
            if (mTrtcCloud != null) {
                mTrtcCloud.muteLocalVideo(false);
            }
            imgCam_open.setVisibility(View.VISIBLE);
            imgCam_close.setVisibility(View.GONE);
            imgLocalDefault.setVisibility(View.GONE);
            isAllCameraStat = false;
            if (mRcylyAdapt != null) {
                mRcylyAdapt.UpdateAllCameraStatus(true);
            }
        } else {
            try {
                JSONObject obj = new JSONObject(msg);
                String command = obj.getString("msg");
                if (command != null) {
                    // Expects
                    // {"msg":"all_trophy","count":..,"json_str":{"list":[{"student_id":..,"jiangbei_count":..}]}}.
                    // This user's count goes to tv_my_jiangbei; other counts go into the tile
                    // manager's jiangbeiMap, and then all tiles refresh. The popup names this user
                    // with the shared count.
                    if (command.equalsIgnoreCase("all_trophy")) {
                        String count = obj.getString("count");
                        JSONObject objD = obj.getJSONObject("json_str");
                        JSONArray idArr = objD.getJSONArray("list");
                        for (int i = 0; i < idArr.length(); i++) {
                            JSONObject objO = idArr.getJSONObject(i);
                            String idNo = objO.getString("student_id");
                            if (idNo.equalsIgnoreCase(mUserID)) {
                                String shuliang = objO.getString("jiangbei_count").trim();
                                tv_my_jiangbei.setText(shuliang);
                            } else {
                                mRcylyAdapt.jiangbeiMap.put(objO.getString("student_id"), objO.getString("jiangbei_count"));
                            }
                        }
                        mRcylyAdapt.UpdateAllJiangbeiView();
                        showTrophyView(mUserID, count);
                    } else if (command.equalsIgnoreCase("relax_begin")) {
                        int time = obj.getInt("time");
                        mRltDjs.setVisibility(View.VISIBLE);
                        mRltDjs.bringToFront();
                        mTxRxTimes.bringToFront();
                        // Runs time seconds plus 500 ms with a 1 s tick. For time 300 the timer
                        // runs 300 500 ms, so a tick a few milliseconds after start still formats
                        // as "05:00". onFinish sets "00:00", hides the break view and plays the
                        // start-of-class sound.
                        counttime = new CountDownTimer((time * 1000) + 500, 1000) {
                            @Override
                            public void onFinish() {
                                mTxRxTimes.setText("00:00");
                                counttime = null;
                                mRltDjs.setVisibility(View.GONE);
                                PlayBeginCourseMusic();
                            }

                            @Override
                            public void onTick(long first) {
                                //剩余时间
                                String timeLeft = stringForTime(first);
                                mTxRxTimes.setText(timeLeft);
                            }
                        };
                        counttime.start();
                    } else if (command.equalsIgnoreCase("relax_over")) {
                        // Ends a break early. It cancels whatever counttime holds, hides the break
                        // view and plays the same sound as a natural finish.
                        if (counttime != null) {
                            counttime.cancel();
                            counttime = null;
                        }
                        mRltDjs.setVisibility(View.GONE);
                        PlayBeginCourseMusic();
                    } else if (command.equalsIgnoreCase("visitor")) {
                        // Another client entered listener mode, and its tile is removed here.
                        mQuitUser = obj.getString("vuid");
                        mRcylyAdapt.onMembeQuit(mQuitUser, true);
                    } else if (command.equalsIgnoreCase("notice")) {
                        String text = obj.getString("text");
                        mRLNotice.setVisibility(View.VISIBLE);
                        mTVNotice.setText(text);
                        mRLNotice.bringToFront();
                    } else if (command.equalsIgnoreCase("trophy")) {
                        // A single award: allcount, the student's new total, goes to this user's
                        // label or to that student's tile, and the popup shows count.
                        String id_jiangbei = obj.getString("jiangbei_id");
                        String count = obj.getString("count");
                        int allcount = obj.getInt("allcount");
                        if (id_jiangbei.equalsIgnoreCase(mUserID)) {
                            tv_my_jiangbei.setText(String.valueOf(allcount));
                        } else {
                            mRcylyAdapt.UpdateJiangbeiView(id_jiangbei, String.valueOf(allcount));
                        }
                        showTrophyView(id_jiangbei, count);
                    } else if (command.equalsIgnoreCase("jiangbei_list")) {
                        // Only fills jiangbeiMap, including this user's own id, and does not
                        // refresh the tiles; the one-to-one variant below also sets this user's
                        // label and refreshes.
                        JSONArray idArr = obj.getJSONArray("list");
                        for (int i = 0; i < idArr.length(); i++) {
                            JSONObject objO = idArr.getJSONObject(i);
                            mRcylyAdapt.jiangbeiMap.put(objO.getString("student_id"), objO.getString("jiangbei_count"));
                        }
                    } else if (command.equalsIgnoreCase("student_up")) {
                        // Puts one student on the stage view fl_fadoutVw and remembers the id for
                        // student_down. For this user, the preview moves from localVideoView to
                        // fadoutVideoView on the front camera, and the local placeholder shows.
                        // For a peer, the tile is released and the stream is bound again to
                        // fadoutVideoView.
                        String student_id = obj.getString("student_up_id");
                        student_up_id = student_id;
                        if (student_up_id.equalsIgnoreCase(mUserID)) {
                            startLocalVideo(false);
                            mTrtcCloud.startLocalPreview(true, fadoutVideoView);
                            imgLocalDefault.setVisibility(View.VISIBLE);

                        } else {
                            mRcylyAdapt.onMemberLeave(student_id, true);
                            mTrtcCloud.stopRemoteView(student_id);
                            mTrtcCloud.setRemoteViewFillMode(student_id, 0);
                            mTrtcCloud.startRemoteView(student_id, fadoutVideoView);
                        }
                        fl_fadoutVw.setVisibility(View.VISIBLE);
                        fl_fadoutVw.bringToFront();
                    } else if (command.equalsIgnoreCase("dati")) {
                        // Opens the quiz. Each listed option A to F is made visible, and options
                        // not listed keep their current visibility. mAnswer is rebuilt from
                        // "answer", and a countdown of "time" seconds updates tv_countdown and
                        // cdtimes. When it finishes, the quiz closes without sending anything.
                        rl_exam.setVisibility(View.VISIBLE);
                        // 读取选项
                        JSONArray testArr = obj.getJSONArray("xuanxiang");
                        for (int l = 0; l < testArr.length(); l++) {
                            String option = testArr.getString(l);
                            if (option.equalsIgnoreCase("A")) {
                                exam_option_a.setVisibility(View.VISIBLE);
                            } else if (option.equalsIgnoreCase("B")) {
                                exam_option_b.setVisibility(View.VISIBLE);
                            } else if (option.equalsIgnoreCase("C")) {
                                exam_option_c.setVisibility(View.VISIBLE);
                            } else if (option.equalsIgnoreCase("D")) {
                                exam_option_d.setVisibility(View.VISIBLE);
                            } else if (option.equalsIgnoreCase("E")) {
                                exam_option_e.setVisibility(View.VISIBLE);
                            } else if (option.equalsIgnoreCase("F")) {
                                exam_option_f.setVisibility(View.VISIBLE);
                            }
                        }

                        JSONArray answerArr = obj.getJSONArray("answer");
                        mAnswer = "";
                        for (int l = 0; l < answerArr.length(); l++) {
                            String option = answerArr.getString(l);
                            mAnswer += option;
                            mAnswer += ",";
                        }
                        mAnswerEndTime = obj.getInt("time");
                        rl_timess.setVisibility(View.VISIBLE);
                        counttime = new CountDownTimer(mAnswerEndTime * 1000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                tv_countdown.setText(millisUntilFinished / 1000 + "s");
                                cdtimes = mAnswerEndTime - millisUntilFinished / 1000;
                            }

                            @Override
                            public void onFinish() {
                                rl_exam.setVisibility(View.GONE);
                                rl_timess.setVisibility(View.GONE);
                                clearExamOptions();
                            }
                        };
                        counttime.start();
                    }

                }

            } catch (Exception e) {
                if (e instanceof JSONException) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * One-to-one commands, sharing mLastMsgCommand with the group handler: the same text arriving
     * once by group and then one-to-one is acted on only once. The per-user camera_close and
     * mai_close reuse the class-wide lock flags, so they too block the local turn-on buttons.
     * Non-keyword JSON is handled like the group path, including the exception handling.
     */
    @Override
    public void onTICRecvCustomMessage(String fromId, byte[] data) {
        postToast(String.format("[%s]（C2C:Custom）说: %s", fromId, new String(data)));
        String msg = new String(data);
        if (msg.equalsIgnoreCase(mLastMsgCommand)) {
            return;
        } else {
            mLastMsgCommand = msg;
        }
        if (msg.equalsIgnoreCase("mute")) {
            postToast("你已被老师禁言，您暂时不能发聊天消息！", true);
            chatFragment.setMuted(true);
        } else if (msg.equalsIgnoreCase("un_mute")) {
            postToast("老师已关闭禁言，您可以发聊天消息了！", true);
            chatFragment.setMuted(false);
        } else if (msg.equalsIgnoreCase("allmai_close")) {
            if (mTrtcCloud != null) {
                mTrtcCloud.muteLocalAudio(true);
            }
            imgMic_open.setVisibility(View.GONE);
            imgMic_close.setVisibility(View.VISIBLE);
            isAllMicStat = true;
            // Beyond the local mute, the tile manager is told the room is locked for microphones,
            // and the lock flag is passed on too.
            mRcylyAdapt.initInRoomStatus(true, false);
            mRcylyAdapt.setALLMicStat(isAllMicStat);
            postToast("老师已全员关闭麦克风！", true);
        } else if (msg.equalsIgnoreCase("allmai_open")) {
            // Only clears the lock; local audio stays muted and the mic-off icon stays until the
            // student taps it.
            isAllMicStat = false;
            mRcylyAdapt.setALLMicStat(isAllMicStat);
        } else if (msg.equalsIgnoreCase("allcamera_close")) {
            if (mTrtcCloud != null) {
                mTrtcCloud.muteLocalVideo(true);
            }
            imgLocalDefault.setVisibility(View.VISIBLE);
            imgCam_open.setVisibility(View.GONE);
            imgCam_close.setVisibility(View.VISIBLE);
            imgMic_close.bringToFront();
            imgMic_open.bringToFront();
            imgCam_close.bringToFront();
            isAllCameraStat = true;
            mRcylyAdapt.initInRoomStatus(false, true);
            postToast("老师已全员关闭画面！", true);
        } else if (msg.equalsIgnoreCase("allcamera_open")) {
            // Only clears the camera lock; local video and its icons stay as they are until the
            // student taps camera-on.
            isAllCameraStat = false;
        } else if (msg.equalsIgnoreCase("allow")) {
            isHandUp = true;
            img_handup.setVisibility(View.VISIBLE);
        } else if (msg.equalsIgnoreCase("can_talk")) {
            chatFragment.setMuted(false);
        } else if (msg.equalsIgnoreCase("no_talk")) {
            chatFragment.setMuted(true);
        } else if (msg.equalsIgnoreCase("camera_close")) {
            if (mTrtcCloud != null) {
                mTrtcCloud.muteLocalVideo(true);
            }
            imgLocalDefault.setVisibility(View.VISIBLE);
            imgCam_open.setVisibility(View.GONE);
            imgCam_close.setVisibility(View.VISIBLE);
            imgMic_close.bringToFront();
            imgMic_open.bringToFront();
            imgCam_close.bringToFront();
            isAllCameraStat = true;
            postToast("老师已关闭您的画面！", true);
        } else if (msg.equalsIgnoreCase("camera_open")) {
            if (mTrtcCloud != null) {
                mTrtcCloud.muteLocalVideo(false);
            }
            imgCam_open.setVisibility(View.VISIBLE);
            imgCam_close.setVisibility(View.GONE);
            imgLocalDefault.setVisibility(View.GONE);
            imgMic_open.bringToFront();
            imgMic_close.bringToFront();
            imgCam_open.bringToFront();
            isAllCameraStat = false;
            postToast("老师已打开您的画面！", true);
        } else if (msg.equalsIgnoreCase("mai_close")) {
            // Per-user mic lock: mutes local audio and sets isAllMicStat, so the mic-on button is
            // refused until mai_open.
            if (mTrtcCloud != null) {
                mTrtcCloud.muteLocalAudio(true);
            }

            imgMic_open.setVisibility(View.GONE);
            imgMic_close.setVisibility(View.VISIBLE);
            isAllMicStat = true;
            postToast("老师已关闭您的麦克风！", true);
        } else if (msg.equalsIgnoreCase("mai_open")) {
            if (mTrtcCloud != null) {
                mTrtcCloud.muteLocalAudio(false);
            }
            imgMic_open.setVisibility(View.VISIBLE);
            imgMic_close.setVisibility(View.GONE);
            isAllMicStat = false;
            postToast("老师已打开您的麦克风！", true);
        } else {
            try {
                JSONObject obj = new JSONObject(msg);
                String command = obj.getString("msg");
                if (command.equalsIgnoreCase("zhujiao_ID")) {
                    // Stores the given id as zj_userID and passes it to the chat fragment and to
                    // the tile manager.
                    zj_userID = obj.getString("id");
                    chatFragment.setAssistantName(zj_userID);
                    mRcylyAdapt.onRemoveZj_jb(zj_userID, isAllMicStat, isAllCameraStat);
                    mRcylyAdapt.setZhujiaoID(zj_userID);
                } else if (command.equalsIgnoreCase("liveuser_total")) {
                    // users_count decides between listener mode and normal mode in initPushMode.
                    initPushMode(obj.getInt("users_count"));
                } else if (command.equalsIgnoreCase("notice")) {
                    String text = obj.getString("text");
                    mRLNotice.setVisibility(View.VISIBLE);
                    mTVNotice.setText(text);
                    mRLNotice.bringToFront();
                } else if (command.equalsIgnoreCase("jiangbei_list")) {
                    JSONArray idArr = obj.getJSONArray("list");
                    for (int i = 0; i < idArr.length(); i++) {
                        JSONObject objO = idArr.getJSONObject(i);
                        String idNo = objO.getString("student_id");
                        if (idNo.equalsIgnoreCase(mUserID)) {
                            String shuliang = objO.getString("jiangbei_count").trim();
                            tv_my_jiangbei.setText(shuliang);
                        } else {
                            mRcylyAdapt.jiangbeiMap.put(objO.getString("student_id"), objO.getString("jiangbei_count"));
                        }
                    }
                    mRcylyAdapt.UpdateAllJiangbeiView();
                }
            } catch (Exception e) {
                if (e instanceof JSONException) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Shows the trophy popup for id with count cout and schedules the hide 4 s later through
     * HAND_TIME_JIANGBEI, after cancelling any pending hide. The name comes from mProfileMap and
     * falls back to the raw id: unknown s7 with cout 2 gives "s7获得2枚奖杯". It then plays the correct
     * sound once.
     */
    public void showTrophyView(String id, String cout) {
        postToast("收到群发奖杯消息--3： " + id);
        if (mJianbeiTimer != null) {
            mJianbeiTimer.cancel();
        }
        mJianbeiTimer = new Timer();
        timerTaskJianbei = new TimerTask() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(HAND_TIME_JIANGBEI);
            }
        };
        mJianbeiTimer.schedule(timerTaskJianbei, 4000L);
        rl_jiangbei.setVisibility(View.VISIBLE);
        rl_jiangbei.bringToFront();
        UserInfo userInfo = mProfileMap.get(id);
        String text;
        if (userInfo != null) {
            text = userInfo.userName + "获得" + cout + "枚奖杯";
        } else {
            text = id + "获得" + cout + "枚奖杯";
        }
        tv_jiangbei.setText(text);
        mAnimDrawableJiangbei.start();
        mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(eastOTSLiveActivity.this, R.raw.correct);
        mediaPlayer.start();
        mediaPlayer.setLooping(false);
    }

    /**
     * Every branch adds the text to the chat. Senders other than the teacher show their cached
     * name when one exists; the teacher appears by id.
     */
    @Override
    public void onTICRecvTextMessage(String fromId, String data) {
        postToast(String.format("[%s]（C2C）说: %s", fromId, data));
        if (!fromId.equalsIgnoreCase(mTeacherID)) {
            UserInfo userInfo = mProfileMap.get(fromId);
            if (userInfo != null) {
                chatFragment.addMessage(userInfo.userName, data, data);
            } else {
                chatFragment.addMessage(fromId, data, data);
            }
        } else {
            chatFragment.addMessage(fromId, data, data);
        }
    }

    /**
     * Teacher, assistant and all other senders are treated alike: the cached name when mProfileMap
     * holds the id, the raw id otherwise.
     */
    @Override
    public void onTICRecvGroupTextMessage(String fromId, String data) {
        postToast(String.format("[%s]（Group:Textmsg）说: %s", fromId, data));
        if (fromId.equalsIgnoreCase(mTeacherID)) {
            UserInfo userInfo = mProfileMap.get(fromId);
            if (userInfo != null) {
                chatFragment.addMessage(userInfo.userName, data, data);
            } else {
                chatFragment.addMessage(fromId, data, data);
            }

        } else if (fromId.equalsIgnoreCase(zj_userID)) {
            UserInfo userInfo = mProfileMap.get(fromId);
            if (userInfo != null) {
                chatFragment.addMessage(userInfo.userName, data, data);
            } else {
                chatFragment.addMessage(fromId, data, data);
            }
        } else {
            UserInfo userInfo = mProfileMap.get(fromId);
            if (userInfo != null) {
                chatFragment.addMessage(userInfo.userName, data, data);
            } else {
                chatFragment.addMessage(fromId, data, data);
            }
        }
    }

    /**
     * Any call is reported as a toast carrying the code, whatever its value.
     */
    @Override
    public void onTICSendOfflineRecordInfo(int code, String responseInfo) {
        postToast("同步录制信息失败,code:" + code);
    }

    /**
     * Only shows a toast; no new signature is requested and the session continues as it is.
     */
    @Override
    public void onTICUserSigExpired() {
        postToast("用户签名已过期！", true);
    }

    /**
     * Quits the classroom. Whatever the result, it shows the same dialog whose button finishes the
     * activity; on error a toast with the code follows. Besides the SDK status listener,
     * onTICMemberJoin also calls this when this user's id joins a second time.
     */
    @Override
    public void onTICForceOffline() {
        mTicManager.quitClassroom(false, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                DialogUtil.showConfirmDialog(
                        eastOTSLiveActivity.this,
                        "有相同账号进入，您被迫退出！",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        }, null);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                DialogUtil.showConfirmDialog(
                        eastOTSLiveActivity.this,
                        "有相同账号进入，您被迫退出！",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        }, null);
                postToast("onForceOffline##quitClassroom#onError: errCode = "
                        + errCode + "  description " + errMsg);
            }
        });
    }

    @Override
    public void onTICVideoDisconnect(int errCode, String errMsg) {

    }

    /**
     * Releases the current player and plays the shangke sound once; MediaPlayer.create returns a
     * prepared player, so start() can follow directly. It runs when a break ends, whether by
     * countdown or by relax_over.
     */
    public void PlayBeginCourseMusic() {
        mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this, R.raw.shangke);
        mediaPlayer.start();
        mediaPlayer.setLooping(false);
    }

    /** After an answer or when its time runs out: unchecks and hides the six answer options. */
    private void clearExamOptions() {
        clearAnswerOptions(exam_option_a, exam_option_b, exam_option_c, exam_option_d, exam_option_e, exam_option_f);
    }
}
