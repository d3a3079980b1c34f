// Stand-in: a suspend block an effect launches (declaration only).
package unnamed;

public interface SuspendBlock {
}
