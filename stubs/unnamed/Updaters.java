// Stand-in: Compose runtime's Updater.set (declaration only).
package unnamed;

public final class Updaters {
    public static void set(Object setter, Composer composer, Object value) {
    }

    public static void finishUpdate(Composer composer) {
    }
}
