// Stand-in for TRTC's TRTCCloudDef (com.tencent.trtc, not served by Maven Central here): the
// constants and parameter types the app uses.
package com.tencent.trtc;

public class TRTCCloudDef {
    /** May send audio and video. */
    public static final int TRTCRoleAnchor = 20;
    /** Only receives. */
    public static final int TRTCRoleAudience = 21;

    public static class TRTCVideoEncParam {
        public int videoResolution;
        public int videoResolutionMode;
        public int videoFps;
        public int videoBitrate;
    }

    /** A user's network quality report: 1 (best) to 6 (down). */
    public static class TRTCQuality {
        public String userId;
        public int quality;
    }
}
