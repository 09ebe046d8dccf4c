/*
 * Abstract binding for the item_seacrch_recommand_works row. The row holds a cover image, a play
 * icon, an info row with a duration text, a title, and an RCRelativeLayout root that is exposed as
 * a field. It shares the slot types of WorksItemBinding: an ItemClickListener presenter and a
 * CommentItem view model. The subclass setters store these values and the getters read them back.
 * All static factories end in ViewDataBinding with that layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gcssloop.widget.RCRelativeLayout;
import com.pelvavex.mini.R;

import app.chapter.viewmodel.CommentItem;
import app.ui.adapter.ItemClickListener;

public abstract class SearchWorksItemBinding extends ViewDataBinding {

  /**
   * Null until setPresenter stores a listener in the subclass.
   */
  @Bindable public ItemClickListener mPresenter;

  /**
   * The CommentItem for this row, read back by getViewModel.
   */
  @Bindable public CommentItem mViewModel;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView playIcon;

  /**
   * Unlike WorksItemBinding, this binding keeps a reference to its root layout.
   */
  @NonNull
  public final RCRelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order differs from the field assignments below, so callers must follow the
   * parameter list.
   */
  public SearchWorksItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, TextView durationText, ImageView playIcon, LinearLayout infoLayout,
      TextView titleText, RCRelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.durationText = durationText;
    this.infoLayout = infoLayout;
    this.playIcon = playIcon;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
  }

  public abstract void setPresenter(@Nullable ItemClickListener presenter);

  @Nullable
  public ItemClickListener getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable CommentItem viewModel);

  @Nullable
  public CommentItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchWorksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchWorksItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SearchWorksItemBinding bind(@NonNull View view) {
    // Expects a view inflated from item_seacrch_recommand_works; any other view cannot be cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchWorksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Overload for callers that supply their own binding component.
    return (SearchWorksItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_seacrch_recommand_works, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchWorksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SearchWorksItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_seacrch_recommand_works, null, false, component);
  }

  @Deprecated
  public static SearchWorksItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SearchWorksItemBinding)ViewDataBinding.bind(component, view, R.layout.item_seacrch_recommand_works);
  }
}
