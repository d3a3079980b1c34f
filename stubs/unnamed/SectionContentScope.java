// Stand-in: the ColumnScope of a section's content (a marker; content casts its scope to it).
package unnamed;

public final class SectionContentScope {
    public static final SectionContentScope INSTANCE = new SectionContentScope();
}
