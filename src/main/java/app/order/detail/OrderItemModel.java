/*
 * Turns one OrderEntity into the plain fields and data-binding observables that the order list and
 * order detail read, all worked out once in the constructor. The constructor copies entity values,
 * swaps nulls for empty strings and derives the rest: status flags and texts through statusText,
 * prices through formatNumber and DecimalMath, the parcel address through addressText and times
 * through timeText. Afterwards remainTime is the only plain field with a setter, and nothing
 * recomputes one value from another; setting status, for instance, leaves statusText, showAction
 * and orderType as they were built.
 */
package app.order.detail;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.pelvavex.mini.model.data.AddressShopEntity;
import com.pelvavex.mini.model.data.CourseInfoEntity;
import com.pelvavex.mini.model.data.OrderEntity;

import app.databinding2.DateUtil;
import app.databinding2.DecimalMath;
import app.live.permission.CommonUtilsKt;

import com.pelvavex.mini.widget.PaymentDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One order as the order list and the order detail show it: the order, its courses, its status
 * (1 unpaid, 2 paid, 3 unpaid group order, 4 group under way, 5 group made, -1 closed) with the
 * time left to pay, and its parcel.
 */
public final class OrderItemModel {
    @NotNull
    public final OrderEntity order;
    @NotNull
    public final String orderNum;
    public final int courseId;
    /**
     * Starts at the entity's status. orderType is built from the same value as a separate
     * observable, so setting one leaves the other as it was.
     */
    @NotNull
    public final ObservableInt status;
    /** Seconds left to pay an unpaid order. */
    public long remainTime;
    /**
     * Starts empty; this class never writes it and never derives it from remainTime.
     */
    @NotNull
    public final ObservableField<String> countdownText = new ObservableField<>("");
    /** All the order's courses; visibleCourses the ones shown (three while collapsed). */
    @NotNull
    public final List<CourseItem> courses = new ArrayList<>();
    /**
     * Starts with the first three courses, or every course when there are three or fewer, so five
     * courses show items 0, 1 and 2. The items are the same CourseItem objects held in courses.
     */
    @NotNull
    public final ObservableArrayList<CourseItem> visibleCourses = new ObservableArrayList<>();
    /**
     * Every course, as the same objects held in courses, in an observable list for bindings.
     */
    @NotNull
    public final ObservableArrayList<CourseItem> products = new ObservableArrayList<>();
    /**
     * Starts collapsed; flipping it does not refill visibleCourses here.
     */
    @NotNull
    public final ObservableBoolean expanded = new ObservableBoolean(false);
    /** The parcel has been shipped (emsStatus 1), so its logistics detail can be opened. */
    @NotNull
    public final ObservableBoolean detailVisible;
    @NotNull
    public final ObservableField<String> title;
    @NotNull
    public final ObservableField<String> orderNo;
    /**
     * Holds the order status, not the entity's orderType, which only feeds priceType.
     */
    @NotNull
    public final ObservableInt orderType;
    /**
     * True only for statuses 1 and 3, the two unpaid kinds.
     */
    @NotNull
    public final ObservableBoolean showAction;
    @NotNull
    public final ObservableField<String> statusText;
    /** 1 shows the title instead of the order number. */
    public final int titleMode;
    /**
     * Joins the course count and the entity's total price into one line; the price is left
     * unformatted, unlike payAmount.
     */
    @NotNull
    public final String summary;
    /**
     * The entity's emsStatus; the value 1 also makes detailVisible true.
     */
    public final int subStatus;
    /** -1: the courses are priced at their sale price, not an activity price. */
    public final int priceType;
    @NotNull
    public final String logisticsCompany;
    /**
     * The same string as logisticsCompany.
     */
    @NotNull
    public final String company;
    @NotNull
    public final String shipmentNumber;
    /**
     * Starts with the same address text as logisticsText, but the two are separate observables.
     */
    @NotNull
    public final ObservableField<String> shippingAddress;
    /** The parcel's address line, as the logistics page shows it. */
    @NotNull
    public final ObservableField<String> logisticsText;
    /** The parcel's state in a sentence, once the tracking answers. */
    @NotNull
    public final ObservableField<String> hintText = new ObservableField<>("");
    /** The detail page's prices: the courses before discounts, the discount and the amount paid. */
    @NotNull
    public final String totalPrice;
    /**
     * The before-discount price minus the paid total, computed by DecimalMath.subtract2 and then
     * formatted.
     */
    @NotNull
    public final ObservableField<String> discountAmount;
    /**
     * Only the paid total, formatted the same way as totalPrice.
     */
    @NotNull
    public final String payAmount;
    /** Places still open in the order's group buy. */
    public final int lackCount;
    /** 1 for a group-buy order (statuses 3, 4 and 5). */
    public final int groupType;
    @NotNull
    public final String subtitle;
    @NotNull
    public final String receiverName;
    @NotNull
    public final String receiverPhone;
    @NotNull
    public final String remark;
    @NotNull
    public final ObservableField<String> refundReason;
    @NotNull
    public final ObservableField<String> createTime;
    @NotNull
    public final ObservableField<String> payTime;
    @NotNull
    public final ObservableField<String> payTypeText;

