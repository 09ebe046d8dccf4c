/*
 * Reports a watched video by requesting its status from the video repo through RxUtils scheduling,
 * then discarding both the result and any error.
 */
package app.course.viewmodel;

import app.base.viewmodel.BaseViewModel;
import app.data.repo.VideoRepo;
import app.live.permission.RxUtils;

import org.jetbrains.annotations.NotNull;

public final class CourseRecordViewModel extends BaseViewModel {

    @NotNull
    public final VideoRepo repo;

    public CourseRecordViewModel(@NotNull VideoRepo repo) {
        super();
        this.repo = repo;
    }

    @NotNull
    public final VideoRepo getRepo() {
        return repo;
    }

    /**
     *  上报课程记录
     */
    public final void uploadRecord(int videoId) {
        // Fire and forget: the subscription is not kept, so it cannot be cancelled, and both
        // shared consumers ignore their input.
        RxUtils.applySchedulers(repo.getVideoStatus(videoId), 0L, 1, null).subscribe(RecordSuccessConsumer.INSTANCE, RecordErrorConsumer.INSTANCE);

    }
}
