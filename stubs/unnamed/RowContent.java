// Stand-in: Compose foundation's RowScopeInstance (declaration only).
package unnamed;

public final class RowContent {
    public static final RowContent INSTANCE = new RowContent();
}
