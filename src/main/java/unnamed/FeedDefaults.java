/*
 * Supplies the notice list that AppScreen.feedPage uses while the UI state holds no fetched data.
 */
package unnamed;

import java.util.List;

/**
 * The notices known before any fetch: none.
 */
public final class FeedDefaults {
    public static final List<MissingKid> items = EmptyListValue.INSTANCE;
}
