// Stand-in for the app's server (not the real one): the data, in memory, loaded from the seed file.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Every collection of the seed file (users, courses, lessons, videos, coupons ...) as JSON arrays
 * that the handlers read and change; nothing is written back. Requests are handled one at a time
 * (StubServer runs one worker thread), so nothing here locks.
 */
final class Store {

    private final JsonObject data;
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();
    final Map<String, Req.Part> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Store(Path seedFile) throws IOException {
        String text = new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8);
        data = JsonParser.parseString(text).getAsJsonObject();
        resolveTimes(data, System.currentTimeMillis());
    }

    /**
     * Seed times are written relative to the start, "now", "now-3d", "now+90m" (s, m, h, d), so the
     * data stays current: they become epoch milliseconds here.
     */
    private static void resolveTimes(JsonElement e, long now) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                JsonElement v = m.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                    Long t = relativeTime(v.getAsString(), now);
                    if (t != null) {
                        m.setValue(new com.google.gson.JsonPrimitive(t));
                    }
                } else {
                    resolveTimes(v, now);
                }
            }
        } else if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                resolveTimes(x, now);
            }
        }
    }

    private static Long relativeTime(String s, long now) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("now(?:([+-]\\d+)([smhd]))?").matcher(s);
        if (!m.matches()) {
            return null;
        }
        if (m.group(1) == null) {
            return now;
        }
        long unit = m.group(2).equals("s") ? 1000L : m.group(2).equals("m") ? 60_000L
                : m.group(2).equals("h") ? 3_600_000L : 86_400_000L;
        return now + Long.parseLong(m.group(1)) * unit;
    }

    // ---- collections ----------------------------------------------------------------------

    /** The named collection; an empty one is made the first time a name is used. */
    JsonArray list(String name) {
        JsonElement e = data.get(name);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            data.add(name, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    /** A seed object that is not a list (settings, the update file ...). */
    JsonObject object(String name) {
        JsonElement e = data.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    List<JsonObject> where(String name, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(name)) {
            if (test.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The user's objects in the collection whose field equals value (a mark, a record ...). */
    List<JsonObject> of(String name, int userId, String field, int value) {
        return where(name, o -> num(o, "userId") == userId && num(o, field) == value);
    }

    /** The first object whose field equals value (compared as text), or null. */
    JsonObject find(String name, String field, Object value) {
        String v = String.valueOf(value);
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && text(o, field).equals(v)) {
                return o;
            }
        }
        return null;
    }

    /** Like find, but a missing object answers code -1 with the message. */
    JsonObject get(String name, String field, Object value, String notFound) {
        JsonObject o = find(name, field, value);
        if (o == null) {
            throw Reply.error(Reply.NOT_FOUND, notFound);
        }
        return o;
    }

    void remove(String name, JsonObject o) {
        list(name).remove(o);
    }

    /** One more than the largest numeric id field in the collection. */
    int nextId(String name, String field) {
        int max = 0;
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).isJsonPrimitive()) {
                try {
                    max = Math.max(max, o.get(field).getAsInt());
                } catch (NumberFormatException ignored) {
                    // a text id
                }
            }
        }
        return max + 1;
    }

    // ---- sign-in --------------------------------------------------------------------------

    /** A new token for the user; the app sends it back in the AccessToken header. */
    String newSession(int userId) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        sessions.put(sb.toString(), userId);
        return sb.toString();
    }

    void endSession(String token) {
        sessions.remove(token);
    }

    JsonObject userByToken(String token) {
        Integer id = token == null ? null : sessions.get(token);
        return id == null ? null : find("users", "userId", id);
    }

    /** Issues a 6-digit code for the phone, valid 5 minutes, and prints it to the log. */
    void issueCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, new String[] {code, String.valueOf(System.currentTimeMillis() + 5 * 60_000)});
        System.out.println("[sms] verification code for " + phone + ": " + code);
    }

    /** Whether the code is the one last issued to the phone and still valid. */
    boolean codeMatches(String phone, String code) {
        String[] c = phone == null ? null : codes.get(phone);
        return c != null && c[0].equals(code) && System.currentTimeMillis() < Long.parseLong(c[1]);
    }

    /** Checks the code and uses it up; a wrong or stale code answers a failure. */
    void useCode(String phone, String code) {
        if (!codeMatches(phone, code)) {
            throw Reply.error(Reply.BAD_REQUEST, "验证码错误或已过期");
        }
        codes.remove(phone);
    }

    // ---- helpers --------------------------------------------------------------------------

    static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String field) {
        JsonElement e = o.get(field);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) {
            return 0;
        }
        try {
            return e.getAsInt();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static double money(JsonObject o, String field) {
        JsonElement e = o.get(field);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) {
            return 0;
        }
        try {
            return e.getAsDouble();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static boolean bool(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e != null && e.isJsonPrimitive()
                && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : !"0".equals(e.getAsString()));
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) {
            a.add(o);
        }
        return a;
    }

    /** Page pageNum (from 1) of pageSize items; a size below 1 means all. */
    static JsonArray page(List<JsonObject> items, int pageNum, int pageSize) {
        if (pageSize < 1) {
            return array(items);
        }
        int from = Math.max(0, (Math.max(1, pageNum) - 1) * pageSize);
        return array(items.subList(Math.min(from, items.size()), Math.min(from + pageSize, items.size())));
    }

    /**
     * The pageTime paging: the newest pageSize items older than pageTime (0 = from the newest),
     * by the time field.
     */
    static JsonArray before(List<JsonObject> items, String timeField, long pageTime, int pageSize) {
        List<JsonObject> sorted = new ArrayList<>(items);
        sorted.sort(Comparator.comparingLong((JsonObject o) -> o.has(timeField) ? o.get(timeField).getAsLong() : 0L)
                .reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : sorted) {
            long t = o.has(timeField) ? o.get(timeField).getAsLong() : 0L;
            if (pageTime <= 0 || t < pageTime) {
                out.add(o);
            }
        }
        return page(out, 1, pageSize);
    }

    static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }
}
