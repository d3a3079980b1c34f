// Stand-in: a Compose value provider (declaration only).
package unnamed;

public interface ValueSource {
    Object currentValue();
}
