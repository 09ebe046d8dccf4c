/*
 * Binds a video-detail item layout to a VideoDetailViewModel and three other variables, writing
 * counts, icons, cover images, paddings and visibilities into the views held here and by the
 * superclass. Setters and observable callbacks only OR bits into dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and recomputes only the
 * values whose masks are set, so a change to one observable touches only its own views.
 * Observables read from the view model are registered in numbered slots that route later changes
 * back through onFieldChange. All five click listeners lead to onViewClicked, and toolbarInclude
 * receives the four variables and is flushed at the end of each pass.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.config2.AppConfig;
import app.ui.adapter.ItemClickListener;
import app.databinding2.IntentHelper;
import app.ui.binding.TextBindingKt;
import app.video.detail.VideoDetailViewModel;
import app.view.click.ViewClickListener;
import app.databinding2.DataBindingUtil;

public class VideoControlsBinding extends ItemVideoDetailsBinding implements ViewClickListener.ClickCallback {

    /**
     * Describes the one included layout: item_video_bottom sits inside the view at binding index
     * 3, and its binding is stored at index 19, which the constructor passes to the superclass as
     * a VideoBottomItemBinding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids that carry no binding index of their own to fixed indices 20 to 31 of the
     * bindings array, so mapBindings can place the speed radio buttons, progress views and seek
     * bar.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final android.widget.ImageView coverImage3;
    @NonNull
    public final android.widget.TextView durationTv;
    @NonNull
    public final android.widget.TextView currentTimeTv;
    @NonNull
    public final android.widget.TextView totalTimeTv;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final android.widget.TextView collectCountTv;
    @NonNull
    public final android.widget.ImageView collectIcon;
    /**
     * Each listener carries the number that onViewClicked receives for it: fullscreen 5, like 1,
     * share 2, collect 4, speed 3.
     */
    @Nullable
    public final android.view.View.OnClickListener fullscreenClickListener;
    @Nullable
    public final android.view.View.OnClickListener likeClickListener;
    @Nullable
    public final android.view.View.OnClickListener shareClickListener;
    @Nullable
    public final android.view.View.OnClickListener collectClickListener;
    @Nullable
    public final android.view.View.OnClickListener speedClickListener;
    // bit flags of the bindings that still have to be executed
    public long dirtyFlags = -1L;

    static {
        // The array has 32 slots: indices 0 to 18 hold this layout's own views, 19 the include and
        // 20 to 31 the id-mapped views.
        INCLUDES = new ViewDataBinding.IncludedLayouts(32);
        INCLUDES.setIncludes(3, new String[]{"item_video_bottom"}, new int[]{19}, new int[]{com.pelvavex.mini.R.layout.item_video_bottom});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.pelvavex.mini.R.id.speedRG, 20);
        VIEW_IDS.put(com.pelvavex.mini.R.id.rb_first, 21);
        VIEW_IDS.put(com.pelvavex.mini.R.id.rb_second, 22);
        VIEW_IDS.put(com.pelvavex.mini.R.id.rb_third, 23);
        VIEW_IDS.put(com.pelvavex.mini.R.id.rb_forth, 24);
        VIEW_IDS.put(com.pelvavex.mini.R.id.rb_fifth, 25);
        VIEW_IDS.put(com.pelvavex.mini.R.id.pb_play_progress, 26);
        VIEW_IDS.put(com.pelvavex.mini.R.id.loadingView, 27);
        VIEW_IDS.put(com.pelvavex.mini.R.id.timeRL, 28);
        VIEW_IDS.put(com.pelvavex.mini.R.id.currentTv, 29);
        VIEW_IDS.put(com.pelvavex.mini.qida.R.id.totalTv, 30);
        VIEW_IDS.put(com.pelvavex.mini.R.id.progressSB, 31);
    }

    public VideoControlsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 32-entry array by index; the
        // other constructor then casts each entry to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, INCLUDES, VIEW_IDS));
    }

    public VideoControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots this binding may register, matching cases 0 to 8
        // of onFieldChange; the remaining arguments hand the superclass its views in the order its
        // constructor declares them.
        super(bindingComponent, root, 9
                , (VideoBottomItemBinding) bindings[19]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[29]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[4]
                , (com.pelvavex.mini.view.widget.likeButton.LikeButton) bindings[6]
                , (com.pelvavex.mini.view.widget.LoadingView) bindings[27]
                , (com.pelvavex.mini.view.widget.Love) bindings[16]
                , (android.widget.ProgressBar) bindings[26]
                , (android.widget.LinearLayout) bindings[15]
                , (com.pelvavex.mini.view.widget.indicatorSeekbar.IndicatorSeekBar) bindings[31]
                , (android.widget.RadioButton) bindings[25]
                , (android.widget.RadioButton) bindings[21]
                , (android.widget.RadioButton) bindings[24]
                , (android.widget.RadioButton) bindings[22]
                , (android.widget.RadioButton) bindings[23]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.RadioGroup) bindings[20]
                , (android.widget.RelativeLayout) bindings[28]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[17]
        );
        // Each mapped view has its tag cleared, except coverImage and layoutOptions, which instead
        // receive fixed string tags.
        this.layoutLeft.setTag(null);
        this.layoutRight.setTag(null);
        this.frameContainer.setTag(null);
        this.layoutRelative.setTag(null);
        this.coverImage.setTag("btn_video_fullscreen");
        this.playIcon.setTag(null);
        this.likeButton.setTag(null);
        this.loveView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage3 = (android.widget.ImageView) bindings[1];
        this.coverImage3.setTag(null);
        this.durationTv = (android.widget.TextView) bindings[10];
        this.durationTv.setTag(null);
        this.currentTimeTv = (android.widget.TextView) bindings[12];
        this.currentTimeTv.setTag(null);
        this.totalTimeTv = (android.widget.TextView) bindings[14];
        this.totalTimeTv.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[5];
        this.bottomLayout.setTag(null);
        this.collectCountTv = (android.widget.TextView) bindings[7];
        this.collectCountTv.setTag(null);
        this.collectIcon = (android.widget.ImageView) bindings[9];
        this.collectIcon.setTag(null);
        this.layoutBottom.setTag(null);
        this.layoutOptions.setTag("btn_short_video_share");
        this.textTwo.setTag(null);
        setRootTag(root);
        // listeners
        this.fullscreenClickListener = new ViewClickListener(this, 5);
        // ViewClickListener gets this binding and a number; a click comes back as onViewClicked
        // with that number and the clicked view.
        this.likeClickListener = new ViewClickListener(this, 1);
        this.shareClickListener = new ViewClickListener(this, 2);
        this.collectClickListener = new ViewClickListener(this, 4);
        this.speedClickListener = new ViewClickListener(this, 3);
        // Marks everything dirty, so the first executeBindings writes every view and attaches the
        // click listeners.
        invalidateAll();
    }

    /**
     * Routes a variable id to its typed setter: 1 video, 6 comment, 2 order, 7 player. Any other
     * id returns false, telling the caller that this layout does not use it. A value of the wrong
     * type fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setVideoViewModel((VideoDetailViewModel) variable);
        } else if (6 == variableId) {
            setCommentViewModel((IntentHelper) variable);
        } else if (2 == variableId) {
            setOrderViewModel((ItemClickListener) variable);
        } else if (7 == variableId) {
            setPlayerViewModel((AppConfig) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model, sets bit 0x200 under the lock, notifies property 1 and schedules a
     * rebind. Bit 0x200 is in every view-model mask, so the next pass rereads all its values and
     * re-registers slots 0 to 6 and 8.
     */
    @Override
    public void setVideoViewModel(@Nullable VideoDetailViewModel VideoViewModel) {
        super.videoViewModel = VideoViewModel;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Bit 0x400 only feeds toolbarInclude.setCommentViewModel; no view of this layout reads the
     * comment view model.
     */
    @Override
    public void setCommentViewModel(@Nullable IntentHelper playerViewModel) {
        super.commentViewModel = playerViewModel;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Bit 0x800 reaches toolbarInclude.setLikeViewModel. onViewClicked reads this field at click
     * time, so a new handler takes effect for clicks even before the rebind runs.
     */
    @Override
    public void setOrderViewModel(@Nullable ItemClickListener clickHandler) {
        super.orderViewModel = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Bit 0x1000 is tested together with 0x2000 as mask 0x3000, which forwards the value to
     * toolbarInclude.setProfileViewModel.
     */
    @Override
    public void setPlayerViewModel(@Nullable AppConfig bottomHandler) {
        this.playerViewModel = bottomHandler;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * The included binding is given the same owner, so its lifecycle-aware bindings follow this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Assigns rather than ORs: 0x2000 is contained in every mask that executeBindings tests, so
     * this bit alone forces a full pass. The include is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2000L;
        }
        this.toolbarInclude.invalidateAll();
        super.requestRebind();
    }

    /**
     * Reports pending work if either this binding or the included one still has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Slot numbers are those passed to updateRegistration in executeBindings: 0 comment count, 1
     * collect, 2 like, 3 like count, 4 has-questions, 5 forward count, 6 has-answered, 8 remark
     * count. Case 7 expects a VideoBottomItemBinding. Unknown slots return false, meaning there is
     * nothing to rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTotalCount((ObservableInt) object, fieldId);
            case 1:
                return onChangeFullscreen((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeLiked((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeLikeCount((ObservableInt) object, fieldId);
            case 4:
                return onChangeMuted((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeSpeed((ObservableInt) object, fieldId);
            case 6:
                return onChangeCollected((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeBottomBinding((VideoBottomItemBinding) object, fieldId);
            case 8:
                return onChangeProgress((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Each helper reacts only to fieldId 0, the whole-value change that ObservableInt and
     * ObservableBoolean report on set, and returns false for other ids. On a match it sets the
     * slot's bit, here 0x1, and returns true so the base class schedules a rebind.
     */
    private boolean onChangeTotalCount(ObservableInt observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Slot 1, bit 0x2. executeBindings registers getCollect in this slot, so a change here
     * re-picks the collect icon.
     */
    private boolean onChangeFullscreen(ObservableBoolean observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Slot 2, bit 0x4: drives likeButton.setLiked.
     */
    private boolean onChangeLiked(ObservableBoolean observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Slot 3, bit 0x8: refreshes totalTimeTv.
     */
    private boolean onChangeLikeCount(ObservableInt observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Slot 4, bit 0x10: registered to getHasQuestions and toggles textTwo's visibility.
     */
    private boolean onChangeMuted(ObservableBoolean observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Slot 5, bit 0x20: registered to getForwardCount and refreshes currentTimeTv.
     */
    private boolean onChangeSpeed(ObservableInt observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Slot 6, bit 0x40: registered to getHasAnswered and re-picks textTwo's string.
     */
    private boolean onChangeCollected(ObservableBoolean observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onChangeBottomBinding(VideoBottomItemBinding bottomBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * Slot 8, bit 0x100: registered to getRemarkCount and refreshes collectCountTv.
     */
    private boolean onChangeProgress(ObservableInt observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        return true;
    }

    /**
     * Copies and zeroes dirtyFlags under the lock, so any change that arrives during the pass sets
     * fresh bits and schedules another pass instead of being lost. The four variables are read
     * once into locals, so the whole pass works on one set of values.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VideoDetailViewModel videoViewModel = this.videoViewModel;
        IntentHelper playerState = this.commentViewModel;
        ItemClickListener clickHandler = this.orderViewModel;
        AppConfig bottomHandler = this.playerViewModel;
        float coverHeight = 0.0F;
        int fullscreenVisibility;
        float containerHeight;
        String cover;
        boolean liked;
        String doneText;
        int progress;
        int totalCount;
        Drawable collectDrawable;
        float bottomHeight;
        ImageView.ScaleType scaleType;
        int mediaVisibility;
        String coverFormat;
        int likeCount;
        float playIconHeight;
        int textVisibility;
        int speed;

        // Outer mask 0x237f covers full invalidation, the view-model reference and slots 0 to 6
        // and 8. When none of these is set, the defaults in the else branch are never written,
        // because every later step that uses them tests a subset of this mask. Each inner mask
        // pairs 0x2200 with one slot bit. Example: a set on the comment count leaves only 0x1, so
        // only the first block runs and only durationTv is rewritten.
        if ((dirtyFlags & 0x237fL) != 0) {

            if ((dirtyFlags & 0x2201L) != 0) {
                // Reading the field and registering it in the same step keeps the slot pointed at
                // the current view model's observable. With a null view model the slot is
                // registered with null, and the count falls back to 0.
                ObservableInt totalCountField = (videoViewModel != null) ? videoViewModel.getCommentCount() : null;
                updateRegistration(0, totalCountField);
                totalCount = (totalCountField != null) ? totalCountField.get() : 0;
            } else {
                totalCount = 0;
            }

            // Slot 1 is bound to getCollect here and picks the icon: ic_collected when true,
            // ic_collect when false or absent.
            long collectedFlag = dirtyFlags & 0x2202L;
            if (collectedFlag != 0) {
                ObservableBoolean collectedField = (videoViewModel != null) ? videoViewModel.getCollect() : null;
                updateRegistration(1, collectedField);
                boolean collected = (collectedField != null) ? collectedField.get() : false;
                if (collectedFlag != 0) {
                    dirtyFlags |= collected ? 0x8000L : 0x4000L;
                }
                if (collected) {
                    collectDrawable = ViewDataBinding.getDrawableFromResource(this.collectIcon, com.pelvavex.mini.R.drawable.ic_collected);
                } else {
                    collectDrawable = ViewDataBinding.getDrawableFromResource(this.collectIcon, com.pelvavex.mini.R.drawable.ic_collect);
                }
            } else {
                collectDrawable = null;
            }

            // Layout values come from plain getters, not observables, so they are recomputed only
            // when the view-model reference changes or on full invalidation.
            long layoutFlag = dirtyFlags & 0x2200L;
            if (layoutFlag != 0) {
                boolean fullscreen;
                int mediaType;
                // A null view model gives adType 0, no cover and portrait values.
                if (videoViewModel != null) {
                    mediaType = videoViewModel.getAdType();
                    cover = videoViewModel.getCoverUrl();
                    fullscreen = videoViewModel.isLandscape();
                    coverFormat = videoViewModel.getScaleType();
                } else {
                    mediaType = 0;
                    cover = null;
                    fullscreen = false;
                    coverFormat = null;
                }
                if (layoutFlag != 0) {
                    if (fullscreen) {
                        dirtyFlags |= 0x20000L | 0x200000L | 0x2000000L | 0x8000000L | 0x20000000L | 0x80000000L;
                    } else {
                        dirtyFlags |= 0x10000L | 0x100000L | 0x1000000L | 0x4000000L | 0x10000000L | 0x40000000L;
                    }
                }
                boolean mediaTypeIs10 = mediaType == 10;
                Resources bottomResources = this.layoutBottom.getResources();
                // isLandscape picks the dimension resource. In landscape, all four paddings use
                // video_land. Otherwise layoutBottom uses video_vertical_20dp and the other three
                // use video_vertical.
                if (fullscreen) {
                    bottomHeight = bottomResources.getDimension(com.pelvavex.mini.R.dimen.video_land);
                } else {
                    bottomHeight = bottomResources.getDimension(com.pelvavex.mini.R.dimen.video_vertical_20dp);
                }
                // coverImage, the view that carries the fullscreen listener, is shown only in
                // landscape.
                fullscreenVisibility = fullscreen ? View.VISIBLE : View.GONE;
                Resources containerResources = this.frameContainer.getResources();
                containerHeight = fullscreen ? containerResources.getDimension(com.pelvavex.mini.R.dimen.video_land)
                        : containerResources.getDimension(com.pelvavex.mini.R.dimen.video_vertical);
                // FIT_CENTER in landscape shows the whole cover. CENTER_CROP in portrait fills the
                // view and crops whatever overflows.
                scaleType = fullscreen ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP;
                Resources coverResources = this.coverImage3.getResources();
                coverHeight = fullscreen ? coverResources.getDimension(com.pelvavex.mini.R.dimen.video_land)
                        : coverResources.getDimension(com.pelvavex.mini.R.dimen.video_vertical);
                Resources playIconResources = this.playIcon.getResources();
                playIconHeight = fullscreen ? playIconResources.getDimension(com.pelvavex.mini.R.dimen.video_land)
                        : playIconResources.getDimension(com.pelvavex.mini.R.dimen.video_vertical);
                if ((dirtyFlags & 0x2200L) != 0) {
                    dirtyFlags |= mediaTypeIs10 ? 0x800000L : 0x400000L;
                }
                // adType 10 hides loveView and bottomLayout; any other value, including 0 from a
                // null view model, shows them. Example: landscape with adType 10 gives coverImage
                // VISIBLE, FIT_CENTER and loveView GONE.
                mediaVisibility = mediaTypeIs10 ? View.GONE : View.VISIBLE;
            } else {
                mediaVisibility = 0;
                playIconHeight = 0.0F;
                cover = null;
                bottomHeight = 0.0F;
                fullscreenVisibility = 0;
                containerHeight = 0.0F;
                scaleType = null;
                coverFormat = null;
            }

            // Slot 2 holds getLike; a missing view model or missing field reads as not liked.
            if ((dirtyFlags & 0x2204L) != 0) {
                ObservableBoolean likedField = (videoViewModel != null) ? videoViewModel.getLike() : null;
                updateRegistration(2, likedField);
                liked = (likedField != null) ? likedField.get() : false;
            } else {
                liked = false;
            }

            if ((dirtyFlags & 0x2208L) != 0) {
                ObservableInt likeCountField = (videoViewModel != null) ? videoViewModel.getLikeCount() : null;
                updateRegistration(3, likeCountField);
                likeCount = (likeCountField != null) ? likeCountField.get() : 0;
            } else {
                likeCount = 0;
            }

            long mutedFlag = dirtyFlags & 0x2210L;
            if (mutedFlag != 0) {
                // A null view model or null field reads as false here.
                ObservableBoolean mutedField = (videoViewModel != null) ? videoViewModel.getHasQuestions() : null;
                updateRegistration(4, mutedField);
                boolean muted = (mutedField != null) ? mutedField.get() : false;
                if (mutedFlag != 0) {
                    dirtyFlags |= muted ? 0x80000L : 0x40000L;
                }
                // textTwo is visible only while the video has questions.
                textVisibility = muted ? View.VISIBLE : View.GONE;
            } else {
                textVisibility = 0;
            }

            // Slot 5 holds getForwardCount, whose value later goes to currentTimeTv.
            if ((dirtyFlags & 0x2220L) != 0) {
                ObservableInt speedField = (videoViewModel != null) ? videoViewModel.getForwardCount() : null;
                updateRegistration(5, speedField);
                speed = (speedField != null) ? speedField.get() : 0;
            } else {
                speed = 0;
            }

            // Slot 6 is bound to getHasAnswered and picks the textTwo string: text_done when true,
            // text_undo otherwise.
            long doneFlag = dirtyFlags & 0x2240L;
            if (doneFlag != 0) {
                ObservableBoolean doneField = (videoViewModel != null) ? videoViewModel.getHasAnswered() : null;
                updateRegistration(6, doneField);
                boolean done = (doneField != null) ? doneField.get() : false;
                if (doneFlag != 0) {
                    dirtyFlags |= done ? 0x200000000L : 0x100000000L;
                }
                if (done) {
                    doneText = this.textTwo.getResources().getString(com.pelvavex.mini.R.string.text_done);
                } else {
                    doneText = this.textTwo.getResources().getString(com.pelvavex.mini.R.string.text_undo);
                }
            } else {
                doneText = null;
            }

            // Mask 0x2300 is slot 8 (0x100) combined with the view-model bits; getRemarkCount
            // feeds collectCountTv.
            if ((dirtyFlags & 0x2300L) != 0) {
                ObservableInt progressField = (videoViewModel != null) ? videoViewModel.getRemarkCount() : null;
                updateRegistration(8, progressField);
                progress = (progressField != null) ? progressField.get() : 0;
            } else {
                progress = 0;
            }
        } else {
            playIconHeight = 0.0F;
            scaleType = null;
            coverFormat = null;
            mediaVisibility = 0;
            cover = null;
            coverHeight = 0.0F;
            fullscreenVisibility = 0;
            bottomHeight = 0.0F;
            containerHeight = 0.0F;
            liked = false;
            totalCount = 0;
            speed = 0;
            likeCount = 0;
            progress = 0;
            collectDrawable = null;
            doneText = null;
            textVisibility = 0;
        }
        // Variable masks are 0x2400 for comment, 0x2800 for order and 0x3000 for player. Each
        // includes 0x2000, so a full invalidation pushes every variable into toolbarInclude.
        long playerStateFlag = dirtyFlags & 0x2400L;
        long clickHandlerFlag = dirtyFlags & 0x2800L;
        if ((dirtyFlags & 0x3000L) != 0) {
            this.toolbarInclude.setProfileViewModel(bottomHandler);
        }
        if (playerStateFlag != 0) {
            this.toolbarInclude.setCommentViewModel(playerState);
        }
        // Runs only for a new view model or on full invalidation, and writes the layout values
        // computed above. playIcon and coverImage3 both load the same cover with the same format,
        // each with its own padding and the shared scale type.
        if ((dirtyFlags & 0x2200L) != 0) {
            this.toolbarInclude.setVideoViewModel(videoViewModel);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.frameContainer, containerHeight);
            this.coverImage.setVisibility(fullscreenVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.playIcon, playIconHeight);
            this.playIcon.setScaleType(scaleType);
            DataBindingUtil.loadImage(this.playIcon, cover, null, null, coverFormat);
            this.loveView.setVisibility(mediaVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.coverImage3, coverHeight);
            this.coverImage3.setScaleType(scaleType);
            DataBindingUtil.loadImage(this.coverImage3, cover, null, null, coverFormat);
            this.bottomLayout.setVisibility(mediaVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.layoutBottom, bottomHeight);
        }
        if (clickHandlerFlag != 0) {
            this.toolbarInclude.setLikeViewModel(clickHandler);
        }
        // The listener fields never change after the constructor, so they are attached only on a
        // full invalidation; the constructor's invalidateAll ensures this happens on the first
        // pass.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.layoutLeft.setOnClickListener(this.likeClickListener);
            this.layoutRight.setOnClickListener(this.shareClickListener);
            this.coverImage.setOnClickListener(this.fullscreenClickListener);
            this.layoutOptions.setOnClickListener(this.speedClickListener);
            this.textTwo.setOnClickListener(this.collectClickListener);
        }
        // From here on, each view is written only when its own slot or the view model changed, so
        // setting one observable rewrites one view.
        if ((dirtyFlags & 0x2204L) != 0) {
            this.likeButton.setLiked(liked);
        }
        if ((dirtyFlags & 0x2201L) != 0) {
            TextBindingKt.setNum(this.durationTv, totalCount);
        }
        if ((dirtyFlags & 0x2220L) != 0) {
            TextBindingKt.setNum(this.currentTimeTv, speed);
        }
        if ((dirtyFlags & 0x2208L) != 0) {
            TextBindingKt.setNum(this.totalTimeTv, likeCount);
        }
        if ((dirtyFlags & 0x2300L) != 0) {
            TextBindingKt.setNum(this.collectCountTv, progress);
        }
        if ((dirtyFlags & 0x2202L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.collectIcon, collectDrawable);
        }
        // textTwo's text (slot 6) and its visibility (slot 4) are written in separate steps, so
        // each observable rewrites only its own property.
        if ((dirtyFlags & 0x2240L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTwo, doneText);
        }
        if ((dirtyFlags & 0x2210L) != 0) {
            this.textTwo.setVisibility(textVisibility);
        }
        // Flushes the included binding after it has received its variables, so it binds within
        // this same pass.
        executeBindingsOn(this.toolbarInclude);
    }

    /**
     * Every case runs the same code: it reads orderViewModel and videoViewModel at click time and
     * calls onItemClick with the clicked view. The handler therefore tells clicks apart by the
     * view rather than by the number. With no order handler set, the click is dropped, and numbers
     * outside 1 to 5 do nothing.
     */
    @Override
    public final void onViewClicked(int switchValue, android.view.View callbackArg) {
        switch (switchValue) {
            case 5: {
                ItemClickListener orderViewModel = this.orderViewModel;
                VideoDetailViewModel callbackArg1 = this.videoViewModel;
                boolean thisArgumentNotNull = orderViewModel != null;
                if (thisArgumentNotNull) {
                    orderViewModel.onItemClick(callbackArg, callbackArg1);
                }
                break;
            }
            case 1: {
                ItemClickListener orderViewModel = this.orderViewModel;
                VideoDetailViewModel callbackArg1 = this.videoViewModel;
                boolean thisArgumentNotNull = orderViewModel != null;
                if (thisArgumentNotNull) {
                    orderViewModel.onItemClick(callbackArg, callbackArg1);
                }
                break;
            }
            case 2: {
                ItemClickListener orderViewModel = this.orderViewModel;
                VideoDetailViewModel callbackArg1 = this.videoViewModel;
                boolean thisArgumentNotNull = orderViewModel != null;
                if (thisArgumentNotNull) {
                    orderViewModel.onItemClick(callbackArg, callbackArg1);
                }
                break;
            }
            case 4: {
                ItemClickListener orderViewModel = this.orderViewModel;
                VideoDetailViewModel callbackArg1 = this.videoViewModel;
                boolean thisArgumentNotNull = orderViewModel != null;
                if (thisArgumentNotNull) {
                    orderViewModel.onItemClick(callbackArg, callbackArg1);
                }
                break;
            }
            case 3: {
                ItemClickListener orderViewModel = this.orderViewModel;
                VideoDetailViewModel callbackArg1 = this.videoViewModel;
                boolean thisArgumentNotNull = orderViewModel != null;
                if (thisArgumentNotNull) {
                    orderViewModel.onItemClick(callbackArg, callbackArg1);
                }
                break;
            }
        }
    }
}
