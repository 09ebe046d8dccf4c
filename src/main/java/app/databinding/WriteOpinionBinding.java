/*
 * Declares the abstract binding for the write_opinion_activity layout. It holds a submit button, a
 * text input, an image list and a count label, plus two bindable variables: a ClickListener and an
 * ImagePickViewModel. The getters return those fields, the setters are left to subclasses, and the
 * static inflate and bind overloads obtain instances through ViewDataBinding and return them as
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvavex.mini.R;

import app.ui.base.ClickListener;
import app.feedback.image.ImagePickViewModel;

public abstract class WriteOpinionBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final Button submitButton;

  @androidx.annotation.NonNull
  public final TextInputEditText contentInput;

  @androidx.annotation.NonNull
  public final RecyclerView imageList;

  @androidx.annotation.NonNull
  public final TextView countText;

  /**
   * Bindable field that getClickHandler() returns. Only a subclass's setClickHandler() assigns it
   * here.
   */
  @androidx.databinding.Bindable
  public ClickListener mClickHandler;

  @androidx.databinding.Bindable
  public ImagePickViewModel mOpinionViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots the
   * subclass watches. The four views are stored as given.
   */
  public WriteOpinionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, TextInputEditText contentInput, RecyclerView imageList,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.contentInput = contentInput;
    this.imageList = imageList;
    this.countText = countText;
  }

  public abstract void setClickHandler(@androidx.annotation.Nullable ClickListener clickHandler);

  @androidx.annotation.Nullable
  public ClickListener getClickHandler() {
    return mClickHandler;
  }

  public abstract void setOpinionViewModel(@androidx.annotation.Nullable ImagePickViewModel opinionViewModel);

  @androidx.annotation.Nullable
  public ImagePickViewModel getOpinionViewModel() {
    return mOpinionViewModel;
  }

  @androidx.annotation.NonNull
  public static WriteOpinionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Every inflate and bind overload that takes no component passes androidx.databinding.DataBindingUtil.getDefaultComponent(). All paths use
    // the same layout, R.layout.write_opinion_activity.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static WriteOpinionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take no component forward here with the default component. The component is
   * an untyped Object and is passed to inflateInternal() unchanged.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static WriteOpinionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.write_opinion_activity, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static WriteOpinionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent with attachToRoot false gives a root view that is not attached to any
    // ViewGroup.
    return ViewDataBinding.inflateInternal(inflater, R.layout.write_opinion_activity, null, false, component);
  }

  public static WriteOpinionBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WriteOpinionBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The binding returned for this view and R.layout.write_opinion_activity is cast to this type.
    return (WriteOpinionBinding) ViewDataBinding.bind(component, view, R.layout.write_opinion_activity);
  }
}
