// Stand-in for the app's server (not the real one): cart, orders, payment, coupons, addresses, group buys,
// assistance and express traces (OrderApi, OrderCartApi, CouponApi, AddressApi, AssistApi, LogisticsApi).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Orders are created unpaid (status 1, or 3 for a group order) and stay so: every pay call answers
 * that payment is unavailable, so an order ends only by cancelling (status -1) or by running past
 * its payment deadline (also -1). Seed orders may be paid (status 2). Coupons are issued from the
 * seed's templates by the coupon reminder and are usable for an order when the order's courses
 * reach the coupon's threshold.
 */
final class OrderRoutes {

    static final int UNPAID = 1;
    static final int PAID = 2;
    static final int GROUP_UNPAID = 3;
    static final int CANCELLED = -1;
    private static final long PAY_WINDOW = 30 * 60_000L;

    private final Store store;
    private final CourseRoutes courses;

    OrderRoutes(Store store, CourseRoutes courses) {
        this.store = store;
        this.courses = courses;
    }

    void register(Router r) {
        // cart
        r.post("app/short/orderCart/addOrderCart", this::addToCart);
        r.get("app/short/zbCourse/shopCount", req -> myCart(req.myId()).size());
        r.get("app/short/orderCart/orderCartList", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject item : myCart(req.myId())) {
                out.add(cartView(item, req.user()));
            }
            return Store.page(out, req.integer("pageNum", 1), req.integer("pageSize", 10));
        });
        r.post("app/short/orderCart/deleteOrderCart", req -> {
            for (JsonObject item : cartItems(req, req.array())) {
                store.remove("cart", item);
            }
            return null;
        });
        r.post("app/short/orderCart/deleteNotOnlineOrderCart", req -> {
            for (JsonObject item : myCart(req.myId())) {
                JsonObject c = store.find("courses", "courseId", Store.num(item, "courseId"));
                if (c == null || Store.bool(c, "offline")) {
                    store.remove("cart", item);
                }
            }
            return null;
        });
        r.post("app/short/orderCart/calculateCoursePrice", req -> price(cartItems(req, req.array())));
        r.post("app/short/userCenter/checkOrder2", this::checkOrder);

        // orders
        r.get("app/short/userCenter/createOrder", req ->
                create(req, oneLine(req), req.integer("userCouponId", 0), 0, false));
        r.get("app/short/userCenter/createGroupOrder", req ->
                create(req, oneLine(req), 0, req.integer("groupId", 0), true));
        r.post("app/short/userCenter/createOrder2", req -> create(req,
                req.body().has("detail") ? req.body().getAsJsonArray("detail") : new JsonArray(),
                req.integer("userCouponId", 0), 0, false));
        r.get("app/short/userCenter/orderInfo", req -> orderView(myOrder(req)));
        r.get("app/short/order/orderInfo", req -> orderView(myOrder(req)));
        r.get("app/short/order/myOrder", this::orderList);
        r.get("app/short/userCenter/myOrder", this::orderList);
        r.get("app/short/userCenter/queryOrderCount", this::orderCount);
        r.get("app/short/userCenter/orderCancel", req -> {
            JsonObject o = myOrder(req);
            if (status(o) != UNPAID && status(o) != GROUP_UNPAID) {
                throw Reply.error(Reply.BAD_REQUEST, "该订单不能取消");
            }
            o.addProperty("status", CANCELLED);
            releaseCoupon(o);
            return "订单已取消";
        });
        r.get("app/short/userCenter/updateOrderEms", req -> {
            JsonObject o = myOrder(req);
            if (Store.num(o, "emsStatus") == 1) {
                throw Reply.error(Reply.BAD_REQUEST, "订单已发货，不能修改地址");
            }
            o.add("address", address(req.myId(), req.need("addressId")).deepCopy());
            return "地址已修改";
        });
        r.get("app/short/userCenter/payOrder", req -> {
            JsonObject o = myOrder(req);
            if (status(o) == CANCELLED) {
                throw Reply.error(Reply.BAD_REQUEST, "订单已取消或已过期");
            }
            // No payment channel is behind this stand-in: the order stays unpaid.
            throw Reply.error(Reply.PAY_UNAVAILABLE, "支付暂不可用，订单保持待支付");
        });
        r.get("app/short/userCenter/groupPayResult", req -> payResult(myOrder(req)));
        r.get("app/short/userCenter/invite", req -> {
            int groupId = req.integer("groupId", 0);
            JsonObject g = store.get("groups", "groupId", groupId, "拼团不存在");
            return courses.share("group", groupId, Store.text(courses.course(Store.num(g, "courseId")), "courseName"));
        });

        // coupons
        r.post("app/short/userCenter/getCouponRemind", this::couponRemind);
        r.get("app/short/userCenter/getUserCouponByStatus", req -> {
            int status = req.integer("status", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject uc : store.where("userCoupons", c -> Store.num(c, "userId") == req.myId())) {
                JsonObject v = couponView(uc);
                if (Store.num(v, "couponStatus") == status) {
                    out.add(v);
                }
            }
            return Store.page(out, req.integer("pageNum", 1), req.integer("pageSize", 10));
        });
        r.post("app/short/userCenter/getUserCouponByCourseIdAndStatus", req -> {
            List<Integer> ids = new ArrayList<>();
            for (JsonElement e : req.array()) {
                ids.add(e.isJsonObject() ? Store.num(e.getAsJsonObject(), "courseId") : e.getAsInt());
            }
            return couponsFor(req.myId(), ids, req.integer("isGroup", 0) == 1);
        });
        r.get("app/short/userCenter/getUserCouponByCourseId", req -> {
            int courseId = req.integer("courseId", 0);
            List<Integer> ids = new ArrayList<>();
            ids.add(courseId);
            JsonObject out = new JsonObject();
            String pending = null;
            for (JsonObject o : store.where("orders", x -> Store.num(x, "userId") == req.myId())) {
                int st = status(o);
                if ((st == UNPAID || st == GROUP_UNPAID) && Store.num(orderView(o), "courseId") == courseId) {
                    pending = Store.text(o, "orderNum");
                }
            }
            out.addProperty("orderNum", pending);
            out.add("unuse", couponsFor(req.myId(), ids, false).get("resultAvailableList"));
            return out;
        });

        // addresses
        r.get("app/short/userAddress/userAddressList", req -> Store.array(myAddresses(req.myId())));
        r.get("app/short/userAddress/queryDefaultAddress", req -> {
            for (JsonObject a : myAddresses(req.myId())) {
                if (Store.bool(a, "defaultSetting")) {
                    return a;
                }
            }
            // PaymentActivity shows an empty address on -1.
            throw Reply.error(Reply.NOT_FOUND, "暂无默认地址");
        });
        r.post("app/short/userAddress/addAddress", req -> saveAddress(req));
        r.post("app/short/userAddress/updateUserAddress", req -> {
            saveAddress(req);
            return Reply.plain(Reply.SUCCESS, "success");
        });
        r.post("app/short/userAddress/delAddress", req -> {
            JsonObject a = address(req.myId(), req.need("uaid"));
            store.remove("addresses", a);
            if (Store.bool(a, "defaultSetting")) {
                List<JsonObject> rest = myAddresses(req.myId());
                if (!rest.isEmpty()) {
                    rest.get(0).addProperty("defaultSetting", true);
                }
            }
            return Reply.plain(Reply.SUCCESS, "success");
        });
        r.get("app/short/userAddress/areaList", req -> {
            String code = req.need("areaCode");
            int level = req.integer("levelType", 1);
            int prefix = level == 1 ? 2 : level == 2 ? 4 : 6;
            int childLength = level == 1 ? 4 : level == 2 ? 6 : 9;
            String parent = code.substring(0, Math.min(prefix, code.length()));
            JsonArray out = new JsonArray();
            for (JsonObject a : store.where("areas", a -> Store.text(a, "code").length() == childLength
                    && Store.text(a, "code").startsWith(parent))) {
                JsonObject city = new JsonObject();
                city.addProperty("name", Store.text(a, "name"));
                city.addProperty("code", Store.text(a, "code"));
                out.add(city);
            }
            return out;
        });

        // assistance and seckill
        r.get("app/short/myAssist/list", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : store.where("assists", a -> Store.num(a, "userId") == req.myId())) {
                out.add(assistView(a));
            }
            return Store.page(out, req.integer("pageNum", 1), req.integer("pageSize", 10));
        });
        r.get("app/short/myAssist/detail", req -> assistView(myAssist(req, req.integer("assistId", 0))));
        r.get("app/short/myAssist/invite", req -> {
            int courseId = req.integer("courseId", 0);
            JsonObject c = courses.course(courseId);
            List<JsonObject> mine = store.of("assists", req.myId(), "courseId", courseId);
            JsonObject a = mine.isEmpty() ? null : mine.get(0);
            if (a == null) {
                a = new JsonObject();
                a.addProperty("assistId", store.nextId("assists", "assistId"));
                a.addProperty("userId", req.myId());
                a.addProperty("courseId", courseId);
                a.addProperty("helpCount", 0);
                a.addProperty("needCount", Math.max(1, Store.num(c, "assistNum")));
                a.addProperty("startTime", System.currentTimeMillis());
                a.addProperty("endTime", System.currentTimeMillis() + 7 * 24 * 3600_000L);
                store.list("assists").add(a);
            }
            return courses.share("assist", Store.num(a, "assistId"), Store.text(c, "courseName"));
        });
        r.put("app/short/myAssist/addAddress", req -> {
            JsonObject a = myAssist(req, req.integer("courseId", req.integer("orderId", 0)));
            a.add("address", address(req.myId(), req.need("addressId")).deepCopy());
            return null;
        });
        r.get("app/short/userOrderSeckill/addUserOrderSeckill", req -> {
            int courseId = req.integer("courseId", 0);
            JsonObject c = courses.course(courseId);
            if (Store.num(c, "seckillId") != req.integer("seckillId", -1)) {
                throw Reply.error(Reply.NOT_FOUND, "秒杀活动不存在");
            }
            if (Store.num(c, "seckillStock") <= 0) {
                throw Reply.error(Reply.FULL, "已抢光");
            }
            c.addProperty("seckillStock", Store.num(c, "seckillStock") - 1);
            JsonObject order = create(req, oneLine(req), 0, 0, false);
            JsonObject stored = store.find("orders", "orderNum", Store.text(order, "orderNum"));
            stored.addProperty("totalPrice", Store.money(c, "seckillPrice"));
            JsonObject line = stored.getAsJsonArray("courseList").get(0).getAsJsonObject();
            line.addProperty("salePrice", Store.money(c, "seckillPrice"));
            return orderView(stored);
        });

        // express traces (an absolute URL in LogisticsApi; routed here by path)
        r.post("Ebusiness/EbusinessOrderHandle.aspx", this::traces);
    }

    // ---- cart -----------------------------------------------------------------------------

    private List<JsonObject> myCart(int userId) {
        return store.where("cart", c -> Store.num(c, "userId") == userId);
    }

    private Object addToCart(Req req) {
        int me = req.myId();
        int courseId = req.integer("cid", 0);
        courses.course(courseId);
        if (courses.owns(me, courseId)) {
            throw Reply.error(Reply.BAD_REQUEST, "已购买该课程");
        }
        for (JsonObject item : myCart(me)) {
            if (Store.num(item, "courseId") == courseId) {
                item.addProperty("num", Store.num(item, "num") + Math.max(1, req.integer("num", 1)));
                return null;
            }
        }
        JsonObject item = new JsonObject();
        item.addProperty("cartId", Math.max(5001, store.nextId("cart", "cartId")));
        item.addProperty("userId", me);
        item.addProperty("courseId", courseId);
        item.addProperty("num", Math.max(1, req.integer("num", 1)));
        item.addProperty("sid", req.str("sid", ""));
        item.addProperty("addTime", System.currentTimeMillis());
        store.list("cart").add(item);
        return null;
    }

    private JsonObject cartView(JsonObject item, JsonObject user) {
        JsonObject v = courses.view(courses.course(Store.num(item, "courseId")), user);
        v.addProperty("cartId", Store.num(item, "cartId"));
        v.addProperty("num", Store.num(item, "num"));
        v.addProperty("courseNum", Store.num(item, "num"));
        v.addProperty("sid", Store.text(item, "sid"));
        return v;
    }

    /** The caller's cart items named by the ids (cart ids or course ids, both accepted). */
    private List<JsonObject> cartItems(Req req, JsonArray ids) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : myCart(req.myId())) {
            for (JsonElement e : ids) {
                int id = e.isJsonObject() ? Store.num(e.getAsJsonObject(), "cid") : e.getAsInt();
                if (id == Store.num(item, "cartId") || id == Store.num(item, "courseId")) {
                    out.add(item);
                    break;
                }
            }
        }
        return out;
    }

    /** What the items cost: payment, the original price and the difference (discount). */
    private JsonObject price(List<JsonObject> items) {
        double payment = 0;
        double original = 0;
        for (JsonObject item : items) {
            JsonObject c = courses.course(Store.num(item, "courseId"));
            payment += Store.money(c, "realPrice") * Store.num(item, "num");
            original += Store.money(c, "originalPrice") * Store.num(item, "num");
        }
        JsonObject out = new JsonObject();
        out.addProperty("payment", payment);
        out.addProperty("totalPrice", payment);
        out.addProperty("originalPrice", original);
        out.addProperty("discount", Math.max(0, original - payment));
        out.addProperty("count", items.size());
        return out;
    }

    /** The cart items to settle, as one CourseInfoEntity: the prices, shipping, one group a course. */
    private Object checkOrder(Req req) {
        List<JsonObject> items = cartItems(req, req.array());
        JsonObject price = price(items);
        JsonObject out = new JsonObject();
        JsonArray list = new JsonArray();
        boolean ems = false;
        for (JsonObject item : items) {
            list.add(cartView(item, req.user()));
            ems |= Store.bool(courses.course(Store.num(item, "courseId")), "isEms");
        }
        out.addProperty("payPrice", Store.money(price, "payment"));
        out.addProperty("realPrice", Store.money(price, "payment"));
        out.addProperty("salePrice", Store.money(price, "payment"));
        out.addProperty("originalPrice", Store.money(price, "originalPrice"));
        out.addProperty("discount", Store.money(price, "discount"));
        out.addProperty("courseNum", items.size());
        out.addProperty("isEms", ems ? 1 : 0);
        out.add("groupList", list);
        return out;
    }

    // ---- orders ---------------------------------------------------------------------------

    /** The one order line of the GET order calls: courseId, num (1 when absent) and sid. */
    private static JsonArray oneLine(Req req) {
        JsonObject line = new JsonObject();
        line.addProperty("courseId", req.integer("courseId", 0));
        line.addProperty("num", Math.max(1, req.integer("num", 1)));
        line.addProperty("sid", req.str("sid", ""));
        JsonArray lines = new JsonArray();
        lines.add(line);
        return lines;
    }

    /** An unpaid order for the detail lines [{courseId, num, sid}], optionally a group order. */
    private JsonObject create(Req req, JsonArray details, int userCouponId, int groupId, boolean group) {
        JsonObject user = req.me();
        int me = Store.num(user, "userId");
        if (details.size() == 0) {
            throw Reply.error(Reply.BAD_REQUEST, "请选择课程");
        }
        JsonArray lines = new JsonArray();
        double total = 0;
        double original = 0;
        boolean ems = false;
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : details) {
            JsonObject d = e.getAsJsonObject();
            int courseId = Store.num(d, "courseId");
            JsonObject c = courses.course(courseId);
            if (courses.owns(me, courseId)) {
                throw Reply.error(Reply.BAD_REQUEST, "已购买课程：" + Store.text(c, "courseName"));
            }
            int max = Store.num(c, "maxNum");
            if (max > 0 && Store.num(courses.view(c, user), "buyCount") >= max) {
                throw Reply.error(Reply.FULL, "报名名额已满");
            }
            int num = Math.max(1, Store.num(d, "num"));
            double unit = unitPrice(c, group);
            JsonObject line = courses.view(c, user);
            line.addProperty("courseNum", num);
            line.addProperty("num", num);
            line.addProperty("salePrice", unit);
            if (!Store.text(d, "sid").isEmpty() && !Store.text(d, "sid").equals("0")) {
                line.addProperty("subjectId", Store.text(d, "sid"));
            }
            lines.add(line);
            total += unit * num;
            original += Store.money(c, "originalPrice") * num;
            ems |= Store.bool(c, "isEms");
            ids.add(courseId);
        }
        JsonObject addr = null;
        String addressId = req.str("addressId", "");
        if (!addressId.isEmpty() && !addressId.equals("0")) {
            addr = address(me, addressId).deepCopy();
        } else if (ems) {
            throw Reply.error(Reply.BAD_REQUEST, "请先添加收货地址");
        }
        double couponMoney = 0;
        if (userCouponId > 0) {
            JsonObject uc = store.get("userCoupons", "userCouponId", userCouponId, "优惠券不存在");
            JsonObject v = couponView(uc);
            if (Store.num(uc, "userId") != me || Store.num(v, "couponStatus") != 0 || !usable(v, ids, total, group)) {
                throw Reply.error(Reply.BAD_REQUEST, "优惠券不可用");
            }
            couponMoney = Math.min(total, Store.money(v, "couponMoney"));
        }
        JsonObject g = group ? joinGroup(user, Store.num(lines.get(0).getAsJsonObject(), "courseId"), groupId) : null;
        long now = System.currentTimeMillis();
        JsonObject o = new JsonObject();
        String orderNum = "QD" + now + String.format("%03d", store.list("orders").size() % 1000);
        o.addProperty("orderNum", orderNum);
        o.addProperty("userId", me);
        o.addProperty("status", group ? GROUP_UNPAID : UNPAID);
        o.addProperty("createTime", now);
        o.addProperty("payEndTime", now + PAY_WINDOW);
        o.addProperty("originalPrice", original);
        o.addProperty("totalPrice", Math.max(0, total - couponMoney));
        o.addProperty("couponMoney", couponMoney);
        o.addProperty("userCouponId", userCouponId);
        o.addProperty("isEms", ems ? 1 : 0);
        o.addProperty("emsStatus", 0);
        o.add("address", addr);
        o.add("courseList", lines);
        o.addProperty("makeGroup", group);
        o.addProperty("groupId", g == null ? 0 : Store.num(g, "groupId"));
        store.list("orders").add(o);
        if (userCouponId > 0) {
            store.find("userCoupons", "userCouponId", userCouponId).addProperty("usedOrder", orderNum);
        }
        for (JsonObject item : myCart(me)) {
            if (ids.contains(Store.num(item, "courseId"))) {
                store.remove("cart", item);
            }
        }
        return orderView(o);
    }

    private JsonObject myOrder(Req req) {
        JsonObject o = store.get("orders", "orderNum", req.need("orderNum"), "订单不存在");
        if (Store.num(o, "userId") != req.myId()) {
            throw Reply.error(Reply.NOT_FOUND, "订单不存在");
        }
        return o;
    }

    /** The stored status, with an unpaid order past its deadline turned cancelled. */
    private int status(JsonObject o) {
        int s = Store.num(o, "status");
        if ((s == UNPAID || s == GROUP_UNPAID) && System.currentTimeMillis() > o.get("payEndTime").getAsLong()) {
            o.addProperty("status", CANCELLED);
            releaseCoupon(o);
            return CANCELLED;
        }
        return s;
    }

    private void releaseCoupon(JsonObject o) {
        JsonObject uc = store.find("userCoupons", "usedOrder", Store.text(o, "orderNum"));
        if (uc != null) {
            uc.remove("usedOrder");
        }
    }

    /**
     * An order as OrderEntity: its state now (remainTime in seconds to pay), its first course's
     * fields at the top level, the coupon used and, for a group order, the group.
     */
    JsonObject orderView(JsonObject o) {
        JsonObject v = o.deepCopy();
        int s = status(o);
        v.addProperty("status", s);
        v.addProperty("orderNumber", Store.text(o, "orderNum"));
        v.addProperty("originalPric", Store.money(o, "originalPrice"));
        if (!o.has("address") || !o.get("address").isJsonObject()) {
            v.add("address", new JsonObject());
        }
        long left = s == UNPAID || s == GROUP_UNPAID
                ? (o.get("payEndTime").getAsLong() - System.currentTimeMillis()) / 1000 : 0;
        v.addProperty("remainTime", Math.max(0, left));
        JsonArray list = o.getAsJsonArray("courseList");
        if (list != null && list.size() > 0) {
            JsonObject first = list.get(0).getAsJsonObject();
            for (String k : new String[] {"courseId", "courseName", "coursePhoto", "subject", "teacherName",
                    "teacherPhoto", "courseHour", "salePrice", "isRecorded", "courseGift", "courseComposeYn"}) {
                if (first.has(k)) {
                    v.add(k, first.get(k));
                }
            }
            v.addProperty("courseDate", Store.text(first, "liveTime"));
            v.addProperty("num", Store.num(first, "courseNum"));
        }
        JsonArray coupons = new JsonArray();
        JsonObject uc = Store.num(o, "userCouponId") > 0
                ? store.find("userCoupons", "userCouponId", Store.num(o, "userCouponId")) : null;
        if (uc != null) {
            coupons.add(couponView(uc));
        }
        v.add("couponList", coupons);
        v.addProperty("isAssist", Store.bool(o, "isAssist"));
        if (Store.num(o, "groupId") > 0) {
            JsonObject g = store.find("groups", "groupId", Store.num(o, "groupId"));
            if (g != null) {
                JsonObject gv = courses.groupView(g);
                v.addProperty("groupReaminTime", gv.get("remainTime").getAsLong());
                v.add("headImgList", gv.get("headImgList"));
                v.addProperty("remainNum", Store.num(gv, "remainNum"));
                v.addProperty("groupEndTime", g.get("endTime").getAsLong());
            }
        }
        return v;
    }

    private Object orderList(Req req) {
        int type = req.integer("orderType", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.where("orders", x -> Store.num(x, "userId") == req.myId())) {
            int s = status(o);
            boolean unpaid = s == UNPAID || s == GROUP_UNPAID;
            if (type == 0 || (type == 1 && unpaid) || (type == 2 && s == PAID) || (type == 3 && s == CANCELLED)) {
                out.add(orderView(o));
            }
        }
        out.sort(Comparator.comparingLong((JsonObject o) -> o.get("createTime").getAsLong()).reversed());
        return Store.page(out, req.integer("pageNum", 1), req.integer("pageSize", 10));
    }

    /** Orders to pay (needPayNum) and paid (havePayNum). */
    private Object orderCount(Req req) {
        int unpaid = 0;
        int paid = 0;
        for (JsonObject o : store.where("orders", x -> Store.num(x, "userId") == req.myId())) {
            int s = status(o);
            if (s == UNPAID || s == GROUP_UNPAID) {
                unpaid++;
            } else if (s == PAID) {
                paid++;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("needPayNum", unpaid);
        out.addProperty("havePayNum", paid);
        return out;
    }

    /** The payment state of an order: unpaid unless the seed says otherwise, and its group. */
    private JsonObject payResult(JsonObject o) {
        int s = status(o);
        JsonObject out = new JsonObject();
        out.addProperty("orderNum", Store.text(o, "orderNum"));
        out.addProperty("payStatus", s == PAID ? 1 : 0);
        out.addProperty("status", s);
        JsonObject g = Store.num(o, "groupId") > 0 ? store.find("groups", "groupId", Store.num(o, "groupId")) : null;
        JsonObject gv = g == null ? null : courses.groupView(g);
        out.addProperty("groupId", gv == null ? 0 : Store.num(gv, "groupId"));
        out.addProperty("groupStatus", gv == null ? 0 : Store.num(gv, "groupStatus"));
        out.addProperty("remainNum", gv == null ? 0 : Store.num(gv, "remainNum"));
        out.addProperty("remainTime", gv == null ? 0 : Store.num(gv, "remainTime"));
        out.addProperty("courseId", o.getAsJsonArray("courseList").size() == 0 ? 0
                : Store.num(o.getAsJsonArray("courseList").get(0).getAsJsonObject(), "courseId"));
        return out;
    }

    // ---- group buys -----------------------------------------------------------------------

    /** Joins the group (0 = opens a new one) for the course; a full or ended group refuses. */
    private JsonObject joinGroup(JsonObject user, int courseId, int groupId) {
        JsonObject c = courses.course(courseId);
        int me = Store.num(user, "userId");
        JsonObject g;
        if (groupId > 0) {
            g = store.get("groups", "groupId", groupId, "拼团不存在");
            JsonObject gv = courses.groupView(g);
            if (Store.num(gv, "remainTime") <= 0) {
                throw Reply.error(Reply.BAD_REQUEST, "拼团已结束");
            }
            if (Store.num(gv, "remainNum") <= 0) {
                throw Reply.error(Reply.FULL, "拼团人数已满");
            }
        } else {
            g = new JsonObject();
            g.addProperty("groupId", store.nextId("groups", "groupId"));
            g.addProperty("courseId", courseId);
            g.addProperty("ownerId", me);
            g.addProperty("ownerName", Store.text(user, "nickName"));
            g.addProperty("groupNum", Math.max(2, Store.num(c, "groupNum")));
            g.addProperty("endTime", System.currentTimeMillis() + Math.max(1, Store.num(c, "groupHours")) * 3600_000L);
            g.add("members", new JsonArray());
            store.list("groups").add(g);
        }
        JsonArray members = g.getAsJsonArray("members");
        boolean in = false;
        for (JsonElement m : members) {
            in |= m.getAsInt() == me;
        }
        if (!in) {
            members.add(me);
        }
        return g;
    }

    /** The price of one place: the group price for a group buy where the course has one. */
    private static double unitPrice(JsonObject course, boolean group) {
        return group && Store.money(course, "groupPrice") > 0 ? Store.money(course, "groupPrice")
                : Store.money(course, "realPrice");
    }

    // ---- coupons --------------------------------------------------------------------------

    /** Issues the templates offered at this position that the user has not had yet. */
    private Object couponRemind(Req req) {
        int me = req.myId();
        int pos = req.integer("claimPos", 0);
        JsonArray issued = new JsonArray();
        for (JsonObject t : store.where("couponTemplates", t -> Store.num(t, "claimPos") == pos)) {
            int couponId = Store.num(t, "couponId");
            if (!store.of("userCoupons", me, "couponId", couponId).isEmpty()) {
                continue;
            }
            JsonObject uc = new JsonObject();
            uc.addProperty("userCouponId", store.nextId("userCoupons", "userCouponId"));
            uc.addProperty("userId", me);
            uc.addProperty("couponId", couponId);
            uc.addProperty("addTime", System.currentTimeMillis());
            store.list("userCoupons").add(uc);
            issued.add(couponView(uc));
        }
        JsonObject out = new JsonObject();
        out.addProperty("activityTitle", issued.size() == 0 ? "" : Store.text(store.object("settings"), "couponTitle"));
        out.add("list", issued);
        return out;
    }

    /** A user's coupon with its template, its validity and status: 0 usable, 1 used, 2 expired. */
    private JsonObject couponView(JsonObject uc) {
        JsonObject t = store.find("couponTemplates", "couponId", Store.num(uc, "couponId"));
        JsonObject v = t == null ? new JsonObject() : t.deepCopy();
        for (String k : uc.keySet()) {
            v.add(k, uc.get(k));
        }
        long added = uc.get("addTime").getAsLong();
        long start = t != null && Store.num(t, "validType") == 1 ? t.get("validStartTime").getAsLong() : added;
        long end = t != null && Store.num(t, "validType") == 1 ? t.get("validEndTime").getAsLong()
                : added + Math.max(1, t == null ? 1 : Store.num(t, "validDays")) * 24 * 3600_000L;
        v.addProperty("validStartTime", start);
        v.addProperty("validEndTime", end);
        String used = Store.text(uc, "usedOrder");
        JsonObject order = used.isEmpty() ? null : store.find("orders", "orderNum", used);
        boolean isUsed = order != null && status(order) != CANCELLED;
        v.addProperty("couponStatus", isUsed ? 1 : System.currentTimeMillis() > end ? 2 : 0);
        v.remove("usedOrder");
        return v;
    }

    /** Whether the coupon applies to these courses and this amount. */
    private boolean usable(JsonObject coupon, List<Integer> courseIds, double amount, boolean group) {
        if (Store.num(coupon, "couponStatus") != 0 || amount < Store.money(coupon, "thresholdMoney")) {
            return false;
        }
        if (group && !Store.bool(coupon, "forGroup")) {
            return false;
        }
        JsonArray only = coupon.has("courseInfo") && coupon.get("courseInfo").isJsonArray()
                ? coupon.getAsJsonArray("courseInfo") : new JsonArray();
        if (only.size() == 0) {
            return true;
        }
        for (JsonElement e : only) {
            if (courseIds.contains(Store.num(e.getAsJsonObject(), "cid"))) {
                return true;
            }
        }
        return false;
    }

    private JsonObject couponsFor(int userId, List<Integer> courseIds, boolean group) {
        double amount = 0;
        for (int id : courseIds) {
            JsonObject c = courses.course(id);
            amount += unitPrice(c, group);
        }
        JsonArray ok = new JsonArray();
        JsonArray not = new JsonArray();
        for (JsonObject uc : store.where("userCoupons", c -> Store.num(c, "userId") == userId)) {
            JsonObject v = couponView(uc);
            if (Store.num(v, "couponStatus") != 0) {
                continue;
            }
            (usable(v, courseIds, amount, group) ? ok : not).add(v);
        }
        JsonObject out = new JsonObject();
        out.add("resultAvailableList", ok);
        out.add("resultNotAvailableList", not);
        return out;
    }

    // ---- addresses ------------------------------------------------------------------------

    private List<JsonObject> myAddresses(int userId) {
        return store.where("addresses", a -> Store.num(a, "userId") == userId);
    }

    private JsonObject address(int userId, String uaid) {
        JsonObject a = store.get("addresses", "uaid", uaid, "地址不存在");
        if (Store.num(a, "userId") != userId) {
            throw Reply.error(Reply.NOT_FOUND, "地址不存在");
        }
        return a;
    }

    /** Creates the address, or updates it when the body names one of the caller's addresses. */
    private JsonObject saveAddress(Req req) {
        int me = req.myId();
        JsonObject body = req.body();
        String uaid = Store.text(body, "uaid");
        JsonObject a;
        if (uaid.isEmpty()) {
            a = new JsonObject();
            a.addProperty("uaid", String.valueOf(store.nextId("addresses", "uaid")));
            a.addProperty("userId", me);
            store.list("addresses").add(a);
        } else {
            a = address(me, uaid);
        }
        for (String k : new String[] {"userName", "phoneNum", "province", "city", "area", "town", "detailAddress",
                "addressCode"}) {
            if (body.has(k) && !body.get(k).isJsonNull()) {
                a.addProperty(k, Store.text(body, k));
            }
        }
        if (Store.text(a, "userName").isEmpty() || Store.text(a, "phoneNum").isEmpty()
                || Store.text(a, "detailAddress").isEmpty()) {
            if (uaid.isEmpty()) {
                store.remove("addresses", a);
            }
            throw Reply.error(Reply.BAD_REQUEST, "请填写收货人、手机号和详细地址");
        }
        boolean makeDefault = Store.bool(body, "defaultSetting") || myAddresses(me).size() == 1;
        if (makeDefault) {
            for (JsonObject other : myAddresses(me)) {
                other.addProperty("defaultSetting", other == a);
            }
        } else if (!a.has("defaultSetting")) {
            a.addProperty("defaultSetting", false);
        }
        return a;
    }

    // ---- assistance -----------------------------------------------------------------------

    /** The caller's assist named by its id or by its course (the app's AssistEntity carries only the course). */
    private JsonObject myAssist(Req req, int id) {
        for (JsonObject a : store.where("assists", x -> Store.num(x, "userId") == req.myId())) {
            if (Store.num(a, "assistId") == id || Store.num(a, "courseId") == id) {
                return a;
            }
        }
        throw Reply.error(Reply.NOT_FOUND, "助力不存在");
    }

    /**
     * An assist with its course and state (assistStatus 1 running, 2 won: the course is free to
     * claim, 3 failed) and the helpers still needed.
     */
    private JsonObject assistView(JsonObject a) {
        JsonObject v = courses.view(courses.course(Store.num(a, "courseId")), null);
        for (String k : a.keySet()) {
            v.add(k, a.get(k));
        }
        int left = Math.max(0, Store.num(a, "needCount") - Store.num(a, "helpCount"));
        v.addProperty("remainNum", left);
        boolean ended = System.currentTimeMillis() > a.get("endTime").getAsLong();
        v.addProperty("assistStatus", left == 0 ? 2 : ended ? 3 : 1);
        v.addProperty("addressStatus", a.has("address") ? 1 : 0);
        v.addProperty("subjectName", Store.text(v, "subject"));
        v.addProperty("teacherName", Store.text(v, "teacher"));
        v.addProperty("salePriceDesc", Store.text(v, "realPrice"));
        return v;
    }

    // ---- express --------------------------------------------------------------------------

    /** The express traces for a waybill, in the express service's reply shape. */
    private Object traces(Req req) {
        JsonObject data;
        try {
            // the app URL-encodes RequestData itself before the form encodes it again
            data = JsonParser.parseString(java.net.URLDecoder.decode(req.need("RequestData"), "UTF-8")).getAsJsonObject();
        } catch (RuntimeException | java.io.UnsupportedEncodingException e) {
            throw Reply.error(Reply.BAD_REQUEST, "RequestData is not JSON");
        }
        String number = Store.text(data, "LogisticCode");
        JsonObject trace = store.find("traces", "logisticCode", number);
        JsonObject out = new JsonObject();
        out.addProperty("EBusinessID", req.str("EBusinessID", ""));
        out.addProperty("ShipperCode", Store.text(data, "ShipperCode"));
        out.addProperty("LogisticCode", number);
        out.addProperty("Success", trace != null);
        out.addProperty("State", trace == null ? "0" : Store.text(trace, "state"));
        out.addProperty("Reason", trace == null ? "暂无轨迹信息" : "");
        JsonArray list = new JsonArray();
        if (trace != null) {
            for (JsonElement e : trace.getAsJsonArray("steps")) {
                JsonObject s = e.getAsJsonObject();
                JsonObject t = new JsonObject();
                t.addProperty("AcceptTime", Store.text(s, "time"));
                t.addProperty("AcceptStation", Store.text(s, "station"));
                t.addProperty("acceptTime", Store.text(s, "time"));
                t.addProperty("acceptStation", Store.text(s, "station"));
                list.add(t);
            }
        }
        out.add("Traces", list);
        out.add("traces", list);
        out.addProperty("state", Store.text(out, "State"));
        out.addProperty("success", trace != null);
        return Reply.raw(out);
    }
}
