/*
 * Shows every expression drawable from the emoji store as an item and reports which one the user
 * taps. The constructor loads the map once and snapshots its keys into an array whose order
 * defines positions. getItem returns the key, and getView looks the drawable up by that key before
 * binding it through a recycled holder.
 */
package app.live.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cyvanix.inavlivecore.R;

import app.emoji.core.EmojiStore;

import java.util.Map;

public class ExpressionAdapter extends BaseAdapter {

    public Object[] keys;
    //表情包
    public Map<String, Drawable> expressionMap;
    public ExpressionListener listener;

    public ExpressionAdapter(Context context, ExpressionListener listener) {
        this.expressionMap = EmojiStore.getExpressions(context);
        // Position order follows the map's key iteration order at construction. Keys added to the
        // map afterwards are not in this array.
        keys = expressionMap.keySet().toArray();
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return keys.length;
    }

    @Override
    public Object getItem(int position) {
        return keys[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ExpressionViewHolder vh;
        // A holder is inflated and attached only for new rows; recycled rows carry their holder in
        // the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_expression_layout,
                    null);
            vh = new ExpressionViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ExpressionViewHolder) convertView.getTag();
        }

        vh.bind((String)getItem(position), expressionMap.get(getItem(position)), convertView);
        return convertView;
    }

    public interface ExpressionListener {
        /**
         * 选取一个表情
         */
        void onExpressionClick(String key, Drawable value);
    }


    public class ExpressionViewHolder{

        public ImageView image;

        public ExpressionViewHolder(View view) {
            image = (ImageView) view.findViewById(R.id.image);
        }

        public void bind(final String key, final Drawable value, View convertView) {
            image.setBackgroundDrawable(value);
            // A fresh click listener is set on every bind, so a recycled row reports its current
            // key rather than the one it first showed.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onExpressionClick(key, value);
                    }
                }
            });
        }
    }
}
