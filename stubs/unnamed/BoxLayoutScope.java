// Stand-in: Compose foundation's BoxScope (a marker; content casts its scope to it).
package unnamed;

public final class BoxLayoutScope {
    public static final BoxLayoutScope INSTANCE = new BoxLayoutScope();
}
