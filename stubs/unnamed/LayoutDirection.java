// Stand-in: Compose UI's LayoutDirection (declaration only).
package unnamed;

public enum LayoutDirection {
}
