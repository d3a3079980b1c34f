// Stand-in: a data-class hash step Kotlin generates: (hash + text's hash) times factor.
package unnamed;

public final class HashUtils {
    public static int mix(int hash, int factor, String text) {
        return (hash + text.hashCode()) * factor;
    }
}
