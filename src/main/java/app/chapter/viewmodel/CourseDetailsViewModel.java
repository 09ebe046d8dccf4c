package app.chapter.viewmodel;

import app.base.viewmodel.BaseViewModel;
import app.data.repo.ChapterRepo;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.VideoEntity;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The video list of one chapter section (course_details_activity). The list binding reads
 * refreshStatus and pageState, both inherited from BaseViewModel.
 */
public final class CourseDetailsViewModel extends BaseViewModel {
    @NotNull
    public final ChapterRepo repo;
    /**
     * The next page to load; a refresh loads page 1 and sets it to 2.
     */
    public int page;
    public final int pageSize;

    public CourseDetailsViewModel(@NotNull ChapterRepo repo) {
        super();
        this.repo = repo;
        this.page = 1;
        this.pageSize = 10;
    }

    /**
     * Loads one page of the section's videos and records in refreshStatus whether more pages may
     * follow.
     */
    @NotNull
    public final Single<BaseJson<List<VideoEntity>>> loadVideos(int sectionId, final boolean refresh) {
        final int requestPage = refresh ? 1 : this.page;
        return this.repo.getChapterDetailVideos(sectionId, this.pageSize, requestPage)
                .doOnSuccess(new Consumer<BaseJson<List<VideoEntity>>>() {
                    public final void accept(BaseJson<List<VideoEntity>> json) {
                        if (json.isSuccess()) {
                            List<VideoEntity> data = json.getData();
                            CourseDetailsViewModel.this.setPage(requestPage + 1);
                            CourseDetailsViewModel.this.updateRefreshStatus(refresh, data != null ? Integer.valueOf(data.size()) : null, CourseDetailsViewModel.this.pageSize);
                        } else {
                            CourseDetailsViewModel.this.updateRefreshStatus(refresh, null, CourseDetailsViewModel.this.pageSize);
                        }
                    }
                });
    }

    @NotNull
    public final ChapterRepo getRepo() {
        return this.repo;
    }

    public final int getPage() {
        return this.page;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final int getPageSize() {
        return this.pageSize;
    }
}
