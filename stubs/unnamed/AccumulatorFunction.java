// Stand-in: Kotlin's Function2 as Modifier.foldIn takes it.
package unnamed;

public interface AccumulatorFunction {
    Object apply(Object accumulated, Object element);
}
