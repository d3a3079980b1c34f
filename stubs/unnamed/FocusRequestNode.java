// Stand-in: Compose UI's focus requester node (declaration only).
package unnamed;

public class FocusRequestNode {
    public FocusTargetEntry target;
}
