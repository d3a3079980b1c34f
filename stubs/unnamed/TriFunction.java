// Stand-in: Kotlin's Function3 as the flattened code names it; renderPanel is invoke under another name.
package unnamed;

public interface TriFunction {
    default Object invoke(Object a, Object b, Object c) { return renderPanel(a, b, c); }

    default Object renderPanel(Object a, Object b, Object c) { return invoke(a, b, c); }
}
