/*
 * Binds a chapter item layout to a chapter view model: the chapter name fills a title text, the
 * chapter video list decides whether the refresh layout and the count view are shown, and a click
 * on the count view goes to an item click listener. Setters and list changes only set bits in
 * mDirtyFlags under the binding's lock and request a rebind. executeBindings later takes and
 * clears those bits and updates just the views whose bits are set. The current video list is
 * watched through observable slot 0, so adding or removing videos reruns the visibility step
 * without a new view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.view.click.ViewClickListener;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.smartRefreshHorizontal.SmartRefreshHorizontal;

public class CateItemBinding extends ChapterTitleBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the RecyclerView's id to slot 4 of the five-slot array that mapBindings fills; the
        // constructor reads the other views from slots 0 to 3.
        sViewsWithIds.put(R.id.cateItemRV, 4);
    }
    @NonNull
    public final TextView titleView;
    @Nullable
    public final View.OnClickListener mCallback5;
    // Dirty bits of the bound variables; -1 marks everything as dirty
    public long mDirtyFlags = -1L;

    public CateItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observable slot count, the slot that holds the chapter video list. The
        // views go to the parent in its parameter order, not slot order, so a slot number changed
        // above needs the matching index here changed too.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[4]
            , (SmartRefreshHorizontal) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.titleView = (TextView) bindings[1];
        // Clears the tags mapBindings used to locate these views.
        this.titleView.setTag(null);
        this.refreshLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.chapterCount.setTag(null);
        setRootTag(root);
        // Built with this binding as its ClickCallback and id 1; it is attached to the count view
        // in executeBindings.
        mCallback5 = new ViewClickListener(this, 1);
        // Starts with a full rebind so the first executeBindings sets the title, both visibilities
        // and the click listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the chapter view model and 2 the item click listener; any other id
        // returns false so the caller knows it was not taken.
        if (1 == variableId) {

            setChapterViewModel((app.chapter.viewmodel.ChapterViewModel) variable);
        }
        else if (2 == variableId) {

            setChapterModel((app.ui.adapter.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChapterViewModel(@Nullable app.chapter.viewmodel.ChapterViewModel viewModel) {

        this.mChapterViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 lies in mask 0xb (visibility) and in mask 0xa (title), so a new view model
            // refreshes both.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setChapterModel(@Nullable app.ui.adapter.ItemClickListener chapterModel) {

        this.mChapterModel = chapterModel;
        synchronized(this) {
            // Bit 0x4 is in no mask of executeBindings: the listener is only read at click time,
            // so changing it needs no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: bit 0x8 is part of every mask in executeBindings, so it
            // covers any bits it replaces.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onListChanged((ObservableArrayList<app.chapter.viewmodel.ChapterVideoItem>) observable, fieldId);
        }
        return false;
    }
    private boolean onListChanged(ObservableArrayList<app.chapter.viewmodel.ChapterVideoItem> chapterViewModelChapterVideos, int fieldId) {
        switch (fieldId) {
            // field id 0 reports a change of the whole list
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is in mask 0xb but not in 0xa, so a list change redraws the
                        // visibilities and leaves the title alone.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the bits are cleared under the lock, a setter called during the rest of this
            // pass sets fresh bits and causes another pass.
            mDirtyFlags = 0;
        }
        String chapterViewModelName = null;
        app.chapter.viewmodel.ChapterViewModel chapterViewModel = this.mChapterViewModel;
        ObservableArrayList<app.chapter.viewmodel.ChapterVideoItem> chapterViewModelChapterVideos = null;
        int chapterVideosSize = 0;
        int chapterViewModelChapterVideosSizeInt0VISIBLEInt1GONE = 0;

        if ((dirtyFlags & 0xbL) != 0) {



                // Example: after only a list change the flags are 0x1, and 0x1 & 0xa is 0, so the
                // name stays null here and the title is not touched below.
                chapterViewModelName = ((dirtyFlags & 0xaL) != 0 && chapterViewModel != null) ? chapterViewModel.getName() : null;
                chapterViewModelChapterVideos = (chapterViewModel != null) ? chapterViewModel.getChapterVideos() : null;


                // Moves the slot 0 observer onto the current list and off any earlier one; a null
                // list leaves the slot empty.
                updateRegistration(0, chapterViewModelChapterVideos);


                // A null view model or a null list counts as zero videos, which hides both views.
                chapterVideosSize = (chapterViewModelChapterVideos != null) ? chapterViewModelChapterVideos.size() : 0;

            if((dirtyFlags & 0xbL) != 0) {
                if(chapterVideosSize > 0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // the list and the count are only shown when there are chapter videos
                chapterViewModelChapterVideosSizeInt0VISIBLEInt1GONE = ((chapterVideosSize) > (0)) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.refreshLayout.setVisibility(chapterViewModelChapterVideosSizeInt0VISIBLEInt1GONE);
            this.chapterCount.setVisibility(chapterViewModelChapterVideosSizeInt0VISIBLEInt1GONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, chapterViewModelName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Needed only on a full rebind, since mCallback5 never changes after construction.
            this.chapterCount.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void onViewClicked(int viewId, View view) {
        // localize variables for thread safety
        app.ui.adapter.ItemClickListener chapterModel = this.mChapterModel;
        app.chapter.viewmodel.ChapterViewModel chapterViewModel = this.mChapterViewModel;
        // With no listener the click is dropped; the view model is passed on even when it is null.
        boolean chapterModelNotNull = (chapterModel) != (null);
        if (chapterModelNotNull) {



            chapterModel.onItemClick(view, chapterViewModel);
        }
    }
}
