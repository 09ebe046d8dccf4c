/*
 * Wraps one video bean as a bindable row inside a chapter, turning null strings into empty ones so
 * bindings never receive null. Like count and liked state are observable so they can change after
 * creation, while the other fields are fixed. Tags come from splitting keywords on ';'. The
 * current flag is set once, by comparing the video id with the parent chapter's last-watched id,
 * so the parent's lastWatchId must be set before rows are built.
 */
package app.chapter.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.pelvavex.mini.model.data.MainVideoBean;

import java.util.List;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class ChapterVideoItem {
    @NotNull
    public final String videoUrl;
    @NotNull
    public final String content;
    @NotNull
    public final ChapterViewModel chapter;
    @NotNull
    public final String coverUrl;
    public final int id;
    @NotNull
    public final ObservableInt likeCount;
    @NotNull
    public final ObservableBoolean liked;
    @NotNull
    public final ObservableBoolean current;
    @NotNull
    public final String keywords;
    @NotNull
    public List<String> tags;

    public ChapterVideoItem( @NotNull MainVideoBean mainVideoBean, @NotNull ChapterViewModel parent) {
        super();

        this.chapter = parent;
        this.id = mainVideoBean.getId();
        String value = mainVideoBean.getVideoUrl();
        this.videoUrl = value == null ? "" : value;
        value = mainVideoBean.getContent();
        this.content = value == null ? "" : value;
        value = mainVideoBean.getCoverUrl();
        this.coverUrl = value == null ? "" : value;
        this.likeCount = new ObservableInt(mainVideoBean.getLikeCount());
        this.liked = new ObservableBoolean(mainVideoBean.isLike());
        String keywordText = mainVideoBean.getKeywords();
        this.keywords = keywordText == null ? "" : keywordText;
        // Limit 0 means no limit; an empty keywords string gives a one-element list holding "",
        // and "a;b;" gives [a, b, ""].
        this.tags = StringsKt.split(this.keywords, new String[]{";"}, false, 0);

        // Computed only here, so a later change to the chapter's lastWatchId does not update this
        // flag.
        this.current = new ObservableBoolean(mainVideoBean.getId() == this.chapter.getLastWatchId());
    }
    @NotNull
    public final String getContent() {
        return content;
    }
    @NotNull
    public final String getCoverUrl() {
        return coverUrl;
    }

    public final int getId() {
        return id;
    }
    @NotNull
    public final List<String> getTags() {
        return tags;
    }

    /**
     * Replacing tags does not touch keywords, so the two can then disagree.
     */
    public final void setTags(@NotNull List<String> tags) {
        this.tags = tags;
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
    public final ChapterViewModel getChapter() {
        return chapter;
    }

    @NotNull
    public final String getVideoUrl() {
        return videoUrl;
    }

    @NotNull
    public final ObservableBoolean getCurrent() {
        return current;
    }

    @NotNull
    public final ObservableBoolean getLiked() {
        return liked;
    }

}
