// Stand-in: Kotlin's Function0 as the app's callbacks name it.
package unnamed;

public interface Callback0 extends kotlin.jvm.functions.Function0<Object> {
}
