// Stand-in for DKVideoPlayer's VideoViewManager (not served by Maven Central here), written from
// the app's calls: holds the shared config and the video views in use, and releases them all.
package com.dueeeke.videoplayer.player;

import com.dueeeke.videoplayer.exo.ExoMediaPlayerFactory;

import java.util.ArrayList;
import java.util.List;

public class VideoViewManager {
    private static VideoViewConfig sConfig;
    private static VideoViewManager sInstance;
    private final List<VideoView<?>> mVideoViews = new ArrayList<>();

    private VideoViewManager() {
    }

    public static void setConfig(VideoViewConfig config) {
        sConfig = config;
    }

    /** The config set by setConfig, or a default one that plays with ExoMediaPlayerFactory. */
    public static VideoViewConfig getConfig() {
        if (sConfig == null) {
            sConfig = VideoViewConfig.newBuilder().setPlayerFactory(ExoMediaPlayerFactory.create()).build();
        }
        return sConfig;
    }

    public static synchronized VideoViewManager instance() {
        if (sInstance == null) {
            sInstance = new VideoViewManager();
        }
        return sInstance;
    }

    /** Remembers the view; unless parallel play is on, the other views are paused. */
    public void addVideoView(VideoView<?> videoView) {
        if (!getConfig().mEnableParallelPlay) {
            for (VideoView<?> other : new ArrayList<>(mVideoViews)) {
                if (other != videoView) {
                    other.pause();
                }
            }
        }
        if (!mVideoViews.contains(videoView)) {
            mVideoViews.add(videoView);
        }
    }

    void removeVideoView(VideoView<?> videoView) {
        mVideoViews.remove(videoView);
    }

    /** Releases every view in use. */
    public void release() {
        for (VideoView<?> videoView : new ArrayList<>(mVideoViews)) {
            videoView.release();
        }
        mVideoViews.clear();
    }
}
