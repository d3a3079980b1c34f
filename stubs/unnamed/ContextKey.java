// Stand-in: Kotlin's CoroutineContext.Key (declaration only).
package unnamed;

public class ContextKey {
}
