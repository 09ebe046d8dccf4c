/*
 * Binds a CityItem to a row that shows the city's name and a like icon, and forwards row clicks to
 * an ItemClickListener. The setters and the observable callback only set dirty bits in
 * pendingFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. The city's selected flag is an ObservableBoolean watched
 * through local field slot 0, so toggling it refreshes the icon without replacing the city. Clicks
 * reach onViewClicked through the ViewClickListener built in the constructor, which reads city and
 * user at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.address.viewmodel2.CityItem;
import app.ui.adapter.ItemClickListener;
import app.view.click.ViewClickListener;

public class CommentActionBinding extends CityItemBinding implements ViewClickListener.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

  @Nullable
  public static final SparseIntArray VIEW_IDS = null;

  @NonNull
  public final ImageView likeIcon;

  /**
   * Dirty bits: 0x1 the selected observable changed, 0x2 city replaced, 0x4 user replaced, 0x8
   * full invalidation. The constructor sets -1 so every bit starts set, and invalidateAll then
   * narrows this to 0x8.
   */
  public long pendingFlags;

  @Nullable
  public final android.view.View.OnClickListener clickListener;

  public CommentActionBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 3 is the size of the bindings array: index 0 is the root LinearLayout, 1 the name
    // TextView and 2 the like ImageView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDED_LAYOUTS, VIEW_IDS));
  }

  public CommentActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count, one observable slot, used for the city's selected flag.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        );
    this.pendingFlags = -1L;
    this.rootLayout.setTag(null);
    this.likeIcon = (ImageView) bindings[2];
    this.likeIcon.setTag(null);
    this.nameView.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new ViewClickListener(this, 1);
    // Schedules the first binding pass so the click listener and the initial visibility are
    // applied even if no variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x8 alone already passes every mask in executeBindings:
        // 0x8 & 0xb and 0x8 & 0xa are both non-zero, so all three views refresh.
        pendingFlags = 0x8L;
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
    // Variable id 1 goes to setCity and 2 to setUser. Any other id returns false so the caller
    // knows this binding does not hold it. A value of the wrong type fails at the cast.
    if (1 == variableId) {
      setCity((CityItem) variable);
    }
    else if (2 == variableId) {
      setUser((ItemClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCity(@Nullable CityItem City) {
    this.city = City;
    synchronized(this) {
      pendingFlags |= 0x2L;
    }
    // Bit 0x2 is set before the notify and the rebind request, so the pass that follows sees the
    // new city. notifyPropertyChanged(1) informs observers of the binding's own property.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setUser(@Nullable ItemClickListener User) {
    this.user = User;
    synchronized(this) {
      pendingFlags |= 0x4L;
    }
    // The listener is read only in onViewClicked. Bit 0x4 is outside every mask in
    // executeBindings, so a new user changes no view.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered observable, so every other slot id returns false and
        // triggers no rebind.
        return onChangeLiked((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLiked(androidx.databinding.ObservableBoolean Liked, int fieldId) {
    // Only fieldId 0, a change to the whole boolean value, marks 0x1 and returns true. Other ids
    // are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          pendingFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared under the lock, so a setter that runs during this pass
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = pendingFlags;
      pendingFlags = 0;
    }
    boolean liked = false;
    java.lang.String cityCityName = null;
    CityItem city = this.city;
    int androidxDatabindingViewDataBindingLikedVISIBLEGONE = 0;
    androidx.databinding.ObservableBoolean Liked = null;

    // 0xb is 0x1|0x2|0x8: the selected flag changed, the city was replaced, or a full
    // invalidation.
    if ((dirtyFlags & 0xbL) != 0) {




                // 0xa is 0x2|0x8. The name is re-read only when the city itself changes, not when
                // just its selected flag toggles.
                if ((dirtyFlags & 0xaL) != 0) {

                        if(city != null) {
                            // read city.cityName
                            cityCityName = city.getCityName();
                        }
                }


                    // read city.selected
                    Liked = city != null ? city.getSelected() : null;
            // Points slot 0 at the current city's observable, so a replaced city stops feeding
            // changes from the old one. With a null city the slot is given null.
            updateRegistration(0, Liked);


                    // read city.selected.get()
                    liked = Liked != null ? Liked.get() : false;
            if((dirtyFlags & 0xbL) != 0) {
                if(liked) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                    // read city.selected.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingLikedVISIBLEGONE = liked ? View.VISIBLE : View.GONE;
        }
    if ((dirtyFlags & 0x8L) != 0) {
      // The listener field is final, so it is attached only on a full invalidation.
      this.rootLayout.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      this.likeIcon.setVisibility(androidxDatabindingViewDataBindingLikedVISIBLEGONE);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // A null city leaves cityCityName null, which is what the name view is set to.
      TextViewBindingAdapter.setText(this.nameView, cityCityName);
    }
  }

  @Override
  public final void onViewClicked(int callbackId, android.view.View callbackArg_0) {
    // user
    ItemClickListener user = this.user;
    // city
    CityItem city = this.city;
    // user != null
    boolean userJavaLangObjectNull = false;



    userJavaLangObjectNull = (user) != (null);
    // With no user set the click is dropped. A null city is still passed through when a user
    // exists.
    if (userJavaLangObjectNull) {


      user.onItemClick(callbackArg_0, city);
    }
  }

}
