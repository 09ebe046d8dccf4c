/*
 * Typed view-binding base for the choice_question_fragment layout: the static bind and inflate
 * factories pass the view or layout id to the Android data binding library, which builds the
 * concrete binding and returns it cast to this type. The constructor stores eight views in public
 * final fields. Two @Bindable variables sit in protected fields that the getters read back and
 * that only the abstract setters change. Callers bind or inflate first and then call the setters,
 * so the layout's expressions have values.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import app.exercise.list.SubjectViewModel;
import app.ui.base.ClickListener;
import com.pelvavex.mini.R;

public abstract class ChoiceQuestionFragmentBinding extends ViewDataBinding {
   @NonNull
   public final View contentView;
   /**
    * Null until setOptionViewModel stores a ClickListener; getOptionViewModel returns this
    * reference unchanged.
    */
   @Bindable
   protected ClickListener mOptionViewModel;
   @Bindable
   protected SubjectViewModel mQuestionViewModel;
   @NonNull
   public final LinearLayout optionsLayout;
   @NonNull
   public final RecyclerView optionList;
   @NonNull
   public final NestedScrollView scrollView;
   @NonNull
   public final Button submitButton;
   /**
    * Wraps a ViewStub, so the views inside it exist only after the stub has been inflated.
    */
   @NonNull
   public final ViewStubProxy pageContainer;
   @NonNull
   public final TextView subtitleText;
   @NonNull
   public final TextView titleText;

   /**
    * The views arrive in a different order from the field declarations (submitButton comes third),
    * so a subclass must pass them by this parameter position. localFieldCount goes to
    * ViewDataBinding unchanged.
    */
   public ChoiceQuestionFragmentBinding(Object bindingComponent, View root, int localFieldCount, View contentView, LinearLayout optionsLayout, Button submitButton, RecyclerView optionList, NestedScrollView scrollView, TextView titleText, TextView subtitleText, ViewStubProxy pageContainer) {
      super(bindingComponent, root, localFieldCount);
      this.contentView = contentView;
      this.optionsLayout = optionsLayout;
      this.submitButton = submitButton;
      this.optionList = optionList;
      this.scrollView = scrollView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.pageContainer = pageContainer;
   }

   public static ChoiceQuestionFragmentBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ChoiceQuestionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
      // The view must be the root of choice_question_fragment, because the library picks the
      // binding by that layout id before the cast.
      return (ChoiceQuestionFragmentBinding)ViewDataBinding.bind(component, view, R.layout.choice_question_fragment);
   }

   @NonNull
   public static ChoiceQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ChoiceQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static ChoiceQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (ChoiceQuestionFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.choice_question_fragment, root, attachToRoot, component);
   }

   @NonNull
   @Deprecated
   public static ChoiceQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // With a null parent and a false attach flag, the caller must add getRoot() to its own
      // container.
      return (ChoiceQuestionFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.choice_question_fragment, null, false, component);
   }

   @Nullable
   public ClickListener getOptionViewModel() {
      return this.mOptionViewModel;
   }

   @Nullable
   public SubjectViewModel getQuestionViewModel() {
      return this.mQuestionViewModel;
   }

   public abstract void setOptionViewModel(@Nullable ClickListener optionViewModel);

   public abstract void setQuestionViewModel(@Nullable SubjectViewModel questionViewModel);
}
