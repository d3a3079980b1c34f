// Stand-in: the atomic helper of a waiter queue (declaration only), and Compose UI's node and modifier helpers.
package unnamed;

public class Nodes {
    public static final HorizontalArrangement startArrangement = new HorizontalArrangement();

    public static Visitable materialize(Composer composer, Visitable modifier) {
        // Returns the modifier as given; Compose's materialize expands composed modifiers into
        // their results.
        return modifier;
    }

    public static Visitable materializeDefault(Composer composer, Visitable modifier) {
        return modifier;
    }

    public void setNext(WaiterNode node, WaiterNode next) { }
    public void setThread(WaiterNode node, Thread newThread) { }
    public boolean compareAndSetState(QueueOwner node, ListenerNode expect) { return false; }
    public boolean compareAndSetItem(QueueOwner node, Object oldItem, Object newItem) { return false; }
    public boolean compareAndSetTail(QueueOwner node, WaiterNode expect, WaiterNode update) { return false; }
}
