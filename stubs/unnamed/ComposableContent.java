// Stand-in: Compose's content lambda type, (Composer, changed flags) -> Unit.
package unnamed;

public interface ComposableContent {
    Object invoke(Composer composer, int changed);
}
