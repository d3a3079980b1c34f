// Stand-in: a Compose layout that lays its content out in a column (a vertical LinearLayout).
package unnamed;

import android.widget.LinearLayout;

public final class Effects {
    public static void schedule(Object content, Composer composer) {
        LinearLayout column = new LinearLayout(composer.context);
        column.setOrientation(LinearLayout.VERTICAL);
        composer.push(column);
        ((TriFunction) content).invoke(null, composer, 1);
        composer.pop();
    }
}
