// Stand-in for Umeng share's PlatformConfig (com.umeng.socialize, not served by Maven Central
// here). The platform keys are accepted and not used: no platform can be reached from here.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
    }

    public static void setQQZone(String appId, String appKey) {
    }
}
