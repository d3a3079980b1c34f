// Stand-in: a lambda collecting producer scopes of snapshot observers (declaration only).
package unnamed;

public class LambdaTask {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    public LambdaTask(int kind) {
        this.kind = kind;
    }

    public void accept(Object element) {
    }
}
