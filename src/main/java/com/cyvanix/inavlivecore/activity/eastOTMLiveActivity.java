/*
 * Runs the student side of a live class: it joins the room, shows the teacher's video and the
 * shared document board, relays chat and teacher commands, runs timed quizzes, and shows a list of
 * courses for sale. Entry starts in onCreate, which reads the intent extras, builds the views and
 * then calls BeforeIntoRoom. That chains over HTTP and mHandler into GoToJoine, init_TICRoom,
 * loginTIC, initTrtc and joinClass, and each step starts only after the previous one succeeds.
 * Worker threads and Timer tasks never touch views: they post what-codes to mHandler, which does
 * the UI work on the main thread. Teacher commands arrive as custom messages, plain words or JSON,
 * and they toggle the shared hand-raise, mute, mic and quiz state held in this activity's fields.
 */
package com.cyvanix.inavlivecore.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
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
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.live.ui.BaseChatFragment;
import app.live.ui.ChatFragment;
import app.live.ui.DocFragment;
import app.live.prefs.NickNameStore;
import app.live.adapter.GoodsBuyAdapter;
import app.live.adapter.GoodsInfoAdapter;
import app.ui.DialogUtil;
import app.emoji.impl.DefaultEmojiProvider;
import app.live.model.RoomInfo;
import app.live.model.UserInfo;

import com.aliyun.vodplayerview.utils.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvanix.inavlivecore.R;
import com.cyvanix.inavlivecore.api.Configuration;
import com.cyvanix.inavlivecore.api.PlayManager;
import com.tencent.imsdk.TIMElem;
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

import androidx.fragment.app.FragmentTransaction;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 一对六直播
 */
