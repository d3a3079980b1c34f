// Stand-in: Compose foundation's scrollBy over a ScrollingLogic (declaration only).
package unnamed;

public final class ScrollHelpers {
    public static Object scrollBy(ScrollLogic logic, long offset, Object completion) { return null; }
}
