/*
 * Wraps a video bean for binding with no parent chapter, so unlike ChapterVideoItem it has no id,
 * chapter or current flag. Null strings become empty strings, and like count and liked state are
 * observable so views follow later changes. Tags are split from keywords on ';' once, in the
 * constructor.
 */
package app.chapter.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.pelvavex.mini.model.data.MainVideoBean;

import java.util.List;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class VideoItemViewModel {
    @NotNull
    public final String videoUrl;
    @NotNull
    public final String content;
    @NotNull
    public final String coverUrl;
    @NotNull
    public final ObservableInt likeCount;
    @NotNull
    public final ObservableBoolean liked;
    @NotNull
    public final String keywords;
    @NotNull
    public List<String> tags;

    public VideoItemViewModel(@NotNull MainVideoBean mainVideoBean) {
        super();

        String value = mainVideoBean.getVideoUrl();
        this.videoUrl = value == null ? "" : value;
        value = mainVideoBean.getContent();
        this.content = value == null ? "" : value;
        value = mainVideoBean.getCoverUrl();
        this.coverUrl = value == null ? "" : value;
        this.likeCount = new ObservableInt(mainVideoBean.getLikeCount());
        this.liked = new ObservableBoolean(mainVideoBean.isLike());
        value = mainVideoBean.getKeywords();
        this.keywords = value == null ? "" : value;
        // An empty keywords string yields a list holding one empty string, not an empty list.
        this.tags = StringsKt.split(this.keywords, new String[]{";"}, false, 0);
    }
    @NotNull
    public final String getContent() {
        return content;
    }
    @NotNull
    public final String getCoverUrl() {
        return coverUrl;
    }
    @NotNull
    public final List<String> getTags() {
        return tags;
    }
    @NotNull
    public final String getKeywords() {
        return keywords;
    }
    @NotNull
    public final ObservableInt getLikeCount() {
        return likeCount;
    }
    @NotNull
    public final String getVideoUrl() {
        return videoUrl;
    }
    @NotNull
    public final ObservableBoolean getLiked() {
        return liked;
    }
    /**
     * Replacing tags leaves keywords unchanged.
     */
    public final void setTags( @NotNull List<String> tags) {
        this.tags = tags;
    }
}
