/*
 * Holds the thirteen views of report_card_activity: back and submit buttons, a report
 * RecyclerView, header, top, content, bottom and footer layouts, two dividers, an icon and two
 * text views. It also binds three nullable variables: a ReportCardViewModel, a ClickListener and a
 * LoadingInterface. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.report_card_activity, and bind casts ViewDataBinding.bind for the same layout, so the
 * binding library creates the concrete subclass. The three setters are abstract: that subclass
 * writes the protected @Bindable fields, and the getters only read them back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.helper.network.LoadingInterface;
import app.exercise.list.ReportCardViewModel;
import app.ui.base.ClickListener;
import com.pelvavex.mini.R;

public abstract class ReportCardActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView reportList;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @Bindable
  protected ReportCardViewModel mRecordModel;

  @Bindable
  protected ClickListener mCourseModel;

  @Bindable
  protected LoadingInterface mDataModel;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields. The views arrive from the
   * subclass in the order of these parameters, and each is kept final for the life of the binding.
   */
  public ReportCardActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, View divider, LinearLayout bottomLayout, Button submitButton,
      ImageView iconView, LinearLayout topLayout, LinearLayout contentLayout,
      RecyclerView reportList, LinearLayout footerLayout, View footerDivider,
      RelativeLayout headerLayout, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.divider = divider;
    this.bottomLayout = bottomLayout;
    this.submitButton = submitButton;
    this.iconView = iconView;
    this.topLayout = topLayout;
    this.contentLayout = contentLayout;
    this.reportList = reportList;
    this.footerLayout = footerLayout;
    this.footerDivider = footerDivider;
    this.headerLayout = headerLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setRecordModel(@Nullable ReportCardViewModel recordModel);

  public abstract void setCourseModel(@Nullable ClickListener courseModel);

  public abstract void setDataModel(@Nullable LoadingInterface dataModel);

  @Nullable
  public ReportCardViewModel getRecordModel() {
    return mRecordModel;
  }

  @Nullable
  public ClickListener getCourseModel() {
    return mCourseModel;
  }

  @Nullable
  public LoadingInterface getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static ReportCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and unattached, so parent layout params are not applied until the
   * caller adds the view to a container.
   */
  @NonNull
  public static ReportCardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.report_card_activity, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ReportCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.report_card_activity, root, attachToRoot, component);
  }

  public static ReportCardActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportCardActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReportCardActivityBinding)bind(component, view, R.layout.report_card_activity);
  }
}
