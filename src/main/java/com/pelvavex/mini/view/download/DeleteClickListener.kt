/*
 * Connects the delete button of either downloads page to a confirmation dialog whose positive
 * button calls that page's delete() and then dismisses it. Each public constructor fills exactly
 * one fragment field, so onClick builds a single dialog.
 */
package com.pelvavex.mini.view.download

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.pelvavex.mini.R

/**
 * The delete button of a downloads page: asks "确定删除？" and deletes the checked rows of the
 * finished downloads or of the downloads in progress.
 */
internal class DeleteClickListener private constructor(
    private val completeFragment: DownloadCompleteFragment?,
    private val downloadingFragment: DownloadingFragment?
) : View.OnClickListener {

    constructor(fragment: DownloadCompleteFragment) : this(fragment, null)

    constructor(fragment: DownloadingFragment) : this(null, fragment)

    override fun onClick(it: View?) {
        completeFragment?.let { fragment ->
        MaterialDialog(fragment.mContext).show {
            title(text = "确定删除？")
            positiveButton(R.string.text_ok) { dialog ->
                fragment.delete()
                dialog.dismiss()
            }
            negativeButton(R.string.text_cancel)
        }
        }
        downloadingFragment?.let { fragment ->
        val dialog = MaterialDialog(fragment.requireActivity())
        // Here the prompt goes in the message body and show() is called explicitly, unlike the
        // title used by the completed page's dialog.
        dialog.message(text = "确定删除？")
        dialog.positiveButton(res = R.string.text_ok,click = {
            fragment.delete()
            it.dismiss()
        })
        dialog.negativeButton(res = R.string.text_cancel)
        dialog.show()
        }
    }
}
