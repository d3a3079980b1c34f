// Stand-in: Compose UI's FontFamily.Resolver (declaration only).
package unnamed;

public class FontFamilyResolverRef {
}
