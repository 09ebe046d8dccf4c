/*
 * Forwards chapter and section listing requests to SectionApi, passing the paging arguments
 * through unchanged. The class keeps no state beyond the client.
 */
package app.data.repo;

import com.pelvavex.mini.aop.annotation.UmengEvent;
import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.ChapterListEntity;
import com.pelvavex.mini.model.data.VideoEntity;

import app.model.remote.SectionApi;

import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ChapterRepo {


    public final SectionApi remote;

    @NotNull
    public final Single<BaseJson<List<ChapterListEntity>>> getChapterList(int sectionId, int page, int pageSize, int courseType){
        return remote.getSectionCourses(sectionId, page, pageSize, courseType);
    }

    /**
     * getChapterVideos and getChapterDetailVideos take the same planId, page and pageSize, but
     * call getSectionVideos and getAllSectionVideos respectively.
     */
    @NotNull
    public final Single<BaseJson<List<VideoEntity>>> getChapterVideos(int planId, int page, int pageSize){
        return remote.getSectionVideos(planId, page, pageSize);
    }

    /**
     * Of the three listings, only this one carries the event annotation, keyed btn_chapter_detail.
     */
    @UmengEvent(value = "btn_chapter_detail")
    @NotNull
    public final Single<BaseJson<List<VideoEntity>>> getChapterDetailVideos(int planId, int page, int pageSize){
        return remote.getAllSectionVideos(planId, page, pageSize);
    }

    public ChapterRepo(@NotNull SectionApi remote) {
        this.remote = remote;
    }
}
