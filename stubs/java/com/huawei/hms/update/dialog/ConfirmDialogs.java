// Stand-in for the HMS SDK's update confirm dialogs (com.huawei.hms.update.dialog, not served by
// Maven Central here): only the callback type the app's click listeners call. This device has no
// HMS update service, so no such dialog is ever shown.
package com.huawei.hms.update.dialog;

public final class ConfirmDialogs {
    private ConfirmDialogs() {
    }

    public interface ConfirmDialogCallback {
        void onPositiveClick();

        void onNegativeClick();
    }
}
