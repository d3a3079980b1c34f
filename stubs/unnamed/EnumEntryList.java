// Stand-in: Kotlin's EnumEntries, the read-only list of an enum's constants.
package unnamed;

import java.util.AbstractList;

public final class EnumEntryList<E> extends AbstractList<E> {
    private final E[] entries;

    public EnumEntryList(E[] entries) {
        this.entries = entries;
    }

    @Override
    public E get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
