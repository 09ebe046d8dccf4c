/*
 * Runs the student chat panel of a live class. onCreateView inflates the layout once and calls
 * setupViews, which wires the adapters, the send button, the emoji toggle and the Done key.
 * sendMessage checks the mute flag and for empty input, posts the text to the group through the
 * TIC manager set by initChat, and appends it locally through addMessage. addMessage tags teacher
 * and assistant names and drops an entry repeated within 3 seconds before refreshing the list. The
 * hosting activity is held in a static field that onDestroy clears.
 */
package app.live.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.cyvanix.inavlivecore.R;
import com.cyvanix.inavlivecore.activity.eastOTSLiveActivity;
import com.cyvanix.inavlivecore.uitl.view.ChatEditText;
import com.tencent.tic.core.TICManager;

import java.util.Calendar;

import app.chat.model.BaseMessage;
import app.chat.model.ChatMessage;
import app.emoji.core.EmojiStore;
import app.live.adapter.ChatMessageAdapter;
import app.live.adapter.ExpressionAdapter;

/**
 * 类描述：学生聊天界面，学生聊天UI（1vN）
 */
public class ChatFragment2 extends BaseChatFragment implements View.OnClickListener, ExpressionAdapter.ExpressionListener {

    public View rootView;
    public TextView sendButton;                // 发送Button
    public ImageView expressionButton;         // 表情Button
    public GridView expressionGrid;            // 表情
    public ChatMessageAdapter messageAdapter;  // 聊天内容adapter
    public ExpressionAdapter expressionAdapter;// 表情adapter
    public InputMethodManager inputMethodManager;
    public ListView messageList;               // 聊天内容
    public ChatEditText inputEdit;
    /**
     * Static, so every instance of this fragment shares it; the mute toast and the send-failure
     * callback read it, and onDestroy clears it.
     */
    public static eastOTSLiveActivity liveActivity; // 直播Activity
    public TICManager ticManager;                  // TIC管理类，主要用于发送文本消息
    public String teacherName;                     // 教师名称
    public String assistantName;                   // 助教名称
    /**
     * Set by setMuted; while true, sendMessage shows a toast and returns before reading the input.
     */
    public boolean muted = false;                  // 判断当前是否禁言
    /**
     * Backing list of messageAdapter; addMessage appends to it, and onCreateView clears it only on
     * the first inflation.
     */
    public java.util.ArrayList<BaseMessage> messages = new java.util.ArrayList<BaseMessage>();

