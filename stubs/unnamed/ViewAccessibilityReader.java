// Stand-in: AndroidX core's ViewCompat accessibility getters (declaration only).
package unnamed;

import android.view.View;

public final class ViewAccessibilityReader {
    public static boolean isScreenReaderFocusable(View view) {
        return false;
    }

    public static boolean isHeading(View view) {
        return false;
    }

    public static CharSequence getPaneTitle(View view) {
        return null;
    }
}
