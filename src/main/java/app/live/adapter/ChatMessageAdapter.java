/*
 * Renders a list of chat messages as rows showing a name, a role-based avatar, a time and
 * rich-text content. Each getView call inflates a fresh row and builds a holder whose constructor
 * points the adapter's shared view fields at that row. It then fills those fields from the message
 * at the given position, so binding must always follow holder creation.
 */
package app.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvanix.inavlivecore.R;
import com.cyvanix.inavlivecore.uitl.view.MyTextViewEx;

import app.chat.model.BaseMessage;
import app.live.prefs.NickNameStore;

import widget.adapter.BaseItemAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ChatMessageAdapter extends BaseItemAdapter<BaseMessage> {

    public Context context;
    public ImageView avatar;
    public MyTextViewEx contentText;
    public TextView nameText;
    public TextView timeText;
    public List<BaseMessage> messages = new ArrayList<>();
    public NickNameStore userSession;


    /**
     * Keeps the caller's list reference itself, so later changes to that list show on the next
     * refresh. A null list makes getCount throw.
     */
    public ChatMessageAdapter(Context context, ArrayList<BaseMessage> messages) {
        super(context);
        this.messages = messages;
        this.context = context;
        userSession = new NickNameStore(context);
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused; a new row is inflated on every call.
        View view = inflateItemView();
        ItemListener vh = createViewHolder(view);
        view.setTag(vh);
        vh.onItemSelected(position);

        return view;
    }

    public View inflateItemView() {
        return LayoutInflater.from(context).inflate(R.layout.chat_listitem_layout, null);
    }

    public ItemListener createViewHolder(View view) {
        return new ChatViewHolder(view);
    }

    public class ChatViewHolder extends ItemListener {
        public ChatViewHolder(View view) {
            contentText = (MyTextViewEx) view.findViewById(R.id.chatcontexttextview);
            timeText = (TextView) view.findViewById(R.id.chattimetext);
            nameText = (TextView) view.findViewById(R.id.chatnametext);
            avatar = (ImageView) view.findViewById(R.id.chat_expression_my);
        }

        @Override
        public void onItemSelected(int position) {

            long l =messages.get(position).getTimestamp();
            String content = messages.get(position).getContent();


            // Content equal to the stored nickname is labeled with the word for "me". A null
            // content throws here.
            if (content.equals(userSession.getNickName())){
                nameText.setText("我");
            }else {
                nameText.setText(content);
            }
            // Only the exact role string "student" gets the student avatar; every other role gets
            // the other one.
            if (messages.get(position).getRole().equals("student")){
                avatar.setImageResource(R.drawable.head_s);
            }else {
                avatar.setImageResource(R.drawable.head_t);
            }

            //时间戳转换为时间格式
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
            // The long is read as milliseconds since the epoch and shown in the device time zone,
            // so 3,600,000 shows as 01:00:00 under UTC.
            String d = simpleDateFormat.format(l);
            timeText.setText(d);

            contentText.setRichText(messages.get(position).getSenderName());


        }
    }
}
