// Stand-in: kotlin.jvm.functions.Function1 under the flattened code's name.
package unnamed;

public interface UnaryFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
