// Stand-in for DKVideoPlayer's video cache (com.dueeeke.videoplayer.exo, not served by Maven
// Central here). The plain player fetches nothing, so nothing is ever cached and there is nothing
// to remove.
package com.dueeeke.videoplayer.exo;

import android.content.Context;

public class VideoCache {
    private static VideoCache sInstance;

    private VideoCache() {
    }

    public static synchronized VideoCache getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new VideoCache();
        }
        return sInstance;
    }

    public void removeResource(String url) {
    }
}
