// Stand-in: Compose foundation's MutableInteractionSource (declaration only).
package unnamed;

public class InteractionChannel {
}
