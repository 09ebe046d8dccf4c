/*
 * Abstract data binding base holding the eight views of a tip screen and one bindable
 * MyCourseViewModel variable. A concrete subclass supplies the views through the constructor and
 * implements setTipModel to store and bind the model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.login.thirdbind.MyCourseViewModel;

/**
 * Abstract binding for delete_account_activity: three tips with their images, the list of
 * courses, the amount and the closing text, with the course view model as variable.
 */
public abstract class TipBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView contentTV;

  @NonNull
  public final ImageView img2IV;

  @NonNull
  public final ImageView imgIV;

  @NonNull
  public final TextView moneyTV;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tip2TV;

  @NonNull
  public final TextView tip3TV;

  @NonNull
  public final TextView tipTV;

  @Bindable
  protected MyCourseViewModel mTipModel;

  /**
   * The views are taken in alphabetical order of their field names, not layout order. A subclass
   * must pass its casts in this same order: swapping two TextViews or the two ImageViews would
   * still compile but bind the wrong view.
   */
  public TipBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTV, ImageView img2IV, ImageView imgIV, TextView moneyTV,
      RecyclerView recyclerView, TextView tip2TV, TextView tip3TV, TextView tipTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTV = contentTV;
    this.img2IV = img2IV;
    this.imgIV = imgIV;
    this.moneyTV = moneyTV;
    this.recyclerView = recyclerView;
    this.tip2TV = tip2TV;
    this.tip3TV = tip3TV;
    this.tipTV = tipTV;
  }

  public abstract void setTipModel(@Nullable MyCourseViewModel tipModel);
}
