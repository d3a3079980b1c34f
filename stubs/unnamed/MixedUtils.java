// Stand-in: Compose foundation's sync start/stop helpers (declaration only).
package unnamed;

public final class MixedUtils {
    public static void startSync(SyncScope scope, ToggleModel holder, OwnerRef owner, SyncConfig config, ChangeHandler onChange) {
    }

    public static void stopSync(ToggleModel holder) {
    }
}
