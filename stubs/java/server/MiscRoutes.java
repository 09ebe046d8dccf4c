// Stand-in for the app's server (not the real one): news, feedback, the update file and the IM groups
// (NewsApi, FeedbackApi, UpdateApi, ImApi).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * News columns and articles come from the seed, each article's page served under /pages/. Feedback
 * is a list per user of what the user sent (text and images, the images served back under
 * /files/) with the service's reply (from the seed), unread until the user opens the list.
 */
final class MiscRoutes {

    private final Store store;
    private final CourseRoutes courses;

    MiscRoutes(Store store, CourseRoutes courses) {
        this.store = store;
        this.courses = courses;
    }

    void register(Router r) {
        // news
        r.get("support/newsProject/list", req -> store.list("newsColumns"));
        r.get("support/pelvavexNews/infos", req -> {
            String catid = req.need("catid");
            String area = req.str("area", "");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : store.where("news", n -> Store.text(n, "catid").equals(catid)
                    && (area.isEmpty() || Store.text(n, "area").isEmpty() || area.startsWith(Store.text(n, "area"))))) {
                JsonObject v = n.deepCopy();
                v.remove("body");
                out.add(v);
            }
            out.sort(Comparator.comparingLong((JsonObject n) -> n.get("createTime").getAsLong()).reversed());
            return Store.page(out, req.integer("pageNum", 1), req.integer("pageSize", 10));
        });
        r.get("support/pelvavexNews/infoDetail", req -> {
            JsonObject n = store.get("news", "id", req.need("id"), "资讯不存在");
            n.addProperty("views", Store.num(n, "views") + 1);
            return n;
        });

        // feedback: each message the user sends, with the service's reply once there is one
        r.get("app/short/feedback/hasRead", req -> unread(req.myId()).size());
        r.get("app/short/feedback/qryList", req -> {
            int me = req.myId();
            for (JsonObject m : unread(me)) {
                m.addProperty("replyRead", true);
            }
            List<JsonObject> all = store.where("feedback", f -> Store.num(f, "userId") == me);
            all.sort(Comparator.comparingLong((JsonObject f) -> f.get("createTime").getAsLong()).reversed());
            JsonObject out = new JsonObject();
            out.add("list", Store.page(all, req.integer("page", 1), req.integer("size", 10)));
            out.addProperty("total", all.size());
            return out;
        });
        r.post("app/short/feedback/save", req -> {
            JsonObject user = req.me();
            String content = req.str("content", "").trim();
            JsonArray images = new JsonArray();
            for (Req.Part p : req.partList) {
                if (p.fileName != null) {
                    String name = "feedback-" + Store.num(user, "userId") + "-" + System.nanoTime() + "-" + p.fileName;
                    store.files.put(name, new Req.Part(name, p.fileName, "image/jpeg", p.bytes));
                    images.add("local:/files/" + name);
                }
            }
            if (content.isEmpty() && images.size() == 0) {
                throw Reply.error(Reply.BAD_REQUEST, "请填写反馈内容");
            }
            JsonObject f = new JsonObject();
            f.addProperty("id", store.nextId("feedback", "id"));
            f.addProperty("userId", Store.num(user, "userId"));
            f.addProperty("information", content);
            f.add("images", images);
            f.addProperty("reply", "");
            f.addProperty("replyRead", false);
            f.addProperty("createTime", System.currentTimeMillis());
            store.list("feedback").add(f);
            return "提交成功";
        });

        // the update file (UpdateApi takes the whole URL; its path is served here)
        for (String path : new String[] {"app/android/android-version.json", "android/android-version.json"}) {
            r.get(path, req -> Reply.raw(store.object("update")));
        }
        for (String path : new String[] {"app/android/android-version-test.json",
                "android/android-version-test.json"}) {
            r.get(path, req -> Reply.raw(store.object("updateTest")));
        }

        // IM groups of a course
        r.get("app/short/im/getImCourse", req -> {
            JsonObject g = store.get("imGroups", "groupId", req.need("groupId"), "群组不存在");
            JsonObject v = courses.view(courses.course(Store.num(g, "courseId")), req.user());
            v.addProperty("groupId", Store.text(g, "groupId"));
            v.addProperty("groupName", Store.text(g, "groupName"));
            return v;
        });
        r.put("app/short/im/updateGroup", req -> {
            JsonObject g = store.get("imGroups", "groupId", req.need("groupId"), "群组不存在");
            g.addProperty("lastVisitBy", req.myId());
            g.addProperty("lastVisitTime", System.currentTimeMillis());
            return null;
        });
    }

    /** The user's messages with a reply not yet seen. */
    private List<JsonObject> unread(int userId) {
        return store.where("feedback", f -> Store.num(f, "userId") == userId && !Store.text(f, "reply").isEmpty()
                && !Store.bool(f, "replyRead"));
    }
}
