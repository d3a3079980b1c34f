// Stand-in: a content renderer of the UI libraries (declaration only).
package unnamed;

public final class Holders {
    public static void render(Visitable modifier, Composer composer, int changed) {
    }
}
