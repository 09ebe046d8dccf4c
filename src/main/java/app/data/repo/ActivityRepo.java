/*
 * Wraps AssistApi for activity screens. Each method passes its int arguments straight to one
 * AssistApi call and returns that call's Single unchanged. The class holds no state beyond the
 * injected client.
 */
package app.data.repo;

import com.pelvavex.mini.model.data.AssistEntity;
import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.ShareEntity;

import app.model.remote.AssistApi;

import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ActivityRepo {


    /**
     * Set once by the constructor; every method delegates to it.
     */
    public final AssistApi repo;

    @NotNull
    public final Single<BaseJson<List<AssistEntity>>> getAssistList(int activityId, int userId){
        return repo.getAssistList(activityId, userId);
    }

    @NotNull
    public final Single<BaseJson<ShareEntity>> getShare(int activityId){
        return repo.getInviteShare(activityId);
    }

    @NotNull
    public final Single<BaseJson<AssistEntity>> getAssist(int activityId){
        return repo.getAssistDetail(activityId);
    }

    /**
     * Passes groupId, source and share to addAssistAddress in the order received.
     */
    @NotNull
    public final Single<BaseJson<Object>> joinActivity(int groupId, int source, int share){
        return repo.addAssistAddress(groupId, source, share);
    }

    /**
     * Forwards groupId and source to addSeckillOrder in the same order they arrive.
     */
    @NotNull
    public final Single<BaseJson<Object>> shareActivity(int groupId, int source){
        return repo.addSeckillOrder(groupId, source);
    }

    public ActivityRepo(@NotNull AssistApi repo) {
        this.repo = repo;
    }
}
