// Stand-in: the scope of a title slot (a marker; content casts its scope to it).
package unnamed;

public final class TitleContentScope {
    public static final TitleContentScope INSTANCE = new TitleContentScope();
}
