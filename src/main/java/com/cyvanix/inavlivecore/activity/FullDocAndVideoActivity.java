/*
 * Shows a live class full screen, with the whiteboard view from the shared TIC manager. The header
 * and function bar appear for three seconds after a tap. onCreate reads the caller's extras and
 * parses the str_gotobuy JSON array into RoomInfo items. It then builds either a popup (one or two
 * items) or a bottom panel (three or more), which the float button toggles through the shared
 * mOpenBuy flag. A ten-second timer posts to mHandler to shake the float button while the list is
 * closed, and a one-second timer drives the hand-raise countdown. Leaving by pause, back, the
 * exit-full-screen button or a purchase sets result code 3 with extra "result" = "3" and finishes.
 */
package com.cyvanix.inavlivecore.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.live.adapter.GoodsBuyAdapter;
import app.live.adapter.GoodsInfoAdapter;
import app.live.model.RoomInfo;
import app.ui.DialogUtil;

import com.aliyun.vodplayerview.utils.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvanix.inavlivecore.R;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.teduboard.TEduBoardController;
import com.tencent.tic.core.TICManager;
import com.tencent.trtc.TRTCCloud;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直播间中画板模式下 全屏模式 可以切换视频和白板
 */
public class FullDocAndVideoActivity extends Activity implements View.OnClickListener, GoodsBuyAdapter.BuyListener {

    /**
     * Message code for one countdown tick; mHandler also handles code 0 (hide the function bar and
     * header) and TIME_GOTOBUYBUTTON (9, run the shake check).
     */
    public final int HAND_TIME = 10;

    /**
     * screenHeight is the display height minus 150 pixels; screenWidth sizes the small purchase
     * popup.
     */
    public int screenWidth, screenHeight;

    public TXCloudVideoView videoView;

    public FrameLayout docView;
    public LinearLayout ll_function;
    public FrameLayout frBottomContainer;//提货弹窗区域
    public FrameLayout fl_switch_screen, fl_close_full_screen, fl_hand, fl_handup;
    public String className;
    public TICManager mTicManager;
    public TEduBoardController mBoard;
    public TRTCCloud mTrtcCloud;
    /**
     * Taken from the "live_state" extra, defaulting to 0 when absent.
     */
    public byte state = 0;
    public FrameLayout fl_header;
    public View header, micView;
    public FrameLayout fl_mic;
    public ImageView voice, close;
    public LinearLayout ll_handed;
    /**
     * Static, so the value outlives this activity instance; initData copies it from
     * eastOTMLiveActivity.isHandUp.
     */
    public static boolean isHandUp = false;
    /**
     * Static countdown in seconds; it starts at 60 and is put back to 60 whenever the hand is
     * lowered or the countdown runs out.
     */
    public static int time = 60;
    public Timer mTimer;
    public TimerTask timerTask;
    private Timer mGoToBuyTimer;
    private PopupWindow mGoToBuyPopup;
    public TextView tv_time;

    public ImageView ivCloseLive;
    public TextView tvState;
    public LocalReceiver localReceiver;

    public LocalBroadcastManager localBroadcastManager;
    public IntentFilter intentFilter, intentFilterMic;
    /**
     * Read from the "gotobuy" extra; it only gates the shake animation, while the list size
     * decides which panel is built.
     */
    public int goToBuyNum = 0;//课程数量
    public boolean isAdd = false;
    /**
     * Shared by the float button, the panel's close button, the popup's dismiss listener and the
     * shake check, so each must update it to keep them in step.
     */
    public int mOpenBuy = 0;//有放商品的开关   0为关  1 是开
    public View floatbutton;
    public String str_gotobuy;
    public ArrayList<RoomInfo> goToBuyDataList = new ArrayList<>();

    /**
     * Set to 1 by sendGoToBuy just before finishing, so onPause skips muting local audio on that
     * exit; onResume clears it.
     */
    public int mGoToBuy = 0;

    //提货列表定时器的时间
    public final int TIME_GOTOBUYBUTTON = 9;

