/*
 * Wraps one MainVideoBean as a bindable row, copying its strings once with null replaced by an
 * empty string. The like count and like flag are observables seeded from the bean; updates to them
 * are not written back to the bean. The keywords are split into a tag list that setTags may later
 * swap for another list.
 */
package app.collect.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.pelvavex.mini.model.data.MainVideoBean;

import java.util.List;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class VideoListItem {
    @NotNull
    public final MainVideoBean video;
    @NotNull
    public final String videoUrl;
    @NotNull
    public final String content;
    @NotNull
    public final String coverUrl;
    @NotNull
    public final ObservableInt likeCount;
    @NotNull
    public final ObservableBoolean like;
    @NotNull
    public final String keywords;
    @NotNull
    public List<String> tags;

    public VideoListItem(@NotNull MainVideoBean mainVideoBean) {
        super();
        this.video = mainVideoBean;
        String videoUrl = this.video.getVideoUrl();
        if (videoUrl == null) {
            videoUrl = "";
        }
        this.videoUrl = videoUrl;
        String content = this.video.getContent();
        if (content == null) {
            content = "";
        }
        this.content = content;
        String coverUrl = this.video.getCoverUrl();
        if (coverUrl == null) {
            coverUrl = "";
        }
        this.coverUrl = coverUrl;
        // These are seeded only once. Later changes to the observables are not mirrored into
        // video, and changes to video are not mirrored here.
        this.likeCount = new ObservableInt(this.video.getLikeCount());
        this.like = new ObservableBoolean(this.video.isLike());
        // Kotlin split keeps empty pieces: "x;y;" gives [x, y, ""]. A null keyword string becomes
        // "" and yields a list with one empty element, so tags always has at least one entry.
        String keywords = this.video.getKeywords();
        if (keywords == null) {
            keywords = "";
        }
        this.keywords = keywords;
        // 关键词以分号分隔
        this.tags = StringsKt.split(this.keywords, new String[]{";"}, false, 0);
    }

    @NotNull
    public final String getContent() {
        return this.content;
    }

    @NotNull
    public final String getCoverUrl() {
        return this.coverUrl;
    }

    @NotNull
    public final List<String> getTags() {
        return this.tags;
    }

    @NotNull
    public final String getKeywords() {
        return this.keywords;
    }

    @NotNull
    public final ObservableInt getLikeCount() {
        return this.likeCount;
    }

    @NotNull
    public final MainVideoBean getVideo() {
        return this.video;
    }

    @NotNull
    public final String getVideoUrl() {
        return this.videoUrl;
    }

    @NotNull
    public final ObservableBoolean isLike() {
        return this.like;
    }

    /**
     * Only the list reference changes. keywords keeps the text the list was first split from, so
     * the two can disagree.
     */
    public final void setTags(@NotNull List<String> list) {
        this.tags = list;
    }
}
