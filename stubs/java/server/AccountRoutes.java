// Stand-in for the app's server (not the real one): sign-in, codes, tokens and the profile (UserApi).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


/**
 * UserApi: SMS codes (printed to the log), code and password login, visitor login, third-party
 * accounts (an open id is known only once it is bound to a phone), phone and password changes,
 * the profile, the avatar upload, push tokens, the IM signature and the study-centre binding.
 * Every login answers a fresh token; the app sends it back in the AccessToken header.
 */
final class AccountRoutes {

    /**
     * Maps each account path to a handler that reads the request, changes the user, code, session
     * and push-token records that Store keeps, and answers a value or throws a Reply error. Each
     * successful phone, password, third-party, bind or phone-change login goes through login(),
     * which opens a new session and returns the token with view()'s copy of the profile. Visitor
     * login opens its own session and answers view() directly. Here a one-key login always fails,
     * and a device registration keeps nothing.
     */
    private final Store store;

    AccountRoutes(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.get("app/auth/foruser/sendValidateCode", this::sendCode);
        r.post("app/auth/foruser/checkValidateCode", this::checkCode);
        r.post("app/auth/foruser/quickLogin", this::codeLogin);
        r.post("app/auth/foruser/login", this::passwordLogin);
        r.post("app/auth/foruser/thirdPartyLogin", this::thirdPartyLogin);
        r.post("app/auth/foruser/loginByOneKeyToken", req -> {
            // The carrier's one-key token can't be turned into a phone number here.
            throw Reply.error(Reply.BAD_REQUEST, "本机号码一键登录不可用，请使用验证码登录");
        });
        r.post("app/auth/foruser/visitorLogin", this::visitorLogin);
        // A device announces itself; nothing is kept for it.
        r.post("app/auth/foruser/registerDevice", req -> "ok");
        r.post("app/auth/foruser/bindTel", this::bindTel);
        r.post("app/auth/foruser/bindThirdParty", this::bindThirdParty);
        r.post("app/auth/foruser/updateTelphone", this::updateTelephone);
        r.post("app/auth/foruser/forgetPassword", this::forgetPassword);
        r.post("app/auth/foruser/updatePassword", this::updatePassword);
        r.post("app/auth/foruser/logout", req -> {
            req.me();
            store.endSession(req.token());
            return "已退出登录";
        });
        r.get("", req -> view(req.me(), req.token()));
        r.post("app/short/appUser/updateUserInfo", this::updateUserInfo);
        r.post("app/short/appUser/updateHeadImg", this::updateHeadImg);
        r.get("app/short/appUser/findServiceId", req -> Store.text(store.object("settings"), "serviceId"));
        r.get("app/short/userProject/count", req ->
                String.valueOf(store.where("follows", f -> Store.num(f, "userId") == req.myId()).size()));
        r.get("app/short/im/getUserSig", this::userSig);
        r.get("app/short/userAddress/getAreaName", req -> areaName(req.need("adcode")));
        r.get("app/short/learningCenter/queryArea", this::learningArea);
        r.post("app/short/learningCenter/bindMisAndAreaId", this::bindMis);
        r.get("app/short/pelvavexAddress/getAreaList", req -> Store.array(
                store.where("studyCenters", c -> Store.text(c, "province").equals(req.str("areaId", "")))));
        r.post("push/token", req -> pushToken(req, true));
        r.delete("push/token", req -> pushToken(req, false));
    }

    // ---- codes and login ------------------------------------------------------------------

    private Object sendCode(Req req) {
        String phone = phone(req);
        store.issueCode(phone);
        return "验证码已发送";
    }

    private Object checkCode(Req req) {
        if (!store.codeMatches(phone(req), req.need("validateCode"))) {
            throw Reply.error(Reply.BAD_REQUEST, "验证码错误或已过期");
        }
        return "验证成功";
    }

    private Object codeLogin(Req req) {
        String phone = phone(req);
        store.useCode(phone, req.need("validateCode"));
        JsonObject user = store.find("users", "phone", phone);
        if (user == null) {
            user = newUser(phone, 1);
        }
        if (req.str("deviceId") != null) {
            user.addProperty("deviceId", req.str("deviceId"));
        }
        return login(user);
    }

