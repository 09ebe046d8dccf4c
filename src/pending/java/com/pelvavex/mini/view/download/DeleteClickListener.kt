package com.pelvavex.mini.view.download

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.pelvavex.mini.R

internal class DeleteClickListener(private val fragment: DownloadCompleteFragment) : View.OnClickListener {

    override fun onClick(it: View?) {
        MaterialDialog(fragment.mContext).show {
            title(text = "确定删除？")
            // fragment.delete() runs only from the positive button; cancelling just closes the
            // dialog.
            positiveButton(R.string.text_ok) { dialog ->
                fragment.delete()
                dialog.dismiss()
            }
            negativeButton(R.string.text_cancel)
        }
    }
}
