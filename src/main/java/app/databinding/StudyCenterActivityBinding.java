/*
 * Binds study_center_activity, exposing its studyRecyclerView and one bindable AreaSelectViewModel
 * stored in mStudyCenterViewModel. Callers build it through the static inflate overloads, where
 * the forms without a component use DataBindingUtil's default one, or wrap an existing view
 * through bind. setStudyCenterViewModel is abstract. getStudyCenterViewModel returns whatever the
 * field holds, null before the first set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.login.thirdbind.AreaSelectViewModel;
import com.pelvavex.mini.R;

public abstract class StudyCenterActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView studyRecyclerView;

  @Bindable
  protected AreaSelectViewModel mStudyCenterViewModel;

  /**
   * The RecyclerView is fixed at construction; _localFieldCount is handed to the base class.
   */
  public StudyCenterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView studyRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.studyRecyclerView = studyRecyclerView;
  }

  /**
   * getStudyCenterViewModel reads mStudyCenterViewModel, so an implementation has to store the
   * value there. Null is allowed.
   */
  public abstract void setStudyCenterViewModel(@Nullable AreaSelectViewModel studyCenterViewModel);

  @Nullable
  public AreaSelectViewModel getStudyCenterViewModel() {
    return mStudyCenterViewModel;
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static StudyCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudyCenterActivityBinding>inflateInternal(inflater, R.layout.study_center_activity, root, attachToRoot, component);
  }

  @NonNull
  public static StudyCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false, using the supplied component.
   */
  @NonNull
  @Deprecated
  public static StudyCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StudyCenterActivityBinding>inflateInternal(inflater, R.layout.study_center_activity, null, false, component);
  }

  /**
   * The view must come from study_center_activity, since the result is cast to this class.
   */
  public static StudyCenterActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyCenterActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (StudyCenterActivityBinding) ViewDataBinding.bind(component, view, R.layout.study_center_activity);
  }
}
