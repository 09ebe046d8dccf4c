// Stand-in for Xiaoneng's Ntalker (cn.xiaoneng.uiapi, a vendor SDK Maven Central does not serve),
// written from the app's calls. The customer-service chat is not available on this device:
// startChat opens nothing and answers with an error code; listeners are kept but never called.
package cn.xiaoneng.uiapi;

import android.content.Context;

import cn.xiaoneng.coreapi.ChatParamsBody;

public class Ntalker {
    /** What startChat answers: the chat service is not available. */
    public static final int ERROR_SERVICE_UNAVAILABLE = -1;

    private static final Ntalker sInstance = new Ntalker();
    private final Message mMessage = new Message();

    private Ntalker() {
    }

    public static Ntalker getBaseInstance() {
        return sInstance;
    }

    public static Ntalker getExtendInstance() {
        return sInstance;
    }

    public int startChat(Context context, String settingId, String groupName, ChatParamsBody params) {
        return ERROR_SERVICE_UNAVAILABLE;
    }

    public Message message() {
        return mMessage;
    }

    public static class Message {
        private OnUnreadmsgListener mUnreadListener;
        private OnMsgUrlClickListener mUrlClickListener;

        public void setOnUnreadmsgListener(OnUnreadmsgListener listener) {
            mUnreadListener = listener;
        }

        public void setOnMsgUrlClickListener(OnMsgUrlClickListener listener) {
            mUrlClickListener = listener;
        }
    }
}
