/*
 * Binds a nickname string to a circular avatar image. The image falls back to one of two drawables
 * depending on whether the string is empty. setNickname sets dirty bit 0x2 and requests a rebind,
 * and executeBindings applies the chosen drawable and then hands the nickname to the image loader.
 * There are no observable fields, and setUser stores the listener without marking anything, so
 * only a nickname change or a full invalidation touches the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.pelvavex.mini.R;

import app.ui.adapter.ItemClickListener;
import de.hdodenhof.circleimageview.CircleImageView;
import app.databinding2.DataBindingUtil;

public class ProfileAvatarBinding extends AssistanceAvatarItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

  @Nullable
  public static final SparseIntArray VIEW_IDS = null;

  /**
   * Dirty bits: 0x2 nickname replaced, 0x4 full invalidation. Starting at -1 leaves every bit set
   * until invalidateAll assigns 4.
   */
  public long pendingFlags = -1L;

  public ProfileAvatarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two views: index 0 the RelativeLayout container and 1 the CircleImageView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDED_LAYOUTS, VIEW_IDS));
  }

  public ProfileAvatarBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0: nothing is observed, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (CircleImageView) bindings[1]
        , (RelativeLayout) bindings[0]
        );
    this.avatarView.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        pendingFlags = 4;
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
    // Id 2 is the user and 1 the nickname. The ids are checked in that order, and any other id
    // returns false.
    if (2 == variableId) {
      setUser((ItemClickListener) variable);
    }
    else if (1 == variableId) {
      setNickname((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable ItemClickListener User) {
    // Sets no dirty bit and requests no rebind. No binding expression reads the user.
    this.user = User;
  }

  @Override
  public void setNickname(@Nullable String Nickname) {
    this.nickname = Nickname;
    synchronized(this) {
      pendingFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = pendingFlags;
      // The bits are copied and cleared under the lock so a nickname set during the pass triggers
      // another one.
      pendingFlags = 0;
    }
    java.lang.String nickname = this.nickname;
    boolean nicknameEmpty = false;
    android.graphics.drawable.Drawable androidxDatabindingViewDataBindingNicknameNicknameEmptyProfilePortraitDefaultDrawableIcGroupAdd = null;

    // 0x6 covers the nickname and full-invalidation bits.
    if ((dirtyFlags & 0x6L) != 0) {
          // A null nickname skips isEmpty, so nicknameEmpty stays false.
          if(nickname != null) {
              // read nickname.empty
              nicknameEmpty = nickname.isEmpty();
          }
      if((dirtyFlags & 0x6L) != 0) {
        if(nicknameEmpty) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }


          // an empty value shows the "add" icon, any other the default portrait
          androidxDatabindingViewDataBindingNicknameNicknameEmptyProfilePortraitDefaultDrawableIcGroupAdd = nicknameEmpty ? ViewDataBinding.getDrawableFromResource(avatarView, R.drawable.ic_group_add)
          : ViewDataBinding.getDrawableFromResource(avatarView, R.drawable.ic_portrait_default);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // The drawable is set directly first so the view shows it before the loader runs.
      ImageViewBindingAdapter.setImageDrawable(this.avatarView, androidxDatabindingViewDataBindingNicknameNicknameEmptyProfilePortraitDefaultDrawableIcGroupAdd);
      // The nickname is passed as the image source, with the chosen drawable given as both the
      // third and fourth arguments.
      DataBindingUtil.loadImage(this.avatarView, nickname, androidxDatabindingViewDataBindingNicknameNicknameEmptyProfilePortraitDefaultDrawableIcGroupAdd, androidxDatabindingViewDataBindingNicknameNicknameEmptyProfilePortraitDefaultDrawableIcGroupAdd, null);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
