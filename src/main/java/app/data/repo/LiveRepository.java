/*
 * Loads pages of free live lessons and playbacks for a given day from one lesson API, always three
 * per page. Mask-driven helpers default the page to 1.
 */
package app.data.repo;

public final class LiveRepository {
    public final app.model.remote.LessonApi remote;

    public LiveRepository(@org.jetbrains.annotations.NotNull()
    app.model.remote.LessonApi remote) {
        super();
        this.remote = remote;
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.util.List<com.pelvavex.mini.model.data.CourseLiveEntity>>> loadLiveCourses(@org.jetbrains.annotations.NotNull()
    java.lang.String day, int page) {
        // The third argument fixes the page size at 3 for both list calls.
        return remote.getTodayFreeLives(day, page, 3);
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.util.List<com.pelvavex.mini.model.data.CourseLiveEntity>>> loadLiveReviews(@org.jetbrains.annotations.NotNull()
    java.lang.String day, int page) {
        return remote.getLivePlaybacks(day, page, 3);
    }

    // Default-argument bridge: bit 2 of mask selects page 1
    public static io.reactivex.Single loadLiveCourses$default(LiveRepository repository, java.lang.String day, int page,
            int mask, java.lang.Object marker) {
        // page is the second parameter, hence bit 2. With mask 2 and page 5, page 1 is still
        // requested.
        return repository.loadLiveCourses(day, (mask & 2) != 0 ? 1 : page);
    }

    // Default-argument bridge: bit 2 of mask selects page 1
    public static io.reactivex.Single loadLiveReviews$default(LiveRepository repository, java.lang.String day, int page,
            int mask, java.lang.Object marker) {
        return repository.loadLiveReviews(day, (mask & 2) != 0 ? 1 : page);
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseData> loadLiveDetail(int type) {
        // Issues the remote subscribeFreeLesson call with the given type and returns plain
        // BaseData rather than a BaseJson wrapper.
        return remote.subscribeFreeLesson(type);
    }
}
