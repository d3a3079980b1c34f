// Stand-in: Material Button content's RowScope (a marker; content casts its scope to it).
package unnamed;

public final class ButtonContentScope {
    public static final ButtonContentScope INSTANCE = new ButtonContentScope();
}