    private Object passwordLogin(Req req) {
        JsonObject user = store.find("users", "phone", phone(req));
        String password = req.need("password");
        if (user == null || Store.text(user, "pwd").isEmpty() || !Store.text(user, "pwd").equalsIgnoreCase(password)) {
            throw Reply.error(Reply.BAD_REQUEST, "手机号或密码错误");
        }
        return login(user);
    }

    private Object thirdPartyLogin(Req req) {
        String openId = req.need("openId");
        JsonObject user = byOpenId(openId);
        if (user == null) {
            // LoginActivity asks for a phone number to bind on this code.
            throw Reply.error(Reply.UNBOUND_THIRD_PARTY, "该账号未绑定手机号，请先绑定");
        }
        return login(user);
    }

    private Object visitorLogin(Req req) {
        String deviceId = req.str("deviceId", "");
        JsonObject user = null;
        if (!deviceId.isEmpty()) {
            for (JsonObject u : store.where("users", u -> Store.num(u, "loginType") == 2)) {
                if (Store.text(u, "deviceId").equals(deviceId)) {
                    user = u;
                }
            }
        }
        if (user == null) {
            user = newUser("", 2);
            user.addProperty("deviceId", deviceId);
            user.addProperty("nickName", "游客" + Store.num(user, "userId"));
        }
        String token = store.newSession(Store.num(user, "userId"));
        return view(user, token);
    }

    private Object bindTel(Req req) {
        String phone = phone(req);
        store.useCode(phone, req.need("validateCode"));
        String openId = req.str("openId", "");
        JsonObject user = store.find("users", "phone", phone);
        if (user == null) {
            user = req.user() != null && Store.text(req.user(), "phone").isEmpty() ? req.user() : newUser(phone, 1);
            user.addProperty("phone", phone);
            user.addProperty("loginType", 1);
        }
        if (!openId.isEmpty()) {
            bindOpenId(user, openId, req.integer("fromSource", 0));
        }
        return login(user);
    }

    private Object bindThirdParty(Req req) {
        JsonObject user = req.me();
        String openId = req.need("openId");
        JsonObject other = byOpenId(openId);
        if (other != null && other != user) {
            throw Reply.error(Reply.BAD_REQUEST, "该账号已绑定其他手机号");
        }
        bindOpenId(user, openId, req.integer("fromSource", 0));
        return null;
    }

    private Object updateTelephone(Req req) {
        JsonObject user = req.me();
        String phone = phone(req);
        store.useCode(phone, req.need("validateCode"));
        JsonObject other = store.find("users", "phone", phone);
        if (other != null && other != user) {
            throw Reply.error(Reply.BAD_REQUEST, "该手机号已被其他账号使用");
        }
        user.addProperty("phone", phone);
        return login(user);
    }

    private Object forgetPassword(Req req) {
        String phone = phone(req);
        JsonObject user = store.find("users", "phone", phone);
        if (user == null) {
            throw Reply.error(Reply.NOT_FOUND, "该手机号未注册");
        }
        store.useCode(phone, req.need("validateCode"));
        user.addProperty("pwd", req.need("newPassword"));
        return "密码已重置";
    }

    private Object updatePassword(Req req) {
        JsonObject user = req.me();
        String old = Store.text(user, "pwd");
        if (!old.isEmpty() && !old.equalsIgnoreCase(req.str("oldPassword", ""))) {
            throw Reply.error(Reply.BAD_REQUEST, "原密码错误");
        }
        user.addProperty("pwd", req.need("newPassword"));
        return "密码已修改";
    }

    // ---- profile --------------------------------------------------------------------------

