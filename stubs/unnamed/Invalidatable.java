// Stand-in: an invalidatable scope of Compose runtime (declaration only).
package unnamed;

public interface Invalidatable {
    void invalidate();
}
