// Stand-in: Kotlin's Function3 as the flattened code names it.
package unnamed;

public interface TriFunction {
    Object invoke(Object a, Object b, Object c);
}
