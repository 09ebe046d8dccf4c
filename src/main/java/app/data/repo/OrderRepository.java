/*
 * Forwards order, payment and sharing requests to one remote API, and attaches the device location
 * to every call that creates an order or changes its address. Location comes from a shared helper:
 * its code is sent as is, and a missing longitude or latitude becomes an empty string. createOrder
 * picks a plain or a group order by the group record id. createCourseOrder builds a JSON body with
 * one detail entry per course item.
 */
package app.data.repo;

import app.databinding2.LocationHelper;
import app.order.detail.CourseItem;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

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
        // couponId, sid and groupRecordId are the fourth to sixth parameters, hence bits 8, 0x10
        // and 0x20. With mask 0x20, groupRecordId becomes -1, so createOrder takes the plain
        // branch.
        return repository.createOrder(courseId, addressId, quantity, (mask & 8) != 0 ? 0 : couponId,
                (mask & 0x10) != 0 ? "" : sid, (mask & 0x20) != 0 ? -1 : groupRecordId);
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.util.List<com.pelvavex.mini.model.data.OrderEntity>>> loadOrders(int page, int count, int type) {
        // loadOrders and loadOrderPage call different remote lists and take their paging arguments
        // in different orders: page, count, type here, against type, current, size there.
        return remote.getOrderList(page, count, type);
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.OrderEntity>> loadOrder(@org.jetbrains.annotations.NotNull()
    java.lang.String orderNum) {
        return remote.getOrderInfo(orderNum);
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
        // A non-negative group record places a group order, which is sent without the quantity
        if (groupRecordId >= 0) {
            // Group orders send couponId and sid like plain orders, with groupRecordId last. A
            // null coordinate is sent as "", otherwise as its String.valueOf text.
            return remote.createGroupOrder(courseId, addressId, couponId, sid, LocationHelper.INSTANCE.getLocationCode(),
                    LocationHelper.INSTANCE.getLongitude() == null ? "" : String.valueOf(LocationHelper.INSTANCE.getLongitude()),
                    LocationHelper.INSTANCE.getLatitude() != null ? String.valueOf(LocationHelper.INSTANCE.getLatitude()) : "",
                    groupRecordId);
        }
        // Any negative groupRecordId, not only the -1 default, lands here and sends the quantity.
        return remote.createOrder(courseId, addressId, quantity, couponId, sid, LocationHelper.INSTANCE.getLocationCode(),
                LocationHelper.INSTANCE.getLongitude() == null ? "" : String.valueOf(LocationHelper.INSTANCE.getLongitude()),
                LocationHelper.INSTANCE.getLatitude() != null ? String.valueOf(LocationHelper.INSTANCE.getLatitude()) : "");
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.OrderEntity>> loadOrderDetail(@org.jetbrains.annotations.NotNull()
    java.lang.String orderNum) {
        // Takes the same order number and returns the same result type as loadOrder, but uses a
        // different remote call, getOrderDetails.
        return remote.getOrderDetails(orderNum);
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.OderCountEntity>> loadOrderCount() {
        return remote.getOrderCount();
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.util.List<com.pelvavex.mini.model.data.OrderEntity>>> loadOrderPage(int type, int current, int size) {
        return remote.getMyOrderList(type, current, size);
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.PrepayOrderEntity>> prepayOrder(@org.jetbrains.annotations.NotNull()
    java.lang.String orderNum, int type) {
        // type is passed unchanged to the remote prepay call, and its values are not checked here.
        return remote.getPrepayOrder(orderNum, type);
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
        // Sends the same location code and null-to-empty coordinates as order creation, so an
        // address change also carries the device's current location.
        return remote.changeAddress(orderNum, addressId, LocationHelper.INSTANCE.getLocationCode(),
                LocationHelper.INSTANCE.getLongitude() == null ? "" : String.valueOf(LocationHelper.INSTANCE.getLongitude()),
                LocationHelper.INSTANCE.getLatitude() == null ? "" : String.valueOf(LocationHelper.INSTANCE.getLatitude()));
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.ShareEntity>> loadShare(int courseId) {
        return remote.getShareData(courseId);
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.OrderEntity>> createCourseOrder(@org.jetbrains.annotations.NotNull()
    java.util.List<app.order.detail.CourseItem> list, @org.jetbrains.annotations.NotNull()
    java.lang.String addressId, int useCouponId) {
        JsonObject body = new JsonObject();
        body.addProperty("addressId", addressId);
        // The coupon id goes in as userCouponId, and the location fields follow the same
        // null-to-empty rule as createOrder.
        body.addProperty("userCouponId", Integer.valueOf(useCouponId));
        body.addProperty("addressCode", LocationHelper.INSTANCE.getLocationCode());
        body.addProperty("longitude", LocationHelper.INSTANCE.getLongitude() == null ? "" : String.valueOf(LocationHelper.INSTANCE.getLongitude()));
        body.addProperty("latitude", LocationHelper.INSTANCE.getLatitude() != null ? String.valueOf(LocationHelper.INSTANCE.getLatitude()) : "");
        JsonArray detail = new JsonArray();
        // Items keep the list's order, and an empty list sends an empty detail array.
        for (CourseItem item : list) {
            JsonObject entry = new JsonObject();
            entry.addProperty("courseId", Integer.valueOf(item.getCourseId()));
            // An empty subject id is sent as "0"
            entry.addProperty("sid", item.getCourseInfo().getSubjectId().length() == 0 ? "0" : item.getCourseInfo().getSubjectId());
            // num is sent as a string while courseId stays numeric, so an item with course number
            // 2 gives "num":"2".
            entry.addProperty("num", String.valueOf(item.getCourseInfo().getCourseNum()));
            detail.add(entry);
        }
        body.add("detail", detail);
        return remote.createOrder2(body);
    }
}
