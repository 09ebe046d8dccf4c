/*
 * Flattens a MainVideoBean and its owning Project into one display object. Strings from both are
 * made non-null, and the counts and the liked and attended flags are wrapped in observable fields
 * for data binding. Layout values are derived from the video's width and height, and the keyword
 * list from its keyword string. All derivation happens once in the constructor; afterwards only
 * keywordList, callback and attended can be replaced.
 */
package app.attention.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.comment.h0.input.CommentDialog;

import com.pelvavex.mini.model.data.MainVideoBean;
import com.pelvavex.mini.model.data.Project;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VideoItem {
  /**
   * A comment dialog attached from outside; it stays null until setCallback is called.
   */
  @Nullable public CommentDialog callback;
  @NotNull public final ObservableInt commentCount;
  @NotNull public final String content;
  @NotNull public final String coverUrl;
  public final long createTime;
  @NotNull public final ObservableInt forwardCount;
  /**
   * groundImg and headImg come from the project, not the video, and are "" when the project has
   * none.
   */
  @NotNull public final String groundImg;
  @NotNull public final String headImg;
  public final int id;
  public final boolean landscape;
  /**
   * Derived from keywords in the constructor, but replaceable, so after setKeywordList it can
   * differ from keywords.
   */
  @Nullable public List<String> keywordList;
  @NotNull public final String keywords;
  @NotNull public final ObservableInt likeCount;
  @NotNull public final ObservableBoolean liked;
  @NotNull public final MainVideoBean mainVideoBean;
  /**
   * Same source as projectName, but "" rather than the placeholder when the project has no name.
   */
  @NotNull public final String name;
  @NotNull public final Project project;
  public final int projectId;
  @NotNull public final String projectName;
  @NotNull public final String scaleType;
  @NotNull public final String videoUrl;
  /**
   * Not final: setAttended swaps in a new ObservableBoolean, and anyone who got the old instance
   * from getAttended still holds that old object.
   */
  @NotNull public ObservableBoolean attended;

  @NotNull
  public final MainVideoBean getMainVideoBean() {
    return this.mainVideoBean;
  }

  @NotNull
  public final Project getProject() {
    return this.project;
  }

  @NotNull
  public final ObservableInt getForwardCount() {
    return this.forwardCount;
  }

  public final int getId() {
    return this.id;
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
  public final ObservableInt getCommentCount() {
    return this.commentCount;
  }

  @NotNull
  public final String getVideoUrl() {
    return this.videoUrl;
  }

  @NotNull
  public final String getCoverUrl() {
    return this.coverUrl;
  }

  @NotNull
  public final String getContent() {
    return this.content;
  }

  public final long getCreateTime() {
    return this.createTime;
  }

  public final boolean isLandscape() {
    return this.landscape;
  }

  @Nullable
  public final List<String> getKeywordList() {
    return this.keywordList;
  }

  public final void setKeywordList(@Nullable List<String> keywordList) {
    this.keywordList = keywordList;
  }

  @NotNull
  public final String getProjectName() {
    return this.projectName;
  }

  @NotNull
  public final String getGroundImg() {
    return this.groundImg;
  }

  @NotNull
  public final String getHeadImg() {
    return this.headImg;
  }

  public final int getProjectId() {
    return this.projectId;
  }

  @NotNull
  public final String getName() {
    return this.name;
  }

  @NotNull
  public final ObservableBoolean getAttended() {
    return this.attended;
  }

  public final void setAttended(@NotNull ObservableBoolean attended) {
    // Rejects null with the Kotlin null-check exception before the field is replaced.
    Intrinsics.checkParameterIsNotNull((Object)attended, "<set-?>");
    this.attended = attended;
  }

  @NotNull
  public final String getScaleType() {
    return this.scaleType;
  }

  @NotNull
  public final ObservableBoolean isLiked() {
    return this.liked;
  }

  @Nullable
  public final CommentDialog getCallback() {
    return this.callback;
  }

  public final void setCallback(@Nullable CommentDialog callback) {
    this.callback = callback;
  }

  public VideoItem(@NotNull MainVideoBean mainVideoBean, @NotNull Project project) {
    Intrinsics.checkParameterIsNotNull((Object)mainVideoBean, "mainVideoBean");
    Intrinsics.checkParameterIsNotNull((Object)project, "project");
    this.mainVideoBean = mainVideoBean;
    this.project = project;
    // forwardCount, likeCount and commentCount each start from the bean's value; later changes to
    // these ObservableInts are not written back to mainVideoBean.
    this.forwardCount = new ObservableInt(this.mainVideoBean.getForwordCount());
    this.id = this.mainVideoBean.getId();
    String keywords = this.mainVideoBean.getKeywords();
    if (keywords == null) {
      keywords = "";
    }

    // keywords is "" when the bean has none. The split below turns "a;b" into [a, b], and turns ""
    // into a one-element list holding "".
    this.keywords = keywords;
    this.likeCount = new ObservableInt(this.mainVideoBean.getLikeCount());
    this.commentCount = new ObservableInt(this.mainVideoBean.getCommentCount());
    String videoUrl = this.mainVideoBean.getVideoUrl();
    if (videoUrl == null) {
      videoUrl = "";
    }

    this.videoUrl = videoUrl;
    String coverUrl = this.mainVideoBean.getCoverUrl();
    if (coverUrl == null) {
      coverUrl = "";
    }

    this.coverUrl = coverUrl;
    String content = this.mainVideoBean.getContent();
    if (content == null) {
      content = "";
    }

    this.content = content;
    this.createTime = this.mainVideoBean.getCreateTime();
    // liked is a snapshot of isLike; changing it leaves the bean's value unchanged.
    this.liked = new ObservableBoolean(this.mainVideoBean.isLike());
    // Landscape videos are shown whole, portrait ones fill the view.
    this.landscape = this.mainVideoBean.getWidth() > this.mainVideoBean.getHeight();
    // For a 1280x720 bean landscape is true and scaleType is centerInside; a square video has
    // equal sides, so it counts as portrait and gets centerCrop.
    this.scaleType = this.landscape ? "centerInside" : "centerCrop";
    // Keywords are stored as one ';'-separated string.
    this.keywordList = StringsKt.split(this.keywords, new String[]{";"}, false, 0);
    String name = this.project.getName();
    if (name == null) {
      name = "佚名";
    }

    // Only projectName gets the placeholder; name, groundImg and headImg below fall back to an
    // empty string, as ProjectItem's head image does.
    this.projectName = name;
    this.groundImg = this.project.getGroundImg() != null ? this.project.getGroundImg() : "";
    this.headImg = this.project.getHeadImg() != null ? this.project.getHeadImg() : "";
    this.projectId = this.project.getId();
    this.name = this.project.getName() != null ? this.project.getName() : "";
    // Read once from project, as in ProjectItem; two items built from the same Project get
    // separate ObservableBooleans.
    this.attended = new ObservableBoolean(this.project.isAttended());
  }
}
