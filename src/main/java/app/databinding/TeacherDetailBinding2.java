/*
 * Binds a teacher detail screen to a TeacherDetailsViewModel. Its entity ObservableField supplies
 * the avatar photo, teacher name, teaching philosophy and play URL, and its pageState LiveData
 * shows or hides an included state layout. Clicks on tabTitle are forwarded to a ClickListener
 * variable, and a LoadingInterface is passed through to the state layout. Setters and observers
 * only set dirtyFlags bits and request a rebind: 0x1 for an entity change, 0x2 for a pageState
 * change, 0x4 for the teacher model, 0x8 for the detail listener, 0x10 for the page model and 0x20
 * for a full invalidation. executeBindings turns a snapshot of those bits into view updates, and
 * the higher bits it adds to its local copy only steer branches within that pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pelvavex.mini.model.data.TeacherDetailsEntity;

import com.pelvavex.mini.helper.network.LoadingInterface;
import app.ui.base.ClickListener;
import app.ui.viewmodel.TeacherDetailsViewModel;
import app.view.click.ViewClickListener;
import app.databinding2.DataBindingUtil;

public class TeacherDetailBinding2 extends TeacherDetailsActivityBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(
        14);
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(1, new String[] {"layout_state"}, new int[] {6},
                    new int[] {com.pelvavex.mini.R.layout.layout_state});
        // Views without expressions get slots 7 to 13 and are handed to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.titleBar, 7);
        sViewsWithIds.put(com.sdk.cp.R.id.scrollView, 8);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.teacherRL, 9);
        sViewsWithIds.put(com.pelvavex.mini.R.id.hotRecyclerView, 10);
        sViewsWithIds.put(com.pelvavex.mini.R.id.headerLine, 11);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.viewPager, 12);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.magic_indicator, 13);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout headerLayout2;
    @androidx.annotation.Nullable
    public final StateLayoutBinding layoutState;
    /**
     * Built once in the constructor from this binding and the id 1. It is attached to tabTitle
     * when everything is invalidated.
     */
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback1;
    // state
    public long dirtyFlags = -1L;

    public TeacherDetailBinding2(@androidx.annotation.Nullable DataBindingComponent component, @androidx.annotation.NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, sIncludes, sViewsWithIds));
    }

    public TeacherDetailBinding2(DataBindingComponent component, View view,
                                  Object[] bindings) {
        // Two observable fields: teacher.entity in local slot 0 and teacher.pageState in slot 1.
        super(component, view, 2
              , (android.widget.TextView) bindings[2]
              , (android.widget.ImageView) bindings[3]
              , (android.view.View) bindings[11]
              , (androidx.recyclerview.widget.RecyclerView) bindings[10]
              , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[13]
              , (android.widget.TextView) bindings[5]
              , (android.widget.TextView) bindings[4]
              , (androidx.core.widget.NestedScrollView) bindings[8]
              , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[9]
              , (com.pelvavex.mini.view.widget.CommonTitleBar) bindings[7]
              , (androidx.viewpager.widget.ViewPager) bindings[12]
              );
        this.tabTitle.setTag(null);
        this.avatarView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout2 = (RelativeLayout) bindings[1];
        this.headerLayout2.setTag(null);
        this.layoutState = (StateLayoutBinding) bindings[6];
        setContainedBinding(layoutState);
        this.nameView.setTag(null);
        this.descView.setTag(null);
        setRootTag(view);
        // Assigned before invalidateAll requests the first pass, which is the pass that attaches
        // it to tabTitle.
        mCallback1 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Handles local slot 0. A change of the teacher.entity value sets bit 0x1.
     */
    private boolean onChangeTeacher(ObservableField<TeacherDetailsEntity> observeField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles local slot 1, the pageState LiveData, and sets bit 0x2.
     */
    private boolean onChangeCount(androidx.lifecycle.MutableLiveData<Integer> observe, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the pending bits under the lock, so changes made during the pass
        // schedule another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String teacherGetTeachingPhilosophy = null;
        TeacherDetailsViewModel teacher = teacherViewModel;
        com.pelvavex.mini.model.data.TeacherDetailsEntity teacherGet = null;
        int pageModelStatePage_stateInt0 = 0;
        boolean teacherGetPlayUrlJavaLangObjectNull = false;
        boolean teacherGetTeachingPhilosophyJavaLangObjectNull = false;
        java.lang.String teacherGetPlayUrl = null;
        java.lang.String teacherGetTeacherPhoto = null;
        java.lang.String teacherGetTeacherName = null;
        LoadingInterface pageModel = pageViewModel;
        androidx.databinding.ObservableField<com.pelvavex.mini.model.data.TeacherDetailsEntity> teacherEntity = null;
        LiveData<Integer> pageModelStatePage_state = null;

        if ((dirtyFlags & 0x27L) != 0) {


            // 0x25 means the entity changed, a new teacher model was set, or everything was
            // invalidated. All four strings stay null when the model, its field or the entity is
            // null.
            if ((dirtyFlags & 0x25L) != 0) {

                    // read teacher.entity
                    teacherEntity = teacher != null ? teacher.getEntity() : null;
                    // Moves the slot 0 observer to the current entity field, so later changes to
                    // it trigger onChangeTeacher.
                    updateRegistration(0, teacherEntity);


                    if (teacherEntity != null) {
                        // read teacher.entity.get()
                        teacherGet = teacherEntity.get();
                    }


                    if (teacherGet != null) {
                        // read teacher.entity.get().playUrl
                        teacherGetPlayUrl = teacherGet.getPlayUrl();
                        // read teacher.entity.get().teacherName
                        teacherGetTeacherName = teacherGet.getTeacherName();
                        // read teacher.entity.get().teacherPhoto
                        teacherGetTeacherPhoto = teacherGet.getTeacherPhoto();
                        // read teacher.entity.get().teachingPhilosophy
                        teacherGetTeachingPhilosophy = teacherGet.getTeachingPhilosophy();
                    }

                    // read teacher.entity.get().playUrl == null
                    teacherGetPlayUrlJavaLangObjectNull = (teacherGetPlayUrl) == (null);
                    // read teacher.entity.get().teachingPhilosophy == null
                    teacherGetTeachingPhilosophyJavaLangObjectNull = (teacherGetTeachingPhilosophy) == (null);
                // Records in the local copy whether playUrl (0x8000 null, 0x4000 not null) and
                // teachingPhilosophy (0x80 null, 0x40 not null) are null, so that isEmpty below is
                // only called on non-null strings.
                if((dirtyFlags & 0x25L) != 0) {
                    if(teacherGetPlayUrlJavaLangObjectNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x25L) != 0) {
                    if(teacherGetTeachingPhilosophyJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // 0x26 means pageState changed, a new teacher model was set, or everything was
            // invalidated. Example: pageState 1 gives 8 and hides the state layout, while a null
            // value unboxes to 0 and shows it.
            if ((dirtyFlags & 0x26L) != 0) {


                    if (teacher != null) {
                        // read teacher.pageState
                        pageModelStatePage_state = teacher.getPageState();
                    }
                    // Moves the slot 1 observer to the current pageState LiveData, which delivers
                    // updates only while a lifecycle owner is set.
                    updateLiveDataRegistration(1, pageModelStatePage_state);


                    // read ViewDataBinding.safeUnbox(teacher.pageState.getValue()) == 1
                    boolean pageStateIsOne = ViewDataBinding.safeUnbox(pageModelStatePage_state != null ? pageModelStatePage_state.getValue() : null) == 1;
                if((dirtyFlags & 0x26L) != 0) {
                    if(pageStateIsOne) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // page state 1 hides the state layout (8 == View.GONE)
                pageModelStatePage_stateInt0 = pageStateIsOne ? 8 : 0;
            }
        }

        // Both flags end up true when their string is null or empty. Example: a playUrl of "" sets
        // 0x4000 and isEmpty gives true. A null playUrl sets 0x8000, skips isEmpty and is forced
        // to true below. A non-empty playUrl stays false.
        boolean teachingPhilosophyEmpty = false;
        boolean playUrlEmpty = false;
        if((dirtyFlags & 0x40L) != 0) {
                // read teacher.entity.get().teachingPhilosophy != null ? teacher.entity.get().teachingPhilosophy.isEmpty() : false
                teachingPhilosophyEmpty = teacherGetTeachingPhilosophy != null ? teacherGetTeachingPhilosophy.isEmpty() : false;
        }
        if((dirtyFlags & 0x4000L) != 0) {
                // read teacher.entity.get().playUrl != null ? teacher.entity.get().playUrl.isEmpty() : false
                playUrlEmpty = teacherGetPlayUrl != null ? teacherGetPlayUrl.isEmpty() : false;
        }
        int nameViewVisibility = 0;
        int tabTitleVisibility = 0;
        // An empty or missing teachingPhilosophy hides nameView, and an empty or missing playUrl
        // hides tabTitle, using 8 (View.GONE) or 0 (View.VISIBLE).
        if ((dirtyFlags & 0x25L) != 0) {
            // a missing value counts as empty
            if (teacherGetTeachingPhilosophyJavaLangObjectNull) {
                teachingPhilosophyEmpty = true;
            }
            if (teacherGetPlayUrlJavaLangObjectNull) {
                playUrlEmpty = true;
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if(teachingPhilosophyEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if(playUrlEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            nameViewVisibility = teachingPhilosophyEmpty ? 8 : 0;
            tabTitleVisibility = playUrlEmpty ? 8 : 0;
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.tabTitle.setVisibility(tabTitleVisibility);

            DataBindingUtil.loadImage(this.avatarView, teacherGetTeacherPhoto, null, null, "fitXY");
            // nameView shows teachingPhilosophy and descView shows teacherName. Both are null when
            // no entity is available.
            TextViewBindingAdapter.setText(this.nameView, teacherGetTeachingPhilosophy);
            this.nameView.setVisibility(nameViewVisibility);
            TextViewBindingAdapter.setText(this.descView, teacherGetTeacherName);
        }
        // Runs only on a full invalidation. The listener object never changes, and onViewClicked
        // reads detailViewModel when it is called.
        if ((dirtyFlags & 0x20L) != 0) {

            this.tabTitle.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            this.layoutState.getRoot().setVisibility(pageModelStatePage_stateInt0);
        }
        // 0x30 means a new page model was set or everything was invalidated.
        if ((dirtyFlags & 0x30L) != 0) {

            this.layoutState.setPageViewModel(pageModel);
        }
        // 0x24 means a new teacher model was set or everything was invalidated. The teacher model
        // also serves as the state layout's loading model.
        if ((dirtyFlags & 0x24L) != 0) {

            this.layoutState.setLoadingViewModel(teacher);
        }
        // Runs the included binding's pending updates in the same pass.
        ViewDataBinding.executeBindingsOn(layoutState);
    }
    @Override
    public void setTeacherViewModel(@Nullable TeacherDetailsViewModel TeacherViewModel) {
        this.teacherViewModel = TeacherViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // Tells property listeners that variable id 4 changed, matching the id that setVariable
        // maps here.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setDetailViewModel(@Nullable ClickListener DetailViewModel) {
        this.detailViewModel = DetailViewModel;
        synchronized(this) {
            // Bit 0x8 selects no view update, because onViewClicked reads this field directly on
            // the next click.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPageViewModel(@Nullable LoadingInterface PageModel) {
        this.pageViewModel = PageModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on so that the included binding's LiveData observers can also deliver
        // updates.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (layoutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4, 2 and 5 match the ids each setter passes to notifyPropertyChanged. Any other id
        // returns false.
        if (4 == variableId) {
            setTeacherViewModel((TeacherDetailsViewModel) variable);
        }
        else if (2 == variableId) {
            setDetailViewModel((ClickListener) variable);
        }
        else if (5 == variableId) {
            setPageViewModel((LoadingInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of the 0x25, 0x26, 0x30 and 0x24 masks and is also the
                // click-listener test, so this one bit reruns every view update.
                dirtyFlags = 0x20L;
        }
        layoutState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local slot ids match the registration calls: 0 is teacher.entity and 1 is pageState.
        switch (localFieldId) {
            case 0 :
                return onChangeTeacher((ObservableField<TeacherDetailsEntity>) object, fieldId);
            case 1 :
                return onChangeCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    @Override
    public final void onViewClicked(int viewId, android.view.View viewArg_0) {
        ClickListener detailViewModel = this.detailViewModel;
        // detailViewModel != null
        boolean detailViewModelJavaLangObjectNull = false;
        detailViewModelJavaLangObjectNull = (detailViewModel) != (null);
        if (detailViewModelJavaLangObjectNull) {

            detailViewModel.onClick(viewArg_0);
        }
    }

}
