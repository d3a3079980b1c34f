// Stand-in: a Compose/AndroidX runtime type that ActionTask names; plain, with only the members called.
package unnamed;

public final class Equality {
    public static boolean equal(long a, long b) {
        return a == b;
    }
}
