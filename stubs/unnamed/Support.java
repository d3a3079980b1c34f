// Stand-in: kotlin-stdlib helpers (StdlibSupport) and Compose's composableLambda (Lambdas) under one name.
package unnamed;

public final class Support extends StdlibSupport {
    public static ComposableBlock composableLambda(int key, Object block, Composer composer) { return Lambdas.composableLambda(key, block, composer); }
}
