// Stand-in for the app's server (not the real one): a small HTTP server on 127.0.0.1 that serves the
// endpoints of the app's Retrofit interfaces from data kept in memory, loaded from a seed file.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Start: {@code StubServer.start(port, seedFile)} (port 0 picks a free one), or from the command
 * line {@code java -cp target/classes:<gson jar> server.StubServer --port 8080 --seed
 * stubs/server/data.json}. The app reaches it when its base URL (AppConfig.baseUrl) is
 * {@code http://127.0.0.1:<port>/}: every relative path of the interfaces is served at the root.
 * SMS codes are printed to standard output, where a person reads them.
 */
public final class StubServer {

    private final HttpServer http;
    private final ExecutorService worker;
    private final Router router = new Router();
    private final Store store;

    private StubServer(int port, Path seedFile) throws IOException {
        store = new Store(seedFile);
        CourseRoutes courses = new CourseRoutes(store);
        new AccountRoutes(store).register(router);
        courses.register(router);
        new OrderRoutes(store, courses).register(router);
        courses.videos = new VideoRoutes(store);
        courses.videos.register(router);
        new MiscRoutes(store, courses).register(router);
        new LiveRoutes(store, courses).register(router);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        worker = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(worker);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port) with the data of the seed file. */
    public static StubServer start(int port, Path seedFile) throws IOException {
        return new StubServer(port, seedFile);
    }

    /** The port it listens on. */
    public int port() {
        return http.getAddress().getPort();
    }

    /** What it holds now in the collection {@code name} (users, pushTokens ...), as JSON. */
    public String records(String name) {
        return store.list(name).toString();
    }

    public void stop() {
        http.stop(0);
        worker.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        int port = 8080;
        Path seed = Paths.get("stubs/server/data.json");
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--port")) {
                port = Integer.parseInt(args[i + 1]);
            } else if (args[i].equals("--seed")) {
                seed = Paths.get(args[i + 1]);
            }
        }
        StubServer server = start(port, seed);
        System.out.println("stub server listening on http://127.0.0.1:" + server.port() + "/");
        Thread.currentThread().join();
    }

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath();
        Reply reply;
        try {
            if (method.equals("GET") && path.matches("/media/[^/]+")) {
                // on a thread of its own: a download takes a while, and the other calls go on
                Thread media = new Thread(() -> serveMedia(ex, path.substring("/media/".length())), "stub-media");
                media.setDaemon(true);
                media.start();
                return;
            }
            if (method.equals("GET") && path.matches("/(files|img|media|pages)/[^/]+")) {
                serveFile(ex, path);
                return;
            }
            Req req = new Req(store, method, decode(path), ex.getRequestURI().getRawQuery(),
                    ex.getRequestHeaders(), ex.getRequestBody());
            Signature.check(req);
            Router.Match match = router.match(method, req.path);
            if (match == null) {
                reply = router.knowsPath(req.path)
                        ? Reply.status(405, 405, method + " not served on " + req.path)
                        : Reply.status(404, 404, "no endpoint " + req.path);
            } else {
                req.pathParams = match.params;
                Object result = match.handler.handle(req);
                reply = result instanceof Reply ? (Reply) result : Reply.ok(result);
            }
        } catch (Reply.Fail f) {
            reply = Reply.fail(f.code, f.getMessage());
        } catch (Exception | Error e) {
            e.printStackTrace();
            reply = Reply.status(500, 500, "server error: " + e);
        }
        JsonElement code = reply.body.isJsonObject() ? reply.body.getAsJsonObject().get("code") : null;
        System.out.println(method + " " + ex.getRequestURI() + " -> " + reply.httpStatus
                + (code != null ? " code " + code : ""));
        // Seed and stored URLs name this server as "local:/..."; the caller gets them absolute.
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/";
        byte[] bytes = Reply.GSON.toJson(reply.body).replace("\"local:/", "\"" + base)
                .getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(reply.httpStatus, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * What the URLs of the data point at: uploaded images (/files/), placeholder art (/img/, a
     * solid square whose colour comes from the name) and the HTML pages (/pages/: the seed's, and
     * news-<id> for each article).
     */
    private void serveFile(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.indexOf('/', 1) + 1);
        byte[] body;
        String type;
        if (path.startsWith("/files/")) {
            Req.Part file = store.files.get(name);
            body = file == null ? null : file.bytes;
            type = file == null ? null : file.contentType;
        } else if (path.startsWith("/img/")) {
            body = Placeholders.png(name);
            type = "image/png";
        } else {
            String key = name.endsWith(".html") ? name.substring(0, name.length() - 5) : name;
            JsonElement page = store.object("pages").get(key);
            JsonObject news = key.startsWith("news-") ? store.find("news", "id", key.substring(5)) : null;
            String html = page != null ? page.getAsString() : news == null ? null : "<html><body><h3>"
                    + Store.text(news, "title") + "</h3>" + Store.text(news, "body") + "</body></html>";
            body = html == null ? null : html.getBytes(StandardCharsets.UTF_8);
            type = "text/html;charset=UTF-8";
        }
        System.out.println("GET " + path + " -> " + (body == null ? 404 : 200));
        if (body == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** The size of a placeholder media file: just under 1 MB, so a downloader takes it in one connection. */
    static final int MEDIA_BYTES = 62 * 16 * 1024;

    /**
     * Placeholder media (/media/): MEDIA_BYTES, its first line naming it, sent 16 KB every 100 ms as
     * a slow network would, so that a download shows its progress and can be paused; a Range
     * "bytes=from-" asks for the rest from there (206), as a resumed download does.
     */
    private void serveMedia(HttpExchange ex, String name) {
        byte[] body = new byte[MEDIA_BYTES];
        byte[] head = ("stand-in media " + name + "\n").getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < body.length; i++) {
            body[i] = i < head.length ? head[i] : (byte) ('a' + i % 26);
        }
        String range = ex.getRequestHeaders().getFirst("Range");
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range == null ? "" : range);
        int from = 0;
        int to = body.length - 1;
        if (m.matches()) {
            from = Integer.parseInt(m.group(1));
            to = m.group(2).isEmpty() ? to : Math.min(to, Integer.parseInt(m.group(2)));
        }
        System.out.println("GET /media/" + name + (range == null ? "" : " " + range) + " -> " + (m.matches() ? 206 : 200));
        try (OutputStream out = ex.getResponseBody()) {
            ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
            ex.getResponseHeaders().set("Accept-Ranges", "bytes");
            if (m.matches()) {
                ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
            }
            ex.sendResponseHeaders(m.matches() ? 206 : 200, to - from + 1);
            for (int at = from; at <= to; at += 16 * 1024) {
                out.write(body, at, Math.min(16 * 1024, to + 1 - at));
                out.flush();
                Thread.sleep(100);
            }
        } catch (IOException | InterruptedException e) {
            // the downloader paused or went away
        } finally {
            ex.close();
        }
    }

    private static String decode(String rawPath) {
        return java.net.URLDecoder.decode(rawPath.replace("+", "%2B"), StandardCharsets.UTF_8);
    }
}
