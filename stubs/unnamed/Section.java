// Stand-in: a section content of the UI libraries (declaration only).
package unnamed;

public class Section {
    public void render(Composer composer, int changed) {
    }
}
