package app.main.viewmodel;

import com.pelvavex.mini.model.data.BaseJson;

import app.base.viewmodel.BaseViewModel;

import app.data.repo.FeedChatRepository;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class StatusViewModel extends BaseViewModel {

    public final FeedChatRepository statusRepo;
    @NotNull
    public final Single<BaseJson<Integer>> fetchStatus() {
        return this.statusRepo.loadUnreadCount();
    }
    public StatusViewModel(@NotNull FeedChatRepository repo) {
        Intrinsics.checkParameterIsNotNull(repo, "repo");
        this.statusRepo = repo;
    }
}