    private Object updateUserInfo(Req req) {
        JsonObject user = req.me();
        JsonObject body = req.body();
        for (String key : new String[] {"signature", "nickName", "birthday", "college", "mis"}) {
            if (body.has(key)) {
                user.addProperty(key, Store.text(body, key));
            }
        }
        if (body.has("sex")) {
            int sex = Store.num(body, "sex");
            user.addProperty("sex", sex);
            user.addProperty("sexName", sex == 1 ? "男" : sex == 2 ? "女" : "保密");
        }
        if (body.has("grade")) {
            int grade = Store.num(body, "grade");
            JsonObject g = store.find("grades", "id", grade);
            user.addProperty("graduation", grade);
            user.addProperty("graduationName", g == null ? "" : Store.text(g, "name"));
        }
        if (body.has("province")) {
            String province = Store.text(body, "province");
            JsonObject p = store.find("areas", "code", province);
            user.addProperty("provinceSave", province);
            user.addProperty("provinceShow", p == null ? "" : Store.text(p, "name"));
        }
        if (body.has("adCode")) {
            user.addProperty("adCode", Store.text(body, "adCode"));
            user.addProperty("location", Store.text(body, "adCode"));
        }
        return "修改成功";
    }

    private Object updateHeadImg(Req req) {
        JsonObject user = req.me();
        Req.Part file = req.parts.get("file");
        if (file == null || file.fileName == null) {
            throw Reply.error(Reply.BAD_REQUEST, "missing part file");
        }
        String type = file.contentType != null && file.contentType.contains("image/png") ? "image/png" : "image/jpeg";
        String name = "avatar-" + Store.num(user, "userId") + "-" + System.currentTimeMillis() + ".jpg";
        store.files.put(name, new Req.Part(name, file.fileName, type, file.bytes));
        String url = "local:/files/" + name;
        user.addProperty("headImg", url);
        return url;
    }

    private Object userSig(Req req) {
        // the live room asks by its userId, without the session (its own signature call); the app by its session
        JsonObject user = req.str("userId") == null ? req.me()
                : store.get("users", "userId", req.integer("userId", 0), "用户不存在");
        if (req.str("userId") != null) {
            LiveRoutes.enter(store, req.str("userId"));
        }
        JsonObject sig = new JsonObject();
        sig.addProperty("userId", String.valueOf(Store.num(user, "userId")));
        sig.addProperty("identifier", String.valueOf(Store.num(user, "userId")));
        // The signature is always this fixed text and the app id 0, the same for every user, not a
        // signature computed for the user.
        sig.addProperty("userSig", "placeholder");
        sig.addProperty("sdkAppId", 0);
        return sig;
    }

    private Object learningArea(Req req) {
        JsonObject user = req.me();
        JsonObject out = new JsonObject();
        out.addProperty("mis", Store.text(user, "mis"));
        out.add("list", user.has("studyCenters") ? user.getAsJsonArray("studyCenters") : new JsonArray());
        return out;
    }

    private Object bindMis(Req req) {
        JsonObject user = req.me();
        user.addProperty("mis", req.need("misAccount"));
        JsonArray centers = new JsonArray();
        for (JsonElement e : req.array()) {
            JsonObject in = e.getAsJsonObject();
            JsonObject c = new JsonObject();
            c.addProperty("areaid", Store.text(in, "areaId"));
            c.addProperty("name", Store.text(in, "name"));
            centers.add(c);
        }
        user.add("studyCenters", centers);
        return null;
    }

    /** The province, city, district and town names of a 12-digit area code. */
    JsonObject areaName(String adcode) {
        String code = (adcode + "000000000000").substring(0, 12);
        JsonObject out = new JsonObject();
        out.addProperty("addressCode", code);
        out.addProperty("province", name(code.substring(0, 2)));
        out.addProperty("city", name(code.substring(0, 4)));
        out.addProperty("area", name(code.substring(0, 6)));
        out.addProperty("town", name(code.substring(0, 9)));
        return out;
    }

    private String name(String shortCode) {
        JsonObject a = store.find("areas", "code", shortCode);
        return a == null ? "" : Store.text(a, "name");
    }

