// Stand-in: kotlin-stdlib set helpers under another name.
package unnamed;

import java.util.Set;

public final class SetUtils extends StdlibSupport {
    public static Set unionOf(Set[] sets) {
        Set out = new java.util.LinkedHashSet();
        for (Set set : sets) {
            out.addAll(set);
        }
        return out;
    }

    public static java.util.List toList(Set set) {
        return kotlin.collections.CollectionsKt.toList(set);
    }
}
