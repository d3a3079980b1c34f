// Stand-in: a Compose/AndroidX runtime type that ActionTask names; plain, with only the members called.
package unnamed;

public final class Packing {
    public static ViewState stateOf(Session session) {
        return new ViewState();
    }

    public static long unpack(long packed) {
        return packed;
    }

    public static long pack(long size) {
        return size;
    }
}
