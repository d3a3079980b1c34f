package unnamed;

/**
 * Holds seven text settings; equals and hashCode cover all seven, and create copies them into a
 * new TextNode.
 */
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
        // text and fontFamily are dereferenced directly, so a null value throws
        // NullPointerException here, unlike equals.
        int i = this.text.hashCode() * 31;
        int g = CommonUtils.hashObject(this.style, i, 31);
        int j = (this.fontFamily.hashCode() + g) * 31;
        int d = CommonUtils.hashBoolean(CommonUtils.hashInt(this.overflow, j, 31), 31, this.softWrap);
        return (((d + this.maxLines) * 31) + this.minLines) * 31;
    }

    @Override
    public Node create() {
        String str = this.text;
        TextStyleSpec textStyle = this.style;
        FontFamilyResolverRef iable = this.fontFamily;
        int i = this.overflow;
        boolean z = this.softWrap;
        int i2 = this.maxLines;
        int i3 = this.minLines;
        TextNode le = new TextNode();
        le.text = str;
        le.style = textStyle;
        le.fontFamily = iable;
        le.overflow = i;
        le.softWrap = z;
        le.maxLines = i2;
        le.minLines = i3;
        return le;
    }

    @Override
    public void update(Node node) {
        TextNode le = (TextNode) node;
        TextStyleSpec textStyle = this.style;
        le.getClass();
        TextStyleSpec previousStyle = le.style;
        boolean z2 = true;
        int i = 0;
        boolean layoutChanged;
        // Layout is compared only when the style instance changed; the same instance counts as no
        // layout change. previousStyle is read before le.style is replaced below.
        if (textStyle != previousStyle) {
            layoutChanged = !textStyle.core.layoutMatches(previousStyle.core);
        } else {
            textStyle.getClass();
            layoutChanged = false;
        }
        String str = this.text;
        if (!Support.areEqual(le.text, str)) {
            le.text = str;
            // A new text drops the cached text and counts as a text change even if nothing else
            // differs.
            le.cachedText = null;
            i = 1;
        }
        int i2 = this.minLines;
        int i3 = this.maxLines;
        boolean z4 = this.softWrap;
        FontFamilyResolverRef fontFamily = this.fontFamily;
        int i4 = this.overflow;
        TextStyleSpec currentStyle = le.style;
        boolean c = !currentStyle.matches(textStyle);
        le.style = textStyle;
        if (le.minLines != i2) {
            le.minLines = i2;
            c = true;
        }
        if (le.maxLines != i3) {
            le.maxLines = i3;
            c = true;
        }
        if (le.softWrap != z4) {
            le.softWrap = z4;
            c = true;
        }
        if (!Support.areEqual(le.fontFamily, fontFamily)) {
            le.fontFamily = fontFamily;
            c = true;
        }
        // An overflow change alone forces the cache refresh; otherwise z2 follows the other flags.
        if (le.overflow != i4) {
            le.overflow = i4;
        } else {
            z2 = c;
        }
        if (i != 0 || z2) {
            TextLayoutCache cache = le.layoutCache();
            String str2 = le.text;
            TextStyleSpec style2 = le.style;
            FontFamilyResolverRef fontFamily2 = le.fontFamily;
            int i5 = le.overflow;
            boolean z5 = le.softWrap;
            int i6 = le.maxLines;
            int i7 = le.minLines;
            cache.text = str2;
            cache.style = style2;
            cache.fontFamily = fontFamily2;
            cache.overflow = i5;
            cache.softWrap = z5;
            cache.maxLines = i6;
            cache.minLines = i7;
            // Shifts history two bits left and appends 2; for example 1 becomes 6.
            cache.history = (cache.history << 2) | 2;
            cache.reset();
        }
        // Invalidation happens only while the node is attached; a detached node only has its
        // fields and cache updated.
        if (le.isAttached) {
            if (i != 0 || (layoutChanged && le.semanticsState != null)) {
                SemanticsOps.invalidate(le);
            }
            if (i != 0 || z2) {
                LayoutSupport.invalidateMeasure(le);
                UiSupport.invalidateDraw(le);
            }
            if (layoutChanged) {
                UiSupport.invalidateDraw(le);
            }
        }
    }
}
