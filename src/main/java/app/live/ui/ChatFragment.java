/*
 * Runs the chat panel of a live class: it inflates a layout once, wires a message list, an emoji
 * grid and an input box, and sends typed text as a group message through TICManager. Each sent
 * text is also appended locally through addMessage, which labels the sender by comparing names
 * with teacherName and assistantName and drops near-duplicates. The host must call setChatManager
 * before anything is sent, and setMuted gates sending. A static liveActivity, set in onCreateView
 * and cleared in onDestroy, is shared by all instances to show toasts.
 */
package app.live.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.cyvanix.inavlivecore.R;
import com.cyvanix.inavlivecore.activity.eastOTMLiveActivity;
import com.cyvanix.inavlivecore.uitl.view.ChatEditText;
import com.tencent.tic.core.TICManager;

import java.util.ArrayList;
import java.util.Calendar;

import app.live.adapter.ChatMessageAdapter;
import app.live.adapter.ExpressionAdapter;
import app.chat.model.BaseMessage;
import app.chat.model.ChatMessage;
import app.emoji.core.EmojiStore;

public class ChatFragment extends BaseChatFragment implements View.OnClickListener, ExpressionAdapter.ExpressionListener
{
    /**
     * Static, so one value serves every ChatFragment; it holds the activity from the latest first
     * view creation and is used for toasts from callbacks and muted sends.
     */
    public static eastOTMLiveActivity liveActivity;
    /**
     * Backing list shared with messageAdapter; addMessage appends to it and then notifies the
     * adapter so the list redraws.
     */
    public ArrayList<BaseMessage> messages;
    /**
     * When true, sendMessage shows a toast and returns before reading or sending the input.
     */
    public boolean muted;
    public String teacherName;
    public String assistantName;
    public ChatMessageAdapter messageAdapter;
    public ExpressionAdapter expressionAdapter;
    public View rootView;
    public TICManager ticManager;
    public TextView sendButton;
    public ImageView expressionButton;
    public GridView expressionGrid;
    public ChatEditText inputEdit;
    public ListView messageList;
    /**
     * Obtained in onCreate, so it is null before that; every keyboard-hiding call here depends on
     * it.
     */
    public InputMethodManager inputMethodManager;
    
    public ChatFragment() {
        this.messages = new ArrayList<BaseMessage>();
        this.muted = false;
        new Handler() {
            public void handleMessage(final Message msg) {
            }
        };
    }
    
