/*
 * Deletes the download entries marked editable once a main-thread check allows it, shows state -2
 * when the list ends up empty, and hides the loading dialog in every case.
 */
package com.pelvavex.mini.view.download

import app.databinding2.LoadingDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

//删除选中的条目
suspend fun deleteChecked(fragment: DownloadingFragment, scope: CoroutineScope) {

    // Waits for checkDeletable on the main dispatcher before anything touches the adapter's list.
    val isDeletable = scope.async (Dispatchers.Main) {
        checkDeletable(fragment)
    }.await()

    if (isDeletable) {

        //从后往前删除，保证下标不变
        for (i in fragment.mAdapter.getItems().size - 1 downTo 0) {
            if (fragment.mAdapter.getItems()[i].editable.get()) {
                fragment.mAdapter.getItems().removeAt(i)
            }
        }

        //判断是否还存在课程
        if (fragment.mAdapter.getItems().size == 0) {

            fragment.mAdapter.showState(-2)
        }


    }


    LoadingDialog.hide()
}
