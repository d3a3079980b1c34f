// Stand-in: Compose UI's LocalResources / LocalContext composition locals.
package unnamed;

public final class ResourceKeys {
    public static final ResourceKey resources = new ResourceKey(null);
}
