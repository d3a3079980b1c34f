// Stand-in: a Compose/AndroidX runtime type that ActionTask names; plain, with only the members called.
package unnamed;

public final class Scopes {
    public static Object scopeOf(Parent owner) {
        return owner.scope;
    }

    public static Density densityOf(android.content.Context context) {
        return new Density() {
        };
    }
}
