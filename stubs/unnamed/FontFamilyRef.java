// Stand-in: Compose UI text's FontFamily (declaration only).
package unnamed;

public class FontFamilyRef {
}
