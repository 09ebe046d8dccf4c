package com.pelvavex.mini;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import server.StubServer;

/**
 * Starts the app: the server stand-in on 127.0.0.1, then a screen of the app under Robolectric (see {@link Launch}).
 * <pre>
 *   ./run                                   the launcher activity (splash)
 *   ./run --activity com.pelvavex.mini.view.login.LoginActivity
 *   ./run --activity com.pelvavex.mini.view.main.MainActivity --extra intent_section=2 --port 8080
 *   ./run --activity com.pelvavex.mini.view.main.MainActivity --user 13800000001   (signed in by SMS code first)
 * </pre>
 * Any screen but the splash and the login screen is opened after a login through the login screen, as a visitor
 * unless --user names a seed user. The server's log is also written to target/server.log.
 */
public class Start {
    public static void main(String[] given) throws Exception {
        // ./run hands its words on as one argument
        String[] args = String.join(" ", given).trim().isEmpty() ? new String[0] : String.join(" ", given).trim().split("\\s+");
        int port = 0;
        String activity = "";
        String user = "";
        List<String> extras = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--port": port = Integer.parseInt(args[++i]); break;
                case "--activity": activity = args[++i]; break;
                case "--extra": extras.add(args[++i]); break;
                case "--user": user = args[++i]; break;
                default: throw new IllegalArgumentException("unknown option " + args[i]);
            }
        }
        java.io.OutputStream log = new java.io.FileOutputStream("target/server.log");
        java.io.PrintStream console = System.out;
        System.setOut(new java.io.PrintStream(new java.io.OutputStream() {
            @Override
            public void write(int b) throws java.io.IOException {
                console.write(b);
                log.write(b);
                log.flush();
            }
        }, true));
        Path seed = Paths.get("stubs/server/data.json");
        StubServer server = StubServer.start(port, seed);
        String url = "http://127.0.0.1:" + server.port() + "/";
        System.out.println("== server stand-in at " + url + " (SMS codes are printed in its log)");
        System.setProperty("qida.server", url);
        System.setProperty("qida.start.activity", activity);
        System.setProperty("qida.start.extras", String.join("\n", extras));
        System.setProperty("qida.start.user", user);
        long t = System.currentTimeMillis();
        Result result = JUnitCore.runClasses(Launch.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.out.println("== ran in " + (System.currentTimeMillis() - t) / 1000.0 + " s");
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
