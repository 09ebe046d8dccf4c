// Stand-in for ImagePicker's ImageLoader (com.lzy.imagepicker.loader, not served by Maven Central
// here): how the picker shows an image; the app supplies one.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
