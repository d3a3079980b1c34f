/*
 * Pairs a ChannelBase state with any value; both fields are public and mutable.
 */
package unnamed;

public final class Slot implements SlotNode {
   public ChannelBase state;
   public Object value;
}