    /**
     * 初始化聊天控件
     */
    public void setupViews() {
        // 获取消息adapter对象
        messageAdapter = new ChatMessageAdapter(getActivity(), messages);
        // 获取表情adapter对象
        expressionAdapter = new ExpressionAdapter(expressionGrid.getContext(),this);
        // The views used here are found in onCreateView, so this method must run after inflation.
        expressionGrid.setAdapter(expressionAdapter);
        // 把adapter放入listview对象中
        messageList.setAdapter(messageAdapter);

        // 发送消息
        sendButton.setOnClickListener(this);
        // 点击表情
        expressionButton.setOnClickListener(this);

        //设置表情隐藏
        inputEdit.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Tapping the input closes an open emoji panel and resets the toggle icon, the
                // same as the hide branch of onClick.
                if (expressionGrid.getVisibility() == View.VISIBLE) {
                    expressionGrid.setVisibility(View.GONE);
                    expressionButton.setBackgroundResource(R.drawable.chat_avatar_default);
                }
            }

        });

        // 完成键发送消息
        inputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView edittext, int actionId, KeyEvent event) {
                // Only the Done action sends, and returning true consumes it; other actions return
                // false and get the default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    sendMessage();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 发送文本
     */
    public void sendMessage() {

        // The mute check comes first, so a muted student gets the mute notice even when the input
        // is empty.
        if (muted) {
            liveActivity.postToast("课堂已禁言，您暂时不能发送消息！", true);
            return;
        }

        if (TextUtils.isEmpty(inputEdit.getText())) {
            Toast.makeText(getActivity(), "消息内容不能为空！", Toast.LENGTH_SHORT).show();
        } else {
            //发送
            String chatText = inputEdit.getChatText();
            // The plain chat text is what goes to the group and into the list; the rich text is
            // only printed.
            String richText = inputEdit.getRichText();

            System.out.println("chatText ="+chatText);
            System.out.println("richText ="+richText);
            // 发送文本API
            sendGroupText(chatText);
            //添加消息
            addMessage("我", chatText,richText);

            // 清空输入框
            inputEdit.setText("");
            // The input is cleared only after the text has been read and sent, and then the soft
            // keyboard is hidden.
            inputMethodManager.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
        }
    }

    /**
     * 点击事件处理
     */
    @Override
    public void onClick(View arg0) {
        // The send and emoji buttons share this listener, and the view id picks the action.
        if (arg0.getId() == R.id.chat_sendmsg) {
            sendMessage();

        } else if (arg0.getId() == R.id.chat_expression) {

            // 隐藏软键盘
            inputMethodManager.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);

            // 切换表情面板显示状态
            if (expressionGrid.getVisibility() == View.GONE) {
                expressionGrid.setVisibility(View.VISIBLE);
                expressionButton.setBackgroundResource(R.drawable.chat_avatar_select);
            } else if (expressionGrid.getVisibility() == View.VISIBLE) {
                expressionGrid.setVisibility(View.GONE);
                expressionButton.setBackgroundResource(R.drawable.chat_avatar_default);
            }

            //显示
            if (expressionAdapter == null) {
                // Reached only when setupViews has not created the adapter; otherwise the existing
                // adapter is only told to refresh.
                expressionAdapter = new ExpressionAdapter(expressionGrid.getContext(),this);
                expressionGrid.setAdapter(expressionAdapter);
            } else {
                expressionAdapter.notifyDataSetChanged();
            }

        }

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Fetched before onCreateView because both the send path and the emoji toggle use it to
        // hide the keyboard.
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup paramViewGroup, Bundle paramBundle) {
        // 保证只被加载一次
        if (rootView == null) {
            // rootView survives view destruction, so later calls skip inflation, keep the same
            // message list and its contents, and return the cached view.
            rootView = inflater.inflate(R.layout.fragment_chat_onetosix, paramViewGroup, false);
            sendButton = (TextView) rootView.findViewById(R.id.chat_sendmsg);
            expressionButton = (ImageView) rootView.findViewById(R.id.chat_expression);
            expressionGrid = (GridView) rootView.findViewById(R.id.chat_grid_view);
            inputEdit = (ChatEditText) rootView.findViewById(R.id.chat_edittext);
            messageList = (ListView) rootView.findViewById(R.id.chat_context_listview);
            TextView textView = (TextView) rootView.findViewById(R.id.tv);
            messages.clear();
            setupViews();
            // The cast throws ClassCastException if the host is any other activity type.
            liveActivity = (eastOTSLiveActivity) getActivity();

        }
        return rootView;
    }

    /**
     * 从父布局中移除根View，以便再次加载时复用
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the cached root from its old parent lets the next onCreateView return it
        // again, because Android refuses to add a view that still has a parent.
        if (rootView != null && rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared static only while it still points at this fragment's activity, so an
        // instance on a newer activity keeps its reference.
        if (liveActivity == getActivity()) {
            liveActivity = null;
        }
    }

    /**
     * 设置TIC管理类和教师名称
     */
    public void initChat(TICManager ticManager, String teacherName) {
        // Must run before the first send, since sendGroupText dereferences ticManager; while
        // teacherName is null, addMessage never treats a sender as the teacher.
        this.ticManager = ticManager;
        this.teacherName = teacherName;
    }

    public void setAssistantName(String assistantName) {
        this.assistantName = assistantName;
    }

    /**
     * 设置是否禁言
     *
     * @description：管理员禁言通知
     */
    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    /**
     * 发送文本
     *
     * @param message
     */
    public final void sendGroupText(String message) {

        // The send is asynchronous and sendMessage adds the message to the list right away, so a
        // failed send stays visible and only a toast reports the error.
        ticManager.sendGroupTextMessage(message, new TICManager.TICCallback() {

            @Override
            public void onError(String arg0, int arg1, String arg2) {
                // 发送文本失败回调
                if (liveActivity != null) {
                    // Needed because onDestroy may clear the static activity before this callback
                    // fires.
                    liveActivity.postToast("消息发送失败，请重试！", true);
                }
            }

            @Override
            public void onSuccess(Object arg0) {
                // 发送文本成功回调
            }
        });
    }

    /**
     * 添加消息
     *
     * @param name
     * @param message
     */
    public void addMessage(String name, String message,String content) {
        // The emoji-formatted message text is stored as the sender name and the role-tagged name
        // as the content; the duplicate loop below compares those same two fields.
        BaseMessage chat = new ChatMessage();
        //解析原始内容后转换为文本
        String text = EmojiStore.format(EmojiStore.parse(message));

        //设置标准内容
        chat.setSenderName(text);
        // 老师
        if (name.equalsIgnoreCase(teacherName)) {
            // Names match case-insensitively; the teacher gets a suffix and the role "teacher",
            // the assistant branch only appends its suffix, and anyone else gets the role
            // "student".
            name += "【老师】";
            chat.setRole("teacher");
        } else if (name.equalsIgnoreCase(assistantName)) {
            name += "【助教】";
        } else {
            chat.setRole("student");
        }
        chat.setContent(name);
        long curTime = Calendar.getInstance().getTimeInMillis();
        chat.setTimestamp(curTime);
        boolean isContains = false;
        for (int i = 0; i < messages.size(); i++) {
            String name2 = messages.get(i).getSenderName();
            String text2 = messages.get(i).getContent();
            long delta = curTime - messages.get(i).getTimestamp();
            // Example: "我" sends "hi" at 10000 ms and again at 12500 ms; the delta is 2500, under
            // 3000, so the second is dropped, while a repeat at 13500 ms (delta 3500) is kept.
            // Every stored message is scanned on each call.
            if (name2.equalsIgnoreCase(text) && text2.equalsIgnoreCase(name) && delta < 3000) {
                isContains = true;
                break;
            }
        }
        if (!isContains) {
            messages.add(chat);
            //显示
            if (messageAdapter != null) {
                // Before setupViews the adapter is null; the list still grows and is shown once an
                // adapter is attached.
                messageAdapter.notifyDataSetChanged();
            }
        }


    }

    /**
     * 表情回调事件
     *
     * @param key       key
     * @param resource  resource
     */
    @Override
    public void onExpressionClick(String key, Drawable resource) {

        // Inserts the clicked emoji key into the input through ChatEditText.insertRichText,
        // passing 0 as the second argument.
        inputEdit.insertRichText(key,0);

    }
}
