// Stand-in: Compose UI's LocalContext composition local.
package unnamed;

public final class LocalKeys {
    /**
     * Defaults to null, while Compose's LocalContext throws when read with no provider.
     */
    public static final ResourceKey CONTEXT = new ResourceKey(null);
}
