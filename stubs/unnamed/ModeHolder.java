// Stand-in: a Compose holder of a mode (declaration only).
package unnamed;

public class ModeHolder {
    public ModeHolder(int mode) {
    }
}
