// Stand-in: a panel content of the UI libraries (declaration only).
package unnamed;

public class Panel {
    public void render(Composer composer, int changed) {
    }
}
