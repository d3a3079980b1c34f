// Stand-in: Compose UI text's FontWeight (declaration only).
package unnamed;

public class FontWeightValue {
    public static final FontWeightValue NORMAL = new FontWeightValue();
}
