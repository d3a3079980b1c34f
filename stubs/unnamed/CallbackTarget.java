// Stand-in: a Compose foundation callback target (declaration only).
package unnamed;

public class CallbackTarget {
}
