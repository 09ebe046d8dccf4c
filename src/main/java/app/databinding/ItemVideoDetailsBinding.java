/*
 * Binds the item_video_details layout. It holds a final reference to each view the layout
 * supplies, including the nested toolbarInclude binding, plus four bindable variables that stay
 * null until their setters run. Callers get an instance through the static inflate or bind
 * methods, which hand the layout id to ViewDataBinding and cast the result. The setters are
 * abstract, so a concrete subclass decides how assigning a variable marks views for a rebind. The
 * getters only report the last value a setter stored, so reading them before any setter call
 * yields null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.view.widget.LoadingView;
import com.pelvavex.mini.view.widget.Love;
import com.pelvavex.mini.view.widget.indicatorSeekbar.IndicatorSeekBar;
import com.pelvavex.mini.view.widget.likeButton.LikeButton;

import app.video.detail.VideoDetailViewModel;
import app.config2.AppConfig;
import app.databinding2.IntentHelper;
import app.ui.adapter.ItemClickListener;

public abstract class ItemVideoDetailsBinding extends ViewDataBinding {
    /**
     * The four variables are protected so a concrete subclass's setters can assign them; nothing
     * in this class writes them, and each accepts null.
     */
    @Bindable
    protected VideoDetailViewModel videoViewModel;
    @Bindable
    protected AppConfig playerViewModel;
    @Bindable
    protected IntentHelper commentViewModel;
    @Bindable
    protected ItemClickListener orderViewModel;
    /**
     * Each view field is final and assigned only in the constructor, so none can be swapped
     * afterwards; changing which view fills a slot means changing what the constructor receives.
     */
    @NonNull
    public final VideoBottomItemBinding toolbarInclude;
    @NonNull
    public final LinearLayout layoutLeft;
    @NonNull
    public final LinearLayout layoutRight;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final RelativeLayout layoutRelative;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final LikeButton likeButton;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final Love loveView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final IndicatorSeekBar seekBar;
    @NonNull
    public final RadioButton radioOne;
    @NonNull
    public final RadioButton radioTwo;
    @NonNull
    public final RadioButton radioThree;
    @NonNull
    public final RadioButton radioFour;
    @NonNull
    public final RadioButton radioFive;
    @NonNull
    public final LinearLayout layoutOptions;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RelativeLayout layoutHeader;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;

    /**
     * Arguments are positional and several share a type: five RadioButton, four LinearLayout,
     * three TextView, two ImageView and two RelativeLayout. Passing two of them in the wrong order
     * still compiles but binds the wrong views. _localFieldCount sizes the base class's table of
     * observed local fields, whose slots are the ids later passed to updateRegistration.
     */
    public ItemVideoDetailsBinding(Object _bindingComponent, View _root,
                                      int _localFieldCount, VideoBottomItemBinding toolbarInclude,
                                      LinearLayout layoutLeft, LinearLayout layoutRight,
                                      FrameLayout frameContainer, RelativeLayout layoutRelative,
                                      TextView titleText, ImageView coverImage, ImageView playIcon,
                                      LikeButton likeButton, LoadingView loadingView, Love loveView,
                                      ProgressBar progressBar, LinearLayout layoutBottom,
                                      IndicatorSeekBar seekBar, RadioButton radioOne,
                                      RadioButton radioTwo, RadioButton radioThree,
                                      RadioButton radioFour, RadioButton radioFive,
                                      LinearLayout layoutOptions, RadioGroup radioGroup,
                                      RelativeLayout layoutHeader, TextView textOne,
                                      TextView textTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarInclude = toolbarInclude;
        // Runs after toolbarInclude is assigned because it reads that field. It records this
        // binding as the container of the included one, so the included binding's rebind requests
        // are handed up to this binding.
        setContainedBinding(this.toolbarInclude);
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.frameContainer = frameContainer;
        this.layoutRelative = layoutRelative;
        this.titleText = titleText;
        this.coverImage = coverImage;
        this.playIcon = playIcon;
        this.likeButton = likeButton;
        this.loadingView = loadingView;
        this.loveView = loveView;
        this.progressBar = progressBar;
        this.layoutBottom = layoutBottom;
        this.seekBar = seekBar;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.radioFour = radioFour;
        this.radioFive = radioFive;
        this.layoutOptions = layoutOptions;
        this.radioGroup = radioGroup;
        this.layoutHeader = layoutHeader;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }
    /**
     * Abstract: storing the value in the matching protected field and scheduling a rebind is left
     * to a concrete subclass, and QuestionAnalysisBinding shows that pattern for its own
     * variables.
     */
    public abstract void setPlayerViewModel(@Nullable AppConfig playerViewModel);
    public abstract void setOrderViewModel(@Nullable ItemClickListener orderViewModel);
    public abstract void setCommentViewModel(@Nullable IntentHelper commentViewModel);
    public abstract void setVideoViewModel(@Nullable VideoDetailViewModel videoViewModel);

    @Nullable
    public AppConfig getPlayerViewModel() {
        return playerViewModel;
    }
    @Nullable
    public IntentHelper getCommentViewModel() {
        return commentViewModel;
    }
    @Nullable
    public VideoDetailViewModel getVideoViewModel() {
        return videoViewModel;
    }
    @Nullable
    public ItemClickListener getOrderViewModel() {
        return orderViewModel;
    }
    /**
     * The short overloads forward to the deprecated forms, passing DataBindingUtil.getDefaultComponent() as the
     * component.
     */
    @NonNull
    public static ItemVideoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent ViewGroup the layout's root is inflated detached, so layout parameters on its
     * root element are not resolved against a parent until the caller adds the view somewhere.
     */
    @NonNull
    public static ItemVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * bind finds the binding for the given view using the item_video_details layout id, so the
     * view passed should be the root of that layout.
     */
    public static ItemVideoDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemVideoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root, yet the method still
        // returns the binding, not root. The cast assumes the layout id maps to a binding of this
        // class.
        return (ItemVideoDetailsBinding)ViewDataBinding.inflateInternal(inflater, com.pelvavex.mini.R.layout.item_video_details, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemVideoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemVideoDetailsBinding)ViewDataBinding.inflateInternal(inflater, com.pelvavex.mini.R.layout.item_video_details, null, false, component);
    }
    @Deprecated
    public static ItemVideoDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Unlike inflateInternal, ViewDataBinding.bind takes the component first and the layout id
        // last.
        return (ItemVideoDetailsBinding)ViewDataBinding.bind(component, view, com.pelvavex.mini.R.layout.item_video_details);
    }
}
