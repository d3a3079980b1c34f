// Stand-in: a Compose indication node that tilts on press (declaration only).
package unnamed;

public class TiltNode extends UiNode {
    public InteractionChannel source;
    public float tiltAmount;
    public AnimationSpecRef animationSpec;
    public TiltStates state;
    public Object x;
    public Object y;
}
