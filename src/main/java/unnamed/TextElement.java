/*
 * Describes text content and its layout options as a value. `equals` and `hashCode` cover all
 * seven fields, and `create` copies them into a new `TextNode`. `update` compares the element with
 * an existing node, writes only the fields that differ, and refreshes the node's layout cache.
 * When the node is attached, it also invalidates semantics, measure and draw as the changes
 * require.
 */
package unnamed;

public final class TextElement extends NodeElement {
    public String text;
    public TextStyleSpec style;
    public FontFamilyResolverRef fontFamily;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int minLines;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextElement)) return false;
        TextElement le = (TextElement) other;
        return Support.areEqual(this.text, le.text)
                && Support.areEqual(this.style, le.style)
                && Support.areEqual(this.fontFamily, le.fontFamily)
                && this.overflow == le.overflow
                && this.softWrap == le.softWrap
                && this.maxLines == le.maxLines
                && this.minLines == le.minLines;
    }

    @Override
    public int hashCode() {
        // Calls `hashCode` directly on `text` and `fontFamily`, so both must be non-null here.
        int i = this.text.hashCode() * 31;
        int g = CommonUtils.hashObject(this.style, i, 31);
        int j = (this.fontFamily.hashCode() + g) * 31;
        int d = CommonUtils.hashBoolean(CommonUtils.hashInt(this.overflow, j, 31), 31, this.softWrap);
        return (((d + this.maxLines) * 31) + this.minLines) * 31;
    }

    @Override
    public Node create() {
        TextNode textNode = new TextNode();
        textNode.text = this.text;
        textNode.style = this.style;
        textNode.fontFamily = this.fontFamily;
        textNode.overflow = this.overflow;
        textNode.softWrap = this.softWrap;
        textNode.maxLines = this.maxLines;
        textNode.minLines = this.minLines;
        return textNode;
    }

    @Override
    public void update(Node node) {
        TextNode textNode = (TextNode) node;
        TextStyleSpec textStyle = this.style;
        textNode.getClass();
        // `previousStyle` is read before `textNode.style` is replaced further down.
        TextStyleSpec previousStyle = textNode.style;
        boolean refreshCache = true;
        int textChanged = 0;
        boolean layoutChanged;
        // Layout is compared only when the style instance changed; the same instance counts as no
        // layout change. previousStyle is read before textNode.style is replaced below.
        if (textStyle != previousStyle) {
            layoutChanged = !textStyle.core.layoutMatches(previousStyle.core);
        } else {
            textStyle.getClass();
            layoutChanged = false;
        }
        String text = this.text;
        if (!Support.areEqual(textNode.text, text)) {
            textNode.text = text;
            // Drops the cached text derived from the old string, so it is rebuilt from the new
            // one.
            textNode.cachedText = null;
            textChanged = 1;
        }
        int minLines = this.minLines;
        int maxLines = this.maxLines;
        boolean softWrap = this.softWrap;
        FontFamilyResolverRef fontFamily = this.fontFamily;
        int overflow = this.overflow;
        TextStyleSpec currentStyle = textNode.style;
        // Compares the node's current style with the new one before overwriting it. A mismatch
        // alone marks the node as changed.
        boolean changed = !currentStyle.matches(textStyle);
        textNode.style = textStyle;
        if (textNode.minLines != minLines) {
            textNode.minLines = minLines;
            changed = true;
        }
        if (textNode.maxLines != maxLines) {
            textNode.maxLines = maxLines;
            changed = true;
        }
        if (textNode.softWrap != softWrap) {
            textNode.softWrap = softWrap;
            changed = true;
        }
        if (!Support.areEqual(textNode.fontFamily, fontFamily)) {
            textNode.fontFamily = fontFamily;
            changed = true;
        }
        // An overflow change alone forces the cache refresh; otherwise refreshCache follows the
        // other flags.
        if (textNode.overflow != overflow) {
            textNode.overflow = overflow;
        } else {
            refreshCache = changed;
        }
        // The cache is reset with every current field of the node when the text changed or a
        // refresh is needed.
        if (textChanged != 0 || refreshCache) {
            TextLayoutCache cache = textNode.layoutCache();
            cache.text = textNode.text;
            cache.style = textNode.style;
            cache.fontFamily = textNode.fontFamily;
            cache.overflow = textNode.overflow;
            cache.softWrap = textNode.softWrap;
            cache.maxLines = textNode.maxLines;
            cache.minLines = textNode.minLines;
            // Shifts the history left by two bits and sets the value 2. For example, a history of
            // 1 becomes 6.
            cache.history = (cache.history << 2) | 2;
            cache.reset();
        }
        // Invalidation happens only for attached nodes. A detached node keeps just the updated
        // fields and cache.
        if (textNode.isAttached) {
            // Semantics are invalidated for a text change, or for a layout change when semantics
            // state exists.
            if (textChanged != 0 || (layoutChanged && textNode.semanticsState != null)) {
                SemanticsOps.invalidate(textNode);
            }
            // Measure and draw are both invalidated when the text or any other field changed.
            if (textChanged != 0 || refreshCache) {
                LayoutSupport.invalidateMeasure(textNode);
                UiSupport.invalidateDraw(textNode);
            }
            // A layout difference in the style also requires a redraw.
            if (layoutChanged) {
                UiSupport.invalidateDraw(textNode);
            }
        }
    }
}
