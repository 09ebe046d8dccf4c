// Stand-in for YCWebView's FileReaderView (com.ycbjie.webviewlib, not served by Maven Central
// here). The app's web screen only stops it when it closes; no document reader is opened here, so
// it is an empty frame.
package com.ycbjie.webviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FileReaderView extends FrameLayout {
    public FileReaderView(Context context) {
        super(context);
    }

    public FileReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Stops showing a document and lets go of it. */
    public void stopDisplay() {
        removeAllViews();
    }
}
