package com.pelvavex.mini;

import java.nio.file.Paths;

import server.StubServer;

/**
 * The server stand-in for the tests, started once before the app's network classes load
 * (AppConfig reads qida.server when it loads): touch {@link #PORT} first.
 */
public final class TestServer {

    public static StubServer server;
    public static final int PORT;

    static {
        try {
            server = StubServer.start(0, Paths.get("stubs/server/data.json"));
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
        PORT = server.port();
        System.setProperty("qida.server", "http://127.0.0.1:" + PORT + "/");
    }

    /** Starts a fresh server (seed data) on the same port, after a test stopped it. */
    public static void restart() throws Exception {
        server = StubServer.start(PORT, Paths.get("stubs/server/data.json"));
    }

    private TestServer() {
    }
}
