/*
 * Shows one CourseItem as a single line of text, its display index joined to its course name by
 * "、". setDeleteCourse sets dirty bit 0x1 and requests a rebind. executeBindings then rebuilds the
 * string and writes it to the one TextView. There are no observable fields, so onFieldChange
 * always reports no change and only replacing the item refreshes the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.login.thirdbind.CourseItem;

public class IndexedTextBinding extends DeleteAccountCourseItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

  @Nullable
  public static final SparseIntArray VIEW_IDS = null;

  @NonNull
  public final TextView textView;

  /**
   * Dirty bits: 0x1 the course was replaced, 0x2 full invalidation. The constructor sets -1, and
   * invalidateAll narrows this to 0x2.
   */
  public long pendingFlags;

  public IndexedTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The bindings array holds one view, the TextView at index 0, which also serves as the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDED_LAYOUTS, VIEW_IDS));
  }

  public IndexedTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observables are registered, which matches onFieldChange
    // returning false.
    super(bindingComponent, root, 0
        );
    this.pendingFlags = -1L;
    this.textView = (TextView) bindings[0];
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        pendingFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (pendingFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 1 is accepted and goes to setDeleteCourse. Every other id returns false.
    if (1 == variableId) {
      setDeleteCourse((CourseItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDeleteCourse(@Nullable CourseItem DeleteCourse) {
    this.deleteCourse = DeleteCourse;
    synchronized(this) {
      pendingFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = pendingFlags;
      // The bits are copied and cleared under the lock so a concurrent setter schedules a new pass
      // instead of being wiped.
      pendingFlags = 0;
    }
    int deleteCourseDisplayIndex = 0;
    CourseItem deleteCourse = this.deleteCourse;
    java.lang.String deleteCourseCourseName = null;
    java.lang.String deleteCourseDisplayIndexDeleteCourseCourseName = null;

    // 0x3 covers both bits, so either a new course or a full invalidation rebuilds the text.
    if ((dirtyFlags & 0x3L) != 0) {
          // A null course leaves the index at 0 and the name at null.
          if(deleteCourse != null) {
              // read deleteCourse.displayIndex
              deleteCourseDisplayIndex = deleteCourse.getDisplayIndex();
              // read deleteCourse.courseName
              deleteCourseCourseName = deleteCourse.getCourseName();
          }


          // read (deleteCourse.displayIndex) + ("、")
          java.lang.String deleteCourseDisplayIndexPrefix = (deleteCourseDisplayIndex) + ("、");


          // read ((deleteCourse.displayIndex) + ("、")) + (deleteCourse.courseName)
          deleteCourseDisplayIndexDeleteCourseCourseName = deleteCourseDisplayIndexPrefix + (deleteCourseCourseName);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.textView, deleteCourseDisplayIndexDeleteCourseCourseName);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
