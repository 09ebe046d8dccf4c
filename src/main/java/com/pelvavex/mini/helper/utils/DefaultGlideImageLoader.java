/*
 * Loads local image files into picker views through Glide, showing the bundled default image while
 * loading and again if loading fails.
 */
package com.pelvavex.mini.helper.utils;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.lzy.imagepicker.loader.ImageLoader;
import com.pelvavex.mini.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

/**
 * <pre>
 *     desc   : 使用Glide完成图片加载
 * </pre>
 */
public class DefaultGlideImageLoader implements ImageLoader {
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) { //显示图片的方法
        // The path is taken as a filesystem path and wrapped as a file Uri. The width and height
        // arguments are ignored, and DiskCacheStrategy.ALL keeps both source and transformed
        // images on disk.
        Glide.with(activity)
                .load(Uri.fromFile(new File(path)))
                .placeholder(R.mipmap.default_image)
                .error(R.mipmap.default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    /**
     * Does nothing, so the memory cache is left as Glide manages it.
     */
    @Override
    public void clearMemoryCache() {

    }
}
