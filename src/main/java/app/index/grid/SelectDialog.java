/*
 * A bottom-sheet style list dialog that shows string options and reports the tapped position. The
 * static show helpers build a fixed or caller-supplied list and show the dialog unless the
 * activity is finishing. onCreate sizes the window to full width and places it low on the screen,
 * then setupViews binds the list and the cancel button. Tapping a row calls the ItemSelectListener
 * with the row position and then dismisses. Cancel calls the optional ButtonClickListener first
 * and then dismisses. A non-empty icons list switches every row to an icon-plus-text layout,
 * indexed in step with items.
 */
package app.index.grid;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvavex.mini.R;

import java.util.ArrayList;
import java.util.List;

public class SelectDialog extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener {
    private Button cancelButton;
    private Activity activity;
    private List<String> items;
    private TextView titleView;

    /**
     * Called for every row tap with no null check, so each constructor path needs a non-null
     * listener before a row can be tapped.
     */
    private ItemSelectListener listener;
    private ButtonClickListener buttonListener;

    private int index;
    private String title;
    /**
     * Parallel to items: row N shows icons.get(N), so a non-empty list needs at least as many
     * entries as items, or getView throws IndexOutOfBoundsException.
     */
    private List<Integer> icons;
    private int extraFlag;

    /**
     * The two fixed entries reach the listener as position 0 and position 1.
     */
    public static SelectDialog showPhotoDialog(Activity activity, ItemSelectListener listener) {
        List<String> items = new ArrayList<>();
        items.add("拍照");
        items.add("相册");
        SelectDialog dialog = new SelectDialog(activity, R.style.transparentFrameWindowStyle, listener, items);
        // When the activity is finishing the dialog is still built and returned, just never shown,
        // so callers always get a non-null instance.
        if (!activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    public static SelectDialog showCustomerServiceDialog(Activity activity, String number, ItemSelectListener listener) {
        List<String> items = new ArrayList<>();
        items.add("在线客服");
        // The number is appended to the label only for display; the listener still gets position 1
        // and must look the number up itself.
        items.add("呼叫" + number);
        SelectDialog dialog = new SelectDialog(activity, R.style.transparentFrameWindowStyle, listener, items);
        if (!activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    public static SelectDialog showPayDialog(Activity activity, ItemSelectListener listener) {
        List<String> items = new ArrayList<>();
        items.add("支付宝支付");
        items.add("微信支付");
        List<Integer> icons = new ArrayList<>();
        icons.add(R.mipmap.ic_pay_ali);
        icons.add(R.mipmap.ic_pay_wechat);
        // Row 0 gets the first icon and row 1 the second, matching the order of the two labels.
        SelectDialog dialog = new SelectDialog(activity, R.style.transparentFrameWindowStyle, listener, items, icons);
        if (!activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    public static SelectDialog showDialog(Activity activity, List<String> items, ItemSelectListener listener) {
        SelectDialog dialog = new SelectDialog(activity, R.style.transparentFrameWindowStyle, listener, items);
        if (!activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Same as the themed constructors but always uses the transparent frame style.
     */
    public SelectDialog(Activity activity, ItemSelectListener listener, List<String> items) {
        super(activity, R.style.transparentFrameWindowStyle);
        this.activity = activity;
        this.listener = listener;
        this.items = items;
        setCanceledOnTouchOutside(true);
    }

    public SelectDialog(Activity activity, int theme, ItemSelectListener listener, List<String> items) {
        super(activity, theme);
        this.activity = activity;
        this.listener = listener;
        this.items = items;
        setCanceledOnTouchOutside(true);
    }

    public SelectDialog(Activity activity, int theme, ItemSelectListener listener, List<String> items, List<Integer> icons) {
        super(activity, theme);
        this.activity = activity;
        this.listener = listener;
        this.items = items;
        this.icons = icons;
        setCanceledOnTouchOutside(true);
    }

    public SelectDialog(Activity activity, int theme, ItemSelectListener listener, List<String> items, String title) {
        super(activity, theme);
        this.activity = activity;
        this.listener = listener;
        this.items = items;
        this.title = title;
        setCanceledOnTouchOutside(true);
    }

    public SelectDialog(Activity activity, int theme, ItemSelectListener listener, ButtonClickListener buttonListener, List<String> items, String title) {
        super(activity, theme);
        this.activity = activity;
        this.listener = listener;
        this.buttonListener = buttonListener;
        this.items = items;
        this.title = title;
        setCanceledOnTouchOutside(true);
    }

    public SelectDialog(Activity activity, int theme, ItemSelectListener listener, ButtonClickListener buttonListener, List<String> items) {
        super(activity, theme);
        this.activity = activity;
        this.listener = listener;
        this.buttonListener = buttonListener;
        this.items = items;
        // The only constructor that turns off tap-outside cancel, so this dialog closes only
        // through a row, the cancel button or other dismiss paths.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View v) {
        // Any view registered with the dialog as its click listener just closes it, without
        // calling either listener.
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent, so the width and height come from these params:
        // full width, height fitted to the content.
        setContentView(getLayoutInflater().inflate(R.layout.module_dialog_chooseimage, null), new ViewGroup.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));

        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.DialogShowAnim);

        // lp is the window's own attribute object, so the edits below take effect on it directly,
        // and onWindowAttributesChanged then refreshes the layout.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        // The vertical offset is the display height in pixels, e.g. 1920 on a 1080x1920 screen,
        // which pushes the window as low as it can go.
        lp.y = activity.getWindowManager().getDefaultDisplay().getHeight();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(lp);
        // Must follow setContentView, since setupViews finds its views in the inflated layout.
        setupViews();
    }

    private void setupViews() {
        SelectAdapter adapter = new SelectAdapter(items);
        ListView listView = findViewById(R.id.dialog_list);
        listView.setOnItemClickListener(this);
        listView.setAdapter(adapter);
        cancelButton = (Button) findViewById(R.id.mBtn_Cancel);
        titleView = (TextView) findViewById(R.id.mTv_Title);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The optional cancel callback runs before dismiss, so it still sees the dialog
                // open.
                if (buttonListener != null) {
                    buttonListener.onCancelClick(view);
                }
                dismiss();
            }
        });
        // The title row shows only for a non-empty title; constructors that take no title leave it
        // null, so the row is hidden.
        if (TextUtils.isEmpty(title) || titleView == null) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The listener runs before dismiss, so it can still read the dialog's views; the position
        // is the raw list index.
        listener.onItemClick(parent, view, position, id);
        dismiss();
    }

    /**
     * Caches the row's child views on the row itself through setTag, so recycled rows skip
     * findViewById.
     */
    public static class ViewHolder {
        TextView titleText;
        TextView contentText;
        ImageView iconView;
        View contentLayout;
    }

    /**
     * A non-static inner class, so it reads the dialog's activity and icons fields directly.
     */
    public class SelectAdapter extends BaseAdapter {
        private List<String> items;
        private LayoutInflater inflater;
        /**
         * Reassigned on every getView call; it only ever points at the holder of the row being
         * bound.
         */
        private ViewHolder holder;

        public SelectAdapter(List<String> items) {
            this.items = items;
            inflater = activity.getLayoutInflater();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A null convertView means a new row, which is inflated and tagged; otherwise the
            // recycled row's tagged holder is reused.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item_dialog_view_select, null);
                holder.titleText = convertView.findViewById(R.id.dialog_item_bt);
                holder.contentText = convertView.findViewById(R.id.cententTV);
                holder.iconView = convertView.findViewById(R.id.contentIV);
                holder.contentLayout = convertView.findViewById(R.id.contentLL);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The choice depends only on the dialog-wide icons list, so all rows use one layout:
            // with icons, the plain title hides and the icon layout shows.
            if (icons == null || icons.size() <= 0) {
                holder.contentLayout.setVisibility(View.GONE);
                holder.titleText.setVisibility(View.VISIBLE);
                holder.titleText.setText(items.get(position));
            } else {
                holder.contentLayout.setVisibility(View.VISIBLE);
                holder.titleText.setVisibility(View.GONE);
                holder.contentText.setText(items.get(position));
                holder.iconView.setImageResource(icons.get(position));
            }
            return convertView;
        }
    }

    public interface ItemSelectListener {
        void onItemClick(AdapterView<?> adapterView, View view, int position, long id);
    }

    public interface ButtonClickListener {
        void onCancelClick(View v);
    }
}
