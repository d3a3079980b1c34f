// Stand-in: kotlin.collections.EmptyMap under the flattened code's name.
package unnamed;

import java.util.Map;

public final class EmptyMaps {
    public static final Map INSTANCE = kotlin.collections.MapsKt.emptyMap();
}
