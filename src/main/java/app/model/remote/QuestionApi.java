/*
 * Fetches a video's questions and submits answers, both on app/short/question: GET reads and POST
 * writes.
 */
package app.model.remote;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.ReportEntity;
import com.pelvavex.mini.model.data.SubjectEntity;

import io.reactivex.Single;

import java.util.List;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * submitReport names the video in the query string and sends the answers as a caller-built
 * RequestBody, passed on unchanged, and the reply decodes to a ReportEntity.
 */
public interface QuestionApi {
    /**
     * 获取视频问题数据
     *
     * @param videoId 视频id
     */
    @GET("app/short/question")
    @NotNull Single<BaseJson<List<SubjectEntity>>> getQuestions(@Query("videoId") int videoId);

    /**
     * 提交问题答案
     *
     * @param videoId 视频id
     */
    @POST("app/short/question")
    @NotNull Single<BaseJson<ReportEntity>> submitReport(@Query("videoId") int videoId, @NotNull @Body RequestBody body);
}
