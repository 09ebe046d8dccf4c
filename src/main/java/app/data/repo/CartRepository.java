/*
 * Passes cart requests to one remote API, turning lists of cart ids into JSON arrays where a call
 * takes ids and forwarding the rest unchanged. Each method returns the remote call's reactive
 * result as is, so subscription, threading and error handling are left to the caller.
 */
package app.data.repo;

import com.google.gson.JsonArray;

/**
 * Wraps OrderCartApi. Three calls share one step: copying the cart ids into an JsonArray before sending.
 */
public final class CartRepository {
    public final app.model.remote.OrderCartApi remote;

    public CartRepository(@org.jetbrains.annotations.NotNull()
    app.model.remote.OrderCartApi remote) {
        super();
        this.remote = remote;
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.util.ArrayList<com.pelvavex.mini.model.data.ElectiveEntity>>> loadElectives(int page, int count) {
        // Page and count go to the remote list call in the same order, and no bounds are checked
        // here.
        return remote.getOrderCartList(page, count);
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.lang.Object>> deleteCartItems(@org.jetbrains.annotations.NotNull()
    java.util.List<java.lang.Integer> cartIds) {
        // Each call builds a fresh JsonArray in the caller's order. An empty list is sent as an empty
        // JsonArray, and a null element throws NullPointerException on unboxing.
        JsonArray ids = new JsonArray();
        for (Integer cartId : cartIds) {
            // Unboxing and reboxing keeps each element numeric, so ids [3, 7] go out as the JSON
            // numbers 3 and 7 rather than as strings.
            ids.add(Integer.valueOf(cartId.intValue()));
        }
        return remote.deleteOrderCart(ids);
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.CourseInfoEntity>> loadCourseInfo(@org.jetbrains.annotations.NotNull()
    java.util.List<java.lang.Integer> cartIds) {
        JsonArray ids = new JsonArray();
        for (Integer cartId : cartIds) {
            ids.add(Integer.valueOf(cartId.intValue()));
        }
        return remote.checkOrder(ids);
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.lang.Object>> fetchCartState() {
        // Despite the method name, this issues the remote deleteNotOnlineOrderCarts call with no
        // arguments and returns its result.
        return remote.deleteNotOnlineOrderCarts();
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Flowable<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.PaymentAndDiscount>> loadPaymentAndDiscount(@org.jetbrains.annotations.NotNull()
    java.util.List<java.lang.Integer> cartIds) {
        JsonArray ids = new JsonArray();
        for (Integer cartId : cartIds) {
            ids.add(Integer.valueOf(cartId.intValue()));
        }
        // Unlike the other id-based calls, this returns a Flowable, which may emit more than once.
        return remote.calculateCoursePrice(ids);
    }
}
