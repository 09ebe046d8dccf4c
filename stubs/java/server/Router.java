// Stand-in for the app's server (not the real one): the routing table, method + path to a handler.
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes a request by its HTTP method and path. A path segment written {name} matches any one
 * segment and hands it to the handler as a parameter. Trailing slashes do not count.
 */
final class Router {

    /** Answers one request: returns the data for a success reply, or a {@link Reply} as it is. */
    interface Handler {
        Object handle(Req req) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.segments = split(path);
            this.handler = handler;
        }
    }

    /** A route that matched, with the values of its {name} segments. */
    static final class Match {
        final Handler handler;
        final Map<String, String> params;

        Match(Handler handler, Map<String, String> params) {
            this.handler = handler;
            this.params = params;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    void get(String path, Handler handler) {
        add("GET", path, handler);
    }

    void post(String path, Handler handler) {
        add("POST", path, handler);
    }

    void put(String path, Handler handler) {
        add("PUT", path, handler);
    }

    void delete(String path, Handler handler) {
        add("DELETE", path, handler);
    }

    void add(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    /** The route for method and path; a fixed segment wins over a {name} one. Null when none. */
    Match match(String method, String path) {
        String[] parts = split(path);
        Match best = null;
        int bestFixed = -1;
        for (Route route : routes) {
            if (!route.method.equals(method) || route.segments.length != parts.length) {
                continue;
            }
            Map<String, String> params = new HashMap<>();
            int fixed = 0;
            boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) {
                String seg = route.segments[i];
                if (seg.startsWith("{") && seg.endsWith("}")) {
                    params.put(seg.substring(1, seg.length() - 1), parts[i]);
                } else if (seg.equals(parts[i])) {
                    fixed++;
                } else {
                    ok = false;
                }
            }
            if (ok && fixed > bestFixed) {
                best = new Match(route.handler, params);
                bestFixed = fixed;
            }
        }
        return best;
    }

    /** Whether any route serves this path under another method. */
    boolean knowsPath(String path) {
        for (String method : new String[] {"GET", "POST", "PUT", "DELETE"}) {
            if (match(method, path) != null) {
                return true;
            }
        }
        return false;
    }

    private static String[] split(String path) {
        String p = path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p.isEmpty() ? new String[0] : p.split("/");
    }
}
