/*
 * Builds paged repository requests for a course's chapter list and for a chapter's first videos,
 * and holds the bindable chapter list and loading flag. The page cursor lives in the page field:
 * loadChapters reads it unless refresh forces page 1, and nothing here advances it, so callers
 * must call setPage between loads. loadVideos always asks for the first page using smallPageSize.
 */
package app.chapter.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import app.base.viewmodel.BaseViewModel;
import app.data.repo.ChapterRepo;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.ChapterListEntity;
import com.pelvavex.mini.model.data.VideoEntity;

import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ChapterListViewModel extends BaseViewModel {
    public int page;
    @NotNull
    public final ChapterRepo repo;
    @NotNull
    public final ObservableArrayList<ChapterViewModel> chapters;
    @NotNull
    public final ObservableBoolean loading3;
    public final int pageSize;
    public final int smallPageSize;

    // Bit 2 of the mask means "refresh" was left at its default (false)
    public static Single loadChapters$default(ChapterListViewModel viewModel, int courseId, boolean refresh, int mask, Object unused) {
        // Only bit 2 is checked; any other mask bits are ignored, and courseId is always passed
        // through unchanged.
        if ((mask & 2) != 0) {
            refresh = false;
        }

        return viewModel.loadChapters(courseId, refresh);
    }

    @NotNull
    public final Single<BaseJson<List<ChapterListEntity>>> loadChapters(int courseId, boolean refresh) {
        int pageIndex;
        // Refresh requests page 1 but leaves the page field alone: with page at 3 and refresh
        // true, page 1 is fetched and page stays 3.
        if (refresh) {
            pageIndex = 1;
        } else {
            pageIndex = this.page;
        }

        int requestPage = pageIndex;
        // pageSize (10) and the chosen page go to the repo together with the fixed value 5.
        return this.repo.getChapterList(courseId, 5, this.pageSize, requestPage);
    }
    @NotNull
    public final Single<BaseJson<List<VideoEntity>>> loadVideos(int id) {
      // Always requests the first page, sized by smallPageSize (5).
      return repo.getChapterVideos(id,smallPageSize,1);
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final int getPageSize() {
        return pageSize;
    }

    public ChapterListViewModel(@NotNull ChapterRepo repo) {
        super();
        this.repo = repo;
        // Paging starts at 1, the same page a refresh requests.
        this.page = 1;
        this.chapters = new ObservableArrayList<ChapterViewModel>();
        this.loading3 = new ObservableBoolean(false);
        this.pageSize = 10;
        this.smallPageSize = 5;
    }
    @NotNull
    public final ObservableArrayList<ChapterViewModel> getChapters() {
        return chapters;
    }
    @NotNull
    public final ObservableBoolean getLoading3() {
        return loading3;
    }

    public final int getPage() {
        return page;
    }
    @NotNull
    public final ChapterRepo getRepo() {
        return repo;
    }

    public final int getSmallPageSize() {
        return smallPageSize;
    }

}
