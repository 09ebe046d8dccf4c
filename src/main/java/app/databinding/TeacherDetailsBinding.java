/*
 * Concrete binding for a teacher detail page that watches one observable holding a details entity
 * on the view model, fills a number label and an intro text from it, and shows or hides four
 * sections. setTeacherModel and changes to the watched observable OR bits into dirtyFlags.
 * executeBindings then reads the entity, re-registers the observable and applies the text and
 * visibility values. The two lists are found by id and passed to the superclass, while the other
 * views are cast from their bindings slots here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.model.data.TeacherDetailsEntity;

import java.util.ArrayList;

import app.ui.viewmodel.TeacherDetailsViewModel2;

public class TeacherDetailsBinding extends TeacherInfoFragmentBinding {

    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final LinearLayout numberLayout;
    @NonNull
    public final LinearLayout introLayout;
    @NonNull
    public final LinearLayout achieveLayout;
    @NonNull
    public final LinearLayout styleLayout;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The lists get bindings slots 7 and 8 by id and slots 0 to 6 hold the other views, which
        // is why mapBindings is asked for nine slots.
        viewsWithIds.put(R.id.achievementRV, 7);
        viewsWithIds.put(R.id.styleRV, 8);
    }

    // views
    @NonNull
    public final TextView numberText;
    @NonNull
    public final TextView introText;

    // 0x1: teacherModel details, 0x2: teacherModel, 0x4: rebind everything
    public long dirtyFlags = -1;

    public TeacherDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    public TeacherDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot: slot 0 watches the details observable registered in
        // executeBindings.
        super(bindingComponent, root, 1, (RecyclerView) bindings[7], (RecyclerView) bindings[8]
        );
        this.root = (RelativeLayout) bindings[0];
        // Each view's binding tag is cleared once it is cast, so no binding markers from inflation
        // remain.
        this.root.setTag(null);
        this.numberLayout = (LinearLayout) bindings[1];
        this.numberLayout.setTag(null);
        this.numberText = (TextView) bindings[2];
        this.numberText.setTag(null);
        this.introLayout = (LinearLayout) bindings[3];
        this.introLayout.setTag(null);
        this.introText = (TextView) bindings[4];
        this.introText.setTag(null);
        this.achieveLayout = (LinearLayout) bindings[5];
        this.achieveLayout.setTag(null);
        this.styleLayout = (LinearLayout) bindings[6];
        this.styleLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable this layout accepts; any other id returns false.
        if (4 == variableId) {
            setTeacherModel((TeacherDetailsViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeacherModel(@Nullable TeacherDetailsViewModel2 TeacherModel) {
        this.mTeacherModel = TeacherModel;
        synchronized(this) {
            // Bit 0x2 marks the model swap, and notifyPropertyChanged(4) tells observers of this
            // binding that the variable changed.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns bit 0x4, which mask 0x7 covers, so the first executeBindings fills every
            // section.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the details observable; any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetails((ObservableField<TeacherDetailsEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetails(ObservableField<TeacherDetailsEntity> ViewModelDetails, int fieldId) {
        switch (fieldId) {
            // Only whole-value change id 0, such as a new entity set on the field, marks the
            // details dirty.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swapping under the lock keeps any bit set during this pass for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TeacherDetailsViewModel2 teacherModel = this.mTeacherModel;
        int viewModelDetailsNumberVisible = 0;
        int viewModelDetailsIntroVisible = 0;
        int viewModelDetailsTeachStyleVisible = 0;
        int viewModelDetailsTeachAchieveVisible = 0;
        String viewModelDetailsIntro = null;
        String numberLabel = null;

        // Mask 0x7 spans all three bits, so any change recomputes every section; there is no
        // partial update.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<TeacherDetailsEntity> viewModelDetailsField = null;
            if (teacherModel != null) {
                viewModelDetailsField = teacherModel.getDetails();
            }
            // Re-registering on each pass follows a swapped model's details field, or unregisters
            // when the model or its field is null.
            updateRegistration(0, viewModelDetailsField);

            TeacherDetailsEntity viewModelDetails = null;
            if (viewModelDetailsField != null) {
                viewModelDetails = viewModelDetailsField.get();
            }

            String viewModelDetailsNumber = null;
            ArrayList<String> viewModelDetailsTeachStyle = null;
            ArrayList<String> viewModelDetailsTeachAchieve = null;
            // A null entity leaves all four values null, and the checks below treat null as not
            // empty, so every section stays visible.
            if (viewModelDetails != null) {
                viewModelDetailsNumber = viewModelDetails.getNumber();
                viewModelDetailsIntro = viewModelDetails.getIntro();
                viewModelDetailsTeachStyle = viewModelDetails.getTeachStyle();
                viewModelDetailsTeachAchieve = viewModelDetails.getTeachAchieve();
            }

            // Only an empty string counts as empty, so a null number leaves the number section
            // visible.
            boolean numberEmpty = false;
            if (viewModelDetailsNumber != null) {
                numberEmpty = viewModelDetailsNumber.isEmpty();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(numberEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // The label is built and set whether or not numberLayout is shown, so the text is
            // current if the section later appears.
            numberLabel = "教师资格证编号："+viewModelDetailsNumber;

            boolean introEmpty = false;
            if (viewModelDetailsIntro != null) {
                introEmpty = viewModelDetailsIntro.isEmpty();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(introEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // List emptiness follows the same rule: an empty list hides its section and a null
            // list does not. Example: a teachStyle of size 0 gives teachStyleEmpty true, so
            // styleLayout gets visibility 8.
            boolean teachStyleEmpty = false;
            if (viewModelDetailsTeachStyle != null) {
                teachStyleEmpty = viewModelDetailsTeachStyle.isEmpty();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(teachStyleEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            boolean teachAchieveEmpty = false;
            if (viewModelDetailsTeachAchieve != null) {
                teachAchieveEmpty = viewModelDetailsTeachAchieve.isEmpty();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(teachAchieveEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // empty ? View.GONE : View.VISIBLE
            viewModelDetailsNumberVisible = numberEmpty ? 8 : 0;
            viewModelDetailsIntroVisible = introEmpty ? 8 : 0;
            viewModelDetailsTeachStyleVisible = teachStyleEmpty ? 8 : 0;
            viewModelDetailsTeachAchieveVisible = teachAchieveEmpty ? 8 : 0;
        }
        // Text and visibility are applied under the same mask, so each section's text and
        // visibility come from the same read of the entity.
        if ((dirtyFlags & 0x7L) != 0) {
            this.numberLayout.setVisibility(viewModelDetailsNumberVisible);
            TextViewBindingAdapter.setText(this.numberText, numberLabel);
            this.introLayout.setVisibility(viewModelDetailsIntroVisible);
            TextViewBindingAdapter.setText(this.introText, viewModelDetailsIntro);
            this.achieveLayout.setVisibility(viewModelDetailsTeachAchieveVisible);
            this.styleLayout.setVisibility(viewModelDetailsTeachStyleVisible);
        }
    }
}
