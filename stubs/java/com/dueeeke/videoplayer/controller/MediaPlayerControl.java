// Stand-in for DKVideoPlayer's MediaPlayerControl (not served by Maven Central here): what a
// controller may ask of the video view it controls.
package com.dueeeke.videoplayer.controller;

public interface MediaPlayerControl {
    boolean isFullScreen();

    void startFullScreen();

    void stopFullScreen();
}
