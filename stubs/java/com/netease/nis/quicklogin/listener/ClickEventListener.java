// Stand-in for NetEase QuickLogin's ClickEventListener (com.netease.nis.quicklogin.listener, not
// served by Maven Central here): clicks on the sign-in page, by event and page number.
package com.netease.nis.quicklogin.listener;

public interface ClickEventListener {
    void onClick(int eventId, int pageId);
}
