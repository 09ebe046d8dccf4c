/*
 * Dismisses the dialog it was built with and ignores the dialog passed to invoke.
 */
package com.pelvavex.mini.view.index

import com.afollestad.materialdialogs.MaterialDialog

private class ConfirmAddressDismissLambda(private val dialog: MaterialDialog): Function1<MaterialDialog, Unit> {
    override fun invoke(p1: MaterialDialog){
        dialog.dismiss()
    }
}
