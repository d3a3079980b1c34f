// Stand-in: a Compose/AndroidX runtime type that ActionTask names; plain, with only the members called.
package unnamed;

public final class Launcher {
    public static Object launch(Object scope, Object context, Object block, int mask) {
        return null;
    }
}
