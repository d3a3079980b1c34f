/*
 * Opens a row and lets content draw into it with the row scope. It then makes the row's tap call
 * onDismiss and closes the row.
 */
package unnamed;

import android.widget.LinearLayout;

/** The settings page's message banner: its content in a row; a tap on the row dismisses it. */
public final class Banners {
    public static void banner(Object modifier, float elevation, Object icon, Object color, Object action, Callback0 onDismiss, Object content, Composer composer, int changed) {
        LinearLayout row = Layouts.start(false, composer);
        ((TriFunction) content).invoke(RowLayoutScope.INSTANCE, composer, 1);
        row.setOnClickListener(v -> onDismiss.invoke());
        composer.pop();
    }
}
