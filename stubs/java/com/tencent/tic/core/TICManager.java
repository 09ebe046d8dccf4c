// Stand-in for TIC's TICManager (Tencent interactive classroom, com.tencent.tic.core, never
// published), written from the app's calls. There is no live classroom service here and nothing
// is sent anywhere: signing in, joining, sending and looking up answer through their callbacks
// with MODULE / ERR_NOT_AVAILABLE; leaving and signing out succeed so the app can tidy up.
package com.tencent.tic.core;

import android.content.Context;

import com.tencent.imsdk.TIMMessage;
import com.tencent.teduboard.TEduBoardController;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.List;

public class TICManager {
    public static final String MODULE = "TIC";
    /** The error code of every call that would need the classroom service. */
    public static final int ERR_NOT_AVAILABLE = -1;
    private static final String NOT_AVAILABLE = "the live classroom is not available here";

    private static TICManager sInstance;
    private final List<TICEventListener> mEventListeners = new ArrayList<>();
    private final List<TICMessageListener> mMessageListeners = new ArrayList<>();
    private final List<TICIMStatusListener> mStatusListeners = new ArrayList<>();
    private Context mContext;
    private TEduBoardController mBoardController;
    private TRTCCloud mTrtcCloud;

    private TICManager() {
    }

    public static synchronized TICManager getInstance() {
        if (sInstance == null) {
            sInstance = new TICManager();
        }
        return sInstance;
    }

    public void init(Context context, int appId) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void unInit() {
        mBoardController = null;
        mTrtcCloud = null;
    }

    /** The whiteboard; null before init. */
    public TEduBoardController getBoardController() {
        if (mBoardController == null && mContext != null) {
            mBoardController = new TEduBoardController(mContext);
        }
        return mBoardController;
    }

    public TRTCCloud getTRTCClound() {
        if (mTrtcCloud == null) {
            mTrtcCloud = new TRTCCloud();
        }
        return mTrtcCloud;
    }

    public void login(String userId, String userSig, TICCallback callback) {
        fail(callback);
    }

    public void logout(TICCallback callback) {
        succeed(callback);
    }

    public void joinClassroom(TICClassroomOption option, TICCallback callback) {
        fail(callback);
    }

    public void quitClassroom(boolean clearBoard, TICCallback callback) {
        succeed(callback);
    }

    public void sendGroupTextMessage(String text, TICCallback callback) {
        fail(callback);
    }

    public void sendGroupCustomMessage(byte[] data, TICCallback callback) {
        fail(callback);
    }

    public void sendCustomMessage(String userId, byte[] data, TICCallback callback) {
        fail(callback);
    }

    public void getUsersProfile(List<String> userIds, TICCallback callback) {
        fail(callback);
    }

    public void setSelfProfile(String nickName, String faceUrl, TICCallback callback) {
        fail(callback);
    }

    public void getGroupMembers(String groupId, TICCallback callback) {
        fail(callback);
    }

    public void addEventListener(TICEventListener listener) {
        mEventListeners.add(listener);
    }

    public void removeEventListener(TICEventListener listener) {
        mEventListeners.remove(listener);
    }

    public void addIMMessageListener(TICMessageListener listener) {
        mMessageListeners.add(listener);
    }

    public void removeIMMessageListener(TICMessageListener listener) {
        mMessageListeners.remove(listener);
    }

    public void addIMStatusListener(TICIMStatusListener listener) {
        mStatusListeners.add(listener);
    }

    public void removeIMStatusListener(TICIMStatusListener listener) {
        mStatusListeners.remove(listener);
    }

    private static void fail(TICCallback callback) {
        if (callback != null) {
            callback.onError(MODULE, ERR_NOT_AVAILABLE, NOT_AVAILABLE);
        }
    }

    private static void succeed(TICCallback callback) {
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public interface TICCallback {
        void onSuccess(Object data);

        void onError(String module, int errCode, String errMsg);
    }

    public interface TICMessageListener {
        void onTICRecvTextMessage(String fromId, String text);

        void onTICRecvCustomMessage(String fromId, byte[] data);

        void onTICRecvGroupTextMessage(String fromId, String text);

        void onTICRecvGroupCustomMessage(String fromId, byte[] data);

        void onTICRecvMessage(TIMMessage message);
    }

    public interface TICEventListener {
        void onTICUserVideoAvailable(String userId, boolean available);

        void onTICUserSubStreamAvailable(String userId, boolean available);

        void onTICUserAudioAvailable(String userId, boolean available);

        void onTICMemberJoin(List<String> userIds);

        void onTICMemberQuit(List<String> userIds);

        void onTICVideoDisconnect(int errCode, String errMsg);

        void onTICClassroomDestroy();

        void onTICSendOfflineRecordInfo(int code, String desc);

        void onTICNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality);
    }

    public interface TICIMStatusListener {
        void onTICForceOffline();

        void onTICUserSigExpired();
    }
}
