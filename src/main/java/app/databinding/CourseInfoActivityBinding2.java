/*
 * The first constructor has mapBindings collect 71 views by the slot numbers in sViewsWithIds. The
 * second casts them into the superclass's fields, creates 22 click callbacks and requests a full
 * rebind. executeBindings attaches those callbacks once, then registers eleven observables of the
 * CourseViewModel under local ids 0 to 10 and fills the page through bindCourse. A new
 * CourseViewModel, or a change to any registered observable, sets flag 0x2 and runs the pass
 * again, while the other three variables are only stored. Clicks come back through onViewClicked
 * and go to the ClickListener variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.config2.AppConfig;
import com.pelvavex.mini.helper.network.LoadingInterface;
import app.course.live.CourseViewModel;
import app.ui.base.ClickListener;
import app.view.click.ViewClickListener;

import cn.iwgang.countdownview.CountdownView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.widget.AspectImageView;
import com.pelvavex.mini.view.widget.CustomCountdownView;
import com.pelvavex.mini.view.widget.IdeaScrollView;
import com.pelvavex.mini.view.widget.verticalBanner.VerticalBannerView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds course_info_activity. Its views are found by their ids, which are the ids the course screens
 * use; every view the screens handle a click for forwards it to the click listener. The course view
 * model's course, prices and states fill the page: intro, prices, teacher card and the buttons that
 * the user's state allows.
 */
