// Stand-in: a Compose/AndroidX runtime type that ActionTask names; plain, with only the members called.
package unnamed;

public final class PlatformStrategies {
    public static final Object STRATEGY = new Object();
    public static final Key defaultKey = new Key();
}
