// Stand-in: a Compose/AndroidX runtime type that ActionTask names; plain, with only the members called.
package unnamed;

public class Reducer {
    public static Object reset(Reducer reducer) {
        return UnitResult.INSTANCE;
    }
}
