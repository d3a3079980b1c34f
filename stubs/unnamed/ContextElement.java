// Stand-in: Kotlin's CoroutineContext.Element (declaration only).
package unnamed;

public class ContextElement {
    public ContextKey getKey() {
        return null;
    }
}
