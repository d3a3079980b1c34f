// Stand-in: Compose foundation's Modifier.background (passes the modifier through).
package unnamed;

public final class DrawUtils {
    public static UiModifier background(UiModifier modifier, long color, Object shape) {
        return modifier;
    }
}
