// Stand-in: a no-argument function giving a value (Compose's default-value provider; declaration only).
package unnamed;

public interface ValueSupplier {
    Object get();
}
