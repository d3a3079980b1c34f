// Stand-in: a Compose UI merged lambda class, kind chosen at construction (declaration only).
package unnamed;

public class IndexedAction {
    public final int kind;
    public Object target;

    public IndexedAction(int kind) {
        this.kind = kind;
    }
}
