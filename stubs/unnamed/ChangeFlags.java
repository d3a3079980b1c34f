// Stand-in: Compose runtime's updateChangedFlags.
package unnamed;

public final class ChangeFlags {
    public static int update(int flags) {
        return flags;
    }
}
