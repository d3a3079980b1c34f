// Stand-in: kotlin.jvm.functions.Function2 under the flattened code's name.
package unnamed;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
