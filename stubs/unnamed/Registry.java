// Stand-in: a Compose/AndroidX runtime type that ActionTask names; plain, with only the members called.
package unnamed;

public final class Registry {
    public static final Registry INSTANCE = new Registry();
}
