/*
 * A single shared dialog action listener, declared as a Kotlin object, that dismisses the clicked
 * QMUI dialog.
 */
package com.pelvavex.mini.view.index

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

private object SingletonDismissListener : QMUIDialogAction.ActionListener {
    override fun onClick(dialog: QMUIDialog, which: Int) {
        dialog.dismiss()
    }

}
