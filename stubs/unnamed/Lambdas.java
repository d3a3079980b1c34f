// Stand-in: Compose's composableLambda: content under a group of its key.
package unnamed;

public final class Lambdas {
    /**
     * The composer is ignored; Compose remembers the lambda in it.
     */
    public static ComposableBlock composableLambda(int key, Object block, Composer composer) {
        return new ComposableBlock() {
            @Override
            public Object invoke(Object scope, Object c, Object changed) {
                Composer runner = (Composer) c;
                runner.startGroup(key);
                Object result = ((TriFunction) block).invoke(scope, runner, changed);
                runner.endGroup(false);
                return result;
            }
        };
    }
}
