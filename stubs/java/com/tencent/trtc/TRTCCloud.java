// Stand-in for TRTC's TRTCCloud (com.tencent.trtc, not served by Maven Central here), written from
// the app's calls. There is no camera, microphone or live room here: the calls only record what
// was asked, and no video reaches the given views.
package com.tencent.trtc;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;
import java.util.Map;

public class TRTCCloud {
    private final Map<String, TXCloudVideoView> mRemoteViews = new HashMap<>();
    private TXCloudVideoView mLocalView;
    private boolean mLocalAudio;
    private int mRole = TRTCCloudDef.TRTCRoleAudience;
    private TRTCCloudDef.TRTCVideoEncParam mEncParam;

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
        mEncParam = param;
    }

    public void switchRole(int role) {
        mRole = role;
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        mLocalView = view;
    }

    public void stopLocalPreview() {
        mLocalView = null;
    }

    public void startLocalAudio() {
        mLocalAudio = true;
    }

    public void stopLocalAudio() {
        mLocalAudio = false;
    }

    public void muteLocalAudio(boolean mute) {
    }

    public void muteLocalVideo(boolean mute) {
    }

    public void switchCamera() {
    }

    public void startRemoteView(String userId, TXCloudVideoView view) {
        mRemoteViews.put(userId, view);
    }

    public void stopRemoteView(String userId) {
        mRemoteViews.remove(userId);
    }

    public void muteRemoteAudio(String userId, boolean mute) {
    }

    public void muteAllRemoteAudio(boolean mute) {
    }

    public void muteRemoteVideoStream(String userId, boolean mute) {
    }

    public void setRemoteViewFillMode(String userId, int mode) {
    }
}
