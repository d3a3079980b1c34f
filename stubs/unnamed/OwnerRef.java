// Stand-in: a Compose foundation owner reference (declaration only).
package unnamed;

public class OwnerRef {
}
