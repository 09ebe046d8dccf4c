/*
 * Concrete data binding for a downloaded-course row. It copies a DownloadedItemWrapper's title,
 * checked, progress and playing state into a check box, a title, a percent text, a container and a
 * CircularProgressView, and it turns root clicks into ItemClickListener calls. Setters and
 * observable-field callbacks only OR bits into mDirtyFlags under the object's lock and request a
 * rebind. executeBindings then snapshots and clears the flags, reads only the item parts whose
 * bits are set, re-registers the three observables in slots 0 to 2, and writes only the affected
 * views. The click listener is attached on the initial pass, and it reads the presenter and the
 * item at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.download.item.DownloadedItemWrapper;
import app.ui.adapter.ItemClickListener;
import app.view.click.ViewClickListener;

import com.pelvavex.mini.widget.CircularProgressView;

/**
 * mDirtyFlags bits: 0x1 checked, 0x2 progress, 0x4 playing, 0x8 course item, 0x10 presenter, 0x20
 * initial pass. The masks in executeBindings() combine them, for example 0x2a = progress | item | initial.
 */
public class CourseProgressBinding extends DownloadedItemBinding implements ViewClickListener.ClickCallback {

    /**
     * With no included layouts and no views mapped by id, mapBindings finds all six views through
     * their binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView percentTv;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final CircularProgressView progressView;

    // OnClickListener
    @Nullable
    public final android.view.View.OnClickListener mCallback;


    public CourseProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array. Index 0 is the root layout, and indexes 1 to 5 are
        // the check box, title, percent text, container and progress view that the other
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public CourseProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots. It matches the updateRegistration ids 0, 1 and 2
        // used in executeBindings.
        super(bindingComponent, root, 3
                , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[0]
        );
        this.checkBox = (CheckBox) bindings[1];
        // Each tag is cleared once its view is taken from the array. The tags only served to
        // locate the views.
        this.checkBox.setTag(null);
        this.titleTv = (TextView) bindings[2];
        this.titleTv.setTag(null);
        this.percentTv = (TextView) bindings[3];
        this.percentTv.setTag(null);
        this.container = (RelativeLayout) bindings[4];
        this.container.setTag(null);
        this.progressView = (CircularProgressView) bindings[5];
        this.progressView.setTag(null);
        this.rootLayout.setTag(null);
        // Links the root view to this binding so a later lookup on the same root finds it.
        setRootTag(root);
        // listeners
        mCallback = new ViewClickListener(this, 1);
        // Field initializers run before this body, so mDirtyFlags starts as all ones and is then
        // narrowed to the initial-pass bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the initial-pass bit is set. It is part of every mask in executeBindings(), so every view is
            // rebound.
            mDirtyFlags = 0x20L;
        }
        // requestRebind only schedules a pass. Several setters called in a row therefore collapse
        // into one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x10 from setCommentModel, even though no
            // view depends on that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 1 and 2 are the same ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false, which tells the caller the variable is not in this layout. A value of the
        // wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setDownloadItemViewModel((DownloadedItemWrapper) variable);
        } else if (2 == variableId) {
            setCommentModel((ItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the item's checked field, 1 its progress and 2 its playing field. These are the
        // same ids used with the updateRegistration(...) calls in executeBindings(). Only "Selected" and "Status" in the handler
        // names differ from those field names.
        switch (localFieldId) {
            case 0:
                return onChangeSelectedField((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeProgressField((ObservableInt) object, fieldId);
            case 2:
                return onChangeStatusField((ObservableBoolean) object, fieldId);
        }
        // Returning true makes the framework request a rebind. An unknown slot returns false and
        // leaves the flags untouched.
        return false;
    }

    @Override
    public void setDownloadItemViewModel(@Nullable DownloadedItemWrapper courseItem) {
        this.mDownloadItemViewModel = courseItem;
        synchronized (this) {
            // 0x8 is in every item mask (0x29, 0x28, 0x2a, 0x2c). A new item therefore rereads the
            // title, checked, progress and playing values and moves all three registrations off
            // the old item's fields.
            mDirtyFlags |= 0x8L;
        }
        // 1 is the id that setVariable routes to this setter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCommentModel(@Nullable ItemClickListener presenter) {
        this.mCommentModel = presenter;
        synchronized (this) {
            // 0x10 is in no mask in executeBindings(). The presenter is read only when a click happens.
            mDirtyFlags |= 0x10L;
        }
        // 2 is the id that setVariable routes to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once. If it is null, every derived value keeps its default: title null,
        // checked false, progress 0 and playing false.
        app.download.item.DownloadedItemWrapper courseItem = this.mDownloadItemViewModel;
        java.lang.String courseItemTitle = null;
        boolean courseItemCheckedGet = false;
        boolean notCourseItemCheckedGet = false;
        int containerVisibility = 0;
        int percentTvVisibility = 0;
        int checkBoxVisibility = 0;
        androidx.databinding.ObservableBoolean courseItemChecked = null;
        int courseItemProgressGet0 = 0;
        boolean courseItemProgressNonNegative = false;
        boolean courseItemProgressNegative = false;
        boolean courseItemPlayingGet = false;
        androidx.databinding.ObservableInt courseItemProgress = null;
        androidx.databinding.ObservableBoolean courseItemPlaying = null;
        java.lang.String watchedText = null;

        // 0x2f is the union of 0x1, 0x2, 0x4, 0x8 and 0x20. A dirty set holding only 0x10 skips
        // all reading.
        if ((dirtyFlags & 0x2fL) != 0) {


            // One checked value drives three visibilities. When checked is true, the check box is
            // VISIBLE and the container and percent text are GONE. When it is false, the check box
            // is GONE and the other two are VISIBLE.
            if ((dirtyFlags & 0x29L) != 0) {


                    if (courseItem != null) {
                        // read courseItem.checked
                        courseItemChecked = courseItem.getChecked();
                    }
                // This runs even when the field is null, so the listener on a previous checked
                // field is dropped.
                updateRegistration(0, courseItemChecked);


                if (courseItemChecked != null) {
                    // read courseItem.checked.get()
                    courseItemCheckedGet = courseItemChecked.get();
                }


                if ((dirtyFlags & 0x29L) != 0) {
                    if(courseItemCheckedGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read !courseItem.checked.get()
                    notCourseItemCheckedGet = !courseItemCheckedGet;
                if((dirtyFlags & 0x29L) != 0) {
                    if(notCourseItemCheckedGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read courseItem.checked.get() ? View.GONE : View.VISIBLE
                containerVisibility = ((courseItemCheckedGet) ? (View.GONE) : (View.VISIBLE));
                // read courseItem.checked.get() ? View.VISIBLE : View.GONE
                checkBoxVisibility = ((courseItemCheckedGet) ? (View.VISIBLE) : (View.GONE));
                // read !courseItem.checked.get() ? View.VISIBLE : View.GONE
                percentTvVisibility = ((notCourseItemCheckedGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The title is plain data, not an observable, so it refreshes only on the item bit 0x8
            // or the initial pass 0x20.
            if ((dirtyFlags & 0x28L) != 0) {



                    if (courseItem != null) {
                        // read courseItem.title
                        courseItemTitle = courseItem.getTitle();
                    }
            }
            // A negative progress means the item has not been watched. For example, -1 sets bit
            // 0x40, so the percent text becomes the fallback string and the ring shows 0. A value
            // of 40 sets 0x80, so the text becomes the prefix plus 40 plus % and the ring shows
            // 40.
            if ((dirtyFlags & 0x2aL) != 0) {


                    if (courseItem != null) {
                        // read courseItem.progress
                        courseItemProgress = courseItem.getProgress();
                    }
                // Registering in slot 1 sends later progress changes to onChangeProgressField,
                // which sets 0x2.
                updateRegistration(1, courseItemProgress);


                if (courseItemProgress != null) {
                    // read courseItem.progress.get()
                    courseItemProgressGet0 = courseItemProgress.get();
                }


                    // read courseItem.progress.get() >= 0
                    courseItemProgressNonNegative = (courseItemProgressGet0) >= (0);
                    // read courseItem.progress.get() < 0
                    courseItemProgressNegative = (courseItemProgressGet0) < (0);
                if((dirtyFlags & 0x2aL) != 0) {
                    if(courseItemProgressNonNegative) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                if ((dirtyFlags & 0x2aL) != 0) {
                    if(courseItemProgressNegative) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // playing is read only for the check box's checked state below. The checked field, by
            // contrast, controls visibility.
            if ((dirtyFlags & 0x2cL) != 0) {


                    if (courseItem != null) {
                        // read courseItem.playing
                        courseItemPlaying = courseItem.getPlaying();
                    }
                updateRegistration(2, courseItemPlaying);


                if (courseItemPlaying != null) {
                    // read courseItem.playing.get()
                    courseItemPlayingGet = courseItemPlaying.get();
                }
            }
        }

        // read courseItem.progress.get() < 0 ? 0 : courseItem.progress.get()
        int progressValue = ((dirtyFlags & 0x2aL) != 0) ? ((courseItemProgressNegative) ? (0) : (courseItemProgressGet0)) : (0);
        // Bit 0x80 is set above only when progress is non-negative. For a negative value
        // watchedText stays null and the fallback text is used instead.
        if ((dirtyFlags & 0x80L) != 0) {

                // read "已观看" + courseItem.progress.get() + "%"
                watchedText = ("已观看" + (courseItemProgressGet0)) + "%";
        }
        // read courseItem.progress.get() >= 0 ? watched text : "未观看"
        java.lang.String percentText = ((dirtyFlags & 0x2aL) != 0) ? ((courseItemProgressNonNegative) ? (watchedText) : ("未观看")) : (null);
        // CompoundButtonBindingAdapter.setChecked skips the call when the state already matches,
        // so an unchanged value does not re-fire the box's change listener.
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, courseItemPlayingGet);
        }
        // All three visibilities are written together, so the checked and unchecked arrangements
        // never mix.
        if ((dirtyFlags & 0x29L) != 0) {

            this.checkBox.setVisibility(checkBoxVisibility);
            this.percentTv.setVisibility(percentTvVisibility);
            this.container.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, courseItemTitle);
        }
        // The text and the ring come from the same progress snapshot. A negative value is clamped
        // to 0 for the ring only.
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentTv, percentText);
            this.progressView.setProgress_value(progressValue);
        }
        // The listener is set on the initial pass only. Later presenter or item changes need no
        // rebind, because onViewClicked reads both at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.rootLayout.setOnClickListener(mCallback);
        }
    }

    /**
     * With no presenter set the click is dropped. The item may be null and is passed as it is.
     */
    @Override
    public final void onViewClicked(int sourceId, android.view.View view) {
        // presenter
        app.ui.adapter.ItemClickListener presenter = mCommentModel;
        // courseItem
        app.download.item.DownloadedItemWrapper courseItem = mDownloadItemViewModel;
        // presenter != null
        boolean presenterJavaLangObjectNull;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(view, courseItem);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * fieldId 0 stands for a change of the whole observable and is the only value that marks the
     * checked bit 0x1. Any other property id returns false.
     */
    private boolean onChangeSelectedField(ObservableBoolean item1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 on its own reruns only the progress block (mask 0x2a). The checked and playing values
     * are not reread.
     */
    private boolean onChangeProgressField(ObservableInt item1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 on its own reruns only the playing read and the check box's checked state (mask 0x2c).
     */
    private boolean onChangeStatusField(ObservableBoolean item1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
