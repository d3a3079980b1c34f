// Stand-in: Compose foundation's size modifiers (pass the modifier through).
package unnamed;

public final class SizeUtils {
    public static final UiModifier FILL_WIDTH = EmptyModifier.INSTANCE;

    public static UiModifier height(UiModifier modifier, float height) {
        return modifier;
    }
}
