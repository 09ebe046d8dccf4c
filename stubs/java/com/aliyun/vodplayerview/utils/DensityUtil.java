// Stand-in for the Aliyun player view's DensityUtil (com.aliyun.vodplayerview.utils, not served by
// Maven Central here).
package com.aliyun.vodplayerview.utils;

import android.content.Context;

public class DensityUtil {
    /** dp to whole pixels, rounded. */
    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
