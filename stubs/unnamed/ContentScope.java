// Stand-in: Compose's AnimatedContent scope (a marker; content casts its scope to it).
package unnamed;

public final class ContentScope {
    public static final ContentScope INSTANCE = new ContentScope();
}
