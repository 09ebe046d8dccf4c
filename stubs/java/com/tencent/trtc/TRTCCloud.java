// Stand-in for TRTC's TRTCCloud (com.tencent.trtc, not served by Maven Central here), written from
// the app's calls. There is no camera, microphone or live room here: the calls only record what
// was asked (the views, the role, the audio and video switches), and no media reaches the views.
package com.tencent.trtc;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TRTCCloud {
    private final Map<String, TXCloudVideoView> mRemoteViews = new HashMap<>();
    private TXCloudVideoView mLocalView;
    private boolean mLocalAudio;
    private int mRole = TRTCCloudDef.TRTCRoleAudience;
    private TRTCCloudDef.TRTCVideoEncParam mEncParam;
    private final Set<String> mMutedRemoteAudio = new HashSet<>();
    private final Set<String> mMutedRemoteVideo = new HashSet<>();
    private boolean mAllRemoteAudioMuted;
    private boolean mLocalAudioMuted;
    private boolean mLocalVideoMuted;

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
        mLocalAudioMuted = mute;
    }

    public void muteLocalVideo(boolean mute) {
        mLocalVideoMuted = mute;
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
        if (mute) {
            mMutedRemoteAudio.add(userId);
        } else {
            mMutedRemoteAudio.remove(userId);
        }
    }

    public void muteAllRemoteAudio(boolean mute) {
        mAllRemoteAudioMuted = mute;
    }

    public void muteRemoteVideoStream(String userId, boolean mute) {
        if (mute) {
            mMutedRemoteVideo.add(userId);
        } else {
            mMutedRemoteVideo.remove(userId);
        }
    }

    public void setRemoteViewFillMode(String userId, int mode) {
    }
}
