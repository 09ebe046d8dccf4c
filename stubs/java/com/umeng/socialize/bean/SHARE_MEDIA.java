// Stand-in for Umeng share's SHARE_MEDIA (com.umeng.socialize.bean, not served by Maven Central
// here): the platforms the app shares to or signs in with.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ
}
