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

/**
 * Binding for the write_opinion_activity layout. Subclasses supply the two variable setters. The
 * four view references are final and fixed once in the constructor.
 */
public abstract class WriteOpinionBinding extends ViewDataBinding {
  @d.b.g0
  public final Button submitButton;

  @d.b.g0
  public final TextInputEditText contentInput;

  @d.b.g0
  public final RecyclerView imageList;

  @d.b.g0
  public final TextView countText;

  @d.l.c_2
  public ClickListener mClickHandler;

  @d.l.c_2
  public ImagePickViewModel mOpinionViewModel;

  public WriteOpinionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, TextInputEditText contentInput, RecyclerView imageList,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.contentInput = contentInput;
    this.imageList = imageList;
    this.countText = countText;
  }

  public abstract void setClickHandler(@d.b.h0 ClickListener clickHandler);

  @d.b.h0
  public ClickListener getClickHandler() {
    return mClickHandler;
  }

  public abstract void setOpinionViewModel(@d.b.h0 ImagePickViewModel opinionViewModel);

  @d.b.h0
  public ImagePickViewModel getOpinionViewModel() {
    return mOpinionViewModel;
  }

  @d.b.g0
  public static WriteOpinionBinding inflate(@d.b.g0 LayoutInflater inflater, @d.b.h0 ViewGroup root,
      boolean attachToRoot) {
    // Every inflate and bind overload that takes no component passes d.l.m_2.a(). All paths use
    // the same layout, R.layout.write_opinion_activity.
    return inflate(inflater, root, attachToRoot, d.l.m_2.a());
  }

  @d.b.g0
  public static WriteOpinionBinding inflate(@d.b.g0 LayoutInflater inflater) {
    return inflate(inflater, d.l.m_2.a());
  }

  @Deprecated
  @d.b.g0
  public static WriteOpinionBinding inflate(@d.b.g0 LayoutInflater inflater, @d.b.h0 ViewGroup root,
      boolean attachToRoot, @d.b.h0 Object component) {
    return ViewDataBinding.a(inflater, R.layout.write_opinion_activity, root, attachToRoot, component);
  }

  @Deprecated
  @d.b.g0
  public static WriteOpinionBinding inflate(@d.b.g0 LayoutInflater inflater,
      @d.b.h0 Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.a(inflater, R.layout.write_opinion_activity, null, false, component);
  }

  public static WriteOpinionBinding bind(@d.b.g0 View view) {
    return bind(view, d.l.m_2.a());
  }

  @Deprecated
  public static WriteOpinionBinding bind(@d.b.g0 View view, @d.b.h0 Object component) {
    // The cast throws ClassCastException if the object built for this view is not a
    // WriteOpinionBinding.
    return (WriteOpinionBinding) ViewDataBinding.a(component, view, R.layout.write_opinion_activity);
  }
}
