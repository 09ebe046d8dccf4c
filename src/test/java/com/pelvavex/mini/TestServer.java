package com.pelvavex.mini;

import java.nio.file.Paths;

import server.StubServer;

/** Starts the server stand-in once per JVM on a free port and points qida.server at it (before AppConfig loads). */
public final class TestServer {

    public static final StubServer SERVER;

    static {
        try {
            SERVER = StubServer.start(0, Paths.get("stubs/server/data.json"));
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
        System.setProperty("qida.server", "http://127.0.0.1:" + SERVER.port() + "/");
    }

    private TestServer() {
    }

    /** Touch this first in a test class (e.g. from a static initializer) so the server runs before the app's network classes load. */
    public static void start() {
    }
}
