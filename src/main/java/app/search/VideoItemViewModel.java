/*
 * Flattens one video and the project that posted it into fields for a list row. The constructor
 * reads everything once: text and URL fields from the video fall back to "" when null. Counters
 * and the like and follow flags go into observables, so bindings can refresh them without
 * rebuilding the row. Layout hints come from the video's width and height. Only helper, listener,
 * tags and attended stay writable after construction.
 */
package app.search;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.comment.h0.input.CommentDialog;
import app.databinding2.HiddenAnimUtils;

import com.pelvavex.mini.model.data.MainVideoBean;
import com.pelvavex.mini.model.data.Project;

import java.util.List;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VideoItemViewModel {

    /**
     * Set from outside through setHelper and null until then; this class never calls into it.
     */
    @Nullable
    public HiddenAnimUtils helper;

    /** The comment dialog of this video, made on the first comment click and shown again later. */
    @Nullable
    public CommentDialog listener;

    @NotNull
    public final MainVideoBean mainVideo;

    @NotNull
    public final Project project;

    @NotNull
    public final ObservableInt forwardCount;

    public final int id;

    @NotNull
    public final String keywords;

    @NotNull
    public final ObservableInt likeCount;

    @NotNull
    public final ObservableInt commentCount;

    @NotNull
    public final String videoUrl;

    @NotNull
    public final String coverUrl;

    @NotNull
    public final String content;

    public final long createTime;

    @NotNull
    public final ObservableBoolean like;

    public final boolean landscape;

    @NotNull
    public final String scaleType;

    /**
     * Nullable and replaceable through setTags, though the constructor always fills it from
     * keywords.
     */
    @Nullable
    public List<String> tags;

    @NotNull
    public final String authorName;

    @NotNull
    public final String bgUrl;

    @NotNull
    public final String headImg;

    public final int projectId;

    @NotNull
    public final String projectName;

    /**
     * Seeded from project.isAttended(). setAttended swaps the whole observable, so any binding
     * still holding the old instance will not see later changes made to the new one.
     */
    @NotNull
    public ObservableBoolean attended;

    /**
     * Both arguments are read immediately, so they must be fully filled before the row is built;
     * the project supplies the author, images and follow state.
     */
    public VideoItemViewModel(@NotNull MainVideoBean mainVideoBean, @NotNull Project project) {
        this.mainVideo = mainVideoBean;
        this.project = project;
        // Counters are copied once. Later changes go only through these observables; this class
        // never writes them back to the bean.
        this.forwardCount = new ObservableInt(mainVideo.getForwordCount());
        this.id = mainVideo.getId();
        // Null keywords become "", which keeps the split below from receiving null.
        String keywords = mainVideo.getKeywords();
        if (keywords == null) {
            keywords = "";
        }
        this.keywords = keywords;
        this.likeCount = new ObservableInt(mainVideo.getLikeCount());
        this.commentCount = new ObservableInt(mainVideo.getCommentCount());
        String videoUrl = mainVideo.getVideoUrl();
        if (videoUrl == null) {
            videoUrl = "";
        }
        this.videoUrl = videoUrl;
        String coverUrl = mainVideo.getCoverUrl();
        if (coverUrl == null) {
            coverUrl = "";
        }
        this.coverUrl = coverUrl;
        String content = mainVideo.getContent();
        if (content == null) {
            content = "";
        }
        this.content = content;
        this.createTime = mainVideo.getCreateTime();
        // like mirrors isLike at construction; toggling it later changes only this observable.
        this.like = new ObservableBoolean(mainVideo.isLike());
        // A video wider than tall is landscape and uses centerInside; equal or greater height
        // gives centerCrop. Example: 1280 by 720 is landscape, while 720 by 720 is not.
        this.landscape = mainVideo.getWidth() > mainVideo.getHeight();
        this.scaleType = this.landscape ? "centerInside" : "centerCrop";
        // Splits on ";" with no limit and keeps empty pieces. "a;b" gives [a, b], "a;;b" gives [a,
        // , b], and empty keywords give a one-item list holding "".
        this.tags = StringsKt.split(this.keywords, new String[]{";"}, false, 0);
        String name = this.project.getName();
        // The fixed fallback name covers only a null project name; projectName falls back to ""
        // instead.
        this.authorName = name == null ? "佚名" : name;
        // Image URLs are taken from the project as returned, without the "" fallback used for the
        // video's URLs.
        this.bgUrl = this.project.getGroundImg();
        this.headImg = this.project.getHeadImg();
        this.projectId = this.project.getId();
        this.projectName = name == null ? "" : name;
        this.attended = new ObservableBoolean(this.project.isAttended());
    }

    @NotNull
    public final ObservableInt getCommentCount() {
        return commentCount;
    }

    @Nullable
    public final CommentDialog getListener() {
        return listener;
    }

    public final void setListener(@Nullable CommentDialog listener) {
        this.listener = listener;
    }

    @Nullable
    public final HiddenAnimUtils getHelper() {
        return helper;
    }

    @NotNull
    public final String getContent() {
        return content;
    }

    @NotNull
    public final String getCoverUrl() {
        return coverUrl;
    }

    public final long getCreateTime() {
        return createTime;
    }

    @NotNull
    public final ObservableInt getForwardCount() {
        return forwardCount;
    }

    @NotNull
    public final String getBgUrl() {
        return bgUrl;
    }

    @NotNull
    public final String getHeadImg() {
        return headImg;
    }

    @Nullable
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
    public final MainVideoBean getMainVideo() {
        return mainVideo;
    }

    @NotNull
    public final String getProjectName() {
        return projectName;
    }

    @NotNull
    public final Project getProject() {
        return project;
    }

    public final int getProjectId() {
        return projectId;
    }

    @NotNull
    public final String getAuthorName() {
        return authorName;
    }

    @NotNull
    public final String getScaleType() {
        return scaleType;
    }

    public final int getId() {
        return id;
    }

    @NotNull
    public final String getVideoUrl() {
        return videoUrl;
    }

    @NotNull
    public final ObservableBoolean getAttended() {
        return attended;
    }

    public final boolean isLandscape() {
        return landscape;
    }

    @NotNull
    public final ObservableBoolean getLike() {
        return like;
    }

    public final void setTags(@Nullable List<String> list) {
        tags = list;
    }

    public final void setAttended(@NotNull ObservableBoolean observableBoolean) {
        attended = observableBoolean;
    }

    public final void setHelper(@Nullable HiddenAnimUtils hiddenAnimUtils) {
        helper = hiddenAnimUtils;
    }
}
