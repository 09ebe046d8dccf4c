// Stand-in for RichText (com.zzhoujay.richtext, not served by Maven Central here), written from
// the app's calls: shows HTML in a TextView. Pictures are not fetched: each <img> shows as a plain
// grey block as wide as the view.
package com.zzhoujay.richtext;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

public class RichText {
    private final String mSource;
    private boolean mLazy;
    private ImageHolder.ScaleType mScaleType = ImageHolder.ScaleType.fit_xy;

    private RichText(String source) {
        mSource = source == null ? "" : source;
    }

    public static RichText from(String source) {
        return new RichText(source);
    }

    /** Lazy text waits for the view to be laid out before it is shown. */
    public RichText setLazy(boolean lazy) {
        mLazy = lazy;
        return this;
    }

    public RichText setScaleType(ImageHolder.ScaleType scaleType) {
        mScaleType = scaleType;
        return this;
    }

    public RichText into(final TextView textView) {
        if (mLazy) {
            textView.post(new Runnable() {
                @Override
                public void run() {
                    show(textView);
                }
            });
        } else {
            show(textView);
        }
        return this;
    }

    private void show(final TextView textView) {
        Html.ImageGetter placeholders = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                int width = textView.getWidth() > 0 ? textView.getWidth() : textView.getResources().getDisplayMetrics().widthPixels;
                Drawable drawable = new ColorDrawable(Color.LTGRAY);
                drawable.setBounds(0, 0, width, width / 2);
                return drawable;
            }
        };
        textView.setText(Html.fromHtml(mSource, Html.FROM_HTML_MODE_COMPACT, placeholders, null));
    }
}
