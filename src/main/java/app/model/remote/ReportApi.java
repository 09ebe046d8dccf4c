/*
 * Retrofit endpoint that sends a videoId query parameter and emits the ReportEntity in a BaseJson
 * envelope through a Single.
 */
package app.model.remote;

public abstract interface ReportApi {
    
    @org.jetbrains.annotations.NotNull
    @retrofit2.http.GET(value = "app/short/question/history")
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.ReportEntity>> getQuestionHistory(@retrofit2.http.Query(value = "videoId")
    int videoId);
}
