/*
 * Dialog action listener that dismisses the clicked QMUI dialog and does nothing else.
 */
package com.pelvavex.mini.view.index

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

class ConfirmDialogListener:QMUIDialogAction.ActionListener{
    override fun onClick(dialog: QMUIDialog, which: Int) {
                      dialog.dismiss()
    }
}
