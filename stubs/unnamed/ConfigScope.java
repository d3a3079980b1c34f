// Stand-in: Compose UI's SemanticsPropertyReceiver (declaration only).
package unnamed;

public class ConfigScope {
    public void prepare() {
    }
}
