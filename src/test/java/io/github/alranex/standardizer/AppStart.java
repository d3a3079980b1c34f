package io.github.alranex.standardizer;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app and prints the screen, then taps each text of -Dtaps (comma-separated) in turn,
 * printing the screen after each; "hint=text" types text into the field showing hint. Run: mvn -q -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dtaps="标准化应用,设置"
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void run() {
        Screen screen = Screen.start();
        System.out.println("== screen ==\n" + screen.show());
        String taps = System.getProperty("taps", "");
        for (String text : taps.split(",")) {
            if (text.isEmpty()) {
                continue;
            }
            // "hint=text" types text into the field showing hint.
            int eq = text.indexOf('=');
            if (eq > 0 ? !screen.type(text.substring(0, eq), text.substring(eq + 1)) : !screen.tap(text)) {
                System.out.println("== not on screen, not tapped: " + text + " ==");
                continue;
            }
            screen.settle();
            Intent started = shadowOf(screen.activity).getNextStartedActivity();
            if (started != null) {
                System.out.println("== started: " + started.getAction() + " " + started.getExtras() + " ==");
            }
            System.out.println("== after tapping " + text + " ==\n" + screen.show());
        }
    }
}
