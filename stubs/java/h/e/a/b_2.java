package h.e.a;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Stand-in for the generated data-binding mapper (DataBinderMapperImpl) of a library module that
 * app.base.LayoutBinderMapper lists among its dependencies under this shrunk name only. That
 * module is not part of this build and none of its layouts are, so this mapper knows no layout
 * and no variable: every lookup answers "not mine" (null or 0), and the merged mapper asks the
 * next one.
 */
public class b_2 extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
