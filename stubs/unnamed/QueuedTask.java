// Stand-in: a posted task of the UI libraries (declaration only).
package unnamed;

public class QueuedTask implements Runnable {
    public final int kind;
    public Object target;

    public QueuedTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
