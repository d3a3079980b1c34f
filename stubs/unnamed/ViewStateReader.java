// Stand-in: AndroidX core's ViewCompat.getStateDescription (declaration only).
package unnamed;

import android.view.View;

public final class ViewStateReader {
    public static CharSequence getStateDescription(View view) {
        return null;
    }
}
