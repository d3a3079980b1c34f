/*
 * Creates models by passing the class to ScaleSpec.instantiate. The extras overload ignores its
 * extras, and the key overload unwraps key.javaClass and goes through the overridable two-argument
 * create.
 */
package unnamed;

public class DefaultViewModelFactory implements ModelFactory {
    public static DefaultViewModelFactory instance;

    @Override
    public Model create(Class modelClass) {
        return ScaleSpec.instantiate(modelClass);
    }

    @Override
    public Model create(Class modelClass, CreationParams extras) {
        return create(modelClass);
    }

    @Override
    public final Model createFromKey(ClassRef key, CreationParams extras) {
        return create(key.javaClass, extras);
    }
}
