/*
 * Binds one live-lesson row: a cover image, the lesson name, a live-time text, and a title view
 * whose visibility, text and enabled state follow the item's state. It watches two
 * ObservableBoolean fields of the item, statusActive and booked, so a change to either rebinds
 * only the views that depend on it. The dirty bits are 0x1 statusActive, 0x2 booked, 0x4 item, 0x8
 * presenter and 0x10 full refresh; executeBindings runs each block whose mask holds a changed bit.
 * Two click listeners, one on the root and one on the title, both forward to the presenter read at
 * click time.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding2.DataBindingUtil;


public class LiveEnrollItemBinding extends LiveCourseItemBinding implements app.view.click.ViewClickListener.ClickCallback {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView enrollView;
    @NonNull
    public final android.widget.TextView liveTimeView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback32;
    @Nullable
    public final android.view.View.OnClickListener mCallback31;

    /**
     * Maps six views: indices 0, 1, 2 and 5 go to the parent binding, 3 is the live-time view and
     * 4 is the enroll view.
     */
    public LiveEnrollItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LiveEnrollItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves registration slots 0 and 1 for the statusActive and
        // booked observables used in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (com.pelvavex.mini.helper.widget.AspectImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears each view's lookup tag once the view has been found, freeing the tag.
        this.tvTitle.setTag(null);
        this.ivCover.setTag(null);
        this.clRoot.setTag(null);
        this.liveTimeView = (android.widget.TextView) bindings[3];
        this.liveTimeView.setTag(null);
        this.enrollView = (android.widget.TextView) bindings[4];
        this.enrollView.setTag(null);
        this.tvAction.setTag(null);
        // Stores this binding on the root so lookups from the view return it.
        setRootTag(root);
        // listeners
        mCallback32 = new app.view.click.ViewClickListener(this, 2);
        mCallback31 = new app.view.click.ViewClickListener(this, 1);
        // Replaces the all-ones initializer with 0x10. Every mask in executeBindings includes
        // 0x10, so the first pass binds every view and sets both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit counts as pending, including 0x8, which no view block reads.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 2 match the ids the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (1 == variableId) {
            setViewModel((app.live.model2.LiveLessonItem) variable);
        } else if (2 == variableId) {
            setPresenter((app.ui.adapter.ItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.live.model2.LiveLessonItem ViewModel) {
        // Bit 0x4 is in masks 0x14, 0x15 and 0x16, so a new item rereads all its fields and moves
        // both observable registrations to the new item's observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable app.ui.adapter.ItemClickListener Presenter) {
        // Bit 0x8 is in no mask, so a new presenter changes no view; onViewClicked reads the field
        // directly.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the statusActive registration and slot 1 the booked one, matching the
        // updateRegistration calls; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeEnrollState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveState(androidx.databinding.ObservableBoolean ViewModelLiveState, int fieldId) {
        // Field id 0 is the whole-value change of the ObservableBoolean. Returning true makes the
        // base binding request a rebind, which runs the 0x15 block plus any blocks already dirty;
        // other ids change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnrollState(androidx.databinding.ObservableBoolean ViewModelEnrollState, int fieldId) {
        // Bit 0x2 reruns the 0x16 block, so a booked change updates the title's text and enabled
        // state without reloading the image or the time.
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
        // Copies and clears the bits under the lock, so changes made during this pass set fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEnrollStateText = null;
        int enrollViewVisibility = 0;
        java.lang.String viewModelLiveTimeText = null;
        app.live.model2.LiveLessonItem viewModel = this.mViewModel;
        boolean viewModelEnrollStateNot = false;
        java.lang.String viewModelCoursePhoto = null;
        java.lang.String viewModelLessonName = null;
        androidx.databinding.ObservableBoolean viewModelLiveState = null;
        java.lang.String viewModelLiveTime = null;
        boolean viewModelLiveStateGet = false;
        int tvTitleVisibility = 0;
        boolean viewModelEnrollStateGet = false;
        androidx.databinding.ObservableBoolean viewModelEnrollState = null;

        // Mask 0x14 means a new item or a full refresh. These three fields are plain values, so a
        // change to them shows only after setViewModel.
        if ((dirtyFlags & 0x14L) != 0) {



                // The live-time text is a fixed prefix followed by liveTime. A null item or null
                // liveTime gives the prefix followed by "null", since Java string concatenation
                // renders null that way.
                if (viewModel != null) {
                    // read viewModel.liveTime
                    viewModelLiveTime = viewModel.getLiveTime();
                    // read viewModel.lessonName
                    viewModelLessonName = viewModel.getLessonName();
                    // read viewModel.coursePhoto
                    viewModelCoursePhoto = viewModel.getCoursePhoto();
                }


                // read ("\u76f4\u64ad\u65f6\u95f4 ") + (viewModel.liveTime)
                viewModelLiveTimeText = ("\u76f4\u64ad\u65f6\u95f4 ") + (viewModelLiveTime);
        }
        // Mask 0x15 means statusActive changed, a new item or a full refresh.
        if ((dirtyFlags & 0x15L) != 0) {



                if (viewModel != null) {
                    // read viewModel.statusActive
                    viewModelLiveState = viewModel.getStatusActive();
                }
                // Registration runs even when the observable is null, which drops any listener
                // left on the previous item's observable. A non-null observable reports through
                // onFieldChange slot 0.
                updateRegistration(0, viewModelLiveState);


                // A null item or null observable leaves the flag false. When statusActive is true
                // the enroll view is VISIBLE and the title GONE; when it is false or null the
                // enroll view is GONE and the title VISIBLE.
                if (viewModelLiveState != null) {
                    // read viewModel.statusActive.get()
                    viewModelLiveStateGet = viewModelLiveState.get();
                }
            if((dirtyFlags & 0x15L) != 0) {
                if(viewModelLiveStateGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.statusActive.get() ? View.VISIBLE : View.GONE
                enrollViewVisibility = ((viewModelLiveStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.statusActive.get() ? View.GONE : View.VISIBLE
                tvTitleVisibility = ((viewModelLiveStateGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x16 means booked changed, a new item or a full refresh.
        if ((dirtyFlags & 0x16L) != 0) {



                if (viewModel != null) {
                    // read viewModel.booked
                    viewModelEnrollState = viewModel.getBooked();
                }
                // Same as slot 0, for the booked observable, reporting through slot 1.
                updateRegistration(1, viewModelEnrollState);


                // When booked is true the title gets the first label and is disabled; when it is
                // false or null the title gets the second label and is enabled. A disabled view
                // does not perform clicks, so the title listener fires only while the lesson is
                // not booked.
                if (viewModelEnrollState != null) {
                    // read viewModel.booked.get()
                    viewModelEnrollStateGet = viewModelEnrollState.get();
                }
            if((dirtyFlags & 0x16L) != 0) {
                if(viewModelEnrollStateGet) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read (viewModel.booked.get()) ? ("\u5df2\u62a5\u540d") : ("\u7acb\u5373\u62a5\u540d")
                viewModelEnrollStateText = ((viewModelEnrollStateGet) ? ("\u5df2\u62a5\u540d") : ("\u7acb\u5373\u62a5\u540d"));
                // read !viewModel.booked.get()
                viewModelEnrollStateNot = !viewModelEnrollStateGet;
        }
        // Both visibilities come from one flag, so exactly one of the title and the enroll view is
        // shown.
        if ((dirtyFlags & 0x15L) != 0) {

            this.tvTitle.setVisibility(tvTitleVisibility);
            this.enrollView.setVisibility(enrollViewVisibility);
        }
        // The title is written by two blocks: visibility from statusActive, and enabled state and
        // text from booked. A booked change leaves its visibility untouched.
        if ((dirtyFlags & 0x16L) != 0) {

            this.tvTitle.setEnabled(viewModelEnrollStateNot);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelEnrollStateText);
        }
        // The listeners never change, so they are set only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvTitle.setOnClickListener(mCallback32);
            this.clRoot.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The cover uses the "fitXY" scale with two null arguments and reloads only under mask
            // 0x14, so observable changes do not reload the image.
            DataBindingUtil.loadImage(this.ivCover, viewModelCoursePhoto, null, null, "fitXY");
            TextViewBindingAdapter.setText(this.liveTimeView, viewModelLiveTimeText);
            TextViewBindingAdapter.setText(this.tvAction, viewModelLessonName);
        }
    }
    /**
     * Both callbacks call presenter.onItemClick with the clicked view, so the presenter must tell
     * root and tvTitle clicks apart by that view. Fields are read into locals once. A null
     * presenter makes the click do nothing, and viewModel may be null.
     */
    @Override
    public final void onViewClicked(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        app.ui.adapter.ItemClickListener presenter = null;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // viewModel
        app.live.model2.LiveLessonItem viewModel = null;

        // Ids 2 and 1 match mCallback32 and mCallback31. Both branches do the same thing, and an
        // unknown id does nothing.
        switch(callbackId) {
            case 2: {
                // localize variables for thread safety
                // presenter
                presenter = this.mPresenter;
                // viewModel
                viewModel = this.mViewModel;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onItemClick(callbackArg_0, viewModel);
                }
            }
            break;
            case 1: {
                // localize variables for thread safety
                // presenter
                presenter = this.mPresenter;
                // viewModel
                viewModel = this.mViewModel;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onItemClick(callbackArg_0, viewModel);
                }
            }
            break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.statusActive
        flag 1 (0x2L): viewModel.booked
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
    flag mapping end*/
}
