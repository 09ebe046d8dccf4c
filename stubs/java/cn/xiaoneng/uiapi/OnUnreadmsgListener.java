// Stand-in for Xiaoneng's unread-message listener (cn.xiaoneng.uiapi, a vendor SDK Maven Central
// does not serve). The customer-service chat is not available here, so it is never called.
package cn.xiaoneng.uiapi;

public interface OnUnreadmsgListener {
    void onUnreadMsg(String settingId, int unreadCount);
}
