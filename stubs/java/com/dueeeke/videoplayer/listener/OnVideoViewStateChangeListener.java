// Stand-in for DKVideoPlayer's OnVideoViewStateChangeListener (not served by Maven Central here):
// told when a VideoView's player state (normal / full screen / tiny) or play state changes.
package com.dueeeke.videoplayer.listener;

public interface OnVideoViewStateChangeListener {
    void onPlayerStateChanged(int playerState);

    void onPlayStateChanged(int playState);
}
