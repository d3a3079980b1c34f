// Stand-in: a Compose default-value provider (a no-argument function; declaration only).
package unnamed;

public interface ValueSupplier {
    Object get();
}
