// Stand-in: a kotlinx-coroutines Job that can be cancelled (declaration only).
package unnamed;

import java.util.concurrent.CancellationException;

public class CancellableJob {
    public void cancel(CancellationException cause) {
    }
}
