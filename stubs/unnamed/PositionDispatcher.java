// Stand-in: a Compose/AndroidX runtime type that ActionTask names; plain, with only the members called.
package unnamed;

public class PositionDispatcher {
    public Object pending;

    public void dispatch() {
    }
}
