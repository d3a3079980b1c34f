// Stand-in: Compose foundation's paragraph layout cache (declaration only).
package unnamed;

public class TextLayoutCache {
    public String text;
    public TextStyleSpec style;
    public FontFamilyResolverRef fontFamily;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int minLines;
    public int history;

    public void reset() {
    }
}
