/*
 * Keeps play history in two local DAOs and syncs it with one remote API. Save and load calls for
 * plain and column history go straight to their DAO, and uploads serialise the whole list with
 * Gson. Column video pages come from the remote. Callers subscribe to the returned Singles;
 * clearHistory is the only call that acts at once and returns nothing.
 */
package app.data.repo;

import app.live.permission.CommonUtilsKt;

import com.google.gson.Gson;

public final class HistoryRepository {
    public final app.model.remote.PlayHistoryApi remote;
    public final com.pelvavex.mini.model.local.HistoryDao historyDao;
    public final com.pelvavex.mini.model.local.ColumnVideoDao columnVideoDao;

    public HistoryRepository(@org.jetbrains.annotations.NotNull()
    app.model.remote.PlayHistoryApi remote, @org.jetbrains.annotations.NotNull()
    com.pelvavex.mini.model.local.HistoryDao local, @org.jetbrains.annotations.NotNull()
    com.pelvavex.mini.model.local.ColumnVideoDao columnVideoLocal) {
        super();
        this.remote = remote;
        this.historyDao = local;
        this.columnVideoDao = columnVideoLocal;
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<java.util.List<java.lang.Long>> saveHistory(@org.jetbrains.annotations.NotNull()
    com.pelvavex.mini.model.data.HistoryEntity entity) {
        return historyDao.insert(entity);
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<java.util.List<com.pelvavex.mini.model.data.HistoryEntity>> loadHistory() {
        return historyDao.queryAllHistroy();
    }

    public final void clearHistory() {
        // Clears only the plain history DAO. Column history kept by columnVideoDao is left as is.
        historyDao.deleteAll();
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.lang.Object>> uploadHistory(@org.jetbrains.annotations.NotNull()
    java.util.List<com.pelvavex.mini.model.data.HistoryEntity> list) {
        // The full list becomes one JSON array body, so an empty list sends [].
        return remote.updatePlayHistory(CommonUtilsKt.toRequestBody(new Gson().toJson(list)));
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.util.List<com.pelvavex.mini.model.data.VideoEntity>>> loadColumnVideos(long columnId, int page) {
        // Column videos are fetched from the remote play-history call, not from the local column
        // DAO.
        return remote.getPlayHistory(columnId, page);
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<java.util.List<java.lang.Long>> saveColumnHistory(@org.jetbrains.annotations.NotNull()
    com.pelvavex.mini.model.data.ColumnHistoryEntity entity) {
        return columnVideoDao.insert(entity);
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<java.util.List<com.pelvavex.mini.model.data.ColumnHistoryEntity>> loadColumnHistory(int columnId) {
        // Takes an int column id, while loadColumnVideos takes a long, so callers holding a long
        // id must convert it.
        return columnVideoDao.queryColumnVideoWithId(columnId);
    }
}
