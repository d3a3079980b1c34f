// Stand-in: Compose foundation's ColumnScope (a marker; content casts its scope to it).
package unnamed;

public final class ColumnLayoutScope {
    public static final ColumnLayoutScope INSTANCE = new ColumnLayoutScope();
}
