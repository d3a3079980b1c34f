// Stand-in: the source a Compose UI provider element holds (declaration only).
package unnamed;

public class ElementSource {
}
