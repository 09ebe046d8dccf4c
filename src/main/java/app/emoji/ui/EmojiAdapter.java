/*
 * Fills grid cells with emoji images: each item is an emoji name, looked up in the
 * name-to-drawable map for this adapter's emoji type, and the row layout is inflated only when no
 * recycled view is passed in.
 */
package app.emoji.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.pelvavex.mini.R;

import java.util.List;

/**
 * 表情显示Adapter
 */
public class EmojiAdapter extends ArrayAdapter<String> {
    /**
     * 表情类型标志
     */
    public int emojiType = 0;

    /**
     * emojiType picks the map that getView reads; the other arguments go to ArrayAdapter
     * unchanged.
     */
    public EmojiAdapter(int emojiType, Context context, int textViewResourceId, List<String> objects) {
        super(context, textViewResourceId, objects);
        this.emojiType = emojiType;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_row_emoji, null);
        }
        ImageView iv_emoji = (ImageView) convertView.findViewById(R.id.iv_emoji);
        String emotionName = getItem(position);
        // 根据表情名取图片资源
        Integer imageId = EmojiData.getEmojiMap(emojiType).get(emotionName);
        if (imageId != null) {
            Drawable drawable = getContext().getResources().getDrawable(imageId);
            drawable.setBounds(0, 0,
                    drawable.getIntrinsicWidth() / 2,
                    drawable.getIntrinsicHeight() / 2);
            iv_emoji.setImageResource(imageId);
        }
        return convertView;
    }
}
