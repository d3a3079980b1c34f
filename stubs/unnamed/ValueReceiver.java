// Stand-in: a receiver of a semantics value (declaration only).
package unnamed;

public interface ValueReceiver {
    void accept(Object value);
}
