// Stand-in for Xiaoneng's message-link listener (cn.xiaoneng.uiapi, a vendor SDK Maven Central
// does not serve). The customer-service chat is not available here, so it is never called.
package cn.xiaoneng.uiapi;

public interface OnMsgUrlClickListener {
    void onMsgUrlClick(String url);
}
