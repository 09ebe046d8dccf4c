/*
 * Sends feedback as a multipart map of one text part and image parts. Also pages through feedback
 * chats and reads the unread count, all on one remote API.
 */
package app.data.repo;

import java.io.File;
import java.util.IdentityHashMap;

public final class FeedChatRepository {
    public final app.model.remote.FeedbackApi remote;

    public FeedChatRepository(@org.jetbrains.annotations.NotNull()
    app.model.remote.FeedbackApi remote) {
        super();
        this.remote = remote;
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.lang.String>> uploadFeed(@org.jetbrains.annotations.NotNull()
    java.lang.String content, @org.jetbrains.annotations.NotNull()
    java.util.List<? extends java.io.File> fileList) {
        // An IdentityHashMap compares keys by reference, so two files with the same name still get
        // separate entries, because each concatenated key is a new String object.
        IdentityHashMap map = new IdentityHashMap<>();
        map.put("content", okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), content));
        // Each file gets its own "files" part; the key carries the file name into the part header
        for (File file : fileList) {
            // With an empty list only the content part is sent. OkHttp reads each file when the
            // body is written, not here.
            map.put("files\"; filename=\"" + file.getName(), okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/*"), file));
        }
        return remote.saveFeedback(map);
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.FeedChatEntity>> loadFeedChat(int page, int count) {
        return remote.getFeedbackChats(page, count);
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.lang.Integer>> loadUnreadCount() {
        return remote.getUnreadFeedbackCount();
    }
}
