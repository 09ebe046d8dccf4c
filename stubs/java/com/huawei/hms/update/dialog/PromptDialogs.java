// Stand-in for the HMS SDK's update prompt dialogs (com.huawei.hms.update.dialog, not served by
// Maven Central here): only the callback type the app's click listener calls.
package com.huawei.hms.update.dialog;

public final class PromptDialogs {
    private PromptDialogs() {
    }

    public interface PromptDialogCallback {
        void onPositiveClick();
    }
}
