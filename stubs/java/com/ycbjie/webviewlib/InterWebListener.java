// Stand-in for YCWebView's InterWebListener (com.ycbjie.webviewlib, not served by Maven Central
// here): what a page tells the screen that shows it.
package com.ycbjie.webviewlib;

public interface InterWebListener {
    void hindProgressBar();

    void showErrorView(int type);

    void startProgress(int newProgress);

    void showTitle(String title);
}
