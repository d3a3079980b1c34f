// Stand-in: Kotlin's Function1 as the app's callbacks name it.
package unnamed;

public interface Callback1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
