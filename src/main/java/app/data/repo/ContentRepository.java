/*
 * Groups video, favorite and project-follow requests over three remote APIs held as separate
 * fields. Read calls forward their arguments straight to the video API. The two toggle calls each
 * build a small JSON object, serialise it and wrap it as a request body before sending. Every
 * method returns an unsubscribed reactive Single.
 */
package app.data.repo;

import app.live.permission.CommonUtilsKt;

import org.json.JSONObject;

public final class ContentRepository {
    public final app.model.remote.VideoApi remote;
    public final app.model.remote.FavoritesApi likeRemote;
    public final app.model.remote.ProjectApi attentionRemote;

    public ContentRepository(@org.jetbrains.annotations.NotNull()
    app.model.remote.VideoApi remote, @org.jetbrains.annotations.NotNull()
    app.model.remote.FavoritesApi likeRemote, @org.jetbrains.annotations.NotNull()
    app.model.remote.ProjectApi attentionRemote) {
        super();
        this.remote = remote;
        this.likeRemote = likeRemote;
        this.attentionRemote = attentionRemote;
    }

    @com.pelvavex.mini.aop.annotation.UmengEvent(value = "btn_search")
    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.util.List<com.pelvavex.mini.model.data.VideoEntity>>> searchVideos(@org.jetbrains.annotations.NotNull()
    java.lang.String name, int page, int count) {
        return remote.searchVideos(name, page, count);
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.util.List<com.pelvavex.mini.model.data.VideoEntity>>> loadRecommended() {
        // The popular list is always requested with a fixed size of 10, and callers cannot change
        // it.
        return remote.getPopularVideos(10);
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.util.List<com.pelvavex.mini.model.data.ColumnTypeEntity>>> loadColumnTypes() {
        return remote.getClassification();
    }

    @com.pelvavex.mini.aop.annotation.UmengEvent(value = "btn_like")
    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.lang.Object>> likeVideo(int videoId, boolean liked) {
        // The id and the new liked state go under the keys videoId and isLike, so (42, true) gives
        // a body holding videoId 42 and isLike true.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("videoId", videoId);
            jsonObject.put("isLike", liked);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String body = jsonObject.toString();
        return likeRemote.addFavorites(CommonUtilsKt.createJsonBody(body));
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.util.List<com.pelvavex.mini.model.data.Project>>> loadProjects(int cid) {
        // Project lists come from the video API, not from the project API held in attentionRemote.
        return remote.getProjectsByClass(cid);
    }

    @com.pelvavex.mini.aop.annotation.UmengEvent(value = "btn_like")
    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.lang.Object>> followProject(int projectId, boolean followed) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Same shape as likeVideo, but with the keys projectId and followed, and sent through
            // the project API.
            jsonObject.put("projectId", projectId);
            jsonObject.put("followed", followed);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String body = jsonObject.toString();
        return attentionRemote.followProject(CommonUtilsKt.createJsonBody(body));
    }
}
