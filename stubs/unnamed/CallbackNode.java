// Stand-in: a Compose UI node that runs a callback (declaration only).
package unnamed;

public class CallbackNode extends Node {
    public Object callback;
}
