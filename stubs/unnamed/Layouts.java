// Stand-in: Compose's Column, Row and verticalScroll: LinearLayouts and a ScrollView around content.
package unnamed;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public final class Layouts {
    /** Starts a column (vertical) or row; content follows until Composer.pop. */
    public static LinearLayout start(boolean vertical, Composer composer) {
        LinearLayout layout = new LinearLayout(composer.context);
        layout.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        composer.push(layout);
        return layout;
    }

    /** Starts a scrolling column that takes the room left (weight 1 in a column). */
    public static LinearLayout scroll(Composer composer) {
        ScrollView scroll = new ScrollView(composer.context);
        // Weight 1 makes the scroll area fill the room left, which Compose's verticalScroll alone
        // does not do.
        scroll.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        composer.add(scroll);
        composer.parents.add(scroll);
        LinearLayout column = start(true, composer);
        composer.parents.remove(scroll);
        return column;
    }
}
