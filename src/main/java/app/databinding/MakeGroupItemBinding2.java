/*
 * Declares a list-item binding for the item_make_group_list layout: references to its nine views,
 * two bindable variables (a countdown item model and a click presenter) and factories that inflate
 * or bind the layout. Both setters are abstract, so a concrete subclass decides how the values
 * reach the views, and the getters just return what was last stored. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout and fills in the default component when none is
 * supplied.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.CustomCountdownView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.course.live.GroupCountdownItem;
import app.ui.adapter.ItemClickListener;

public abstract class MakeGroupItemBinding2 extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CustomCountdownView countdownView;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final View dividerView;

  /**
   * Null until a subclass setter stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected GroupCountdownItem mViewModel;

  /**
   * Holds the click target for the row; null until setPresenter runs in a subclass, and
   * getPresenter returns it unchanged.
   */
  @Bindable
  protected ItemClickListener mPresenter;

  public MakeGroupItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarView, TextView nameView, TextView priceView, TextView statusView,
      LinearLayout container, CustomCountdownView countdownView, TextView actionView,
      TextView tagView, View dividerView) {
    // Stores the views exactly as passed, so the subclass must supply them in the order of this
    // parameter list.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.nameView = nameView;
    this.priceView = priceView;
    this.statusView = statusView;
    this.container = container;
    this.countdownView = countdownView;
    this.actionView = actionView;
    this.tagView = tagView;
    this.dividerView = dividerView;
  }

  public abstract void setPresenter(@Nullable ItemClickListener presenter);

  public abstract void setViewModel(@Nullable GroupCountdownItem viewModel);

  @Nullable
  public GroupCountdownItem getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ItemClickListener getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static MakeGroupItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MakeGroupItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MakeGroupItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_make_group_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static MakeGroupItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_make_group_list, null, false, bindingComponent);
  }

  public static MakeGroupItemBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MakeGroupItemBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the binding for this layout on the view and narrows it to this type.
    return (MakeGroupItemBinding2)bind(bindingComponent, view, R.layout.item_make_group_list);
  }
}
