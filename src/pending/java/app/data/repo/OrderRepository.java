package app.data.repo;

import app.databinding2.LocationHelper;
import app.order.detail.CourseItem;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Every call that creates an order or changes an address attaches the current location from
 * LocationHelper, read at call time.
 */
public final class OrderRepository {
    public final app.model.remote.OrderApi remote;

    public OrderRepository(@org.jetbrains.annotations.NotNull()
    app.model.remote.OrderApi repo) {
        super();
        this.remote = repo;
    }

    // Default-argument bridge: bits 8, 0x10 and 0x20 select couponId 0, sid "" and groupRecordId -1
    public static io.reactivex.Single createOrder$default(OrderRepository repository, int courseId,
            java.lang.String addressId, int quantity, int couponId, java.lang.String sid, int groupRecordId, int mask,
            java.lang.Object marker) {
        // With the defaults, groupRecordId is -1, so createOrder takes the plain-order path.
        return repository.createOrder(courseId, addressId, quantity, (mask & 8) != 0 ? 0 : couponId,
                (mask & 0x10) != 0 ? "" : sid, (mask & 0x20) != 0 ? -1 : groupRecordId);
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.util.List<com.pelvavex.mini.model.data.OrderEntity>>> loadOrders(int page, int count, int type) {
        return remote.getOrders(page, count, type);
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.OrderEntity>> loadOrder(@org.jetbrains.annotations.NotNull()
    java.lang.String orderNum) {
        return remote.getOrder(orderNum);
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.PayResultEntity>> loadPayResult(@org.jetbrains.annotations.NotNull()
    java.lang.String orderNum) {
        return remote.getPayResult(orderNum);
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.OrderEntity>> createOrder(int courseId, @org.jetbrains.annotations.NotNull()
    java.lang.String addressId, int quantity, int couponId, @org.jetbrains.annotations.NotNull()
    java.lang.String sid, int groupRecordId) {
        // Used for a missing latitude; a missing longitude uses a literal "" instead, so both go
        // out as empty strings.
        String empty = "";
        // A non-negative group record places a group order, which is sent without the quantity
        if (groupRecordId >= 0) {
            return remote.createGroupOrder(courseId, addressId, couponId, sid, LocationHelper.Companion.getAddressCode(),
                    LocationHelper.Companion.getLongitude() == null ? "" : String.valueOf(LocationHelper.Companion.getLongitude()),
                    LocationHelper.Companion.getLatitude() != null ? String.valueOf(LocationHelper.Companion.getLatitude()) : empty,
                    groupRecordId);
        }
        // Plain-order path, taken for the default -1 or any other negative groupRecordId. Quantity
        // is sent only on this path.
        return remote.createOrder(courseId, addressId, quantity, couponId, sid, LocationHelper.Companion.getAddressCode(),
                LocationHelper.Companion.getLongitude() == null ? "" : String.valueOf(LocationHelper.Companion.getLongitude()),
                LocationHelper.Companion.getLatitude() != null ? String.valueOf(LocationHelper.Companion.getLatitude()) : empty);
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.OrderEntity>> loadOrderDetail(@org.jetbrains.annotations.NotNull()
    java.lang.String orderNum) {
        return remote.getOrderDetail(orderNum);
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.OderCountEntity>> loadOrderCount() {
        return remote.getOrderCount();
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.util.List<com.pelvavex.mini.model.data.OrderEntity>>> loadOrderPage(int type, int current, int size) {
        return remote.getOrderPage(type, current, size);
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.PrepayOrderEntity>> prepayOrder(@org.jetbrains.annotations.NotNull()
    java.lang.String orderNum, int type) {
        return remote.prepayOrder(orderNum, type);
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.lang.Object>> cancelOrder(@org.jetbrains.annotations.NotNull()
    java.lang.String orderNum) {
        return remote.cancelOrder(orderNum);
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.lang.Object>> changeAddress(@org.jetbrains.annotations.NotNull()
    java.lang.String orderNum, @org.jetbrains.annotations.NotNull()
    java.lang.String addressId) {
        // Same location rule as order creation: a null longitude or latitude is sent as "".
        return remote.changeAddress(orderNum, addressId, LocationHelper.Companion.getAddressCode(),
                LocationHelper.Companion.getLongitude() == null ? "" : String.valueOf(LocationHelper.Companion.getLongitude()),
                LocationHelper.Companion.getLatitude() == null ? "" : String.valueOf(LocationHelper.Companion.getLatitude()));
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.ShareEntity>> loadShare(int courseId) {
        return remote.getShare(courseId);
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.OrderEntity>> createCourseOrder(@org.jetbrains.annotations.NotNull()
    java.util.List<app.order.detail.CourseItem> list, @org.jetbrains.annotations.NotNull()
    java.lang.String addressId, int useCouponId) {
        // Order-wide fields go on this body; per-course fields go into the detail list built
        // below.
        JsonObject body = new JsonObject();
        body.a("addressId", addressId);
        // The useCouponId argument is sent under the key "userCouponId".
        body.a("userCouponId", Integer.valueOf(useCouponId));
        body.a("addressCode", LocationHelper.Companion.getAddressCode());
        body.a("longitude", LocationHelper.Companion.getLongitude() == null ? "" : String.valueOf(LocationHelper.Companion.getLongitude()));
        body.a("latitude", LocationHelper.Companion.getLatitude() != null ? String.valueOf(LocationHelper.Companion.getLatitude()) : "");
        JsonArray detail = new JsonArray();
        // One detail entry per item, in list order; an empty list sends an empty detail.
        for (CourseItem item : list) {
            JsonObject entry = new JsonObject();
            entry.a("courseId", Integer.valueOf(item.getCourseId()));
            // An empty subject id is sent as "0"
            entry.a("sid", item.getCourse().getSubjectId().length() == 0 ? "0" : item.getCourse().getSubjectId());
            // num goes as a string while courseId goes as a number; keep the types as they are
            // when editing.
            entry.a("num", String.valueOf(item.getCourse().getCourseNum()));
            detail.a(entry);
        }
        body.a("detail", detail);
        return remote.createCourseOrder(body);
    }
}
