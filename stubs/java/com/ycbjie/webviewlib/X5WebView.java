// Stand-in for YCWebView's X5WebView (com.ycbjie.webviewlib, not served by Maven Central here),
// written from the app's calls: a BridgeWebView that comes with its own chrome and page clients,
// so a screen only has to give them its listener.
package com.ycbjie.webviewlib;

import android.content.Context;
import android.util.AttributeSet;

public class X5WebView extends BridgeWebView {
    private X5WebChromeClient mX5WebChromeClient;
    private X5WebViewClient mX5WebViewClient;

    public X5WebView(Context context) {
        super(context);
        initClients(context);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initClients(context);
    }

    private void initClients(Context context) {
        mX5WebChromeClient = new X5WebChromeClient();
        mX5WebViewClient = new X5WebViewClient(this, context);
        setWebChromeClient(mX5WebChromeClient);
        setWebViewClient(mX5WebViewClient);
    }

    public X5WebChromeClient getX5WebChromeClient() {
        return mX5WebChromeClient;
    }

    public X5WebViewClient getX5WebViewClient() {
        return mX5WebViewClient;
    }
}
