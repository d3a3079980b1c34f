// Stand-in: Compose UI text's font family resolver (declaration only).
package unnamed;

public class FontResolver {
    public Object resolve(FontFamilyRef family, FontWeightValue weight, FontStyleValue style, FontSynthesisValue synthesis) {
        return null;
    }
}
