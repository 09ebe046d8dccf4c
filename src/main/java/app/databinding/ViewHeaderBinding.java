/*
 * Declares the sixteen views of the view_header layout and two bindable variables, a ClickListener
 * and a ColumnViewModel. The views span a header row with name, action button, tags and icon, a
 * banner, a progress bar, a list with an empty-state layout, a count, an avatar, subtitle,
 * description and time texts, and two plain divider views. A concrete subclass implements the
 * setters and decides which views the variables update. The static factories fill in
 * DataBindingUtil's default component when none is given, then call ViewDataBinding with the
 * view_header layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.chapter.viewmodel.ColumnViewModel;
import app.ui.base.ClickListener;

import com.pelvavex.mini.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout tagLayout;

  /**
   * The two dividers are typed only as View, so the code assumes nothing about their class beyond
   * that.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView countView;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView timeView;

  /**
   * The click handler and the presenter below are protected for the subclass setters, and each
   * getter returns null until its setter runs.
   */
  @Bindable
  protected ClickListener viewModel;

  @Bindable
  protected ColumnViewModel presenter;

  /**
   * Views are matched to fields purely by argument position. Several parameters share a type, such
   * as the five TextViews and three RelativeLayouts, so swapped arguments still compile but fill
   * the wrong fields.
   */
  public ViewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, Button actionButton, RelativeLayout headerLayout, LinearLayout tagLayout,
      View topDivider, View bottomDivider, ImageView iconView, RelativeLayout bannerLayout,
      ProgressBar progressBar, RecyclerView recyclerView, RelativeLayout emptyLayout,
      TextView countView, CircleImageView avatarView, TextView subtitleView,
      TextView descriptionView, TextView timeView) {
    // The base class receives the number of observable fields the subclass tracks, and the
    // assignments below only store the already located views.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.actionButton = actionButton;
    this.headerLayout = headerLayout;
    this.tagLayout = tagLayout;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.iconView = iconView;
    this.bannerLayout = bannerLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.emptyLayout = emptyLayout;
    this.countView = countView;
    this.avatarView = avatarView;
    this.subtitleView = subtitleView;
    this.descriptionView = descriptionView;
    this.timeView = timeView;
  }

  /**
   * This setter and setPresenter are abstract, so raising dirty bits and requesting a rebind for a
   * new value is done in the subclass.
   */
  public abstract void setViewModel(@Nullable ClickListener viewModel);

  @Nullable
  public ClickListener getViewModel() {
    return viewModel;
  }

  public abstract void setPresenter(@Nullable ColumnViewModel presenter);

  @Nullable
  public ColumnViewModel getPresenter() {
    return presenter;
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is passed with attachToRoot false, the header root takes that parent's layout
    // params but stays detached.
    return ViewDataBinding.<ViewHeaderBinding>inflateInternal(inflater, R.layout.view_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with a null parent and unattached, the header must be added to a container, for
    // example as a list header, by the caller.
    return ViewDataBinding.<ViewHeaderBinding>inflateInternal(inflater, R.layout.view_header, null, false, component);
  }

  public static ViewHeaderBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHeaderBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from view_header; a view from another layout does not give a
    // ViewHeaderBinding.
    return (ViewHeaderBinding)ViewDataBinding.bind(component, view, R.layout.view_header);
  }
}
