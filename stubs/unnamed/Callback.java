// Stand-in: a content callback of the UI libraries (declaration only).
package unnamed;

public class Callback {
    public void apply(Composer composer, int changed) {
    }
}
