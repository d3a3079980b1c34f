// Stand-in: Compose's ProvidableCompositionLocal; the key itself is ResourceKey.
package unnamed;

public class LocalKey extends ResourceKey {
    public LocalKey(Object defaultValue) {
        super(defaultValue);
    }
}
