// Stand-in: Kotlin string templates (kotlin-stdlib) and the shared pieces of Kotlin's generated data-class hashCode.
package unnamed;

public final class CommonUtils extends StdlibSupport {
    public static String concat(String before, int value, String after) {
        return before + value + after;
    }

    public static int hashObject(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int hashInt(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    public static int hashBoolean(int hash, int factor, boolean value) { return DataClassSupport.hashBoolean(hash, factor, value); }
}
