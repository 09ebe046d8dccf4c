// Stand-in for Umeng share's UMImage (com.umeng.socialize.media, not served by Maven Central
// here): a picture to share, from a bitmap or an address.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    public enum CompressStyle {
        QUALITY
    }

    public CompressStyle compressStyle;
    private final Bitmap mBitmap;
    private final String mUrl;

    public UMImage(Context context, Bitmap bitmap) {
        mBitmap = bitmap;
        mUrl = null;
    }

    public UMImage(Context context, String url) {
        mBitmap = null;
        mUrl = url;
    }

    public String toUrl() {
        return mUrl;
    }

    public Bitmap asBitmap() {
        return mBitmap;
    }
}
