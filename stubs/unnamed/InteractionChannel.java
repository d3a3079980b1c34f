// Stand-in: Compose foundation's InteractionSource (declaration only).
package unnamed;

public class InteractionChannel {
}
