/*
 * Maps Android layout resource ids and view tags to data binding objects by overriding the four
 * DataBinderMapper lookups. getDataBinder first turns an R.layout id into a dense internal id
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then rejects untagged views and divides the internal id
 * into blocks of 50 to pick one of five switch helpers, each of which checks the root view's tag
 * before it constructs the binding. getLayoutId goes the other way, from a tag string to an
 * R.layout id, through LayoutKeyLookup, and convertBrIdToString resolves variable ids through
 * BrIdLookup. All three tables are static and filled once in static initializers, so the internal
 * ids, the tag literals in the switches and the keys in LAYOUT_KEY_MAP must be changed together
 * whenever a layout is added or removed.
 */
package app.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.databinding.AboutAppBinding;
import app.databinding.AccountBindBinding;
import app.databinding.ActionItemBinding;
import app.databinding.ActivityRefreshBinding;
import app.databinding.AdBinding;
import app.databinding.AddressEditBinding;
import app.databinding.AddressItemBinding;
import app.databinding.AddressManageBinding;
import app.databinding.AnswerItemBinding;
import app.databinding.AssistanceActivityBinding2;
import app.databinding.AttendedColumnBinding;
import app.databinding.AttentionItemBinding2;
import app.databinding.BubbleItemBinding;
import app.databinding.CalendarPageBinding;
import app.databinding.CartBinding;
import app.databinding.CartBottomBinding;
import app.databinding.CartFooterBinding;
import app.databinding.CateItemBinding;
import app.databinding.CateToggleBinding;
import app.databinding.CategoryExpandBinding;
import app.databinding.CheckedTextBinding;
import app.databinding.ChildListBinding;
import app.databinding.QuestionAnalysisBinding;
import app.databinding.ClickableItemBinding;
import app.databinding.ClickableItemBinding2;
import app.databinding.ClickableItemBinding3;
import app.databinding.CloseBackgroundBindingImpl;
import app.databinding.CodeInputBinding;
import app.databinding.CommentActionBinding;
import app.databinding.ContainerBinding;
import app.databinding.CountdownItemBinding;
import app.databinding.CountdownItemBinding2;
import app.databinding.CouponBinding;
import app.databinding.CouponItemBinding3;
import app.databinding.CourseCardBinding;
import app.databinding.CourseDetailActivityBinding;
import app.databinding.CourseDetailBinding;
import app.databinding.CourseInfoActivityBinding2;
import app.databinding.CourseInfoBinding;
import app.databinding.CourseInfoItemBinding;
import app.databinding.CourseItemBinding2;
import app.databinding.CourseItemBinding3;
import app.databinding.CourseListBinding;
import app.databinding.CoursePriceBinding;
import app.databinding.CourseProgressBinding;
import app.databinding.CourseSubjectBinding;
import app.databinding.LiveRecordItemBinding;
import app.databinding.DialogBinding;
import app.databinding.DownloadItemBinding;
import app.databinding.ExpandableGroupItemBinding;
import app.databinding.FeedbackBinding;
import app.databinding.FollowItemBinding;
import app.databinding.FrameLayoutBinding;
import app.databinding.FreeBadgeBinding;
import app.databinding.FullScreenVideoBinding;
import app.databinding.HelpWebBinding;
import app.databinding.HistoryPageBinding;
import app.databinding.HomeBinding;
import app.databinding.HomeFragmentBinding2;
import app.databinding.ImagePickerItemBinding;
import app.databinding.IndexBinding;
import app.databinding.IndexedTextBinding;
import app.databinding.ItemAssistanceBinding2;
import app.databinding.ItemBadgeBinding;
import app.databinding.ActionItemBinding2;
import app.databinding.CourseCardBinding2;
import app.databinding.ItemCategoryColumnNewBinding;
import app.databinding.ItemCheckableBinding;
import app.databinding.ItemCouponBinding;
import app.databinding.ItemCouponBinding2;
import app.databinding.ItemCoursewareBinding;
import app.databinding.ItemDetailBinding;
import app.databinding.ItemDownloadBinding;
import app.databinding.ItemFollowBinding;
import app.databinding.ItemMessageBinding;
import app.databinding.ItemRewardBinding;
import app.databinding.ItemSemesterBinding2;
import app.databinding.ItemTextBinding;
import app.databinding.ItemTextBinding2;
import app.databinding.ItemTitleBinding;
import app.databinding.LayoutLoadingBinding;
import app.databinding.LayoutStateDarkBinding2;
import app.databinding.LessonItemBinding;
import app.databinding.LessonItemBinding2;
import app.databinding.LinearItemBinding;
import app.databinding.LiveEnrollItemBinding;
import app.databinding.LiveItemBinding;
import app.databinding.LiveStatusBinding;
import app.databinding.LoadingBinding;
import app.databinding.LoadingBinding2;
import app.databinding.LoginBinding;
import app.databinding.LoginPasswordBinding;
import app.databinding.LoginPromptBinding;
import app.databinding.LoginPromptBinding2;
import app.databinding.LogisticsDetailBinding;
import app.databinding.LogisticsTraceBinding;
import app.databinding.MagicIndicatorPagerBinding;
import app.databinding.VideoPagerBinding;
import app.databinding.MainNavigationBinding;
import app.databinding.MessageItemBinding;
import app.databinding.MineFragmentBinding3;
import app.databinding.MineFragmentBinding4;
import app.databinding.ModifyInfoActivityBinding2;
import app.databinding.ModifyPwdActivityBinding2;
import app.databinding.MoneyItemBinding;
import app.databinding.MoneyItemBinding2;
import app.databinding.MyCouponActivityBinding2;
import app.databinding.MyCourseItemBinding;
import app.databinding.NewPhoneActivityBinding2;
import app.databinding.OperatorBlurBinding;
import app.databinding.OrderDetailBinding;
import app.databinding.OrderDetailPayBinding;
import app.databinding.OrderItemBinding;
import app.databinding.AvatarItemBinding2;
import app.databinding.OwnerAvatarBinding;
import app.databinding.PagerIndicatorBinding;
import app.databinding.PayResultBinding;
import app.databinding.PostDetailBinding;
import app.databinding.PostItemBinding;
import app.databinding.PostItemBinding2;
import app.databinding.PraiseItemBinding;
import app.databinding.PriceItemBinding;
import app.databinding.PrivacyDialogBinding;
import app.databinding.ProfileAvatarBinding;
import app.databinding.ProfileItemBinding;
import app.databinding.ProfileItemBinding2;
import app.databinding.ProgressBinding;
import app.databinding.ProjectItemBinding;
import app.databinding.IndexListBinding;
import app.databinding.PwdLoginActivityBinding;
import app.databinding.QidaCollectFragmentBinding2;
import app.databinding.QidaDetailBinding;
import app.databinding.RecentLiveFragmentBinding2;
import app.databinding.RecentPlaybackFragmentBinding2;
import app.databinding.RecordDetailsBinding;
import app.databinding.RecyclerBinding;
import app.databinding.RecyclerBinding2;
import app.databinding.RecyclerItemBinding;
import app.databinding.RecyclerLayoutBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.RecyclerRefreshBinding;
import app.databinding.RecyclerStateBinding;
import app.databinding.RecyclerStateBinding2;
import app.databinding.RecyclerStateBinding3;
import app.databinding.RefreshBinding;
import app.databinding.RefreshListBinding;
import app.databinding.RefreshListBinding2;
import app.databinding.ReplyItemBinding;
import app.databinding.ReportCardActivityBinding2;
import app.databinding.RewardItemBinding;
import app.databinding.RewardItemBinding2;
import app.databinding.RewardLikeItemBinding;
import app.databinding.ScrollContentBinding;
import app.databinding.SearchBinding;
import app.databinding.SearchStateBinding;
import app.databinding.SeckillCourseBinding;
import app.databinding.SettingsBinding;
import app.databinding.ShopSearchActivityBinding2;
import app.databinding.ShortVideoItemBinding;
import app.databinding.ShortVideoListBinding;
import app.databinding.SimpleLinearBinding;
import app.databinding.SingleTextBinding;
import app.databinding.SingleTextItemBinding;
import app.databinding.SingleTextItemBinding2;
import app.databinding.SpaceBinding;
import app.databinding.StateLayoutBinding2;
import app.databinding.StudyCenterActivityBinding2;
import app.databinding.StudyDetailBinding;
import app.databinding.StudyFragmentBinding;
import app.databinding.StudyMaterielActivityBinding2;
import app.databinding.TabPagerBinding;
import app.databinding.TabPagerBinding2;
import app.databinding.TeacherCourseFragmentBinding2;
import app.databinding.TeacherDetailBinding;
import app.databinding.TeacherDetailBinding2;
import app.databinding.TeacherDetailsBinding;
import app.databinding.TextBinding;
import app.databinding.TextInfoBinding;
import app.databinding.TextItemBinding;
import app.databinding.TipItemBinding;
import app.databinding.TipResultBinding;
import app.databinding.TitleBarBinding;
import app.databinding.TitleBarLayoutBinding;
import app.databinding.TitleBarPagerBindingImpl;
import app.databinding.TitleContainerBinding;
import app.databinding.TitleDescriptionBinding;
import app.databinding.TopBarBinding;
import app.databinding.TopLineItemBinding;
import app.databinding.UserCenterBinding;
import app.databinding.UserInfoBinding;
import app.databinding.UserProfileBinding;
import app.databinding.VerifyCodeBinding;
import app.databinding.VerifyCodeBinding2;
import app.databinding.VideoControlsBinding;
import app.databinding.MagicTabBinding;
import app.databinding.VideoDetailsActivityBinding2;
import app.databinding.VideoItemBinding;
import app.databinding.VideoListFragmentBinding;
import app.databinding.VideoListFragmentBinding2;
import app.databinding.VideoPlayLandActivityBinding2;
import app.databinding.ViewPagerBinding;
import app.databinding.WebViewBinding;
import app.databinding.WriteOpinionActivityBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance fields: every table is static and filled in a static initializer, so all
 * instances read the same data, and creating one runs only the implicit default constructor. A
 * lookup therefore depends only on its arguments: the same layout id and tag always pick the same
 * binding class, and the same tag always gives the same layout id.
 */
public class LayoutBinderMapper extends DataBinderMapper {
  /**
   * Internal ids start at 1 and run without gaps up to 201. They must never be 0, because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder(DataBindingComponent, View, int) treats 0 as "not handled
   * here". They must stay contiguous because the dispatcher divides (id - 1) by 50 to pick a
   * helper. A gap or reordering would send an id to a helper whose switch has no case for it.
   */
  public final static int LAYOUT_ABOUTACTIVITY = 1;

  /**
   * Id 2 falls in the first block because (2 - 1) / 50 = 0; its case in
   * internalGetViewDataBinding0 builds a RecyclerStateBinding2 for the tag
   * layout/address_activity_0.
   */
  public final static int LAYOUT_ADDRESSACTIVITY = 2;

  public final static int LAYOUT_ADDRESSEDITACTIVITY = 3;

  public final static int LAYOUT_ASSISTANCEACTIVITY = 4;

  public final static int LAYOUT_ASSISTANCEDETAILSACTIVITY = 5;

  public final static int LAYOUT_ATTENDEDCOLUNMLIST = 6;

  public final static int LAYOUT_ATTENTIONFRAGMENT = 7;

  public final static int LAYOUT_BINDPHONEACTIVITY = 8;

  public final static int LAYOUT_CATEGORYFRAGMENT = 9;

  public final static int LAYOUT_CHAPTERFRAGMENT = 10;

  public final static int LAYOUT_CHOICEQUESTIONFRAGMENT = 11;

  public final static int LAYOUT_COLLECTACTIVITY = 12;

  public final static int LAYOUT_COLLECTFRAGMENT = 13;

  public final static int LAYOUT_COLUMNFRAGMENT = 14;

  public final static int LAYOUT_COLUMNLISTFRAGMENT = 15;

  /**
   * Id 16, block 0 since 15 / 50 = 0. Each constant is used twice, once as a value in
   * INTERNAL_LAYOUT_ID_LOOKUP and once as a case label in a helper, so renumbering one moves both
   * uses, and the new number must still fall in the block of the helper that holds its case.
   */
  public final static int LAYOUT_COUPONACTIVITY = 16;

  public final static int LAYOUT_COUPONLISTFRAGMENT = 17;

  public final static int LAYOUT_COUPONSAVAILABLEFRAGMENT = 18;

  public final static int LAYOUT_COUPONSUNAVAILABLEFRAGMENT = 19;

  public final static int LAYOUT_COURSEARRANGEACTIVITY = 20;

  public final static int LAYOUT_COURSEDETAILSACTIVITY = 21;

  public final static int LAYOUT_COURSEDOWNLOADLISTACTIVITY = 22;

  public final static int LAYOUT_COURSEFRAGMENT = 23;

  public final static int LAYOUT_COURSEINFOACTIVITY = 24;

  public final static int LAYOUT_COURSELISTFRAGMENT = 25;

  public final static int LAYOUT_COURSETABLEACTIVITY = 26;

  public final static int LAYOUT_COURSETABLEDETAILSACTIVITY = 27;

  public final static int LAYOUT_DELETEACCOUNTACTIVITY = 28;

  /**
   * Id 29: (29 - 1) / 50 = 0, so internalGetViewDataBinding0 handles it and returns a
   * CloseBackgroundBindingImpl when the tag is layout/dialog_activity_rule_0.
   */
  public final static int LAYOUT_DIALOGACTIVITYRULE = 29;

  public final static int LAYOUT_DIALOGADHOME = 30;

  public final static int LAYOUT_DIALOGGRADE = 31;

  public final static int LAYOUT_DIALOGPERMISSION = 32;

  public final static int LAYOUT_DOWNLOADACTIVITY = 33;

  public final static int LAYOUT_DOWNLOADCOMPLETEFRAGMENT = 34;

  public final static int LAYOUT_DOWNLOADFRAGMENT = 35;

  public final static int LAYOUT_DOWNLOADEDFRAGMENT = 36;

  public final static int LAYOUT_ELECTIVEACTIVITY = 37;

  public final static int LAYOUT_EXERCISEACTIVITY = 38;

  public final static int LAYOUT_FEEDBACKACTIVITY = 39;

  public final static int LAYOUT_FEEDBACKFRAGMENT2 = 40;

  public final static int LAYOUT_FORGETPWDACTIVITY = 41;

