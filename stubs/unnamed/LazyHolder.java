// Stand-in: kotlin.Lazy (lazy { }); hands on to kotlin.LazyKt.
package unnamed;

public final class LazyHolder {
    public final kotlin.Lazy<Object> lazy;

    public LazyHolder(kotlin.jvm.functions.Function0<Object> factory) {
        lazy = kotlin.LazyKt.lazy(factory);
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