    /**
     * Called once from onCreateView after the views are found; every view field must already be
     * set, or these calls throw NullPointerException.
     */
    public void initViews() {
        this.messageAdapter = new ChatMessageAdapter(this.getActivity(), this.messages);
        this.expressionAdapter = new ExpressionAdapter(this.expressionGrid.getContext(), this);
        this.expressionGrid.setAdapter(this.expressionAdapter);
        this.messageList.setAdapter(this.messageAdapter);
        this.sendButton.setOnClickListener(this);
        this.expressionButton.setOnClickListener(this);
        this.messageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                // Tapping the list closes the grid and the keyboard.
                if (ChatFragment.this.expressionGrid.getVisibility() == View.VISIBLE) {
                    ChatFragment.this.expressionGrid.setVisibility(View.GONE);
                    ChatFragment.this.expressionButton.setBackgroundResource(R.drawable.chat_avatar_default);
                }
                ChatFragment.this.inputMethodManager.hideSoftInputFromWindow(ChatFragment.this.inputEdit.getWindowToken(), 0);
            }
        });
        // A tap in the input box only hides the emoji grid; the keyboard is left alone.
        this.inputEdit.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                if (ChatFragment.this.expressionGrid.getVisibility() == View.VISIBLE) {
                    ChatFragment.this.expressionGrid.setVisibility(View.GONE);
                    ChatFragment.this.expressionButton.setBackgroundResource(R.drawable.chat_avatar_default);
                }
            }
        });
        // Only the Done action sends; other actions fall through to default handling.
        this.inputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
                // Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    ChatFragment.this.sendMessage();
                    return true;
                }
                return false;
            }
        });
    }
    
    /**
     * A send error is reported with a toast, and the local copy is shown anyway. A null
     * ticManager throws NullPointerException.
     */
    public final void sendGroupText(final String msg) {
        this.ticManager.sendGroupTextMessage(msg, new TICManager.TICCallback() {
            public void onError(final String s, final int i, final String s1) {
                if (ChatFragment.liveActivity != null) {
                    ChatFragment.liveActivity.postToast("\u6d88\u606f\u53d1\u9001\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\uff01", true);
                }
            }
            
            public void onSuccess(final Object o) {
            }
        });
    }
    
    /**
     * Builds a ChatMessage and appends it unless a near-duplicate exists. The sender-name field
     * receives msg after an EmojiStore encode and decode round trip, and the content field
     * receives name, with a suffix when it matches a staff name. Example: teacherName "Li" and
     * name "li" give content "li" plus the teacher suffix and role teacher; the assistant branch
     * sets no role.
     */
    public void addMessage(final String name, final String msg, final String rich) {
        final BaseMessage model = new ChatMessage();
        final String nameMsg = EmojiStore.decode(EmojiStore.encode(msg));
        model.setSenderName(nameMsg);
        String newMsg;
        // equalsIgnoreCase with a null teacherName returns false, so before setChatManager a name
        // is treated as a student unless it matches assistantName.
        if (name.equalsIgnoreCase(this.teacherName)) {
            newMsg = String.valueOf(name) + "\u3010\u8001\u5e08\u3011";
            model.setRole("teacher");
        }
        else if (name.equalsIgnoreCase(this.assistantName)) {
            newMsg = String.valueOf(name) + "\u3010\u52a9\u6559\u3011";
        }
        else {
            newMsg = name;
            model.setRole("student");
        }
        model.setContent(newMsg);
        final long timeMillis = Calendar.getInstance().getTimeInMillis();
        model.setTimestamp(timeMillis);
        // Skip the message if the same one was already added within the last 3 seconds
        boolean occur = false;
        // Scans the whole list, not just the latest entry; e.g. an entry at 10000 ms and an
        // identical one at 12500 ms differ by 2500 and the new one is dropped, while one at 13000
        // ms differs by exactly 3000 and is kept.
        for (int i = 0; i < this.messages.size(); ++i) {
            final String tempName = this.messages.get(i).getSenderName();
            final String tempMsg = this.messages.get(i).getContent();
            final long diff = timeMillis - this.messages.get(i).getTimestamp();
            if (tempName.equalsIgnoreCase(nameMsg) && tempMsg.equalsIgnoreCase(newMsg) && diff < 3000L) {
                occur = true;
                break;
            }
        }
        if (!occur) {
            this.messages.add(model);
            // The adapter is null before onCreateView runs, so messages added early are only
            // stored and appear once initViews binds the list.
            if (this.messageAdapter != null) {
                this.messageAdapter.notifyDataSetChanged();
            }
        }
    }
    
    /**
     * The emoji button hides the keyboard, then flips the grid between GONE and VISIBLE and swaps
     * its background to match; an INVISIBLE grid matches neither branch and is left as is.
     */
    @Override
    public void onClick(final View v) {
        if (v.getId() == R.id.chat_sendmsg) {
            this.sendMessage();
        }
        else if (v.getId() == R.id.chat_expression) {
            this.inputMethodManager.hideSoftInputFromWindow(this.inputEdit.getWindowToken(), 0);
            if (this.expressionGrid.getVisibility() == View.GONE) {
                this.expressionGrid.setVisibility(View.VISIBLE);
                this.expressionButton.setBackgroundResource(R.drawable.chat_avatar_select);
            }
            else if (this.expressionGrid.getVisibility() == View.VISIBLE) {
                this.expressionGrid.setVisibility(View.GONE);
                this.expressionButton.setBackgroundResource(R.drawable.chat_avatar_default);
            }
            // Rebuilt if missing, otherwise refreshed, so the grid has content each time it is
            // toggled.
            if (this.expressionAdapter == null) {
                this.expressionAdapter = new ExpressionAdapter(this.expressionGrid.getContext(), this);
                this.expressionGrid.setAdapter(this.expressionAdapter);
            }
            else {
                this.expressionAdapter.notifyDataSetChanged();
            }
        }
        else if (this.expressionGrid.getVisibility() == View.VISIBLE) {
            this.expressionGrid.setVisibility(View.GONE);
            this.expressionButton.setBackgroundResource(R.drawable.chat_avatar_default);
        }
    }
    
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched here because the fragment is attached to its activity by onCreate; onClick, the
        // list listener and sendMessage all use it.
        this.inputMethodManager = (InputMethodManager)this.getActivity().getSystemService("input_method");
    }
    
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // rootView is kept across view recreation, so inflation, view lookup and initViews run
        // only on the first call; later calls return the same tree.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_chat, container, false);
            this.sendButton = (TextView)this.rootView.findViewById(R.id.chat_sendmsg);
            this.expressionButton = (ImageView)this.rootView.findViewById(R.id.chat_expression);
            this.expressionGrid = (GridView)this.rootView.findViewById(R.id.chat_grid_view);
            this.inputEdit = (ChatEditText)this.rootView.findViewById(R.id.chat_edittext);
            this.messageList = (ListView)this.rootView.findViewById(R.id.chat_context_listview);
            final TextView textView = (TextView)this.rootView.findViewById(R.id.tv);
            // The cast throws ClassCastException unless the host activity is an
            // eastOTMLiveActivity.
            ChatFragment.liveActivity = (eastOTMLiveActivity)this.getActivity();
            this.initViews();
        }
        return this.rootView;
    }
    
    @Override
    public void onDestroyView() {
        // Detaches the cached rootView so the next onCreateView can return it; Android throws
        // IllegalStateException when a view that still has a parent is added again.
        super.onDestroyView();
        if (this.rootView != null && this.rootView.getParent() != null) {
            ((ViewGroup)this.rootView.getParent()).removeView(this.rootView);
        }
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only when the static still points at this fragment's activity, so a reference to
        // a different activity survives.
        if (ChatFragment.liveActivity == this.getActivity()) {
            ChatFragment.liveActivity = null;
        }
    }
    
    @Override
    public void onExpressionClick(final String name, final Drawable drawable) {
        // The drawable is ignored; only the expression name is handed to the input box.
        this.inputEdit.insertRichText(name, 0);
    }
    
    /**
     * The muted check runs before the empty check, so a muted user gets the muted toast even with
     * an empty box.
     */
    public void sendMessage() {
        if (this.muted) {
            ChatFragment.liveActivity.postToast("\u8bfe\u5802\u5df2\u7981\u8a00\uff0c\u60a8\u6682\u65f6\u4e0d\u80fd\u53d1\u9001\u6d88\u606f\uff01", true);
            return;
        }
        if (TextUtils.isEmpty(this.inputEdit.getText())) {
            Toast.makeText(this.getActivity(), "\u6d88\u606f\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a\uff01", Toast.LENGTH_SHORT).show();
        }
        else {
            // Both texts are read before setText clears the box below.
            final String msg = this.inputEdit.getChatText();
            final String rich = this.inputEdit.getRichText();
            // The send reports back asynchronously, while the local copy is added right away under
            // a fixed sender string, whatever the send result.
            this.sendGroupText(msg);
            this.addMessage("\u6211", msg, rich);
            this.inputEdit.setText("");
            this.inputMethodManager.hideSoftInputFromWindow(this.inputEdit.getWindowToken(), 0);
        }
    }
    
    public void setAssistantName(final String name) {
        this.assistantName = name;
    }
    
    /**
     * Must run before any send, since sendGroupText dereferences ticManager; name becomes the
     * teacher name matched in addMessage.
     */
    public void setChatManager(final TICManager manager, final String name) {
        this.ticManager = manager;
        this.teacherName = name;
    }
    
    public void setMuted(final boolean ban) {
        this.muted = ban;
    }
}
