// Stand-in: Compose UI text's SpanStyle font fields (declaration only).
package unnamed;

public class SpanStyleInfo {
    public FontFamilyRef family;
    public FontWeightValue weight;
    public FontStyleValue style;
    public FontSynthesisValue synthesis;
}
