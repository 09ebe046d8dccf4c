/*
 * Holds the observable state of the order confirmation page and turns it into order requests
 * through OrderRepository. Callers fill courseItems, address, orderOptions and selectedCoupon
 * through the public fields and setters. fetchCourseInfo, fetchCoupons and fetchAddressShop only
 * hand back the repositories' Singles, so the caller subscribes and writes the results into these
 * fields. submitOrder reads courseItems, the address and orderOptions, while createOrder reads
 * selectedCoupon instead, so the coupon that reaches the server depends on which of the two is
 * called. reset clears the course list and totals before the page loads again.
 */
package app.order.detail;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.base.viewmodel.BaseViewModel;
import app.data.repo.CouponRepo;
import app.data.repo.CourseRepo;
import app.data.repo.OrderRepository;

import com.pelvavex.mini.model.data.AddressShopEntity;
import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.CouponEntity;
import com.pelvavex.mini.model.data.CourseInfoEntity;
import com.pelvavex.mini.model.data.CourseToOrderEntity;
import com.pelvavex.mini.model.data.OrderCouponEntity;
import com.pelvavex.mini.model.data.OrderEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AddressViewModel extends BaseViewModel {

    @NotNull
    public final ObservableField<AddressShopEntity> address;

    @NotNull
    public final ObservableBoolean agreed;

    /**
     * Null until setCouponList is called. Unlike coupons and availableCoupons, which are final and
     * start empty, this reference can be swapped out or set back to null.
     */
    @Nullable
    public ArrayList<CouponEntity> couponList;

    @NotNull
    public final ObservableField<String> couponText;

    @NotNull
    public final CouponRepo couponRepo;

    @NotNull
    public final CourseRepo courseRepo;

    @NotNull
    public final ObservableArrayList<CourseItem> courseItems = new ObservableArrayList<>();

    @NotNull
    public final ArrayList<CouponEntity> coupons = new ArrayList<>();

    @NotNull
    public final ArrayList<CouponEntity> availableCoupons = new ArrayList<>();

    @NotNull
    public final ObservableInt itemCount = new ObservableInt(0);

    /**
     * Not final: setOrderItem replaces the whole field, so a binding still holding the old
     * ObservableField will not see values set on the new one.
     */
    @NotNull
    public ObservableField<OrderItemModel> orderItem = new ObservableField<>();

    /**
     * Supplies the user coupon id that submitOrder sends, as opposed to selectedCoupon, which only
     * createOrder reads.
     */
    @NotNull
    public final ObservableField<CouponItem> orderOptions = new ObservableField<>(new CouponItem(null, 0, 0, 7, null));

    @NotNull
    public final OrderRepository repo;

    @NotNull
    public final ObservableField<String> priceText = new ObservableField<>("0");

    @NotNull
    public final ObservableField<String> remarkText = new ObservableField<>("");

    /**
     * Starts as a fresh CouponEntity, so createOrder sends whatever user coupon id a new entity
     * carries until setSelectedCoupon replaces it.
     */
    @NotNull
    public CouponEntity selectedCoupon = new CouponEntity();

    /** The courses' price before the coupon, as the confirm page adds it up. */
    @NotNull
    public final ObservableField<String> totalMoneyValue = new ObservableField<>("0");
    /** How many of the confirm page's two loads (courses, coupons) have answered. */
    @NotNull
    public final ObservableInt loadState = new ObservableInt(0);
    /** Set once a course that mails material is in the order: an address is then required. */
    @NotNull
    public final ObservableBoolean hasAddress = new ObservableBoolean(false);

    /** Before the confirm page loads again: no courses, nothing added up, no address asked for. */
    public final void reset() {
        // Only these four fields are reset; coupons, selectedCoupon, orderOptions, address,
        // remarkText and loadState keep their values across reloads.
        this.courseItems.clear();
        this.totalMoneyValue.set("0");
        this.priceText.set("0");
        this.hasAddress.set(false);
    }

    public AddressViewModel(@NotNull OrderRepository orderRepository, @NotNull CouponRepo couponRepo, @NotNull CourseRepo courseRepo) {
        this.repo = orderRepository;
        this.couponRepo = couponRepo;
        this.courseRepo = courseRepo;
        this.couponText = new ObservableField<>("");
        this.address = new ObservableField<>(new AddressShopEntity());
        this.agreed = new ObservableBoolean(false);
    }

    /**
     * Kotlin default-argument bridge: each set bit in the mask replaces one argument with its
     * default. Bit 4 covers the third argument and bit 8 the fourth, so a mask of 12 calls
     * createOrder(i, str, 0, "").
     */
    public static Single createOrder$default(AddressViewModel addressViewModel, int i, String str, int i2, String str2, int i3, Object obj) {
        if ((i3 & 4) != 0) {
            i2 = 0;
        }
        if ((i3 & 8) != 0) {
            str2 = "";
        }
        return addressViewModel.createOrder(i, str, i2, str2);
    }

    @NotNull
    public final Single<BaseJson<OrderEntity>> createOrder(int i, @NotNull String addressId, int i2, @NotNull String sid) {
        // The coupon comes from selectedCoupon, not orderOptions, so it must be set with
        // setSelectedCoupon before this call.
        int userCouponId = this.selectedCoupon.getUserCouponId();
        // Mask 32 marks the sixth argument for the repository's own default under the same bridge
        // convention; the other five values are passed through as given.
        return OrderRepository.createOrder$default(this.repo, i, addressId, userCouponId, i2, sid, 0, 32, null);
    }

    @NotNull
    public final Single<BaseJson<AddressShopEntity>> fetchAddressShop() {
        return this.courseRepo.getDefaultAddress();
    }

    @NotNull
    public final Single<BaseJson<OrderCouponEntity>> fetchCoupons(@NotNull List<Integer> ids, boolean isGroup) {
        return this.couponRepo.getOrderCoupons(ids, isGroup);
    }

    @NotNull
    public final Single<BaseJson<List<CourseInfoEntity>>> fetchCourseInfo(@NotNull List<CourseToOrderEntity> ids, boolean isGroup) {
        return this.courseRepo.getOrderCourseList(ids, isGroup);
    }

    @NotNull
    public final ObservableField<AddressShopEntity> getAddress() {
        return this.address;
    }

    @NotNull
    public final ObservableBoolean getAgreed() {
        return this.agreed;
    }

    @NotNull
    public final ArrayList<CouponEntity> getAvailableCoupons() {
        return this.availableCoupons;
    }

    @Nullable
    public final ArrayList<CouponEntity> getCouponList() {
        return this.couponList;
    }

    @NotNull
    public final ObservableField<String> getCouponText() {
        return this.couponText;
    }

    @NotNull
    public final CouponRepo getCouponRepo() {
        return this.couponRepo;
    }

    @NotNull
    public final CourseRepo getCourseRepo() {
        return this.courseRepo;
    }

    @NotNull
    public final ObservableArrayList<CourseItem> getCourseItems() {
        return this.courseItems;
    }

    @NotNull
    public final ArrayList<CouponEntity> getCoupons() {
        return this.coupons;
    }

    @NotNull
    public final ObservableInt getItemCount() {
        return this.itemCount;
    }

    @NotNull
    public final ObservableField<OrderItemModel> getOrderItem() {
        return this.orderItem;
    }

    @NotNull
    public final ObservableField<CouponItem> getOrderOptions() {
        return this.orderOptions;
    }

    @NotNull
    public final ObservableField<String> getPriceText() {
        return this.priceText;
    }

    @NotNull
    public final OrderRepository getRepo() {
        return this.repo;
    }

    @NotNull
    public final ObservableField<String> getRemarkText() {
        return this.remarkText;
    }

    @NotNull
    public final CouponEntity getSelectedCoupon() {
        return this.selectedCoupon;
    }

    public final void setCouponList(@Nullable ArrayList<CouponEntity> arrayList) {
        this.couponList = arrayList;
    }

    /**
     * Swaps the field object itself rather than its value; see orderItem.
     */
    public final void setOrderItem(@NotNull ObservableField<OrderItemModel> observableField) {
        this.orderItem = observableField;
    }

    public final void setSelectedCoupon(@NotNull CouponEntity couponEntity) {
        this.selectedCoupon = couponEntity;
    }

    @NotNull
    public final Single<BaseJson<OrderEntity>> submitOrder(int i) {
        // Any type other than 2 takes the single-course path, which reads the first course item.
        // CollectionsKt.first throws NoSuchElementException when courseItems is empty, so at least
        // one course must be loaded before submitting.
        if (i != 2) {
            // a single course: the order is built from the first course item
            CourseItem courseItem = CollectionsKt.first(this.courseItems);
            OrderRepository orderRepository = this.repo;
            int courseId = courseItem.getCourseId();
            AddressShopEntity addressShopEntity = this.address.get();
            String uaid = addressShopEntity.getUaid();
            CouponItem couponItem = this.orderOptions.get();
            // Course number, subject id and price type all come from that first item. Any further
            // items in courseItems are not sent on this path.
            return orderRepository.createOrder(courseId, uaid, couponItem.getUserCouponId(), courseItem.getCourseInfo().getCourseNum(), courseItem.getCourseInfo().getSubjectId(), courseItem.getPriceType());
        }
        OrderRepository orderRepository2 = this.repo;
        // toList copies the items into a new list, so later changes to the observable list do not
        // alter the request.
        List list = CollectionsKt.toList(this.courseItems);
        AddressShopEntity addressShopEntity2 = this.address.get();
        String uaid2 = addressShopEntity2.getUaid();
        CouponItem couponItem2 = this.orderOptions.get();
        // Both paths send the uaid of the current address and the coupon id from orderOptions.
        return orderRepository2.createCourseOrder(list, uaid2, couponItem2.getUserCouponId());
    }
}
