/*
 * Passes news requests straight to NewsApi; only the list query adds a two-character province
 * prefix taken from the signed-in user's info.
 */
package app.data.repo

import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.NewsColumnEntity
import com.pelvavex.mini.model.data.NewsListEntity
import app.model.remote.NewsApi
import io.reactivex.Single

class NewsRepo(private val newsApi: NewsApi) {

    /**
     * 新闻栏目
     */
    fun getNewsColumns(): Single<BaseJson<List<NewsColumnEntity>>> {
        return newsApi.getNewsColumns()
    }

    /**
     * 新闻列表
     */
    fun getNewsList(id: String, pageNum: Int, pageSize: Int = 10): Single<BaseJson<List<NewsListEntity>>> {
        // Appending "00" before taking two characters keeps the prefix two characters long, so a
        // provinceSave of "4" gives "40"; null user info throws at the !! assertion.
        return newsApi.getNewsList(id, AccountUtils.getUserInfo()!!.provinceSave.plus("00").substring(0, 2), pageNum, pageSize)
    }

    /**
     * 新闻详情
     */
    fun getNewsDetail(id: String): Single<BaseJson<Any>> {
        return newsApi.getNewsDetail(id)
    }
}
