// Stand-in: Compose UI text's typeface span (declaration only).
package unnamed;

public class CustomSpan {
    public final int kind;
    public Object captured;

    public CustomSpan(int kind) {
        this.kind = kind;
    }
}
