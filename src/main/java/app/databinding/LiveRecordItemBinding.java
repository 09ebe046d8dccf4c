/*
 * Binds a course lesson row: a title, a state icon chosen from the lesson's mode, an optional
 * progress line, and a root click that reports the lesson to an item click listener. Setters and
 * the observed progress field each set a dirty bit and request a rebind. executeBindings takes a
 * snapshot of the bits, reads the view model once and writes only the views whose masks match. The
 * progress text is an ObservableField registered as local field 0, so changing its value raises
 * onFieldChange and redraws just the progress line without needing a new view model.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvavex.mini.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import app.course.live.CoursewareLessonItem;
import app.ui.adapter.ItemClickListener;
import app.view.click.ViewClickListener;

public class LiveRecordItemBinding extends CourseVideoItemBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoLL, 4);
    }

    /**
     * Bits: 0x1 the observed progress field changed, 0x2 view model, 0x4 presenter, 0x8 full
     * invalidation. The initial -1 is replaced by 0x8 in the constructor.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @Nullable
    public final View.OnClickListener mCallback1;

    public LiveRecordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots. Slots 0, 1 and 4 are handed to the base class, slots 2 and
        // 3 are the icon and progress text kept here, and slot 4 is found only through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }


    public LiveRecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field slot; updateRegistration(0, ...) uses it to observe the
        // progress field.
        super(bindingComponent, root, 1
                , (QMUIRelativeLayout) bindings[0]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[4]
        );
        this.courseRL.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];

        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];

        this.mboundView3.setTag(null);

        this.titleTV.setTag(null);

        setRootTag(root);

        // Must be created before invalidateAll, whose rebind attaches it to the root.
        this.mCallback1 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is contained in all three masks used by executeBindings (0x8, 0xa and 0xb), so
            // the first pass sets the listener, icon, title and progress line together.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 1 and 2 are this layout's view model and presenter. Any other id returns false. A
        // value of the wrong type throws ClassCastException.
        if (1 == variableId) {
            setViewModel((CoursewareLessonItem) variable);
        } else if (2 == variableId) {
            setPresenter((ItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CoursewareLessonItem viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ItemClickListener presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            // 0x4 is in no mask of executeBindings(), so a new presenter updates no view; clicks read the field
            // when they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the progress ObservableField, is observed. Returning true is what
        // makes the base class schedule a rebind; any other field returns false and triggers
        // nothing.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        // Field id 0 is the whole-value change an ObservableField reports when set() is called.
        // Any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CoursewareLessonItem viewModel = this.mViewModel;
        String viewModelName = null;
        Drawable stateDrawable = null;
        String titleGet = null;
        int titleVisibility = 0;

        // 0xb is 0x1|0x2|0x8. The progress text is re-read when its field changed, when a new view
        // model arrives, or on full invalidation.
        if ((dirtyFlags & 0xbL) != 0) {
            ObservableField<String> title = null;
            if (viewModel != null) {
                // read viewModel.progressText
                title = viewModel.getProgressText();
            }
            // Registering again on every pass moves observation to the current view model's field,
            // or drops it when the field is null, so an old item's field stops causing rebinds.
            updateRegistration(0, title);
            if (title != null) {
                // read viewModel.progressText.get()
                titleGet = title.get();
            }
            // A null text leaves titleIsEmpty false, so the line stays VISIBLE with no text; only
            // an empty string hides it. For example, "" gives GONE, null gives VISIBLE and blank,
            // and "Lesson 3" gives VISIBLE with that text.
            boolean titleIsEmpty = false;
            if (titleGet != null) {
                titleIsEmpty = titleGet.isEmpty();
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= titleIsEmpty ? 0x80L : 0x40L;
            }
            // an empty title is hidden
            titleVisibility = titleIsEmpty ? View.GONE : View.VISIBLE;

            // 0xa is 0x2|0x8, so a change to the progress field alone skips the title and the
            // icon.
            if ((dirtyFlags & 0xaL) != 0) {
                int viewModelState = 0;
                // A null view model leaves mode 0 and the title null, which selects the live icon
                // and clears the title text.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelName = viewModel.getTitle();
                    // read viewModel.mode
                    viewModelState = viewModel.getMode();
                }
                // read viewModel.mode == 2
                boolean viewModelStateIsRecording = viewModelState == 2;
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= viewModelStateIsRecording ? 0x20L : 0x10L;
                }
                // mode 2 shows the replay icon, any other mode the live icon
                stateDrawable = ViewDataBinding.getDrawableFromResource(mboundView2, viewModelStateIsRecording ? R.drawable.ic_record_play : R.drawable.ic_living);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on full invalidation. The listener itself reads the presenter at click
            // time.
            this.courseRL.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The icon and the title are written together because both depend only on the view
            // model and full-invalidation bits.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, stateDrawable);
            TextViewBindingAdapter.setText(this.titleTV, viewModelName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The text and its visibility are always written as a pair, so a view recycled from an
            // empty row becomes visible again once it gets text.
            TextViewBindingAdapter.setText(this.mboundView3, titleGet);

            this.mboundView3.setVisibility(titleVisibility);
        }
    }

    // Listener Stub Implementations
// callback impl
    @Override
    public final void onViewClicked(int index, View viewInstance) {
        // localize variables for thread safety
        // presenter
        ItemClickListener presenter = this.mPresenter;
        // viewModel
        CoursewareLessonItem viewModel = this.mViewModel;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;


        // With no presenter the tap is ignored. A null view model is passed on unchanged.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(viewInstance, viewModel);
        }
    }
}
