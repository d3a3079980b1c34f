// Stand-in: Compose's StaticProvidableCompositionLocal; see LocalKey.
package unnamed;

public class StaticLocalKey extends LocalKey {
    public StaticLocalKey(Object defaultValue) {
        super(defaultValue);
    }
}
