// Stand-in: a waiter node of a waiter queue (declaration only).
package unnamed;

public class WaiterNode {
}
