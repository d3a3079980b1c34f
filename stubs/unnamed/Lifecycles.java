// Stand-in: a Compose/AndroidX runtime type that ActionTask names; plain, with only the members called.
package unnamed;

public final class Lifecycles {
    public static void cancel(Object scope, Object cause) {
    }
}
