// Stand-in: a Compose pair of size values, each readable as a float (declaration only).
package unnamed;

public class SizePair {
    public SizePair current;
    public SizePair target;

    public float value() { return 0F; }
}
