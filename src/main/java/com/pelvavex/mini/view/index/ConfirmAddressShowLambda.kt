/*
 * Dismisses its stored dialog, then calls CourseInfoActivity.addBookOf on the given activity. The
 * dialog passed to invoke is ignored.
 */
package com.pelvavex.mini.view.index

import com.afollestad.materialdialogs.MaterialDialog
import com.pelvavex.mini.view.course.CourseInfoActivity

private class ConfirmAddressShowLambda(private val dialog: MaterialDialog ,private val activity : CourseInfoActivity): Function1<MaterialDialog, Unit> {
    override fun invoke(p1 : MaterialDialog){
        dialog.dismiss()
        CourseInfoActivity.addBookOf(activity)

    }
}
