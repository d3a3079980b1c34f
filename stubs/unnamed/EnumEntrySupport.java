// Stand-in: Kotlin's enumEntries(values()) under the flattened code's name.
package unnamed;

public final class EnumEntrySupport {
    public static <E> EnumEntryList<E> fromArray(E[] entries) {
        return new EnumEntryList<>(entries);
    }
}
