/*
 * Typed view-binding base for the course_info_activity layout. The static bind and inflate methods
 * pass the root view or layout id to the Android data binding library, which builds the concrete
 * binding and returns it cast to this class. This constructor fills seventy public final view
 * fields. Four @Bindable variables (a ClickListener, an AppConfig, a CourseViewModel and a
 * LoadingInterface) are read through getters and changed only through abstract setters, so callers
 * create the binding first and then set the variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.config2.AppConfig;
import com.pelvavex.mini.helper.network.LoadingInterface;
import app.course.live.CourseViewModel;
import app.ui.base.ClickListener;
import cn.iwgang.countdownview.CountdownView;
import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.widget.AspectImageView;
import com.pelvavex.mini.view.widget.CustomCountdownView;
import com.pelvavex.mini.view.widget.IdeaScrollView;
import com.pelvavex.mini.view.widget.verticalBanner.VerticalBannerView;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CourseInfoActivityBinding extends ViewDataBinding {
   @Bindable
   protected ClickListener mCourseViewModel;
   /**
    * Takes an AppConfig and is read back by getChapterModel.
    */
   @Bindable
   protected AppConfig mChapterModel;
   /**
    * Holds the CourseViewModel that getQuestionViewModel returns.
    */
   @Bindable
   protected CourseViewModel mQuestionViewModel;
   /**
    * Holds the LoadingInterface that getInfoModel returns.
    */
   @Bindable
   protected LoadingInterface mInfoModel;
   /**
    * The view fields are final and set once, in the constructor, so they can be read as soon as
    * bind or inflate returns but can never be repointed. Changing which view a field refers to
    * means changing the layout and the concrete binding together.
    */
   @NonNull
   public final TextView textView1;
   @NonNull
   public final RelativeLayout relativeLayout1;
   @NonNull
   public final TextView textView2;
   @NonNull
   public final CircleImageView circleImageView1;
   @NonNull
   public final TextView textView3;
   @NonNull
   public final TextView textView4;
   /**
    * One of four RecyclerView fields; nothing in this class attaches an adapter or a layout
    * manager to any of them.
    */
   @NonNull
   public final RecyclerView recyclerView1;
   @NonNull
   public final ImageView imageView1;
   @NonNull
   public final ImageView imageView2;
   @NonNull
   public final TextView textView5;
   @NonNull
   public final ImageView imageView3;
   @NonNull
   public final TextView textView6;
   @NonNull
   public final TextView textView7;
   @NonNull
   public final RelativeLayout relativeLayout2;
   @NonNull
   public final RecyclerView recyclerView2;
   @NonNull
   public final LinearLayout linearLayout1;
   @NonNull
   public final LinearLayout linearLayout2;
   @NonNull
   public final TextView textView8;
   @NonNull
   public final LinearLayout linearLayout3;
   @NonNull
   public final TextView textView9;
   @NonNull
   public final RelativeLayout relativeLayout3;
   @NonNull
   public final LinearLayout linearLayout4;
   /**
    * IdeaScrollView, AspectImageView and VerticalBannerView are app widgets that this class only
    * holds; it calls no method on them.
    */
   @NonNull
   public final IdeaScrollView ideaScrollView;
   @NonNull
   public final AspectImageView aspectImageView;
   @NonNull
   public final ImageView imageView4;
   @NonNull
   public final VerticalBannerView verticalBannerView;
   @NonNull
   public final LinearLayout linearLayout5;
   @NonNull
   public final LinearLayout linearLayout6;
   @NonNull
   public final LinearLayout linearLayout7;
   @NonNull
   public final TextView textView10;
   @NonNull
   public final TextView textView11;
   @NonNull
   public final ImageView imageView5;
   @NonNull
   public final RecyclerView recyclerView3;
   @NonNull
   public final LinearLayout linearLayout8;
   @NonNull
   public final TextView textView12;
   @NonNull
   public final LinearLayout linearLayout9;
   @NonNull
   public final TextView textView13;
   @NonNull
   public final TextView textView14;
   @NonNull
   public final RelativeLayout relativeLayout4;
   /**
    * This CustomCountdownView and the two cn.iwgang CountdownView fields below are only stored;
    * none is started or given a time in this class.
    */
   @NonNull
   public final CustomCountdownView customCountdownView;
   @NonNull
   public final TextView textView15;
   @NonNull
   public final LinearLayout linearLayout10;
   @NonNull
   public final TextView textView16;
   /**
    * The RadioGroup and the four RadioButton fields after it are kept as separate references; this
    * class sets no check-change listener and makes no selection.
    */
   @NonNull
   public final RadioGroup radioGroup;
   @NonNull
   public final RadioButton radioButton1;
   @NonNull
   public final RadioButton radioButton2;
   @NonNull
   public final RadioButton radioButton3;
   @NonNull
   public final RadioButton radioButton4;
   @NonNull
   public final RecyclerView recyclerView4;
   @NonNull
   public final LinearLayout linearLayout11;
   @NonNull
   public final CountdownView countdownView1;
   @NonNull
   public final ImageView imageView6;
   @NonNull
   public final TextView textView17;
   @NonNull
   public final TextView textView18;
   @NonNull
   public final CountdownView countdownView2;
   @NonNull
   public final LinearLayout linearLayout12;
   @NonNull
   public final RelativeLayout relativeLayout5;
   @NonNull
   public final ImageView imageView7;
   @NonNull
   public final TextView textView19;
   @NonNull
   public final LinearLayout linearLayout13;
   @NonNull
   public final TextView textView20;
   @NonNull
   public final CircleImageView circleImageView2;
   @NonNull
   public final RelativeLayout relativeLayout6;
   @NonNull
   public final TextView textView21;
   @NonNull
   public final LinearLayout linearLayout14;
   @NonNull
   public final LinearLayout linearLayout15;
   @NonNull
   public final RelativeLayout relativeLayout7;
   @NonNull
   public final LinearLayout linearLayout16;
   @NonNull
   public final ImageView imageView8;
   @NonNull
   public final ImageView imageView9;

   /**
    * Parameters follow the field declaration order one for one, so a concrete binding must pass
    * the seventy views in exactly this order. Neighbouring parameters of the same type, such as
    * textView3 and textView4 or radioButton1 to radioButton4, can be swapped without a compile
    * error and would leave the fields pointing at the wrong views.
    */
   public CourseInfoActivityBinding(Object bindingComponent, View root, int localFieldCount, TextView textView1, RelativeLayout relativeLayout1, TextView textView2, CircleImageView circleImageView1,
         TextView textView3, TextView textView4, RecyclerView recyclerView1, ImageView imageView1, ImageView imageView2, TextView textView5,
         ImageView imageView3, TextView textView6, TextView textView7, RelativeLayout relativeLayout2, RecyclerView recyclerView2,
         LinearLayout linearLayout1, LinearLayout linearLayout2, TextView textView8, LinearLayout linearLayout3, TextView textView9, RelativeLayout relativeLayout3,
         LinearLayout linearLayout4, IdeaScrollView ideaScrollView, AspectImageView aspectImageView, ImageView imageView4,
         VerticalBannerView verticalBannerView, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7,
         TextView textView10, TextView textView11, ImageView imageView5, RecyclerView recyclerView3, LinearLayout linearLayout8,
         TextView textView12, LinearLayout linearLayout9, TextView textView13, TextView textView14, RelativeLayout relativeLayout4,
         CustomCountdownView customCountdownView, TextView textView15, LinearLayout linearLayout10, TextView textView16, RadioGroup radioGroup,
         RadioButton radioButton1, RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4, RecyclerView recyclerView4,
         LinearLayout linearLayout11, CountdownView countdownView1, ImageView imageView6, TextView textView17, TextView textView18, CountdownView countdownView2,
         LinearLayout linearLayout12, RelativeLayout relativeLayout5, ImageView imageView7, TextView textView19, LinearLayout linearLayout13, TextView textView20,
         CircleImageView circleImageView2, RelativeLayout relativeLayout6, TextView textView21, LinearLayout linearLayout14, LinearLayout linearLayout15, RelativeLayout relativeLayout7,
         LinearLayout linearLayout16, ImageView imageView8, ImageView imageView9) {
      // localFieldCount goes to ViewDataBinding unchanged, and Java requires this call before any
      // of the field assignments below.
      super(bindingComponent, root, localFieldCount);
      this.textView1 = textView1;
      this.relativeLayout1 = relativeLayout1;
      this.textView2 = textView2;
      this.circleImageView1 = circleImageView1;
      this.textView3 = textView3;
      this.textView4 = textView4;
      this.recyclerView1 = recyclerView1;
      this.imageView1 = imageView1;
      this.imageView2 = imageView2;
      this.textView5 = textView5;
      this.imageView3 = imageView3;
      this.textView6 = textView6;
      this.textView7 = textView7;
      this.relativeLayout2 = relativeLayout2;
      this.recyclerView2 = recyclerView2;
      this.linearLayout1 = linearLayout1;
      this.linearLayout2 = linearLayout2;
      this.textView8 = textView8;
      this.linearLayout3 = linearLayout3;
      this.textView9 = textView9;
      this.relativeLayout3 = relativeLayout3;
      this.linearLayout4 = linearLayout4;
      this.ideaScrollView = ideaScrollView;
      this.aspectImageView = aspectImageView;
      this.imageView4 = imageView4;
      this.verticalBannerView = verticalBannerView;
      this.linearLayout5 = linearLayout5;
      this.linearLayout6 = linearLayout6;
      this.linearLayout7 = linearLayout7;
      this.textView10 = textView10;
      this.textView11 = textView11;
      this.imageView5 = imageView5;
      this.recyclerView3 = recyclerView3;
      this.linearLayout8 = linearLayout8;
      this.textView12 = textView12;
      this.linearLayout9 = linearLayout9;
      this.textView13 = textView13;
      this.textView14 = textView14;
      this.relativeLayout4 = relativeLayout4;
      this.customCountdownView = customCountdownView;
      this.textView15 = textView15;
      this.linearLayout10 = linearLayout10;
      this.textView16 = textView16;
      this.radioGroup = radioGroup;
      this.radioButton1 = radioButton1;
      this.radioButton2 = radioButton2;
      this.radioButton3 = radioButton3;
      this.radioButton4 = radioButton4;
      this.recyclerView4 = recyclerView4;
      this.linearLayout11 = linearLayout11;
      this.countdownView1 = countdownView1;
      this.imageView6 = imageView6;
      this.textView17 = textView17;
      this.textView18 = textView18;
      this.countdownView2 = countdownView2;
      this.linearLayout12 = linearLayout12;
      this.relativeLayout5 = relativeLayout5;
      this.imageView7 = imageView7;
      this.textView19 = textView19;
      this.linearLayout13 = linearLayout13;
      this.textView20 = textView20;
      this.circleImageView2 = circleImageView2;
      this.relativeLayout6 = relativeLayout6;
      this.textView21 = textView21;
      this.linearLayout14 = linearLayout14;
      this.linearLayout15 = linearLayout15;
      this.relativeLayout7 = relativeLayout7;
      this.linearLayout16 = linearLayout16;
      this.imageView8 = imageView8;
      this.imageView9 = imageView9;
   }

   /**
    * Binds with the library's default component, which is whatever the app registered with
    * DataBindingUtil and may be null.
    */
   public static CourseInfoActivityBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static CourseInfoActivityBinding bind(@NonNull View view, @Nullable Object component) {
      // The view must be the root of an inflated course_info_activity layout, because the library
      // picks the binding class from that layout id before the cast.
      return (CourseInfoActivityBinding)ViewDataBinding.bind(component, view, R.layout.course_info_activity);
   }

   @NonNull
   public static CourseInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
      // Delegates to the component overload, so the layout is inflated with no parent and is not
      // attached; the caller adds getRoot() to its own container.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static CourseInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Adds only the default component and keeps root and attachToRoot as given.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static CourseInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // With attachToRoot true, the inflated layout is added to root; when false, root only
      // supplies layout parameters for the new root view.
      return (CourseInfoActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_info_activity, root, attachToRoot, component);
   }

   @NonNull
   @Deprecated
   public static CourseInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (CourseInfoActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_info_activity, null, false, component);
   }

   /**
    * The getters are plain reads of the protected fields and compute or cache nothing, so each
    * reflects whatever the last setter stored, or null before any call.
    */
   @Nullable
   public AppConfig getChapterModel() {
      return this.mChapterModel;
   }

   @Nullable
   public ClickListener getCourseViewModel() {
      return this.mCourseViewModel;
   }

   @Nullable
   public LoadingInterface getInfoModel() {
      return this.mInfoModel;
   }

   @Nullable
   public CourseViewModel getQuestionViewModel() {
      return this.mQuestionViewModel;
   }

   /**
    * The setters are abstract, so the concrete binding decides how a new value is stored and when
    * the layout is rebound. Because the getters above only read the protected fields, a setter
    * that skips writing its field leaves its getter returning the old value.
    */
   public abstract void setChapterModel(@Nullable AppConfig chapterModel);

   public abstract void setInfoModel(@Nullable LoadingInterface infoModel);

   public abstract void setCourseViewModel(@Nullable ClickListener courseViewModel);

   public abstract void setQuestionViewModel(@Nullable CourseViewModel questionViewModel);
}
