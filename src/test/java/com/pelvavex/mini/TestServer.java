package com.pelvavex.mini;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.StubServer;

/**
 * The server stand-in for the tests: started once on a free port of 127.0.0.1, its address given to the app by the
 * setting qida.server (call {@link #url()} before the app's network classes load). Its log is kept, so that a test
 * reads an SMS code there as a person would.
 */
public final class TestServer {
    private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();
    private static String url;

    private TestServer() {
    }

    public static synchronized String url() {
        if (url == null) {
            PrintStream console = System.out;
            System.setOut(new PrintStream(new java.io.OutputStream() {
                @Override
                public void write(int b) {
                    console.write(b);
                    synchronized (LOG) {
                        LOG.write(b);
                    }
                }
            }, true));
            try {
                url = "http://127.0.0.1:" + StubServer.start(0, Paths.get("stubs/server/data.json")).port() + "/";
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("qida.server", url);
        }
        return url;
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
