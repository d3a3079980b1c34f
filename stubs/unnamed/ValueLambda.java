// Stand-in: a lambda reading an animation state (declaration only).
package unnamed;

public class ValueLambda implements Callback0 {
    public final int kind;
    public Object captured;

    public ValueLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
