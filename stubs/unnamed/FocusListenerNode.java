// Stand-in: Compose UI's focus event modifier node (declaration only).
package unnamed;

public class FocusListenerNode extends ChainNode {
    public void onFocusChanged(FocusMode mode) {
    }
}
