// Stand-in: a weak reference entry of Compose UI's connection registry (declaration only).
package unnamed;

public class WeakEntry extends java.lang.ref.WeakReference<Object> {
    public WeakEntry(Object referent) {
        super(referent);
    }
}
