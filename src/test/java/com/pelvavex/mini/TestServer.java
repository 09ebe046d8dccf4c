package com.pelvavex.mini;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.StubServer;

/**
 * The server stand-in for the tests, started once on a free port of 127.0.0.1 before the app's network classes
 * load (AppConfig reads qida.server when it loads): touch {@link #PORT} or {@link #url()} first. Its log is kept,
 * so that a test reads an SMS code there as a person would.
 */
public final class TestServer {

    public static StubServer server;
    public static final int PORT;
    private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();

    static {
        PrintStream console = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                console.write(b);
                synchronized (LOG) {
                    LOG.write(b);
                }
            }
        }, true));
        try {
            server = StubServer.start(0, Paths.get("stubs/server/data.json"));
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
        PORT = server.port();
        System.setProperty("qida.server", url());
        // Robolectric drops what a test leaves in the main looper. A LiveData whose posted value was dropped so never
        // posts again (its pending value stays set), as the app's user (AccountUtils) did in later tests: a post from
        // the main thread runs at once, as the looper would run it next.
        androidx.arch.core.executor.ArchTaskExecutor.getInstance().setDelegate(new androidx.arch.core.executor.DefaultTaskExecutor() {
            @Override
            public void postToMainThread(Runnable runnable) {
                if (isMainThread()) {
                    runnable.run();
                } else {
                    super.postToMainThread(runnable);
                }
            }
        });
    }

    private TestServer() {
    }

    /** Starts the server (once). */
    public static void start() {
    }

    public static String url() {
        return "http://127.0.0.1:" + PORT + "/";
    }

    /** Starts a fresh server (seed data) on the same port, after a test stopped it. */
    public static void restart() throws Exception {
        server = StubServer.start(PORT, Paths.get("stubs/server/data.json"));
    }

    /** Starts a fresh server on the same port from the seed with {@code from} replaced by {@code to}, in place of this one. */
    public static void restartWith(String from, String to) throws Exception {
        server.stop();
        Path seed = Files.createTempFile("seed", ".json");
        Files.write(seed, new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8)
                .replace(from, to).getBytes(StandardCharsets.UTF_8));
        server = StubServer.start(PORT, seed);
    }

    /** How often the log holds {@code text} (a request path, say). */
    public static int count(String text) {
        String log;
        synchronized (LOG) {
            log = LOG.toString();
        }
        return log.split(Pattern.quote(text), -1).length - 1;
    }

    /** The last SMS code that the server printed for {@code phone}. */
    public static String lastCode(String phone) {
        String log;
        synchronized (LOG) {
            log = LOG.toString();
        }
        Matcher m = Pattern.compile("verification code for " + phone + ": (\\w+)").matcher(log);
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }
}
