// Stand-in: kotlin.jvm.functions.Function1 as all takes it (declaration only).
package unnamed;

public interface ElementFunction {
    Object apply(Object element);
}
