// Stand-in: Compose UI's focus owner (declaration only).
package unnamed;

public interface FocusOwner {
}
