/*
 * Turns each download status code into display text stored on the item's statusText.
 */
package com.pelvavex.mini.view.download

import app.download.item.CourseItem
import io.reactivex.functions.Consumer

class DownloadStatusConsumer<T>(val item: CourseItem) : Consumer<Int> {
    override fun accept(integer: Int?) {

        item.statusText.set(
            when(integer)
            {
                6 -> "已开始"
                2 -> "已连接"
                // Code 3 shows the current progress value with kb/s appended, so progress 120
                // gives 120kb/s.
                3 -> item.progress.get().toString() +"kb/s"
                -2, 0 -> "已暂停"
                1 -> "等待中"
                4 -> "完成中"
                else -> "下载失败"

            }
        )
    }
}
