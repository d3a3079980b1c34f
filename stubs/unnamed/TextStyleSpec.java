// Stand-in: Compose UI's TextStyle; core is its span style (declaration only).
package unnamed;

public class TextStyleSpec {
    public TextStyleSpec core;

    public boolean layoutMatches(TextStyleSpec other) {
        return false;
    }

    public boolean matches(TextStyleSpec other) {
        return false;
    }
}
