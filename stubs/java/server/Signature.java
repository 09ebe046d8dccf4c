// Stand-in for the app's server (not the real one): the request signature check.
package server;

import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Recomputes the signature the way HttpContents.sign builds it: "AppId=..&Timestamp=..&Salt=..&"
 * followed by the request's parameters sorted by name (the query of a GET, the form fields or the
 * top-level JSON fields of a POST), MD5, upper case. A request whose Sign header does not match is
 * logged and still served: signed and unsigned requests are both accepted.
 */
final class Signature {

    private static final String[] APP_IDS = {"510000001", "51"};

    private Signature() {
    }

    static void check(Req req) {
        String sign = req.headers.getFirst("Sign");
        String timestamp = req.headers.getFirst("Timestamp");
        if (sign == null || timestamp == null) {
            return;
        }
        long ts;
        try {
            ts = Long.parseLong(timestamp);
        } catch (NumberFormatException e) {
            System.out.println("[sign] timestamp is not a number: " + timestamp);
            return;
        }
        TreeMap<String, String> params = new TreeMap<>();
        if (req.method.equals("GET")) {
            params.putAll(req.query);
        } else if (req.method.equals("POST")) {
            params.putAll(req.form);
            if (req.json != null && req.json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : req.json.getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        }
        for (String appId : APP_IDS) {
            StringBuilder sb = new StringBuilder();
            sb.append("AppId=").append(appId).append("&Timestamp=").append(ts)
                    .append("&Salt=").append(ts / 1000).append("&");
            for (Map.Entry<String, String> e : params.entrySet()) {
                sb.append(e.getKey()).append("=").append(e.getValue()).append("&");
            }
            sb.setLength(sb.length() - 1);
            if (md5(sb.toString()).equalsIgnoreCase(sign)) {
                return;
            }
        }
        System.out.println("[sign] signature does not match for " + req.method + " " + req.path + " (served anyway)");
    }

    static String md5(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
