/*
 * Holds references to the views that make up one video tile: two bars, four side panels, avatar,
 * cover, title texts and the video view, plus a placeholder string and a tag. Each reference is
 * set and read through plain accessors, and nothing is created or inflated here. bindCover and
 * unbindCover take an image view but change no state.
 */
package app.live.model;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class VideoViewHolder  {

    public RelativeLayout topBar;
    public ImageView avatarImage;
    public TextView titleView;
    public TextView subtitleView;
    public RelativeLayout bottomBar;
    public FrameLayout topPanel;
    public FrameLayout rightPanel;
    public FrameLayout bottomPanel;
    public FrameLayout leftPanel;
    public ImageView coverImage;
    public TXCloudVideoView videoView;
    /**
     * Starts as an empty string, so getPlaceholder returns non-null unless setPlaceholder is given
     * null. tag has no default and reads null until it is set.
     */
    public String placeholder = "";
    public String tag;


    public void setTopBar(RelativeLayout topBar){this.topBar = topBar;}
    public void setBottomBar(RelativeLayout bottomBar){this.bottomBar = bottomBar;}
    public void setAvatarImage(ImageView avatarImage){
        this.avatarImage = avatarImage;
    }
    public void setCoverImage(ImageView coverImage){
        this.coverImage = coverImage;
    }

    public FrameLayout getTopPanel(){
        return topPanel;
    }

    public TextView getTitleView(){
        return titleView;
    }

    public ImageView getAvatarImage(){
        return avatarImage;
    }

    public RelativeLayout getTopBar(){
        return topBar;
    }

    public RelativeLayout getBottomBar(){
        return bottomBar;
    }

    public String getTag() {
        return tag;
    }

    public TextView getSubtitleView() {
        return subtitleView;
    }

    public TXCloudVideoView getVideoView() {
        return videoView;
    }

    /**
     * Has no body: the argument is ignored and coverImage stays unchanged, unlike setCoverImage.
     */
    public void bindCover(ImageView coverImage){

    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setTitleView(TextView titleView){
        this.titleView = titleView;
    }

    public void setSubtitleView(TextView subtitleView){
        this.subtitleView = subtitleView;
    }

    public void setBottomPanel(FrameLayout bottomPanel){
        this.bottomPanel = bottomPanel;
    }

    public void setTopPanel(FrameLayout topPanel){
        this.topPanel = topPanel;
    }

    public ImageView getCoverImage(){
        return coverImage;
    }

    public void setLeftPanel(FrameLayout leftPanel) {
        this.leftPanel = leftPanel;
    }

    public FrameLayout getLeftPanel(){
        return leftPanel;
    }

    public FrameLayout getBottomPanel(){
        return bottomPanel;
    }

    public void setRightPanel(FrameLayout rightPanel){
        this.rightPanel = rightPanel;
    }

    public FrameLayout getRightPanel(){
        return rightPanel;
    }

    /**
     * Also has no body, so it does not clear coverImage.
     */
    public void unbindCover(ImageView coverImage){

    }

     public void setTag(String tag) {
        this.tag = tag;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public void setVideoView(TXCloudVideoView videoView){
        this.videoView = videoView;
    }
}
