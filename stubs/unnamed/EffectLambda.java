// Stand-in: a disposable effect lambda of the press handling (declaration only).
package unnamed;

public class EffectLambda implements Callback1 {
    public final int kind;
    public Object first;
    public Object second;

    public EffectLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return null;
    }
}
