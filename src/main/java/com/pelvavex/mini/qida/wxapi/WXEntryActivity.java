/*
 * Exposes the shared WeChat entry activity unchanged under this package name.
 */
package com.pelvavex.mini.qida.wxapi;

public class WXEntryActivity extends com.pelvavex.mini.wxapi.WXEntryActivity {
}
