// Stand-in: Compose UI's KeyEvent wrapper (declaration only).
package unnamed;

public class KeyEventWrapper {
    public android.view.KeyEvent nativeEvent;
}
