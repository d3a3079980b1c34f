// Stand-in: Compose UI's Modifier: chaining passes values through.
package unnamed;

public class UiModifier {
    /**
     * Drops other; Compose's then combines both.
     */
    public UiModifier then(UiModifier other) {
        return this;
    }
}
