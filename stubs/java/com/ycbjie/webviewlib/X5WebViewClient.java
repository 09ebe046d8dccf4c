// Stand-in for YCWebView's X5WebViewClient (com.ycbjie.webviewlib, not served by Maven Central
// here): tells the screen's listener when a page has loaded or failed. The app subclasses it.
package com.ycbjie.webviewlib;

import android.content.Context;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class X5WebViewClient extends WebViewClient {
    private final BridgeWebView mWebView;
    private final Context mContext;
    private InterWebListener mWebListener;

    public X5WebViewClient(BridgeWebView webView, Context context) {
        mWebView = webView;
        mContext = context;
    }

    public void setWebListener(InterWebListener listener) {
        mWebListener = listener;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (mWebListener != null) {
            mWebListener.hindProgressBar();
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (mWebListener != null) {
            mWebListener.hindProgressBar();
            mWebListener.showErrorView(errorCode);
        }
    }
}
