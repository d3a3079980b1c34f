// Stand-in: Compose's CompositionLocal key, with the value consume gives when none is provided.
package unnamed;

public class ResourceKey {
    public final Object defaultValue;

    public ResourceKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
