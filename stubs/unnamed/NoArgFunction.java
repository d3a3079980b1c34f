// Stand-in: Kotlin's Function0 as the flattened code names it.
package unnamed;

public interface NoArgFunction extends kotlin.jvm.functions.Function0<Object> {
}
