package app.model.remote;

@kotlin.Metadata(bv = {1, 0, 3}, d1 = "\0T\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0007\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u001e\u0010\u0002\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00010\u00040\u00032\b\b\u0001\u0010\u0005\u001a\u00020\u0006H'JF\u0010\u0007\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00010\u00040\u00032\b\b\u0001\u0010\u0005\u001a\u00020\u00062\b\b\u0001\u0010\b\u001a\u00020\u00062\b\b\u0003\u0010\t\u001a\u00020\u00062\b\b\u0003\u0010\n\u001a\u00020\u00062\b\b\u0003\u0010\u000b\u001a\u00020\u0006H'Jd\u0010\f\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\r0\u00040\u00032\b\b\u0001\u0010\u000e\u001a\u00020\u000f2\b\b\u0001\u0010\b\u001a\u00020\u00062\b\b\u0003\u0010\u0010\u001a\u00020\u000f2\b\b\u0003\u0010\u0011\u001a\u00020\u00062\b\b\u0003\u0010\t\u001a\u00020\u00062\b\b\u0003\u0010\n\u001a\u00020\u00062\b\b\u0003\u0010\u000b\u001a\u00020\u00062\b\b\u0003\u0010\u0012\u001a\u00020\u000fH'Jd\u0010\u0013\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\r0\u00040\u00032\b\b\u0001\u0010\u000e\u001a\u00020\u000f2\b\b\u0001\u0010\b\u001a\u00020\u00062\b\b\u0001\u0010\u0014\u001a\u00020\u000f2\b\b\u0003\u0010\u0010\u001a\u00020\u000f2\b\b\u0003\u0010\u0011\u001a\u00020\u00062\b\b\u0003\u0010\t\u001a\u00020\u00062\b\b\u0003\u0010\n\u001a\u00020\u00062\b\b\u0003\u0010\u000b\u001a\u00020\u0006H'J\u001e\u0010\u0015\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\r0\u00040\u00032\b\b\u0001\u0010\u0016\u001a\u00020\u0017H'J8\u0010\u0018\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\r0\u00190\u00040\u00032\b\b\u0001\u0010\u001a\u001a\u00020\u000f2\b\b\u0001\u0010\u001b\u001a\u00020\u000f2\b\b\u0001\u0010\u001c\u001a\u00020\u000fH'J\u0014\u0010\u001d\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001e0\u00040\u0003H'J\u001e\u0010\u001f\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\r0\u00040\u00032\b\b\u0001\u0010\u0005\u001a\u00020\u0006H'J\u001e\u0010 \u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\r0\u00040\u00032\b\b\u0001\u0010\u0005\u001a\u00020\u0006H'J8\u0010!\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\r0\u00190\u00040\u00032\b\b\u0001\u0010\u001a\u001a\u00020\u000f2\b\b\u0001\u0010\u001b\u001a\u00020\u000f2\b\b\u0001\u0010\u001c\u001a\u00020\u000fH'J\u001e\u0010\"\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020#0\u00040\u00032\b\b\u0001\u0010\u0005\u001a\u00020\u0006H'J(\u0010$\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020%0\u00040\u00032\b\b\u0001\u0010\u0005\u001a\u00020\u00062\b\b\u0001\u0010&\u001a\u00020\u000fH'J\u001e\u0010'\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020(0\u00040\u00032\b\b\u0001\u0010\u0012\u001a\u00020\u000fH'\u00a8\u0006)", d2 = {"Lcom/pelvavex/mini/model/remote/OrderApi;", "", "cancelOrder", "Lio/reactivex/Single;", "Lcom/pelvavex/mini/model/data/BaseJson;", "orderNum", "", "changeAddress", "addressId", "addressCode", "longitude", "latitude", "createGroupOrder", "Lcom/pelvavex/mini/model/data/OrderEntity;", "courseId", "", "num", "sid", "groupId", "createOrder", "userCouponId", "createOrder2", "jsonObject", "Lcom/google/gson/JsonObject;", "getMyOrderList", "", "orderType", "pageSize", "pageNum", "getOrderCount", "Lcom/pelvavex/mini/model/data/OderCountEntity;", "getOrderDetails", "getOrderInfo", "getOrderList", "getPayResult", "Lcom/pelvavex/mini/model/data/PayResultEntity;", "getPrepayOrder", "Lcom/pelvavex/mini/model/data/PrepayOrderEntity;", "payMode", "getShareData", "Lcom/pelvavex/mini/model/data/ShareEntity;", "app_qidaRelease"}, k = 1, mv = {1, 1, 15})
public abstract interface OrderApi {
    
