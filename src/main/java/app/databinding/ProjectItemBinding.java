/*
 * Binds one project item view to a ColumnViewModel presenter and a ClickListener, redrawing only
 * the parts whose inputs changed. Setters and observable callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, reads the presenter's
 * observables, registers them in local slots 0 to 5, and pushes text, counts, images, colors and
 * visibility into the views. Click listeners are attached during the full refresh, and each click
 * goes to whatever ClickListener is current at that moment. Bit 0x100 marks a full refresh and is
 * part of every mask tested, so the first pass after construction fills every view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.base.ClickListener;
import app.chapter.viewmodel.ColumnViewModel;
import app.ui.binding.TextBindingKt;
import app.view.click.ViewClickListener;

import com.pelvavex.mini.model.data.Project;
import app.databinding2.DataBindingUtil;

public class ProjectItemBinding extends ViewHeaderBinding implements ViewClickListener.ClickCallback {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // These ids place views found by id, rather than by binding tag, into slots 11 to 18 of
        // the 19-slot bindings array; the constructor casts those slots to fixed view types, so
        // the indices here and there must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.R.id.infoRL, 11);
        sViewsWithIds.put(com.pelvavex.mini.R.id.avatarRL, 12);
        sViewsWithIds.put(com.pelvavex.mini.R.id.countLL, 13);
        sViewsWithIds.put(com.pelvavex.mini.R.id.divider1, 14);
        sViewsWithIds.put(com.pelvavex.mini.R.id.interestedRL, 15);
        sViewsWithIds.put(com.pelvavex.mini.R.id.interestedTv, 16);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.interestRV, 17);
        sViewsWithIds.put(com.pelvavex.mini.R.id.divider2, 18);
    }

    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView followerCountView;
    @NonNull
    public final TextView likeCountView;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;

    public ProjectItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 19 views by slot, and the next
        // constructor unpacks them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public ProjectItemBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // The 6 is the number of observable slots, 0 to 5, that executeBindings registers through
        // updateRegistration; the view arguments hand slots 1 and 4 to 18 to the parent binding's
        // fields.
        super(bindingComponent, root, 6
                , (android.widget.TextView) bindings[10]
                , (android.widget.Button) bindings[5]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[18]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.ProgressBar) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
        );
        // Clearing the tags removes the binding markers mapBindings used to locate these views,
        // leaving the tags free.
        this.nameView.setTag(null);
        this.actionButton.setTag(null);
        this.iconView.setTag(null);
        this.progressBar.setTag(null);
        this.avatarView.setTag(null);
        // Slots 0, 2 and 3 are the views this class holds itself: the root layout and two count
        // labels.
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.followerCountView = (android.widget.TextView) bindings[2];
        this.followerCountView.setTag(null);
        this.likeCountView = (android.widget.TextView) bindings[3];
        this.likeCountView.setTag(null);
        this.subtitleView.setTag(null);
        this.descriptionView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ViewClickListener(this, 3);
        mCallback2 = new ViewClickListener(this, 2);
        mCallback1 = new ViewClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x100 alone is enough: every mask in
            // executeBindings includes it, so all branches run. For example, 0x100 & 0x141 is
            // nonzero, so the follow button is restyled.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit is a change not yet written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 4 and 2 match the ids the setters pass to notifyPropertyChanged; an unknown id
        // returns false so the caller knows this binding has no such variable.
        if (4 == variableId) {
            setPresenter((ColumnViewModel) variable);
        } else if (2 == variableId) {
            setViewModel((ClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n of updateRegistration maps to bit 1 << n: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8,
        // 4 to 0x10, 5 to 0x20. executeBindings registers, in that slot order, the liked, project,
        // likes, follow, share and loading observables.
        switch (localFieldId) {
            case 0:
                return onChangeLiked((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeProject((ObservableField<Project>) object, fieldId);
            case 3:
                return onChangeCount((ObservableInt) object, fieldId);
            case 5:
                return onChangeFollowed((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeTotal((ObservableInt) object, fieldId);
            case 2:
                return onChangeRank((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLiked(ObservableBoolean Liked, int fieldId) {
        // fieldId 0 is how ObservableBoolean and ObservableInt report set() of the whole value;
        // other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProject(ObservableField<Project> Project, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCount(ObservableInt Count, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRank(ObservableInt Rank, int fieldId) {
        // Slot 2 holds the likes observable, so bit 0x4 drives likeCountView through mask 0x144.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFollowed(ObservableBoolean Followed, int fieldId) {
        // Slot 5 holds the loading observable; bit 0x20 reaches the visibility block through mask
        // 0x160.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTotal(ObservableInt Total, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ClickListener ViewModel) {
        // onViewClicked reads this field at click time, so bit 0x80 appears in no mask below and
        // changing the listener redraws nothing.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        // This schedules executeBindings rather than running it now.
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ColumnViewModel Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // 0x40 is in every presenter mask from 0x141 to 0x160, so a new presenter recomputes
            // every value and re-registers all six observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means changes that arrive while views are updated
        // set fresh bits and cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ColumnViewModel presenter = this.presenter;
        int followButtonTextColor;
        Drawable followButtonBackground;
        String followButtonText;
        String presenterProjectName;
        String presenterProjectDescription;
        String presenterProjectHeadImg;
        int presenterLikesNum;
        int presenterFollowNum;
        int presenterShareNum;
        int likeLayoutVisibility;
        int countLayoutVisibility;

        // 0x17f covers bits 0x1 to 0x40 plus 0x100; when none is set, only 0x80 can be, and every
        // local keeps its default.
        if ((dirtyFlags & 0x17fL) != 0) {

            // follow state decides the follow button's text, background and color
            if ((dirtyFlags & 0x141L) != 0) {
                ObservableBoolean presenterLiked = null;
                if (presenter != null) {
                    presenterLiked = presenter.isLiked();
                }
                // Registering slot 0 routes later set() calls to onChangeLiked; passing null drops
                // the earlier registration, so a replaced presenter's observable stops triggering
                // rebinds.
                updateRegistration(0, presenterLiked);
                boolean presenterIsLiked = false;
                if (presenterLiked != null) {
                    presenterIsLiked = presenterLiked.get();
                }
                if (presenterIsLiked) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                }
                // Label, background and text color switch together on the liked state: true gives
                // the disabled corner shape with theme-colored text, and false gives the normal
                // corner shape with white text.
                followButtonText = presenterIsLiked ? "\u5df2\u5173\u6ce8" : "\u5173\u6ce8";
                followButtonBackground = ViewDataBinding.getDrawableFromResource(this.actionButton,
                        presenterIsLiked ? com.pelvavex.mini.R.drawable.btn_shape_corner_disable
                        : com.pelvavex.mini.R.drawable.btn_shape_corner);
                followButtonTextColor = ViewDataBinding.getColorFromResource(this.actionButton,
                        presenterIsLiked ? com.pelvavex.mini.R.color.color_theme
                        : com.pelvavex.mini.R.color.colorWhite);
            } else {
                // Defaults for parts that did not change are never written, because each view
                // update below tests the same mask as its computation.
                followButtonBackground = null;
                followButtonTextColor = 0;
                followButtonText = null;
            }
            if ((dirtyFlags & 0x142L) != 0) {
                ObservableField<Project> presenterProject = null;
                if (presenter != null) {
                    presenterProject = presenter.getProject();
                }
                updateRegistration(1, presenterProject);
                Project presenterProjectGet = null;
                if (presenterProject != null) {
                    presenterProjectGet = presenterProject.get();
                }
                // A null presenter, observable or Project leaves all three strings null, and the
                // updates below apply them, clearing the texts and loading no image URL.
                if (presenterProjectGet != null) {
                    presenterProjectName = presenterProjectGet.getName();
                    presenterProjectDescription = presenterProjectGet.getDescription();
                    presenterProjectHeadImg = presenterProjectGet.getHeadImg();
                } else {
                    presenterProjectHeadImg = null;
                    presenterProjectName = null;
                    presenterProjectDescription = null;
                }
            } else {
                presenterProjectHeadImg = null;
                presenterProjectName = null;
                presenterProjectDescription = null;
            }
            if ((dirtyFlags & 0x144L) != 0) {
                ObservableInt presenterLikes = null;
                if (presenter != null) {
                    presenterLikes = presenter.getLikesNum();
                }
                updateRegistration(2, presenterLikes);
                // A missing observable counts as 0.
                if (presenterLikes != null) {
                    presenterLikesNum = presenterLikes.get();
                } else {
                    presenterLikesNum = 0;
                }
            } else {
                presenterLikesNum = 0;
            }
            if ((dirtyFlags & 0x148L) != 0) {
                ObservableInt presenterFollow = null;
                if (presenter != null) {
                    presenterFollow = presenter.getFollowNum();
                }
                updateRegistration(3, presenterFollow);
                if (presenterFollow != null) {
                    presenterFollowNum = presenterFollow.get();
                } else {
                    presenterFollowNum = 0;
                }
            } else {
                presenterFollowNum = 0;
            }
            if ((dirtyFlags & 0x150L) != 0) {
                ObservableInt presenterShare = null;
                if (presenter != null) {
                    presenterShare = presenter.getShareNum();
                }
                updateRegistration(4, presenterShare);
                if (presenterShare != null) {
                    presenterShareNum = presenterShare.get();
                } else {
                    presenterShareNum = 0;
                }
            } else {
                presenterShareNum = 0;
            }
            // while loading, the progress view replaces the like view
            if ((dirtyFlags & 0x160L) != 0) {
                ObservableBoolean presenterLoading = null;
                if (presenter != null) {
                    presenterLoading = presenter.getLoadInterest();
                }
                // Slot 5 routes changes to onChangeFollowed and so to bit 0x20.
                updateRegistration(5, presenterLoading);
                boolean presenterLoadInterest = false;
                if (presenterLoading != null) {
                    presenterLoadInterest = presenterLoading.get();
                }
                if (presenterLoadInterest) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                }
                // For example, loading true gives iconView GONE and progressBar VISIBLE, and false
                // reverses them.
                likeLayoutVisibility = presenterLoadInterest ? View.GONE : View.VISIBLE;
                countLayoutVisibility = presenterLoadInterest ? View.VISIBLE : View.GONE;
            } else {
                likeLayoutVisibility = 0;
                countLayoutVisibility = 0;
            }
        } else {
            likeLayoutVisibility = 0;
            countLayoutVisibility = 0;
            followButtonBackground = null;
            presenterProjectHeadImg = null;
            presenterProjectName = null;
            presenterProjectDescription = null;
            presenterFollowNum = 0;
            presenterShareNum = 0;
            presenterLikesNum = 0;
            followButtonTextColor = 0;
            followButtonText = null;
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            this.nameView.setOnClickListener(mCallback3);
            this.actionButton.setOnClickListener(mCallback1);
            this.iconView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            ViewBindingAdapter.setBackground(this.actionButton, followButtonBackground);
            TextViewBindingAdapter.setText(this.actionButton, followButtonText);
            this.actionButton.setTextColor(followButtonTextColor);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            this.iconView.setVisibility(likeLayoutVisibility);
            this.progressBar.setVisibility(countLayoutVisibility);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            // The same default portrait drawable fills both drawable arguments, and a null image
            // URL is still passed on.
            DataBindingUtil.loadImage(this.avatarView, presenterProjectHeadImg,
                    ViewDataBinding.getDrawableFromResource(this.avatarView, com.pelvavex.mini.R.drawable.ic_portrait_default),
                    ViewDataBinding.getDrawableFromResource(this.avatarView, com.pelvavex.mini.R.drawable.ic_portrait_default), null);
            TextViewBindingAdapter.setText(this.descriptionView, presenterProjectDescription);
            // timeView shows the project name and descriptionView shows the description.
            TextViewBindingAdapter.setText(this.timeView, presenterProjectName);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            // Each count falls back to 0 when the presenter or its observable is null, so setNum
            // receives 0 rather than keeping the old value.
            TextBindingKt.setNum(this.followerCountView, presenterFollowNum);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            TextBindingKt.setNum(this.likeCountView, presenterLikesNum);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            // subtitleView shows the share count.
            TextBindingKt.setNum(this.subtitleView, presenterShareNum);
        }
    }

    @Override
    public final void onViewClicked(int sourceId, View callbackArg_0) {
        // All three ids forward the clicked view to the same ClickListener, which must tell
        // actionButton, iconView and nameView apart by the view it receives.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // The field is read into a local once, so a concurrent setViewModel cannot null it
                // between the check and the call; a null listener makes the click a no-op.
                ClickListener viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                ClickListener viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                ClickListener viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
