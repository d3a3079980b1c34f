// Stand-in: Compose foundation's sync start/stop helpers and Modifier.padding (passes the modifier through).
package unnamed;

public final class MixedUtils {
    public static void startSync(SyncScope scope, ToggleModel holder, OwnerRef owner, SyncConfig config, ChangeHandler onChange) {
    }

    public static void stopSync(ToggleModel holder) {
    }

    public static UiModifier padding(UiModifier modifier, float horizontal, float vertical, int mask) {
        // Returns the modifier unchanged, so no padding is applied, unlike Compose's
        // Modifier.padding.
        return modifier;
    }
}