  public final static int LAYOUT_FREELIVEACTIVITY = 42;

  public final static int LAYOUT_HELPACTIVITY = 43;

  public final static int LAYOUT_HISTORYFRAGMENT = 44;

  public final static int LAYOUT_HOMEFRAGMENT = 45;

  /**
   * Id 46 serves two tag forms, layout-large/index_fragment_0 and layout/index_fragment_0; one
   * internal id covers both, and its case picks IndexBinding or HomeFragmentBinding2 from the tag.
   */
  public final static int LAYOUT_INDEXFRAGMENT = 46;

  public final static int LAYOUT_ITEMADDRESS = 47;

  public final static int LAYOUT_ITEMADDRESSDIALOG = 48;

  public final static int LAYOUT_ITEMADDRESSHOTCITY = 49;

  /**
   * Id 50 is the last id of block 0: (50 - 1) / 50 = 49 / 50 = 0 with integer division, so its
   * case sits in internalGetViewDataBinding0.
   */
  public final static int LAYOUT_ITEMADDRESSHOTCITYCHILD = 50;

  /**
   * Id 51 starts block 1: (51 - 1) / 50 = 1, so its case, item_address_location, sits at the top
   * of internalGetViewDataBinding1.
   */
  public final static int LAYOUT_ITEMADDRESSLOCATION = 51;

  public final static int LAYOUT_ITEMADDRESSTITLE = 52;

  public final static int LAYOUT_ITEMADDRESSTOP = 53;

  public final static int LAYOUT_ITEMARRANGEHEADER = 54;

  public final static int LAYOUT_ITEMASSISTANCE = 55;

  public final static int LAYOUT_ITEMASSISTANCEAVATAR = 56;

  public final static int LAYOUT_ITEMATTENDEDCOLUNM = 57;

  public final static int LAYOUT_ITEMATTENTION = 58;

  public final static int LAYOUT_ITEMAVATARLIST = 59;

  public final static int LAYOUT_ITEMCARD = 60;

  public final static int LAYOUT_ITEMCATEGORYCOLUMN = 61;

  /**
   * Ids 61 and 62 are separate layouts with separate cases: item_category_column builds
   * CourseCardBinding2 and item_category_column_new builds ItemCategoryColumnNewBinding, both in
   * block 1 because 60 / 50 and 61 / 50 both truncate to 1.
   */
  public final static int LAYOUT_ITEMCATEGORYCOLUMNNEW = 62;

  public final static int LAYOUT_ITEMCATEGORYTITLE = 63;

  public final static int LAYOUT_ITEMCHAPTER = 64;

  public final static int LAYOUT_ITEMCHAPTERTITLE = 65;

  public final static int LAYOUT_ITEMCHILDCOURSE = 66;

  public final static int LAYOUT_ITEMCHOICE = 67;

  public final static int LAYOUT_ITEMCITY = 68;

  public final static int LAYOUT_ITEMCOLLECT = 69;

  public final static int LAYOUT_ITEMCOLUMN = 70;

  public final static int LAYOUT_ITEMCOMMENTCHILD = 71;

  public final static int LAYOUT_ITEMCOMMENTFOOTER = 72;

  public final static int LAYOUT_ITEMCOMMENTPARENT = 73;

  public final static int LAYOUT_ITEMCONFIRMORDER = 74;

  public final static int LAYOUT_ITEMCOUPON = 75;

  public final static int LAYOUT_ITEMCOUPONSAVAILABLE = 76;

  public final static int LAYOUT_ITEMCOUPONSUNAVAILABLE = 77;

  public final static int LAYOUT_ITEMCOURSE = 78;

  public final static int LAYOUT_ITEMCOURSEARRANGE = 79;

  public final static int LAYOUT_ITEMCOURSECOUPON = 80;

  public final static int LAYOUT_ITEMCOURSEDETAILS = 81;

  public final static int LAYOUT_ITEMCOURSEDETAILSHEADER = 82;

  public final static int LAYOUT_ITEMCOURSEDOWNLOAD = 83;

  /**
   * Ids 84 and 85 belong to item_course_header_1 and item_course_header_2; their cases build
   * DownloadItemBinding and MyCourseItemBinding respectively, each accepting only its own tag.
   */
  public final static int LAYOUT_ITEMCOURSEHEADER1 = 84;

  public final static int LAYOUT_ITEMCOURSEHEADER2 = 85;

  public final static int LAYOUT_ITEMCOURSELIVING = 86;

  public final static int LAYOUT_ITEMCOURSELIVINGTODAY = 87;

  public final static int LAYOUT_ITEMCOURSEMALL = 88;

  public final static int LAYOUT_ITEMCOURSEMARK = 89;

  public final static int LAYOUT_ITEMCOURSETABLE = 90;

  public final static int LAYOUT_ITEMCOURSETABLEGROUP = 91;

  public final static int LAYOUT_ITEMCOURSEVIDEO = 92;

  public final static int LAYOUT_ITEMDATEFEEDBACK = 93;

  public final static int LAYOUT_ITEMDELETEACCOUNTCOURSE = 94;

  public final static int LAYOUT_ITEMDIALOGGRADE = 95;

  public final static int LAYOUT_ITEMDIALOGGRADEGRID = 96;

  public final static int LAYOUT_ITEMDIALOGGRADETITLE = 97;

  public final static int LAYOUT_ITEMDOWNLOADED = 98;

  public final static int LAYOUT_ITEMDOWNLOADING = 99;

  /**
   * Id 100 closes block 1: 99 / 50 = 1, so item_elective_course is the last case of
   * internalGetViewDataBinding1.
   */
  public final static int LAYOUT_ITEMELECTIVECOURSE = 100;

  /**
   * Id 101 opens block 2: 100 / 50 = 2, so item_empty is the first case of
   * internalGetViewDataBinding2.
   */
  public final static int LAYOUT_ITEMEMPTY = 101;

  public final static int LAYOUT_ITEMFEEDBAKBOTTOM = 102;

  public final static int LAYOUT_ITEMFOOTERLOADING = 103;

  public final static int LAYOUT_ITEMFREELIVECOURSE = 104;

  public final static int LAYOUT_ITEMFREELIVELOADING = 105;

  public final static int LAYOUT_ITEMFREELIVETITLE = 106;

  public final static int LAYOUT_ITEMHISTORY = 107;

  public final static int LAYOUT_ITEMIMAGE = 108;

  public final static int LAYOUT_ITEMINCOMINGIMG = 109;

  public final static int LAYOUT_ITEMINCOMINGMSG = 110;

  public final static int LAYOUT_ITEMINDEXFREE = 111;

  /**
   * Id 112, block 2 since 111 / 50 = 2, has two tag forms like id 46:
   * layout-large/item_index_recommand_works_0 builds RewardItemBinding2 and
   * layout/item_index_recommand_works_0 builds RewardLikeItemBinding.
   */
  public final static int LAYOUT_ITEMINDEXRECOMMANDWORKS = 112;

  public final static int LAYOUT_ITEMINTEREST = 113;

  public final static int LAYOUT_ITEMLIVECOURSE = 114;

  public final static int LAYOUT_ITEMLIVELOADING = 115;

  public final static int LAYOUT_ITEMLIVETITLE = 116;

  public final static int LAYOUT_ITEMLOGISTICS = 117;

  public final static int LAYOUT_ITEMMAKEGOUP = 118;

  public final static int LAYOUT_ITEMMAKEGROUPLIST = 119;

  public final static int LAYOUT_ITEMMARK = 120;

  public final static int LAYOUT_ITEMNEWCOUPON = 121;

  public final static int LAYOUT_ITEMORDER = 122;

  public final static int LAYOUT_ITEMORDERCOURSE = 123;

  public final static int LAYOUT_ITEMORDERDETAILSCOURSE = 124;

  public final static int LAYOUT_ITEMOUTCOMINGIMG = 125;

  public final static int LAYOUT_ITEMOUTCOMINGMSG = 126;

  public final static int LAYOUT_ITEMREPORT = 127;

  public final static int LAYOUT_ITEMSEACRCHRECOMMANDWORKS = 128;

  public final static int LAYOUT_ITEMSEARCHHORI = 129;

  public final static int LAYOUT_ITEMSEARCHTITLE = 130;

  public final static int LAYOUT_ITEMSEARCHVERTICAL = 131;

  public final static int LAYOUT_ITEMSEARCHVIDEO = 132;

  public final static int LAYOUT_ITEMSEMESTER = 133;

  public final static int LAYOUT_ITEMSTUDYMATERIEL = 134;

  public final static int LAYOUT_ITEMSUBJECT = 135;

  public final static int LAYOUT_ITEMTEACHERINFO = 136;

  public final static int LAYOUT_ITEMTITLE = 137;

  public final static int LAYOUT_ITEMUNAVAILABLECOURSE = 138;

  /**
   * Id 139 is the only id handled by both getDataBinder overloads: the single-view path reaches it
   * through block 2, since 138 / 50 = 2, and the View[] overload switches on it directly.
   */
  public final static int LAYOUT_ITEMVIDEOBOTTOM = 139;

  public final static int LAYOUT_ITEMVIDEODETAILS = 140;

  public final static int LAYOUT_ITEMWORKS = 141;

  public final static int LAYOUT_LAYOUTDATASTATE = 142;

  /**
   * The dark and plain forms of each state layout are separate resources with separate ids, 142
   * and 143 here, so each has its own tag and case: LoginPromptBinding2 for 142 and
   * LoginPromptBinding for 143.
   */
  public final static int LAYOUT_LAYOUTDATASTATEDARK = 143;

  public final static int LAYOUT_LAYOUTLOADSTATE = 144;

  public final static int LAYOUT_LAYOUTLOADSTATEDARK = 145;

  public final static int LAYOUT_LAYOUTLOADING = 146;

  public final static int LAYOUT_LAYOUTSTATE = 147;

  public final static int LAYOUT_LAYOUTSTATEDARK = 148;

  public final static int LAYOUT_LIVECOURSEACTIVITY = 149;

  /**
   * Id 150 closes block 2: 149 / 50 = 2, so the loading case is the last in
   * internalGetViewDataBinding2.
   */
  public final static int LAYOUT_LOADING = 150;

  /**
   * Id 151 opens block 3: 150 / 50 = 3, so login_activity is the first case of
   * internalGetViewDataBinding3.
   */
  public final static int LAYOUT_LOGINACTIVITY = 151;

  public final static int LAYOUT_LOGISTICSDETAILSACTIVITY = 152;

  public final static int LAYOUT_MAINACTIVITY = 153;

  public final static int LAYOUT_MINEFRAGMENT = 154;

  public final static int LAYOUT_MINEHEADER = 155;

  public final static int LAYOUT_MODIFYINFOACTIVITY = 156;

  public final static int LAYOUT_MODIFYPHONEACTIVITY = 157;

  public final static int LAYOUT_MODIFYPWDACTIVITY = 158;

  public final static int LAYOUT_MYCOUPONACTIVITY = 159;

  public final static int LAYOUT_MYORDERACTIVITY = 160;

  public final static int LAYOUT_NEWPHONEACTIVITY = 161;

  public final static int LAYOUT_NEWPWDACTIVITY = 162;

  public final static int LAYOUT_ORDERDETAILSACTIVITY = 163;

  public final static int LAYOUT_ORDERLISTFRAGMENT = 164;

  public final static int LAYOUT_PAYRESULTACTIVITY = 165;

  public final static int LAYOUT_PAYMENTACTIVITY = 166;

  public final static int LAYOUT_PROVINCEACTIVITY = 167;

  public final static int LAYOUT_PWDLOGINACTIVITY = 168;

  public final static int LAYOUT_QIDACOLLECTFRAGMENT = 169;

  /**
   * Id 170, block 3 since 169 / 50 = 3; its case builds UserCenterBinding for the tag
   * layout/qida_mine_fragment_0.
   */
  public final static int LAYOUT_QIDAMINEFRAGMENT = 170;

  public final static int LAYOUT_RECENTLIVEFRAGMENT = 171;

  public final static int LAYOUT_RECENTPLAYBACKFRAGMENT = 172;

  public final static int LAYOUT_RECOMMENDCOLUMNACTIVITY = 173;

  public final static int LAYOUT_REPORTCARDACTIVITY = 174;

  public final static int LAYOUT_RICHTEXTACTIVITY = 175;

  public final static int LAYOUT_SEARCHACTIVITY = 176;

  public final static int LAYOUT_SEARCHCOLUMNFRAGMENT = 177;

  public final static int LAYOUT_SEARCHRECOMMENDFRAGMENT = 178;

  public final static int LAYOUT_SEARCHRESULTFRAGMENT = 179;

  public final static int LAYOUT_SEARCHVIDEOFRAGMENT = 180;

  public final static int LAYOUT_SETTINGACTIVITY = 181;

  public final static int LAYOUT_SHOPSEARCHACTIVITY = 182;

  public final static int LAYOUT_SPLASHACTIVITY = 183;

  public final static int LAYOUT_STUDYCENTERACTIVITY = 184;

  public final static int LAYOUT_STUDYMATERIELACTIVITY = 185;

  public final static int LAYOUT_TABFRAGMENT = 186;

  public final static int LAYOUT_TEACHERCOURSEFRAGMENT = 187;

  public final static int LAYOUT_TEACHERDETAILSACTIVITY = 188;

  public final static int LAYOUT_TEACHERINFOFRAGMENT = 189;

  public final static int LAYOUT_THIRDBINDACTIVITY = 190;

  public final static int LAYOUT_TRANSITIONACTIVITY = 191;

  public final static int LAYOUT_USERACTIVITY = 192;

  public final static int LAYOUT_VIDEOACTIVITY = 193;

  public final static int LAYOUT_VIDEOCOURSEFRAGMENT = 194;

  public final static int LAYOUT_VIDEODETAILSACTIVITY = 195;

  public final static int LAYOUT_VIDEOFRAGMENT = 196;

  public final static int LAYOUT_VIDEOPLAYLANDACTIVITY = 197;

  public final static int LAYOUT_VIEWHEADER = 198;

  public final static int LAYOUT_WEBACTIVITY = 199;

  /**
   * Id 200 closes block 3: 199 / 50 = 3, so works_fragment is the last case of
   * internalGetViewDataBinding3.
   */
  public final static int LAYOUT_WORKSFRAGMENT = 200;

  /**
   * Id 201 is alone in block 4: 200 / 50 = 4, which is why internalGetViewDataBinding4 holds a
   * single case.
   */
  public final static int LAYOUT_WRITEOPINIONACTIVITY = 201;

