// Stand-in for YCWebView's BridgeWebView (com.ycbjie.webviewlib, not served by Maven Central
// here): the X5 web view the app's web screens use.
package com.ycbjie.webviewlib;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

public class BridgeWebView extends WebView {
    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
