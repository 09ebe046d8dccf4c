/*
 * A FrameLayout title bar built in code. It has a back button at the start, a close button hidden
 * until a TitleBarListener is set, a centred single-line bold title and an end icon hidden until
 * setRightDrawable gets a drawable. Both listener types can be set at once. Back goes to
 * TitleBarListener, else to OnTitleBarClickListener, else to the host Activity's onBackPressed.
 * The right icon notifies both listeners, close notifies only TitleBarListener, and the title
 * notifies only OnTitleBarClickListener. The title comes from android:text in the layout or from
 * setTitleText.
 */
package com.pelvavex.mini.view.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 通用标题栏：左侧返回（可带关闭），中间标题，右侧图标。标题取布局里的android:text，也可用setTitleText设置
 */
public class CommonTitleBar extends FrameLayout {

    /**
     * Listener of screens that only need back, title and the right icon. This bar shows no second
     * right item, so onRightSecondClick is not called.
     */
    public interface OnTitleBarClickListener {
        void onRightClick();

        void onLeftClick();

        void onTitleClick();

        void onRightSecondClick();
    }

    /**
     * Listener of screens that tell back and close apart. Setting it shows the close button next
     * to back. This bar shows no left text, so onLeftClick is not called.
     */
    public interface TitleBarListener {
        void onRightClick();

        void onLeftClick();

        void onBackClick();

        void onCloseClick();
    }

    /**
     * One colour shared by the title and the text buttons.
     */
    private static final int TEXT_COLOR = Color.parseColor("#333333");

    private final TextView backView;
    private final TextView closeView;
    private final TextView titleView;
    private final ImageView rightView;
    /**
     * Either listener may be null, and every click handler checks for that before calling it.
     */
    private OnTitleBarClickListener onTitleBarClickListener;
    private TitleBarListener listener;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The children use MATCH_PARENT height, so the buttons fill at least these 48 dp.
        setMinimumHeight(dp(48));

        backView = createButton("\u2039", 28);
        // Back occupies the first 48 dp at the start edge.
        addView(backView, new LayoutParams(dp(48), LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

        closeView = createButton("\u2715", 18);
        closeView.setVisibility(GONE);
        LayoutParams closeParams = new LayoutParams(dp(40), LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL);
        // Close spans from 44 dp to 84 dp from the start, just after back.
        closeParams.setMarginStart(dp(44));
        addView(closeView, closeParams);

        titleView = new TextView(context);
        titleView.setTextColor(TEXT_COLOR);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // The 96 dp margins keep the centred title clear of back and close, which reach 84 dp, and
        // of the 48 dp icon. A long title is cut off with an ellipsis at its end.
        titleParams.setMarginStart(dp(96));
        titleParams.setMarginEnd(dp(96));
        addView(titleView, titleParams);

        rightView = new ImageView(context);
        rightView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        int padding = dp(12);
        // 12 dp of padding inside the 48 dp box leaves 24 dp, and CENTER_INSIDE scales the image
        // down to fit that space.
        rightView.setPadding(padding, padding, padding, padding);
        rightView.setVisibility(GONE);
        addView(rightView, new LayoutParams(dp(48), LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));

        if (attrs != null) {
            // Reads only android:text; index 0 is that single attribute. When the attribute is
            // absent, getText gives null and the title stays empty.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            titleView.setText(a.getText(0));
            // A TypedArray from obtainStyledAttributes must be recycled after use.
            a.recycle();
        }

        backView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCloseClick();
                }
            }
        });
        titleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTitleBarClickListener != null) {
                    onTitleBarClickListener.onTitleClick();
                }
            }
        });
        rightView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both listeners receive the right click, TitleBarListener first.
                if (listener != null) {
                    listener.onRightClick();
                }
                if (onTitleBarClickListener != null) {
                    onTitleBarClickListener.onRightClick();
                }
            }
        });
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    /**
     * Shows the right icon; null hides it.
     */
    public void setRightDrawable(Drawable drawable) {
        rightView.setImageDrawable(drawable);
        // A null drawable also hides the view, so an empty box takes no taps.
        rightView.setVisibility(drawable == null ? GONE : VISIBLE);
    }

    public void setOnTitleBarClickListener(OnTitleBarClickListener listener) {
        onTitleBarClickListener = listener;
    }

    public void setListener(TitleBarListener listener) {
        this.listener = listener;
        // The close button is visible exactly while a TitleBarListener is set, and setting null
        // hides it again.
        closeView.setVisibility(listener == null ? GONE : VISIBLE);
    }

    /**
     * Back goes to whichever listener is set. Without one it acts like the system back key of the
     * screen that holds the bar.
     */
    private void onBack() {
        // TitleBarListener takes priority, so with both listeners set, onLeftClick of the other
        // listener is not called for back.
        if (listener != null) {
            listener.onBackClick();
        } else if (onTitleBarClickListener != null) {
            onTitleBarClickListener.onLeftClick();
        } else {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }

    private static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers, such as a theme wrapper, until it finds an Activity. It
        // returns null for a context with no Activity inside, and back then does nothing.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private TextView createButton(String text, int textSizeSp) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextColor(TEXT_COLOR);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    private int dp(float value) {
        // For example, density 2.625 turns 48 dp into 126 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
