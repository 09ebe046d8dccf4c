/*
 * Reads paged comments, and posts new comments and comment likes, through CommentApi. The two
 * write methods flatten a CommentEntity into a JSON body under fixed key names, and those keys are
 * exactly what the request carries.
 */
package app.data.repo;

import com.pelvavex.mini.aop.annotation.UmengEvent;
import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.CommentBean;
import com.pelvavex.mini.model.data.CommentEntity;

import app.live.permission.CommonUtilsKt;
import app.model.remote.CommentApi;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public final class CommentRepo {


    public final CommentApi remote;

    @NotNull
    public final Single<BaseJson<CommentBean>> getComments(int courseId, int page, int pageSize, int commentId){
        // All four ints, commentId included, go to getCommentList in the order received.
        return remote.getCommentList(courseId, page, pageSize, commentId);
    }

    @UmengEvent(value = "btn_comment")
    @NotNull
    public final Single<BaseJson<String>> postComment(@NotNull CommentEntity comment){
        // A getter that returns null leaves its key out, because org.json removes a key when put
        // is given null. A put that throws is printed, and the partial body is still sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("content", comment.getContent());
            jsonObject.put("videoId", comment.getVideoId());
            // The recipient from getToUser is sent under userId.
            jsonObject.put("userId", comment.getToUser());
            jsonObject.put("parentId", comment.getParentId());
            jsonObject.put("title", comment.getTitle());
        }catch (Exception e){
            e.printStackTrace();
        }
        return remote.addComment(CommonUtilsKt.createJsonBody(jsonObject.toString()));
    }

    @UmengEvent(value = "btn_comment_like")
    @NotNull
    public final Single<BaseJson<String>> likeComment(@NotNull CommentEntity comment){
        JSONObject jsonObject = new JSONObject();
        try {
            // The id goes under CommentId with a capital C, and getClickStatus supplies the type
            // value.
            jsonObject.put("CommentId",comment.getId());
            jsonObject.put("videoId", comment.getVideoId());
            jsonObject.put("type", comment.getClickStatus());
        }catch (Exception e){
            e.printStackTrace();
        }
        return remote.clickComment(CommonUtilsKt.createJsonBody(jsonObject.toString()));
    }


    public CommentRepo(@NotNull CommentApi remote) {
        this.remote = remote;
    }
}
