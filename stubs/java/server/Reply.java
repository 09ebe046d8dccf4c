// Stand-in for the app's server (not the real one): the reply shapes the app reads.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * A reply body. Most calls answer in the BaseJson shape the app unwraps, {code, msg, data}, where
 * code 200 (AppConfig.successCode) is success and any other code a failure that the screens show
 * by its msg. A few calls (the express query, the update file) answer with a bare object.
 */
final class Reply {

    static final int SUCCESS = 200;

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    final int httpStatus;
    final JsonElement body;

    private Reply(int httpStatus, JsonElement body) {
        this.httpStatus = httpStatus;
        this.body = body;
    }

    /** BaseJson success with this data (a JsonElement, or anything Gson can write). */
    static Reply ok(Object data) {
        return baseJson(SUCCESS, "success", data);
    }

    /** BaseJson failure: the app reads code and msg, data stays null. */
    static Reply fail(int code, String msg) {
        return baseJson(code, msg, null);
    }

    /** BaseData, the shape without data: {code, msg}. */
    static Reply plain(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("isSuccess", code == SUCCESS);
        return new Reply(200, o);
    }

    /** A bare body, not wrapped. */
    static Reply raw(JsonElement body) {
        return new Reply(200, body);
    }

    static Reply status(int httpStatus, int code, String msg) {
        return new Reply(httpStatus, fail(code, msg).body);
    }

    private static Reply baseJson(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE
                : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        o.addProperty("isSuccess", code == SUCCESS);
        return new Reply(200, o);
    }

    /** Thrown by a handler to answer with a BaseJson failure. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    // Failure codes the screens tell apart (PaymentActivity, CourseInfoActivity, LoginActivity).
    static final int NOT_FOUND = -1;
    static final int BAD_REQUEST = 400;
    static final int NOT_LOGGED_IN = 401;
    static final int FULL = 9;
    static final int UNBOUND_THIRD_PARTY = 4016;
    static final int PAY_UNAVAILABLE = 6001;

    static Fail error(int code, String msg) {
        return new Fail(code, msg);
    }
}
