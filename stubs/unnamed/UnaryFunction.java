// Stand-in: Kotlin's Function1 as the flattened code names it.
package unnamed;

public interface UnaryFunction {
    Object invoke(Object argument);
}
