/*
 * Binds one list item's views to a CommentItem and an ItemClickListener held in inherited fields.
 * Setting either variable, or a change in the item's liked or like-count observables, ORs a bit
 * into mDirtyFlags and leads to a rebind. executeBindings then reads and clears the bits and
 * updates only the views those bits affect. The bits are 0x1 liked, 0x2 like count, 0x4 item, 0x8
 * listener and 0x10 full invalidation. Clicks on cardLayout reach onViewClicked, which hands the
 * item to the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.chapter.viewmodel.CommentItem;
import app.ui.adapter.ItemClickListener;

import com.gcssloop.widget.RCRelativeLayout;
import app.databinding2.DataBindingUtil;

public class RewardLikeItemBinding extends RecommendWorksBinding implements app.view.click.ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Registers rewardLL for slot 7 of the array that mapBindings fills; the constructor casts
        // that slot to LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.R.id.rewardLL, 7);
    }

    // views
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener clickCallback;
    /**
     * Starts at -1, with every bit set, but the constructor's invalidateAll replaces it with 0x10
     * before any binding runs.
     */
    public long mDirtyFlags = -1L;

    public RewardLikeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 8 views indexed by slot, and the indexes used in the
        // next constructor must match it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public RewardLikeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                  Object[] bindingComponents) {
        // 2 is the number of observable local fields, matching ids 0 and 1 used with
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindingComponents[2]
                , (android.widget.TextView) bindingComponents[5]
                , (android.widget.ImageView) bindingComponents[3]
                , (LinearLayout) bindingComponents[7]
                , (android.widget.TextView) bindingComponents[4]
                , (RCRelativeLayout) bindingComponents[1]
        );
        this.coverImage.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (RelativeLayout) bindingComponents[0];
        this.rootLayout.setTag(null);
        this.countText = (AppCompatTextView) bindingComponents[6];
        this.countText.setTag(null);
        this.playIcon.setTag(null);
        this.countView.setTag(null);
        this.cardLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new app.view.click.ViewClickListener(this, 1);
        // Runs after clickCallback exists, since the first executeBindings, with flag 0x10,
        // attaches it to cardLayout.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
            // Any nonzero flag means a change that has not yet been applied to the views.
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
    }

    @Override
    public void invalidateAll() {
            synchronized (this) {
                // Assigns rather than ORs, which drops other pending bits. 0x10 is part of every
                // mask executeBindings tests, so all views are refreshed anyway.
                mDirtyFlags = 0x10L;
            }
            requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns false for any id other than 1 or 2, telling the caller this binding has no
            // such variable. The casts throw if a value of another type is passed.
            if (1 == variableId) {
                setRecommendModel((CommentItem) variable);
            }
            else if (2 == variableId) {
                setPresenter((ItemClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setRecommendModel(@Nullable CommentItem RecommendModel) {
        this.mRecommendModel = RecommendModel;
            synchronized(this) {
                // 0x4 falls within every update mask, so setting the item recomputes the cover,
                // title, liked icon and like count.
                mDirtyFlags |= 0x4L;
            }
            // same variable id as in setVariable
            notifyPropertyChanged(1);
            super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemClickListener Presenter) {
        this.mPresenter = Presenter;
            synchronized(this) {
                // 0x8 is tested by no mask in executeBindings, because the listener is read only
                // when a click arrives and no view needs rebinding.
                mDirtyFlags |= 0x8L;
            }
            // same variable id as in setVariable
            notifyPropertyChanged(2);
            super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the liked ObservableBoolean and 1 the like-count ObservableInt, as
        // registered in executeBindings. Returning true makes the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRecommendModelIsPraised((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeRecommendModelPraiseCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecommendModelIsPraised(androidx.databinding.ObservableBoolean RecommendModelIsPraised, int fieldId) {
        // 0: the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendModelPraiseCount(androidx.databinding.ObservableInt RecommendModelPraiseCount, int fieldId) {
        // 0: the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving mid-binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recommendModelCover = null;
        int recommendModelPraiseCount = 0;
        androidx.databinding.ObservableBoolean recommendModelIsPraised = null;
        boolean recommendModelIsPraisedGet = false;
        androidx.databinding.ObservableInt recommendModelPraiseCountObservable = null;
        android.graphics.drawable.Drawable playIconAndroidDrawableIc_PraiseSmallPlayIconAndroidDrawableIc_FabulousSmall = null;
        app.chapter.viewmodel.CommentItem recommendModel = this.mRecommendModel;
        java.lang.String recommendModelTitle = null;

        // 0x17 is the union of the read masks below; with only 0x8 set, nothing is read.
        if ((dirtyFlags & 0x17L) != 0) {


                if ((dirtyFlags & 0x15L) != 0) {
                    if (recommendModel != null) {
                        // read recommendModel.praised
                        recommendModelIsPraised = recommendModel.getLiked();
                    }
                    // Moves the listener from the previous observable to the new one. With a null
                    // item it registers null, and listening stops.
                    updateRegistration(0, recommendModelIsPraised);

                    if(recommendModelIsPraised != null) {
                        // read recommendModel.praised.get()
                        recommendModelIsPraisedGet = recommendModelIsPraised.get();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(recommendModelIsPraisedGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // praised ? @drawable/ic_praise_small : @drawable/ic_fabulous_small
                playIconAndroidDrawableIc_PraiseSmallPlayIconAndroidDrawableIc_FabulousSmall = recommendModelIsPraisedGet ? getDrawableFromResource(playIcon, com.pelvavex.mini.R.drawable.ic_praise_small) : getDrawableFromResource(playIcon, com.pelvavex.mini.R.drawable.ic_fabulous_small);
                }
                // Cover and title depend only on the item itself, so only 0x4 or 0x10 triggers
                // reading them; a null item leaves both null.
                if ((dirtyFlags & 0x14L) != 0) {

                        if (recommendModel != null) {
                            // read recommendModel.cover
                            recommendModelCover = recommendModel.getCoverUrl();
                            // read recommendModel.title
                            recommendModelTitle = recommendModel.getContent();
                        }
                }
                // Example: a like-count change alone leaves dirty at 0x2, which passes 0x16 but
                // not 0x14 or 0x15, so only countView is updated.
                if ((dirtyFlags & 0x16L) != 0) {
                        if (recommendModel != null) {
                            // read recommendModel.praiseCount
                            recommendModelPraiseCountObservable = recommendModel.getLikeCount();
                        }
                        updateRegistration(1, recommendModelPraiseCountObservable);

                        if (recommendModelPraiseCountObservable != null) {
                            // read recommendModel.praiseCount.get()
                            recommendModelPraiseCount = recommendModelPraiseCountObservable.get();
                        }
                }
        }
        // Runs when the item was set or everything was invalidated; a null item passes a null
        // cover and title to the views.
        if ((dirtyFlags & 0x14L) != 0) {

            DataBindingUtil.loadImage(this.coverImage, recommendModelCover, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, recommendModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, recommendModelTitle);
        }
        // With no item, recommendModelIsPraisedGet stays false, so the ic_fabulous_small drawable
        // is shown.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playIcon, playIconAndroidDrawableIc_PraiseSmallPlayIconAndroidDrawableIc_FabulousSmall);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            app.ui.binding.TextBindingKt.setNum(this.countView, recommendModelPraiseCount);
        }
        // Only a full invalidation (0x10) attaches the click listener; setting the item or the
        // listener does not reattach it.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cardLayout.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // recommendModel
        app.chapter.viewmodel.CommentItem recommendModel = this.mRecommendModel;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        app.ui.adapter.ItemClickListener presenter = this.mPresenter;


        // With a null presenter the click is ignored; the item is passed even when it is null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(callbackArg_0, recommendModel);
        }
    }
}
