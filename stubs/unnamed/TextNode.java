// Stand-in: Compose foundation's text modifier node (declaration only).
package unnamed;

public class TextNode extends Node {
    public String text;
    public TextStyleSpec style;
    public FontFamilyResolverRef fontFamily;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int minLines;
    public Object cachedText;
    public boolean isAttached;
    public Object semanticsState;

    public TextLayoutCache layoutCache() {
        return new TextLayoutCache();
    }
}
