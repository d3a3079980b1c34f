// Stand-in: a Compose/AndroidX runtime type that ActionTask names; plain, with only the members called.
package unnamed;

public interface Density {
    default long toDpSize(long size) {
        return size;
    }

    default long toPxSize(long size) {
        return size;
    }
}
