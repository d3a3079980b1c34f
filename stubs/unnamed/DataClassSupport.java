// Stand-in: the shared pieces of Kotlin's generated data-class hashCode and toString.
package unnamed;

public final class DataClassSupport {
    public static int hashString(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int hashBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static void appendFields(StringBuilder builder, String first, String nextName, String second, String afterName) {
        builder.append(first).append(nextName).append(second).append(afterName);
    }

    public static String appendAndBuild(StringBuilder builder, String last, String end) {
        return builder.append(last).append(end).toString();
    }
}
