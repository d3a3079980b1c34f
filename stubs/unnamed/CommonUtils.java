// Stand-in: Kotlin string templates (kotlin-stdlib) under another name.
package unnamed;

public final class CommonUtils extends StdlibSupport {
    public static String concat(String before, int value, String after) {
        return before + value + after;
    }
}
