// Stand-in for the app's server (not the real one): short videos, columns, sections, likes, collections,
// follows, comments, play history and the exercises under videos (VideoApi, VideoFeedApi, VideoActionApi,
// FavoritesApi, ProjectApi, ProjectApi2, ProjectListApi, ProjectVideoApi, SectionApi, CommentApi,
// PlayHistoryApi, QuestionApi, ReportApi, BookApi).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Short videos belong to a column (project) and a section; the app reads each one as a VideoEntity:
 * {project, video, playInfo, section, adInfo, remarkInfo, currentPos, videoFromType}, where video
 * carries the counts and what the caller did (liked, collected, answered its questions).
 */
final class VideoRoutes {

    private final Store store;

    VideoRoutes(Store store) {
        this.store = store;
    }

    void register(Router r) {
        // feeds
        r.get("app/short/video", req -> Store.page(feed(req, v -> true), req.integer("pageNum", 1),
                req.integer("pageSize", 10)));
        r.get("foruser/sendValidateCode2", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : Store.page(feed(req, v -> true), req.integer("page", 1), 10)) {
                out.add(e.getAsJsonObject().get("video"));
            }
            return out;
        });
        r.get("app/short/video/recommend", req -> Store.array(feed(req, v -> Store.bool(v, "recommend"))));
        r.get("app/short/video/popular", req -> {
            List<JsonObject> all = feed(req, v -> true);
            all.sort(Comparator.comparingInt((JsonObject v) -> Store.num(v.getAsJsonObject("video"), "likeCount"))
                    .reversed());
            return Store.page(all, 1, req.integer("size", 10));
        });
        r.get("app/short/search/video", req -> {
            String name = req.str("name", "");
            List<JsonObject> found = feed(req, v -> Store.text(v, "content").contains(name)
                    || Store.text(v, "keywords").contains(name));
            return Store.page(found, req.integer("pageNum", 1), req.integer("pageSize", 10));
        });
        r.get("app/short/books/getFPageVideo", req -> {
            JsonObject v = video(req.integer("videoId", 0));
            int albumId = Store.num(v, "albumId");
            return around(req, feed(req, x -> Store.num(x, "albumId") == albumId), Store.num(v, "id"),
                    req.integer("direction", 0) == 1, req.integer("pageSize", 10));
        });
        r.get("app/short/classification/projects/playlist", req -> {
            int projectId = req.integer("projectId", 0);
            return around(req, feed(req, x -> Store.num(x, "projectId") == projectId), req.integer("videoId", 0),
                    req.flag("up", false), req.integer("size", 10));
        });
        r.get("app/short/section/videos", req -> {
            JsonObject v = video(req.integer("videoId", 0));
            int sectionId = Store.num(v, "sectionId");
            return around(req, feed(req, x -> Store.num(x, "sectionId") == sectionId), Store.num(v, "id"),
                    req.integer("isUp", 0) == 1, req.integer("pageSize", 10));
        });
        r.get("app/short/section/videos/all", req -> {
            int sectionId = req.integer("sectionId", 0);
            return Store.page(feed(req, x -> inSection(Store.num(x, "sectionId"), sectionId)),
                    req.integer("pageNum", 1), req.integer("pageSize", 10));
        });
        r.get("app/short/section/courses/{sectionId}", req -> {
            int parent = req.integer("sectionId", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : store.where("sections", s -> Store.num(s, "parentId") == parent)) {
                out.add(chapterView(req, s, req.integer("videoSize", 3)));
            }
            return Store.page(out, req.integer("pageNum", 1), req.integer("pageSize", 10));
        });
        r.post("app/short/section/history", req -> {
            touchHistory(req.myId(), Store.num(video(req.integer("videoId", 0)), "id"), 0, 0);
            return null;
        });

        // columns
        r.get("app/short/classification", req -> store.list("classifications"));
        r.get("app/short/classification/projects", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : store.list("classifications")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                int classId = Store.num(c, "id");
                List<JsonObject> projects = projects(req, p -> Store.num(p, "classId") == classId);
                c.addProperty("size", projects.size());
                c.add("projects", Store.array(projects));
                out.add(c);
            }
            return out;
        });
        r.get("app/short/project/byclass", req -> Store.array(projects(req,
                p -> Store.num(p, "classId") == req.integer("classId", 0))));
        r.get("app/short/project/similar", req -> Store.page(similar(req), 1, req.integer("size", 10)));
        r.get("app/short/project/similar/list", req -> Store.page(similar(req), req.integer("pageNum", 1),
                req.integer("pageSize", 10)));
        r.get("app/short/search/project", req -> Store.page(projects(req,
                p -> Store.text(p, "name").contains(req.str("name", ""))), req.integer("pageNum", 1),
                req.integer("pageSize", 10)));
        r.get("app/short/project/{projectId}/info", req -> {
            JsonObject p = projectView(req, project(req.integer("projectId", 0)));
            int projectId = Store.num(p, "id");
            JsonArray sections = new JsonArray();
            // the chapters only: a chapter's page (section/courses) lists its sub-sections
            for (JsonObject s : store.where("sections", s -> Store.num(s, "projectId") == projectId
                    && Store.num(s, "parentId") == 0)) {
                sections.add(sectionView(s));
            }
            p.add("sections", sections);
            p.addProperty("hasVideo", !store.where("videos", v -> Store.num(v, "projectId") == projectId).isEmpty());
            p.addProperty("hasCourse", !store.where("courses", c -> Store.num(c, "projectId") == projectId).isEmpty());
            return p;
        });
        r.get("app/short/project/{projectId}/videos", req -> {
            int projectId = Store.num(project(req.integer("projectId", 0)), "id");
            List<JsonObject> all = feed(req, v -> Store.num(v, "projectId") == projectId);
            JsonObject out = new JsonObject();
            out.add("videos", Store.page(all, req.integer("pageNum", 1), req.integer("pageSize", 10)));
            out.addProperty("total", all.size());
            return out;
        });
        r.post("app/short/project/follow", this::follow);
        r.get("app/short/project/follow", req -> Store.page(
                projects(req, p -> following(req.myId(), Store.num(p, "id"))),
                req.integer("pageNum", 1), req.integer("pageSize", 10)));
        r.get("app/short/project/list", req -> {
            int me = req.myId();
            JsonObject out = new JsonObject();
            out.add("projects", Store.array(projects(req, p -> following(me, Store.num(p, "id")))));
            List<JsonObject> videos = new ArrayList<>();
            for (JsonObject v : feed(req, x -> following(me, Store.num(x, "projectId")))) {
                v.addProperty("time", Store.num(v.getAsJsonObject("video"), "createTime"));
                videos.add(v);
            }
            out.add("videoVOS", Store.before(videos, "time", req.lng("pageTime", 0), req.integer("pageSize", 10)));
            return out;
        });

        // likes, collections, shares, dislikes
        r.post("app/short/favorites", req -> {
            int videoId = Store.num(video(req.integer("videoId", 0)), "id");
            mark("likes", req.myId(), videoId, req.flag("isLike", true), 0);
            return null;
        });
        r.post("app/short/video/remark", req -> {
            int videoId = Store.num(video(req.integer("videoId", 0)), "id");
            mark("collects", req.myId(), videoId, req.flag("remark", true), req.integer("type", 1));
            return "success";
        });
        r.get("app/short/favorites/forward", req -> {
            JsonObject v = video(req.integer("videoId", 0));
            v.addProperty("forwordCount", Store.num(v, "forwordCount") + 1);
            return null;
        });
        r.get("app/short/video/remark", req -> {
            int me = req.myId();
            int type = req.integer("type", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : store.where("collects", c -> Store.num(c, "userId") == me
                    && (type == 0 || Store.num(c, "type") == type))) {
                JsonObject v = videoView(req, video(Store.num(c, "videoId")));
                JsonObject remark = new JsonObject();
                remark.addProperty("remarkTime", c.get("time").getAsLong());
                v.add("remarkInfo", remark);
                v.addProperty("time", c.get("time").getAsLong());
                out.add(v);
            }
            return Store.before(out, "time", req.lng("pageTime", 0), req.integer("pageSize", 10));
        });
        r.put("app/short/video/dislike", req -> {
            int me = req.myId();
            int videoId = Store.num(video(req.integer("videoId", 0)), "id");
            mark("dislikes", me, videoId, true, 0);
            mark("likes", me, videoId, false, 0);
            mark("collects", me, videoId, false, 0);
            return null;
        });
        r.get("app/short/video/share", req -> {
            JsonObject v = video(req.integer("videoId", 0));
            return Store.text(store.object("settings"), "shareBase") + "video/" + Store.num(v, "id");
        });

        // comments
        r.get("app/short/comment/qryList", this::comments);
        r.post("app/short/comment/addComment", this::addComment);
        r.post("app/short/comment/clickComment", req -> {
            int me = req.myId();
            JsonObject c = store.get("comments", "id", req.need("CommentId"), "评论不存在");
            int commentId = Store.num(c, "id");
            boolean like = !marked("commentLikes", me, commentId);
            mark("commentLikes", me, commentId, like, 0);
            return like ? "点赞成功" : "已取消点赞";
        });

        // play history
        r.get("app/short/playHistory", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : store.where("history", h -> Store.num(h, "userId") == req.myId())) {
                JsonObject v = videoView(req, video(Store.num(h, "videoId")));
                JsonObject play = new JsonObject();
                play.addProperty("playTime", h.get("playTime").getAsLong());
                play.addProperty("playDuraion", Store.num(h, "playDuration"));
                v.add("playInfo", play);
                v.addProperty("time", h.get("time").getAsLong());
                out.add(v);
            }
            return Store.before(out, "time", req.lng("pageTime", 0), req.integer("pageSize", 10));
        });
        r.put("app/short/playHistory", req -> {
            int me = req.myId();
            JsonArray items = req.json != null && req.json.isJsonArray() ? req.array() : new JsonArray();
            if (req.json != null && req.json.isJsonObject()) {
                items.add(req.body());
            }
            for (JsonElement e : items) {
                JsonObject h = e.getAsJsonObject();
                int videoId = h.has("videoId") ? Store.num(h, "videoId") : Store.num(h, "id");
                if (store.find("videos", "id", videoId) != null) {
                    touchHistory(me, videoId, h.has("playTime") ? h.get("playTime").getAsLong() : 0,
                            Store.num(h, "duration")); // the app's HistoryEntity: the position reached
                }
            }
            return null;
        });

        // books: their chapters are video albums; scan codes open one
        r.get("app/short/books/getList", req -> {
            List<JsonObject> books = store.where("books", b ->
                    (req.str("courseStage") == null || Store.text(b, "courseStage").equals(req.str("courseStage")))
                    && (req.str("type") == null || Store.text(b, "type").equals(req.str("type")))
                    && (req.str("sid") == null || Store.text(b, "sid").equals(req.str("sid"))));
            return Store.page(books, req.integer("pageNum", 1), req.integer("pageSize", 10));
        });
        r.get("app/short/books/getCatalogByBid", req -> {
            JsonObject book = store.get("books", "id", req.need("booksId"), "书籍不存在");
            JsonObject catalog = book.getAsJsonObject("catalog").deepCopy();
            for (JsonElement g : catalog.getAsJsonArray("groups")) {
                for (JsonElement ch : g.getAsJsonObject().getAsJsonArray("chapters")) {
                    JsonObject chapter = ch.getAsJsonObject();
                    int albumId = Store.num(chapter, "id");
                    chapter.add("videos", Store.array(feed(req, v -> Store.num(v, "albumId") == albumId)));
                }
            }
            return catalog;
        });
        r.get("app/short/books/getVideoByAlbumId", req -> {
            int albumId = req.integer("albumId", 0);
            JsonObject album = store.get("albums", "albumId", albumId, "章节不存在");
            JsonObject out = new JsonObject();
            out.addProperty("id", albumId);
            out.addProperty("name", Store.text(album, "name"));
            out.add("videos", Store.array(feed(req, v -> Store.num(v, "albumId") == albumId)));
            return out;
        });
        r.get("app/short/books/getFVideoByQR", req -> {
            JsonObject code = store.get("qrcodes", "code", req.need("qrcode"), "无效的二维码");
            int albumId = Store.num(code, "albumId");
            return Store.page(feed(req, v -> Store.num(v, "albumId") == albumId), 1, req.integer("pageSize", 10));
        });
        r.get("app/short/books/openBookByCode", req ->
                Store.text(store.get("qrcodes", "code", req.need("code"), "无效的二维码"), "target"));
        r.post("app/short/scanCode", req -> {
            JsonObject user = req.me();
            JsonObject record = new JsonObject();
            record.addProperty("userId", Store.num(user, "userId"));
            record.addProperty("sid", req.str("sid", ""));
            record.addProperty("lid", req.integer("lid", 0));
            record.addProperty("time", System.currentTimeMillis());
            store.list("chapterRecords").add(record);
            return null;
        });

        // exercises under a video
        r.get("app/short/question", req -> {
            int videoId = Store.num(video(req.integer("videoId", 0)), "id");
            JsonArray out = new JsonArray();
            for (JsonObject q : store.where("questions", q -> Store.num(q, "videoId") == videoId)) {
                JsonObject v = q.deepCopy();
                v.remove("answer");
                out.add(v);
            }
            return out;
        });
        r.post("app/short/question", this::submitAnswers);
        r.get("app/short/question/history", req -> {
            int me = req.myId();
            int videoId = req.integer("videoId", 0);
            JsonObject last = null;
            for (JsonObject rep : store.of("reports", me, "videoId", videoId)) {
                last = rep;
            }
            if (last == null) {
                throw Reply.error(Reply.NOT_FOUND, "还没有答题记录");
            }
            return last;
        });
    }

    // ---- videos ---------------------------------------------------------------------------

    private JsonObject video(int id) {
        return store.get("videos", "id", id, "视频不存在");
    }

    private JsonObject project(int id) {
        return store.get("projects", "id", id, "专栏不存在");
    }

    /** Every video the test accepts, newest first, minus those the caller disliked, as VideoEntity. */
    private List<JsonObject> feed(Req req, Predicate<JsonObject> test) {
        JsonObject user = req.user();
        int me = user == null ? -1 : Store.num(user, "userId");
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> videos = store.where("videos", test);
        videos.sort(Comparator.comparingLong((JsonObject v) -> v.get("createTime").getAsLong()).reversed());
        for (JsonObject v : videos) {
            if (!marked("dislikes", me, Store.num(v, "id"))) {
                out.add(videoView(req, v));
            }
        }
        return out;
    }

    /** The VideoEntity for a stored video. */
    JsonObject videoView(Req req, JsonObject v) {
        JsonObject user = req.user();
        int me = user == null ? -1 : Store.num(user, "userId");
        int id = Store.num(v, "id");
        JsonObject bean = v.deepCopy();
        bean.remove("ad");
        bean.addProperty("likeCount",
                Store.num(v, "likeCount") + store.where("likes", l -> Store.num(l, "videoId") == id).size());
        bean.addProperty("commentCount", store.where("comments", c -> Store.num(c, "videoId") == id).size());
        bean.addProperty("remarkCount", store.where("collects", c -> Store.num(c, "videoId") == id).size());
        bean.addProperty("isLike", marked("likes", me, id));
        bean.addProperty("isCollect", marked("collects", me, id));
        bean.addProperty("hasQuestions", !store.where("questions", q -> Store.num(q, "videoId") == id).isEmpty());
        bean.addProperty("hasAnswered", !store.of("reports", me, "videoId", id).isEmpty());
        JsonObject out = new JsonObject();
        JsonObject p = store.find("projects", "id", Store.num(v, "projectId"));
        out.add("project", p == null ? JsonNull.INSTANCE : projectView(req, p));
        out.add("video", bean);
        List<JsonObject> seen = store.of("history", me, "videoId", id);
        JsonObject h = seen.isEmpty() ? null : seen.get(0);
        JsonObject play = new JsonObject();
        play.addProperty("playTime", h == null ? 0L : h.get("playTime").getAsLong());
        play.addProperty("playDuraion", h == null ? 0 : Store.num(h, "playDuration"));
        out.add("playInfo", play);
        JsonObject s = store.find("sections", "id", Store.num(v, "sectionId"));
        out.add("section", s == null ? JsonNull.INSTANCE : sectionView(s));
        // the ad shown with the video, if the seed gives it one
        out.add("adInfo", v.has("ad") ? v.get("ad").deepCopy() : JsonNull.INSTANCE);
        JsonObject remark = new JsonObject();
        remark.addProperty("remarkTime", 0L);
        out.add("remarkInfo", remark);
        out.addProperty("currentPos", 0);
        out.addProperty("videoFromType", 0L);
        return out;
    }

    /** pageSize videos after (or, up, before) the given one in the list order. */
    private JsonArray around(Req req, List<JsonObject> list, int videoId, boolean up, int pageSize) {
        int at = -1;
        for (int i = 0; i < list.size(); i++) {
            if (Store.num(list.get(i).getAsJsonObject("video"), "id") == videoId) {
                at = i;
            }
        }
        int size = pageSize < 1 ? 10 : pageSize;
        List<JsonObject> out;
        if (at < 0) {
            out = list.subList(0, Math.min(size, list.size()));
        } else if (up) {
            out = list.subList(Math.max(0, at - size), at);
        } else {
            out = list.subList(at + 1, Math.min(list.size(), at + 1 + size));
        }
        return Store.array(out);
    }

    private void touchHistory(int userId, int videoId, long playTime, int playDuration) {
        List<JsonObject> seen = store.of("history", userId, "videoId", videoId);
        JsonObject h = seen.isEmpty() ? null : seen.get(0);
        if (h == null) {
            h = new JsonObject();
            h.addProperty("userId", userId);
            h.addProperty("videoId", videoId);
            h.addProperty("playTime", 0L);
            h.addProperty("playDuration", 0);
            store.list("history").add(h);
        }
        if (playTime > 0) {
            h.addProperty("playTime", playTime);
        }
        if (playDuration > 0) {
            h.addProperty("playDuration", playDuration);
        }
        h.addProperty("time", System.currentTimeMillis());
    }

    // ---- columns and sections -------------------------------------------------------------

    private List<JsonObject> projects(Req req, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.where("projects", test)) {
            out.add(projectView(req, p));
        }
        return out;
    }

    private JsonObject projectView(Req req, JsonObject p) {
        JsonObject user = req.user();
        int me = user == null ? -1 : Store.num(user, "userId");
        int id = Store.num(p, "id");
        JsonObject v = p.deepCopy();
        v.addProperty("isAttended", following(me, id));
        v.addProperty("followNum",
                Store.num(p, "followNum") + store.where("follows", f -> Store.num(f, "projectId") == id).size());
        v.addProperty("videoCount", store.where("videos", x -> Store.num(x, "projectId") == id).size());
        return v;
    }

    private List<JsonObject> similar(Req req) {
        JsonObject p = project(req.integer("projectId", 0));
        int id = Store.num(p, "id");
        return projects(req, x -> Store.num(x, "classId") == Store.num(p, "classId") && Store.num(x, "id") != id);
    }

    /** Whether the section is the given one or lies under it. */
    private boolean inSection(int sectionId, int ancestor) {
        for (int id = sectionId; id > 0; ) {
            if (id == ancestor) {
                return true;
            }
            JsonObject s = store.find("sections", "id", id);
            id = s == null ? 0 : Store.num(s, "parentId");
        }
        return false;
    }

    private JsonObject sectionView(JsonObject s) {
        JsonObject v = s.deepCopy();
        int id = Store.num(s, "id");
        v.addProperty("videoCount", store.where("videos", x -> inSection(Store.num(x, "sectionId"), id)).size());
        return v;
    }

    private JsonObject chapterView(Req req, JsonObject s, int videoSize) {
        JsonObject v = sectionView(s);
        int id = Store.num(s, "id");
        List<JsonObject> videos = feed(req, x -> inSection(Store.num(x, "sectionId"), id));
        v.add("videos", Store.page(videos, 1, videoSize));
        JsonObject user = req.user();
        int me = user == null ? -1 : Store.num(user, "userId");
        long lastTime = -1;
        int lastWatch = 0;
        for (JsonObject h : store.where("history", x -> Store.num(x, "userId") == me)) {
            JsonObject video = store.find("videos", "id", Store.num(h, "videoId"));
            if (video != null && inSection(Store.num(video, "sectionId"), id) && h.get("time").getAsLong() > lastTime) {
                lastTime = h.get("time").getAsLong();
                lastWatch = Store.num(h, "videoId");
            }
        }
        v.addProperty("lastWatchId", lastWatch);
        return v;
    }

    private Object follow(Req req) {
        int projectId = Store.num(project(req.integer("projectId", 0)), "id");
        mark("follows", req.myId(), projectId, req.flag("followed", true), 0);
        return null;
    }

    private boolean following(int userId, int projectId) {
        return !store.of("follows", userId, "projectId", projectId).isEmpty();
    }

    // ---- marks (likes, collections, follows, dislikes) ------------------------------------

    /** Whether the user has a mark in the collection for the item. */
    private boolean marked(String name, int userId, int itemId) {
        String key = name.equals("follows") ? "projectId" : name.equals("commentLikes") ? "commentId" : "videoId";
        return !store.of(name, userId, key, itemId).isEmpty();
    }

    /** Sets (on) or removes (off) the user's mark on the item. */
    private void mark(String name, int userId, int itemId, boolean on, int type) {
        String key = name.equals("follows") ? "projectId" : name.equals("commentLikes") ? "commentId" : "videoId";
        List<JsonObject> have = store.of(name, userId, key, itemId);
        if (on && have.isEmpty()) {
            JsonObject m = new JsonObject();
            m.addProperty("userId", userId);
            m.addProperty(key, itemId);
            m.addProperty("type", type);
            m.addProperty("time", System.currentTimeMillis());
            store.list(name).add(m);
        } else if (!on) {
            for (JsonObject m : have) {
                store.remove(name, m);
            }
        }
    }

    // ---- comments -------------------------------------------------------------------------

    private Object comments(Req req) {
        JsonObject user = req.user();
        int me = user == null ? -1 : Store.num(user, "userId");
        int videoId = req.integer("videoId", 0);
        int parentId = req.integer("parentId", 0);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject c : store.where("comments", c -> Store.num(c, "videoId") == videoId
                && Store.num(c, "parentId") == parentId)) {
            all.add(commentView(c, me));
        }
        all.sort(Comparator.comparingLong((JsonObject c) -> c.get("createTime").getAsLong()).reversed());
        JsonObject out = new JsonObject();
        out.add("list", Store.page(all, req.integer("number", 1), req.integer("size", 10)));
        out.addProperty("total", all.size());
        return out;
    }

    /** A comment as CommentEntity: its author and the user it answers, likes, and its replies. */
    private JsonObject commentView(JsonObject c, int me) {
        JsonObject v = c.deepCopy();
        int id = Store.num(c, "id");
        JsonObject author = store.find("users", "userId", Store.num(c, "userId"));
        JsonObject to = Store.num(c, "toUser") > 0 ? store.find("users", "userId", Store.num(c, "toUser")) : null;
        v.addProperty("nickName", author == null ? "" : Store.text(author, "nickName"));
        v.addProperty("head", author == null ? "" : Store.text(author, "headImg"));
        v.addProperty("fornickName", to == null ? "" : Store.text(to, "nickName"));
        v.addProperty("clickStatus", marked("commentLikes", me, id) ? 1 : 0);
        v.addProperty("clickCount", store.where("commentLikes", l -> Store.num(l, "commentId") == id).size());
        JsonArray children = new JsonArray();
        for (JsonObject reply : store.where("comments", x -> Store.num(x, "parentId") == id)) {
            children.add(commentView(reply, me));
        }
        v.add("children", children);
        return v;
    }

    private Object addComment(Req req) {
        JsonObject user = req.me();
        String content = req.need("content").trim();
        if (content.isEmpty()) {
            throw Reply.error(Reply.BAD_REQUEST, "评论内容不能为空");
        }
        int videoId = Store.num(video(req.integer("videoId", 0)), "id");
        int parentId = req.integer("parentId", 0);
        if (parentId > 0) {
            store.get("comments", "id", parentId, "评论不存在");
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", store.nextId("comments", "id"));
        c.addProperty("videoId", videoId);
        c.addProperty("parentId", parentId);
        c.addProperty("userId", Store.num(user, "userId"));
        c.addProperty("toUser", req.integer("userId", 0));
        c.addProperty("title", req.str("title", ""));
        c.addProperty("content", content);
        c.addProperty("createTime", System.currentTimeMillis());
        store.list("comments").add(c);
        return "评论成功";
    }

    // ---- exercises ------------------------------------------------------------------------

    /**
     * Marks the answers [{questionId, answer: [..], useTime}] against each question's rightAnswer
     * and keeps the report: rightCount of totalCount, and per question isTrue (1 right, 0 wrong) and
     * the user's answer.
     */
    private Object submitAnswers(Req req) {
        int me = req.myId();
        int videoId = Store.num(video(req.integer("videoId", 0)), "id");
        List<JsonObject> questions = store.where("questions", q -> Store.num(q, "videoId") == videoId);
        if (questions.isEmpty()) {
            throw Reply.error(Reply.NOT_FOUND, "该视频没有习题");
        }
        JsonArray history = new JsonArray();
        int right = 0;
        for (JsonObject q : questions) {
            StringBuilder given = new StringBuilder();
            for (JsonElement e : req.array()) {
                JsonObject a = e.getAsJsonObject();
                if (Store.num(a, "questionId") == Store.num(q, "questionId")) {
                    JsonElement answer = a.get("answer");
                    if (answer != null && answer.isJsonArray()) {
                        for (JsonElement x : answer.getAsJsonArray()) {
                            given.append(x.getAsString());
                        }
                    } else if (answer != null && !answer.isJsonNull()) {
                        given.append(answer.getAsString());
                    }
                }
            }
            boolean ok = given.length() > 0
                    && normalize(given.toString()).equals(normalize(Store.text(q, "rightAnswer")));
            right += ok ? 1 : 0;
            JsonObject h = new JsonObject();
            h.addProperty("questionId", Store.num(q, "questionId"));
            h.addProperty("isTrue", ok ? 1 : 0);
            h.addProperty("userAnswer", given.toString());
            history.add(h);
        }
        JsonObject report = new JsonObject();
        report.addProperty("reportId", store.nextId("reports", "reportId"));
        report.addProperty("userId", me);
        report.addProperty("videoId", videoId);
        report.addProperty("rightCount", right);
        report.addProperty("totalCount", questions.size());
        report.addProperty("score", Math.round(right * 100f / questions.size()));
        report.addProperty("createTime", System.currentTimeMillis());
        report.add("answerList", history);
        store.list("reports").add(report);
        return report;
    }

    /** Answers compare without case, spaces or separators, and in any order for multiple choice. */
    private static String normalize(String answer) {
        char[] c = answer.toUpperCase().replaceAll("[^A-Z0-9]", "").toCharArray();
        java.util.Arrays.sort(c);
        return new String(c);
    }
}
