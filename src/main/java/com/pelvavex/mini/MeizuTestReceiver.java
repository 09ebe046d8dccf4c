/*
 * An app-package receiver inheriting all behavior from the push library's receiver.
 */
package com.pelvavex.mini;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MeizuTestReceiver extends MeizuPushReceiver {
    public MeizuTestReceiver() {
        super();
    }
}
