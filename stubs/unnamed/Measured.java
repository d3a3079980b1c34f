// Stand-in: a measured layout's size (declaration only).
package unnamed;

public class Measured {
    public long size;
}
