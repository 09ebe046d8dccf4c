// Stand-in for DKVideoPlayer's StorageUtils (com.dueeeke.videoplayer.exo, not served by Maven
// Central here), written from the app's calls.
package com.dueeeke.videoplayer.exo;

import android.content.Context;

import java.io.File;

public final class StorageUtils {
    private StorageUtils() {
    }

    /**
     * A folder of this app's cache (the external one when there is one) with the given name,
     * made if it is missing.
     */
    public static File getIndividualCacheDirectory(Context context, String name) {
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        File dir = new File(cacheDir, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
