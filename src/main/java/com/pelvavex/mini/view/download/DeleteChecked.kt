/*
 * Checks on Dispatchers.Default whether any row of the completed-downloads adapter is playing, and
 * only when none is does it walk the list and remove rows, showing the empty state once the list
 * is empty; the loading dialog is dismissed either way.
 */
package com.pelvavex.mini.view.download

import app.download.item.DownloadedItemWrapper
import app.databinding2.LoadingDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.deleteChecked(fragment: DownloadCompleteFragment) {

    //耗时
    fun checkDeletable(fragment: DownloadCompleteFragment): Boolean {
        for(i in fragment.adapter.items.indices.reversed()){
            val wrapperItem = fragment.adapter.items[i] as DownloadedItemWrapper
            if(wrapperItem.playing.get()){
                return false
            }
        }
        return true
    }

    if(async(Dispatchers.Default) {
            checkDeletable(fragment)
        }.await()){
        // Backward iteration keeps indices valid: removeAt only shifts rows already visited.
        for(i in fragment.adapter.items.indices.reversed()){
            val tempItem = fragment.adapter.items[i] as DownloadedItemWrapper
            if(tempItem.playing.get()){
                fragment.adapter.items.removeAt(i)
            }
        }
        // nothing left in the list: switch to the empty state
        if(fragment.adapter.items.size == 0){
            fragment.adapter.showState(-2)
        }
    }

    LoadingDialog.dismiss()
}
