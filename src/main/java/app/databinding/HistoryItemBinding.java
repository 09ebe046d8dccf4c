/*
 * Gives typed access to the views of the item_history layout: a cover AspectImageView, an
 * ellipsizing title, an icon, an info LinearLayout and a time TextView. It declares two bindable
 * variables, a VideoListItem history and an ItemClickListener in the field named user. Every
 * static factory reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_history, and the library picks the concrete subclass. That subclass implements
 * setHistory and setUser, which put the values on these views.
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

import app.ui.adapter.ItemClickListener;
import app.collect.viewmodel.VideoListItem;
import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.widget.AspectImageView;
import com.pelvavex.mini.view.widget.EllipsizingTextView;

public abstract class HistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final AspectImageView coverView;

  @NonNull
  public final EllipsizingTextView titleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView timeView;

  /**
   * Protected so the implementing subclass can read it during binding; getHistory returns null
   * before the first set.
   */
  @Bindable
  protected VideoListItem history;

  @Bindable
  protected ItemClickListener user;

  /**
   * The root view is not among the arguments and is reached through getRoot(); _localFieldCount
   * goes to ViewDataBinding to size its table of observed fields.
   */
  public HistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AspectImageView coverView, EllipsizingTextView titleView, ImageView iconView,
      LinearLayout infoLayout, TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverView = coverView;
    this.titleView = titleView;
    this.iconView = iconView;
    this.infoLayout = infoLayout;
    this.timeView = timeView;
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static HistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public VideoListItem getHistory() {
    return history;
  }

  @Nullable
  public ItemClickListener getUser() {
    return user;
  }

  public abstract void setHistory(@Nullable VideoListItem history);

  public abstract void setUser(@Nullable ItemClickListener user);

  @NonNull
  @Deprecated
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent at once; with false, a non-null parent
    // still provides layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_history, parent, attachToParent, component);
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the root detached and without layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_history, null, false, component);
  }

  @Deprecated
  public static HistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated item_history view instead of creating one, casting the result to
    // this type.
    return (HistoryItemBinding)ViewDataBinding.bind(component, view, R.layout.item_history);
  }
}
