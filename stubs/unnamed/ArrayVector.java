// Stand-in: a Compose/AndroidX runtime type that ActionTask names; plain, with only the members called.
package unnamed;

public class ArrayVector {
    public Object[] items = new Object[16];
    public int size;

    public Object get(int index) {
        return index < size ? items[index] : null;
    }

    public void clear() {
        java.util.Arrays.fill(items, null);
        size = 0;
    }
}
