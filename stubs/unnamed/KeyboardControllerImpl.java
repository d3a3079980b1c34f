// Stand-in: Compose UI's software keyboard controller (declaration only).
package unnamed;

public class KeyboardControllerImpl {
    /**
     * Does nothing here; Compose's controller asks the platform to show the software keyboard.
     */
    public void show() {
    }
}
