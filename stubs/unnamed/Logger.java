// Stand-in: a Compose/AndroidX runtime type that ActionTask names; plain, with only the members called.
package unnamed;

public final class Logger {
    public static void warn(String message) {
        android.util.Log.w("Compose", message);
    }
}
