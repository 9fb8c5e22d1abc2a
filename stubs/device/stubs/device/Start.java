/*
 * The start: a plain stand-in for the phone. Starts the backend replacement on this machine,
 * points the app at it (system property ims.host), opens the app's launcher activity under
 * Robolectric and prints the screen; then takes commands, one a line, from the command line
 * (each argument one command) or else from standard input, and prints the screen after each.
 */
package stubs.device;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

import stubs.server.Backend;

public class Start {
    public static void main(String[] args) throws Exception {
        Backend backend = new Backend().start(Integer.getInteger("ims.port", 0));
        System.setProperty("ims.host", backend.host());
        if (args.length > 0) System.setProperty("ims.commands", String.join("\n", args));
        Result r = new JUnitCore().run(Session.class);
        r.getFailures().forEach(f -> System.out.println(f.getTrace()));
        backend.stop();
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
