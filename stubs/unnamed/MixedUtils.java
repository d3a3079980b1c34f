// Stand-in: Compose foundation's Modifier.padding (passes the modifier through).
package unnamed;

public final class MixedUtils {
    public static UiModifier padding(UiModifier modifier, float horizontal, float vertical, int mask) {
        return modifier;
    }
}
