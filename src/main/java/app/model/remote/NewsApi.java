/*
 * Retrofit GET calls for news columns, a column's news list and one news item's detail, all under
 * support/ rather than app/short/.
 */
package app.model.remote;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.NewsColumnEntity;
import com.pelvavex.mini.model.data.NewsListEntity;

import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NewsApi {
    /**
     * 获取专栏栏目
     */
    @GET("support/newsProject/list")
    @NotNull
    Single<BaseJson<List<NewsColumnEntity>>> getNewsColumns();
    /**
     * The Javadoc between the annotations and the return type is legal Java, and both annotations
     * still apply to getNewsList, which sends page as pageNum and paerPageSize as pageSize.
     */
    @GET("support/pelvavexNews/infos")
    @NotNull

    /**
     * 获取专栏下的新闻列表
     */
    Single<BaseJson<List<NewsListEntity>>> getNewsList(@Query("catid") @NotNull String catid, @Query("area") @NotNull String area, @Query("pageNum") int page, @Query("pageSize") int paerPageSize);

    /**
     * 获取新闻详情
     */
    @GET("support/pelvavexNews/infoDetail")
    @NotNull Single<BaseJson<Object>> getNewsDetail(@Query("id") @NotNull String sid);


}
