// Stand-in: a listener node of a waiter queue, with its CLOSED marker (declaration only).
package unnamed;

public class ListenerNode {
    public static final ListenerNode CLOSED = new ListenerNode();
}
