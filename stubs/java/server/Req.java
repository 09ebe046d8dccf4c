// Stand-in for the app's server (not the real one): one parsed request.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What a handler reads: path parameters, the query string, a form, a JSON body or multipart
 * parts, and the caller (the user whose token came in the AccessToken header).
 */
final class Req {

    /** One multipart part: its text, and its bytes and file name when it is a file. */
    static final class Part {
        final String name;
        final String fileName;
        final String contentType;
        final byte[] bytes;

        Part(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    final String method;
    final String path;
    final Headers headers;
    final Map<String, String> query;
    final Map<String, String> form = new LinkedHashMap<>();
    final Map<String, Part> parts = new LinkedHashMap<>();
    /** Every part in order; several may share a name (the feedback images all are "files"). */
    final List<Part> partList = new ArrayList<>();
    final byte[] rawBody;
    JsonElement json;
    Map<String, String> pathParams = new LinkedHashMap<>();
    private final Store store;

    Req(Store store, String method, String path, String rawQuery, Headers headers, InputStream body)
            throws IOException {
        this.store = store;
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.query = parsePairs(rawQuery);
        this.rawBody = readAll(body);
        String type = headers.getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (rawBody.length == 0) {
            return;
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form.putAll(parsePairs(new String(rawBody, StandardCharsets.UTF_8)));
        } else if (type.startsWith("multipart/")) {
            parseMultipart(headers.getFirst("Content-Type"));
        } else {
            String text = new String(rawBody, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{") || text.startsWith("[")) {
                try {
                    json = JsonParser.parseString(text);
                } catch (RuntimeException e) {
                    throw Reply.error(Reply.BAD_REQUEST, "malformed JSON body");
                }
            }
        }
    }

    // ---- parameters -----------------------------------------------------------------------

    /**
     * A named value from the path, the query, the form, the top level of a JSON object body or a
     * text part, in that order. Null when the request has none.
     */
    String str(String name) {
        if (pathParams.containsKey(name)) {
            return pathParams.get(name);
        }
        if (query.containsKey(name)) {
            return query.get(name);
        }
        if (form.containsKey(name)) {
            return form.get(name);
        }
        if (json != null && json.isJsonObject()) {
            JsonElement e = json.getAsJsonObject().get(name);
            if (e != null && !e.isJsonNull()) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
        }
        Part p = parts.get(name);
        if (p != null && p.fileName == null) {
            return p.text();
        }
        return null;
    }

    String str(String name, String def) {
        String v = str(name);
        return v == null ? def : v;
    }

    /** A value the call cannot do without: missing, it answers 400 with the name. */
    String need(String name) {
        String v = str(name);
        if (v == null || v.isEmpty()) {
            throw Reply.error(Reply.BAD_REQUEST, "missing parameter " + name);
        }
        return v;
    }

    int integer(String name, int def) {
        String v = str(name);
        if (v == null || v.isEmpty()) {
            return def;
        }
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw Reply.error(Reply.BAD_REQUEST, "parameter " + name + " is not a number");
        }
    }

    long lng(String name, long def) {
        String v = str(name);
        if (v == null || v.isEmpty()) {
            return def;
        }
        try {
            return (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw Reply.error(Reply.BAD_REQUEST, "parameter " + name + " is not a number");
        }
    }

    /** A flag sent as true/false or as a number (non-zero is true). */
    boolean flag(String name, boolean def) {
        String v = str(name);
        if (v == null || v.isEmpty()) {
            return def;
        }
        if (v.equalsIgnoreCase("true") || v.equalsIgnoreCase("false")) {
            return Boolean.parseBoolean(v);
        }
        try {
            return Double.parseDouble(v) != 0;
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The JSON object body (an empty one when the body is something else). */
    JsonObject body() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    /** The JSON array body (an empty one when the body is something else). */
    JsonArray array() {
        return json != null && json.isJsonArray() ? json.getAsJsonArray() : new JsonArray();
    }

    // ---- the caller -----------------------------------------------------------------------

    /** The token the app sends back in the AccessToken header (HttpContents.accessTokenKey). */
    String token() {
        String t = headers.getFirst("AccessToken");
        return t == null || t.isEmpty() ? null : t;
    }

    /** The signed-in user, or null for a caller without a (valid) token. */
    JsonObject user() {
        return store.userByToken(token());
    }

    /** The signed-in user; without one the call answers 401 "please log in". */
    JsonObject me() {
        JsonObject u = user();
        if (u == null) {
            throw Reply.error(Reply.NOT_LOGGED_IN, "请先登录");
        }
        return u;
    }

    int myId() {
        return me().get("userId").getAsInt();
    }

    // ---- parsing --------------------------------------------------------------------------

    private static Map<String, String> parsePairs(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private void parseMultipart(String contentType) {
        String boundary = null;
        for (String piece : contentType.split(";")) {
            piece = piece.trim();
            if (piece.startsWith("boundary=")) {
                boundary = piece.substring("boundary=".length()).replace("\"", "");
            }
        }
        if (boundary == null) {
            throw Reply.error(Reply.BAD_REQUEST, "multipart body without boundary");
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(rawBody, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < rawBody.length && rawBody[start] == '-' && rawBody[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(rawBody, delimiter, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(rawBody, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) {
                break;
            }
            String head = new String(rawBody, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int dataEnd = Math.max(dataStart, next - 2); // CRLF before the next delimiter
            byte[] data = new byte[dataEnd - dataStart];
            System.arraycopy(rawBody, dataStart, data, 0, data.length);
            String name = null;
            String fileName = null;
            String partType = null;
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = attribute(line, "name");
                    fileName = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    partType = line.substring("content-type:".length()).trim();
                }
            }
            if (name != null) {
                Part part = new Part(name, fileName, partType, data);
                parts.putIfAbsent(name, part);
                partList.add(part);
            }
            pos = next;
        }
    }

    private static String attribute(String line, String key) {
        for (String piece : line.split(";")) {
            piece = piece.trim();
            if (piece.startsWith(key + "=")) {
                return piece.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
