// Stand-in: AndroidX core's AccessibilityActionCompat (declaration only).
package unnamed;

import android.os.Bundle;
import android.view.View;

public class AccessibilityActionHolder {
    public Object action;

    /** Runs the action's command; this declaration holds none, so it declines. */
    public boolean perform(View view, Bundle arguments) {
        // Always false here; AndroidX's perform runs the action's command when it has one and
        // returns its result.
        return false;
    }
}
