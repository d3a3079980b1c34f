// Stand-in: a Compose node holding a packed size (declaration only).
package unnamed;

public class SizedValue {
    public long packedSize() { return 0L; }
}
