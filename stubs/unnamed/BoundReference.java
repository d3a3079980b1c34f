// Stand-in: Kotlin's bound function reference: FunctionRef under another name.
package unnamed;

public class BoundReference extends FunctionRef {
    public BoundReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int mask) { super(arity, receiver, owner, name, signature, flags, mask); }
}
