// Stand-in: androidx.collection's empty scatter set (declaration only).
package unnamed;

public final class EmptySinks {
    public static final Sink EMPTY = new Sink();
}
