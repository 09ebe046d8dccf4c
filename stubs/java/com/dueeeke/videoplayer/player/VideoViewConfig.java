// Stand-in for DKVideoPlayer's VideoViewConfig (not served by Maven Central here), written from
// the app's calls: the settings every VideoView reads.
package com.dueeeke.videoplayer.player;

public class VideoViewConfig {
    final PlayerFactory<? extends AbstractPlayer> mPlayerFactory;
    final boolean mEnableAudioFocus;
    final boolean mEnableParallelPlay;

    private VideoViewConfig(Builder builder) {
        mPlayerFactory = builder.mPlayerFactory;
        mEnableAudioFocus = builder.mEnableAudioFocus;
        mEnableParallelPlay = builder.mEnableParallelPlay;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private PlayerFactory<? extends AbstractPlayer> mPlayerFactory;
        private boolean mEnableAudioFocus = true;
        private boolean mEnableParallelPlay;

        public Builder setPlayerFactory(PlayerFactory<? extends AbstractPlayer> playerFactory) {
            mPlayerFactory = playerFactory;
            return this;
        }

        public Builder setEnableAudioFocus(boolean enable) {
            mEnableAudioFocus = enable;
            return this;
        }

        /** When false, starting one view pauses the others. */
        public Builder setEnableParallelPlay(boolean enable) {
            mEnableParallelPlay = enable;
            return this;
        }

        public VideoViewConfig build() {
            return new VideoViewConfig(this);
        }
    }
}
