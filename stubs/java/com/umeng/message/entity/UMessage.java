// Stand-in for Umeng push's UMessage (com.umeng.message.entity, not served by Maven Central here):
// a push message with its extra key/value pairs.
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

public class UMessage {
    public Map<String, String> extra = new HashMap<>();
}
