// Stand-in: a content lambda with a scope and one parameter (declaration only).
package unnamed;

public interface ScopedContent {
    Object invoke(Object scope, Object param, Composer composer, int changed);
}
