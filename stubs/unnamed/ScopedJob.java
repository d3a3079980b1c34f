// Stand-in: kotlinx.coroutines' JobSupport: its parent handle (declaration only).
package unnamed;

public class ScopedJob implements Job {
    public volatile Object parentHandle;

    @Override
    public Object run() {
        return null;
    }
}
