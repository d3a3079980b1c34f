// Stand-in: Compose's MutableState: a read in a run marks the composer, a new value re-runs it.
package unnamed;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

public class MutableState {
    public volatile Object value;
    public final CopyOnWriteArraySet<Composer> readers = new CopyOnWriteArraySet<>();

    public MutableState(Object value) {
        this.value = value;
    }

    public Object getValue() {
        Composer composer = Composer.current;
        if (composer != null) {
            readers.add(composer);
        }
        return value;
    }

    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        // Readers are invalidated at once; Compose waits for the snapshot to be applied.
        for (Composer composer : readers) {
            composer.invalidate();
        }
        readers.clear();
    }
}
