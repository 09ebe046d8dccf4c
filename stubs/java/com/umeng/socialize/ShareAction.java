// Stand-in for Umeng share's ShareAction (com.umeng.socialize, not served by Maven Central here),
// written from the app's calls. share() hands the content to the platform's own app, as a device
// would: an ACTION_SEND to that app's package (a link as text, a picture through the media store),
// then reports onResult. Only where no app of that package takes it does it report onError.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    /** The packages of each platform's app, as the app checks them before it shares. */
    private static final String[] WEIXIN_PACKAGES = {"com.tencent.mm"};
    private static final String[] QQ_PACKAGES = {"com.tencent.mobileqq", "com.tencent.qqlite", "com.tencent.mobileqqi", "com.tencent.minihd.qq"};

    private final Activity mActivity;
    private SHARE_MEDIA mPlatform;
    private UMShareListener mListener;
    private Object mMedia;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        mMedia = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        mMedia = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public void share() {
        Intent send = content();
        for (String pkg : mPlatform == SHARE_MEDIA.QQ ? QQ_PACKAGES : WEIXIN_PACKAGES) {
            if (send != null && send.setPackage(pkg).resolveActivity(mActivity.getPackageManager()) != null) {
                mActivity.startActivity(send);
                if (mListener != null) {
                    mListener.onResult(mPlatform);
                }
                return;
            }
        }
        if (mListener != null) {
            mListener.onError(mPlatform, new IllegalStateException("no app of " + mPlatform + " takes the share on this device"));
        }
    }

    /** The share as an ACTION_SEND, or null where the picture can't be stored to hand on. */
    private Intent content() {
        Intent send = new Intent(Intent.ACTION_SEND);
        if (mMedia instanceof UMWeb) {
            UMWeb web = (UMWeb) mMedia;
            send.setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, web.getTitle())
                    .putExtra(Intent.EXTRA_TEXT, web.getTitle() + " " + web.toUrl());
            return send;
        }
        UMImage image = (UMImage) mMedia;
        String stored = image == null ? null : image.toUrl() != null ? image.toUrl()
                : MediaStore.Images.Media.insertImage(mActivity.getContentResolver(), image.asBitmap(), null, null);
        return stored == null ? null : send.setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.parse(stored));
    }
}
