// Stand-in: the Compose view host with its out-of-frame executor (declaration only).
package unnamed;

public class FrameHost {
    public FrameHost getOutOfFrameExecutor() { return null; }

    public void post(Object task) { }
}
