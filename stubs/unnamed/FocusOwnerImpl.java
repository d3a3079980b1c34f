// Stand-in: Compose UI's focus owner implementation (declaration only).
package unnamed;

public class FocusOwnerImpl implements FocusOwner {
    public boolean moveFocus(int direction, boolean wrap) {
        return false;
    }
}
