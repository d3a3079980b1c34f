// Stand-in: Compose's composable lambda: content under a group of its key.
package unnamed;

public interface ComposableBlock extends TriFunction {
}
