// Stand-in for TIC's TICManager (Tencent interactive classroom, com.tencent.tic.core, never
// published), written from the app's calls. There is no classroom service, no media and no network
// here: an initialised manager signs in, and a signed-in user joins a classroom of which it is the
// only member. Its board is ready at once; messages it sends go out (IM hands a sender's own group
// messages to the other members only, and there are none: the room shows its own copy); profiles
// are what setSelfProfile set. Without init, login or a classroom the calls fail with MODULE /
// ERR_NOT_AVAILABLE; leaving and signing out succeed so the app can tidy up.
package com.tencent.tic.core;

import android.content.Context;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMUserProfile;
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
    private String mUserId;
    private int mClassId;
    private final java.util.Map<String, TIMUserProfile> mProfiles = new java.util.HashMap<>();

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
        if (mContext == null || userId == null || userSig == null) {
            fail(callback);
            return;
        }
        mUserId = userId;
        succeed(callback);
    }

    public void logout(TICCallback callback) {
        mUserId = null;
        mClassId = 0;
        succeed(callback);
    }

    /** Joins as the only member; the board then reports that it is ready and in sync. */
    public void joinClassroom(TICClassroomOption option, TICCallback callback) {
        if (mUserId == null) {
            fail(callback);
            return;
        }
        mClassId = option.classId;
        succeed(callback);
        if (option.boardCallback != null) {
            option.boardCallback.onTEBInit();
            option.boardCallback.onTEBHistroyDataSyncCompleted();
        }
    }

    public void quitClassroom(boolean clearBoard, TICCallback callback) {
        mClassId = 0;
        succeed(callback);
    }

    public void sendGroupTextMessage(String text, TICCallback callback) {
        if (mClassId == 0) {
            fail(callback);
            return;
        }
        succeed(callback);
    }

    public void sendGroupCustomMessage(byte[] data, TICCallback callback) {
        sendCustomMessage(String.valueOf(mClassId), data, callback);
    }

    /** Nobody else is in the classroom to read it. */
    public void sendCustomMessage(String userId, byte[] data, TICCallback callback) {
        if (mClassId == 0) {
            fail(callback);
            return;
        }
        succeed(callback);
    }

    /** The profiles known here: the user's own, once set; others carry their id as their name. */
    public void getUsersProfile(List<String> userIds, TICCallback callback) {
        List<TIMUserProfile> profiles = new ArrayList<>();
        for (String id : userIds) {
            TIMUserProfile p = mProfiles.get(id);
            profiles.add(p != null ? p : new TIMUserProfile(id, id, ""));
        }
        if (callback != null) {
            callback.onSuccess(profiles);
        }
    }

    public void setSelfProfile(String nickName, String faceUrl, TICCallback callback) {
        if (mUserId == null) {
            fail(callback);
            return;
        }
        mProfiles.put(mUserId, new TIMUserProfile(mUserId, nickName, faceUrl));
        succeed(callback);
    }

    /** Answers the number of members: the user alone. */
    public void getGroupMembers(String groupId, TICCallback callback) {
        if (mClassId == 0) {
            fail(callback);
            return;
        }
        if (callback != null) {
            callback.onSuccess(1);
        }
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
