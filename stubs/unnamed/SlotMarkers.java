// Stand-in: Compose runtime's Composer.Empty: Composer.EMPTY under another name.
package unnamed;

public final class SlotMarkers {
    public static final Object EMPTY = Composer.EMPTY;
}
