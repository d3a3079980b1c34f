// Stand-in: Kotlin's Function1 as Modifier.all takes it.
package unnamed;

public interface ElementFunction {
    Object apply(Object element);
}
