/*
 * Turns a MainVideoBean into a binding-ready item whose text fields are never null. Each nullable
 * string from the bean falls back to an empty string, the like count and liked flag are copied
 * into observable holders so a view can update them later, and the semicolon-separated keywords
 * string is also split into keywordList. keywordList is the only field that can be replaced after
 * construction.
 */
package app.chapter.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.pelvavex.mini.model.data.MainVideoBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class CommentItem {
    @NotNull
    public final String coverUrl;
    @NotNull
    public final ObservableInt likeCount;
    @NotNull
    public final ObservableBoolean liked;
    @NotNull
    public final String keywords;
    @NotNull
    public final String content;
    @NotNull
    public final String videoUrl;
    @NotNull
    public List<String> keywordList;

    @NotNull
    public final String getContent() {
        return this.content;
    }

    @NotNull
    public final String getCoverUrl() {
        return this.coverUrl;
    }

    @NotNull
    public final List<String> getKeywordList() {
        return this.keywordList;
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
    public final String getVideoUrl() {
        return this.videoUrl;
    }

    /**
     * Replaces only the list; the keywords string keeps its constructor value, so after this call
     * the two can differ.
     */
    public final void setKeywordList(@NotNull List<String> keywordList) {
        Intrinsics.checkParameterIsNotNull(keywordList, "<set-?>");
        this.keywordList = keywordList;
    }

    @NotNull
    public final ObservableBoolean getLiked() {
        return this.liked;
    }

    public CommentItem(@NotNull MainVideoBean mainVideoBean) {
        Intrinsics.checkParameterIsNotNull(mainVideoBean, "mainVideoBean");
        // The same null-to-empty fallback is repeated below for content, cover URL and keywords,
        // so each of these getters returns "" rather than null when the bean lacks a value.
        String defaultVideoUrl = mainVideoBean.getVideoUrl();
        String value = defaultVideoUrl;
        if (defaultVideoUrl == null) {
            value = "";
        }

        this.videoUrl = value;
        defaultVideoUrl = mainVideoBean.getContent();
        value = defaultVideoUrl;
        if (defaultVideoUrl == null) {
            value = "";
        }

        this.content = value;
        defaultVideoUrl = mainVideoBean.getCoverUrl();
        value = defaultVideoUrl;
        if (defaultVideoUrl == null) {
            value = "";
        }

        this.coverUrl = value;
        // The observables start from the bean's values; later changes to these observables are not
        // written back to the bean.
        this.likeCount = new ObservableInt(mainVideoBean.getLikeCount());
        this.liked = new ObservableBoolean(mainVideoBean.isLike());
        defaultVideoUrl = mainVideoBean.getKeywords();
        value = defaultVideoUrl;
        if (defaultVideoUrl == null) {
            value = "";
        }

        // keywords must be assigned before the split below reads it. For example "a;b" gives ["a",
        // "b"], "a;;b" keeps an empty middle entry, and an empty keywords string gives a list with
        // one empty string, not an empty list.
        this.keywords = value;
        // 关键词以分号分隔
        this.keywordList = StringsKt.split((CharSequence)this.keywords, new String[]{";"}, false, 0);
    }
}
