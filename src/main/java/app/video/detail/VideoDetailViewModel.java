/*
 * Flattens one video, its project, an optional section and an optional ad into ready-to-bind
 * fields for a detail screen. The main constructor does all the reading up front: string fields
 * taken from the video, section and ad fall back to "" when null, and section and ad numbers fall
 * back to 0. Counters and flags go into observables, and the ad label is composed once from the ad
 * type. The second constructor fills Kotlin default arguments and then delegates to the first.
 * Playback position and duration, hasAd, tags, attended and the attached helper, keyboard listener
 * and video controller stay writable afterwards.
 */
package app.video.detail;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.databinding2.SoftKeyboardObserver.KeyboardListener;
import app.databinding2.HiddenAnimUtils;

import com.pelvavex.mini.model.data.AdInfo;
import com.pelvavex.mini.model.data.MainVideoBean;
import com.pelvavex.mini.model.data.Project;
import com.pelvavex.mini.model.data.SectionInfo;
import com.pelvavex.mini.view.widget.video.CustomVideoController;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VideoDetailViewModel {
    @Nullable
    public HiddenAnimUtils helper;
    @Nullable
    public KeyboardListener onKeyboardListener;
    @Nullable
    public CustomVideoController videoController;
    @NotNull
    public final MainVideoBean mainVideo;
    @NotNull
    public final Project project;
    @Nullable
    public final SectionInfo section;
    @Nullable
    public final AdInfo ad;
    /**
     * Playback position, passed in and updated through setPosition; it defaults to 0 through the
     * second constructor.
     */
    public int position;
    /**
     * Duration, which defaults to 1, not 0, through the second constructor when its mask asks for
     * it.
     */
    public int duration;
    @NotNull
    public final ObservableInt forwardCount;
    public final int id;
    @NotNull
    public final String keywords;
    @NotNull
    public final ObservableInt likeCount;
    @NotNull
    public final ObservableInt remarkCount;
    /**
     * hasQuestions and hasAnswered are seeded from the bean and then live only in these
     * observables.
     */
    @NotNull
    public final ObservableBoolean hasQuestions;
    @NotNull
    public final ObservableBoolean hasAnswered;
    @NotNull
    public final ObservableInt commentCount;
    @NotNull
    public final String videoUrl;
    @NotNull
    public final String coverUrl;
    @NotNull
    public final ObservableBoolean like;
    @NotNull
    public final ObservableBoolean collect;
    public final boolean landscape;
    @NotNull
    public final String scaleType;
    @NotNull
    public List<String> tags;
    @NotNull
    public final String content;
    @NotNull
    public final String authorName;
    @NotNull
    public final String bgUrl;
    @NotNull
    public final String headImg;
    public final int projectId;
    @NotNull
    public final String projectName;
    @NotNull
    public ObservableBoolean attended;
    public final int sectionId;
    @NotNull
    public final String sectionTitle;
    @NotNull
    public final String sectionName;
    @NotNull
    public final String sectionDescription;
    public final int sectionLevel;
    /**
     * Computed in the constructor but not final; setHasAd can overwrite it regardless of the ad
     * fields.
     */
    public boolean hasAd;
    public final int adId;
    @NotNull
    public final String adTitle;
    @NotNull
    public final String adSubTitle;
    public final int adType;
    @NotNull
    public final String adUrl;
    @NotNull
    public final String adContent;
    public final int adCid;
    @NotNull
    public final String courseName;
    /**
     * Composed once in the constructor from adType, courseName and sectionName. It never needs
     * recomputing, since all three are final.
     */
    @NotNull
    public final String label;

    /**
     * position and duration are stored as given. section and ad may be null, in which case their
     * ids and levels become 0 and their strings become "".
     */
    public VideoDetailViewModel(@NotNull MainVideoBean mainVideoBean, @NotNull Project project, @Nullable SectionInfo sectionInfo,
            @Nullable AdInfo adInfo, int position, int duration) {
        this.mainVideo = mainVideoBean;
        this.project = project;
        this.section = sectionInfo;
        this.ad = adInfo;
        this.position = position;
        this.duration = duration;
        this.forwardCount = new ObservableInt(mainVideo.getForwordCount());
        this.id = mainVideo.getId();
        String keywords = mainVideo.getKeywords();
        // keywords never stays null, so the split further down always has a string to work on.
        this.keywords = keywords == null ? "" : keywords;
        this.likeCount = new ObservableInt(mainVideo.getLikeCount());
        this.remarkCount = new ObservableInt(mainVideo.getRemarkCount());
        this.hasQuestions = new ObservableBoolean(mainVideo.getHasQuestions());
        this.hasAnswered = new ObservableBoolean(mainVideo.getHasAnswered());
        this.commentCount = new ObservableInt(mainVideo.getCommentCount());
        String videoUrl = mainVideo.getVideoUrl();
        this.videoUrl = videoUrl == null ? "" : videoUrl;
        String coverUrl = mainVideo.getCoverUrl();
        this.coverUrl = coverUrl == null ? "" : coverUrl;
        this.like = new ObservableBoolean(mainVideo.isLike());
        this.collect = new ObservableBoolean(mainVideo.isCollect());
        // Only a video strictly wider than tall counts as landscape; a square video is treated as
        // portrait and gets centerCrop. Example: 1920 by 1080 gives centerInside.
        this.landscape = mainVideo.getWidth() > mainVideo.getHeight();
        this.scaleType = this.landscape ? "centerInside" : "centerCrop";
        // Splits on ";" and keeps empty pieces, so "" yields a one-item list containing "" rather
        // than an empty list. setTags can replace the result.
        this.tags = StringsKt.split(this.keywords, new String[]{";"}, false, 0);
        String content = mainVideo.getContent();
        this.content = content == null ? "" : content;
        String name = this.project.getName();
        // Only authorName gets the fixed fallback name when the project name is null. projectName
        // below falls back to "" instead.
        this.authorName = name == null ? "佚名" : name;
        // Project images are copied as the project returns them, without the "" fallback applied
        // to the video's fields.
        this.bgUrl = this.project.getGroundImg();
        this.headImg = this.project.getHeadImg();
        this.projectId = this.project.getId();
        this.projectName = name == null ? "" : name;
        // attended starts from the project's follow flag. setAttended replaces the whole
        // observable, so holders of the previous instance keep the old one.
        this.attended = new ObservableBoolean(this.project.isAttended());
        // Each section field is read only when section is non-null. A default-constructed
        // SectionInfo from the second constructor is non-null, so its own values are used here
        // instead of 0 and "".
        this.sectionId = section != null ? section.getId() : 0;
        String sectionTitle = section != null ? section.getTitle() : null;
        this.sectionTitle = sectionTitle == null ? "" : sectionTitle;
        String sectionName = section != null ? section.getName() : null;
        this.sectionName = sectionName == null ? "" : sectionName;
        String sectionDescription = section != null ? section.getDescription() : null;
        this.sectionDescription = sectionDescription == null ? "" : sectionDescription;
        this.sectionLevel = section != null ? section.getLevel() : 0;
        // hasAd needs a non-null ad with a non-empty title; TextUtils.isEmpty treats null and ""
        // alike. Example: an ad with id 7 but an empty title gives hasAd false, while adId is
        // still 7.
        this.hasAd = ad != null && !TextUtils.isEmpty(ad.getTitle());
        // The remaining ad fields are copied whether or not hasAd is true, with 0 or "" when ad is
        // null.
        this.adId = ad != null ? ad.getId() : 0;
        String adTitle = ad != null ? ad.getTitle() : null;
        this.adTitle = adTitle == null ? "" : adTitle;
        String adSubTitle = ad != null ? ad.getSubTitle() : null;
        this.adSubTitle = adSubTitle == null ? "" : adSubTitle;
        this.adType = ad != null ? ad.getType() : 0;
        String adUrl = ad != null ? ad.getUrl() : null;
        this.adUrl = adUrl == null ? "" : adUrl;
        String adContent = ad != null ? ad.getContent() : null;
        this.adContent = adContent == null ? "" : adContent;
        this.adCid = ad != null ? ad.getCid() : 0;
        String courseName = ad != null ? ad.getCourseName() : null;
        this.courseName = courseName == null ? "" : courseName;
        // Ad type 2 is labelled as a course, anything else as an album
        StringBuilder builder = new StringBuilder();
        // Example: adType 2 with courseName "Java" gives "[课程]Java". A null ad gives adType 0, so
        // the album branch runs, and a null section leaves the label as just "[专辑]".
        if (this.adType == 2) {
            builder.append("[课程]");
            builder.append(this.courseName);
        } else {
            builder.append("[专辑]");
            builder.append(this.sectionName);
        }
        this.label = builder.toString();
    }

    // Fills in Kotlin default arguments for the parameters flagged in mask
    public VideoDetailViewModel(MainVideoBean mainVideoBean, Project project, SectionInfo sectionInfo, AdInfo adInfo,
            int position, int duration, int mask, DefaultConstructorMarker marker) {
        // Bit 4 replaces section with a new SectionInfo, bit 8 replaces ad with a new AdInfo, bit
        // 16 sets position to 0 and bit 32 sets duration to 1. Bits 1 and 2 are not read, so the
        // video and project are always taken as passed. Example: mask 48 keeps section and ad as
        // passed but resets position to 0 and duration to 1.
        this(mainVideoBean, project, (mask & 4) != 0 ? new SectionInfo() : sectionInfo,
                (mask & 8) != 0 ? new AdInfo() : adInfo,
                (mask & 16) != 0 ? 0 : position, (mask & 32) != 0 ? 1 : duration);
    }

    @NotNull
    public final Project getProject() {
        return project;
    }

    public final int getProjectId() {
        return projectId;
    }

    @NotNull
    public final ObservableInt getRemarkCount() {
        return remarkCount;
    }

    @NotNull
    public final String getScaleType() {
        return scaleType;
    }

    @NotNull
    public final String getSectionDescription() {
        return sectionDescription;
    }

    public final int getSectionId() {
        return sectionId;
    }

    @Nullable
    public final SectionInfo getSection() {
        return section;
    }

    public final int getSectionLevel() {
        return sectionLevel;
    }

    @NotNull
    public final String getSectionName() {
        return sectionName;
    }

    @NotNull
    public final String getSectionTitle() {
        return sectionTitle;
    }

    @NotNull
    public final String getLabel() {
        return label;
    }

    @NotNull
    public final String getAuthorName() {
        return authorName;
    }

    @Nullable
    public final CustomVideoController getVideoController() {
        return videoController;
    }

    public final int getPosition() {
        return position;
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

    @NotNull
    public final ObservableBoolean getCollect() {
        return collect;
    }

    public final boolean isLandscape() {
        return landscape;
    }

    @NotNull
    public final ObservableBoolean getLike() {
        return like;
    }

    /**
     * duration is a plain int field, not an observable, so setting it raises no binding
     * notification.
     */
    public final void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Like duration, position is a plain int; updating it notifies no binding.
     */
    public final void setPosition(int position) {
        this.position = position;
    }

    @Nullable
    public final AdInfo getAd() {
        return ad;
    }

    @NotNull
    public final String getAdSubTitle() {
        return adSubTitle;
    }

    @NotNull
    public final String getAdTitle() {
        return adTitle;
    }

    public final int getAdType() {
        return adType;
    }

    @NotNull
    public final String getAdUrl() {
        return adUrl;
    }

    public final int getAdCid() {
        return adCid;
    }

    public final int getDuration() {
        return duration;
    }

    @NotNull
    public final ObservableInt getCommentCount() {
        return commentCount;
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
    public final String getCourseName() {
        return courseName;
    }

    @NotNull
    public final String getCoverUrl() {
        return coverUrl;
    }

    @NotNull
    public final ObservableInt getForwardCount() {
        return forwardCount;
    }

    @NotNull
    public final String getBgUrl() {
        return bgUrl;
    }

    public final boolean getHasAd() {
        return hasAd;
    }

    @NotNull
    public final ObservableBoolean getHasAnswered() {
        return hasAnswered;
    }

    @NotNull
    public final ObservableBoolean getHasQuestions() {
        return hasQuestions;
    }

    @NotNull
    public final String getHeadImg() {
        return headImg;
    }

    @Nullable
    public final KeyboardListener getOnKeyboardListener() {
        return onKeyboardListener;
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
    public final MainVideoBean getMainVideo() {
        return mainVideo;
    }

    @NotNull
    public final String getProjectName() {
        return projectName;
    }

    /**
     * Replaces the list split from keywords; keywords itself is final and stays unchanged.
     */
    public final void setTags(@NotNull List<String> list) {
        tags = list;
    }

    public final int getAdId() {
        return adId;
    }

    public final void setAttended(@NotNull ObservableBoolean observableBoolean) {
        attended = observableBoolean;
    }

    /**
     * Overrides the value the constructor derived from the ad title; the ad fields stay as they
     * were.
     */
    public final void setHasAd(boolean hasAd) {
        this.hasAd = hasAd;
    }

    @NotNull
    public final String getAdContent() {
        return adContent;
    }

    public final void setHelper(@Nullable HiddenAnimUtils hiddenAnimUtils) {
        helper = hiddenAnimUtils;
    }

    /**
     * Holds the listener for whoever attaches it; this class only stores and returns it.
     */
    public final void setOnKeyboardListener(@Nullable KeyboardListener listener) {
        onKeyboardListener = listener;
    }

    /**
     * Null until a caller sets it; the view model keeps the reference but never calls into it.
     */
    public final void setVideoController(@Nullable CustomVideoController customVideoController) {
        videoController = customVideoController;
    }
}