public class eastOTMLiveActivity extends BaseActvity implements View.OnClickListener, View.OnTouchListener, TICManager.TICMessageListener, TICManager.TICEventListener,
    TICManager.TICIMStatusListener, GoodsBuyAdapter.BuyListener {


    /**一、Activity模块：直播间界面初始化、进入直播间、权限申请******************************************************************************************************************/
    public static final String TAG = "eastOTMLiveActivity";

    /**
     * Sets how many extra remote TXCloudVideoView windows initTXCloudVideoView creates; with 1,
     * that method builds the local view plus one hidden remote view.
     */
    public static final int MAX_USER = 1; //远端视频窗口数量
    /**
     * Taken from TICManager in initTrtc after login succeeds, so it stays null until then;
     * lifecycle methods and helpers check it before use.
     */
    public TRTCCloud mTrtcCloud;
    /**
     * Views that are searched by user id in getCloudVideoViewByUseId, onMemberLeave and
     * onMemberEnter. initTrtc replaces it with an empty list, and each available-video event
     * appends its view, so a view can be listed more than once and lookups return the first match.
     */
    public ArrayList<TXCloudVideoView> mVideoViewList;
    /**
     * Holds the small camera window; onTouch drags this container, and cameraView is added to or
     * removed from it as a student goes on or off mic.
     */
    public FrameLayout fl_camera;
    /**
     * Inflated once in initView from camera_layout; it contains localVideoView and the
     * camera-switch button and can have only one parent at a time.
     */
    public View cameraView;
    public ImageView ivCloseLive;
    /**
     * Right edge that onTouch clamps the dragged window to, in pixels.
     */
    public int screenWidth;
    /**
     * Bottom edge for dragging; initView sets it 150 px above the display height, so the window
     * cannot be dragged into the bottom 150 px.
     */
    public int screenHeight;
    /**
     * Small window that shows this student's own preview after live_up, or another student's
     * remote stream in onTICUserVideoAvailable.
     */
    public TXCloudVideoView localVideoView;
    public FrameLayout fl_swithCamera;

    /**
     * Nickname and avatar URL from the intent, published to the chat service by setMySelfProfile
     * after joining.
     */
    public String mUserNickName;
    public String mUserFaceUrl;
    public String domain;
    public String joinPwd;
    public String number;
    public String account = "live_account";
    public String pwd = " live_pwd";
    public String k = "";

    //推流
    public boolean mIsPushStream = false;

    /** 答题 + 动画 + 音效 */
    public RelativeLayout rl_timess;
    /**
     * Quiz panel; a dati message makes it visible, and submitting or the countdown ending hides it
     * again.
     */
    public RelativeLayout rl_exam;
    public ImageView img_exam_success;
    /**
     * Overlay for a correct answer; the HAND_TIME message hides it 5 s after submission.
     */
    public RelativeLayout rl_eaxm_success;
    public ImageView img_exam_wrong;
    /**
     * Overlay for a wrong answer; the MIC_LEVEL message hides it 5 s after submission.
     */
    public RelativeLayout rl_eaxm_wrong;
    public TextView tv_countdown;
    public TextView tvQuestion;
    public CheckBox exam_option_a;
    public CheckBox exam_option_b;
    public CheckBox exam_option_c;
    public CheckBox exam_option_d;
    public CheckBox exam_option_e;
    public CheckBox exam_option_f;
    public Button exam_submit;
    /**
     * Frame animations loaded in initView and set as the backgrounds of the success and error
     * images; the answer timers stop them.
     */
    public AnimationDrawable mAnimDrawableSuccess;
    public AnimationDrawable mAnimDrawableError;
    /**
     * Created empty in onCreate so the first quiz answer has a player to release; each answer
     * replaces it with a player for the correct or error sound, and onDestroy releases it.
     */
    public MediaPlayer mediaPlayer;


    /**
     * Container for the control bar (hd_content_view); JONE_ROOM_FINISH empties it 5 s after it is
     * shown, and tapping the video adds it back.
     */
    public LinearLayout ll_fun;
    /**
     * Container for the header with the close button; it is shown and auto-hidden together with
     * ll_fun.
     */
    public FrameLayout fl_header;
    public LinearLayout rl1;
    public LinearLayout rl2;
    public TextView tvWord;
    public TextView tvChat;
    public View view1;
    public View view2;
    public View view3;
    public FrameLayout fl_mic;
    public TextView tvState;

    /** 文档页 + 聊天页 */
    public DocFragment wordFragment;
    public ChatFragment chatFragment;
    /**
     * Mic indicator inflated in initView; MIC_OPEN adds it to fl_mic and MIC_CLOSE empties fl_mic.
     */
    public View micView;
    public View header;
    public View hd_content_view;

    public ImageView voice;
    public ImageView close;
    public FrameLayout fl_hand;
    public FrameLayout fl_handup;
    public FrameLayout ll_handed;      //已经举手
    public FrameLayout ib_t_camrea;     //老师视频画面开启
    public FrameLayout ib_t_nonecamrea; //老师视频画面关闭
    public FrameLayout ib_t_voice;      //老师开启语音
    public FrameLayout ib_t_nonevoice;  //老师关闭语音
    public FrameLayout fl_t_camrea;
    public FrameLayout fl_t_voice;
    /**
     * Every fragment that can fill frag_container; changeShowAndHide hides each one that is added
     * but not selected.
     */
    public BaseChatFragment[] navibar_all_frags;
    public IntentFilter intentFilter;
    /**
     * Built in onCreate together with intentFilter for the hand-raise action; it updates isHandUp
     * from the hand_state extra.
     */
    public LiveHandReceiver mLiveHandReceiver;
    public FrameLayout frBottomContainer;
    public FrameLayout fl_t_videoclose;
    public FrameLayout mBoardContainer;
    public RelativeLayout reLayout;

    public RelativeLayout rl_center;
    public RelativeLayout mRLNotice;
    public TextView mTVNotice;
    public TXCloudVideoView videoView;

    /**
     * Sends in-app broadcasts: quit_classroom from quitClass and the chosen course cid from
     * sendGoToBuy.
     */
    public androidx.localbroadcastmanager.content.LocalBroadcastManager localBroadcastManager;



    /**
     * Despite its name, handling it empties ll_fun and fl_header; initView and the video tap post
     * it with a 5 s delay so the controls hide themselves.
     */
    public final int JONE_ROOM_FINISH = 1;


    /**
     * Handling it sends a global broadcast with the current isOpenMic and level 0, then adds
     * micView to fl_mic.
     */
    public final int MIC_OPEN = 2;

    public final int MIC_CLOSE = 3;

    /**
     * Handling it only hides the wrong-answer overlay; the timer started after a wrong answer
     * posts it.
     */
    public final int MIC_LEVEL = 4;

    /**
     * Handling it only hides the correct-answer overlay; the timer started after a correct answer
     * posts it.
     */
    public final int HAND_TIME = 5;

    /**
     * Handling it adds cameraView to fl_camera once; isOpenCamera blocks a second add.
     */
    public final int OPEN_CAMERA = 6;

    public final int CLOSE_CAMERA = 7;

    /**
     * GoToJoine's thread posts this after it gets the user signature, so that TIC initialisation
     * runs on the main thread.
     */
    public final int INIT_TICROOM = 8;  //初始化

    /**
     * getGoToBuyMsg's thread posts this after fetching, so that the course list is parsed and the
     * UI is built on the main thread.
     */
    public final int INIT_GOTOBUYMSG = 9; //获取销售课程

    /**
     * mGoToBuyTimer posts this every 10 s to shake the course button.
     */
    public final int TIME_GOTOBUYBUTTON = 10; //十秒重复刷新

    /**
     * BeforeIntoRoom posts this when the server reports the account as already present; handling
     * it asks the user whether to continue.
     */
    public final int BEFOREJOINROOM = 11;  //账号已在其他设备登录

    /**
     * BeforeIntoRoom posts this in every other case, including errors; handling it goes straight
     * to GoToJoine.
     */
    public final int BEFOREJOINROOM_FALSE = 12;  //直接进入房间


    /**
     * Tracks whether this student's hand is raised; get_down and not_allow reset it to false.
     */
    public boolean isClickHand = false;    //是否已经举手

    /**
     * Sent as mic_state in the mic broadcasts; no shown code sets it.
     */
    public boolean isOpenMic = false;

    /**
     * Guards OPEN_CAMERA and CLOSE_CAMERA so that cameraView is added or removed only when the
     * state actually changes.
     */
    public boolean isOpenCamera = false;

    /**
     * Static, so its value is shared by every instance and outlives one; onDestroy resets it to
     * false, so the next visit starts with hand-raising disabled.
     */
    public static boolean isHandUp; //老师是否开启举手权限

    /**
     * Stores the nickname; onDestroy saves an empty string into it.
     */
    public NickNameStore preferenceUtil;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread, so work posted here from background threads and TimerTasks may touch views.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == JONE_ROOM_FINISH) {

                ll_fun.removeAllViews();
                fl_header.removeAllViews();
            }else if(msg.what==MIC_OPEN){
                Intent intent = new Intent("com.gensee.live.mic");
                intent.putExtra("mic_state", isOpenMic);
                intent.putExtra("mic_level",0);
                sendBroadcast(intent);

                fl_mic.addView(micView);

                Toast.makeText(eastOTMLiveActivity.this,"语音已开启",Toast.LENGTH_SHORT).show();
            }else if(msg.what==MIC_CLOSE){
                Intent intent = new Intent("com.gensee.live.mic");
                intent.putExtra("mic_state", isOpenMic);
                intent.putExtra("mic_level",0);
                sendBroadcast(intent);
                fl_mic.removeAllViews();
                Toast.makeText(eastOTMLiveActivity.this,"语音已关闭",Toast.LENGTH_SHORT).show();
            }else if(msg.what==MIC_LEVEL){
                rl_eaxm_wrong.setVisibility(View.GONE);
            }else if(msg.what==HAND_TIME) {
                rl_eaxm_success.setVisibility(View.GONE);
            }else if(msg.what==OPEN_CAMERA){

                // A view that already has a parent cannot be added again, so the flag check keeps
                // a repeated OPEN_CAMERA from adding cameraView a second time.
                if(!isOpenCamera){
                    fl_camera.addView(cameraView);
                    fl_camera.bringToFront();
                    cameraView.bringToFront();
                    isOpenCamera=true;
                }

            }else if(msg.what==CLOSE_CAMERA){


                if(isOpenCamera){
                    fl_camera.removeAllViews();
                    isOpenCamera=false;
                }

            }else if(msg.what==INIT_TICROOM){
                init_TICRoom();
            }else if(msg.what==INIT_GOTOBUYMSG){

                    // Reset first, so that when the fetch returned no data startFullDocView passes
                    // an empty string instead of a stale list.
                    str_gotobuyArray = "";

                    // goToBuyArray is still null when the response code was not "0" or carried no
                    // data, and then nothing is parsed.
                    if(goToBuyArray!=null&&goToBuyArray.length()>0){
                        str_gotobuyArray = goToBuyArray.toString();
                        try {
                            for (int i = 0; i < goToBuyArray.length(); i++) {
                                JSONObject obj = goToBuyArray.getJSONObject(i);

                                // RoomInfo's general-purpose setters carry the course fields:
                                // title=name, viewers=cid, level=salePrice, createTime=startTime,
                                // duration=endTime, score=courseHour, rank=isrecorded,
                                // desc=teacherName, type=sellOutStatus, height=activityType,
                                // width=activityPrice. A missing key leaves that field at its
                                // default.
                                RoomInfo temp = new RoomInfo();

                                if (obj.has("name")){
                                    temp.setTitle(obj.optString("name","")); //课程名称
                                }

                                if (obj.has("cid")){
                                    temp.setViewers(obj.optInt("cid", 0));//cid
                                }

                                if (obj.has("salePrice")){
                                    temp.setLevel(obj.optInt("salePrice",0)); //销售金额
                                }

                                if (obj.has("startTime")){
                                    temp.setCreateTime(obj.optLong("startTime",0)); //开始时间
                                }

                                if (obj.has("endTime")){
                                    temp.setDuration(obj.optLong("endTime",0)); //结束时间
                                }

                                if (obj.has("courseHour")){
                                    temp.setScore(obj.optInt("courseHour",0)); //课时
                                }

                                if (obj.has("isrecorded")){
                                    temp.setRank(obj.optInt("isrecorded",0)); //是否回放
                                }

                                if (obj.has("teacherName")){
                                    temp.setDesc(obj.optString("teacherName","")); //教师名称
                                }

                                if (obj.has("sellOutStatus")){
                                    temp.setType(obj.optInt("sellOutStatus",0));   //售卖状态
                                }

                                if (obj.has("activityType")){
                                    temp.setHeight(obj.optInt("activityType",0));   //活动类型
                                }

                                if (obj.has("activityPrice")){
                                    temp.setWidth(obj.optInt("activityPrice",0));   //活动价格
                                }

                                //课程序号
                                temp.setStatus(goToBuyDataList.size()+1);

                                goToBuyDataList.add(temp);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    if(goToBuyDataList.size()>0){
                        f_button.setVisibility(View.VISIBLE);
                    }

                    // With 1 or 2 courses a popup above the button is used (InitPopTow); with 3 or
                    // more the bottom list is used (InitPop); with 0 neither is built.
                    if (goToBuyDataList.size()>0&&goToBuyDataList.size()<=2){  //不超过2个课程使用弹窗
                        InitPopTow();
                    }else if(goToBuyDataList.size()>2){   //2个课程以上使用底部列表
                        InitPop();
                    }



            }else if(msg.what==TIME_GOTOBUYBUTTON){
                    time_gotobuyButton();
            }else if(msg.what==BEFOREJOINROOM){

                ChoseInOrOut();
            }else if(msg.what==BEFOREJOINROOM_FALSE){


                GoToJoine();
            }

        }
    };

    /** 进入房间前检查账号是否已在其他设备登录 */
    private void BeforeIntoRoom(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The query carries the room number and the user id; liveType is fixed to big.
                String requestUrl = Configuration.getInstance().getHostUrl() + "/api/userExist?liveType=big&roomid=" + String.valueOf(mRoomId) + "&account=" + mUserID;
                try {
                    byte[] result = getBeforeIntoRoom(requestUrl);

                    String str_result=new String(result);

                    JSONObject myJSONObject = new JSONObject(str_result);//解析json
                    // Only {"code":"0","data":true} counts as "already logged in elsewhere"; any
                    // other body, a non-200 status or a parse failure lets the user join directly.
                    if (myJSONObject.has("code") && myJSONObject.getString("code").equals("0")
                            && myJSONObject.has("data") && myJSONObject.getBoolean("data")) {
                        mHandler.sendEmptyMessage(BEFOREJOINROOM);
                    } else {
                        mHandler.sendEmptyMessage(BEFOREJOINROOM_FALSE);
                    }
                } catch (Exception e) {
                    mHandler.sendEmptyMessage(BEFOREJOINROOM_FALSE);
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Asks whether to join anyway: the positive button continues to GoToJoine and the negative
     * button finishes the activity. setCancelable(false) forces a choice.
     */
    private void ChoseInOrOut() {
        AlertDialog.Builder builder  = new AlertDialog.Builder(this);
        builder.setMessage("该账号已在其他设备登录，是否继续？");
        builder.setCancelable(false);
        builder.setPositiveButton("登录", new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which) {
                GoToJoine();
                dialog.cancel();
            }
        });
        builder.setNegativeButton("退出",  new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
                dialog.cancel();
            }
        });
        AlertDialog alertDialog=builder.create();
        alertDialog.show();
        // AlertDialog creates its buttons only when shown, so the buttons are looked up and
        // colored after show().
        Button positiveButton=alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button negativeButton=alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        positiveButton.setTextColor(Color.GREEN);
        negativeButton.setTextColor(Color.RED);
    }

    /**
     * Fetches the user signature and SDK app id on a worker thread and then posts INIT_TICROOM.
     * getGoToBuyMsg starts at the same time on its own thread and does not wait for the login.
     */
    private void GoToJoine(){
        new Thread(new Runnable() {
            @Override
            public void run() {


                try {
                    String requestUrl = Configuration.getInstance().getHostUrl() + "/app/short/im/getUserSig?userId="+mUserID;
                    byte[] result =  getHttpPostRsp(requestUrl);

                    String str_result=new String(result);

                    // Expects {"data":{"userSig":...,"sdkAppId":...}}; a missing key throws and
                    // leads to the failure dialog below, which closes the activity.
                    JSONObject myJSONObject = new JSONObject(str_result).getJSONObject("data");//解析json
                    mUserSig = myJSONObject.getString("userSig");
                    SDK_APP_ID = myJSONObject.getString("sdkAppId");
                    mHandler.sendEmptyMessage(INIT_TICROOM);

                } catch (Exception e) {
                    e.printStackTrace();
                    // The worker thread cannot show a dialog, so the failure dialog is posted to
                    // the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DialogUtil.showConfirmDialog(eastOTMLiveActivity.this, "验证登录直播参数失败！", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            }, null);
                        }
                    });
                }
            }
        }) .start();

        getGoToBuyMsg();

    }


    /**
     * Each check returns true only when the runtime permission is already granted.
     */
    private boolean checkPermissionCamera() {
        return androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionAudioRecorder() {
        return androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionStorage() {
        return  androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Rebuilds mVideoViewList with the local view tagged for the teacher id and MAX_USER hidden
     * remote views. Because add(i, view) inserts at index i, with MAX_USER 1 the remote view ends
     * up at index 0 and the local view at index 1.
     */
    public void initTXCloudVideoView() {


        mVideoViewList = new ArrayList<>();
        localVideoView.setUserId(mTeacherID);
        localVideoView.setId(1000);
        localVideoView.setClickable(true);
        localVideoView.setTag(0);
        localVideoView.setBackgroundColor(0xff000000);
        mVideoViewList.add(localVideoView);


        for (int i = 0; i < MAX_USER; i++) {
            TXCloudVideoView remoteVideoView = new TXCloudVideoView(this);
            remoteVideoView.setVisibility(View.GONE);
            remoteVideoView.setId(1001 + i);
            remoteVideoView.setClickable(true);
            remoteVideoView.setTag(i);
            remoteVideoView.setBackgroundColor(0xff000000);
            mVideoViewList.add(i, remoteVideoView);
        }
    }



    /**
     * Before API 23 permissions are granted at install, so nothing is requested. Otherwise only
     * the missing audio, camera and storage permissions are asked for, under request code 1, which
     * onRequestPermissionsResult matches.
     */
    public void checkCameraAndMicPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        List<String> permissions = new ArrayList<>();
        if (!checkPermissionAudioRecorder()) {
            permissions.add(Manifest.permission.RECORD_AUDIO);
        }
        if (!checkPermissionCamera()) {
            permissions.add(Manifest.permission.CAMERA);
        }
        if (!checkPermissionStorage()) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (permissions.size() < 1) {
            return;
        }
        androidx.core.app.ActivityCompat.requestPermissions(this, permissions.toArray(new String[0]), 1);
    }

    /** 二、直播界面模块：初始化布局、答题动画、发消息  ******************************************************************************************************/

    /** 初始化布局、答题动画 */
    public boolean mIsChatView = false;
    /**
     * Finds and wires all the views, sets the initial teacher camera and voice icons to "off",
     * starts the 5 s auto-hide for the controls, sets up quiz submission and starts the 10 s
     * course-button timer. It must run after setContentView.
     */
    private void initView() {
        frBottomContainer = (FrameLayout) findViewById(R.id.fr_bottom_container);
        reLayout = (RelativeLayout) findViewById(R.id.re_layout);//父布局


        // The bottom course list stays hidden until InitPop's button opens it.
        frBottomContainer.setVisibility(View.GONE);

        fl_t_videoclose = (FrameLayout) findViewById(R.id.fl_t_videoclose);

        videoView = (TXCloudVideoView) findViewById(R.id.surface_casting_cus);
        tvWord = (TextView) findViewById(R.id.tv_word);
        tvChat = (TextView) findViewById(R.id.tv_chat);
        rl1 = (LinearLayout) findViewById(R.id.rl1);
        rl2 = (LinearLayout) findViewById(R.id.rl2);

        rl_center = (RelativeLayout) findViewById(R.id.rl_center);
        mRLNotice = (RelativeLayout) findViewById(R.id.rl_ontosix_notice);
        mTVNotice = (TextView) findViewById(R.id.tv_onetosix_notice);

        view1 = (View) findViewById(R.id.view_doc);
        view2 = (View) findViewById(R.id.view_chat);

        // These three layouts are inflated without a parent and are attached later to ll_fun,
        // fl_header and fl_mic.
        hd_content_view = View.inflate(this, R.layout.fun_content, null);
        header = View.inflate(this, R.layout.live_header, null);
        micView = View.inflate(this, R.layout.mic_layout, null);
        fl_mic = (FrameLayout) findViewById(R.id.fl_mic);

        ll_fun = (LinearLayout) findViewById(R.id.ll_fun);
        fl_header = (FrameLayout) findViewById(R.id.fl_header);

        fl_t_camrea = (FrameLayout) hd_content_view.findViewById(R.id.fl_t_camrea);
        ivCloseLive = (ImageView) header.findViewById(R.id.iv_close_live);
        fl_hand = (FrameLayout) hd_content_view.findViewById(R.id.fl_hand);   //点击举手
        ll_handed = (FrameLayout) hd_content_view.findViewById(R.id.ll_handed);    //已经举手
        fl_handup = (FrameLayout) hd_content_view.findViewById(R.id.fl_handup); //未举手


        ib_t_camrea = (FrameLayout) hd_content_view.findViewById(R.id.ib_camrea);
        ib_t_nonecamrea = (FrameLayout) hd_content_view.findViewById(R.id.ib_none_camrea);
        ib_t_voice = (FrameLayout) hd_content_view.findViewById(R.id.ib_voice);
        ib_t_nonevoice = (FrameLayout) hd_content_view.findViewById(R.id.ib_none_voice);


        // The teacher's camera and voice icons start as "off"; the availability callbacks switch
        // them once the teacher's streams arrive.
        ib_t_camrea.setVisibility(View.GONE);
        ib_t_nonecamrea.setVisibility(View.VISIBLE);
        ib_t_voice.setVisibility(View.GONE);
        ib_t_nonevoice.setVisibility(View.VISIBLE);

        fl_t_voice = (FrameLayout) hd_content_view.findViewById(R.id.fl_t_voice);
        fl_t_voice.setOnClickListener(this);

        fl_hand.setOnClickListener(this);
        voice = (ImageView) micView.findViewById(R.id.voice);
        close = (ImageView) micView.findViewById(R.id.close_mic);
        close.setOnClickListener(this);
        ivCloseLive.setOnClickListener(this);
        tvState = (TextView) header.findViewById(R.id.tv_state_live);

        fl_t_camrea.setOnClickListener(this);

        fl_camera = (FrameLayout) findViewById(R.id.fl_camera);
        cameraView = View.inflate(this, R.layout.camera_layout, null);
        localVideoView = (TXCloudVideoView) cameraView.findViewById(R.id.locVideo);

        fl_swithCamera = (FrameLayout) cameraView.findViewById(R.id.fl_switch_camera);
        fl_swithCamera.setOnClickListener(this);

        fl_camera.setOnTouchListener(this);

        //获取屏幕宽高
        DisplayMetrics metric = getResources().getDisplayMetrics();
        screenWidth = metric.widthPixels;     // 屏幕宽度（像素）
        screenHeight = metric.heightPixels-150;   // 屏幕高度（像素）

        rl1.setOnClickListener(this);
        rl2.setOnClickListener(this);

        // Shows the controls now; removing pending JONE_ROOM_FINISH messages before posting a new
        // one makes only the latest 5 s countdown count.
        ll_fun.removeAllViews();
        ll_fun.addView(hd_content_view);
        fl_header.removeAllViews();
        fl_header.addView(header);
        mHandler.removeMessages(JONE_ROOM_FINISH);
        mHandler.sendEmptyMessageDelayed(JONE_ROOM_FINISH, 5000);
        // Tapping the teacher's video brings the controls back and restarts the 5 s hide
        // countdown.
        videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_fun.removeAllViews();
                ll_fun.addView(hd_content_view);
                fl_header.removeAllViews();
                fl_header.addView(header);
                mHandler.removeMessages(JONE_ROOM_FINISH);
                mHandler.sendEmptyMessageDelayed(JONE_ROOM_FINISH, 5000);
            }
        });

        //答题成功失败动画
        img_exam_success = (ImageView) findViewById(R.id.img_exam_success);
        rl_eaxm_success = (RelativeLayout) findViewById(R.id.rl_eaxm_success);
        img_exam_wrong = (ImageView) findViewById(R.id.img_exam_wrong);
        rl_eaxm_wrong = (RelativeLayout) findViewById(R.id.rl_eaxm_wrong);
        rl_exam = (RelativeLayout) findViewById(R.id.rl_exam);
        exam_option_a = (CheckBox) findViewById(R.id.exam_option_a);
        exam_option_b = (CheckBox) findViewById(R.id.exam_option_b);
        exam_option_c = (CheckBox) findViewById(R.id.exam_option_c);
        exam_option_d = (CheckBox) findViewById(R.id.exam_option_d);
        exam_option_e = (CheckBox) findViewById(R.id.exam_option_e);
        exam_option_f = (CheckBox) findViewById(R.id.exam_option_f);
        exam_submit = (Button) findViewById(R.id.btn_submit);
        rl_timess = (RelativeLayout) findViewById(R.id.rl_timess);
        tv_countdown = (TextView) findViewById(R.id.tv_secs);

        // The cast needs these drawables to be animation-list resources; any other type throws
        // ClassCastException here.
        mAnimDrawableSuccess = (AnimationDrawable) getResources().getDrawable(R.drawable.drawable_animation_exam_success);
        img_exam_success.setBackground(mAnimDrawableSuccess);

        mAnimDrawableError = (AnimationDrawable) getResources().getDrawable(R.drawable.drawable_animation_exam_error);
        img_exam_wrong.setBackground(mAnimDrawableError);

        exam_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean bexam_a = exam_option_a.isChecked();        //A
                boolean bexam_b = exam_option_b.isChecked();        //B
                boolean bexam_c = exam_option_c.isChecked();        //C
                boolean bexam_d = exam_option_d.isChecked();        //D
                boolean bexam_e = exam_option_e.isChecked();        //E
                boolean bexam_f = exam_option_f.isChecked();        //F

                // Builds a comma-terminated string in the fixed order A to F; for example, ticking
                // C and A gives "A,C,". It is compared case-insensitively with mAnswer, which is
                // built the same way from the teacher's answer array, so that array has to list
                // letters in the same order.
                String answers = "";
                try {

                    JSONArray answerArray = new JSONArray();
                    if(bexam_a){
                        answers=answers+"A";
                        answers=answers+",";
                        answerArray.put("A");
                    }
                    if(bexam_b){
                        answers=answers+"B";
                        answers=answers+",";
                        answerArray.put("B");
                    }
                    if(bexam_c){
                        answers=answers+"C";
                        answers=answers+",";
                        answerArray.put("C");
                    }
                    if(bexam_d){
                        answers=answers+"D";
                        answers=answers+",";
                        answerArray.put("D");
                    }
                    if(bexam_e){
                        answers=answers+"E";
                        answers=answers+",";
                        answerArray.put("E");
                    }

                    if(bexam_f){
                        answers=answers+"F";
                        answers=answers+",";
                        answerArray.put("F");
                    }



                    // With no option ticked the panel stays open and the countdown keeps running.
                    if (answerArray.length()==0){
                        postToast("提交失败，您还没有选择答案！",true);
                    }else {
                        rl_timess.setVisibility(View.GONE);
                        // Cancelling the countdown stops its onFinish from hiding and clearing the
                        // panel later.
                        if (counttime != null) {
                            counttime.cancel();
                            counttime = null;
                        }

                        JSONObject alljson = new JSONObject();
                        alljson.put("msg","answer");

                        int answer_is = 0;
                        if(mAnswer.equalsIgnoreCase(answers)){//回答正确
                            answer_is = 1;

                            // The task first runs 5 s after submission; it stops the animation,
                            // posts HAND_TIME and cancels its own timer, so the 1 s period never
                            // repeats.
                            mTimer = new Timer();
                            timerTask = new TimerTask() {
                                @Override
                                public void run() {
                                    mAnimDrawableSuccess.stop();
                                    mHandler.sendEmptyMessage(HAND_TIME);
                                    mTimer.cancel(); //退出计时器
                                }
                            };

                            mTimer.schedule(timerTask, 5000, 1000);

                            rl_eaxm_success.setVisibility(View.VISIBLE);
                            rl_eaxm_success.bringToFront();
                            mAnimDrawableSuccess.start();

                            // The previous player is released before a new one is created for the
                            // sound; MediaPlayer.create returns a prepared player, so start() can
                            // follow at once.
                            mediaPlayer.release();
                            mediaPlayer = MediaPlayer.create(eastOTMLiveActivity.this, R.raw.correct);
                            mediaPlayer.start();
                            mediaPlayer.setLooping(false);

                        }else {//回答错误
                            answer_is = 2;

                            mTimer = new Timer();
                            timerTask = new TimerTask() {
                                @Override
                                public void run() {
                                    mAnimDrawableError.stop();
                                    mHandler.sendEmptyMessage(MIC_LEVEL);
                                    mTimer.cancel(); //退出计时器
                                }
                            };
                            mTimer.schedule(timerTask, 5000, 1000);
                            rl_eaxm_wrong.setVisibility(View.VISIBLE);
                            rl_eaxm_wrong.bringToFront();
                            mAnimDrawableError.start();

                            mediaPlayer.release();
                            mediaPlayer = MediaPlayer.create(eastOTMLiveActivity.this, R.raw.error);
                            mediaPlayer.start();
                            mediaPlayer.setLooping(false);

                        }

                        // The reply sent to the teacher looks like
                        // {"msg":"answer","answer":["A","C"],"time":"12","result":1}, where result
                        // 1 means correct and 2 means wrong.
                        alljson.put("answer",answerArray);//选择答案
                        // Elapsed seconds kept up to date by the countdown's onTick.
                        alljson.put("time",String.valueOf(cdtimes));  //回答时间s
                        alljson.put("result",answer_is);  //回答情况

                        String messsage = alljson.toString();
                        sendCustomMessage(mTeacherID,messsage.getBytes());


                        rl_exam.setVisibility(View.GONE);
                        clearExamOptions();

                        // Reset so the next quiz starts counting from zero.
                        cdtimes = 0;

                    }

                }catch (JSONException e){
                    e.printStackTrace();
                }

            }
        });

        // The course button stays invisible until INIT_GOTOBUYMSG finds at least one course.
        f_button = findViewById(R.id.floatbutton);
        f_button.setVisibility(View.INVISIBLE);
        // Fires at once and then every 10 s until onDestroy cancels it; TimerTask runs on the
        // timer's own thread, so it only posts to mHandler.
        mGoToBuyTimer = new Timer();
        mGoToBuyTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(TIME_GOTOBUYBUTTON);
            }
        }, 0, 10000);//立即开始按键提示动画 间隔十秒
    }


    /**
     * Reused for the 5 s answer-feedback timer; each submission assigns a new Timer.
     */
    public Timer mTimer; //计时器
    public Timer mGoToBuyTimer;
    public TimerTask timerTask;
    /**
     * Quiz countdown; the submit handler cancels it and sets it to null.
     */
    public CountDownTimer counttime; //显示回答时间
    /**
     * Seconds allowed for the current quiz, taken from the time field of the dati message.
     */
    public int mAnswerEndTime; //回答时间
    /**
     * Correct answer as a comma-terminated letter string, for example "B,D,".
     */
    public String mAnswer;
    public long cdtimes = 0; //回答时间记录

    /**
     * Passed to FullDocAndVideoActivity as the live_state extra.
     */
    public byte state=0;

    /**
     * Dispatches by view id: tab switching, muting the teacher's video and audio locally, closing
     * the class, switching camera and raising or lowering a hand.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl1) {
            setTvWord();
        } else if (id == R.id.rl2) {
            setTvChat();
        }else if(id == R.id.fl_t_camrea){

            // While the flag is false, a click mutes the teacher's remote video and shows the
            // closed-video overlay; while it is true, a click unmutes it. The flag flips after
            // each click.
            if(!isTeacherCamera){
                ib_t_camrea.setVisibility(View.GONE);
                ib_t_nonecamrea.setVisibility(View.VISIBLE);
                mTrtcCloud.muteRemoteVideoStream(mTeacherID,true);

                fl_t_videoclose.setVisibility(View.VISIBLE);
            }else {
                ib_t_camrea.setVisibility(View.VISIBLE);
                ib_t_nonecamrea.setVisibility(View.GONE);
                mTrtcCloud.muteRemoteVideoStream(mTeacherID,false);

                fl_t_videoclose.setVisibility(View.GONE);
            }
            isTeacherCamera =!isTeacherCamera;

        }else if(id == R.id.fl_t_voice){

            // Same toggle for the teacher's remote audio: a click with the flag false mutes it,
            // and the next click unmutes it.
            if(!isTeacherVoice){
                ib_t_voice.setVisibility(View.GONE);
                ib_t_nonevoice.setVisibility(View.VISIBLE);
                mTrtcCloud.muteRemoteAudio(mTeacherID,true);
            }else {
                ib_t_voice.setVisibility(View.VISIBLE);
                ib_t_nonevoice.setVisibility(View.GONE);
                mTrtcCloud.muteRemoteAudio(mTeacherID,false);
            }
            isTeacherVoice =!isTeacherVoice;
        }
        else if (id == R.id.iv_close_live) {
            leaveCast();
        } else if (R.id.fl_switch_camera == id) {
            // The camera cannot be switched until initTrtc has set mTrtcCloud.
            if(mTrtcCloud!=null){
                mTrtcCloud.switchCamera();
            }
        }else if (id == R.id.fl_hand) {

            //首先判断老师是否开启举手权限
            if(isHandUp){
                if(mIsPushStream){
                    postToast("您已上麦，举手按钮不可用！",true);
                }else {
                    //再判断客户举手情况
                    if(!isClickHand){
                        sendCustomMessage(mTeacherID,"hands_up".getBytes());
                        isClickHand=true;
                        postToast("您已举手，等待老师同意即可上麦！",true);
                        fl_handup.setVisibility(View.GONE);
                        ll_handed.setVisibility(View.VISIBLE);
                    }
                    else {
                        sendCustomMessage(mTeacherID,"hands_down".getBytes());
                        isClickHand=false;
                        postToast("您已关闭举手！",true);
                        ll_handed.setVisibility(View.GONE);
                        fl_handup.setVisibility(View.VISIBLE);
                    }
                }
            }else {
                // With permission off, the hand icon is forced back to its lowered state.
                postToast("老师尚未开启举手，您暂时不能上麦！",true);
                ll_handed.setVisibility(View.GONE);
                fl_handup.setVisibility(View.VISIBLE);
            }
        }
    }

    /** 切换到文档页 */
    public void setTvWord() {
        tvWord.setTextColor(getResources().getColor(R.color.text_color_selected));
        tvChat.setTextColor(getResources().getColor(R.color.text_color_no_selected));
        view1.setVisibility(View.VISIBLE);
        view2.setVisibility(View.INVISIBLE);

        if(goToBuyDataList.size()>0){  //课程大于0显示课程右悬浮按钮
            f_button.setVisibility(View.VISIBLE);
            mVisBuy = 1;
        }


        // The notice banner is only shown on the chat tab, so it is hidden here.
        mRLNotice.setVisibility(View.GONE);
        mIsChatView = false;
        changeShowAndHide(wordFragment);
    }


    /**
     * Selecting the chat tab hides the course button, and mVisBuy = 0 stops the shake animation.
     */
    public void setTvChat() {
        tvWord.setTextColor(getResources().getColor(R.color.text_color_no_selected));
        tvChat.setTextColor(getResources().getColor(R.color.text_color_selected));
        view1.setVisibility(View.INVISIBLE);
        view2.setVisibility(View.VISIBLE);
        f_button.setVisibility(View.GONE);
        mVisBuy = 0;

        mIsChatView = true;
        changeShowAndHide(chatFragment);
    }

    /**  显示选中的fragment，隐藏其余界面 */
    public void changeShowAndHide(BaseChatFragment baseFragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        if (baseFragment.isAdded()) {
            ft.show(baseFragment);
        } else {
            ft.add(R.id.frag_container, baseFragment, baseFragment.className);
        }
        for (Fragment fragment : navibar_all_frags) {
            if (fragment != baseFragment && fragment.isAdded()) {
                ft.hide(fragment);
            }
        }

        ft.commitAllowingStateLoss();
    }

    /**
     * Request code 1 is the full-screen document activity started by startFullDocView; on return
     * the board is attached to the document fragment again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1: {
                String msg = data.getStringExtra("result");
                addBoardView();
            }
            break;
            default:
                break;
        }
    }

    /** 发送自定义消息 */
    private void sendCustomMessage(String userId, byte[] data) {
        mTicManager.sendCustomMessage(userId, data, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                postToast("sendCustomMessage##onError##" + errMsg, true);
            }
        });
    }

    /**
     * Sends group text and echoes it as a "[我]说:" toast on success.
     */
    private void sendGroupMessage(final String msg) {
        mTicManager.sendGroupTextMessage(msg, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                postToast("[我]说: " + msg);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                postToast("sendGroupMessage##onError##" + errMsg);
            }
        });
    }

    /**
     * Byte-array overload; sends a group custom message and echoes its text on success.
     */
    private void sendGroupMessage(final byte[] msg) {
        mTicManager.sendGroupCustomMessage(msg, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                postToast("[我]说: " + new String(msg));
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                postToast("sendGroupMessage##onError##" + errMsg);
            }
        });
    }

    /**
     * Assistant's user id, set by a C2C zhujiao_ID message; text from this id is shown without a
     * nickname lookup.
     */
    public String zj_userID;
    public String nickName;


    /**
     * If no user id was passed there is no session to leave, so back behaves normally; otherwise
     * the exit confirmation is shown.
     */
    @Override
    public void onBackPressed() {
        if (null == mUserID) {
            super.onBackPressed();
            return;
        }
        leaveCast();
    }





    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        PlayManager.getInstance().onCreate(this);
        // requestWindowFeature must come before setContentView, which otherwise throws
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 应用运行时，保持屏幕高亮，不锁屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_simple_live);

        localBroadcastManager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this);

        preferenceUtil = new NickNameStore(this);
        isTeacherCamera = false;
        isTeacherVoice = false;


        // An empty player so that the first quiz answer's release() call has an object to release.
        mediaPlayer = new MediaPlayer();


        //Intent
        mUserID = getIntent().getStringExtra("userid");
        mRoomId = Integer.valueOf(getIntent().getStringExtra("roomNum"));
        mTeacherID =  getIntent().getStringExtra("teacherId");

        mUserNickName = getIntent().getStringExtra("userNickName");
        mUserFaceUrl = getIntent().getStringExtra("userFaceUrl");

        //直播界面初始化------------------------------------
        initView();

        // Fragments are created after initView; initData then adds wordFragment as the first
        // visible page.
        wordFragment = new DocFragment();
        chatFragment = new ChatFragment();

        navibar_all_frags = new BaseChatFragment[]{wordFragment, chatFragment};

        mLiveHandReceiver = new LiveHandReceiver();
        intentFilter = new IntentFilter("com.gensee.live.hand");

        DefaultEmojiProvider.init(this);
        initData(); //加载文档页
        BeforeIntoRoom(); //进入房间前检查账号登录状态


    }



    /**
     * Resumes remote and local audio, local video and board video; mGoToBuy is reset so the next
     * onPause mutes audio again.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (mTrtcCloud != null) {
            mTrtcCloud.muteAllRemoteAudio(false);
            mTrtcCloud.muteLocalAudio(false);
            mTrtcCloud.muteLocalVideo(false);
        }
        if (mBoard != null) {
            mBoard.playVideo();
        }

        mGoToBuy=0;
    }

    /**
     * Local video is always muted while paused; audio stays on only when mGoToBuy is 1, which
     * sendGoToBuy sets so the class can still be heard while a purchase screen is open.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (mTrtcCloud != null) {
            mTrtcCloud.muteLocalVideo(true);
            if(mGoToBuy==0){
                mTrtcCloud.muteAllRemoteAudio(true);
                mTrtcCloud.muteLocalAudio(true);
            }
        }
        if (mBoard != null) {
            mBoard.pauseVideo();
        }
    }



    /**
     * Stops the timers, resets the static hand-raise state and the nickname, detaches all three
     * TIC listeners before unInit and releases the player. mTimer is cancelled only while the
     * static time is positive, and time is set back to 60 afterwards.
     */
    @Override
    public void onDestroy() {
        PlayManager.getInstance().onDestory(this);
        if (mTimer != null) {
            if (time > 0) {
                mTimer.cancel(); //退出计时器
            }
            mTimer = null;
        }
        if (mGoToBuyTimer != null) {
            mGoToBuyTimer.cancel();
            mGoToBuyTimer = null;
        }
        time = 60;
        isHandUp = false;
        preferenceUtil.saveNickName("");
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
     * For request code 1, a toast names each denied permission for which the system would still
     * show a rationale; denials under "don't ask again" show no toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        String msg = permissions[i] + " 权限未申请";
                        postToast(msg);
                    }
                }
            }
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void initData() {
        setUI();

    }

    /**
     * 设置展示需要加载的Fragment
     */
    public void setUI() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.frag_container, wordFragment, "wordFragment");
        ft.commit();
    }

    /**
     * Raw screen coordinates of the previous touch event, used to compute each move's offset.
     */
    public int lastX;
    public int lastY;

    /**
     * Drags the view by the finger's offset and clamps it inside screenWidth × screenHeight. For
     * example, left 10, width 200 and dx +900 give left 910 and right 1110; that exceeds 1080, so
     * right becomes 1080 and left 880. Returning false leaves the event to the view's own
     * handling.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                int dx = (int) event.getRawX() - lastX;
                int dy = (int) event.getRawY() - lastY;

                int left = v.getLeft() + dx;
                int top = v.getTop() + dy;
                int right = v.getRight() + dx;
                int bottom = v.getBottom() + dy;

                System.out.println("left:" + left);
                System.out.println("top:" + top);
                System.out.println("right:" + right);
                System.out.println("bottom:" + bottom);

                if (left < 0) {
                    left = 0;
                    right = left + v.getWidth();
                }

                if (right > screenWidth) {
                    right = screenWidth;
                    left = right - v.getWidth();
                }

                if (top < 0) {
                    top = 0;
                    bottom = top + v.getHeight();
                }

                if (bottom > screenHeight) {
                    bottom = screenHeight;
                    top = bottom - v.getHeight();
                }

                v.layout(left, top, right, bottom);
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                break;
        }
        return false;
    }

    /**
     * Asks for confirmation; only the positive button leaves, through quitClass, and the negative
     * button does nothing.
     */
    private void leaveCast() {
        DialogUtil.showConfirmDialog(eastOTMLiveActivity.this, "确定退出直播？",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        quitClass();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {

                    }
                });
    }

    /**
     * Slides the target horizontally from its current left edge to x over 200 ms. At the end it
     * writes the position into new RelativeLayout params so the next layout pass keeps it, which
     * requires the target's parent to be a RelativeLayout.
     */
    private void startFloatAnim(final View target, int x) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(target.getLeft(), x);
        valueAnimator.setDuration(200);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int curValue = (Integer) animation.getAnimatedValue();
                target.layout(curValue, target.getTop(), curValue + target.getWidth(), target.getBottom());
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(target.getWidth(), target.getHeight());
                layoutParams.leftMargin = target.getLeft();
                layoutParams.topMargin = target.getTop();
                target.setLayoutParams(layoutParams);

            }
        });
        valueAnimator.start();
    }

    /**
     * Moves the view from -2 to +2 px horizontally and 0 to 2 px vertically; CycleInterpolator
     * repeats that CycleTimes times within the 1 s duration, so 5 gives five shakes.
     */
    public Animation shakeAnimation(int CycleTimes) {
        Animation translateAnimation = new TranslateAnimation(-2, 2, 0, 2);
        translateAnimation.setInterpolator(new CycleInterpolator(CycleTimes));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    /**
     * Reacts only to a change: a broadcast that repeats the current state leaves isHandUp and the
     * icons unchanged.
     */
    public class LiveHandReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the extra counts as false, so it turns hand-raising off if it
            // was on.
            boolean hand_state = intent.getBooleanExtra("hand_state", false);

            if (isHandUp && !hand_state) {
                isHandUp = false;
                ll_handed.setVisibility(View.INVISIBLE);
                fl_handup.setVisibility(View.VISIBLE);
            }

            if (!isHandUp && hand_state) {
                isHandUp = true;
                fl_handup.setVisibility(View.INVISIBLE);
                ll_handed.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Blocking GET with 5 s connect and read timeouts; any status other than 200 disconnects and
     * throws, so the caller's catch decides what happens next. It must run off the main thread.
     */
    public byte[] getBeforeIntoRoom(String requestUrl) throws Exception {
        TXCLog.i(TAG, "getBeforeIntoRoom->request: " + requestUrl);

        URL url = new URL(requestUrl);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(5000);
        conn.setRequestMethod("GET");
        // 启动连接
        conn.connect();
        // 得到资源状态码
        int code = conn.getResponseCode();
        if (code != 200) {
            TXCLog.i(TAG, "getBeforeIntoRoom->response code: " + code);
            conn.disconnect();
            throw new Exception("response: " + code);
        }
        byte[] body = readBody(conn);

        TXCLog.i(TAG, "getBeforeIntoRoom->rsp size: " + body.length);

        return body;
    }

    /**
     * Despite its name it also sends a GET; apart from the log text it behaves like
     * getBeforeIntoRoom.
     */
    public byte[] getHttpPostRsp(String requestUrl) throws Exception {
            TXCLog.i(TAG, "getHttpPostRsp->request: " + requestUrl);

            URL url = new URL(requestUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            conn.setRequestMethod("GET");
            // 启动连接
            conn.connect();
            // 得到资源状态码
            int code = conn.getResponseCode();
            if (code != 200) {
                TXCLog.i(TAG, "getHttpPostRsp->response code: " + code);
                conn.disconnect();
                throw new Exception("response: " + code);
            }
            byte[] body = readBody(conn);

            TXCLog.i(TAG, "getHttpsPostRsp->rsp size: " + body.length);

            return body;
    }

    /**
     * The same GET, with an appid request header added for the course-list service.
     */
    public byte[] getHttpPostRspToBuy(String requestUrl) throws Exception {
        TXCLog.i(TAG, "getHttpPostRspToBuy->request: " + requestUrl);

        URL url = new URL(requestUrl);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(5000);
        conn.setRequestMethod("GET");
        conn.setRequestProperty("appid", "YOUR_APP_ID");
        // 启动连接
        conn.connect();
        // 得到资源状态码
        int code = conn.getResponseCode();
        if (code != 200) {
            TXCLog.i(TAG, "getHttpPostRsp->response code: " + code);
            conn.disconnect();
            throw new Exception("response: " + code);
        }
        byte[] body = readBody(conn);

        TXCLog.i(TAG, "getHttpsPostRsp->rsp size: " + body.length);

        return body;
    }

    /**
     * false mutes all remote audio and the local mic, and true unmutes both; mTrtcCloud must
     * already be set.
     */
    public void controlAudio(boolean isEnabled) {
        mTrtcCloud.muteAllRemoteAudio(!isEnabled);
        mTrtcCloud.muteLocalAudio(!isEnabled);
    }

    /**
     * Another login with the same account forced this one off: the app leaves the classroom and,
     * on success or error alike, shows a dialog whose button finishes the activity.
     */
    @Override
    public void onTICForceOffline() {
        mTicManager.quitClassroom(false, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                DialogUtil.showConfirmDialog(eastOTMLiveActivity.this, "有相同账号进入，您被迫退出！", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }, null);

            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                DialogUtil.showConfirmDialog(eastOTMLiveActivity.this, "有相同账号进入，您被迫退出！", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }, null);
                postToast("onForceOffline##quitClassroom#onError: errCode = " + errCode + "  description " + errMsg);
            }
        });
    }

    @Override
    public void onTICUserSigExpired() {
        postToast("用户签名已过期！", true);
    }

    /**
     * 每隔10秒播放一次课程按钮提示动画------------------------------------------------
     */
    public static int time = 60;
    /**
     * Shakes the course button only when courses exist, the list is closed (mOpenBuy 0) and the
     * document tab is showing (mVisBuy 1).
     */
    public void time_gotobuyButton() {

        //有课程、课程列表未打开、按钮可见时才播放

        if (goToBuyDataList.size() > 0 && mOpenBuy==0&&mVisBuy==1) {
            f_button.startAnimation(shakeAnimation(5));
        }
    }

    /**
     * Shows one toast for each element of the message; for example, a message with a text and a
     * custom element shows two toasts.
     */
    private void handleTimElement(TIMMessage msg) {
        for (int i = 0; i < msg.getElementCount(); i++) {
            TIMElem elem = msg.getElement(i);
            switch (elem.getType()) {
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
     * Static and reset to false in onCreate; the fl_t_camrea click flips it, so true means the
     * student has muted the teacher's video. isTeacherVoice works the same way for audio.
     */
    public static boolean isTeacherCamera;//老师摄像头是否关闭
    public static boolean isTeacherVoice;//老师语音是否关闭


    /**
     * Obtained from TICManager in init_TICRoom; it is null before that, which is why onResume and
     * onPause check it.
     */
    public TEduBoardController mBoard;

    /**
     * Shared by the group and C2C custom-message handlers, so a payload identical to the previous
     * one is dropped whichever channel it comes on. For example, "allow" sent twice in a row takes
     * effect once, and an identical quiz JSON sent twice is ignored the second time.
     */
    public String mLastMsgCommand;

    /**
     * Static, and holds the activity only through a WeakReference, so the board SDK keeping this
     * callback does not keep a destroyed activity alive; each forwarding callback checks get() for
     * null first.
     */
    public static class MyBoardCallback implements TEduBoardController.TEduBoardCallback {

        public WeakReference<eastOTMLiveActivity> mActivityRef;

        public MyBoardCallback(eastOTMLiveActivity activity) {
            mActivityRef = new WeakReference<>(activity);
        }

        @Override
        public void onTEBAddImagesFile(String webFileId) {

        }

        @Override
        public void onTEBAddImageElement(String url) {
            TXLog.i(TAG, "onTEBAddImageElement:" + url);
        }

        @Override
        public void onTEBAddTranscodeFile(String fileName) {

        }

        @Override
        public void onTEBDeleteFile(String fileName) {

        }

        @Override
        public void onTEBAddBoard(List<String> addBoardList, String curBoardId) {
            TXLog.i(TAG, "onTEBAddBoard:" + curBoardId);
        }

        @Override
        public void onTEBDeleteBoard(List<String> addBoardList, String curBoardId) {

        }

        @Override
        public void onTEBGotoBoard(String addBoardList, String curBoardId) {

        }

        @Override
        public void onTEBFileUploadProgress(String fileName, int uploadedCount, int totalCount, int currentFileSize, float uploadSpeed) {
            TXLog.i(TAG, "onTEBFileUploadProgress:" + fileName + " percent:" + uploadSpeed);
        }

        @Override
        public void onTEBFileUploadStatus(String fileName, int status, int errorCode, String errorMessage) {
            TXLog.i(TAG, "onTEBFileUploadStatus:" + fileName + " status:" + status);
        }

        @Override
        public void onTEBFileTranscodeProgress(String fileName, String fileId, String fileUrl, TEduBoardController.TEduBoardTranscodeFileResult transcodeResult) {

        }

        @Override
        public void onTEBImageStatusChanged(String url, String fileName, int status) {

        }

        /**
         * The board is ready, so it is handed to the document fragment.
         */
        @Override
        public void onTEBInit() {

            eastOTMLiveActivity activity = mActivityRef.get();
            if (activity != null) {
                activity.addBoardView();
            }
        }

        /**
         * Forwards to the activity, which then enables the full-screen button.
         */
        @Override
        public void onTEBHistroyDataSyncCompleted() {
            eastOTMLiveActivity activity = mActivityRef.get();
            if (activity != null) {
                activity.onTEBHistroyDataSyncCompleted();
            }
        }

        @Override
        public void onTEBError(int code, String msg) {

        }

        @Override
        public void onTEBWarning(int code, String msg) {

        }

        @Override
        public void onTEBGotoStep(int index, int total) {

        }

        @Override
        public void onTEBSwitchFile(String id) {

        }

        @Override
        public void onTEBVideoStatusChanged(String url, int status, float startTime, float duration) {

        }


        @Override
        public void onTEBSetBackgroundImage(String url) {

        }

        @Override
        public void onTEBBackgroundH5StatusChanged(String id, String name, int status) {

            TXLog.i(TAG, "onTEBBackgroundH5StatusChanged:" + id + " url:" + id + " status:" + status);
        }


        @Override
        public void onTEBSyncData(String data) {

        }

        /**
         * Mirrors the board's undo and redo availability into the activity's flags.
         */
        @Override
        public void onTEBUndoStatusChanged(boolean canUndo) {
            eastOTMLiveActivity activity = mActivityRef.get();
            if (activity != null) {
                activity.mCanUndo = canUndo;
            }
        }

        @Override
        public void onTEBRedoStatusChanged(boolean canRedo) {
            eastOTMLiveActivity activity = mActivityRef.get();
            if (activity != null) {
                activity.mCanRedo = canRedo;
            }
        }

        @Override
        public void onTEBRefresh() {

        }

        @Override
        public void onTEBRectSelected() {

        }

        @Override
        public void onTEBH5FileStatusChanged(String fileName, int status) {

        }

        @Override
        public void onTEBH5PPTStatusChanged(int pptPage, String pptUrl, String boardId) {

        }

        @Override
        public void onTEBSnapshot(String url, int type, String data) {

        }
    }

    //白板历史数据是否同步完成
    public boolean mHistroyDataSyncCompleted = false;

    public boolean mCanUndo = false;

    public boolean mCanRedo = false;

    /**
     * The document fragment's full-screen button is shown only after the board history has been
     * synced.
     */
    private void onTEBHistroyDataSyncCompleted() {
        mHistroyDataSyncCompleted = true;
        postToast("历史数据同步完成", false);

        wordFragment.showFullScreenButton();

    }

    /**
     * Toggles the board between normal and full: full hides rl_center and the teacher video, and a
     * second call restores them.
     */
    public boolean isBoardFullStat = false;
    public void fullBoardView() {
        if (!isBoardFullStat) {
            rl_center.setVisibility(View.GONE);
            videoView.setVisibility(View.GONE);
        } else {
            rl_center.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.VISIBLE);
        }
        isBoardFullStat = !isBoardFullStat;
    }

    /**
     * Needs mBoard set by init_TICRoom; it is called from onTEBInit and on return from the
     * full-screen activity. Drawing and video controls start disabled so the student only views
     * the board.
     */
    public void addBoardView() {
        wordFragment.setBoard(mBoard, this);

        //默认关闭涂鸦
        mBoard.setDrawEnable(false);
        mBoard.showVideoControl(false);
    }

    public void Logout() {
        if (mTicManager!=null){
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

    //启动全屏文档界面
    public void startFullDocView(String str) {
        Intent intent = new Intent(this, FullDocAndVideoActivity.class);
        intent.putExtra("activity_name", str);
        intent.putExtra("live_state", state);
        intent.putExtra("gotobuy", goToBuyDataList.size());
        intent.putExtra("str_gotobuy", str_gotobuyArray);
        startActivityForResult(intent, 1);
    }

    /**
     * Called from the buy adapter when a course is chosen. mGoToBuy = 1 keeps audio on through the
     * coming onPause, and the cid goes out as an in-app broadcast.
     */
    @Override
    public void sendGoToBuy(int cid) {
        mGoToBuy = 1;
        Intent localIntent = new Intent("com.liveplayer.local_broadcast_background");
        localIntent.putExtra("cid", cid);
        localBroadcastManager.sendBroadcast(localIntent);
    }

    /**
     * 三、TRTC：初始化 + 本地采集 + 远端画面  ******************************************************************************************
     */
    private void initTrtc() {

        mTrtcCloud = mTicManager.getTRTCClound();
        if (mTrtcCloud != null) {
            TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();
            encParam.videoResolutionMode = 0;
            encParam.videoResolution = 106;

            //帧率、码率
            encParam.videoFps = 15;
            encParam.videoBitrate = 250;
            mTrtcCloud.setVideoEncoderParam(encParam);
            mVideoViewList = new ArrayList<>();

            mTrtcCloud.muteAllRemoteAudio(false); /* 取消静音 */
            mTrtcCloud.muteLocalAudio(false);
            mTrtcCloud.muteLocalVideo(false);
        }
    }


    /**
     * 四、TICManager监听模块：老师和学生间自定义+文本消息、举手动作、其他异常监听  ******************************************************************************************
     */
    public String mRevcMsg;

    /**
     * Profiles keyed by user id, filled by getUserProfile_NickName and cleared in quitClass.
     */
    public HashMap<String, UserInfo> mProfileMap = new HashMap<>();
    public boolean mEnableAudio = true;
    public boolean mEnableCamera = true;
    /**
     * Chooses the front camera for the local preview in startLocalVideo.
     */
    public boolean mEnableFrontCamera = true;
    public boolean mEnableAudioRouteSpeaker = true;

    /**
     * true switches to the anchor role and shows the local preview in the small window; false
     * switches back to the audience role, stops the preview and removes the window. fl_camera is
     * emptied first because cameraView may already sit there showing another student's stream, and
     * a view with a parent cannot be added again.
     */
    private void startLocalVideo(boolean isStartVideo) {
        if (mTrtcCloud != null) {
            String userId = mUserID;
            localVideoView.setUserId(userId);
            localVideoView.setVisibility(View.VISIBLE);
            if (isStartVideo) { //开始本地采集
                fl_camera.removeAllViews();
                mTrtcCloud.switchRole(TRTCCloudDef.TRTCRoleAnchor);//上麦
                mTrtcCloud.startLocalPreview(mEnableFrontCamera, localVideoView); // 开启本地预览
                cameraView.setVisibility(View.VISIBLE);
                fl_camera.setVisibility(View.VISIBLE);
                fl_camera.addView(cameraView);
                fl_camera.bringToFront();
                cameraView.bringToFront();
                localVideoView.bringToFront();
                fl_swithCamera.setVisibility(View.VISIBLE);
                mTrtcCloud.muteLocalAudio(false);
                mTrtcCloud.muteLocalVideo(false);
            } else { //停止本地采集
                mTrtcCloud.switchRole(TRTCCloudDef.TRTCRoleAudience);//下麦
                mTrtcCloud.stopLocalPreview();
                fl_camera.removeView(cameraView);
                fl_camera.setVisibility(View.GONE);
                fl_swithCamera.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Starts or stops microphone capture; does nothing before initTrtc sets mTrtcCloud.
     */
    private void enableAudioCapture(boolean isStartAudio) {
        if (mTrtcCloud != null) {
            if (isStartAudio) { //开始音频采集
                mTrtcCloud.startLocalAudio();
            } else { //停止音频采集
                mTrtcCloud.stopLocalAudio();
            }
        }
    }

    /* 接收消息 */

    //群文本消息
    @Override
    public void onTICRecvGroupTextMessage(String senderId, String message) {
        mRevcMsg = message;
        if (senderId.equalsIgnoreCase(mTeacherID) ||senderId.equalsIgnoreCase(zj_userID)){//老师或助教的消息直接显示
            chatFragment.addMessage(senderId, message, mRevcMsg);
        }else {//其他用户先获取昵称
            List<String> users = new ArrayList<>();
            users.add(senderId);
            TICManager.getInstance().getUsersProfile(users, new TICManager.TICCallback() {
                @Override
                public void onSuccess(Object data) {
                    List<TIMUserProfile> user = (List<TIMUserProfile>) data;

                    if(user.size() > 0) {
                        String _string = user.get(0).getNickName();
                        String user_id = user.get(0).getIdentifier();
                        chatFragment.addMessage(_string, message, message);
                    }
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {

                }
            });
        }
    }

    //一对一文本消息
    @Override
    public void onTICRecvTextMessage(String senderId, String message) {
        postToast("[" + senderId + "]（C2C）" + "说: " + message);
        mRevcMsg = message;
        if (senderId.equalsIgnoreCase(mTeacherID)||senderId.equalsIgnoreCase(zj_userID)){//老师或助教的消息直接显示
            chatFragment.addMessage(senderId, message, mRevcMsg);
        }else {//其他用户先获取昵称
            List<String> users = new ArrayList<>();
            users.add(senderId);
            TICManager.getInstance().getUsersProfile(users, new TICManager.TICCallback() {
                @Override
                public void onSuccess(Object data) {
                    List<TIMUserProfile> user = (List<TIMUserProfile>) data;

                    if(user.size() > 0) {
                        String _string = user.get(0).getNickName();
                        String user_id = user.get(0).getIdentifier();

                        postToast("收到文本消息，获取到用户昵称： " + _string + " : " + user_id, true);
                        chatFragment.addMessage(_string, message, message);
                    }
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {

                }
            });
        }
    }

    @Override
    public void onTICRecvMessage(TIMMessage timMessage) {
        handleTimElement(timMessage);
    }

    //群自定义消息
    @Override
    public void onTICRecvGroupCustomMessage(String senderId, byte[] message) {

        String _data = new String(message); //消息内容

        //过滤重复命令
        if (_data.equalsIgnoreCase(mLastMsgCommand)) {
            return;
        }
        mLastMsgCommand = _data;
        if (_data.equalsIgnoreCase("allow")) { //老师开启举手权限
            isHandUp = true;
            postToast("老师已开启举手，您可以举手上麦了！", true);
        } else if (_data.equalsIgnoreCase("not_allow")) { //老师关闭举手权限
            isHandUp = false;
            isClickHand = false;
            ll_handed.setVisibility(View.GONE);
            fl_handup.setVisibility(View.VISIBLE);
            postToast("老师已关闭举手，您不能举手上麦！", true);
        }else if (_data.equalsIgnoreCase("no_talk")) { //老师开启禁言
            postToast("老师已开启禁言，您暂时不能发聊天消息！", true);
            chatFragment.setMuted(true);
        } else if (_data.equalsIgnoreCase("can_talk")) { //老师关闭禁言
            postToast("老师已关闭禁言，您可以发聊天消息了！", true);
            chatFragment.setMuted(false);
        }else {
            try {
                JSONObject myJSONObject = new JSONObject(_data);//解析json
                String getjson = myJSONObject.getString("msg");

                if(getjson.equalsIgnoreCase("notice")){
                    String str_1 = myJSONObject.getString("text");

                    if(mIsChatView){
                        mRLNotice.setVisibility(View.VISIBLE);
                    }

                    mTVNotice.setText(str_1);
                    mRLNotice.bringToFront();
                }else if (getjson.equalsIgnoreCase("dati")){
                    rl_exam.setVisibility(View.VISIBLE);
                    JSONArray returnargs = myJSONObject.getJSONArray("xuanxiang");

                    // Options are only made visible here; letters outside A to F are ignored, and
                    // clearExamOptions hides the options again afterwards.
                    for(int i =0;i<returnargs.length();i++){
                        String choice = returnargs.getString(i);
                        if(choice.equalsIgnoreCase("A")){
                            exam_option_a.setVisibility(View.VISIBLE);
                        }else if(choice.equalsIgnoreCase("B")){
                            exam_option_b.setVisibility(View.VISIBLE);
                        }else if(choice.equalsIgnoreCase("C")){
                            exam_option_c.setVisibility(View.VISIBLE);
                        }else if(choice.equalsIgnoreCase("D")){
                            exam_option_d.setVisibility(View.VISIBLE);
                        }else if(choice.equalsIgnoreCase("E")){
                            exam_option_e.setVisibility(View.VISIBLE);
                        }else if(choice.equalsIgnoreCase("F")){
                            exam_option_f.setVisibility(View.VISIBLE);
                        }
                    }

                    JSONArray answers = myJSONObject.getJSONArray("answer");
                    mAnswer = "";
                    for (int i =0;i<answers.length();i++){
                        String answer = answers.getString(i);
                        mAnswer = mAnswer + answer;
                        mAnswer = mAnswer + ",";
                    }
                    mAnswerEndTime = myJSONObject.getInt("time");


                    rl_timess.setVisibility(View.VISIBLE);
                    // Each tick shows the whole seconds left and sets cdtimes to the seconds used.
                    // For example, with time 30, a tick at 27 400 ms left shows "27s" and sets
                    // cdtimes to 3. When time runs out the panel hides and the options are
                    // cleared.
                    counttime = new CountDownTimer(mAnswerEndTime*1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            long l = millisUntilFinished / 1000;
                            tv_countdown.setText(l+"s");
                            cdtimes = mAnswerEndTime - l;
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


            } catch (Exception e) {
                // Text that is neither a known command nor JSON lands here as a JSONException and
                // is only logged; other exceptions are ignored.
                if (e instanceof JSONException) {
                    e.printStackTrace();
                }
            }

        }
    }

    //一对一自定义消息
    @Override
    public void onTICRecvCustomMessage(String senderId, final byte[] message) {

        String _data = new String(message); //消息内容

        //过滤重复命令
        if (_data.equalsIgnoreCase(mLastMsgCommand)) {
            return;
        }
        mLastMsgCommand = _data;





        if (_data.equalsIgnoreCase("mute")) { //老师开启禁言
            postToast("你已被老师禁言，您暂时不能发聊天消息！", true);
             chatFragment.setMuted(true);
        } else if (_data.equalsIgnoreCase("un_mute")) { //老师关闭禁言
            postToast("老师已关闭禁言，您可以发聊天消息了！", true);

            chatFragment.setMuted(false);
        } else if (_data.equalsIgnoreCase("allow")) { //老师开启举手权限
            isHandUp = true;
            postToast("老师已开启举手，您可以举手上麦了！", true);
        } else if (_data.equalsIgnoreCase("can_talk")){
            chatFragment.setMuted(false);
        }else if(_data.equalsIgnoreCase("no_talk")) {
            chatFragment.setMuted(true);
        }else if(_data.equalsIgnoreCase("live_up")) { //老师开启上麦
            startLocalVideo(true);
             enableAudioCapture(true);
            mIsPushStream=true;
        } else if(_data.equalsIgnoreCase("get_down")) { //老师关闭上麦
            startLocalVideo(false);
            enableAudioCapture(false);
            isClickHand = false;
            mIsPushStream=false;
        }else {
            try {
                JSONObject myJSONObject = new JSONObject(_data);//解析json
                String getjson = myJSONObject.getString("msg");

                if(getjson.equalsIgnoreCase("zhujiao_ID")){
                    zj_userID = myJSONObject.getString("id");
                    chatFragment.setAssistantName(zj_userID);
                }else if(getjson.equalsIgnoreCase("notice")){


                    String str_1 = myJSONObject.getString("text");

                    if(mIsChatView){
                        mRLNotice.setVisibility(View.VISIBLE);
                    }
                    mTVNotice.setText(str_1);
                    mRLNotice.bringToFront();
                }

            } catch (Exception e) {
                if (e instanceof JSONException) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Asks for the group member count again; the callback's data is parsed as an integer and
     * stored in mTotalMembers. Member quits are handled the same way.
     */
    @Override
    public void onTICMemberJoin(List<String> list) {
        mTicManager.getGroupMembers(String.valueOf(mRoomId), new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                int member_num = Integer.parseInt(data.toString());

                mTotalMembers = member_num;
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {

            }
        });
    }

    /**
     * Latest member count from getGroupMembers; joinClass stores it only when it is above 1.
     */
    public int mTotalMembers = 0;
    @Override
    public void onTICMemberQuit(List<String> list) {
        mTicManager.getGroupMembers(String.valueOf(mRoomId), new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                int member_num = Integer.parseInt(data.toString());

                mTotalMembers = member_num;
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {

            }
        });
    }

    /**
     * Only the teacher's stream changes the voice icons; audio changes from other users are
     * ignored.
     */
    @Override
    public void onTICUserAudioAvailable(final String userId, boolean isAvailable) {
        if (isAvailable) {
            if (mTeacherID.equalsIgnoreCase(userId)) {
                ib_t_voice.setVisibility(View.VISIBLE);
                ib_t_nonevoice.setVisibility(View.GONE);
            }
        } else {
            if (mTeacherID.equalsIgnoreCase(userId)) {
                ib_t_voice.setVisibility(View.GONE);
                ib_t_nonevoice.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * The teacher's video fills the main videoView; any other user's video takes over the small
     * window, which replaces this student's own preview there. When video goes away the view is
     * released, and the small window is emptied or the teacher's closed-video overlay is shown.
     */
    @Override
    public void onTICUserVideoAvailable(final String userId, boolean isAvailable) {
        Log.i(TAG, "onTICUserVideoAvailable:" + userId + "|" + isAvailable);
        if (isAvailable) {
            //如果是老师就占用主渲染
            if (mTeacherID.equalsIgnoreCase(userId)) {

                videoView.setClickable(true);
                videoView.setTag(0);
                videoView.setBackgroundColor(0xff000000);

                fl_t_videoclose.setVisibility(View.GONE);
                ib_t_camrea.setVisibility(View.VISIBLE);
                ib_t_nonecamrea.setVisibility(View.GONE);
                mTrtcCloud.startRemoteView(userId, videoView);
                videoView.setUserId(userId);
                videoView.setVisibility(View.VISIBLE);
                videoView.bringToFront();
                mVideoViewList.add(videoView);
                Log.i(TAG, "onTICUserVideoAvailable-----1:" + userId + "|" + isAvailable);
            } else {//如果是学生就占用上麦小窗口
                localVideoView.setClickable(true);
                localVideoView.setTag(0);
                localVideoView.setBackgroundColor(0xff000000);

                fl_camera.removeAllViews();
                cameraView.setVisibility(View.VISIBLE);
                fl_camera.setVisibility(View.VISIBLE);
                fl_camera.addView(cameraView);
                fl_camera.bringToFront();
                cameraView.bringToFront();


                mTrtcCloud.setRemoteViewFillMode(userId,0);
                mTrtcCloud.startRemoteView(userId, localVideoView);
                localVideoView.setUserId(userId);
                localVideoView.setVisibility(View.VISIBLE);
                localVideoView.bringToFront();
                mVideoViewList.add(localVideoView);
                Log.i(TAG, "onTICUserVideoAvailable-----2:" + userId + "|" + isAvailable);
          }
        } else {
            mTrtcCloud.stopRemoteView(userId);
            onMemberLeave(userId);

            if(!mTeacherID.equalsIgnoreCase(userId)){
                fl_camera.removeAllViews();
            }else {
                fl_t_videoclose.setVisibility(View.VISIBLE);

                ib_t_camrea.setVisibility(View.GONE);
                ib_t_nonecamrea.setVisibility(View.VISIBLE);
            }

        }
    }


    /**
     * The teacher ended the class; the dialog's button leaves through quitClass.
     */
    @Override
    public void onTICClassroomDestroy() {
        DialogUtil.showConfirmDialog(eastOTMLiveActivity.this,"本次直播结束了！",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                quitClass();
            }
        },null);
    }

    @Override
    public void onTICUserSubStreamAvailable(String userId, boolean available) {

    }

    @Override
    public void onTICVideoDisconnect(int errCode, String errMsg) {

    }

    @Override
    public void onTICNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {

    }

    @Override
    public void onTICSendOfflineRecordInfo(int code, String desc) {
        postToast("同步录制信息失败,code:" + code);
    }

    /* 加入课堂 */
    private void joinClass() {

        mBoardCallback = new MyBoardCallback(this);

        TEduBoardController.TEduBoardInitParam param = new TEduBoardController.TEduBoardInitParam();
        param.brushColor = new TEduBoardController.TEduBoardColor(0, 255, 0, 255);
        param.smoothLevel = 0F;
        TICClassroomOption option = new TICClassroomOption();
        option.classId = mRoomId;
        option.boardCallback = mBoardCallback;
        option.boardInitPara = param;
        option.classScene = 1;//直播场景
        option.roleType = 21;//观众

        mTicManager.joinClassroom(option, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                chatFragment.setChatManager(mTicManager, mTeacherID);
                postToast("进入课堂成功:" + mRoomId);

                mTicManager.getGroupMembers(String.valueOf(mRoomId), new TICManager.TICCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        int member_num = Integer.parseInt(data.toString());

                        if(member_num>1) {
                            mTotalMembers = member_num;
                        }

                        sendCustomMessage(mTeacherID,"get_classSet".getBytes());//获取班课设置
                        setMySelfProfile();
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {

                    }
                });
            }

            // Joining fails when the class has not started; the dialog's button closes the
            // activity.
            @Override
            public void onError(String module, int errCode, String errMsg) {
                DialogUtil.showConfirmDialog(eastOTMLiveActivity.this, "直播尚未开始，请稍后进入！", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }, null);
            }
        });
    }

    /* 退出 */
    public void quitClass() {
        if (mTrtcCloud != null) {
            mTrtcCloud.muteAllRemoteAudio(false);
        }
        mProfileMap.clear();
        wordFragment.removeBoard();

        Intent localIntent = new Intent("com.liveplayer.local_broadcast");
        localIntent.putExtra("quit_classroom", 1);
        localBroadcastManager.sendBroadcast(localIntent);
        mTicManager.quitClassroom(false, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                unInitTrtc();
                finish();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                postToast("quitClassroom#onError: errCode = " + errCode + "  description " + errMsg);
                unInitTrtc();
                finish();
            }
        });
    }

    /**
     * Publishes the nickname and avatar from the intent; both outcomes are ignored.
     */
    private void setMySelfProfile() {
        TICManager.getInstance().setSelfProfile(mUserNickName, mUserFaceUrl, new TICManager.TICCallback() {
            @Override
            public void onSuccess(final Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
    }


    /**
     * Looks up one user's profile and caches nickname and avatar URL in mProfileMap under the
     * returned identifier; failures are ignored.
     */
    private void getUserProfile_NickName(String userId){
        List<String> users = new ArrayList<>();
        users.add(userId);
        TICManager.getInstance().getUsersProfile(users, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                List<TIMUserProfile> user = (List<TIMUserProfile>) data;

                if(user.size()>0){
                    String _string = user.get(0).getNickName();//获取用户资料(昵称+头像Url)
                    String user_id =  user.get(0).getIdentifier();
                    UserInfo userInfo = new UserInfo();
                    userInfo.userId = user_id;
                    userInfo.userName = _string;
                    userInfo.avatarUrl = user.get(0).getFaceUrl();
                    mProfileMap.put(user_id, userInfo);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {

            }
        });
    }


    /**
     * Runs on the main thread through INIT_TICROOM. SDK_APP_ID must be a decimal string, because
     * Integer.parseInt throws otherwise. The listeners are registered before login so that no
     * early callback is missed.
     */
    public void init_TICRoom(){
        mTicManager = TICManager.getInstance();
        mTicManager.init(eastOTMLiveActivity.this,Integer.parseInt(SDK_APP_ID));
        mBoard=mTicManager.getBoardController();
        mTicManager.addIMMessageListener(this);
        mTicManager.addEventListener(this);
        mTicManager.addIMStatusListener(this);
        loginTIC();
    }

    // 登录
    public void loginTIC() {
        mTicManager.login(mUserID, mUserSig, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                initTrtc();//登录成功初始化TRTC
                joinClass();//加入房间
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {

                DialogUtil.showConfirmDialog(eastOTMLiveActivity.this, "登录直播间失败," + errMsg, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }, null);
            }
        });
    }


    public MyBoardCallback mBoardCallback;

    /**
     * Stops the local preview and mic capture; it is called just before the activity finishes.
     */
    private void unInitTrtc() {
        if (mTrtcCloud != null) {
            mTrtcCloud.stopLocalPreview();   //停止视频预览
            enableAudioCapture(false);
        }
    }

    /**
     * Returns the first view whose user id matches, ignoring case, or null if none does.
     */
    public TXCloudVideoView getCloudVideoViewByUseId(String userId) {
        for (TXCloudVideoView view : mVideoViewList) {
            String uid = view.getUserId();
            if (null != uid && uid.equalsIgnoreCase(userId)) {
                return view;
            }
        }
        return null;
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside the list.
     */
    public TXCloudVideoView getCloudVideoViewByIndex(int index) {
        return mVideoViewList.get(index);
    }

    /**
     * Clears the user id and hides every view bound to this user; the match here is
     * case-sensitive.
     */
    public void onMemberLeave(String userId) {
        Log.e(TAG, "onMemberLeave: userId = " + userId);
        //用户离开
        for (int i = 0; i < mVideoViewList.size(); i++) {
            TXCloudVideoView participantView = mVideoViewList.get(i);
            if (participantView != null && participantView.getUserId() != null && participantView.getUserId().equals(userId)) {
                participantView.setUserId(null);
                participantView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the view already bound to the user, or else claims the first view with an empty user
     * id. For example, views bound to [A, none, none] and user B give the second view, now bound
     * to B. Returns null for an empty id or when every view is taken.
     */
    public TXCloudVideoView onMemberEnter(String userId) {
        Log.e(TAG, "onMemberEnter: userId = " + userId);
        //用户进入，已有窗口则复用，否则占用第一个空闲窗口
        if (TextUtils.isEmpty(userId)) return null;

        TXCloudVideoView freeView = null;
        for (int i = 0; i < mVideoViewList.size(); i++) {
            TXCloudVideoView participantView = mVideoViewList.get(i);
            if (participantView != null) {
                String uid = participantView.getUserId();
                if (userId.equalsIgnoreCase(uid)) {
                    return participantView;
                }

                if (freeView == null && TextUtils.isEmpty(uid)) {
                    participantView.setUserId(userId);
                    freeView = participantView;
                }
            }
        }
        return freeView;
    }

    /*********************************************** 直播销售 *****************************************************************************/
    public JSONArray goToBuyArray;
    public String str_gotobuyArray = "";
    /**
     * Parsed courses; INIT_GOTOBUYMSG appends to it, and its size chooses between the popup and
     * the bottom list.
     */
    public ArrayList<RoomInfo> goToBuyDataList = new ArrayList<>();

    /**
     * The lid parameter is the room number with its first five characters removed. For example,
     * room 1234567 gives lid 67, and a room number shorter than five digits throws inside the try,
     * so no course message is posted. A response whose code is not "0" still posts
     * INIT_GOTOBUYMSG, but with the previous array.
     */
    public void getGoToBuyMsg() {
        new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    String hostUrl = Configuration.getInstance().getHostUrl();
                    String requestUrl = hostUrl + "/support/bringCourse/list?lid="+String.valueOf(mRoomId).substring(5);

                    byte[] result =  getHttpPostRspToBuy(requestUrl);

                    String str_result=new String(result);

                    JSONObject myJSONObject = new JSONObject(str_result);//解析json
                    if (myJSONObject.has("code") && myJSONObject.getString("code").equals("0")) {
                        if (myJSONObject.has("data")) {                //data里存放着所有课程
                            goToBuyArray = myJSONObject.getJSONArray("data");
                        }
                    }

                    mHandler.sendEmptyMessage(INIT_GOTOBUYMSG);

                } catch (Exception e) {

                    e.printStackTrace();
                }

            }
        }) .start();
    }

    /**
     * Set to 1 by sendGoToBuy so onPause keeps audio playing; onResume sets it back to 0.
     */
    public int mGoToBuy = 0; //记录销售
    /**
     * 1 while the course popup or bottom list is open; the shake animation waits for 0.
     */
    public int mOpenBuy = 0; //记录打开销售
    /**
     * 1 while the document tab shows the course button, 0 on the chat tab.
     */
    public int mVisBuy = 1; // 记录显示按钮

    public View f_button;

    /**
     * Builds the popup used for 1 or 2 courses, 17/20 of the screen wide; integer division runs
     * first, so 1080 px gives 54 × 17 = 918 px. The course button toggles it, dismissing it resets
     * mOpenBuy, and it opens by itself 300 ms after setup.
     */
    public void InitPopTow() {

        //获取Layout
        LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
        View contentview = inflater.inflate(R.layout.popwindow_go_to_buy,null);


        RecyclerView rv_table = (RecyclerView) contentview.findViewById(R.id.rv_table);

        rv_table.setLayoutManager(new LinearLayoutManager(this));

        GoodsBuyAdapter adapter = new GoodsBuyAdapter(R.layout.item_gotobuy_fragment, goToBuyDataList);//设置数据源


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


            }
        });

        rv_table.setAdapter(adapter);


        int width=screenWidth/20*17;

        final PopupWindow pop = new PopupWindow(contentview,width,ViewGroup.LayoutParams.WRAP_CONTENT);

        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        pop.setTouchable(true);

        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mOpenBuy = 0;
            }
        });


        f_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOpenBuy == 0){
                    mOpenBuy=1;

                    // A negative y offset places the popup above the button: 75 dp per course,
                    // plus the button height, plus 35 dp. For example, with 2 courses at 3×
                    // density and a 150 px button: 450 + 150 + 105 = 705, so the offset is -705
                    // px.
                    int width = -(DensityUtil.dip2px(eastOTMLiveActivity.this,75)*goToBuyDataList.size()+f_button.getHeight()+DensityUtil.dip2px(eastOTMLiveActivity.this,35));
                    pop.showAsDropDown(f_button, 0, width, Gravity.START);


                }else if(mOpenBuy == 1){
                    mOpenBuy=0;

                    pop.dismiss();
                }
            }

        });

        adapter.notifyDataSetChanged();

        // Created while the main-thread handler is running, so the delayed opening also runs on
        // the main thread.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                mOpenBuy=1;

                int width = -(DensityUtil.dip2px(eastOTMLiveActivity.this,75)*goToBuyDataList.size()+f_button.getHeight()+DensityUtil.dip2px(eastOTMLiveActivity.this,35));
                pop.showAsDropDown(f_button, 0, width, Gravity.START);


            }
        }, 300);

    }

    /**
     * Builds the bottom list used for 3 or more courses inside frBottomContainer, with a "共N个课程"
     * count. The course button only makes the container visible and sets mOpenBuy; pressing it
     * again just clears mOpenBuy, and the close button is what hides the container.
     */
    public void InitPop() {

        View view = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popwindow_go_to_buy_max, frBottomContainer, false);
        frBottomContainer.addView(view);
        RecyclerView rv_table = (RecyclerView) view.findViewById(R.id.rv_table);
        TextView pop_num = (TextView) view.findViewById(R.id.pop_tv_num);

        pop_num.setText("共"+goToBuyDataList.size()+"个课程");


        rv_table.setLayoutManager(new LinearLayoutManager(this));
        GoodsInfoAdapter adapter = new GoodsInfoAdapter(R.layout.item_gotobuy_max_fragment, goToBuyDataList);//设置数据源
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


            }
        });

        rv_table.setAdapter(adapter);


        f_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOpenBuy==0){
                    mOpenBuy=1;
                    frBottomContainer.setVisibility(View.VISIBLE);
                }else if(mOpenBuy==1){
                    mOpenBuy=0;
                }
            }
        });


        Button esc = (Button) view.findViewById(R.id.pop_close);
        esc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOpenBuy=0;
                frBottomContainer.setVisibility(View.GONE);
            }
        });


        adapter.notifyDataSetChanged();


    }


    /** After an answer or when its time runs out: unchecks and hides the six answer options. */
    private void clearExamOptions() {
        clearAnswerOptions(exam_option_a, exam_option_b, exam_option_c, exam_option_d, exam_option_e, exam_option_f);
    }
}
