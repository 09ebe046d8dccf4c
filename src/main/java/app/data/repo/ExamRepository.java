/*
 * Fetches exam questions and submits answer cards through one question API, serialising the
 * answers to JSON with Gson.
 */
package app.data.repo;

import app.live.permission.CommonUtilsKt;

import com.google.gson.Gson;

public final class ExamRepository {
    public final app.model.remote.QuestionApi remote;

    public ExamRepository(@org.jetbrains.annotations.NotNull()
    app.model.remote.QuestionApi remote) {
        super();
        this.remote = remote;
    }

    @com.pelvavex.mini.aop.annotation.UmengEvent(value = "btn_exam")
    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.util.List<com.pelvavex.mini.model.data.SubjectEntity>>> loadExam(int id) {
        // The id is passed unchanged to getQuestions.
        return remote.getQuestions(id);
    }

    @com.pelvavex.mini.aop.annotation.UmengEvent(value = "btn_submit_answer")
    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.ReportEntity>> submitAnswers(@org.jetbrains.annotations.NotNull()
    com.pelvavex.mini.model.data.CardEntity cardEntity) {
        // Only the answer list is serialised into the body. The video id from the same card goes
        // as a separate argument, so no other card field is sent.
        String body = new Gson().toJson(cardEntity.getAnswerList());
        int videoId = cardEntity.getVideoId();
        return remote.submitReport(videoId, CommonUtilsKt.toRequestBody(body));
    }
}
