// Stand-in for DKVideoPlayer's IRenderView (not served by Maven Central here): the surface a
// VideoView shows its picture on.
package com.dueeeke.videoplayer.render;

import android.view.View;

public interface IRenderView {
    void setVideoRotation(int degree);

    void setScaleType(int scaleType);

    View getView();
}
