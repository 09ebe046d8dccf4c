/*
 * Binds one short-video list item: a VideoDetailViewModel supplies the title, author, avatar,
 * section, ad type and tag data, and an ItemClickListener receives the taps. Setters and the two
 * observable callbacks only OR bits into mDirtyFlags and request a rebind. Those bits are 0x1 for
 * the attended observable, 0x2 for the has-questions observable, 0x4 for the video model, 0x10 for
 * the click model and 0x40 for a full invalidation. executeBindings takes and clears the bits
 * under the lock, recomputes only the values those bits touch and pushes them onto the views.
 * Seven ViewClickListener instances send taps back through onViewClicked.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.config2.AppConfig;
import app.ui.binding.TextBindingKt;
import app.databinding2.IntentHelper;
import app.ui.adapter.ItemClickListener;
import app.video.detail.VideoDetailViewModel;
import app.view.click.ViewClickListener;

import com.gcssloop.widget.RCRelativeLayout;
import com.pelvavex.mini.model.data.SectionInfo;
import com.pelvavex.mini.view.widget.EllipsizingTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import app.databinding2.DataBindingUtil;

/**
 * Extends VideoBottomItemBinding, which holds the view fields and the m-prefixed variable fields
 * written here. It implements ClickCallback so the listeners built in the constructor can call
 * back into onViewClicked.
 */
