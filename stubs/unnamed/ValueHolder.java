// Stand-in: a small captured-values lambda object of the UI libraries (declaration only).
package unnamed;

public class ValueHolder {
    public final int kind;
    public Object first;
    public Object second;
    public Object value;

    public ValueHolder(int kind) {
        this.kind = kind;
    }
}
