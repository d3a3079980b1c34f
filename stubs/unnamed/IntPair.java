// Stand-in: a Compose pair of ints (declaration only).
package unnamed;

public class IntPair {
    public IntPair(int first, int second) {
    }
}