public class ShortVideoItemBinding extends VideoBottomItemBinding implements ViewClickListener.ClickCallback {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Lists views that have an id but no binding expression; the number is each view's slot in the
     * bindings array, after the tagged views in slots 0 to 13.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.pelvavex.mini.R.id.avatarRL, 14);
        sViewsWithIds.put(com.pelvavex.mini.R.id.ivRight, 15);
    }

    /**
     * Starts with every bit set so that nothing can be skipped before the constructor's
     * invalidateAll narrows the value to 0x40.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final TextView attendText;

    /**
     * The number given to each listener matches a case in onViewClicked; each listener is created
     * once in the constructor and attached to its view only on a full-invalidation pass.
     */
    @Nullable
    public final View.OnClickListener clickListener4;

    @Nullable
    public final View.OnClickListener clickListener1;

    @Nullable
    public final View.OnClickListener clickListener2;

    @Nullable
    public final View.OnClickListener clickListener6;

    @Nullable
    public final View.OnClickListener clickListener5;

    @Nullable
    public final View.OnClickListener clickListener7;

    @Nullable
    public final View.OnClickListener clickListener3;

    public ShortVideoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Collects the 16 views of the inflated layout into the bindings array, which the other
        // constructor then casts by index.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 16, sIncludes, sViewsWithIds));
    }

    public ShortVideoItemBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The 2 is the number of observable slots, matching localFieldId 0 and 1 in onFieldChange.
        // Each array index must line up with its view type, so moving views in the layout means
        // updating these indexes.
        super(bindingComponent, root[0], 2
                , (ImageView) bindings[12]
                , (RCRelativeLayout) bindings[9]
                , (TextView) bindings[10]
                , (ImageView) bindings[2]
                , (CircleImageView) bindings[1]
                , (RelativeLayout) bindings[14]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[11]
                , (RelativeLayout) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[13]
                , (TextView) bindings[15]
                , (EllipsizingTextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
        );
        // Clearing the tags removes the markers mapBindings used to find the views; container and
        // shareCount are given fixed string tags instead.
        this.cover.setTag(null);
        this.container.setTag("btn_shortvideo_adv");
        this.title.setTag(null);
        this.avatarIcon.setTag(null);
        this.avatar.setTag(null);
        this.likePanel.setTag(null);
        this.likeCount.setTag(null);
        this.sharePanel.setTag(null);
        this.shareCount.setTag("btn_shortvideo_albumclick");
        this.commentCount.setTag(null);
        // attendText is the only view field declared in this class; the superclass constructor
        // assigns the others.
        this.attendText = (TextView) bindings[4];
        this.attendText.setTag(null);
        this.description.setTag(null);
        this.publishTime.setTag(null);
        this.timeLabel.setTag(null);
        setRootTag(root);
        // listeners
        clickListener4 = new ViewClickListener(this, 4);
        clickListener1 = new ViewClickListener(this, 1);
        clickListener2 = new ViewClickListener(this, 2);
        clickListener6 = new ViewClickListener(this, 6);
        clickListener5 = new ViewClickListener(this, 5);
        clickListener7 = new ViewClickListener(this, 7);
        clickListener3 = new ViewClickListener(this, 3);
        // Sets the full-invalidation bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 alone already satisfies every mask that
            // executeBindings tests on the incoming bits.
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits are checked, since it has no child binding.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 1, 6, 2 and 7 select the four variables. Any other id changes nothing and returns
        // false, so the caller knows the variable does not belong to this layout.
        boolean variableSet = true;
        if (1 == variableId) {
            setVideoViewModel((VideoDetailViewModel) variable);
        } else if (6 == variableId) {
            setCommentViewModel((IntentHelper) variable);
        } else if (2 == variableId) {
            setLikeViewModel((ItemClickListener) variable);
        } else if (7 == variableId) {
            setProfileViewModel((AppConfig) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideoViewModel(@Nullable VideoDetailViewModel ProfileViewModel) {
        // Bit 0x4 feeds every model-driven block in executeBindings. Observers are then told about
        // property 1, and a rebind is scheduled.
        this.mVideoViewModel = ProfileViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setCommentViewModel(@Nullable IntentHelper CommentViewModel) {
        this.mCommentViewModel = CommentViewModel;
    }

    @Override
    public void setLikeViewModel(@Nullable ItemClickListener LikeViewModel) {
        // Bit 0x10 is raised, but the new listener is also read straight from the field in
        // onViewClicked at tap time, so it takes effect for the next tap.
        this.mLikeViewModel = LikeViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setProfileViewModel(@Nullable AppConfig AppConfig) {
        this.mProfileViewModel = AppConfig;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the attended observable and
        // 1 for has-questions. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeAttendedState((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeIsFollowing((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAttendedState(ObservableBoolean AttendedState, int fieldId) {
        // Field id 0 marks a change of the observable's value; every other id is ignored and
        // triggers no rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeIsFollowing(ObservableBoolean IsFollowing_, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every step of this pass uses the same model.
        VideoDetailViewModel profileViewModel = mVideoViewModel;
        // These defaults are what the views get when the model is null: null texts, level 0, ad
        // type 0, and visibility 0, which is View.VISIBLE.
        String profileViewModelTitle = null;
        int profileViewModelMediaType = 0;
        boolean profileViewModelMediaTypeTwo = false;
        boolean profileViewModelSectionIdNotZero = false;
        boolean profileViewModelStateEleven = false;
        int likePanelVisibility = 0;
        boolean profileViewModelHasQuestionsValue = false;
        int attendTextVisibility = 0;
        String profileViewModelHeadImg = null;
        Drawable avatarIconDrawable = null;
        List<String> profileViewModelQuestionsList = null;
        String profileViewModelDescription = null;
        String tagText = null;
        boolean profileViewModelAttendedValue = false;
        String profileViewModelAuthorName = null;
        // 0x47 is any incoming bit that can change a model-derived value.
        if ((dirtyFlags & 0x47L) != 0) {
            // Runs when the model changed or on a full invalidation; reads the plain getters.
            if ((dirtyFlags & 0x44L) != 0) {
                SectionInfo profileViewModelSectionInfo = null;
                if (profileViewModel != null) {
                    profileViewModelTitle = profileViewModel.getAdTitle();
                    profileViewModelAuthorName = profileViewModel.getAuthorName();
                    profileViewModelDescription = profileViewModel.getAdSubTitle();
                    profileViewModelHeadImg = profileViewModel.getHeadImg();
                    profileViewModelMediaType = profileViewModel.getSectionLevel();
                    profileViewModelSectionInfo = profileViewModel.getSection();
                }
                // Section level 2 makes shareCount show the section name and also keeps the share
                // panel hidden. The derived bits 0x1000000 and 0x800000 record which text source
                // to fetch further down.
                profileViewModelMediaTypeTwo = profileViewModelMediaType == 2;
                if ((dirtyFlags & 0x44L) != 0) {
                    if (profileViewModelMediaTypeTwo) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                    }
                }
                // A missing section counts as id 0.
                int profileViewModelSectionInfoId = profileViewModelSectionInfo != null ? profileViewModelSectionInfo.getId() : 0;
                if (profileViewModelMediaTypeTwo) {
                    tagText = "";
                } else {
                    tagText = "";
                }
                // Bit 0x4000000 records a nonzero section id, the first condition for showing the
                // share panel.
                profileViewModelSectionIdNotZero = profileViewModelSectionInfoId != 0;
                if ((dirtyFlags & 0x44L) != 0) {
                    if (profileViewModelSectionIdNotZero) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                int profileViewModelState = 0;
                ObservableBoolean profileViewModelAttendedState = null;
                if (profileViewModel != null) {
                    profileViewModelState = profileViewModel.getAdType();
                    profileViewModelAttendedState = profileViewModel.getAttended();
                }
                // Points slot 0 at the current attended observable, so its later changes arrive in
                // onFieldChange with localFieldId 0. A null model unregisters the slot.
                updateRegistration(0, profileViewModelAttendedState);
                // Ad type 11 alone is enough to hide the avatar icon later. Bit 0x800 marks the
                // other case, where ad type 2 is tested instead.
                profileViewModelStateEleven = profileViewModelState == 11;
                if ((dirtyFlags & 0x45L) != 0) {
                    if (profileViewModelStateEleven) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if (profileViewModelAttendedState != null) {
                    profileViewModelAttendedValue = profileViewModelAttendedState.get();
                }
                if ((dirtyFlags & 0x45L) != 0) {
                    if (profileViewModelAttendedValue) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                // The drawable follows the real attended value, which is taken before the ad-type
                // override below. An unattended item with ad type 11 therefore gets the plus
                // drawable even though the icon is hidden.
                avatarIconDrawable = getDrawableFromResource(avatarIcon, profileViewModelAttendedValue ? com.pelvavex.mini.R.drawable.ic_attended : com.pelvavex.mini.R.drawable.ic_plus);
                if ((dirtyFlags & 0x44L) != 0) {
                    // Ad type 10 hides the like panel: adType 10 gives GONE, while adType 3 gives
                    // VISIBLE.
                    boolean profileViewModelStateTen = profileViewModelState == 10;
                    if ((dirtyFlags & 0x44L) != 0) {
                        if (profileViewModelStateTen) {
                            dirtyFlags |= 0x100000L;
                        } else {
                            dirtyFlags |= 0x80000L;
                        }
                    }
                    likePanelVisibility = profileViewModelStateTen ? View.GONE : View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x46L) != 0) {
                ObservableBoolean profileViewModelHasQuestions = null;
                if (profileViewModel != null) {
                    profileViewModelQuestionsList = profileViewModel.getTags();
                    profileViewModelHasQuestions = profileViewModel.getHasQuestions();
                }
                // Points slot 1 at the current has-questions observable so its changes reach
                // onFieldChange with localFieldId 1.
                updateRegistration(1, profileViewModelHasQuestions);
                if (profileViewModelHasQuestions != null) {
                    profileViewModelHasQuestionsValue = profileViewModelHasQuestions.get();
                }
                if ((dirtyFlags & 0x46L) != 0) {
                    if (profileViewModelHasQuestionsValue) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                    }
                }
                // attendText is shown only while has-questions is true.
                attendTextVisibility = profileViewModelHasQuestionsValue ? View.VISIBLE : View.GONE;
            }
        }
        // This is true only when the section id is nonzero and the level is not 2; a zero id is
        // forced to false again further down.
        boolean sectionTypeNotTwo = (dirtyFlags & 0x4000000L) != 0 && profileViewModelMediaType != 2;
        String profileViewModelTypeText = null;
        // The section name is fetched only when level 2 was seen, because only then does
        // shareCount show it.
        if ((dirtyFlags & 0x1000000L) != 0 && profileViewModel != null) {
            profileViewModelTypeText = profileViewModel.getSectionName();
        }
        boolean stateElevenOrUserTypeTwo = false;
        // When ad type is not 11, ad type 2 also counts as a reason to hide the avatar icon.
        if ((dirtyFlags & 0x800L) != 0) {
            int profileViewModelUserType = 0;
            if (profileViewModel != null) {
                profileViewModelUserType = profileViewModel.getAdType();
            }
            stateElevenOrUserTypeTwo = profileViewModelUserType == 2;
        }
        String profileViewModelContent = null;
        String contentText = null;
        // 0x180 is set whenever has-questions was evaluated, so content is fetched on either
        // branch.
        if ((dirtyFlags & 0x180L) != 0) {
            if (profileViewModel != null) {
                profileViewModelContent = profileViewModel.getContent();
            }
            // When there are questions, the content goes through string concatenation before it is
            // used as the clickable text.
            if ((dirtyFlags & 0x100L) != 0) {
                contentText = "" + profileViewModelContent;
            }
        }
        // The label is the shareCount text for levels other than 2; the level-2 branch below
        // replaces it with the section name.
        String shareCountText = (dirtyFlags & 0x800000L) != 0 && profileViewModel != null ? profileViewModel.getLabel() : null;
        // Without questions the raw content is used. When has-questions, the model and full
        // invalidation are all clean, the text is cleared.
        if ((dirtyFlags & 0x46L) != 0) {
            if (!profileViewModelHasQuestionsValue) {
                contentText = profileViewModelContent;
            }
        } else {
            contentText = null;
        }
        // Folds ad type 11 into the same flag, so either 11 or 2 hides the icon.
        if ((dirtyFlags & 0x45L) != 0) {
            if (profileViewModelStateEleven) {
                stateElevenOrUserTypeTwo = true;
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (stateElevenOrUserTypeTwo) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            stateElevenOrUserTypeTwo = false;
        }
        // Share panel example: section id 5 with level 1 gives VISIBLE, while level 2, or id 0 at
        // any level, gives GONE.
        int sharePanelVisibility = 0;
        if ((dirtyFlags & 0x44L) != 0) {
            if (profileViewModelMediaTypeTwo) {
                shareCountText = profileViewModelTypeText;
            }
            if (!profileViewModelSectionIdNotZero) {
                sectionTypeNotTwo = false;
            }
            if ((dirtyFlags & 0x44L) != 0) {
                if (sectionTypeNotTwo) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            sharePanelVisibility = sectionTypeNotTwo ? View.VISIBLE : View.GONE;
        } else {
            shareCountText = null;
        }
        // The icon is INVISIBLE when attended or when ad type is 11 or 2, and VISIBLE otherwise.
        // INVISIBLE keeps the icon's layout space, unlike GONE.
        int avatarIconVisibility = 0;
        if ((dirtyFlags & 0x45L) != 0) {
            if (stateElevenOrUserTypeTwo) {
                profileViewModelAttendedValue = true;
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (profileViewModelAttendedValue) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            avatarIconVisibility = profileViewModelAttendedValue ? View.INVISIBLE : View.VISIBLE;
        }
        // Listeners are attached only on a full invalidation, because the listener objects never
        // change after construction.
        if ((dirtyFlags & 0x40L) != 0) {
            cover.setOnClickListener(clickListener6);
            container.setOnClickListener(clickListener5);
            avatarIcon.setOnClickListener(clickListener2);
            avatar.setOnClickListener(clickListener1);
            sharePanel.setOnClickListener(clickListener4);
            commentCount.setOnClickListener(clickListener7);
            timeLabel.setOnClickListener(clickListener3);
        }
        // Pushes the model-derived texts, the avatar image and the like and share panel
        // visibilities whenever the model changed.
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.title, profileViewModelTitle);
            CircleImageView avatarIconProfileAvatar = avatar;
            DataBindingUtil.loadImage(avatarIconProfileAvatar, profileViewModelHeadImg, getDrawableFromResource(avatarIconProfileAvatar, com.pelvavex.mini.R.drawable.ic_portrait_default), getDrawableFromResource(avatar, com.pelvavex.mini.R.drawable.ic_portrait_default), null);
            this.likePanel.setVisibility(likePanelVisibility);
            TextViewBindingAdapter.setText(this.likeCount, profileViewModelDescription);
            this.sharePanel.setVisibility(sharePanelVisibility);
            TextViewBindingAdapter.setText(this.shareCount, shareCountText);
            TextViewBindingAdapter.setText(this.publishTime, tagText);
            TextViewBindingAdapter.setText(this.timeLabel, profileViewModelAuthorName);
        }
        // The avatar icon's drawable and visibility are updated together whenever attended state
        // or the model changed.
        if ((dirtyFlags & 0x45L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.avatarIcon, avatarIconDrawable);
            this.avatarIcon.setVisibility(avatarIconVisibility);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            this.attendText.setVisibility(attendTextVisibility);
            // The description gets the content together with the tag list, rendered as clickable
            // text in the theme color.
            TextBindingKt.setClickableText(this.description, contentText, profileViewModelQuestionsList, com.pelvavex.mini.R.color.color_theme);
        }
    }

    // every clickable view forwards to the like view model with the current video
    @Override
    public final void onViewClicked(int sourceId, View callbackArg_0) {
            // localize variables for thread safety
            ItemClickListener likeViewModel = this.mLikeViewModel;
            // A tap is dropped while no like model is set. Otherwise the tapped view and the
            // current video model are forwarded, and the receiver can tell the source apart by the
            // view argument.
            boolean likeViewModelNotNull = (likeViewModel != null);
            VideoDetailViewModel profileViewModel = this.mVideoViewModel;
        // Ids map to views as follows: 1 avatar, 2 avatarIcon, 3 timeLabel, 4 sharePanel, 5
        // container, 6 cover, 7 commentCount.
        switch(sourceId) {
            case 1: {
                if (likeViewModelNotNull) {

                    likeViewModel.onItemClick(callbackArg_0,profileViewModel);
                }
                break;
            }
            case 2: {
                if (likeViewModelNotNull) {

                    likeViewModel.onItemClick(callbackArg_0,profileViewModel);
                }
                break;
            }
            case 3: {
                if (likeViewModelNotNull) {

                    likeViewModel.onItemClick(callbackArg_0,profileViewModel);
                }
                break;
            }
            case 4: {
                if (likeViewModelNotNull) {

                    likeViewModel.onItemClick(callbackArg_0,profileViewModel);
                }
                break;
            }
            case 5: {
                if (likeViewModelNotNull) {

                    likeViewModel.onItemClick(callbackArg_0,profileViewModel);
                }
                break;
            }
            case 6: {
                if (likeViewModelNotNull) {

                    likeViewModel.onItemClick(callbackArg_0,profileViewModel);
                }
                break;
            }
            case 7: {
                if (likeViewModelNotNull) {

                    likeViewModel.onItemClick(callbackArg_0,profileViewModel);
                }
                break;
            }
        }
    }
}
