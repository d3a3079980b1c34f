// Stand-in: a Compose UI content value type (declaration only).
package unnamed;

public class ContentState {
}
