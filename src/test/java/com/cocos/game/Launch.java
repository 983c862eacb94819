/*
 * Runs the app under Host for manual checks and prints what happens. It launches, runs 12 s of
 * looper time, prints the top screen, then sends each non-blank line of the script file as one
 * event.
 */
package com.cocos.game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/**
 * The start command: mvn -q test -Dtest=Launch [-Dscript=FILE]. Starts the app as Android would
 * and, with a script, sends each of its lines to the app as one event of the game script.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() throws Exception {
        // Sends the app's Log output to stdout, next to the SCREEN and SCRIPT lines.
        ShadowLog.stream = System.out;
        Host host = new Host();
        host.launch();
        // Twelve seconds is long enough for splash and advice to pass on to the game, as StartTest
        // also relies on.
        host.run(Duration.ofSeconds(12));
        System.out.println("SCREEN: " + host.top().getClass().getSimpleName());
        String script = System.getProperty("script");
        if (script != null && !script.isEmpty()) {
            for (String line : Files.readAllLines(Paths.get(script))) {
                if (line.trim().isEmpty()) {
                    continue;
                }
                System.out.println("SCRIPT: " + line);
                host.send(line);
                host.run(Duration.ofSeconds(Long.getLong("wait", 3)));
            }
        }
    }
}