    /**
     * A null title falls back to the entity's course name.
     */
    public OrderItemModel(@NotNull OrderEntity order, @Nullable String title) {
        this.order = order;
        this.orderNum = order.getOrderNum();
        this.courseId = order.getCourseId();
        this.status = new ObservableInt(order.getStatus());
        this.remainTime = order.getRemainTime();
        // Builds one CourseItem per course, in the entity's order, each with -1, 0 and false; an
        // empty course list leaves courses, products and visibleCourses empty.
        for (CourseInfoEntity info : order.getCourseList()) {
            this.courses.add(new CourseItem(info, -1, 0, false));
        }
        this.products.addAll(this.courses);
        // addAll copies the elements out of the subList view, so visibleCourses shares no storage
        // with courses.
        this.visibleCourses.addAll(this.courses.size() > 3 ? this.courses.subList(0, 3) : this.courses);
        this.title = new ObservableField<>(title != null ? title : order.getCourseName());
        this.orderNo = new ObservableField<>(order.getOrderNum());
        this.orderType = new ObservableInt(order.getStatus());
        this.showAction = new ObservableBoolean(order.getStatus() == 1 || order.getStatus() == 3);
        this.statusText = new ObservableField<>(statusText(order.getStatus()));
        // Any courseComposeYn other than 1 gives mode 0.
        this.titleMode = order.getCourseComposeYn() == 1 ? 1 : 0;
        this.summary = "\u5171" + this.courses.size() + "\u95e8\u8bfe\u7a0b \u5408\u8ba1\uff1a\u00a5" + order.getTotalPrice();
        this.subStatus = order.getEmsStatus();
        // An entity orderType of 2 gives 0; any other value gives -1.
        this.priceType = order.getOrderType() == 2 ? 0 : -1;
        // A null logistics name or number becomes an empty string, so both fields stay non-null.
        this.logisticsCompany = order.getLogistics() != null ? order.getLogistics() : "";
        this.company = this.logisticsCompany;
        this.shipmentNumber = order.getLogisticsNum() != null ? order.getLogisticsNum() : "";
        // Computed once and set into both address observables.
        String address = addressText(order.getAddress());
        this.shippingAddress = new ObservableField<>(address);
        this.logisticsText = new ObservableField<>(address);
        this.detailVisible = new ObservableBoolean(order.getEmsStatus() == 1);
        // The price before discounts is getOriginalPrice when above 0, else getOriginalPric, and
        // it is raised to the paid total when below it. With 120 before and 99 paid, 120 stays;
        // with 0 and 0 before and 99 paid, it becomes 99, so subtract2 gets 99 and 99.
        double original = order.getOriginalPrice() > 0.0 ? order.getOriginalPrice() : order.getOriginalPric();
        if (original < order.getTotalPrice()) {
            original = order.getTotalPrice();
        }
        this.totalPrice = CommonUtilsKt.formatNumber(original);
        this.discountAmount = new ObservableField<>(CommonUtilsKt.formatNumber(DecimalMath.subtract2(original, order.getTotalPrice())));
        this.payAmount = CommonUtilsKt.formatNumber(order.getTotalPrice());
        this.lackCount = order.getRemainNum();
        int status = order.getStatus();
        // Statuses 3, 4 and 5 count as group orders; 1, 2, -1 and any other value give 0.
        this.groupType = status == 3 || status == 4 || status == 5 ? 1 : 0;
        this.subtitle = order.getCourseDate();
        // Name and phone are copied as the address entity returns them, without the empty-string
        // fallback used for remark.
        this.receiverName = order.getAddress().getUserName();
        this.receiverPhone = order.getAddress().getPhoneNum();
        this.remark = order.getRemark() != null ? order.getRemark() : "";
        this.refundReason = new ObservableField<>(order.getRefundReason() != null ? order.getRefundReason() : "");
        // Each time goes through timeText, so an unset time shows as an empty string.
        this.createTime = new ObservableField<>(timeText(order.getCreateTime()));
        this.payTime = new ObservableField<>(timeText(order.getPayTime()));
        this.payTypeText = new ObservableField<>(payTypeText(order.getPayType()));
    }

    public OrderItemModel(@NotNull OrderEntity order) {
        this(order, null);
    }

    /** Bit 2 of the mask leaves out the title, which then is the order's course name. */
    public OrderItemModel(OrderEntity order, String title, int mask, DefaultConstructorMarker marker) {
        // With mask 2 the given title is dropped and the course name is used; with mask 0 the
        // given title is kept.
        this(order, (mask & 2) != 0 ? null : title);
    }

