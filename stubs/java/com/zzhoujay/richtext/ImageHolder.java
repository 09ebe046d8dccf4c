// Stand-in for RichText's ImageHolder (com.zzhoujay.richtext, not served by Maven Central here):
// only the scale type the app picks.
package com.zzhoujay.richtext;

public class ImageHolder {
    public enum ScaleType {
        /** The image is stretched to the text view's width. */
        fit_xy
    }
}
