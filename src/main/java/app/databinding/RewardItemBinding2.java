/*
 * Binds a CommentItem to a card with a cover image, title, like icon and count. Cover and title
 * reload when the model changes. The icon follows the model's observable liked flag and the count
 * follows its observable like count. These two observables are local fields 0 and 1, and their
 * change handlers set separate dirty bits so executeBindings updates only the affected views. A
 * click listener is attached to the card on full rebind and forwards clicks, with the current
 * model, to the presenter.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gcssloop.widget.RCRelativeLayout;
import com.pelvavex.mini.R;

import app.chapter.viewmodel.CommentItem;
import app.ui.binding.TextBindingKt;
import app.ui.adapter.ItemClickListener;
import app.view.click.ViewClickListener;
import app.databinding2.DataBindingUtil;

public class RewardItemBinding2 extends RecommendWorksBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The reward layout is found by id into slot 5 and passed to the superclass as a
        // LinearLayout.
        sViewsWithIds.put(R.id.rewardLL, 5);
    }

    public long mDirtyFlags = -1L;

    @Nullable
    public final View.OnClickListener mCallback;

    public RewardItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public RewardItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the liked and count observables; slot 0 is the card root.
        super(bindingComponent, root, 2, (ImageView) bindings[1], (TextView) bindings[4], (ImageView) bindings[2], (LinearLayout) bindings[5], (TextView) bindings[3], (RCRelativeLayout) bindings[0]);
        this.coverImage.setTag(null);
        this.titleView.setTag(null);
        this.playIcon.setTag(null);
        this.countView.setTag(null);
        this.cardLayout.setTag(null);
        setRootTag(root);
        this.mCallback = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is the full rebind and passes every mask below.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the model and 2 the presenter; other ids return false.
        if (1 == variableId) {
            setRecommendModel((CommentItem) variable);
        } else if (2 == variableId) {
            setPresenter((ItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local 0 is the liked flag and 1 the like count, matching the updateRegistration indices
        // in executeBindings.
        switch (localFieldId) {
            case 0:
                return onLikeChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onCountChanged((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onLikeChanged(ObservableBoolean recommendModelLike, int fieldId) {
        // Field id 0 means the whole observable changed; it marks bit 1 so only the icon is
        // recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onCountChanged(ObservableInt recommendModelCount, int fieldId) {
        // A count change marks bit 2, which reaches only the count view.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setRecommendModel(@Nullable CommentItem recommendModel) {
        this.mRecommendModel = recommendModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ItemClickListener presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            // Bit 8 is covered by no view mask, because onViewClicked reads mPresenter at click
            // time.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    // Dirty bits: 1 like flag, 2 count, 4 model, 8 presenter, 16 full rebind
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int recommendModelCount = 0;
        boolean recommendModelLikeGet = false;
        Drawable recommendModelLikePlayIconAndroidDrawableIcFabulousSmallPlayIconAndroidDrawableIcPraiseSmall = null;
        String recommendModelCoverImageUrl = null;
        String recommendModelTitle = null;
        CommentItem recommendModel = this.mRecommendModel;

        // The mask 0x17 covers every bit except presenter (8). For example, a like toggle leaves
        // only bit 1 set: 0x15 passes, while 0x14 and 0x16 fail, so just the icon changes.
        if ((((0x17L & dirtyFlags) != 0))) {
            // The mask 0x15 covers liked, model or full rebind.
            if ((dirtyFlags & 0x15L) != 0) {
                ObservableBoolean recommendModelLike = null;
                if (recommendModel != null) {
                    recommendModelLike = recommendModel.getLiked();
                }
                // Re-registering moves observation to the current model's flag; a null model stops
                // observing the old one.
                updateRegistration(0, recommendModelLike);
                if (recommendModelLike != null) {
                    recommendModelLikeGet = recommendModelLike.get();
                }

                if ((dirtyFlags & 0x15L) != 0) {
                    if (recommendModelLikeGet) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // A liked value of true selects ic_praise_small and false selects
                // ic_fabulous_small; a null flag counts as false.
                recommendModelLikePlayIconAndroidDrawableIcFabulousSmallPlayIconAndroidDrawableIcPraiseSmall = recommendModelLikeGet ? getDrawableFromResource(playIcon, R.drawable.ic_praise_small) : getDrawableFromResource(playIcon, R.drawable.ic_fabulous_small);
            }
            // The mask 0x14 covers model or full rebind; a null model leaves the URL and title
            // null.
            if (((dirtyFlags & 0x14L) != 0L) && recommendModel != null) {
                recommendModelCoverImageUrl = recommendModel.getCoverUrl();
                recommendModelTitle = recommendModel.getContent();
            }

            if ((dirtyFlags & 0x16L) != 0L) {
                ObservableInt recommendModelCountObservable = null;
                if (recommendModel != null) {
                    recommendModelCountObservable = recommendModel.getLikeCount();
                }
                // Observes the current model's like count; null drops the previous registration.
                updateRegistration(1, recommendModelCountObservable);
                if (recommendModelCountObservable != null) {
                    // A missing observable leaves the count at 0.
                    recommendModelCount = recommendModelCountObservable.get();
                }
            }
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // Null values from a missing model are passed through as is.
            DataBindingUtil.loadImage(coverImage, recommendModelCoverImageUrl, null, null, null);
            TextViewBindingAdapter.setText(titleView, recommendModelTitle);
        }

        if ((dirtyFlags & 0x15L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(playIcon, recommendModelLikePlayIconAndroidDrawableIcFabulousSmallPlayIconAndroidDrawableIcPraiseSmall);
        }

        if ((dirtyFlags & 0x16L) != 0) {
            // The mask 0x16 covers count, model or full rebind.
            TextBindingKt.setNum(countView, recommendModelCount);
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on full rebind, since the callback reads the presenter and model when
            // clicked.
            this.cardLayout.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public final void onViewClicked(int _internal_callback_viewClickedId, View viewId) {
        ItemClickListener presenterJavaLangObjectNull = this.mPresenter;
        // The model is read at click time and may be null; it is still passed on to the presenter.
        CommentItem recommendModelJavaLangObjectNull = mRecommendModel;

        // Without a presenter the click is dropped.
        if (presenterJavaLangObjectNull != null) {
            presenterJavaLangObjectNull.onItemClick(viewId, recommendModelJavaLangObjectNull);
        }
    }
}
