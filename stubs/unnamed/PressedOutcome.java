// Stand-in: Compose foundation's press outcome "pressed", with its change (declaration only).
package unnamed;

public final class PressedOutcome {
    public PointerChange change;
}
