// Stand-in: Compose foundation's default PagerState (declaration only).
package unnamed;

public class DefaultPageState extends PageState {
}
