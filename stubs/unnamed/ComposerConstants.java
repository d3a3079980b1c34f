// Stand-in: Compose runtime's Composer companion: Composer.EMPTY under another name.
package unnamed;

public final class ComposerConstants {
    public static final EmptyMarker EMPTY = (EmptyMarker) Composer.EMPTY;
}
