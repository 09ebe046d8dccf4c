/*
 * Builds and shows a confirmation dialog with optional buttons and colored button labels.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.Button;

public class DialogUtil {

    /**
     * Each button is added only when its listener is non-null. The buttons exist only after
     * show(), so the color calls must come after it. The positive label turns green and the
     * negative label turns red. The shown dialog is returned to the caller.
     */
    public static AlertDialog showConfirmDialog(Context context, String msg,
            DialogInterface.OnClickListener posiviteListener,
            DialogInterface.OnClickListener negavieListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(msg);
        if (posiviteListener != null) {
            builder.setPositiveButton("确定", posiviteListener);
        }
        if (negavieListener != null) {
            builder.setNegativeButton("取消", negavieListener);
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        Button btnNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        Button btnPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        btnPositive.setTextColor(Color.GREEN);
        btnNegative.setTextColor(Color.RED);
        return dialog;
    }

}