    /**
     * 接收消息
     * 定义隐藏功能框的消息
     */
    public Handler mHandler = new Handler() {
        // The Handler is built with the default constructor while the activity is created on the
        // main thread, so these cases touch views safely even when posted from Timer threads.
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 0:
                    ll_function.setVisibility(View.INVISIBLE);//设置隐藏功能框
                    fl_header.removeAllViews();
                    break;
                case HAND_TIME:
                    // Each tick shows the value and then decrements it; from 60 the screen shows
                    // 60 down to 0 over 61 ticks, and the next tick, with time at -1, resets
                    // everything and stops the timer.
                    if (time >= 0) {
                        tv_time.setText(time + "");
                        time--;
                    } else {
                        //取消手
                        isHandUp = false;
                        tv_time.setText("");
                        time = 60;
                        ll_handed.setVisibility(View.INVISIBLE);
                        fl_handup.setVisibility(View.VISIBLE);
                        mTimer.cancel();
                    }
                    break;
                //时间控制提货列表显示
                case TIME_GOTOBUYBUTTON:
                    time_gotobuyButton();
                    break;
            }
        }
    };

    /***
     * 获得当前手的显示状态
     */
    private void initData() {
        // If the hand was already raised elsewhere, the task re-reads eastOTMLiveActivity.time on
        // every tick, so this countdown follows that value rather than its own decrement.
        isHandUp = eastOTMLiveActivity.isHandUp;
        if (isHandUp) {
            //之前举过手
            fl_handup.setVisibility(View.INVISIBLE);
            ll_handed.setVisibility(View.VISIBLE);
            // This same timerTask field is scheduled again when fl_hand raises the hand.
            timerTask = new TimerTask() {
                @Override
                public void run() {// 每隔1秒发送通知
                    if (isHandUp) {
                        time = eastOTMLiveActivity.time;
                        mHandler.sendEmptyMessage(HAND_TIME);
                    }
                }
            };
            mTimer = new Timer();
            mTimer.schedule(timerTask, 0, 1000);
        }

        //添加监听器
        docView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //改变功能框的状态
                ll_function.setVisibility(View.VISIBLE);//设置显示功能框
                fl_header.removeAllViews();
                fl_header.addView(header);
                // Dropping any pending code-0 message first keeps only one hide queued, so the
                // three seconds count from the latest tap.
                mHandler.removeMessages(0);
                mHandler.sendEmptyMessageDelayed(0, 3000);
            }
        });
        //显示标题栏和功能菜单
        ll_function.setVisibility(View.VISIBLE);//设置显示功能框
        fl_header.removeAllViews();
        fl_header.addView(header);
    }

    private void initView() {
        //获取屏幕宽度
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels - 150;

        frBottomContainer = findViewById(R.id.fr_container);
        // The bottom container starts hidden; InitPop fills it and the float button toggles it.
        frBottomContainer.setVisibility(View.GONE);

        videoView = findViewById(R.id.surface_casting_cus);//视频播放
        docView = findViewById(R.id.docView);//白板
        ll_function = findViewById(R.id.ll_function);
        fl_switch_screen = findViewById(R.id.fl_switch_screen);//切换视频和课件的按钮
        fl_close_full_screen = findViewById(R.id.fl_close_full_screen);//退出全屏的按钮
        fl_hand = findViewById(R.id.fl_hand);
        ll_handed = findViewById(R.id.ll_handed);
        fl_handup = findViewById(R.id.fl_handup);
        tv_time = findViewById(R.id.tv_time);
        fl_hand.setOnClickListener(this);

        //放商品
        floatbutton = findViewById(R.id.floatbutton);
        floatbutton.setVisibility(View.GONE);

        //时间控制提货列表显示
        mGoToBuyTimer = new Timer();
        mGoToBuyTimer.schedule(new TimerTask() {
            @Override
            public void run() {// 每隔10秒发送通知
                mHandler.sendEmptyMessage(TIME_GOTOBUYBUTTON);
            }
        }, 0, 10000);

        //控制container布局显示白板
        docView.setVisibility(View.VISIBLE);

        fl_switch_screen.setOnClickListener(this);
        fl_close_full_screen.setOnClickListener(this);
        videoView.setOnClickListener(this);

        // The header is inflated apart from the layout and only attached to fl_header while the
        // function bar is shown; code 0 removes it again.
        fl_header = findViewById(R.id.fl_header2);
        header = View.inflate(this, R.layout.live_header, null);
        ivCloseLive = header.findViewById(R.id.iv_close_live);
        ivCloseLive.setOnClickListener(this);
        tvState = header.findViewById(R.id.tv_state_live);

        // The close_mic button clears fl_mic, removing whatever mic view was placed there.
        micView = View.inflate(this, R.layout.mic_layout, null);
        fl_mic = findViewById(R.id.fl_mic);
        voice = micView.findViewById(R.id.voice);
        close = micView.findViewById(R.id.close_mic);
        close.setOnClickListener(this);

        // In full screen the switch button, header container and hand button are all hidden.
        fl_switch_screen.setVisibility(View.GONE);//全屏没有必要切换视频
        fl_header.setVisibility(View.GONE);
        //全屏没有必要显示举手
        fl_hand.setVisibility(View.GONE);
    }

    /**
     * 购物车的弹框
     * 点击事件
     */
    public void InitPop() {
        // Inflating with frBottomContainer as parent but without attaching gives the view that
        // container's layout params; it is then added explicitly. For 3 items the count text reads
        // "共3个课程".
        View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popwindow_go_to_buy_max, frBottomContainer, false);
        frBottomContainer.addView(view);

        RecyclerView recyclerView = view.findViewById(R.id.rv_table);
        TextView pop_tv_num = view.findViewById(R.id.pop_tv_num);
        pop_tv_num.setText("共" + goToBuyDataList.size() + "个课程");

        recyclerView.setLayoutManager(new LinearLayoutManager(FullDocAndVideoActivity.this));
        // The adapter holds the same list instance that onCreate filled.
        final GoodsInfoAdapter goodsBuyAdapter = new GoodsInfoAdapter(R.layout.item_gotobuy_max_fragment, goToBuyDataList);
        //点击事件
        goodsBuyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        recyclerView.setAdapter(goodsBuyAdapter);

        //提货按钮
        floatbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                //0: 压缩
                if (mOpenBuy == 0) {
                    //1：展开
                    mOpenBuy = 1;

                    //显示列表
                    frBottomContainer.setVisibility(View.VISIBLE);

                } else if (mOpenBuy == 1) {
                    // A second tap clears the flag and hides the panel, as pop_close does.
                    mOpenBuy = 0;
                    frBottomContainer.setVisibility(View.GONE);
                }
            }
        });
        //关闭按钮
        Button pop_close = view.findViewById(R.id.pop_close);
        // Closing from inside the panel also resets mOpenBuy, so the next float-button tap opens
        // it again.
        pop_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //0: 压缩
                mOpenBuy = 0;
                //隐藏列表
                frBottomContainer.setVisibility(View.GONE);
            }
        });

        goodsBuyAdapter.notifyDataSetChanged();
        return;
    }

    /**
     * 2个及其以内课程显示
     */
    public void InitPopTow() {
        // Inflated without a parent because it becomes the content of a PopupWindow rather than a
        // child of the layout.
        View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popwindow_go_to_buy, null);

        RecyclerView recyclerView = view.findViewById(R.id.rv_table);

        recyclerView.setLayoutManager(new LinearLayoutManager(FullDocAndVideoActivity.this));
        final GoodsBuyAdapter goodsBuyAdapter = new GoodsBuyAdapter(R.layout.item_gotobuy_fragment, goToBuyDataList);
        goodsBuyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        recyclerView.setAdapter(goodsBuyAdapter);

        // The width uses integer division: 1080 px gives (1080/20)*10 = 540, and 1079 gives 53*10
        // = 530.
        final PopupWindow popupWindow = new PopupWindow(view, ((screenWidth / 20) * 10),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mGoToBuyPopup = popupWindow;
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        // Outside touches can dismiss the popup, so resetting mOpenBuy here keeps the float
        // button's next tap from trying to close an already-closed popup.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mOpenBuy = 0;
            }
        });

        //提货按钮
        floatbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                //0: 压缩
                if (mOpenBuy == 0) {
                    //1：展开
                    mOpenBuy = 1;

                    // The popup is shown below the anchor and then lifted by len. For example, if
                    // 75 dp is 225 px, 35 dp is 105 px and the button is 150 px tall, two items
                    // give 450 + 150 + 105 = 705 px, placing the list above the button.
                    int len = DensityUtil.dip2px(FullDocAndVideoActivity.this, 75) * goToBuyDataList.size() + floatbutton.getHeight() + DensityUtil.dip2px(FullDocAndVideoActivity.this, 35);

                    popupWindow.showAsDropDown(floatbutton, 0, -len, Gravity.START);

                } else if (mOpenBuy == 1) {
                    mOpenBuy = 0;
                    popupWindow.dismiss();
                }
            }
        });

        goodsBuyAdapter.notifyDataSetChanged();

        // After 300 ms the popup opens once by itself and mOpenBuy is set to 1, so the user's
        // first tap closes it.
        Handler handle = new Handler();
        handle.postDelayed(new Runnable() {
            @Override
            public void run() {

                mOpenBuy = 1;

                int len = DensityUtil.dip2px(FullDocAndVideoActivity.this, 75) * goToBuyDataList.size() + floatbutton.getHeight() + DensityUtil.dip2px(FullDocAndVideoActivity.this, 35);

                popupWindow.showAsDropDown(floatbutton, 0, -len, Gravity.START);

            }
        }, 300);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 保持常亮状态
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_full_doc_and_video);

        mTicManager = TICManager.getInstance();
        // The extras come from the launching screen: "activity_name", "live_state", "gotobuy" and
        // the JSON string "str_gotobuy".
        className = getIntent().getStringExtra("activity_name");
        state = getIntent().getByteExtra("live_state", (byte) 0);
        goToBuyNum = getIntent().getIntExtra("gotobuy", 0);
        str_gotobuy = getIntent().getStringExtra("str_gotobuy");
        initView();

        //json转化为列表
        if (str_gotobuy != null && str_gotobuy != "") {
            try {
                // The outer catch covers a string that is not a JSON array. The inner one stops at
                // the first bad element but keeps the items already added.
                JSONArray json = new JSONArray(str_gotobuy);
                try {
                    for (int i = 0; i < json.length(); i++) {
                        JSONObject jsonObject = json.getJSONObject(i);
                        RoomInfo roomInfo = new RoomInfo();
                        // Course fields are stored in RoomInfo's setters: name to title, cid to
                        // viewers, salePrice to level, startTime to createTime, endTime to
                        // duration, and so on. A missing key leaves that field at RoomInfo's
                        // default.
                        if (jsonObject.has("name")) {
                            roomInfo.setTitle(jsonObject.optString("name", ""));
                        }
                        if (jsonObject.has("cid")) {
                            roomInfo.setViewers(jsonObject.optInt("cid", 0));
                        }
                        if (jsonObject.has("salePrice")) {
                            roomInfo.setLevel(jsonObject.optInt("salePrice", 0));
                        }
                        if (jsonObject.has("startTime")) {
                            roomInfo.setCreateTime(jsonObject.optLong("startTime", 0));
                        }
                        if (jsonObject.has("endTime")) {
                            roomInfo.setDuration(jsonObject.optLong("endTime", 0));
                        }
                        if (jsonObject.has("courseHour")) {
                            roomInfo.setScore(jsonObject.optInt("courseHour", 0));
                        }
                        if (jsonObject.has("isrecorded")) {
                            roomInfo.setRank(jsonObject.optInt("isrecorded", 0));
                        }
                        if (jsonObject.has("teacherName")) {
                            roomInfo.setDesc(jsonObject.optString("teacherName", ""));
                        }
                        if (jsonObject.has("sellOutStatus")) {
                            roomInfo.setType(jsonObject.optInt("sellOutStatus", 0));
                        }
                        if (jsonObject.has("activityType")) {
                            roomInfo.setHeight(jsonObject.optInt("activityType", 0));
                        }
                        if (jsonObject.has("activityPrice")) {
                            roomInfo.setWidth(jsonObject.optInt("activityPrice", 0));
                        }
                        //本地status做显示序号用的
                        roomInfo.setStatus(goToBuyDataList.size() + 1);

                        goToBuyDataList.add(roomInfo);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // With zero items the float button stays hidden and no list is built; one or two
                // items use the popup, and three or more use the bottom panel.
                if (goToBuyDataList.size() > 0) {
                    floatbutton.setVisibility(View.VISIBLE);
                }
                if (goToBuyDataList.size() > 0 && goToBuyDataList.size() <= 2) {
                    InitPopTow();
                } else if (goToBuyDataList.size() > 2) {
                    InitPop();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        mBoard = mTicManager.getBoardController();

        // Returning here leaves mTrtcCloud and localBroadcastManager null, so the audio calls in
        // onPause and onResume are skipped.
        View boardView = mBoard.getBoardRenderView();
        if (boardView == null) {
            return;
        }

        //白板显示
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The shared board view is moved into docView; each exit path removes it again, because a
        // View can have only one parent.
        docView.addView(boardView, layoutParams);

        mTrtcCloud = mTicManager.getTRTCClound();
        if (mTrtcCloud != null) {
            // Remote audio is unmuted on entry; onPause mutes it and onResume unmutes it again.
            mTrtcCloud.muteAllRemoteAudio(false);
        }

        //使用本地广播变量
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Remote audio is muted on every pause, and local audio too unless a purchase started the
        // exit.
        if (mTrtcCloud != null) {
            mTrtcCloud.muteAllRemoteAudio(true);
            if (mGoToBuy == 0) {
                mTrtcCloud.muteAllRemoteAudio(true);
                mTrtcCloud.muteLocalAudio(true);
            }
        }

        System.out.println("tuichu");
        Intent i = new Intent();
        i.putExtra("result", "3");
        setResult(3, i);
        // Pausing always ends this screen, handing result 3 back to the caller.
        finish();
        // finish() does not destroy the activity at once, so docView is still set and the board
        // view can be detached here.
        docView.removeView(mBoard.getBoardRenderView());
    }

    @Override
    public void onBackPressed() {
        Intent i = new Intent();
        i.putExtra("result", "3");
        setResult(3, i);
        finish();
        docView.removeView(mBoard.getBoardRenderView());
    }

    @Override
    public void onResume() {
        // Restores remote audio and local audio and video, and clears the purchase marker.
        super.onResume();
        if (mTrtcCloud != null) {
            mTrtcCloud.muteAllRemoteAudio(false);
            mTrtcCloud.muteLocalAudio(false);
            mTrtcCloud.muteLocalVideo(false);
        }

        mGoToBuy = 0;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fl_switch_screen) {
            // Whiteboard and video swap visibility, so only one is shown at a time.
            if (docView.getVisibility() == View.VISIBLE) {
                docView.setVisibility(View.INVISIBLE);
                videoView.setVisibility(View.VISIBLE);
            } else {
                videoView.setVisibility(View.INVISIBLE);
                docView.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.fl_close_full_screen) {
            //退出全屏操作
            System.out.println("tuichu");
            Intent i = new Intent();
            i.putExtra("result", "3");
            setResult(3, i);
            finish();
            // The same exit sequence as onBackPressed: result 3, finish, then detach the board
            // view.
            docView.removeView(mBoard.getBoardRenderView());
        } else if (id == R.id.surface_casting_cus) {
            //切换视频画面的是是否显示操作按钮
            ll_function.setVisibility(View.VISIBLE);//设置显示功能框
            //出现header在视频上方
            fl_header.removeAllViews();
            fl_header.addView(header);
            //先清空消息队列，然后重新发送消息
            mHandler.removeMessages(0);
            //在此事件后隐藏功能框图
            mHandler.sendEmptyMessageDelayed(0, 3000);
        } else if (id == R.id.iv_close_live) {
            // Confirming only calls finish(), without setting a result, so the caller receives the
            // default RESULT_CANCELED; the negative button does nothing.
            DialogUtil.showConfirmDialog(FullDocAndVideoActivity.this, "确定退出直播？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    finish();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
        } else if (id == R.id.close_mic) {
            //直接将mic_layout的父容器清空
            fl_mic.removeAllViews();
        } else if (id == R.id.fl_hand) {
            // Raising the hand starts the one-second countdown, and lowering it resets the text,
            // the count and the views and cancels the timer. Either way the new state is then
            // broadcast system-wide under "com.gensee.live.hand".
            if (!isHandUp) {
                //之前没有举手，现在举手
                isHandUp = true;
                fl_handup.setVisibility(View.INVISIBLE);
                ll_handed.setVisibility(View.VISIBLE);
                //开始计时器
                //执行定时操作
                mTimer = new Timer();
                mTimer.schedule(timerTask, 0, 1000);

            } else {
                isHandUp = false;
                tv_time.setText("");
                time = 60;
                ll_handed.setVisibility(View.INVISIBLE);
                fl_handup.setVisibility(View.VISIBLE);
                //取消计时器
                mTimer.cancel();
            }
            //发送举手状态的广播
            Intent intentBroadcast = new Intent("com.gensee.live.hand");
            intentBroadcast.putExtra("hand_state", isHandUp);
            sendBroadcast(intentBroadcast);
        }
    }

    @Override
    public void onDestroy() {
        // Both timers are cancelled so no messages are posted after destruction, and a showing
        // popup is dismissed so its window does not outlive the activity.
        if (docView != null) {
            docView = null;
        }
        if (videoView != null) {
            videoView = null;
        }
        //取消计时器
        if (null != mTimer) {
            // The hand timer is cancelled here.
            mTimer.cancel();
            mTimer = null;
        }
        if (null != mGoToBuyTimer) {
            mGoToBuyTimer.cancel();
            mGoToBuyTimer = null;
        }
        if (mGoToBuyPopup != null && mGoToBuyPopup.isShowing()) {
            mGoToBuyPopup.dismiss();
        }
        super.onDestroy();
    }

    //接收广播信息内部类
    public class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }

    @Override
    public void sendGoToBuy(int cid) {

        // Marking the purchase first means onPause, which follows finish(), leaves local audio
        // unmuted. The course id is then sent by local broadcast, and the screen exits with result
        // 3.
        mGoToBuy = 1;

        Intent intent = new Intent("com.liveplayer.local_broadcast_background");
        intent.putExtra("cid", (cid));
        localBroadcastManager.sendBroadcast(intent);


        System.out.println("tuichu");
        Intent i = new Intent();
        i.putExtra("result", "3");
        setResult(3, i);
        finish();
        docView.removeView(mBoard.getBoardRenderView());

        return;
    }

    //===========================提货的功能

    /***
     * 抖动的动画
     * @param counts 1秒钟抖动多少次
     * @return
     */
    public Animation shakeAnimation(int counts) {
        // The view moves from -2 to 2 px horizontally and 0 to 2 px vertically; CycleInterpolator
        // repeats that counts times within the 1000 ms duration, so 5 gives five shakes in one
        // second.
        Animation translateAnimation = new TranslateAnimation(-2, 2, 0, 2);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    /***
     * 商品抖动的动画
     */
    public void time_gotobuyButton() {
        // The float button shakes only while courses exist and the list is closed, so an open list
        // stays still.
        if (goToBuyNum > 0 && mOpenBuy == 0) {
            floatbutton.startAnimation(shakeAnimation(5));
        }
    }

}