    /**
     * Statuses 1 and 3 share one text; any status other than 1 to 5 or -1 gives an empty string.
     */
    private static String statusText(int status) {
        switch (status) {
            case 1:
            case 3:
                return "\u5f85\u4ed8\u6b3e";
            case 2:
                return "\u5df2\u4ed8\u6b3e";
            case 4:
                return "\u62fc\u56e2\u4e2d";
            case 5:
                return "\u62fc\u56e2\u6210\u529f";
            case -1:
                return "\u5df2\u5173\u95ed";
            default:
                return "";
        }
    }

    /** A time in milliseconds as the detail page shows it; empty when not set. */
    private static String timeText(long time) {
        // Only positive times are formatted, with the pattern shown; 0 or a negative value gives
        // an empty string.
        return time > 0L ? DateUtil.format(time, "yyyy-MM-dd HH:mm:ss") : "";
    }

    /** The pay modes of PaymentDialog: 1 WeChat, 2 Alipay. */
    private static String payTypeText(int payType) {
        // Any pay type other than the two PaymentDialog constants gives an empty string.
        switch (payType) {
            case PaymentDialog.PAY_WECHAT:
                return "\u5fae\u4fe1\u652f\u4ed8";
            case PaymentDialog.PAY_ALIPAY:
                return "\u652f\u4ed8\u5b9d\u652f\u4ed8";
            default:
                return "";
        }
    }

    private static String addressText(AddressShopEntity address) {
        // Joins the five parts with no separators, in the order province, city, area, town,
        // detail. By Java string concatenation, a null part would show as the text null.
        return address.getProvince() + address.getCity() + address.getArea() + address.getTown() + address.getDetailAddress();
    }

    @NotNull
    public final OrderEntity getOrder() {
        return this.order;
    }

    @NotNull
    public final String getOrderNum() {
        return this.orderNum;
    }

    public final int getCourseId() {
        return this.courseId;
    }

    @NotNull
    public final ObservableInt getStatus() {
        return this.status;
    }

    public final long getRemainTime() {
        return this.remainTime;
    }

    /**
     * Changes only the stored seconds; countdownText is not updated here.
     */
    public final void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    @NotNull
    public final ObservableField<String> getCountdownText() {
        return this.countdownText;
    }

    @NotNull
    public final List<CourseItem> getCourses() {
        return this.courses;
    }

    @NotNull
    public final ObservableArrayList<CourseItem> getVisibleCourses() {
        return this.visibleCourses;
    }

    @NotNull
    public final ObservableArrayList<CourseItem> getProducts() {
        return this.products;
    }

    @NotNull
    public final ObservableBoolean getExpanded() {
        return this.expanded;
    }

    @NotNull
    public final ObservableBoolean getDetailVisible() {
        return this.detailVisible;
    }

    @NotNull
    public final ObservableField<String> getTitle() {
        return this.title;
    }

    @NotNull
    public final ObservableField<String> getOrderNo() {
        return this.orderNo;
    }

    @NotNull
    public final ObservableInt getOrderType() {
        return this.orderType;
    }

    @NotNull
    public final ObservableBoolean getShowAction() {
        return this.showAction;
    }

    @NotNull
    public final ObservableField<String> getStatusText() {
        return this.statusText;
    }

    public final int getTitleMode() {
        return this.titleMode;
    }

    @NotNull
    public final String getSummary() {
        return this.summary;
    }

    public final int getSubStatus() {
        return this.subStatus;
    }

    public final int getPriceType() {
        return this.priceType;
    }

    @NotNull
    public final String getLogisticsCompany() {
        return this.logisticsCompany;
    }

    @NotNull
    public final String getCompany() {
        return this.company;
    }

    @NotNull
    public final String getShipmentNumber() {
        return this.shipmentNumber;
    }

    @NotNull
    public final ObservableField<String> getShippingAddress() {
        return this.shippingAddress;
    }

    @NotNull
    public final ObservableField<String> getHintText() {
        return this.hintText;
    }

    @NotNull
    public final ObservableField<String> getLogisticsText() {
        return this.logisticsText;
    }

    @NotNull
    public final String getTotalPrice() {
        return this.totalPrice;
    }

    @NotNull
    public final ObservableField<String> getDiscountAmount() {
        return this.discountAmount;
    }

    @NotNull
    public final String getPayAmount() {
        return this.payAmount;
    }

    public final int getLackCount() {
        return this.lackCount;
    }

    public final int getGroupType() {
        return this.groupType;
    }

    @NotNull
    public final String getSubtitle() {
        return this.subtitle;
    }

    @NotNull
    public final String getReceiverName() {
        return this.receiverName;
    }

    @NotNull
    public final String getReceiverPhone() {
        return this.receiverPhone;
    }

    @NotNull
    public final String getRemark() {
        return this.remark;
    }

    @NotNull
    public final ObservableField<String> getRefundReason() {
        return this.refundReason;
    }

    @NotNull
    public final ObservableField<String> getCreateTime() {
        return this.createTime;
    }

    @NotNull
    public final ObservableField<String> getPayTime() {
        return this.payTime;
    }

    @NotNull
    public final ObservableField<String> getPayTypeText() {
        return this.payTypeText;
    }
}
