// Stand-in: an Android Handler queue of the UI libraries (declaration only).
package unnamed;

public class TaskQueue {
    /**
     * Drops the task and returns false; Android's Handler.post queues it.
     */
    public boolean post(Runnable task) {
        return false;
    }
}
