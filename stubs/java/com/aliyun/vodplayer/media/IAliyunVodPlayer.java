// Stand-in for the Aliyun player's IAliyunVodPlayer (com.aliyun.vodplayer.media, not served by
// Maven Central here): the listener types the app implements.
package com.aliyun.vodplayer.media;

public interface IAliyunVodPlayer {
    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnErrorListener {
        void onError(int errorCode, int extra, String message);
    }

    interface OnFirstFrameStartListener {
        void onFirstFrameStart();
    }

    interface OnStoppedListener {
        void onStopped();
    }

    interface OnChangeQualityListener {
        void onChangeQualitySuccess(String quality);

        void onChangeQualityFail(int code, String message);
    }

    interface LockPortraitListener {
        void onLockScreenMode(int mode);
    }
}
