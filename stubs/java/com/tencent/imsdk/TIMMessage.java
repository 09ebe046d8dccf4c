// Stand-in for Tencent IM's TIMMessage (com.tencent.imsdk, not served by Maven Central here): a
// message made of elements.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    private final List<TIMElem> mElements = new ArrayList<>();

    public int getElementCount() {
        return mElements.size();
    }

    public TIMElem getElement(int index) {
        return mElements.get(index);
    }
}
