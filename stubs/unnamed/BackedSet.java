// Stand-in: androidx.collection's ScatterSet wrapped as a Set (declaration only).
package unnamed;

public class BackedSet {
    public Sink backing;
}
