// Stand-in: Material's TextButton: an Android Button with the text, its click wired.
package unnamed;

import android.widget.Button;

public class TextActions {
    /** onClick is a kotlin Function0. */
    public static Button textButton(String text, Object onClick, Object modifier, boolean enabled, float a, float b, float c, Object colors, Object border, Object content, Composer composer, int changed, int mask) {
        // Ignores enabled, colors and content, which Material's TextButton applies.
        Button button = new Button(composer.context);
        button.setText(text);
        button.setOnClickListener(v -> ((kotlin.jvm.functions.Function0) onClick).invoke());
        composer.add(button);
        return button;
    }
}
