/*
 * Fetches one report by id from the remote question-history call and returns the unsubscribed
 * Single.
 */
package app.data.repo;

public final class ReportRepository {
    public final app.model.remote.ReportApi remote;

    public ReportRepository(@org.jetbrains.annotations.NotNull()
    app.model.remote.ReportApi remote) {
        super();
        this.remote = remote;
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.ReportEntity>> loadReport(int id) {
        // The id is passed as is, with no local caching.
        return remote.getQuestionHistory(id);
    }
}
