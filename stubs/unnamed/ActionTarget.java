// Stand-in: a composable function reference that BoundActionLambda calls (declaration only).
package unnamed;

public interface ActionTarget {
    void apply(Evaluable callback, Composer composer, int changed);
}
