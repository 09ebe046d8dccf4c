/*
 * Holds the state of a paged feedback chat list and builds each page request through
 * FeedChatRepository, while messages holds the loaded items for data binding. requestPage moves
 * page and hasMore, but it only ever sets hasMore to true. setHasMore is the only way shown to
 * clear it, and once it is cleared, load-more calls return null until a refresh.
 */
package app.feedback.chat;

import androidx.databinding.ObservableArrayList;

import app.data.repo.FeedChatRepository;
import app.base.viewmodel.BaseViewModel;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.FeedChatEntity;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FeedChatViewModel extends BaseViewModel {
    public boolean hasMore;
    @NotNull
    public final ObservableArrayList<Object> messages;
    public long lastId;
    /**
     * 1-based number of the last page requested; the constructor and every refresh reset it to 1.
     */
    public int page;
    /**
     * Fixed at 20 items per request for every page.
     */
    public final int pageSize;
    @NotNull
    public final FeedChatRepository repo;

    public FeedChatViewModel(@NotNull FeedChatRepository repo) {
        Intrinsics.checkParameterIsNotNull(repo, "repo");
        this.repo = repo;
        this.messages = new ObservableArrayList<>();
        this.lastId = -1;
        this.page = 1;
        this.pageSize = 20;
        this.hasMore = true;
    }

    @NotNull
    public final ObservableArrayList<Object> getMessages() {
        return this.messages;
    }

    public final long getLastId() {
        return this.lastId;
    }

    public final int getPage() {
        return this.page;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    public final void setHasMore(boolean flag) {
        this.hasMore = flag;
    }

    public final void setLastId(long id) {
        this.lastId = id;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    // Returns null when loading more and no further page is available.
    @Nullable
    public final Single<BaseJson<FeedChatEntity>> requestPage(boolean refresh) {
        if (refresh) {
            this.page = 1;
            this.hasMore = true;
        } else if (this.hasMore) {
            // The page advances before the request is built, so a load-more after page 1 calls
            // loadFeedChat(2, 20), and the next one calls loadFeedChat(3, 20).
            this.page++;
        } else {
            return null;
        }
        return this.repo.loadFeedChat(this.page, this.pageSize);
    }

    @NotNull
    public final FeedChatRepository getRepo() {
        return this.repo;
    }
}
