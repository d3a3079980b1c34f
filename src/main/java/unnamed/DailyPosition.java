/*
 * An immutable pair of a notice index and an epoch day. Both fields are final, so a changed
 * position means a new object.
 */
package unnamed;

/**
 * The feed's saved position: the notice index and the day (since the epoch) it was set for. A
 * negative day means none was saved yet.
 */
public final class DailyPosition {
    public final int position;
    public final long day;

    public DailyPosition(int position, long day) {
        this.position = position;
        this.day = day;
    }
}
