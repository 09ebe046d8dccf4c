package com.pelvavex.mini.view.download

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.pelvavex.mini.R

class DeleteClickListener(val fragment: DownloadingFragment) : View.OnClickListener {

    override fun onClick(it: View?) {
        val dialog = MaterialDialog(activityOf(fragment))
        dialog.message(text = "确定删除？")
        // Deletion happens only after the positive button is pressed; the negative button deletes
        // nothing.
        dialog.positiveButton(res = R.string.text_ok,click = {
            fragment.delete()
            it.dismiss()
        })
        dialog.negativeButton(res = R.string.text_cancel)
        dialog.show()


    }
}
