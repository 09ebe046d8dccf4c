package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.download.item.DownloadCompleteViewModel;

/**
 * Abstract binding for download_complete_fragment. The layout has no view outside its root, so
 * only the view model variable is declared here.
 */
public abstract class BaseLinearBinding extends ViewDataBinding {
  @Bindable
  protected DownloadCompleteViewModel mViewModel;

  public BaseLinearBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DownloadCompleteViewModel viewModel);
}
