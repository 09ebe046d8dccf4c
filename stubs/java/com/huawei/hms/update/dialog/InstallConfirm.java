// Stand-in for the HMS SDK's InstallConfirm (com.huawei.hms.update.dialog, not served by Maven
// Central here). This device has no HMS update service: confirming or refusing an install does
// nothing.
package com.huawei.hms.update.dialog;

public class InstallConfirm {
    public void onPositiveClick() {
    }

    public void onNegativeClick() {
    }
}
