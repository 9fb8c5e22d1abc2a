/*
 * Part of the device stand-in: the phone's session inside the Robolectric sandbox, run by Start.
 * Commands: type ID TEXT | tap ID-OR-TEXT | pick N | back | photo FILE | stroke ID | wait MS | refresh ID | more ID | permit yes|no |
 * scan idcard|bank NUMBER IMAGE | open ACTIVITY-CLASS [KEY=VALUE ...] | screen | quit
 */
package stubs.device;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class Session {
    @Test
    public void run() throws Exception {
        Phone phone = new Phone().launch();
        System.out.print(phone.screen());
        String given = System.getProperty("ims.commands");
        BufferedReader in = new BufferedReader(given != null ? new StringReader(given)
                : new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty()) continue;
            if (line.equals("quit")) break;
            System.out.println("> " + line);
            try {
                command(phone, line);
            } catch (Exception e) {
                System.out.println("! " + e);
            }
            System.out.print(phone.screen());
        }
    }

    private static void command(Phone phone, String line) throws Exception {
        String[] w = line.split(" ", 2);
        String rest = w.length > 1 ? w[1] : "";
        String[] a = rest.split(" ", 2);
        switch (w[0]) {
            case "type": phone.type(a[0], a.length > 1 ? a[1] : ""); break;
            case "tap": phone.tap(rest); break;
            case "pick": phone.pick(Integer.parseInt(rest)); break;
            case "back": phone.back(); break;
            case "refresh": phone.refresh(rest); break;
            case "more": phone.more(rest); break;
            case "permit": phone.permit(rest.equals("yes")); break;
            case "photo": phone.photo(new File(rest)); break;
            case "stroke": phone.stroke(rest); break;
            case "wait": { long ms = Long.parseLong(rest); Thread.sleep(ms); phone.waitFor(ms); break; } // real time too (the backend's clock)
            case "scan": { String[] c = rest.split(" "); phone.scan(c[0], c[1], c.length > 2 ? c[2] : null); break; }
            case "screen": break;
            case "open": {
                String[] p = rest.split(" ");
                Intent i = new Intent().setClassName(RuntimeEnvironment.getApplication(), p[0]);
                for (int k = 1; k < p.length; k++) i.putExtra(p[k].split("=", 2)[0], p[k].split("=", 2)[1]);
                phone.open(i);
                break;
            }
            default: System.out.println("! unknown command: " + w[0]);
        }
    }
}
