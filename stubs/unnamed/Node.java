// Stand-in: a Compose/AndroidX runtime type that ActionTask names; plain, with only the members called.
package unnamed;

public class Node {
    public boolean dirty;
    public Node state;

    public void onAttach() {
    }

    public void onDetach() {
    }
}
