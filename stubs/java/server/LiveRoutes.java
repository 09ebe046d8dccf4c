// Stand-in for the app's server (not the real one): the courses brought into a live room, which the
// live room asks for by its own HTTP call (eastOTMLiveActivity.getGoToBuyMsg), and who is in a room.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * support/bringCourse/list?lid= answers the courses that the seed's "bringCourses" bring into live
 * lid, from the seed's courses as they stand now, in the bare shape the room reads: {code "0", data}.
 * Prices are in hundredths; sellOutStatus 1 on sale, 2 sold out.
 * api/userExist?roomid=&account= answers whether the account is in that room already: the room asks it
 * before it joins, and the room's signature call that follows (AccountRoutes.userSig) lets the account in.
 */
final class LiveRoutes {

    private final Store store;
    private final CourseRoutes courses;

    LiveRoutes(Store store, CourseRoutes courses) {
        this.store = store;
        this.courses = courses;
    }

    void register(Router r) {
        r.get("support/bringCourse/list", req -> {
            String lid = req.need("lid");
            JsonArray data = new JsonArray();
            for (JsonObject b : store.where("bringCourses", b -> Store.text(b, "lid").equals(lid))) {
                JsonObject c = courses.view(courses.course(Store.num(b, "courseId")), null);
                JsonObject o = new JsonObject();
                o.addProperty("cid", Store.num(c, "courseId"));
                o.addProperty("name", Store.text(c, "courseName"));
                o.addProperty("teacherName", Store.text(c, "teacher"));
                o.addProperty("salePrice", Math.round(Store.money(c, "realPrice") * 100));
                o.addProperty("activityType", Store.num(c, "currentActivityType"));
                // the price of the course's activity: 1 a group buy, 2 a seckill
                o.addProperty("activityPrice", Math.round(Store.money(c,
                        Store.num(c, "currentActivityType") == 2 ? "seckillPrice" : "groupPrice") * 100));
                o.addProperty("courseHour", Store.num(c, "courseHour"));
                o.addProperty("isrecorded", Store.num(c, "isRecorded"));
                o.addProperty("sellOutStatus", Store.num(c, "sellOutStatus") == 1 ? 2 : 1);
                if (c.has("startTime")) {
                    o.add("startTime", c.get("startTime"));
                    o.add("endTime", c.get("endTime"));
                }
                data.add(o);
            }
            JsonObject out = new JsonObject();
            out.addProperty("code", "0");
            out.addProperty("msg", "success");
            out.add("data", data);
            return Reply.raw(out);
        });
        r.get("api/userExist", req -> {
            String room = req.need("roomid");
            JsonObject entry = entry(store, req.need("account"));
            entry.addProperty("asking", room);
            JsonObject out = new JsonObject();
            out.addProperty("code", "0");
            out.addProperty("msg", "success");
            out.addProperty("data", entry.getAsJsonArray("rooms").contains(new JsonPrimitive(room)));
            return Reply.raw(out);
        });
    }

    /** The room's signature call for {@code account}: it enters the room that it asked about last. */
    static void enter(Store store, String account) {
        JsonObject entry = entry(store, account);
        if (entry.has("asking")) {
            entry.getAsJsonArray("rooms").add(entry.remove("asking"));
        }
    }

    private static JsonObject entry(Store store, String account) {
        for (JsonObject e : store.where("roomEntries", e -> Store.text(e, "account").equals(account))) {
            return e;
        }
        JsonObject e = new JsonObject();
        e.addProperty("account", account);
        e.add("rooms", new JsonArray());
        store.list("roomEntries").add(e);
        return e;
    }
}
