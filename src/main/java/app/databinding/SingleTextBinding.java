/*
 * Shows a SearchTitleItem's text in a layout whose root is a single TextView. The constructor
 * takes that root from slot 0 of a one-slot array and calls invalidateAll(). setItem(), or
 * setVariable() with id 1, sets bit 0x1, and invalidateAll() sets 0x2. executeBindings() claims
 * the bits under the lock and writes item.getText() into titleTV whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.chapter.viewmodel.SearchTitleItem;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SingleTextBinding extends ItemSearchTitleBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final TextView titleTV;

  /**
   * Bits: 0x1 item, 0x2 full rebind. Starting at -1 leaves work pending until the first executeBindings().
   */
  public long dirtyFlags = -1;
  public SingleTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public SingleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are zero local field slots: the title is read once per pass with no observable
    // registered, so a later change inside the item needs a new setItem() or invalidateAll() to
    // show.
    super(bindingComponent, root, 0
        );
    this.titleTV = (TextView) bindings[0];
    this.titleTV.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces pending bits with 0x2, which is inside the 0x3 mask in executeBindings().
        dirtyFlags = 0x2L;
    }
    requestRebind();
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
      // Id 1 matches the notifyPropertyChanged(1) in setItem(). Other ids return false.
      if (1 == variableId) {
        setItem((SearchTitleItem) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable SearchTitleItem Item) {
    this.mItem = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
      return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String itemTitle = null;
    SearchTitleItem item = mItem;



    // Example: setItem(null) sets 0x1, so the mask hits, itemTitle stays null and titleTV receives
    // null.
    if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getText();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.titleTV, itemTitle);
    }
  }
}
