/*
 * Private dialog action listener that only dismisses the clicked QMUI dialog.
 */
package com.pelvavex.mini.view.index

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

private class DismissDialogListener:QMUIDialogAction.ActionListener{
    override fun onClick(dialog: QMUIDialog, which: Int) {
        dialog.dismiss()
    }
}
