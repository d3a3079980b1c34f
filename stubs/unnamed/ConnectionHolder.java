// Stand-in: Compose UI's holder of one input connection (declaration only).
package unnamed;

public class ConnectionHolder {
    public android.view.inputmethod.InputConnection connection;
}