public class CourseInfoActivityBinding2 extends CourseInfoActivityBinding implements ViewClickListener.ClickCallback {
  /**
   * Null because the layout includes no other layouts, so mapBindings has no included bindings to
   * build.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the array that mapBindings returns; the second constructor
   * reads the slots by these numbers.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views found by id; the ids are the names the course screens use for these views.
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is taken by the root, so numbering starts at 1; changing a number means changing the
    // matching index in the second constructor.
    sViewsWithIds.put(R.id.addCart, 1);
    sViewsWithIds.put(R.id.titleLayout, 2);
    sViewsWithIds.put(R.id.assistingTv, 3);
    sViewsWithIds.put(R.id.circleImageView1, 4);
    sViewsWithIds.put(R.id.bookTv, 5);
    sViewsWithIds.put(R.id.checkOrderTv, 6);
    sViewsWithIds.put(R.id.markRecyclerView, 7);
    sViewsWithIds.put(R.id.blackBackIv, 8);
    sViewsWithIds.put(R.id.blackShareIv, 9);
    sViewsWithIds.put(R.id.freeLearnTv, 10);
    sViewsWithIds.put(R.id.cartIv, 11);
    sViewsWithIds.put(R.id.orginTV, 12);
    sViewsWithIds.put(R.id.orginTV2, 13);
    sViewsWithIds.put(R.id.courseRL, 14);
    sViewsWithIds.put(R.id.groupRecyclerView, 15);
    sViewsWithIds.put(R.id.cartNumLayout, 16);
    sViewsWithIds.put(R.id.moreLL, 17);
    sViewsWithIds.put(R.id.payTv, 18);
    sViewsWithIds.put(R.id.thirdLL, 19);
    sViewsWithIds.put(R.id.purchaseTv, 20);
    sViewsWithIds.put(R.id.teacherRL, 21);
    sViewsWithIds.put(R.id.threeLL, 22);
    sViewsWithIds.put(R.id.ideaScrollView, 23);
    sViewsWithIds.put(R.id.ivCover, 24);
    sViewsWithIds.put(R.id.phoneIv, 25);
    sViewsWithIds.put(R.id.makeGroupBanner, 26);
    sViewsWithIds.put(R.id.groupMoreLL, 27);
    sViewsWithIds.put(R.id.makeGroupMoreLL, 28);
    sViewsWithIds.put(R.id.makeGroupPayLL, 29);
    sViewsWithIds.put(R.id.textView10, 30);
    sViewsWithIds.put(R.id.textView11, 31);
    sViewsWithIds.put(R.id.whiteBackIv, 32);
    sViewsWithIds.put(R.id.auditionRecyclerView, 33);
    sViewsWithIds.put(R.id.singlePayLL, 34);
    sViewsWithIds.put(R.id.textView12, 35);
    sViewsWithIds.put(R.id.remainTimeLL, 36);
    sViewsWithIds.put(R.id.textView13, 37);
    sViewsWithIds.put(R.id.textView14, 38);
    sViewsWithIds.put(R.id.selectRL, 39);
    sViewsWithIds.put(R.id.payRemainTimeView, 40);
    sViewsWithIds.put(R.id.textView15, 41);
    sViewsWithIds.put(R.id.linearLayout10, 42);
    sViewsWithIds.put(R.id.textView16, 43);
    sViewsWithIds.put(R.id.radioGroup, 44);
    sViewsWithIds.put(R.id.rb1, 45);
    sViewsWithIds.put(R.id.rb2, 46);
    sViewsWithIds.put(R.id.rb3, 47);
    sViewsWithIds.put(R.id.rb4, 48);
    sViewsWithIds.put(R.id.childCourseRecyclerView, 49);
    sViewsWithIds.put(R.id.linearLayout11, 50);
    sViewsWithIds.put(R.id.remainTimeView, 51);
    sViewsWithIds.put(R.id.whiteShareIv, 52);
    sViewsWithIds.put(R.id.textView17, 53);
    sViewsWithIds.put(R.id.textView18, 54);
    sViewsWithIds.put(R.id.seckillTimeView, 55);
    sViewsWithIds.put(R.id.linearLayout12, 56);
    sViewsWithIds.put(R.id.workRC, 57);
    sViewsWithIds.put(R.id.imageView7, 58);
    sViewsWithIds.put(R.id.textView19, 59);
    sViewsWithIds.put(R.id.linearLayout13, 60);
    sViewsWithIds.put(R.id.textView20, 61);
    sViewsWithIds.put(R.id.circleImageView2, 62);
    sViewsWithIds.put(R.id.payRL, 63);
    sViewsWithIds.put(R.id.textView21, 64);
    sViewsWithIds.put(R.id.linearLayout14, 65);
    sViewsWithIds.put(R.id.linearLayout15, 66);
    sViewsWithIds.put(R.id.topRL, 67);
    sViewsWithIds.put(R.id.linearLayout16, 68);
    sViewsWithIds.put(R.id.imageView8, 69);
    // The highest slot, 70, is why mapBindings is asked for 71 entries.
    sViewsWithIds.put(R.id.imageView9, 70);
  }

  // views
  @NonNull
  public final RelativeLayout rootLayout;

  // listeners
  @Nullable
  public final View.OnClickListener mCallback1;

  /**
   * mCallback1 to mCallback22 are final and built once per binding, so the same listener objects
   * stay on the views for the binding's life.
   */
  @Nullable
  public final View.OnClickListener mCallback2;

  @Nullable
  public final View.OnClickListener mCallback3;

  @Nullable
  public final View.OnClickListener mCallback4;

  @Nullable
  public final View.OnClickListener mCallback5;

  @Nullable
  public final View.OnClickListener mCallback6;

  @Nullable
  public final View.OnClickListener mCallback7;

  @Nullable
  public final View.OnClickListener mCallback8;

  @Nullable
  public final View.OnClickListener mCallback9;

  @Nullable
  public final View.OnClickListener mCallback10;

  @Nullable
  public final View.OnClickListener mCallback11;

  @Nullable
  public final View.OnClickListener mCallback12;

  @Nullable
  public final View.OnClickListener mCallback13;

  @Nullable
  public final View.OnClickListener mCallback14;

  @Nullable
  public final View.OnClickListener mCallback15;

  @Nullable
  public final View.OnClickListener mCallback16;

  @Nullable
  public final View.OnClickListener mCallback17;

  @Nullable
  public final View.OnClickListener mCallback18;

  @Nullable
  public final View.OnClickListener mCallback19;