    private Object pushToken(Req req, boolean register) {
        String uid = req.str("uid", "");
        store.list("pushTokens").asList().removeIf(t -> Store.text(t.getAsJsonObject(), "uid").equals(uid));
        if (register) {
            JsonObject t = new JsonObject();
            t.addProperty("uid", uid);
            t.addProperty("appId", req.str("appId", ""));
            t.addProperty("token", req.str("token", ""));
            t.addProperty("platform", req.integer("platform", 1));
            store.list("pushTokens").add(t);
        }
        return Reply.plain(Reply.SUCCESS, "success");
    }

    // ---- helpers --------------------------------------------------------------------------

    private static String phone(Req req) {
        String phone = req.need("phone").trim();
        if (!phone.matches("1\\d{10}")) {
            throw Reply.error(Reply.BAD_REQUEST, "手机号格式不正确");
        }
        return phone;
    }

    private JsonObject newUser(String phone, int loginType) {
        JsonObject u = new JsonObject();
        int id = store.nextId("users", "userId");
        u.addProperty("userId", id);
        u.addProperty("phone", phone);
        u.addProperty("pwd", "");
        u.addProperty("nickName", phone.isEmpty() ? "游客" + id : "学员" + phone.substring(phone.length() - 4));
        u.addProperty("headImg", "");
        u.addProperty("sex", 0);
        u.addProperty("sexName", "保密");
        u.addProperty("signature", "");
        u.addProperty("birthday", "");
        u.addProperty("college", "");
        u.addProperty("graduation", 0);
        u.addProperty("graduationName", "");
        u.addProperty("provinceSave", "");
        u.addProperty("provinceShow", "");
        u.addProperty("adCode", "");
        u.addProperty("location", "");
        u.addProperty("mis", "");
        u.addProperty("loginType", loginType);
        u.add("openIds", new JsonArray());
        store.list("users").add(u);
        return u;
    }

    /** A new session for the user, answered as LoginInfo: the token with the profile. */
    private JsonObject login(JsonObject user) {
        String token = store.newSession(Store.num(user, "userId"));
        JsonObject info = new JsonObject();
        info.addProperty("token", token);
        info.add("userInfo", view(user, token));
        return info;
    }

    /**
     * The profile as the app reads it (UserInfoVo): never the password, only whether one is set
     * (pwd 1/0), and which third-party accounts are bound (qq, wechat, weibo 1/0, by the open ids'
     * fromSource: 0 QQ, 1 WeChat, 2 Weibo). The token rides along for the visitor login.
     */
    static JsonObject view(JsonObject user, String token) {
        JsonObject v = user.deepCopy();
        v.remove("openIds");
        v.remove("studyCenters");
        v.remove("deviceId");
        v.addProperty("id", Store.text(user, "userId"));
        v.addProperty("userId", Store.text(user, "userId"));
        v.addProperty("pwd", Store.text(user, "pwd").isEmpty() ? 0 : 1);
        v.addProperty("province", Store.text(user, "provinceSave"));
        for (String[] k : new String[][] {{"qq", "0"}, {"wechat", "1"}, {"weibo", "2"}}) {
            boolean bound = false;
            if (user.has("openIds")) {
                for (JsonElement e : user.getAsJsonArray("openIds")) {
                    bound |= Store.text(e.getAsJsonObject(), "fromSource").equals(k[1]);
                }
            }
            v.addProperty(k[0], bound ? 1 : 0);
        }
        String phone = Store.text(user, "phone");
        v.addProperty("invisibleTel",
                phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone);
        v.addProperty("token", token);
        return v;
    }

    private JsonObject byOpenId(String openId) {
        for (JsonObject u : store.where("users", u -> u.has("openIds"))) {
            for (JsonElement e : u.getAsJsonArray("openIds")) {
                if (Store.text(e.getAsJsonObject(), "openId").equals(openId)) {
                    return u;
                }
            }
        }
        return null;
    }

    private static void bindOpenId(JsonObject user, String openId, int fromSource) {
        if (!user.has("openIds")) {
            user.add("openIds", new JsonArray());
        }
        JsonObject o = new JsonObject();
        o.addProperty("openId", openId);
        o.addProperty("fromSource", fromSource);
        user.getAsJsonArray("openIds").add(o);
    }
}
