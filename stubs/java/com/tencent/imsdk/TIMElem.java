// Stand-in for Tencent IM's TIMElem (com.tencent.imsdk, not served by Maven Central here): one
// element of a message.
package com.tencent.imsdk;

public class TIMElem {
    private final TIMElemType mType;

    public TIMElem(TIMElemType type) {
        mType = type;
    }

    public TIMElemType getType() {
        return mType;
    }
}
