/*
 * Exposes the shared WeChat pay entry activity unchanged under this package.
 */
package com.pelvavex.mini.qida.wxapi;

public class WXPayEntryActivity extends com.pelvavex.mini.wxapi.WXPayEntryActivity {
}
