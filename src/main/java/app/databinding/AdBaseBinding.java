package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.base.ClickListener;

import com.pelvavex.mini.view.widget.RoundCornerImageView;

/**
 * Abstract binding for dialog_ad_home: the ad image and its close icon, and the click listener
 * variable that a subclass stores.
 */
public abstract class AdBaseBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerImageView adIV;

  @NonNull
  public final ImageView closeIV;

  @Bindable
  protected ClickListener viewModel;

  public AdBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerImageView adIV, ImageView closeIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adIV = adIV;
    this.closeIV = closeIV;
  }

  public abstract void setViewModel(@Nullable ClickListener viewModel);
}
