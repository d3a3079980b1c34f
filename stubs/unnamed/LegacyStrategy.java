// Stand-in: a Compose/AndroidX runtime type that ActionTask names; plain, with only the members called.
package unnamed;

public final class LegacyStrategy {
    public static final NewStrategy legacy = NewStrategy.modern;
}
