// Stand-in: kotlin.jvm.functions.Function2 as foldIn takes it (declaration only).
package unnamed;

public interface AccumulatorFunction {
    Object apply(Object accumulated, Object element);
}
