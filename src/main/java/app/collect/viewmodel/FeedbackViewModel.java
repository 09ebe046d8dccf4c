/*
 * Puts two repositories behind one view model. The account repository supplies a string status,
 * and the feedback repository supplies an integer unread count. Both methods hand back the
 * repository's Single without subscribing or caching it. The caller therefore owns subscription,
 * threading and disposal.
 */
package app.collect.viewmodel;

import com.pelvavex.mini.model.data.BaseJson;

import app.base.viewmodel.BaseViewModel;

import app.data.repo.AccountRepository;
import app.data.repo.FeedChatRepository;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

public final class FeedbackViewModel
extends BaseViewModel {
    @NotNull
    public final AccountRepository repository;
    public final FeedChatRepository feedbackRepository;

    public FeedbackViewModel(@NotNull AccountRepository accountRepository, @NotNull FeedChatRepository feedChatRepository) {
        super();
        this.repository = accountRepository;
        this.feedbackRepository = feedChatRepository;
    }

    @NotNull
    public final AccountRepository getRepository() {
        return this.repository;
    }

    @NotNull
    public final Single<BaseJson<String>> loadStatus() {
        return this.repository.getTeacherId();
    }

    @NotNull
    public final Single<BaseJson<Integer>> loadFeedbackCount() {
        return this.feedbackRepository.loadUnreadCount();
    }
}
