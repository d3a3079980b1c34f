// Stand-in: AndroidX core's AccessibilityDelegateCompat (declaration only).
package unnamed;

import android.view.View;

public class AccessibilityDelegateHelper {
    public View.AccessibilityDelegate originalDelegate;

    public ValueHolder getNodeProvider(View view) {
        // Always null here; AndroidX asks the wrapped platform delegate for its node provider and
        // wraps any it gets.
        return null;
    }
}