  @Nullable
  public final View.OnClickListener mCallback20;

  @Nullable
  public final View.OnClickListener mCallback21;

  @Nullable
  public final View.OnClickListener mCallback22;

  public CourseInfoActivityBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps the views first, then hands the filled array to the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
  }

  /**
   * Each slot is cast to the type the superclass expects at that position; if the view under an id
   * has another type, construction fails here with ClassCastException.
   */
  public CourseInfoActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 11 is the local field count: executeBindings registers exactly 11 observables, ids 0 to 10,
    // and a twelfth would need this number raised.
    super(bindingComponent, root, 11
        , (TextView) bindings[1]
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[3]
        , (CircleImageView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (RecyclerView) bindings[7]
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]
        , (TextView) bindings[10]
        , (ImageView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (RelativeLayout) bindings[14]
        , (RecyclerView) bindings[15]
        , (LinearLayout) bindings[16]
        , (LinearLayout) bindings[17]
        , (TextView) bindings[18]
        , (LinearLayout) bindings[19]
        , (TextView) bindings[20]
        , (RelativeLayout) bindings[21]
        , (LinearLayout) bindings[22]
        , (IdeaScrollView) bindings[23]
        , (AspectImageView) bindings[24]
        , (ImageView) bindings[25]
        , (VerticalBannerView) bindings[26]
        , (LinearLayout) bindings[27]
        , (LinearLayout) bindings[28]
        , (LinearLayout) bindings[29]
        , (TextView) bindings[30]
        , (TextView) bindings[31]
        , (ImageView) bindings[32]
        , (RecyclerView) bindings[33]
        , (LinearLayout) bindings[34]
        , (TextView) bindings[35]
        , (LinearLayout) bindings[36]
        , (TextView) bindings[37]
        , (TextView) bindings[38]
        , (RelativeLayout) bindings[39]
        , (CustomCountdownView) bindings[40]
        , (TextView) bindings[41]
        , (LinearLayout) bindings[42]
        , (TextView) bindings[43]
        , (RadioGroup) bindings[44]
        , (RadioButton) bindings[45]
        , (RadioButton) bindings[46]
        , (RadioButton) bindings[47]
        , (RadioButton) bindings[48]
        , (RecyclerView) bindings[49]
        , (LinearLayout) bindings[50]
        , (CountdownView) bindings[51]
        , (ImageView) bindings[52]
        , (TextView) bindings[53]
        , (TextView) bindings[54]
        , (CountdownView) bindings[55]
        , (LinearLayout) bindings[56]
        , (RelativeLayout) bindings[57]
        , (ImageView) bindings[58]
        , (TextView) bindings[59]
        , (LinearLayout) bindings[60]
        , (TextView) bindings[61]
        , (CircleImageView) bindings[62]
        , (RelativeLayout) bindings[63]
        , (TextView) bindings[64]
        , (LinearLayout) bindings[65]
        , (LinearLayout) bindings[66]
        , (RelativeLayout) bindings[67]
        , (LinearLayout) bindings[68]
        , (ImageView) bindings[69]
        , (ImageView) bindings[70]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // The root carries no tag of its own; setRootTag then stores this binding on the root view, so
    // DataBindingUtil can find the binding from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ViewClickListener(this, 1);
    // Each ViewClickListener holds this binding and its number, which comes back as the sourceId
    // of onViewClicked; callback n is put on one view in executeBindings.
    mCallback2 = new ViewClickListener(this, 2);
    mCallback3 = new ViewClickListener(this, 3);
    mCallback4 = new ViewClickListener(this, 4);
    mCallback5 = new ViewClickListener(this, 5);
    mCallback6 = new ViewClickListener(this, 6);
    mCallback7 = new ViewClickListener(this, 7);
    mCallback8 = new ViewClickListener(this, 8);
    mCallback9 = new ViewClickListener(this, 9);
    mCallback10 = new ViewClickListener(this, 10);
    mCallback11 = new ViewClickListener(this, 11);
    mCallback12 = new ViewClickListener(this, 12);
    mCallback13 = new ViewClickListener(this, 13);
    mCallback14 = new ViewClickListener(this, 14);
    mCallback15 = new ViewClickListener(this, 15);
    mCallback16 = new ViewClickListener(this, 16);
    mCallback17 = new ViewClickListener(this, 17);
    mCallback18 = new ViewClickListener(this, 18);
    mCallback19 = new ViewClickListener(this, 19);
    mCallback20 = new ViewClickListener(this, 20);
    mCallback21 = new ViewClickListener(this, 21);
    mCallback22 = new ViewClickListener(this, 22);
    // Sets flag 0x1 so that the first executeBindings attaches the callbacks and binds whatever
    // view model is set by then.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: 0x1 alone is enough, because the 0x3 test in executeBindings also
      // covers a pending 0x2.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set flag, 0x1 or 0x2, means a pass is still owed; the layout has no included bindings
      // to ask.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The numbers are the variable ids this layout declares; any other id returns false, so the
    // caller knows the variable is not this layout's.
    if (7 == variableId) {
      setChapterModel((AppConfig) variable);
    }
    else if (5 == variableId) {
      setInfoModel((LoadingInterface) variable);
    }
    else if (2 == variableId) {
      // Id 2 carries the ClickListener, stored under mCourseViewModel, and id 4 carries the
      // CourseViewModel, stored under mQuestionViewModel.
      setCourseViewModel((ClickListener) variable);
    }
    else if (4 == variableId) {
      setQuestionViewModel((CourseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChapterModel(@Nullable AppConfig chapterModel) {
    // Only stored: no view in this layout reads it.
    this.mChapterModel = chapterModel;
  }

  @Override
  public void setInfoModel(@Nullable LoadingInterface infoModel) {
    // Only stored: no view in this layout reads it.
    this.mInfoModel = infoModel;
  }

  @Override
  public void setCourseViewModel(@Nullable ClickListener courseViewModel) {
    // Only stored: the clicks read it when they happen.
    this.mCourseViewModel = courseViewModel;
  }

  @Override
  public void setQuestionViewModel(@Nullable CourseViewModel questionViewModel) {
    // Unlike the other three setters, this one marks 0x2 and notifies id 4, the id setVariable
    // routes here, so the new model is bound on the next pass. That pass re-registers local ids 0
    // to 10 against the new model's fields, replacing the old model's.
    this.mQuestionViewModel = questionViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  // any observed field of the view model (local ids 0-10) rebinds the page's data
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Returning true makes the runtime schedule a rebind; neither id is examined, so a change to
    // any of the eleven registered fields rebinds the whole page.
    return true;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are taken and cleared under the lock, so a change that lands during this pass sets
    // them again and gets a pass of its own.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // the click listeners are attached once, on a full rebind
    if ((dirtyFlags & 0x1L) != 0) {
      // Runs only on 0x1, which invalidateAll sets; a new view model alone (0x2) leaves the
      // listeners in place, since they read the ClickListener at click time.
      this.textView1.setOnClickListener(mCallback1);
      this.textView2.setOnClickListener(mCallback2);
      this.textView3.setOnClickListener(mCallback3);
      this.textView4.setOnClickListener(mCallback4);
      this.imageView1.setOnClickListener(mCallback5);
      this.imageView2.setOnClickListener(mCallback6);
      this.textView5.setOnClickListener(mCallback7);
      this.imageView3.setOnClickListener(mCallback8);
      this.relativeLayout2.setOnClickListener(mCallback9);
      this.linearLayout2.setOnClickListener(mCallback10);
      this.textView8.setOnClickListener(mCallback11);
      this.textView9.setOnClickListener(mCallback12);
      this.relativeLayout3.setOnClickListener(mCallback13);
      this.imageView4.setOnClickListener(mCallback14);
      this.linearLayout5.setOnClickListener(mCallback15);
      this.linearLayout6.setOnClickListener(mCallback16);
      this.linearLayout7.setOnClickListener(mCallback17);
      this.imageView5.setOnClickListener(mCallback18);
      this.linearLayout8.setOnClickListener(mCallback19);
      this.relativeLayout4.setOnClickListener(mCallback20);
      this.imageView6.setOnClickListener(mCallback21);
      this.relativeLayout5.setOnClickListener(mCallback22);
    }
    // Read once, so the whole pass uses one model even if setQuestionViewModel runs meanwhile;
    // with no model set, nothing below runs and the views keep what they last showed.
    CourseViewModel vm = this.mQuestionViewModel;
    if ((dirtyFlags & 0x3L) != 0 && vm != null) {
      // The order fixes the local ids: courseInfo is 0, salePriceText 1 and cartNum 10, within the
      // 11 given to the super constructor.
      androidx.databinding.Observable[] fields = {vm.courseInfo, vm.salePriceText, vm.activityPriceText,
          vm.seckillPriceText, vm.originalPriceText, vm.priceText, vm.dateText, vm.timeText, vm.isBooked,
          vm.assistStatus, vm.cartNum};
      for (int i = 0; i < fields.length; i++) {
        updateRegistration(i, fields[i]);
      }
      // With no course yet, only the registrations are made; when courseInfo is set later, local
      // id 0 fires onFieldChange and the next pass binds the course.
      com.pelvavex.mini.model.data.CourseInfoEntity e = vm.courseInfo.get();
      if (e != null) {
        bindCourse(vm, e);
      }
    }
  }

  /** The course's intro, prices, teacher card and the buttons of the user's state. */
  private void bindCourse(CourseViewModel vm, com.pelvavex.mini.model.data.CourseInfoEntity e) {
    app.databinding2.DataBindingUtil.loadImage(this.aspectImageView, e.getCoursePhoto(), null, null, "centerCrop");
    this.textView10.setText(e.getCourseName());
    // Date and course time are joined by two spaces; a null course time adds nothing after the
    // spaces.
    this.textView11.setText(vm.dateText.get() + "  " + (e.getCourseTime() == null ? "" : e.getCourseTime()));
    this.textView12.setText(vm.salePriceText.get());
    this.textView6.setText(vm.originalPriceText.get());
    // A positive activity price shows the group price line and the second original price; an
    // activity price of 0 or less hides both.
    boolean group = e.getActivityPrice() > 0;
    this.textView13.setText("拼团价 " + vm.activityPriceText.get());
    this.textView13.setVisibility(group ? View.VISIBLE : View.GONE);
    this.textView7.setText(vm.originalPriceText.get());
    this.textView7.setVisibility(group ? View.VISIBLE : View.GONE);
    this.textView14.setText("秒杀价 " + vm.seckillPriceText.get());
    // The seckill price shows only when the course's seckill flag is exactly 1.
    this.textView14.setVisibility(e.getSeckillCourseYn() == 1 ? View.VISIBLE : View.GONE);
    String pay = vm.priceText.get();
    this.textView15.setText("待支付 " + pay);
    // Hidden when priceText is null or empty, so the label "待支付 " never shows with nothing after
    // it.
    this.textView15.setVisibility(pay == null || pay.isEmpty() ? View.GONE : View.VISIBLE);
    // each countdown shows while its time runs: the seckill's start, the group's end, the unpaid order's
    this.countdownView2.setVisibility(e.getSeckillRemainTime() > 0 ? View.VISIBLE : View.GONE);
    this.linearLayout9.setVisibility(e.getMakeGroupRemainTime() > 0 ? View.VISIBLE : View.GONE);
    // Reads the visibility set a few lines above for the unpaid price, so that line must run
    // first: an empty priceText hides this countdown even when payRemainTime is positive.
    this.customCountdownView.setVisibility(this.textView15.getVisibility() == View.VISIBLE && e.getPayRemainTime() > 0 ? View.VISIBLE : View.GONE);
    // A null or empty open-group list hides this row; the banner copies this visibility on the
    // next line, so the two lines must stay in this order.
    this.linearLayout6.setVisibility(e.getMakeGroupList() == null || e.getMakeGroupList().isEmpty() ? View.GONE : View.VISIBLE);
    this.verticalBannerView.setVisibility(this.linearLayout6.getVisibility()); // the open groups' banner, with its 查看全部拼团
    this.textView16.setText(vm.timeText.get());
    // An empty gift clears the text and hides the view; otherwise the view reads "赠品：" followed by
    // the gift.
    this.textView17.setText(e.getCourseGift().isEmpty() ? "" : "赠品：" + e.getCourseGift());
    this.textView17.setVisibility(e.getCourseGift().isEmpty() ? View.GONE : View.VISIBLE);
    // For example, a course hour of 24 gives "共24课时".
    this.textView18.setText("共" + e.getCourseHour() + "课时");
    // the teacher card
    app.databinding2.DataBindingUtil.loadImage(this.circleImageView2, e.getTeacherPhoto(), null, null, "centerCrop");
    this.textView19.setText(e.getTeacherName());
    // An empty subject name falls back to the subject field.
    this.textView20.setText(e.getSubjectName().isEmpty() ? e.getSubject() : e.getSubjectName());
    this.textView21.setText(e.getIntroduce());
    // the buttons: bought (1, 5), an unpaid order, or what the course offers
    boolean bought = e.isBuy() == 1 || e.isBuy() == 5;
    // An order number counts only when the course is not bought, so bought and pending never both
    // hold.
    boolean pending = !bought && e.getOrderNum() != null && !e.getOrderNum().isEmpty();
    // A sale price of 0 or less counts as free, which switches the main button between its 报名 and
    // 购买 texts.
    boolean free = e.getSalePrice() <= 0;
    // open is true only when the course is neither bought nor pending, so exactly one of the three
    // states holds for every course.
    boolean open = !bought && !pending;
    this.textView1.setVisibility(open && !free ? View.VISIBLE : View.GONE);
    // For example, isBuy 5 with sale price 0 gives "已报名", disabled; isBuy 0 with no order and sale
    // price 99 gives "立即购买", enabled.
    this.textView9.setText(bought ? (free ? "已报名" : "已购买") : (free ? "立即报名" : "立即购买"));
    this.textView9.setEnabled(open);
    // The main button hides while an order is pending, and also for an open course with a group
    // price, where the two group rows below show instead; on a bought course it stays visible but
    // disabled.
    this.textView9.setVisibility(pending || (open && group) ? View.GONE : View.VISIBLE);
    this.linearLayout8.setVisibility(open && group ? View.VISIBLE : View.GONE);
    this.linearLayout7.setVisibility(open && group ? View.VISIBLE : View.GONE);
    // An unpaid order shows these two views in place of the main button.
    this.textView8.setVisibility(pending ? View.VISIBLE : View.GONE);
    this.textView4.setVisibility(pending ? View.VISIBLE : View.GONE);
    // isBooked only picks the text; whether the view shows depends on the next line.
    this.textView3.setText(vm.isBooked.get() ? "已预约" : "预约秒杀");
    // Shown for an open seckill course whose seckill status is 0; any other status, or a bought or
    // pending course, hides it.
    this.textView3.setVisibility(open && e.getSeckillCourseYn() == 1 && e.getSeckillStatus() == 0 ? View.VISIBLE : View.GONE);
    // On an open course, textView5 shows when assistNum is positive and assistStatus is not 1, and
    // textView2 shows when assistStatus is 1, so at most one of the two shows; textView2 can also
    // show on a pending course.
    this.textView5.setVisibility(open && e.getAssistNum() > 0 && vm.assistStatus.get() != 1 ? View.VISIBLE : View.GONE);
    this.textView2.setVisibility(!bought && vm.assistStatus.get() == 1 ? View.VISIBLE : View.GONE);
  }

  // every click is forwarded to the listener held at click time
  @Override
  public final void onViewClicked(int sourceId, View callbackArg_0) {
    // All 22 cases do the same thing, so the listener tells the clicked view apart by the View
    // argument. The listener is read at click time, so a null listener drops the click and a
    // replaced one gets the clicks that follow.
    switch (sourceId) {
      case 1: {
        ClickListener listener = this.mCourseViewModel;
        if (listener != null) {
          listener.onClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        ClickListener listener = this.mCourseViewModel;
        if (listener != null) {
          listener.onClick(callbackArg_0);
        }
        break;
      }
      case 3: {
        ClickListener listener = this.mCourseViewModel;
        if (listener != null) {
          listener.onClick(callbackArg_0);
        }
        break;
      }
      case 4: {
        ClickListener listener = this.mCourseViewModel;
        if (listener != null) {
          listener.onClick(callbackArg_0);
        }
        break;
      }
      case 5: {
        ClickListener listener = this.mCourseViewModel;
        if (listener != null) {
          listener.onClick(callbackArg_0);
        }
        break;
      }
      case 6: {
        ClickListener listener = this.mCourseViewModel;
        if (listener != null) {
          listener.onClick(callbackArg_0);
        }
        break;
      }
      case 7: {
        ClickListener listener = this.mCourseViewModel;
        if (listener != null) {
          listener.onClick(callbackArg_0);
        }
        break;
      }
      case 8: {
        ClickListener listener = this.mCourseViewModel;
        if (listener != null) {
          listener.onClick(callbackArg_0);
        }
        break;
      }
      case 9: {
        ClickListener listener = this.mCourseViewModel;
        if (listener != null) {
          listener.onClick(callbackArg_0);
        }
        break;
      }
      case 10: {
        ClickListener listener = this.mCourseViewModel;
        if (listener != null) {
          listener.onClick(callbackArg_0);
        }
        break;
      }
      case 11: {
        ClickListener listener = this.mCourseViewModel;
        if (listener != null) {
          listener.onClick(callbackArg_0);
        }
        break;
      }
      case 12: {
        ClickListener listener = this.mCourseViewModel;
        if (listener != null) {
          listener.onClick(callbackArg_0);
        }
        break;
      }
      case 13: {
        ClickListener listener = this.mCourseViewModel;
        if (listener != null) {
          listener.onClick(callbackArg_0);
        }
        break;
      }
      case 14: {
        ClickListener listener = this.mCourseViewModel;
        if (listener != null) {
          listener.onClick(callbackArg_0);
        }
        break;
      }
      case 15: {
        ClickListener listener = this.mCourseViewModel;
        if (listener != null) {
          listener.onClick(callbackArg_0);
        }
        break;
      }
      case 16: {
        ClickListener listener = this.mCourseViewModel;
        if (listener != null) {
          listener.onClick(callbackArg_0);
        }
        break;
      }
      case 17: {
        ClickListener listener = this.mCourseViewModel;
        if (listener != null) {
          listener.onClick(callbackArg_0);
        }
        break;
      }
      case 18: {
        ClickListener listener = this.mCourseViewModel;
        if (listener != null) {
          listener.onClick(callbackArg_0);
        }
        break;
      }
      case 19: {
        ClickListener listener = this.mCourseViewModel;
        if (listener != null) {
          listener.onClick(callbackArg_0);
        }
        break;
      }
      case 20: {
        ClickListener listener = this.mCourseViewModel;
        if (listener != null) {
          listener.onClick(callbackArg_0);
        }
        break;
      }
      case 21: {
        ClickListener listener = this.mCourseViewModel;
        if (listener != null) {
          listener.onClick(callbackArg_0);
        }
        break;
      }
      // Case 22 is the callback on relativeLayout5, the last view given a listener.
      case 22: {
        ClickListener listener = this.mCourseViewModel;
        if (listener != null) {
          listener.onClick(callbackArg_0);
        }
        break;
      }
    }
  }

  /**
   * Field initializers run before the constructor body, so this all-ones start is replaced by 0x1
   * when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
      flag 1 (0x2L): questionViewModel and its observed fields
    flag mapping end*/
}
