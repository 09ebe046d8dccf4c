// Stand-in for DKVideoPlayer's PlayerFactory (not served by Maven Central here): makes the engine
// for each VideoView.
package com.dueeeke.videoplayer.player;

import android.content.Context;

public abstract class PlayerFactory<P extends AbstractPlayer> {
    public abstract P createPlayer(Context context);
}
