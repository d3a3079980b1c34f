// Stand-in: AndroidX lifecycle's ViewModelProvider.Factory (declaration only).
package unnamed;

public interface ModelFactory {
    Model create(Class modelClass);

    Model create(Class modelClass, CreationParams extras);

    Model createFromKey(ClassRef key, CreationParams extras);
}
