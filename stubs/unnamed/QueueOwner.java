// Stand-in: the owner of a waiter queue (declaration only).
package unnamed;

public class QueueOwner {
}
