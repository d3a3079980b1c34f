// Stand-in: a Compose/AndroidX runtime type that ActionTask names; plain, with only the members called.
package unnamed;

public class Invalidator {
    public boolean dirty;
    public ArrayVector oldItems;
    public ArrayVector oldSlots;
    public ArrayVector newItems;
    public ArrayVector newSlots;

    public static void apply(Node node, Slot slot) {
        node.dirty = false;
    }
}
