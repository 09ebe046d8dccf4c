// Stand-in for Tencent IM's TIMElemType (com.tencent.imsdk, not served by Maven Central here): the
// kinds of message element the app tells apart.
package com.tencent.imsdk;

public enum TIMElemType {
    Text,
    Custom,
    GroupTips
}
