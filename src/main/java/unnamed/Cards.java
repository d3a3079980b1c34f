/*
 * Builds the app's card rows: a padded vertical layout of a title, an optional subtitle and
 * optional content, with an optional click on the whole row. Also forwards coroutine exceptions to
 * the library handler.
 */
package unnamed;

import android.widget.LinearLayout;

/**
 * The app's card / setting row: title, subtitle, trailing content below them, and a click on the
 * whole row.
 */
public final class Cards {
    public static void card(Object modifier, String title, Object icon, String subtitle, Object badge, Object trailing, Object leading, Object onClick,
            boolean selected, Composer composer, int changed, int mask) {
        LinearLayout card = Layouts.start(true, composer);
        // The padding is 12 density-scaled pixels at the sides and half that above and below; at
        // density 3 that is 36 and 18.
        int pad = Math.round(12 * composer.context.getResources().getDisplayMetrics().density);
        card.setPadding(pad, pad / 2, pad, pad / 2);
        TitleText.show(title, composer);
        if (subtitle != null) {
            TitleText.show(subtitle, composer);
        }
        if (trailing != null) {
            ((TriFunction) trailing).invoke(ContentScope.INSTANCE, composer, 1);
        }
        if (onClick != null) {
            // The click is cast to a Kotlin Function0 only at tap time, so a value of another type
            // fails only when the row is tapped.
            card.setOnClickListener(v -> ((kotlin.jvm.functions.Function0) onClick).invoke());
        }
        composer.pop();
    }

    /** kotlinx-coroutines' handleCoroutineException under the flattened name. */
    public static void report(kotlin.coroutines.CoroutineContext context, Throwable error) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, error);
    }
}