    @org.jetbrains.annotations.NotNull
    @retrofit2.http.GET(value = "app/short/userCenter/queryOrderCount")
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.OderCountEntity>> getOrderCount();
    
    @org.jetbrains.annotations.NotNull
    @retrofit2.http.GET(value = "app/short/userCenter/invite")
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.ShareEntity>> getShareData(@retrofit2.http.Query(value = "groupId")
    int groupId);
    
    @org.jetbrains.annotations.NotNull
    @retrofit2.http.GET(value = "app/short/order/myOrder")
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.util.List<com.pelvavex.mini.model.data.OrderEntity>>> getMyOrderList(@retrofit2.http.Query(value = "orderType")
    int orderType, @retrofit2.http.Query(value = "pageSize")
    int pageSize, @retrofit2.http.Query(value = "pageNum")
    int pageNum);
    
    @org.jetbrains.annotations.NotNull
    @retrofit2.http.GET(value = "app/short/userCenter/createOrder")
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.OrderEntity>> createOrder(@retrofit2.http.Query(value = "courseId")
    int courseId, @retrofit2.http.Query(value = "addressId")
    @org.jetbrains.annotations.NotNull()
    java.lang.String addressId, @retrofit2.http.Query(value = "userCouponId")
    int userCouponId, @retrofit2.http.Query(value = "num")
    int num, @retrofit2.http.Query(value = "sid")
    @org.jetbrains.annotations.NotNull()
    java.lang.String sid, @retrofit2.http.Query(value = "addressCode")
    @org.jetbrains.annotations.NotNull()
    java.lang.String addressCode, @retrofit2.http.Query(value = "longitude")
    @org.jetbrains.annotations.NotNull()
    java.lang.String longitude, @retrofit2.http.Query(value = "latitude")
    @org.jetbrains.annotations.NotNull()
    java.lang.String latitude);
    
    @org.jetbrains.annotations.NotNull
    @retrofit2.http.GET(value = "app/short/userCenter/createGroupOrder")
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.OrderEntity>> createGroupOrder(@retrofit2.http.Query(value = "courseId")
    int courseId, @retrofit2.http.Query(value = "addressId")
    @org.jetbrains.annotations.NotNull()
    java.lang.String addressId, @retrofit2.http.Query(value = "num")
    int num, @retrofit2.http.Query(value = "sid")
    @org.jetbrains.annotations.NotNull()
    java.lang.String sid, @retrofit2.http.Query(value = "addressCode")
    @org.jetbrains.annotations.NotNull()
    java.lang.String addressCode, @retrofit2.http.Query(value = "longitude")
    @org.jetbrains.annotations.NotNull()
    java.lang.String longitude, @retrofit2.http.Query(value = "latitude")
    @org.jetbrains.annotations.NotNull()
    java.lang.String latitude, @retrofit2.http.Query(value = "groupId")
    int groupId);
    
    @org.jetbrains.annotations.NotNull
    @retrofit2.http.POST(value = "app/short/userCenter/createOrder2")
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.OrderEntity>> createOrder2(@retrofit2.http.Body
    @org.jetbrains.annotations.NotNull()
    com.google.gson.JsonObject jsonObject);
    
    @org.jetbrains.annotations.NotNull
    @retrofit2.http.GET(value = "app/short/userCenter/orderInfo")
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.OrderEntity>> getOrderInfo(@retrofit2.http.Query(value = "orderNum")
    @org.jetbrains.annotations.NotNull()
    java.lang.String orderNum);
    
    @org.jetbrains.annotations.NotNull
    @retrofit2.http.GET(value = "app/short/userCenter/payOrder")
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.PrepayOrderEntity>> getPrepayOrder(@retrofit2.http.Query(value = "orderNum")
    @org.jetbrains.annotations.NotNull()
    java.lang.String orderNum, @retrofit2.http.Query(value = "payMode")
    int payMode);
    
