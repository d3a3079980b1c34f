// Stand-in: Compose foundation's RowScope (a marker; content casts its scope to it).
package unnamed;

public final class RowLayoutScope {
    public static final RowLayoutScope INSTANCE = new RowLayoutScope();
}