  /**
   * Maps each R.layout resource id (key) to an internal id from 1 to 201 (value). SparseIntArray
   * keeps its keys sorted and stores ints without boxing, so get is a binary search over the 201
   * keys; the constructor argument is only an initial capacity, equal to that count.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(201);

  static {
    // The static block runs once, when the class is initialized, so every entry is present before
    // any getDataBinder call can read the table. Entries are put in the same order as the internal
    // ids, but SparseIntArray sorts by key anyway, so the order of these lines does not affect
    // lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.about_activity, LAYOUT_ABOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.address_activity, LAYOUT_ADDRESSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.address_edit_activity, LAYOUT_ADDRESSEDITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.assistance_activity, LAYOUT_ASSISTANCEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.assistance_details_activity, LAYOUT_ASSISTANCEDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.attended_colunm_list, LAYOUT_ATTENDEDCOLUNMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.attention_fragment, LAYOUT_ATTENTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.bind_phone_activity, LAYOUT_BINDPHONEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.category_fragment, LAYOUT_CATEGORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.chapter_fragment, LAYOUT_CHAPTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.choice_question_fragment, LAYOUT_CHOICEQUESTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.collect_activity, LAYOUT_COLLECTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.collect_fragment, LAYOUT_COLLECTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.column_fragment, LAYOUT_COLUMNFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.column_list_fragment, LAYOUT_COLUMNLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.coupon_activity, LAYOUT_COUPONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.coupon_list_fragment, LAYOUT_COUPONLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.coupons_available_fragment, LAYOUT_COUPONSAVAILABLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.coupons_unavailable_fragment, LAYOUT_COUPONSUNAVAILABLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.course_arrange_activity, LAYOUT_COURSEARRANGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.course_details_activity, LAYOUT_COURSEDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.course_download_list_activity, LAYOUT_COURSEDOWNLOADLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.course_fragment, LAYOUT_COURSEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.course_info_activity, LAYOUT_COURSEINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.course_list_fragment, LAYOUT_COURSELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.course_table_activity, LAYOUT_COURSETABLEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.course_table_details_activity, LAYOUT_COURSETABLEDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.delete_account_activity, LAYOUT_DELETEACCOUNTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.dialog_activity_rule, LAYOUT_DIALOGACTIVITYRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.dialog_ad_home, LAYOUT_DIALOGADHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.dialog_grade, LAYOUT_DIALOGGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.download_activity, LAYOUT_DOWNLOADACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.download_complete_fragment, LAYOUT_DOWNLOADCOMPLETEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.download_fragment, LAYOUT_DOWNLOADFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.downloaded_fragment, LAYOUT_DOWNLOADEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.elective_activity, LAYOUT_ELECTIVEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.exercise_activity, LAYOUT_EXERCISEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.feedback_activity, LAYOUT_FEEDBACKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.feedback_fragment2, LAYOUT_FEEDBACKFRAGMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.forget_pwd_activity, LAYOUT_FORGETPWDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.free_live_activity, LAYOUT_FREELIVEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.help_activity, LAYOUT_HELPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.history_fragment, LAYOUT_HISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    // index_fragment gets one internal id, 46, even though two tag forms exist for it; the choice
    // between the large-screen and the default binding is made later, from the tag, inside case
    // LAYOUT_INDEXFRAGMENT.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.index_fragment, LAYOUT_INDEXFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_address_dialog, LAYOUT_ITEMADDRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_address_hotcity, LAYOUT_ITEMADDRESSHOTCITY);
    // item_address_hotcity_child gets 50, the last id of block 0; the next put, with 51, is the
    // first whose case lives in internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_address_hotcity_child, LAYOUT_ITEMADDRESSHOTCITYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_address_location, LAYOUT_ITEMADDRESSLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_address_title, LAYOUT_ITEMADDRESSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_address_top, LAYOUT_ITEMADDRESSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_arrange_header, LAYOUT_ITEMARRANGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_assistance, LAYOUT_ITEMASSISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_assistance_avatar, LAYOUT_ITEMASSISTANCEAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_attended_colunm, LAYOUT_ITEMATTENDEDCOLUNM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_attention, LAYOUT_ITEMATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_avatar_list, LAYOUT_ITEMAVATARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_card, LAYOUT_ITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_category_column, LAYOUT_ITEMCATEGORYCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_category_column_new, LAYOUT_ITEMCATEGORYCOLUMNNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_category_title, LAYOUT_ITEMCATEGORYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_chapter, LAYOUT_ITEMCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_chapter_title, LAYOUT_ITEMCHAPTERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_child_course, LAYOUT_ITEMCHILDCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_choice, LAYOUT_ITEMCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_city, LAYOUT_ITEMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_collect, LAYOUT_ITEMCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_column, LAYOUT_ITEMCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_comment_child, LAYOUT_ITEMCOMMENTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_comment_footer, LAYOUT_ITEMCOMMENTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_comment_parent, LAYOUT_ITEMCOMMENTPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_confirm_order, LAYOUT_ITEMCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_coupon, LAYOUT_ITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_coupons_available, LAYOUT_ITEMCOUPONSAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_coupons_unavailable, LAYOUT_ITEMCOUPONSUNAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_course, LAYOUT_ITEMCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_course_arrange, LAYOUT_ITEMCOURSEARRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_course_coupon, LAYOUT_ITEMCOURSECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_course_details, LAYOUT_ITEMCOURSEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_course_details_header, LAYOUT_ITEMCOURSEDETAILSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_course_download, LAYOUT_ITEMCOURSEDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_course_header_1, LAYOUT_ITEMCOURSEHEADER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_course_header_2, LAYOUT_ITEMCOURSEHEADER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_course_living, LAYOUT_ITEMCOURSELIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_course_living_today, LAYOUT_ITEMCOURSELIVINGTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_course_mall, LAYOUT_ITEMCOURSEMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_course_mark, LAYOUT_ITEMCOURSEMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_course_table, LAYOUT_ITEMCOURSETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_course_table_group, LAYOUT_ITEMCOURSETABLEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_course_video, LAYOUT_ITEMCOURSEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_date_feedback, LAYOUT_ITEMDATEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_delete_account_course, LAYOUT_ITEMDELETEACCOUNTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_dialog_grade, LAYOUT_ITEMDIALOGGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_dialog_grade_grid, LAYOUT_ITEMDIALOGGRADEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_dialog_grade_title, LAYOUT_ITEMDIALOGGRADETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_downloaded, LAYOUT_ITEMDOWNLOADED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_downloading, LAYOUT_ITEMDOWNLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_elective_course, LAYOUT_ITEMELECTIVECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_empty, LAYOUT_ITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_feedbak_bottom, LAYOUT_ITEMFEEDBAKBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_footer_loading, LAYOUT_ITEMFOOTERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_freelive_course, LAYOUT_ITEMFREELIVECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_freelive_loading, LAYOUT_ITEMFREELIVELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_freelive_title, LAYOUT_ITEMFREELIVETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_incoming_img, LAYOUT_ITEMINCOMINGIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_incoming_msg, LAYOUT_ITEMINCOMINGMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_index_free, LAYOUT_ITEMINDEXFREE);
    // One entry for item_index_recommand_works even though LAYOUT_KEY_MAP has two tags for it;
    // both tags lead back to internal id 112, and the case for 112 tells them apart.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_index_recommand_works, LAYOUT_ITEMINDEXRECOMMANDWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_interest, LAYOUT_ITEMINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_live_course, LAYOUT_ITEMLIVECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_live_loading, LAYOUT_ITEMLIVELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_live_title, LAYOUT_ITEMLIVETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_logistics, LAYOUT_ITEMLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_make_goup, LAYOUT_ITEMMAKEGOUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_make_group_list, LAYOUT_ITEMMAKEGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_mark, LAYOUT_ITEMMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_new_coupon, LAYOUT_ITEMNEWCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_order_course, LAYOUT_ITEMORDERCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_order_details_course, LAYOUT_ITEMORDERDETAILSCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_outcoming_img, LAYOUT_ITEMOUTCOMINGIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_outcoming_msg, LAYOUT_ITEMOUTCOMINGMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_report, LAYOUT_ITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_seacrch_recommand_works, LAYOUT_ITEMSEACRCHRECOMMANDWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_search_hori, LAYOUT_ITEMSEARCHHORI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_search_title, LAYOUT_ITEMSEARCHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_search_vertical, LAYOUT_ITEMSEARCHVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_search_video, LAYOUT_ITEMSEARCHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_semester, LAYOUT_ITEMSEMESTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_study_materiel, LAYOUT_ITEMSTUDYMATERIEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_subject, LAYOUT_ITEMSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_teacher_info, LAYOUT_ITEMTEACHERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_title, LAYOUT_ITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_unavailable_course, LAYOUT_ITEMUNAVAILABLECOURSE);
    // item_video_bottom maps to 139, the one id that the View[] overload of getDataBinder also
    // accepts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_video_bottom, LAYOUT_ITEMVIDEOBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_video_details, LAYOUT_ITEMVIDEODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_works, LAYOUT_ITEMWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.layout_data_state, LAYOUT_LAYOUTDATASTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.layout_data_state_dark, LAYOUT_LAYOUTDATASTATEDARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.layout_load_state, LAYOUT_LAYOUTLOADSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.layout_load_state_dark, LAYOUT_LAYOUTLOADSTATEDARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.layout_loading, LAYOUT_LAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.layout_state, LAYOUT_LAYOUTSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.layout_state_dark, LAYOUT_LAYOUTSTATEDARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.live_course_activity, LAYOUT_LIVECOURSEACTIVITY);
    // loading maps to 150, the last id of block 2; login_activity on the next line, with 151, is
    // the first of block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.loading, LAYOUT_LOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.logistics_details_activity, LAYOUT_LOGISTICSDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.mine_fragment, LAYOUT_MINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.mine_header, LAYOUT_MINEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.modify_info_activity, LAYOUT_MODIFYINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.modify_phone_activity, LAYOUT_MODIFYPHONEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.modify_pwd_activity, LAYOUT_MODIFYPWDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.my_coupon_activity, LAYOUT_MYCOUPONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.my_order_activity, LAYOUT_MYORDERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.new_phone_activity, LAYOUT_NEWPHONEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.new_pwd_activity, LAYOUT_NEWPWDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.order_details_activity, LAYOUT_ORDERDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.order_list_fragment, LAYOUT_ORDERLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.pay_result_activity, LAYOUT_PAYRESULTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.payment_activity, LAYOUT_PAYMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.province_activity, LAYOUT_PROVINCEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.pwd_login_activity, LAYOUT_PWDLOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.qida_collect_fragment, LAYOUT_QIDACOLLECTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.qida_mine_fragment, LAYOUT_QIDAMINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.recent_live_fragment, LAYOUT_RECENTLIVEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.recent_playback_fragment, LAYOUT_RECENTPLAYBACKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.recommend_column_activity, LAYOUT_RECOMMENDCOLUMNACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.report_card_activity, LAYOUT_REPORTCARDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.rich_text_activity, LAYOUT_RICHTEXTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.search_activity, LAYOUT_SEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.search_column_fragment, LAYOUT_SEARCHCOLUMNFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.search_recommend_fragment, LAYOUT_SEARCHRECOMMENDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.search_result_fragment, LAYOUT_SEARCHRESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.search_video_fragment, LAYOUT_SEARCHVIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.setting_activity, LAYOUT_SETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.shop_search_activity, LAYOUT_SHOPSEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.study_center_activity, LAYOUT_STUDYCENTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.study_materiel_activity, LAYOUT_STUDYMATERIELACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.tab_fragment, LAYOUT_TABFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.teacher_course_fragment, LAYOUT_TEACHERCOURSEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.teacher_details_activity, LAYOUT_TEACHERDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.teacher_info_fragment, LAYOUT_TEACHERINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.third_bind_activity, LAYOUT_THIRDBINDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.transition_activity, LAYOUT_TRANSITIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.user_activity, LAYOUT_USERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.video_activity, LAYOUT_VIDEOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.video_course_fragment, LAYOUT_VIDEOCOURSEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.video_details_activity, LAYOUT_VIDEODETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.video_fragment, LAYOUT_VIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.video_play_land_activity, LAYOUT_VIDEOPLAYLANDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.view_header, LAYOUT_VIEWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.web_activity, LAYOUT_WEBACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.works_fragment, LAYOUT_WORKSFRAGMENT);
    // Last entry, 201, the only one whose case lives in internalGetViewDataBinding4. A new layout
    // would take 202 and a put here; since 201 / 50 = 4, its case would also go in that helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.write_opinion_activity, LAYOUT_WRITEOPINIONACTIVITY);
  }

  /**
   * Handles internal ids 1 through 50. Each case returns a new binding only when the tag equals
   * the one expected string, and otherwise throws IllegalArgumentException with the received tag,
   * so a view whose tag belongs to a different layout fails at once rather than getting the wrong
   * binding class. The trailing null is reached only for an id outside 1 to 50, which the
   * dispatcher's division never passes here.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Switching on the compile-time LAYOUT_ constants lets the compiler reject a duplicate case
    // label, so two ids cannot share a branch within one helper.
    switch(internalId) {
      case  LAYOUT_ABOUTACTIVITY: {
        // The literal is the receiver of equals, so the comparison would also hold up for a null
        // tag; getDataBinder has already thrown for null, so here the only rule is that the string
        // matches exactly, case included.
        if ("layout/about_activity_0".equals(tag)) {
          // Id 1: (1 - 1) / 50 = 0, the lowest id and the first case of the lowest block.
          return new AboutAppBinding(component, view);
        }
        // String concatenation goes through String.valueOf, which calls toString on the tag, so a
        // tag object of any type, not only a String, is shown in the message.
        throw new IllegalArgumentException("The tag for about_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDRESSACTIVITY: {
        if ("layout/address_activity_0".equals(tag)) {
          // Example: getDataBinder with R.layout.address_activity looks up 2, computes (2 - 1) /
          // 50 = 0, arrives here, and with the tag layout/address_activity_0 returns a
          // RecyclerStateBinding2 built over the given view.
          return new RecyclerStateBinding2(component, view);
        }
        // A tag from another layout, such as layout/about_activity_0 on this view, ends here
        // instead of building the wrong binding; the message names the expected layout and the tag
        // received.
        throw new IllegalArgumentException("The tag for address_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDRESSEDITACTIVITY: {
        if ("layout/address_edit_activity_0".equals(tag)) {
          // Id 3: (3 - 1) / 50 = 0; address_edit_activity builds AddressEditBinding, distinct from
          // the RecyclerStateBinding2 that address_activity gets one case above.
          return new AddressEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for address_edit_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANCEACTIVITY: {
        if ("layout/assistance_activity_0".equals(tag)) {
          return new AssistanceActivityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for assistance_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANCEDETAILSACTIVITY: {
        if ("layout/assistance_details_activity_0".equals(tag)) {
          // Id 5: the tag layout/assistance_details_activity_0 yields a QidaDetailBinding; the
          // class is fixed by this case alone, so changing the binding for this layout means
          // editing only this line.
          return new QidaDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assistance_details_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTENDEDCOLUNMLIST: {
        if ("layout/attended_colunm_list_0".equals(tag)) {
          // Id 6: 5 / 50 = 0; attended_colunm_list builds AttendedColumnBinding, while
          // item_attended_colunm at id 57 builds ProfileItemBinding in block 1.
          return new AttendedColumnBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for attended_colunm_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTENTIONFRAGMENT: {
        if ("layout/attention_fragment_0".equals(tag)) {
          // Id 7, attention_fragment, builds VideoListFragmentBinding; search_video_fragment at id
          // 180 builds the separate class VideoListFragmentBinding2, so the two cases are not
          // interchangeable.
          return new VideoListFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for attention_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDPHONEACTIVITY: {
        if ("layout/bind_phone_activity_0".equals(tag)) {
          return new CodeInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bind_phone_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYFRAGMENT: {
        if ("layout/category_fragment_0".equals(tag)) {
          return new CourseListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for category_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHAPTERFRAGMENT: {
        if ("layout/chapter_fragment_0".equals(tag)) {
          // Id 10: 9 / 50 = 0; chapter_fragment builds ShortVideoListBinding, and
          // item_video_bottom at id 139 uses a different class, ShortVideoItemBinding.
          return new ShortVideoListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for chapter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOICEQUESTIONFRAGMENT: {
        if ("layout/choice_question_fragment_0".equals(tag)) {
          // Id 11: 10 / 50 = 0; choice_question_fragment builds QuestionAnalysisBinding, and no
          // other case returns that class.
          return new QuestionAnalysisBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for choice_question_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COLLECTACTIVITY: {
        if ("layout/collect_activity_0".equals(tag)) {
          // Id 12: 11 / 50 = 0; collect_activity builds TitleBarLayoutBinding.
          return new TitleBarLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for collect_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COLLECTFRAGMENT: {
        if ("layout/collect_fragment_0".equals(tag)) {
          // Id 13, collect_fragment, returns MineFragmentBinding4; mine_fragment at id 154 uses
          // MineFragmentBinding3, a different class, so tags must not be swapped between these two
          // layouts.
          return new MineFragmentBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for collect_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COLUMNFRAGMENT: {
        if ("layout/column_fragment_0".equals(tag)) {
          return new CourseDetailActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for column_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COLUMNLISTFRAGMENT: {
        if ("layout/column_list_fragment_0".equals(tag)) {
          return new RecyclerStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for column_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONACTIVITY: {
        if ("layout/coupon_activity_0".equals(tag)) {
          // Id 16, coupon_activity: 15 / 50 = 0 keeps it in this helper, and only the exact tag
          // layout/coupon_activity_0 reaches the TitleBarPagerBindingImpl constructor.
          return new TitleBarPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONLISTFRAGMENT: {
        if ("layout/coupon_list_fragment_0".equals(tag)) {
          return new RecyclerStateBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONSAVAILABLEFRAGMENT: {
        if ("layout/coupons_available_fragment_0".equals(tag)) {
          // Id 18: 17 / 50 = 0; coupons_available_fragment builds CouponBinding, and
          // coupons_unavailable_fragment at 19 builds RecyclerLayoutBinding.
          return new CouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for coupons_available_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONSUNAVAILABLEFRAGMENT: {
        if ("layout/coupons_unavailable_fragment_0".equals(tag)) {
          return new RecyclerLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for coupons_unavailable_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEARRANGEACTIVITY: {
        if ("layout/course_arrange_activity_0".equals(tag)) {
          return new RecordDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for course_arrange_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEDETAILSACTIVITY: {
        if ("layout/course_details_activity_0".equals(tag)) {
          // Id 21, course_details_activity, builds RefreshListBinding; order_list_fragment at id
          // 164 builds RefreshListBinding2 in internalGetViewDataBinding3.
          return new RefreshListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for course_details_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEDOWNLOADLISTACTIVITY: {
        if ("layout/course_download_list_activity_0".equals(tag)) {
          // Id 22: 21 / 50 = 0; course_download_list_activity builds CartFooterBinding.
          return new CartFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for course_download_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEFRAGMENT: {
        if ("layout/course_fragment_0".equals(tag)) {
          // Id 23: 22 / 50 = 0; course_fragment builds StudyFragmentBinding.
          return new StudyFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for course_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEINFOACTIVITY: {
        if ("layout/course_info_activity_0".equals(tag)) {
          return new CourseInfoActivityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for course_info_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSELISTFRAGMENT: {
        if ("layout/course_list_fragment_0".equals(tag)) {
          return new ChildListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for course_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSETABLEACTIVITY: {
        if ("layout/course_table_activity_0".equals(tag)) {
          return new CalendarPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for course_table_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSETABLEDETAILSACTIVITY: {
        if ("layout/course_table_details_activity_0".equals(tag)) {
          return new StudyDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for course_table_details_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DELETEACCOUNTACTIVITY: {
        if ("layout/delete_account_activity_0".equals(tag)) {
          return new TipResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for delete_account_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACTIVITYRULE: {
        if ("layout/dialog_activity_rule_0".equals(tag)) {
          // Id 29: 28 / 50 = 0. The tag layout/dialog_activity_rule_0 produces
          // CloseBackgroundBindingImpl; any other tag is rejected by the throw below.
          return new CloseBackgroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_activity_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADHOME: {
        if ("layout/dialog_ad_home_0".equals(tag)) {
          // Id 30: 29 / 50 = 0; dialog_ad_home builds AdBinding, and dialog_grade at 31 builds
          // DialogBinding.
          return new AdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ad_home is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGRADE: {
        if ("layout/dialog_grade_0".equals(tag)) {
          return new DialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_grade is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERMISSION: {
        if ("layout/dialog_permission_0".equals(tag)) {
          return new PrivacyDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADACTIVITY: {
        if ("layout/download_activity_0".equals(tag)) {
          // Id 33, download_activity, builds TabPagerBinding2; my_order_activity at id 160 builds
          // TabPagerBinding in block 3.
          return new TabPagerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for download_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADCOMPLETEFRAGMENT: {
        if ("layout/download_complete_fragment_0".equals(tag)) {
          return new LinearItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for download_complete_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADFRAGMENT: {
        if ("layout/download_fragment_0".equals(tag)) {
          return new CartBottomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for download_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADEDFRAGMENT: {
        if ("layout/downloaded_fragment_0".equals(tag)) {
          // Id 36: 35 / 50 = 0; downloaded_fragment builds CartBinding, distinct from
          // download_fragment at 35, which builds CartBottomBinding.
          return new CartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for downloaded_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ELECTIVEACTIVITY: {
        if ("layout/elective_activity_0".equals(tag)) {
          return new OrderDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for elective_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_EXERCISEACTIVITY: {
        if ("layout/exercise_activity_0".equals(tag)) {
          return new ViewPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exercise_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACKACTIVITY: {
        if ("layout/feedback_activity_0".equals(tag)) {
          // Id 39: 38 / 50 = 0; feedback_activity builds FrameLayoutBinding, while
          // feedback_fragment2 at 40 builds FeedbackBinding.
          return new FrameLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACKFRAGMENT2: {
        if ("layout/feedback_fragment2_0".equals(tag)) {
          return new FeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_fragment2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FORGETPWDACTIVITY: {
        if ("layout/forget_pwd_activity_0".equals(tag)) {
          // Id 41, forget_pwd_activity, builds VerifyCodeBinding; modify_phone_activity at id 157
          // uses VerifyCodeBinding2 in block 3.
          return new VerifyCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for forget_pwd_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FREELIVEACTIVITY: {
        if ("layout/free_live_activity_0".equals(tag)) {
          return new HomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for free_live_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_HELPACTIVITY: {
        if ("layout/help_activity_0".equals(tag)) {
          // Id 43: 42 / 50 = 0; help_activity builds HelpWebBinding, and web_activity at 199
          // builds WebViewBinding.
          return new HelpWebBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for help_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_HISTORYFRAGMENT: {
        if ("layout/history_fragment_0".equals(tag)) {
          return new HistoryPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for history_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFRAGMENT: {
        if ("layout/home_fragment_0".equals(tag)) {
          // Id 45, home_fragment: 44 / 50 = 0, so it is handled here by constructing
          // MagicIndicatorPagerBinding.
          return new MagicIndicatorPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEXFRAGMENT: {
        // Id 46 accepts two tags. The large-screen tag is tested first, but the two strings
        // differ, so the order of the two tests does not change which binding a given tag gets.
        if ("layout-large/index_fragment_0".equals(tag)) {
          // The tag layout-large/index_fragment_0 yields IndexBinding, a different class from the
          // default branch, so code receiving the result cannot assume a single binding type for
          // R.layout.index_fragment.
          return new IndexBinding(component, view);
        }
        if ("layout/index_fragment_0".equals(tag)) {
          // The tag layout/index_fragment_0 yields HomeFragmentBinding2.
          return new HomeFragmentBinding2(component, view);
        }
        // Only a tag matching neither form reaches this throw.
        throw new IllegalArgumentException("The tag for index_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESS: {
        if ("layout/item_address_0".equals(tag)) {
          // Id 47: 46 / 50 = 0; item_address builds ItemDownloadBinding, a different class from
          // item_course_download at 83, which builds ItemCheckableBinding.
          return new ItemDownloadBinding(component, view);
        }
        // Example: a layout-large/item_address_0 tag would throw here, since this case knows only
        // the default tag form.
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESSDIALOG: {
        if ("layout/item_address_dialog_0".equals(tag)) {
          return new AttentionItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESSHOTCITY: {
        if ("layout/item_address_hotcity_0".equals(tag)) {
          return new RecyclerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_hotcity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESSHOTCITYCHILD: {
        if ("layout/item_address_hotcity_child_0".equals(tag)) {
          // Id 50, the last case in this helper: 49 / 50 = 0. It builds ItemTextBinding for the
          // tag layout/item_address_hotcity_child_0.
          return new ItemTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_hotcity_child is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above, that is an id outside 1 to 50; the
    // dispatcher sends only 1 to 50 here, and every case above either returns or throws.
    return null;
  }

  /**
   * Handles internal ids 51 through 100, the block for which (id - 1) / 50 = 1. Same contract as
   * internalGetViewDataBinding0: an exact tag match returns a new binding over the view, a
   * mismatch throws IllegalArgumentException, and only an id outside its range reaches the final
   * null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMADDRESSLOCATION: {
        if ("layout/item_address_location_0".equals(tag)) {
          // Id 51: 50 / 50 = 1, the first id of this block; the tag layout/item_address_location_0
          // builds TitleBarBinding.
          return new TitleBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESSTITLE: {
        if ("layout/item_address_title_0".equals(tag)) {
          return new TextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESSTOP: {
        if ("layout/item_address_top_0".equals(tag)) {
          // Id 53: 52 / 50 = 1; item_address_top builds AddressItemBinding.
          return new AddressItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARRANGEHEADER: {
        if ("layout/item_arrange_header_0".equals(tag)) {
          return new CourseItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_arrange_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANCE: {
        if ("layout/item_assistance_0".equals(tag)) {
          return new ItemAssistanceBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistance is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANCEAVATAR: {
        if ("layout/item_assistance_avatar_0".equals(tag)) {
          // Id 56, item_assistance_avatar, builds ProfileAvatarBinding; item_avatar_list at id 59
          // builds OwnerAvatarBinding instead.
          return new ProfileAvatarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistance_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTENDEDCOLUNM: {
        if ("layout/item_attended_colunm_0".equals(tag)) {
          return new ProfileItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attended_colunm is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTENTION: {
        if ("layout/item_attention_0".equals(tag)) {
          // Id 58: 57 / 50 = 1; item_attention builds CourseCardBinding, and item_category_column
          // at 61 builds CourseCardBinding2.
          return new CourseCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attention is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAVATARLIST: {
        if ("layout/item_avatar_list_0".equals(tag)) {
          return new OwnerAvatarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_avatar_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARD: {
        if ("layout/item_card_0".equals(tag)) {
          return new ActionItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORYCOLUMN: {
        if ("layout/item_category_column_0".equals(tag)) {
          return new CourseCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_column is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORYCOLUMNNEW: {
        if ("layout/item_category_column_new_0".equals(tag)) {
          // Id 62 builds ItemCategoryColumnNewBinding; id 61, the case above it for
          // item_category_column, builds CourseCardBinding2, so the two layouts cannot share a
          // tag.
          return new ItemCategoryColumnNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_column_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORYTITLE: {
        if ("layout/item_category_title_0".equals(tag)) {
          return new CategoryExpandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHAPTER: {
        if ("layout/item_chapter_0".equals(tag)) {
          return new ItemRewardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHAPTERTITLE: {
        if ("layout/item_chapter_title_0".equals(tag)) {
          return new CateItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chapter_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHILDCOURSE: {
        if ("layout/item_child_course_0".equals(tag)) {
          // Id 66, item_child_course, builds ExpandableGroupItemBinding; 65 / 50 = 1 keeps it in
          // this helper.
          return new ExpandableGroupItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOICE: {
        if ("layout/item_choice_0".equals(tag)) {
          return new PriceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCITY: {
        if ("layout/item_city_0".equals(tag)) {
          return new CommentActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECT: {
        if ("layout/item_collect_0".equals(tag)) {
          return new RewardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLUMN: {
        if ("layout/item_column_0".equals(tag)) {
          // Id 70: 69 / 50 = 1; item_column builds ItemFollowBinding, whereas item_interest at 113
          // builds FollowItemBinding.
          return new ItemFollowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_column is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTCHILD: {
        if ("layout/item_comment_child_0".equals(tag)) {
          // Id 71: 70 / 50 = 1; item_comment_child builds ReplyItemBinding, and
          // item_comment_parent at 73 builds ProfileItemBinding2.
          return new ReplyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTFOOTER: {
        if ("layout/item_comment_footer_0".equals(tag)) {
          return new ItemDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTPARENT: {
        if ("layout/item_comment_parent_0".equals(tag)) {
          return new ProfileItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONFIRMORDER: {
        if ("layout/item_confirm_order_0".equals(tag)) {
          return new CourseInfoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirm_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPON: {
        if ("layout/item_coupon_0".equals(tag)) {
          // Id 75, item_coupon, builds ItemCouponBinding, while item_course_coupon at id 80 builds
          // MoneyItemBinding; each coupon layout has its own case and class.
          return new ItemCouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPONSAVAILABLE: {
        if ("layout/item_coupons_available_0".equals(tag)) {
          // Ids 76 and 77 are the available and unavailable coupon items; 76 builds
          // CouponItemBinding3 and 77, in the next case, builds ItemCouponBinding2, each only for
          // its own tag.
          return new CouponItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupons_available is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPONSUNAVAILABLE: {
        if ("layout/item_coupons_unavailable_0".equals(tag)) {
          return new ItemCouponBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupons_unavailable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSE: {
        if ("layout/item_course_0".equals(tag)) {
          return new TeacherDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEARRANGE: {
        if ("layout/item_course_arrange_0".equals(tag)) {
          // Id 79: 78 / 50 = 1; item_course_arrange builds LessonItemBinding, and
          // item_freelive_course at 104 builds LessonItemBinding2.
          return new LessonItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_arrange is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSECOUPON: {
        if ("layout/item_course_coupon_0".equals(tag)) {
          return new MoneyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEDETAILS: {
        if ("layout/item_course_details_0".equals(tag)) {
          return new PostDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEDETAILSHEADER: {
        if ("layout/item_course_details_header_0".equals(tag)) {
          return new TitleDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_details_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEDOWNLOAD: {
        if ("layout/item_course_download_0".equals(tag)) {
          return new ItemCheckableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_download is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEHEADER1: {
        if ("layout/item_course_header_1_0".equals(tag)) {
          // Id 84, item_course_header_1: 83 / 50 = 1. Only the exact string
          // layout/item_course_header_1_0 builds DownloadItemBinding.
          return new DownloadItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_header_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEHEADER2: {
        if ("layout/item_course_header_2_0".equals(tag)) {
          // Id 85, item_course_header_2, builds MyCourseItemBinding; a header_1 tag here would
          // throw even though the two tags differ by one character.
          return new MyCourseItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_header_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSELIVING: {
        if ("layout/item_course_living_0".equals(tag)) {
          return new LiveItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_living is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSELIVINGTODAY: {
        if ("layout/item_course_living_today_0".equals(tag)) {
          // Id 87: 86 / 50 = 1; item_course_living_today builds LiveStatusBinding, and
          // item_course_living at 86 builds LiveItemBinding.
          return new LiveStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_living_today is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEMALL: {
        if ("layout/item_course_mall_0".equals(tag)) {
          return new CourseDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_mall is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEMARK: {
        if ("layout/item_course_mark_0".equals(tag)) {
          return new TextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_mark is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSETABLE: {
        if ("layout/item_course_table_0".equals(tag)) {
          return new ItemCoursewareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_table is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSETABLEGROUP: {
        if ("layout/item_course_table_group_0".equals(tag)) {
          return new TopLineItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_table_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEVIDEO: {
        if ("layout/item_course_video_0".equals(tag)) {
          // Id 92, item_course_video, builds LiveRecordItemBinding, with 91 / 50 = 1.
          return new LiveRecordItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDATEFEEDBACK: {
        if ("layout/item_date_feedback_0".equals(tag)) {
          return new TipItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_date_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDELETEACCOUNTCOURSE: {
        if ("layout/item_delete_account_course_0".equals(tag)) {
          // Id 94: 93 / 50 = 1; item_delete_account_course builds IndexedTextBinding.
          return new IndexedTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delete_account_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGGRADE: {
        if ("layout/item_dialog_grade_0".equals(tag)) {
          return new CheckedTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_grade is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGGRADEGRID: {
        if ("layout/item_dialog_grade_grid_0".equals(tag)) {
          // Id 96, item_dialog_grade_grid, builds RecyclerBinding; item_search_hori at id 129
          // builds RecyclerBinding2 in block 2.
          return new RecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_grade_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGGRADETITLE: {
        if ("layout/item_dialog_grade_title_0".equals(tag)) {
          return new ItemBadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_grade_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOWNLOADED: {
        if ("layout/item_downloaded_0".equals(tag)) {
          // Id 98: 97 / 50 = 1; item_downloaded builds CourseProgressBinding, and item_downloading
          // at 99 builds CourseItemBinding3.
          return new CourseProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_downloaded is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOWNLOADING: {
        if ("layout/item_downloading_0".equals(tag)) {
          return new CourseItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_downloading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMELECTIVECOURSE: {
        if ("layout/item_elective_course_0".equals(tag)) {
          // Id 100, the last case here: 99 / 50 = 1. The tag layout/item_elective_course_0 builds
          // SeckillCourseBinding.
          return new SeckillCourseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_elective_course is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 100, which the dispatcher does not send here.
    return null;
  }

  /**
   * Handles internal ids 101 through 150, where (id - 1) / 50 = 2. Besides the usual one-tag cases
   * it holds the second two-tag case, item_index_recommand_works, and the one case that builds its
   * binding from a View array.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMEMPTY: {
        if ("layout/item_empty_0".equals(tag)) {
          // Id 101: 100 / 50 = 2, the first of this block; item_empty builds ContainerBinding.
          return new ContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBAKBOTTOM: {
        if ("layout/item_feedbak_bottom_0".equals(tag)) {
          return new SpaceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedbak_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOOTERLOADING: {
        if ("layout/item_footer_loading_0".equals(tag)) {
          return new ItemTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_footer_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFREELIVECOURSE: {
        if ("layout/item_freelive_course_0".equals(tag)) {
          return new LessonItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_freelive_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFREELIVELOADING: {
        if ("layout/item_freelive_loading_0".equals(tag)) {
          // Id 105: 104 / 50 = 2; item_freelive_loading builds ClickableItemBinding, while
          // item_live_loading at 115 builds ClickableItemBinding3 and item_unavailable_course at
          // 138 builds ClickableItemBinding2.
          return new ClickableItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_freelive_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFREELIVETITLE: {
        if ("layout/item_freelive_title_0".equals(tag)) {
          // Id 106, item_freelive_title, builds SingleTextItemBinding; item_teacher_info at id 136
          // uses SingleTextItemBinding2.
          return new SingleTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_freelive_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORY: {
        if ("layout/item_history_0".equals(tag)) {
          return new PostItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGE: {
        if ("layout/item_image_0".equals(tag)) {
          return new ImagePickerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINCOMINGIMG: {
        if ("layout/item_incoming_img_0".equals(tag)) {
          // Id 109: 108 / 50 = 2; item_incoming_img builds ItemMessageBinding, and
          // item_outcoming_img at 125 builds AvatarItemBinding2.
          return new ItemMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_incoming_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINCOMINGMSG: {
        if ("layout/item_incoming_msg_0".equals(tag)) {
          return new MessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_incoming_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINDEXFREE: {
        if ("layout/item_index_free_0".equals(tag)) {
          return new FreeBadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_free is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINDEXRECOMMANDWORKS: {
        // Large-screen tag for id 112, checked before the default; as with index_fragment the two
        // strings are distinct, so the order of the tests does not affect the result.
        if ("layout-large/item_index_recommand_works_0".equals(tag)) {
          // Builds RewardItemBinding2 for the large-screen tag.
          return new RewardItemBinding2(component, view);
        }
        if ("layout/item_index_recommand_works_0".equals(tag)) {
          // Builds RewardLikeItemBinding for the default tag, a different class from the
          // large-screen branch.
          return new RewardLikeItemBinding(component, view);
        }
        // Thrown only when the tag matches neither the layout-large nor the layout form.
        throw new IllegalArgumentException("The tag for item_index_recommand_works is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTEREST: {
        if ("layout/item_interest_0".equals(tag)) {
          return new FollowItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interest is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVECOURSE: {
        if ("layout/item_live_course_0".equals(tag)) {
          return new LiveEnrollItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVELOADING: {
        if ("layout/item_live_loading_0".equals(tag)) {
          return new ClickableItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVETITLE: {
        if ("layout/item_live_title_0".equals(tag)) {
          return new TextInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOGISTICS: {
        if ("layout/item_logistics_0".equals(tag)) {
          return new LogisticsTraceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_logistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAKEGOUP: {
        if ("layout/item_make_goup_0".equals(tag)) {
          // Ids 118 and 119 build CountdownItemBinding and CountdownItemBinding2; the tags are
          // compared exactly as written in these literals and in LAYOUT_KEY_MAP, character for
          // character.
          return new CountdownItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_make_goup is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAKEGROUPLIST: {
        if ("layout/item_make_group_list_0".equals(tag)) {
          return new CountdownItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_make_group_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMARK: {
        if ("layout/item_mark_0".equals(tag)) {
          return new ItemTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mark is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWCOUPON: {
        if ("layout/item_new_coupon_0".equals(tag)) {
          return new MoneyItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDER: {
        if ("layout/item_order_0".equals(tag)) {
          // Id 122: 121 / 50 = 2; item_order builds OrderItemBinding, and item_order_course at 123
          // builds CourseInfoBinding.
          return new OrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERCOURSE: {
        if ("layout/item_order_course_0".equals(tag)) {
          return new CourseInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERDETAILSCOURSE: {
        if ("layout/item_order_details_course_0".equals(tag)) {
          return new CoursePriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_details_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOUTCOMINGIMG: {
        if ("layout/item_outcoming_img_0".equals(tag)) {
          return new AvatarItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_outcoming_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOUTCOMINGMSG: {
        if ("layout/item_outcoming_msg_0".equals(tag)) {
          // Id 126, item_outcoming_msg, builds BubbleItemBinding, while item_incoming_msg at id
          // 110 builds MessageItemBinding, so the two message rows never share a binding class.
          return new BubbleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_outcoming_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORT: {
        if ("layout/item_report_0".equals(tag)) {
          return new AnswerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEACRCHRECOMMANDWORKS: {
        if ("layout/item_seacrch_recommand_works_0".equals(tag)) {
          return new PraiseItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_seacrch_recommand_works is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHORI: {
        if ("layout/item_search_hori_0".equals(tag)) {
          return new RecyclerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_hori is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHTITLE: {
        if ("layout/item_search_title_0".equals(tag)) {
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHVERTICAL: {
        if ("layout/item_search_vertical_0".equals(tag)) {
          return new RecyclerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHVIDEO: {
        if ("layout/item_search_video_0".equals(tag)) {
          // Id 132: 131 / 50 = 2; item_search_video builds VideoItemBinding.
          return new VideoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEMESTER: {
        if ("layout/item_semester_0".equals(tag)) {
          return new ItemSemesterBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_semester is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDYMATERIEL: {
        if ("layout/item_study_materiel_0".equals(tag)) {
          return new ActionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_study_materiel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBJECT: {
        if ("layout/item_subject_0".equals(tag)) {
          return new CourseSubjectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEACHERINFO: {
        if ("layout/item_teacher_info_0".equals(tag)) {
          return new SingleTextItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teacher_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTITLE: {
        if ("layout/item_title_0".equals(tag)) {
          return new CateToggleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUNAVAILABLECOURSE: {
        if ("layout/item_unavailable_course_0".equals(tag)) {
          return new ClickableItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unavailable_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOBOTTOM: {
        if ("layout/item_video_bottom_0".equals(tag)) {
          // The single-view path still goes through the View[] constructor of
          // ShortVideoItemBinding, wrapping the one root in a one-element array; the multi-view
          // overload of getDataBinder passes its whole array to the same constructor.
          return new ShortVideoItemBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_video_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEODETAILS: {
        if ("layout/item_video_details_0".equals(tag)) {
          return new VideoControlsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKS: {
        if ("layout/item_works_0".equals(tag)) {
          return new PostItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_works is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDATASTATE: {
        if ("layout/layout_data_state_0".equals(tag)) {
          // Id 142, layout_data_state, builds LoginPromptBinding2, and id 143, its dark form in
          // the next case, builds LoginPromptBinding.
          return new LoginPromptBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_data_state is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDATASTATEDARK: {
        if ("layout/layout_data_state_dark_0".equals(tag)) {
          return new LoginPromptBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_data_state_dark is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOADSTATE: {
        if ("layout/layout_load_state_0".equals(tag)) {
          // Id 144 builds LoadingBinding and 145, the dark form, LoadingBinding2; layout_loading
          // at 146 has yet another class, LayoutLoadingBinding.
          return new LoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_load_state is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOADSTATEDARK: {
        if ("layout/layout_load_state_dark_0".equals(tag)) {
          return new LoadingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_load_state_dark is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOADING: {
        if ("layout/layout_loading_0".equals(tag)) {
          // Id 146: 145 / 50 = 2; layout_loading builds LayoutLoadingBinding.
          return new LayoutLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTATE: {
        if ("layout/layout_state_0".equals(tag)) {
          return new StateLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_state is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTATEDARK: {
        if ("layout/layout_state_dark_0".equals(tag)) {
          return new LayoutStateDarkBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_state_dark is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVECOURSEACTIVITY: {
        if ("layout/live_course_activity_0".equals(tag)) {
          // Id 149: 148 / 50 = 2; live_course_activity builds ActivityRefreshBinding, and
          // video_fragment at 196 builds RefreshBinding.
          return new ActivityRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for live_course_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADING: {
        if ("layout/loading_0".equals(tag)) {
          // Id 150, the last case here: 149 / 50 = 2; loading builds ProgressBinding.
          return new ProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for loading is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 101 to 150.
    return null;
  }

  /**
   * Handles internal ids 151 through 200, where (id - 1) / 50 = 3, under the same exact-tag
   * contract as the other helpers.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_LOGINACTIVITY: {
        if ("layout/login_activity_0".equals(tag)) {
          // Id 151: 150 / 50 = 3, the first of this block; login_activity builds LoginBinding,
          // while pwd_login_activity at 168 builds PwdLoginActivityBinding.
          return new LoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGISTICSDETAILSACTIVITY: {
        if ("layout/logistics_details_activity_0".equals(tag)) {
          return new LogisticsDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for logistics_details_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITY: {
        if ("layout/main_activity_0".equals(tag)) {
          // Id 153: 152 / 50 = 3; main_activity builds VideoPagerBinding.
          return new VideoPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENT: {
        if ("layout/mine_fragment_0".equals(tag)) {
          return new MineFragmentBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEHEADER: {
        if ("layout/mine_header_0".equals(tag)) {
          return new UserProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_header is invalid. Received: " + tag);
      }
      case  LAYOUT_MODIFYINFOACTIVITY: {
        if ("layout/modify_info_activity_0".equals(tag)) {
          // Id 156: 155 / 50 = 3; modify_info_activity builds ModifyInfoActivityBinding2.
          return new ModifyInfoActivityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for modify_info_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MODIFYPHONEACTIVITY: {
        if ("layout/modify_phone_activity_0".equals(tag)) {
          return new VerifyCodeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for modify_phone_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MODIFYPWDACTIVITY: {
        if ("layout/modify_pwd_activity_0".equals(tag)) {
          return new ModifyPwdActivityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for modify_pwd_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MYCOUPONACTIVITY: {
        if ("layout/my_coupon_activity_0".equals(tag)) {
          return new MyCouponActivityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for my_coupon_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MYORDERACTIVITY: {
        if ("layout/my_order_activity_0".equals(tag)) {
          return new TabPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_order_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWPHONEACTIVITY: {
        if ("layout/new_phone_activity_0".equals(tag)) {
          return new NewPhoneActivityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for new_phone_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWPWDACTIVITY: {
        if ("layout/new_pwd_activity_0".equals(tag)) {
          // Id 162, new_pwd_activity, builds LoginPasswordBinding; modify_pwd_activity at 158
          // builds ModifyPwdActivityBinding2, a separate class.
          return new LoginPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for new_pwd_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERDETAILSACTIVITY: {
        if ("layout/order_details_activity_0".equals(tag)) {
          return new OrderDetailPayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_details_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERLISTFRAGMENT: {
        if ("layout/order_list_fragment_0".equals(tag)) {
          // Id 164: 163 / 50 = 3; order_list_fragment builds RefreshListBinding2.
          return new RefreshListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for order_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYRESULTACTIVITY: {
        if ("layout/pay_result_activity_0".equals(tag)) {
          return new PayResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_result_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTACTIVITY: {
        if ("layout/payment_activity_0".equals(tag)) {
          // Id 166, payment_activity, builds AddressManageBinding; pay_result_activity in the case
          // above, at 165, builds PayResultBinding.
          return new AddressManageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PROVINCEACTIVITY: {
        if ("layout/province_activity_0".equals(tag)) {
          return new IndexListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for province_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PWDLOGINACTIVITY: {
        if ("layout/pwd_login_activity_0".equals(tag)) {
          return new PwdLoginActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pwd_login_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_QIDACOLLECTFRAGMENT: {
        if ("layout/qida_collect_fragment_0".equals(tag)) {
          return new QidaCollectFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for qida_collect_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_QIDAMINEFRAGMENT: {
        if ("layout/qida_mine_fragment_0".equals(tag)) {
          // Id 170: 169 / 50 = 3; qida_mine_fragment builds UserCenterBinding.
          return new UserCenterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for qida_mine_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RECENTLIVEFRAGMENT: {
        if ("layout/recent_live_fragment_0".equals(tag)) {
          return new RecentLiveFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_live_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RECENTPLAYBACKFRAGMENT: {
        if ("layout/recent_playback_fragment_0".equals(tag)) {
          return new RecentPlaybackFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_playback_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDCOLUMNACTIVITY: {
        if ("layout/recommend_column_activity_0".equals(tag)) {
          // Id 173: 172 / 50 = 3; recommend_column_activity builds TitleContainerBinding.
          return new TitleContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recommend_column_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTCARDACTIVITY: {
        if ("layout/report_card_activity_0".equals(tag)) {
          return new ReportCardActivityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for report_card_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_RICHTEXTACTIVITY: {
        if ("layout/rich_text_activity_0".equals(tag)) {
          return new ScrollContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rich_text_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHACTIVITY: {
        if ("layout/search_activity_0".equals(tag)) {
          return new SearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHCOLUMNFRAGMENT: {
        if ("layout/search_column_fragment_0".equals(tag)) {
          return new SimpleLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_column_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHRECOMMENDFRAGMENT: {
        if ("layout/search_recommend_fragment_0".equals(tag)) {
          // Id 178: 177 / 50 = 3; search_recommend_fragment builds SearchStateBinding, and
          // search_activity at 176 builds SearchBinding.
          return new SearchStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_recommend_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHRESULTFRAGMENT: {
        if ("layout/search_result_fragment_0".equals(tag)) {
          return new PagerIndicatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_result_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHVIDEOFRAGMENT: {
        if ("layout/search_video_fragment_0".equals(tag)) {
          return new VideoListFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for search_video_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGACTIVITY: {
        if ("layout/setting_activity_0".equals(tag)) {
          return new SettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPSEARCHACTIVITY: {
        if ("layout/shop_search_activity_0".equals(tag)) {
          return new ShopSearchActivityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_search_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SPLASHACTIVITY: {
        if ("layout/splash_activity_0".equals(tag)) {
          // Id 183: 182 / 50 = 3; splash_activity builds TopBarBinding.
          return new TopBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDYCENTERACTIVITY: {
        if ("layout/study_center_activity_0".equals(tag)) {
          return new StudyCenterActivityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for study_center_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDYMATERIELACTIVITY: {
        if ("layout/study_materiel_activity_0".equals(tag)) {
          return new StudyMaterielActivityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for study_materiel_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TABFRAGMENT: {
        if ("layout/tab_fragment_0".equals(tag)) {
          // Id 186: 185 / 50 = 3; tab_fragment builds MainNavigationBinding.
          return new MainNavigationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TEACHERCOURSEFRAGMENT: {
        if ("layout/teacher_course_fragment_0".equals(tag)) {
          return new TeacherCourseFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for teacher_course_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TEACHERDETAILSACTIVITY: {
        if ("layout/teacher_details_activity_0".equals(tag)) {
          return new TeacherDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for teacher_details_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TEACHERINFOFRAGMENT: {
        if ("layout/teacher_info_fragment_0".equals(tag)) {
          return new TeacherDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for teacher_info_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_THIRDBINDACTIVITY: {
        if ("layout/third_bind_activity_0".equals(tag)) {
          // Id 190: 189 / 50 = 3; third_bind_activity builds AccountBindBinding, and
          // bind_phone_activity at 8 builds CodeInputBinding.
          return new AccountBindBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for third_bind_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSITIONACTIVITY: {
        if ("layout/transition_activity_0".equals(tag)) {
          return new OperatorBlurBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for transition_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITY: {
        if ("layout/user_activity_0".equals(tag)) {
          return new UserInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOACTIVITY: {
        if ("layout/video_activity_0".equals(tag)) {
          // Id 193, video_activity, builds FullScreenVideoBinding; video_play_land_activity at 197
          // builds VideoPlayLandActivityBinding2.
          return new FullScreenVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for video_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOCOURSEFRAGMENT: {
        if ("layout/video_course_fragment_0".equals(tag)) {
          return new MagicTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for video_course_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEODETAILSACTIVITY: {
        if ("layout/video_details_activity_0".equals(tag)) {
          return new VideoDetailsActivityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for video_details_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOFRAGMENT: {
        if ("layout/video_fragment_0".equals(tag)) {
          return new RefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for video_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOPLAYLANDACTIVITY: {
        if ("layout/video_play_land_activity_0".equals(tag)) {
          return new VideoPlayLandActivityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for video_play_land_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHEADER: {
        if ("layout/view_header_0".equals(tag)) {
          // Id 198: 197 / 50 = 3; view_header builds ProjectItemBinding.
          return new ProjectItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_header is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBACTIVITY: {
        if ("layout/web_activity_0".equals(tag)) {
          return new WebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for web_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKSFRAGMENT: {
        if ("layout/works_fragment_0".equals(tag)) {
          // Id 200, the last case: 199 / 50 = 3; works_fragment builds RecyclerRefreshBinding.
          return new RecyclerRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for works_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 151 to 200.
    return null;
  }

  /**
   * Only id 201 lands here: (201 - 1) / 50 = 4. A layout given id 202 would also land here, since
   * 201 / 50 = 4, so its case belongs in this switch; ids from 251 on give a quotient of 5, which
   * has neither a helper nor a dispatcher case.
   */
  private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_WRITEOPINIONACTIVITY: {
        if ("layout/write_opinion_activity_0".equals(tag)) {
          // The tag layout/write_opinion_activity_0 builds WriteOpinionActivityBinding; no other
          // id reaches this helper.
          return new WriteOpinionActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for write_opinion_activity is invalid. Received: " + tag);
      }
    }
    // Reached only for an id other than 201.
    return null;
  }

  /**
   * Single-root entry point: converts the resource id, requires a tag, then hands off to the
   * helper for the id's block of 50. Three outcomes are possible: a new binding, null for a layout
   * id absent from the table, or an exception for a missing or unexpected tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // layoutId is an R.layout resource id, not an internal id; the lookup converts it, so
    // R.layout.loading becomes 150 and R.layout.write_opinion_activity becomes 201.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test also keeps negative values out, although every value put into the table lies
    // between 1 and 201.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read; it has to be set before this call, since the helpers
      // choose and validate the binding from it.
      final Object tag = view.getTag();
      if(tag == null) {
        // Checked once here, so the helpers never see a null tag. An unknown layout id skips this
        // block and returns null, so an untagged view of a layout missing from the table gets null
        // rather than an exception.
        throw new RuntimeException("view must have a tag");
      }
      // Each helper method handles a block of 50 consecutive layout ids
      switch((localizedLayoutId - 1) / 50) {
        // Subtracting 1 first keeps ids that are multiples of 50 in the right block: id 50 gives
        // 49 / 50 = 0, whereas 50 / 50 would give 1 and send it to a helper with no case for it.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100: for example 75 gives 74 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150: for example 139 gives 138 / 50 = 2, the helper that wraps the view in an
        // array for ShortVideoItemBinding.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Ids 151 to 200: for example 200 gives 199 / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Only id 201 gives 4. There is no case for 5 or higher, so such a quotient would leave
        // the switch and return null.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for any layout id absent from INTERNAL_LAYOUT_ID_LOOKUP, and in principle for a
    // quotient above 4, which the current ids cannot produce.
    return null;
  }

  /**
   * Multi-root variant that builds a binding from several root views. Only item_video_bottom is
   * handled; every other layout in the table, even one with a single-view binding, gets null from
   * this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Testing before views[0] is read avoids an ArrayIndexOutOfBoundsException for an empty array
    // and a NullPointerException for a null one, and gives null, the same answer as an unknown
    // layout.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table as the single-view overload, so an id that was never put into it yields 0 and
    // falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; tags on views[1] and later are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No block-of-50 division is needed here: the switch has a single case, 139, and every other
      // internal id from 1 to 201 reaches the final null.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMVIDEOBOTTOM: {
          if ("layout/item_video_bottom_0".equals(tag)) {
            // Passes the whole array, where the single-view path in internalGetViewDataBinding2
            // wraps its one view in a one-element array for the same constructor; either way the
            // tag layout/item_video_bottom_0 is required.
            return new ShortVideoItemBinding(component, views);
          }
          // A wrong tag on views[0] fails here exactly as in the single-view path, with the same
          // message text.
          throw new IllegalArgumentException("The tag for item_video_bottom is invalid. Received: " + tag);
        }
      }
    }
    // Null both for an unknown layout id and for any known id other than 139.
    return null;
  }

  /**
   * Reverse of the binding path: turns a tag string into an R.layout id, with 0 meaning unknown,
   * the same value SparseIntArray.get gives for a missing key.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap allows a null key, so get(null) would simply miss and give null here; the early
    // return handles the null case without a lookup and yields the same 0.
    if (tag == null) {
      return 0;
    }
    // Both large-screen and default tags resolve: layout-large/index_fragment_0 and
    // layout/index_fragment_0 each give R.layout.index_fragment.
    Integer tmpVal = LayoutKeyLookup.LAYOUT_KEY_MAP.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the null test turns a missing
    // key into 0 before unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Example: 4 gives vm and 9 gives loadingColor; an id outside 0 to 9 is absent, and
   * SparseArray.get returns null for it.
   */
  @Override
  public String convertBrIdToString(int id) {
    return BrIdLookup.BR_ID_NAMES.get(id);
  }

  /**
   * Builds a fresh list and fresh mapper instances on every call, so a caller may change the
   * returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Fully qualified, so it needs no import; this base-adapters mapper from the data binding
    // library is always the first entry.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Constructed with no arguments, like the first entry, and added after it, so the list order
    // is the same on every call.
    result.add(new h.e.a.b_2());
    return result;
  }

  /**
   * Id-to-name table for the binding variables, read by convertBrIdToString(int). Ids run from 0 to 9 with no gaps.
   */
  public static class BrIdLookup {
    /**
     * Capacity 11 is an initial size hint; the table holds 10 entries, ids 0 through 9, and a
     * SparseArray grows if more are put.
     */
    public static final SparseArray<String> BR_ID_NAMES = new SparseArray<String>(11);
    static {
      // Id 0 is registered as "_all", so convertBrIdToString(0) never returns null.
      BR_ID_NAMES.put(0, "_all");
      // Id 1 maps to item, so convertBrIdToString(1) returns the string item.
      BR_ID_NAMES.put(1, "item");
      BR_ID_NAMES.put(2, "presenter");
      BR_ID_NAMES.put(3, "view");
      // Id 4 maps to vm; SparseArray.put on an existing key would replace the name, and every id
      // here is put once.
      BR_ID_NAMES.put(4, "vm");
      BR_ID_NAMES.put(5, "refresh");
      BR_ID_NAMES.put(6, "intentUtil");
      BR_ID_NAMES.put(7, "constants");
      BR_ID_NAMES.put(8, "user");
      // Highest id, 9; convertBrIdToString(10) returns null because nothing is stored under 10.
      BR_ID_NAMES.put(9, "loadingColor");
    }
  }

  /**
   * Tag-to-resource-id table, read by getLayoutId(String). Each key is the exact tag string that the helper
   * switches compare against. A key that drifts from its case would make getLayoutId(String) and the binding
   * constructors disagree.
   */
  public static class LayoutKeyLookup {
    /**
     * 203 matches the entry count: 201 layouts plus a second key for each of index_fragment and
     * item_index_recommand_works. For HashMap the argument is an initial capacity, not a limit.
     */
    public static final HashMap<String, Integer> LAYOUT_KEY_MAP = new HashMap<String, Integer>(203);
    static {
      // The tag strings here are the same literals the helper cases compare with, so
      // getLayoutId("layout/about_activity_0") returns R.layout.about_activity, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 1.
      LAYOUT_KEY_MAP.put("layout/about_activity_0", com.pelvavex.mini.R.layout.about_activity);
      LAYOUT_KEY_MAP.put("layout/address_activity_0", com.pelvavex.mini.R.layout.address_activity);
      LAYOUT_KEY_MAP.put("layout/address_edit_activity_0", com.pelvavex.mini.R.layout.address_edit_activity);
      LAYOUT_KEY_MAP.put("layout/assistance_activity_0", com.pelvavex.mini.R.layout.assistance_activity);
      LAYOUT_KEY_MAP.put("layout/assistance_details_activity_0", com.pelvavex.mini.R.layout.assistance_details_activity);
      LAYOUT_KEY_MAP.put("layout/attended_colunm_list_0", com.pelvavex.mini.R.layout.attended_colunm_list);
      LAYOUT_KEY_MAP.put("layout/attention_fragment_0", com.pelvavex.mini.R.layout.attention_fragment);
      LAYOUT_KEY_MAP.put("layout/bind_phone_activity_0", com.pelvavex.mini.R.layout.bind_phone_activity);
      LAYOUT_KEY_MAP.put("layout/category_fragment_0", com.pelvavex.mini.R.layout.category_fragment);
      LAYOUT_KEY_MAP.put("layout/chapter_fragment_0", com.pelvavex.mini.R.layout.chapter_fragment);
      LAYOUT_KEY_MAP.put("layout/choice_question_fragment_0", com.pelvavex.mini.R.layout.choice_question_fragment);
      LAYOUT_KEY_MAP.put("layout/collect_activity_0", com.pelvavex.mini.R.layout.collect_activity);
      LAYOUT_KEY_MAP.put("layout/collect_fragment_0", com.pelvavex.mini.R.layout.collect_fragment);
      LAYOUT_KEY_MAP.put("layout/column_fragment_0", com.pelvavex.mini.R.layout.column_fragment);
      LAYOUT_KEY_MAP.put("layout/column_list_fragment_0", com.pelvavex.mini.R.layout.column_list_fragment);
      LAYOUT_KEY_MAP.put("layout/coupon_activity_0", com.pelvavex.mini.R.layout.coupon_activity);
      LAYOUT_KEY_MAP.put("layout/coupon_list_fragment_0", com.pelvavex.mini.R.layout.coupon_list_fragment);
      LAYOUT_KEY_MAP.put("layout/coupons_available_fragment_0", com.pelvavex.mini.R.layout.coupons_available_fragment);
      LAYOUT_KEY_MAP.put("layout/coupons_unavailable_fragment_0", com.pelvavex.mini.R.layout.coupons_unavailable_fragment);
      LAYOUT_KEY_MAP.put("layout/course_arrange_activity_0", com.pelvavex.mini.R.layout.course_arrange_activity);
      LAYOUT_KEY_MAP.put("layout/course_details_activity_0", com.pelvavex.mini.R.layout.course_details_activity);
      LAYOUT_KEY_MAP.put("layout/course_download_list_activity_0", com.pelvavex.mini.R.layout.course_download_list_activity);
      LAYOUT_KEY_MAP.put("layout/course_fragment_0", com.pelvavex.mini.R.layout.course_fragment);
      LAYOUT_KEY_MAP.put("layout/course_info_activity_0", com.pelvavex.mini.R.layout.course_info_activity);
      LAYOUT_KEY_MAP.put("layout/course_list_fragment_0", com.pelvavex.mini.R.layout.course_list_fragment);
      LAYOUT_KEY_MAP.put("layout/course_table_activity_0", com.pelvavex.mini.R.layout.course_table_activity);
      LAYOUT_KEY_MAP.put("layout/course_table_details_activity_0", com.pelvavex.mini.R.layout.course_table_details_activity);
      LAYOUT_KEY_MAP.put("layout/delete_account_activity_0", com.pelvavex.mini.R.layout.delete_account_activity);
      LAYOUT_KEY_MAP.put("layout/dialog_activity_rule_0", com.pelvavex.mini.R.layout.dialog_activity_rule);
      LAYOUT_KEY_MAP.put("layout/dialog_ad_home_0", com.pelvavex.mini.R.layout.dialog_ad_home);
      LAYOUT_KEY_MAP.put("layout/dialog_grade_0", com.pelvavex.mini.R.layout.dialog_grade);
      LAYOUT_KEY_MAP.put("layout/dialog_permission_0", com.pelvavex.mini.R.layout.dialog_permission);
      LAYOUT_KEY_MAP.put("layout/download_activity_0", com.pelvavex.mini.R.layout.download_activity);
      LAYOUT_KEY_MAP.put("layout/download_complete_fragment_0", com.pelvavex.mini.R.layout.download_complete_fragment);
      LAYOUT_KEY_MAP.put("layout/download_fragment_0", com.pelvavex.mini.R.layout.download_fragment);
      LAYOUT_KEY_MAP.put("layout/downloaded_fragment_0", com.pelvavex.mini.R.layout.downloaded_fragment);
      LAYOUT_KEY_MAP.put("layout/elective_activity_0", com.pelvavex.mini.R.layout.elective_activity);
      LAYOUT_KEY_MAP.put("layout/exercise_activity_0", com.pelvavex.mini.R.layout.exercise_activity);
      LAYOUT_KEY_MAP.put("layout/feedback_activity_0", com.pelvavex.mini.R.layout.feedback_activity);
      LAYOUT_KEY_MAP.put("layout/feedback_fragment2_0", com.pelvavex.mini.R.layout.feedback_fragment2);
      LAYOUT_KEY_MAP.put("layout/forget_pwd_activity_0", com.pelvavex.mini.R.layout.forget_pwd_activity);
      LAYOUT_KEY_MAP.put("layout/free_live_activity_0", com.pelvavex.mini.R.layout.free_live_activity);
      LAYOUT_KEY_MAP.put("layout/help_activity_0", com.pelvavex.mini.R.layout.help_activity);
      LAYOUT_KEY_MAP.put("layout/history_fragment_0", com.pelvavex.mini.R.layout.history_fragment);
      LAYOUT_KEY_MAP.put("layout/home_fragment_0", com.pelvavex.mini.R.layout.home_fragment);
      // Large-screen key for index_fragment; it maps to the same resource id as the default key
      // below, and case LAYOUT_INDEXFRAGMENT then builds IndexBinding for this tag.
      LAYOUT_KEY_MAP.put("layout-large/index_fragment_0", com.pelvavex.mini.R.layout.index_fragment);
      // The default tag for index_fragment. Keeping both keys lets getLayoutId(String) resolve either form.
      LAYOUT_KEY_MAP.put("layout/index_fragment_0", com.pelvavex.mini.R.layout.index_fragment);
      LAYOUT_KEY_MAP.put("layout/item_address_0", com.pelvavex.mini.R.layout.item_address);
      LAYOUT_KEY_MAP.put("layout/item_address_dialog_0", com.pelvavex.mini.R.layout.item_address_dialog);
      LAYOUT_KEY_MAP.put("layout/item_address_hotcity_0", com.pelvavex.mini.R.layout.item_address_hotcity);
      LAYOUT_KEY_MAP.put("layout/item_address_hotcity_child_0", com.pelvavex.mini.R.layout.item_address_hotcity_child);
      LAYOUT_KEY_MAP.put("layout/item_address_location_0", com.pelvavex.mini.R.layout.item_address_location);
      LAYOUT_KEY_MAP.put("layout/item_address_title_0", com.pelvavex.mini.R.layout.item_address_title);
      LAYOUT_KEY_MAP.put("layout/item_address_top_0", com.pelvavex.mini.R.layout.item_address_top);
      LAYOUT_KEY_MAP.put("layout/item_arrange_header_0", com.pelvavex.mini.R.layout.item_arrange_header);
      LAYOUT_KEY_MAP.put("layout/item_assistance_0", com.pelvavex.mini.R.layout.item_assistance);
      LAYOUT_KEY_MAP.put("layout/item_assistance_avatar_0", com.pelvavex.mini.R.layout.item_assistance_avatar);
      LAYOUT_KEY_MAP.put("layout/item_attended_colunm_0", com.pelvavex.mini.R.layout.item_attended_colunm);
      LAYOUT_KEY_MAP.put("layout/item_attention_0", com.pelvavex.mini.R.layout.item_attention);
      LAYOUT_KEY_MAP.put("layout/item_avatar_list_0", com.pelvavex.mini.R.layout.item_avatar_list);
      LAYOUT_KEY_MAP.put("layout/item_card_0", com.pelvavex.mini.R.layout.item_card);
      LAYOUT_KEY_MAP.put("layout/item_category_column_0", com.pelvavex.mini.R.layout.item_category_column);
      LAYOUT_KEY_MAP.put("layout/item_category_column_new_0", com.pelvavex.mini.R.layout.item_category_column_new);
      LAYOUT_KEY_MAP.put("layout/item_category_title_0", com.pelvavex.mini.R.layout.item_category_title);
      LAYOUT_KEY_MAP.put("layout/item_chapter_0", com.pelvavex.mini.R.layout.item_chapter);
      LAYOUT_KEY_MAP.put("layout/item_chapter_title_0", com.pelvavex.mini.R.layout.item_chapter_title);
      LAYOUT_KEY_MAP.put("layout/item_child_course_0", com.pelvavex.mini.R.layout.item_child_course);
      LAYOUT_KEY_MAP.put("layout/item_choice_0", com.pelvavex.mini.R.layout.item_choice);
      LAYOUT_KEY_MAP.put("layout/item_city_0", com.pelvavex.mini.R.layout.item_city);
      LAYOUT_KEY_MAP.put("layout/item_collect_0", com.pelvavex.mini.R.layout.item_collect);
      LAYOUT_KEY_MAP.put("layout/item_column_0", com.pelvavex.mini.R.layout.item_column);
      LAYOUT_KEY_MAP.put("layout/item_comment_child_0", com.pelvavex.mini.R.layout.item_comment_child);
      LAYOUT_KEY_MAP.put("layout/item_comment_footer_0", com.pelvavex.mini.R.layout.item_comment_footer);
      LAYOUT_KEY_MAP.put("layout/item_comment_parent_0", com.pelvavex.mini.R.layout.item_comment_parent);
      LAYOUT_KEY_MAP.put("layout/item_confirm_order_0", com.pelvavex.mini.R.layout.item_confirm_order);
      LAYOUT_KEY_MAP.put("layout/item_coupon_0", com.pelvavex.mini.R.layout.item_coupon);
      LAYOUT_KEY_MAP.put("layout/item_coupons_available_0", com.pelvavex.mini.R.layout.item_coupons_available);
      LAYOUT_KEY_MAP.put("layout/item_coupons_unavailable_0", com.pelvavex.mini.R.layout.item_coupons_unavailable);
      LAYOUT_KEY_MAP.put("layout/item_course_0", com.pelvavex.mini.R.layout.item_course);
      LAYOUT_KEY_MAP.put("layout/item_course_arrange_0", com.pelvavex.mini.R.layout.item_course_arrange);
      LAYOUT_KEY_MAP.put("layout/item_course_coupon_0", com.pelvavex.mini.R.layout.item_course_coupon);
      LAYOUT_KEY_MAP.put("layout/item_course_details_0", com.pelvavex.mini.R.layout.item_course_details);
      LAYOUT_KEY_MAP.put("layout/item_course_details_header_0", com.pelvavex.mini.R.layout.item_course_details_header);
      LAYOUT_KEY_MAP.put("layout/item_course_download_0", com.pelvavex.mini.R.layout.item_course_download);
      LAYOUT_KEY_MAP.put("layout/item_course_header_1_0", com.pelvavex.mini.R.layout.item_course_header_1);
      LAYOUT_KEY_MAP.put("layout/item_course_header_2_0", com.pelvavex.mini.R.layout.item_course_header_2);
      LAYOUT_KEY_MAP.put("layout/item_course_living_0", com.pelvavex.mini.R.layout.item_course_living);
      LAYOUT_KEY_MAP.put("layout/item_course_living_today_0", com.pelvavex.mini.R.layout.item_course_living_today);
      LAYOUT_KEY_MAP.put("layout/item_course_mall_0", com.pelvavex.mini.R.layout.item_course_mall);
      LAYOUT_KEY_MAP.put("layout/item_course_mark_0", com.pelvavex.mini.R.layout.item_course_mark);
      LAYOUT_KEY_MAP.put("layout/item_course_table_0", com.pelvavex.mini.R.layout.item_course_table);
      LAYOUT_KEY_MAP.put("layout/item_course_table_group_0", com.pelvavex.mini.R.layout.item_course_table_group);
      LAYOUT_KEY_MAP.put("layout/item_course_video_0", com.pelvavex.mini.R.layout.item_course_video);
      LAYOUT_KEY_MAP.put("layout/item_date_feedback_0", com.pelvavex.mini.R.layout.item_date_feedback);
      LAYOUT_KEY_MAP.put("layout/item_delete_account_course_0", com.pelvavex.mini.R.layout.item_delete_account_course);
      LAYOUT_KEY_MAP.put("layout/item_dialog_grade_0", com.pelvavex.mini.R.layout.item_dialog_grade);
      LAYOUT_KEY_MAP.put("layout/item_dialog_grade_grid_0", com.pelvavex.mini.R.layout.item_dialog_grade_grid);
      LAYOUT_KEY_MAP.put("layout/item_dialog_grade_title_0", com.pelvavex.mini.R.layout.item_dialog_grade_title);
      LAYOUT_KEY_MAP.put("layout/item_downloaded_0", com.pelvavex.mini.R.layout.item_downloaded);
      LAYOUT_KEY_MAP.put("layout/item_downloading_0", com.pelvavex.mini.R.layout.item_downloading);
      LAYOUT_KEY_MAP.put("layout/item_elective_course_0", com.pelvavex.mini.R.layout.item_elective_course);
      LAYOUT_KEY_MAP.put("layout/item_empty_0", com.pelvavex.mini.R.layout.item_empty);
      LAYOUT_KEY_MAP.put("layout/item_feedbak_bottom_0", com.pelvavex.mini.R.layout.item_feedbak_bottom);
      LAYOUT_KEY_MAP.put("layout/item_footer_loading_0", com.pelvavex.mini.R.layout.item_footer_loading);
      LAYOUT_KEY_MAP.put("layout/item_freelive_course_0", com.pelvavex.mini.R.layout.item_freelive_course);
      LAYOUT_KEY_MAP.put("layout/item_freelive_loading_0", com.pelvavex.mini.R.layout.item_freelive_loading);
      LAYOUT_KEY_MAP.put("layout/item_freelive_title_0", com.pelvavex.mini.R.layout.item_freelive_title);
      LAYOUT_KEY_MAP.put("layout/item_history_0", com.pelvavex.mini.R.layout.item_history);
      LAYOUT_KEY_MAP.put("layout/item_image_0", com.pelvavex.mini.R.layout.item_image);
      LAYOUT_KEY_MAP.put("layout/item_incoming_img_0", com.pelvavex.mini.R.layout.item_incoming_img);
      LAYOUT_KEY_MAP.put("layout/item_incoming_msg_0", com.pelvavex.mini.R.layout.item_incoming_msg);
      LAYOUT_KEY_MAP.put("layout/item_index_free_0", com.pelvavex.mini.R.layout.item_index_free);
      // Large-screen key for item_index_recommand_works, mapping to the same resource id as the
      // default key on the next line; its case builds RewardItemBinding2.
      LAYOUT_KEY_MAP.put("layout-large/item_index_recommand_works_0", com.pelvavex.mini.R.layout.item_index_recommand_works);
      // Default key for the same layout; the case for internal id 112 builds RewardLikeItemBinding
      // for it.
      LAYOUT_KEY_MAP.put("layout/item_index_recommand_works_0", com.pelvavex.mini.R.layout.item_index_recommand_works);
      LAYOUT_KEY_MAP.put("layout/item_interest_0", com.pelvavex.mini.R.layout.item_interest);
      LAYOUT_KEY_MAP.put("layout/item_live_course_0", com.pelvavex.mini.R.layout.item_live_course);
      LAYOUT_KEY_MAP.put("layout/item_live_loading_0", com.pelvavex.mini.R.layout.item_live_loading);
      LAYOUT_KEY_MAP.put("layout/item_live_title_0", com.pelvavex.mini.R.layout.item_live_title);
      LAYOUT_KEY_MAP.put("layout/item_logistics_0", com.pelvavex.mini.R.layout.item_logistics);
      LAYOUT_KEY_MAP.put("layout/item_make_goup_0", com.pelvavex.mini.R.layout.item_make_goup);
      LAYOUT_KEY_MAP.put("layout/item_make_group_list_0", com.pelvavex.mini.R.layout.item_make_group_list);
      LAYOUT_KEY_MAP.put("layout/item_mark_0", com.pelvavex.mini.R.layout.item_mark);
      LAYOUT_KEY_MAP.put("layout/item_new_coupon_0", com.pelvavex.mini.R.layout.item_new_coupon);
      LAYOUT_KEY_MAP.put("layout/item_order_0", com.pelvavex.mini.R.layout.item_order);
      LAYOUT_KEY_MAP.put("layout/item_order_course_0", com.pelvavex.mini.R.layout.item_order_course);
      LAYOUT_KEY_MAP.put("layout/item_order_details_course_0", com.pelvavex.mini.R.layout.item_order_details_course);
      LAYOUT_KEY_MAP.put("layout/item_outcoming_img_0", com.pelvavex.mini.R.layout.item_outcoming_img);
      LAYOUT_KEY_MAP.put("layout/item_outcoming_msg_0", com.pelvavex.mini.R.layout.item_outcoming_msg);
      LAYOUT_KEY_MAP.put("layout/item_report_0", com.pelvavex.mini.R.layout.item_report);
      LAYOUT_KEY_MAP.put("layout/item_seacrch_recommand_works_0", com.pelvavex.mini.R.layout.item_seacrch_recommand_works);
      LAYOUT_KEY_MAP.put("layout/item_search_hori_0", com.pelvavex.mini.R.layout.item_search_hori);
      LAYOUT_KEY_MAP.put("layout/item_search_title_0", com.pelvavex.mini.R.layout.item_search_title);
      LAYOUT_KEY_MAP.put("layout/item_search_vertical_0", com.pelvavex.mini.R.layout.item_search_vertical);
      LAYOUT_KEY_MAP.put("layout/item_search_video_0", com.pelvavex.mini.R.layout.item_search_video);
      LAYOUT_KEY_MAP.put("layout/item_semester_0", com.pelvavex.mini.R.layout.item_semester);
      LAYOUT_KEY_MAP.put("layout/item_study_materiel_0", com.pelvavex.mini.R.layout.item_study_materiel);
      LAYOUT_KEY_MAP.put("layout/item_subject_0", com.pelvavex.mini.R.layout.item_subject);
      LAYOUT_KEY_MAP.put("layout/item_teacher_info_0", com.pelvavex.mini.R.layout.item_teacher_info);
      LAYOUT_KEY_MAP.put("layout/item_title_0", com.pelvavex.mini.R.layout.item_title);
      LAYOUT_KEY_MAP.put("layout/item_unavailable_course_0", com.pelvavex.mini.R.layout.item_unavailable_course);
      // item_video_bottom resolves here like any other tag; its resource id then leads to internal
      // id 139, which both getDataBinder overloads accept.
      LAYOUT_KEY_MAP.put("layout/item_video_bottom_0", com.pelvavex.mini.R.layout.item_video_bottom);
      LAYOUT_KEY_MAP.put("layout/item_video_details_0", com.pelvavex.mini.R.layout.item_video_details);
      LAYOUT_KEY_MAP.put("layout/item_works_0", com.pelvavex.mini.R.layout.item_works);
      LAYOUT_KEY_MAP.put("layout/layout_data_state_0", com.pelvavex.mini.R.layout.layout_data_state);
      LAYOUT_KEY_MAP.put("layout/layout_data_state_dark_0", com.pelvavex.mini.R.layout.layout_data_state_dark);
      LAYOUT_KEY_MAP.put("layout/layout_load_state_0", com.pelvavex.mini.R.layout.layout_load_state);
      LAYOUT_KEY_MAP.put("layout/layout_load_state_dark_0", com.pelvavex.mini.R.layout.layout_load_state_dark);
      LAYOUT_KEY_MAP.put("layout/layout_loading_0", com.pelvavex.mini.R.layout.layout_loading);
      LAYOUT_KEY_MAP.put("layout/layout_state_0", com.pelvavex.mini.R.layout.layout_state);
      LAYOUT_KEY_MAP.put("layout/layout_state_dark_0", com.pelvavex.mini.R.layout.layout_state_dark);
      LAYOUT_KEY_MAP.put("layout/live_course_activity_0", com.pelvavex.mini.R.layout.live_course_activity);
      LAYOUT_KEY_MAP.put("layout/loading_0", com.pelvavex.mini.R.layout.loading);
      LAYOUT_KEY_MAP.put("layout/login_activity_0", com.pelvavex.mini.R.layout.login_activity);
      LAYOUT_KEY_MAP.put("layout/logistics_details_activity_0", com.pelvavex.mini.R.layout.logistics_details_activity);
      LAYOUT_KEY_MAP.put("layout/main_activity_0", com.pelvavex.mini.R.layout.main_activity);
      LAYOUT_KEY_MAP.put("layout/mine_fragment_0", com.pelvavex.mini.R.layout.mine_fragment);
      LAYOUT_KEY_MAP.put("layout/mine_header_0", com.pelvavex.mini.R.layout.mine_header);
      LAYOUT_KEY_MAP.put("layout/modify_info_activity_0", com.pelvavex.mini.R.layout.modify_info_activity);
      LAYOUT_KEY_MAP.put("layout/modify_phone_activity_0", com.pelvavex.mini.R.layout.modify_phone_activity);
      LAYOUT_KEY_MAP.put("layout/modify_pwd_activity_0", com.pelvavex.mini.R.layout.modify_pwd_activity);
      LAYOUT_KEY_MAP.put("layout/my_coupon_activity_0", com.pelvavex.mini.R.layout.my_coupon_activity);
      LAYOUT_KEY_MAP.put("layout/my_order_activity_0", com.pelvavex.mini.R.layout.my_order_activity);
      LAYOUT_KEY_MAP.put("layout/new_phone_activity_0", com.pelvavex.mini.R.layout.new_phone_activity);
      LAYOUT_KEY_MAP.put("layout/new_pwd_activity_0", com.pelvavex.mini.R.layout.new_pwd_activity);
      LAYOUT_KEY_MAP.put("layout/order_details_activity_0", com.pelvavex.mini.R.layout.order_details_activity);
      LAYOUT_KEY_MAP.put("layout/order_list_fragment_0", com.pelvavex.mini.R.layout.order_list_fragment);
      LAYOUT_KEY_MAP.put("layout/pay_result_activity_0", com.pelvavex.mini.R.layout.pay_result_activity);
      LAYOUT_KEY_MAP.put("layout/payment_activity_0", com.pelvavex.mini.R.layout.payment_activity);
      LAYOUT_KEY_MAP.put("layout/province_activity_0", com.pelvavex.mini.R.layout.province_activity);
      LAYOUT_KEY_MAP.put("layout/pwd_login_activity_0", com.pelvavex.mini.R.layout.pwd_login_activity);
      LAYOUT_KEY_MAP.put("layout/qida_collect_fragment_0", com.pelvavex.mini.R.layout.qida_collect_fragment);
      LAYOUT_KEY_MAP.put("layout/qida_mine_fragment_0", com.pelvavex.mini.R.layout.qida_mine_fragment);
      LAYOUT_KEY_MAP.put("layout/recent_live_fragment_0", com.pelvavex.mini.R.layout.recent_live_fragment);
      LAYOUT_KEY_MAP.put("layout/recent_playback_fragment_0", com.pelvavex.mini.R.layout.recent_playback_fragment);
      LAYOUT_KEY_MAP.put("layout/recommend_column_activity_0", com.pelvavex.mini.R.layout.recommend_column_activity);
      LAYOUT_KEY_MAP.put("layout/report_card_activity_0", com.pelvavex.mini.R.layout.report_card_activity);
      LAYOUT_KEY_MAP.put("layout/rich_text_activity_0", com.pelvavex.mini.R.layout.rich_text_activity);
      LAYOUT_KEY_MAP.put("layout/search_activity_0", com.pelvavex.mini.R.layout.search_activity);
      LAYOUT_KEY_MAP.put("layout/search_column_fragment_0", com.pelvavex.mini.R.layout.search_column_fragment);
      LAYOUT_KEY_MAP.put("layout/search_recommend_fragment_0", com.pelvavex.mini.R.layout.search_recommend_fragment);
      LAYOUT_KEY_MAP.put("layout/search_result_fragment_0", com.pelvavex.mini.R.layout.search_result_fragment);
      LAYOUT_KEY_MAP.put("layout/search_video_fragment_0", com.pelvavex.mini.R.layout.search_video_fragment);
      LAYOUT_KEY_MAP.put("layout/setting_activity_0", com.pelvavex.mini.R.layout.setting_activity);
      LAYOUT_KEY_MAP.put("layout/shop_search_activity_0", com.pelvavex.mini.R.layout.shop_search_activity);
      LAYOUT_KEY_MAP.put("layout/splash_activity_0", com.pelvavex.mini.R.layout.splash_activity);
      LAYOUT_KEY_MAP.put("layout/study_center_activity_0", com.pelvavex.mini.R.layout.study_center_activity);
      LAYOUT_KEY_MAP.put("layout/study_materiel_activity_0", com.pelvavex.mini.R.layout.study_materiel_activity);
      LAYOUT_KEY_MAP.put("layout/tab_fragment_0", com.pelvavex.mini.R.layout.tab_fragment);
      LAYOUT_KEY_MAP.put("layout/teacher_course_fragment_0", com.pelvavex.mini.R.layout.teacher_course_fragment);
      LAYOUT_KEY_MAP.put("layout/teacher_details_activity_0", com.pelvavex.mini.R.layout.teacher_details_activity);
      LAYOUT_KEY_MAP.put("layout/teacher_info_fragment_0", com.pelvavex.mini.R.layout.teacher_info_fragment);
      LAYOUT_KEY_MAP.put("layout/third_bind_activity_0", com.pelvavex.mini.R.layout.third_bind_activity);
      LAYOUT_KEY_MAP.put("layout/transition_activity_0", com.pelvavex.mini.R.layout.transition_activity);
      LAYOUT_KEY_MAP.put("layout/user_activity_0", com.pelvavex.mini.R.layout.user_activity);
      LAYOUT_KEY_MAP.put("layout/video_activity_0", com.pelvavex.mini.R.layout.video_activity);
      LAYOUT_KEY_MAP.put("layout/video_course_fragment_0", com.pelvavex.mini.R.layout.video_course_fragment);
      LAYOUT_KEY_MAP.put("layout/video_details_activity_0", com.pelvavex.mini.R.layout.video_details_activity);
      LAYOUT_KEY_MAP.put("layout/video_fragment_0", com.pelvavex.mini.R.layout.video_fragment);
      LAYOUT_KEY_MAP.put("layout/video_play_land_activity_0", com.pelvavex.mini.R.layout.video_play_land_activity);
      LAYOUT_KEY_MAP.put("layout/view_header_0", com.pelvavex.mini.R.layout.view_header);
      LAYOUT_KEY_MAP.put("layout/web_activity_0", com.pelvavex.mini.R.layout.web_activity);
      LAYOUT_KEY_MAP.put("layout/works_fragment_0", com.pelvavex.mini.R.layout.works_fragment);
      // Last entry. HashMap.put with an existing key replaces the value, so a repeated tag would
      // keep only the later resource id; every key in this block is distinct.
      LAYOUT_KEY_MAP.put("layout/write_opinion_activity_0", com.pelvavex.mini.R.layout.write_opinion_activity);
    }
  }
}