    @org.jetbrains.annotations.NotNull
    @retrofit2.http.GET(value = "app/short/userCenter/updateOrderEms")
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.lang.Object>> changeAddress(@retrofit2.http.Query(value = "orderNum")
    @org.jetbrains.annotations.NotNull()
    java.lang.String orderNum, @retrofit2.http.Query(value = "addressId")
    @org.jetbrains.annotations.NotNull()
    java.lang.String addressId, @retrofit2.http.Query(value = "addressCode")
    @org.jetbrains.annotations.NotNull()
    java.lang.String addressCode, @retrofit2.http.Query(value = "longitude")
    @org.jetbrains.annotations.NotNull()
    java.lang.String longitude, @retrofit2.http.Query(value = "latitude")
    @org.jetbrains.annotations.NotNull()
    java.lang.String latitude);
    
    @org.jetbrains.annotations.NotNull
    @retrofit2.http.GET(value = "app/short/userCenter/myOrder")
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.util.List<com.pelvavex.mini.model.data.OrderEntity>>> getOrderList(@retrofit2.http.Query(value = "orderType")
    int orderType, @retrofit2.http.Query(value = "pageSize")
    int pageSize, @retrofit2.http.Query(value = "pageNum")
    int pageNum);
    
    @org.jetbrains.annotations.NotNull
    @retrofit2.http.GET(value = "app/short/order/orderInfo")
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.OrderEntity>> getOrderDetails(@retrofit2.http.Query(value = "orderNum")
    @org.jetbrains.annotations.NotNull()
    java.lang.String orderNum);
    
    @org.jetbrains.annotations.NotNull
    @retrofit2.http.GET(value = "app/short/userCenter/orderCancel")
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.lang.Object>> cancelOrder(@retrofit2.http.Query(value = "orderNum")
    @org.jetbrains.annotations.NotNull()
    java.lang.String orderNum);
    
    @org.jetbrains.annotations.NotNull
    @retrofit2.http.GET(value = "app/short/userCenter/groupPayResult")
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.PayResultEntity>> getPayResult(@retrofit2.http.Query(value = "orderNum")
    @org.jetbrains.annotations.NotNull()
    java.lang.String orderNum);
    
    // Fills in default argument values for every parameter whose bit is set in the mask.
    public static final class DefaultImpls {
        
        public static io.reactivex.Single createOrder(app.model.remote.OrderApi $this, int courseId, java.lang.String addressId, int userCouponId, int num, java.lang.String sid, java.lang.String addressCode, java.lang.String longitude, java.lang.String latitude, int $mask, java.lang.Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createOrder");
            }
            return $this.createOrder(courseId, addressId, userCouponId, ($mask & 8) != 0 ? 0 : num, ($mask & 0x10) != 0 ? "" : sid, ($mask & 0x20) != 0 ? "" : addressCode, ($mask & 0x40) != 0 ? "" : longitude, ($mask & 0x80) != 0 ? "" : latitude);
        }
        
        public static io.reactivex.Single createGroupOrder(app.model.remote.OrderApi $this, int courseId, java.lang.String addressId, int num, java.lang.String sid, java.lang.String addressCode, java.lang.String longitude, java.lang.String latitude, int groupId, int $mask, java.lang.Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createGroupOrder");
            }
            return $this.createGroupOrder(courseId, addressId, ($mask & 4) != 0 ? 0 : num, ($mask & 8) != 0 ? "" : sid, ($mask & 0x10) != 0 ? "" : addressCode, ($mask & 0x20) != 0 ? "" : longitude, ($mask & 0x40) != 0 ? "" : latitude, ($mask & 0x80) != 0 ? 0 : groupId);
        }
        
        public static io.reactivex.Single changeAddress(app.model.remote.OrderApi $this, java.lang.String orderNum, java.lang.String addressId, java.lang.String addressCode, java.lang.String longitude, java.lang.String latitude, int $mask, java.lang.Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: changeAddress");
            }
            return $this.changeAddress(orderNum, addressId, ($mask & 4) != 0 ? "" : addressCode, ($mask & 8) != 0 ? "" : longitude, ($mask & 0x10) != 0 ? "" : latitude);
        }
    }
}
