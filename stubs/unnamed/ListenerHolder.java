// Stand-in: AndroidX FullyDrawnReporter's listener list; plain.
package unnamed;

import java.util.List;

public final class ListenerHolder {
    public List listeners;

    public ListenerHolder(int unused, boolean reported) {
    }
}
