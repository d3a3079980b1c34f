// Stand-in: Kotlin's function reference to Runnable.run (declaration only).
package unnamed;

public final class RunnableRef {
    public RunnableRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int a, int b) {
    }
}
