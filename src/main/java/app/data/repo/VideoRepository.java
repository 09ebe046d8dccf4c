/*
 * Pages through the videos of one section by forwarding the section id, page and count to a single
 * remote API call.
 */
package app.data.repo;

public final class VideoRepository {
    public final app.model.remote.SectionApi remote;

    public VideoRepository(@org.jetbrains.annotations.NotNull()
    app.model.remote.SectionApi remote) {
        super();
        this.remote = remote;
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.util.List<com.pelvavex.mini.model.data.VideoEntity>>> loadVideos(int sectionId, int page, int count) {
        return remote.getSectionVideos(sectionId, page, count);
    }
}
