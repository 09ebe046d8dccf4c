package app.startup

import com.dueeeke.videoplayer.exo.ExoMediaPlayerFactory
import com.dueeeke.videoplayer.player.VideoViewConfig
import com.dueeeke.videoplayer.player.VideoViewManager
import org.jay.launchstarter.Task

/**
 * The short-video player's settings for the whole app: ExoPlayer decodes, players do not take the
 * audio focus, and several players may play at once.
 */
class VideoPlayerInitTask : Task() {
    override fun run() {
        VideoViewManager.setConfig(
            VideoViewConfig.newBuilder()
                .setPlayerFactory(ExoMediaPlayerFactory.create())
                .setEnableAudioFocus(false)
                .setEnableParallelPlay(true)
                .build()
        )
    }
}
