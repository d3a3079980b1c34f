// Stand-in: Kotlin's Reflection.renderLambdaToString; hands on to it.
package unnamed;

public final class Renderer {
    public static String render(ArityHolder lambda) {
        return kotlin.jvm.internal.Reflection.renderLambdaToString(lambda);
    }
}
