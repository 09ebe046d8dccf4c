/*
 * A lookup table indexed by SHARE_MEDIA ordinal: WEIXIN gives 1, WEIXIN_CIRCLE 2, QQ 3, and every
 * other constant 0.
 */
package app.index.grid;

import com.umeng.socialize.bean.SHARE_MEDIA;

public final class ShareMediaOrdinalMapB2 {
    /**
     * Unlisted constants keep Java's default int 0.
     */
    public static final int[] $SwitchMap$com$umeng$socialize$bean$SHARE_MEDIA = new int[SHARE_MEDIA.values().length];

    static {
        $SwitchMap$com$umeng$socialize$bean$SHARE_MEDIA[SHARE_MEDIA.WEIXIN.ordinal()] = 1;
        $SwitchMap$com$umeng$socialize$bean$SHARE_MEDIA[SHARE_MEDIA.WEIXIN_CIRCLE.ordinal()] = 2;
        $SwitchMap$com$umeng$socialize$bean$SHARE_MEDIA[SHARE_MEDIA.QQ.ordinal()] = 3;
    }
}
