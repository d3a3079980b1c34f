// Stand-in: Kotlin's shared empty list under another name; see EmptyListValue.
package unnamed;

import java.util.List;

public final class EmptyLists {
    public static final List LIST = EmptyListValue.INSTANCE;
}
