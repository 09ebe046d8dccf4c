// Stand-in for Tencent IM's TIMUserProfile (com.tencent.imsdk, not served by Maven Central here):
// the profile fields the app reads.
package com.tencent.imsdk;

public class TIMUserProfile {
    private final String mIdentifier;
    private final String mNickName;
    private final String mFaceUrl;

    public TIMUserProfile(String identifier, String nickName, String faceUrl) {
        mIdentifier = identifier;
        mNickName = nickName;
        mFaceUrl = faceUrl;
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    public String getNickName() {
        return mNickName;
    }

    public String getFaceUrl() {
        return mFaceUrl;
    }
}
