// Stand-in: Material's Button: an Android Button with its content's text, its click wired.
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class Buttons {
    /** onClick is a kotlin Function0, or null for none. */
    public static View button(Object onClick, TriFunction content, Composer composer) {
        LinearLayout holder = new LinearLayout(composer.context);
        composer.parents.add(holder);
        content.invoke(ButtonContentScope.INSTANCE, composer, 1);
        composer.pop();
        // Only TextView text survives into the label, and the content's other views are dropped,
        // unlike Material's Button, which shows all its content.
        StringBuilder label = new StringBuilder();
        for (int i = 0; i < holder.getChildCount(); i++) {
            View child = holder.getChildAt(i);
            if (child instanceof TextView) {
                label.append(((TextView) child).getText());
            }
        }
        Button button = new Button(composer.context);
        button.setText(label);
        if (onClick != null) {
            button.setOnClickListener(v -> ((kotlin.jvm.functions.Function0) onClick).invoke());
        }
        composer.add(button);
        return button;
    }
}
