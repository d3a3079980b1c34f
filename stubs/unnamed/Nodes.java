// Stand-in: the atomic helper of a waiter queue (set next / thread, compare-and-set; declaration only).
package unnamed;

public class Nodes {
    public void setNext(WaiterNode node, WaiterNode next) { }
    public void setThread(WaiterNode node, Thread newThread) { }
    public boolean compareAndSetState(QueueOwner node, ListenerNode expect) { return false; }
    public boolean compareAndSetItem(QueueOwner node, Object oldItem, Object newItem) { return false; }
    public boolean compareAndSetTail(QueueOwner node, WaiterNode expect, WaiterNode update) { return false; }
}
