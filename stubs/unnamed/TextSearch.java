// Stand-in: kotlin-stdlib text search functions under another name.
package unnamed;

public final class TextSearch extends StdlibSupport {
    /** The last argument is the default mask: case sensitive. */
    public static int indexOf(CharSequence text, String part, int startIndex, int mask) {
        return kotlin.text.StringsKt.indexOf(text, part, startIndex, false);
    }

    public static boolean regionMatches(CharSequence text, int offset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        return kotlin.text.StringsKt.regionMatches(text, offset, other, otherOffset, length, ignoreCase);
    }
}
